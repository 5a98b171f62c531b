/*
 * Screen facts shared by the lock-screen views. RootView sets the screen size and the scale before
 * it builds any view, because BgView, BgCircleCell and BottomDragLayout read them in static and
 * field initialisers.
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;

public class Global {

	/** Screen width in pixels, set by RootView. */
	public static int sScreenWidth = 0;

	/** Usable screen height in pixels, set by RootView (less the status bar when not full screen). */
	public static int sScreenHeight = 0;

	/** Cleared by RootView on each resume. */
	public static boolean sIsBufferExist = false;

	/** Display density kept by setScale; 0 until it has run, when dip2px takes the display's. */
	private static float sDensity = 0;

	public static void setScale(Context context) {
		sDensity = context.getResources().getDisplayMetrics().density;
	}

	/** Density-independent pixels to pixels, rounded to the nearest pixel. */
	public static int dip2px(float dip) {
		float density = sDensity != 0 ? sDensity : Resources.getSystem().getDisplayMetrics().density;
		return (int) (dip * density + 0.5f);
	}

	/** Height of the system status bar from the system's status_bar_height dimen, or 0 if none. */
	public static int getStatusBarHeight(Context context) {
		int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resId > 0) {
			return context.getResources().getDimensionPixelSize(resId);
		}
		return 0;
	}

	/** The launch intent of the package, or null when it has none or is not installed. */
	public static Intent getIntentByPackageName(Context context, String packageName) {
		return context.getPackageManager().getLaunchIntentForPackage(packageName);
	}

	/** Whether an activity resolves the intent; false for null. */
	public static boolean isIntentAvailable(Context context, Intent intent) {
		if (intent == null) {
			return false;
		}
		return context.getPackageManager()
				.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
	}
}
