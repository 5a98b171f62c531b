package com.sytadex.go.launcherex.theme.cover.ui.view;

/**
 * One day of the five-day forecast: the day name, the weather type and the temperature text.
 */
public class DayWeatherBean {
	private String mDayName;
	private int mWeatherType;
	private String mTemperature;

	public String getDayName() {
		return mDayName;
	}

	public void setDayName(String dayName) {
		mDayName = dayName;
	}

	public int getWeatherType() {
		return mWeatherType;
	}

	public void setWeatherType(int weatherType) {
		mWeatherType = weatherType;
	}

	public String getTemperature() {
		return mTemperature;
	}

	public void setTemperature(String temperature) {
		mTemperature = temperature;
	}

	/**
	 * The type whose icon is drawn: types 1 to 8 as they are, any other (unknown) type as 1.
	 */
	public int getWeatherIcon() {
		if (mWeatherType < 1 || mWeatherType > 8) {
			return 1;
		}
		return mWeatherType;
	}
}
