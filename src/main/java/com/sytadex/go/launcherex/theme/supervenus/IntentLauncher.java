/*
 * Launches other apps' screens in a new task. Each entry builds its intent and passes it to start,
 * which starts it only when some activity resolves.
 */
package com.sytadex.go.launcherex.theme.supervenus;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 以新任务启动其它应用；应用没有安装时什么也不做
 */
public class IntentLauncher {

	/**
	 * 默认的短信应用
	 */
	public static void launchDefault(Context context) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		// ACTION_MAIN with CATEGORY_APP_MESSAGING matches the main screen of the device's
		// messaging app.
		intent.addCategory(Intent.CATEGORY_APP_MESSAGING);
		start(context, intent);
	}

	/**
	 * 应用的启动界面
	 */
	public static void launchPackage(Context context, String packageName) {
		// Null when the package is missing or has no launcher activity, and then nothing starts.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			start(context, intent);
		}
	}

	/**
	 * 应用中指定的界面
	 */
	public static void launchActivity(Context context, String packageName, String className) {
		Intent intent = new Intent();
		// An explicit component needs no action or category; start still checks that it resolves,
		// which fails for a missing package or class.
		intent.setComponent(new ComponentName(packageName, className));
		start(context, intent);
	}

	private static void start(Context context, Intent intent) {
		// resolveActivity returns null when nothing matches, so startActivity is only called for
		// an intent that resolves.
		if (context.getPackageManager().resolveActivity(intent, 0) != null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}
}
