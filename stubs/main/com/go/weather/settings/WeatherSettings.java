/*
 * Stand-in for the settings of the separate weather app, which cannot be had here. The cover's
 * weather tiles and their settings screen read the app's temperature unit and position mode from
 * it. This stand-in reads them from stored preferences of its own, with the app's defaults.
 */
package com.go.weather.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class WeatherSettings {
	public static final String PREFERENCES_NAME = "go_weather_settings";
	public static final String KEY_TEMPERATURE_UNIT = "temperature_unit";
	public static final String KEY_POSITION_MODE = "position_mode";

	// 1 为摄氏，2 为华氏
	private static final int DEFAULT_TEMPERATURE_UNIT = 1;
	// 1 为自动定位，2 为指定城市
	private static final int DEFAULT_POSITION_MODE = 1;

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public static int getTempUnit(Context context) {
		return getPreferences(context).getInt(KEY_TEMPERATURE_UNIT, DEFAULT_TEMPERATURE_UNIT);
	}

	public static int getTemperatureUnit(Context context) {
		return getTempUnit(context);
	}

	public static int getPositionMode(Context context) {
		return getPreferences(context).getInt(KEY_POSITION_MODE, DEFAULT_POSITION_MODE);
	}
}
