/*
 * Static screen scaling and shared decode settings. getWidth and getHeight map a size from the
 * 720×1280 design to the current screen: 360 on a 1080-wide screen gives 1080*360/720 = 540.
 */
package com.evrotia.goscreenlock.bigtheme.venus.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evrotia.goscreenlock.bigtheme.venus.Global;

public class Values {

	public static int sTimeTextSize = 0;
	public static int sDateTextSize = 0;

	public static BitmapFactory.Options sOpts = null;
	private static final int WIDTH = 720; // 美工出图宽度
	private static final int HEIGHT = 1280; // 美工出图高度

	public void initValues(float scaledDensity) {

		// RGB_565 uses two bytes per pixel and keeps no alpha channel.
		sOpts = new BitmapFactory.Options();
		sOpts.inInputShareable = true;
		sOpts.inPurgeable = true;
		sOpts.inPreferredConfig = Bitmap.Config.RGB_565;

		sTimeTextSize = 63;
		sDateTextSize = 36; 

	}

	public static int getWidth(int width) {
		// Multiplying before dividing keeps integer precision; the result truncates toward zero.
		return Global.sScreenWidth * width / WIDTH;
	}

	public static int getHeight(int height) {
		return Global.sScreenHeight * height / HEIGHT;
	}

}
