/*
 * Stores the weather settings in one private SharedPreferences file and applies defaults when a
 * key is missing: way 1 (locating), scale 0, an empty city and a built-in server address. Every
 * setter commits synchronously. setCity and setLocationWay also keep the man-to-auto flag
 * consistent, and WeatherService clears that flag after a located fetch succeeds.
 */
package com.evrotia.goscreenlock.bigtheme.venus.weather.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 天气设置:城市，定位方式，温度单位，天气服务器地址
 */
public class WeatherSettingUtil {
	private static final String PREFS_NAME = "venus_weather_setting";
	private static final String KEY_CITY_ID = "city_id";
	private static final String KEY_CITY_NAME = "city_name";
	private static final String KEY_LOCATION_WAY = "location_way";
	private static final String KEY_MAN_TO_AUTO = "man_to_auto";
	private static final String KEY_TEMPERATE_SCALE = "temperate_scale";
	private static final String KEY_SERVER_URL = "server_url";

	/** 定位 */
	private static final int LOCATION_WAY_AUTO = 1;
	/** 选定的城市 */
	private static final int LOCATION_WAY_CITY = 2;
	/** 默认服务器:本机 */
	private static final String DEFAULT_SERVER_URL = "http://localhost:8765";

	/**
	 * 选定的城市
	 */
	public static class City {
		private String mCityId;
		private String mCityName;

		City(String cityId, String cityName) {
			mCityId = cityId;
			mCityName = cityName;
		}

		/** 没有选定城市时为"" */
		public String getCityId() {
			return mCityId;
		}

		public String getCityName() {
			return mCityName;
		}
	}

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static City getCity(Context context) {
		SharedPreferences sp = getPrefs(context);
		// Missing keys give empty strings, so a City is returned even before any city is chosen.
		return new City(sp.getString(KEY_CITY_ID, ""), sp.getString(KEY_CITY_NAME, ""));
	}

	/**
	 * <br>功能简述:保存选定的城市
	 * <br>注意:选定城市即改为按城市取天气(定位方式2)
	 */
	public static void setCity(Context context, String cityId, String cityName) {
		// City and way are written in two separate commits; the way change goes through
		// setLocationWay, so the flag is reset to 0.
		getPrefs(context).edit().putString(KEY_CITY_ID, cityId)
				.putString(KEY_CITY_NAME, cityName).commit();
		setLocationWay(context, LOCATION_WAY_CITY);
	}

	/**
	 * @return 1 定位，2 选定的城市(默认定位)
	 */
	public static int getLocationWay(Context context) {
		return getPrefs(context).getInt(KEY_LOCATION_WAY, LOCATION_WAY_AUTO);
	}

	/**
	 * <br>功能简述:保存定位方式
	 * <br>注意:从选定的城市改为定位时记下(getIsManToAuto > 0)，缓存的天气在定位取到之前不再使用
	 */
	public static void setLocationWay(Context context, int way) {
		int manToAuto = 0;
		if (way == LOCATION_WAY_AUTO) {
			// Flag rule: switching from way 2 to way 1 sets it to 1; setting 1 while already on 1
			// keeps the current flag; setting any other way writes 0. Example: with way 2 and flag
			// 0, setLocationWay(1) stores way 1 and flag 1.
			manToAuto = getLocationWay(context) == LOCATION_WAY_CITY ? 1
					: getIsManToAuto(context);
		}
		// Way and flag share one commit, so they change together.
		getPrefs(context).edit().putInt(KEY_LOCATION_WAY, way)
				.putInt(KEY_MAN_TO_AUTO, manToAuto).commit();
	}

	/**
	 * @return 大于0:从选定的城市改为定位后，还没有定位取到天气
	 */
	public static int getIsManToAuto(Context context) {
		return getPrefs(context).getInt(KEY_MAN_TO_AUTO, 0);
	}

	/**
	 * Written directly by WeatherService after a located fetch; no way change happens here.
	 */
	public static void setIsManToAuto(Context context, int manToAuto) {
		getPrefs(context).edit().putInt(KEY_MAN_TO_AUTO, manToAuto).commit();
	}

	/**
	 * @return 0 按语言，1 华氏度，2 摄氏度
	 */
	public static int getTemperateScale(Context context) {
		return getPrefs(context).getInt(KEY_TEMPERATE_SCALE, 0);
	}

	public static void setTemperateScale(Context context, int scale) {
		getPrefs(context).edit().putInt(KEY_TEMPERATE_SCALE, scale).commit();
	}

	/**
	 * @return 天气服务器地址，默认本机
	 */
	public static String getServerUrl(Context context) {
		return getPrefs(context).getString(KEY_SERVER_URL, DEFAULT_SERVER_URL);
	}

	public static void setServerUrl(Context context, String url) {
		getPrefs(context).edit().putString(KEY_SERVER_URL, url).commit();
	}
}
