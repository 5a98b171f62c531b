/*
 * Computes scale factors from the design sizes and caches the theme typeface; init must run before
 * the static fields are read, and again after each rotation.
 */
package com.sytadex.go.launcherex.theme.cover;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

/**
 * 屏幕信息：单元按 480x800（竖屏）/ 800x480（横屏）的设计尺寸布局，再乘以此处的缩放比例
 */
public class DisplayUtils {
	private static final float DESIGN_SHORT = 480f;
	private static final float DESIGN_LONG = 800f;

	/**
	 * 横向、纵向缩放比例（sScaleX/widthScale 与 scaleX 相同，sScaleY/heightScale 与 scaleY 相同）
	 */
	public static float scaleX = 1, scaleY = 1;
	public static float sScaleX = 1, sScaleY = 1;
	public static float widthScale = 1, heightScale = 1;
	public static float sDensity = 1;

	private static boolean sPortrait = true;
	private static Typeface sTypeface;

	/**
	 * 从屏幕读取尺寸、方向和密度，计算缩放比例
	 */
	public static void init(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// A square screen counts as portrait. Example: 1080x1920 gives scaleX 1080/480 = 2.25 and
		// scaleY 1920/800 = 2.4; rotated to 1920x1080, it gives 2.4 and 2.25.
		sPortrait = dm.widthPixels <= dm.heightPixels;
		scaleX = dm.widthPixels / (sPortrait ? DESIGN_SHORT : DESIGN_LONG);
		scaleY = dm.heightPixels / (sPortrait ? DESIGN_LONG : DESIGN_SHORT);
		sScaleX = widthScale = scaleX;
		sScaleY = heightScale = scaleY;
		sDensity = dm.density;
	}

	public static boolean isPortrait() {
		return sPortrait;
	}

	public static boolean isVertical() {
		return sPortrait;
	}

	public static boolean isLandscape() {
		return !sPortrait;
	}

	/**
	 * 主题字体 assets/font/venus.ttf
	 */
	public static Typeface getTypeface(Context context) {
		// Loaded once per process; later calls ignore the context passed in.
		if (sTypeface == null) {
			sTypeface = Typeface.createFromAsset(context.getAssets(), "font/venus.ttf");
		}
		return sTypeface;
	}
}
