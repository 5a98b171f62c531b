/*
 * Applies a weather broadcast to a WeatherView without forecast days. On a successful result it
 * copies the city, type and current temperature, converting the temperature from Fahrenheit to
 * Celsius when the stored unit, or the WeatherSettings unit if none is stored, is 1. It then
 * releases the cached draw bitmap and redraws the icon and text.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sytadex.go.launcherex.theme.cover.ContextHolder;
import com.sytadex.go.launcherex.theme.weather.TemperatureConverter;
import com.go.weather.settings.WeatherSettings;

class WeatherReceiver extends BroadcastReceiver{
	final WeatherView view;

	WeatherReceiver(WeatherView view) {
		this.view = view;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (null != action
				&& action.equals("com.sytadex.go.launcherex.theme.cover.weatherdfilter")) {
			if(intent.getExtras().getBoolean("requst_result")){
				view.mCity = intent.getExtras().getString("weather_city_name");
				view.mType = intent.getExtras().getInt("weather_type");
				view.mTemp = intent.getExtras().getFloat("weather_cur_temp");
				view.mTempType=BackgroundSettings.getTempType(view.mContext);
				// Only the first-time choice taken from WeatherSettings is written back to
				// BackgroundSettings; an already stored unit is used as it is.
				if (view.mTempType == 0) {
					if (1 == WeatherSettings.getTempUnit(view.mContext)) {
						view.mTemp = TemperatureConverter.convert(view.mTemp, TemperatureConverter.FAHRENHEIT_TO_CELSIUS);
						view.mTempType = 1;
						BackgroundSettings.setTempType(view.mContext, 1);						
					} else {
						view.mTempType = 2;
						BackgroundSettings.setTempType(view.mContext, 2);
					}
				} else {
					if (view.mTempType == 1) {
						view.mTemp = TemperatureConverter.convert(view.mTemp, TemperatureConverter.FAHRENHEIT_TO_CELSIUS);
						view.mTempType = 1;
					} else {
						view.mTempType = 2;
					}					
				}
			}
			// This runs even on a failed request, so the icon and text are redrawn from the
			// previous mType.
			if (view.mDrawBitmap != null && !view.mDrawBitmap.isRecycled()) {
				view.mDrawBitmap.recycle();
				view.mDrawBitmap = null;
			}
			// Here mType is shared and drawn as received, without the classifyWeatherType mapping
			// the five-day receiver applies.
			ContextHolder.weatherType = view.mType;
			view.setWeatherIcon(view.mType);
			view.setWeatherText(view.mType);
		}
	}	
}
