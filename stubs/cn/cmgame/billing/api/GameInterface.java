/*
 * Stand-in for the operator's game billing SDK, which no registry serves and which is not rebuilt.
 * It holds only the members that HeGamePay calls. Billing always answers unpaid.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	private static Activity activity;

	public static void initializeApp(Activity a) {
		activity = a;
	}

	public static void doBilling(Context context, boolean b1, boolean b2, String billingIndex, String s, IPayCallback callback) {
		// No payment service here: every bill fails (2).
		callback.onResult(2, billingIndex, null);
	}

	public static boolean isMusicEnabled() {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		return audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
	}

	public static void viewMoreGames(Context context) {
		context.startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MARKET));
	}

	public static void doScreenShotShare(Context context, Uri uri) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri);
		context.startActivity(Intent.createChooser(send, null));
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context)
				.setMessage("退出游戏？")
				.setPositiveButton(android.R.string.ok, (d, w) -> callback.onConfirmExit())
				.setNegativeButton(android.R.string.cancel, (d, w) -> callback.onCancelExit())
				.show();
	}
}
