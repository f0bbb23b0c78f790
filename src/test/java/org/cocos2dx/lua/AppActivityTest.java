/*
 * Robolectric tests that build a full AppActivity before each case and check each bridge from
 * HeGamePay and JniCall to the platform: billing results, the app-market intent, screenshot
 * sharing, the exit dialog, music state and device model. Results meant for the engine are read
 * back as the latest log message under a tag.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;

import com.dalbevex.BouncingCritters.egame.HeGame;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * Returns the newest message under tag, or null if none was logged, so a test sees only the
	 * latest report.
	 */
	static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void startCreatesTheApplicationAndTheActivity() {
		assertTrue(activity.getApplication() instanceof HeGame);
		assertSame(activity, AppActivity.wzdlc_activity);
		assertSame(activity, HeGamePay.m_activity);
	}

	@Test
	public void buyBillsTheTagsCodeAndReportsEachResult() {
		HeGamePay.Add_Life_ten(3);
		// Billing is posted to the main looper, so idling runs it; GameInterface.doBilling always
		// answers code 2, so a failure is logged and no success report follows.
		shadowOf(Looper.getMainLooper()).idle();
		String result = "pay_____________________________result______:";
		assertEquals("购买道具：[004] 失败！", lastLog(result));
		assertNull(lastLog("getModelSussce"));

		// Calling the callback with code 1 directly simulates success; the 3 given to Add_Life_ten
		// comes back under getModelSussce.
		HeGamePay.payCallback.onResult(1, "004", null);
		assertEquals("3", lastLog("getModelSussce"));

		// Code 3 is reported as a cancel, with a message distinct from the code-2 failure.
		HeGamePay.payCallback.onResult(3, "004", null);
		assertEquals("购买道具：[004] 取消！", lastLog(result));
	}

	@Test
	public void moreGamesOpensTheAppMarket() {
		HeGamePay.getMoreGame();
		// makeMainSelectorActivity puts the app-market category on the selector, not on the
		// started intent itself.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertTrue(started.getSelector().hasCategory(Intent.CATEGORY_APP_MARKET));
	}

	@Test
	public void shareSendsTheScreenshot() {
		Uri uri = Uri.parse("file:///sdcard/shot.png");
		HeGamePay.Share(uri);
		// Share runs without the looper; the ACTION_SEND intent is unwrapped from the chooser's
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void cancellingExitShowsAToast() {
		HeGamePay.exitGame();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling drains any work the cancel callback queued before the toast is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void musicSettingReachesTheEngine() {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// isMusicEnabled tests the music stream volume, so a nonzero volume reads as 1 and zero as
		// 0.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		HeGamePay.isOpenMusic();
		assertEquals("1", lastLog("isMusic"));
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		HeGamePay.isOpenMusic();
		assertEquals("0", lastLog("isMusic"));
	}

	@Test
	public void deviceNameReachesTheEngine() {
		// ShadowBuild overrides Build.MODEL, which AppActivity.getName returns.
		ShadowBuild.setModel("Critter Phone");
		JniCall.getDeviceName("");
		assertEquals("Critter Phone", lastLog("NativeGetDeviceName"));
	}
}
