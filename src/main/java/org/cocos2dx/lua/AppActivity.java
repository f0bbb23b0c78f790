/*
 * Activity that, on creation, publishes itself in a static field and hands itself to HeGamePay,
 * then turns message codes from sendMsg into billing or more-games calls on the main thread.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class AppActivity extends Activity {
	public static AppActivity wzdlc_activity;
	// The engine calls from its own thread; billing and "more games" run on the UI thread.
	final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 2:
					HeGamePay.PayCode(HeGamePay.Str_tag);
					break;
				case 3:
					HeGamePay.moregame();
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wzdlc_activity = this;
		HeGamePay.getInstace().onCreate(this, this);
	}

	/**
	 * Callable from any thread; codes other than 2 and 3 are queued but ignored.
	 */
	public void sendMsg(int what) {
		handler.sendEmptyMessage(what);
	}

	public String getName() {
		return Build.MODEL;
	}
}
