/*
 * Plain holder for the weather the lock screen shows: whether the weather service is on, the city,
 * a weather type, the current, high and low temperatures, the forecast bytes and the weekday name.
 * Each field has one getter and one setter with no checks or conversion. Until set, the fields are
 * false, null or 0.
 */
package com.evrotia.goscreenlock.bigtheme.venus.weather.bean;

/**
 * 锁屏界面显示的天气数据
 * 温度单位为华氏度
 */
public class WeatherInfo {
	/** 锁屏主程序的天气服务是否打开 */
	private boolean mIsWeatherServiceOpened = false;
	private String mCityName = null;
	/**
	 * WeatherPreviewLayout shows nothing for types 0 and 1 and draws any other type with drawable
	 * weather_<type>. The default of 0 therefore shows as no weather.
	 */
	private int mWeatherType = 0;
	private float mWeatherCurrTemperature = 0;
	private float mWeatherHighTemperature = 0;
	private float mWeatherLowTemperature = 0;
	/** 天气预览数据(WeatherDataBean.getWeatherPreByteArray) */
	private byte[] mPreviewData = null;
	/** 星期几 */
	private String mWeekDate = null;

	public boolean getIsWeatherServiceOpened() {
		return mIsWeatherServiceOpened;
	}

	public void setIsWeatherServiceOpened(boolean isOpened) {
		mIsWeatherServiceOpened = isOpened;
	}

	public String getCityName() {
		return mCityName;
	}

	public void setCityName(String cityName) {
		mCityName = cityName;
	}

	public int getWeatherType() {
		return mWeatherType;
	}

	public void setWeatherType(int type) {
		mWeatherType = type;
	}

	public float getWeatherCurrTemperature() {
		return mWeatherCurrTemperature;
	}

	public void setWeatherCurrTemperature(float temperature) {
		mWeatherCurrTemperature = temperature;
	}

	public float getWeatherHighTemperature() {
		return mWeatherHighTemperature;
	}

	public void setWeatherHighTemperature(float temperature) {
		mWeatherHighTemperature = temperature;
	}

	public float getWeatherLowTemperature() {
		return mWeatherLowTemperature;
	}

	public void setWeatherLowTemperature(float temperature) {
		mWeatherLowTemperature = temperature;
	}

	/**
	 * The array is passed by reference both ways, so edits a caller makes to it change what this
	 * object holds.
	 */
	public byte[] getPreviewData() {
		return mPreviewData;
	}

	public void setPreviewData(byte[] previewData) {
		mPreviewData = previewData;
	}

	public String getWeekDate() {
		return mWeekDate;
	}

	public void setWeekDate(String weekDate) {
		mWeekDate = weekDate;
	}
}
