/*
 * Reads and writes the weather tile's background, position, temperature unit and picture path in
 * one private SharedPreferences file, separate from WeatherSettingUtil's. The getters return 1, 0,
 * 0 and an empty string when a key was never written. BackgroundReceiver reads the background type
 * after a change. Every setter commits synchronously on the calling thread.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored choices of the weather tile: the preset background (1 to 4), the position way (0 unset,
 * 1 locate, 2 chosen city), the temperature unit (0 unset, 1 Celsius, 2 Fahrenheit) and the path
 * of the user's own background picture ("" when none).
 */
public class BackgroundSettings {
	private static final String PREFERENCES_NAME = "weather_background_settings";
	private static final String KEY_BACKGROUND_TYPE = "background_type";
	private static final String KEY_BACKGROUND_POSITION = "background_position";
	private static final String KEY_TEMP_TYPE = "temp_type";
	private static final String KEY_DIY_BACKGROUND_PATH = "diy_background_path";

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public static int getBackgroundType(Context context) {
		// The default is 1, unlike the other integer settings, so an unset background reads as the
		// first preset.
		return getPreferences(context).getInt(KEY_BACKGROUND_TYPE, 1);
	}

	public static void setBackgroundType(Context context, int type) {
		getPreferences(context).edit().putInt(KEY_BACKGROUND_TYPE, type).commit();
	}

	public static int getBackgroundPosition(Context context) {
		return getPreferences(context).getInt(KEY_BACKGROUND_POSITION, 0);
	}

	public static void setBackgroundPosition(Context context, int position) {
		getPreferences(context).edit().putInt(KEY_BACKGROUND_POSITION, position).commit();
	}

	public static int getTempType(Context context) {
		return getPreferences(context).getInt(KEY_TEMP_TYPE, 0);
	}

	public static void setTempType(Context context, int type) {
		getPreferences(context).edit().putInt(KEY_TEMP_TYPE, type).commit();
	}

	public static String getDiyBackgroundPath(Context context) {
		// An unset path gives an empty string rather than null.
		return getPreferences(context).getString(KEY_DIY_BACKGROUND_PATH, "");
	}

	/**
	 * Passing null removes the key, after which the getter returns the empty string again.
	 */
	public static void setDiyBackgroundPath(Context context, String path) {
		getPreferences(context).edit().putString(KEY_DIY_BACKGROUND_PATH, path).commit();
	}
}
