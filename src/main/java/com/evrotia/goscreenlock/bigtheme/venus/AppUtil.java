/*
 * Talks to the lock-screen host: the unlock broadcast asks the host to end the lock screen and,
 * when it carries an intent, to start it afterwards. Also the short vibration of the unlock items.
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.evrotia.goscreenlock.bigtheme.venus.view.RootView;

public class AppUtil {

	/** Action of the unlock broadcast the host listens for. */
	public static final String UNLOCK_ACTION = "com.evrotia.goscreenlock.bigtheme.venus.unlock";

	/** Unlock type: null for home, "phone", "sms" or "themepreview". */
	public static final String EXTRA_TYPE = "type";

	/** Intent the host starts once the lock screen has ended, absent when there is none. */
	public static final String EXTRA_INTENT = "intent";

	/** Length of the vibration when an unlock item catches the button, in ms. */
	private static final long VIBRATE_TIME = 50;

	/**
	 * Sends the unlock of the given type with nothing to start afterwards. The two strings are
	 * passed as null by every caller and are not sent.
	 */
	public static void sendUnlockWithIntent(Context context, String type, String arg1,
			String arg2) {
		sendUnlockWithIntent(context, type, arg1, arg2, null);
	}

	/**
	 * Sends the unlock of the given type; the host starts intent, when not null, after unlocking.
	 * The two strings are passed as null by every caller and are not sent.
	 */
	public static void sendUnlockWithIntent(Context context, String type, String arg1,
			String arg2, Intent intent) {
		Intent unlock = new Intent(UNLOCK_ACTION);
		unlock.putExtra(EXTRA_TYPE, type);
		if (intent != null) {
			unlock.putExtra(EXTRA_INTENT, intent);
		}
		context.sendBroadcast(unlock);
	}

	/** A short vibration, only when the host turned vibration on (RootView.sIsquake). */
	public static void vibrate(Context context) {
		if (RootView.sIsquake) {
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			if (vibrator != null) {
				vibrator.vibrate(VIBRATE_TIME);
			}
		}
	}
}
