package com.evrotia.goscreenlock.bigtheme.venus.view.impl;

import com.evrotia.goscreenlock.bigtheme.venus.weather.bean.WeatherInfo;

/**
 * Takes the weather to show.
 */
public interface IWeatherInfoLsner {

	/**
	 * @param fromDB whether the weather comes from the cache (true) rather than a new report
	 * @param weatherInfo the weather to show
	 */
	public void updateWeatherInfo(boolean fromDB, WeatherInfo weatherInfo);
}
