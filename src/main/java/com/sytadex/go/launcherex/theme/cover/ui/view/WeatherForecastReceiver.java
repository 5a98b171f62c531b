/*
 * Applies a weather broadcast to a FiveDayWeatherView. On a successful result it copies the city,
 * type and current temperature, then parses up to five forecast days from a '#'-separated list of
 * '='-separated fields and chooses a display unit. The unit is kept through BackgroundSettings.
 * When none is stored yet (0), it is taken from WeatherSettings, where 1 makes both forecast and
 * current values go through the Fahrenheit-to-Celsius conversion. Each day's icon is taken from
 * mWeatherBitmap into a per-day field. The cached draw bitmap is then released and the current
 * icon and text refreshed.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sytadex.go.launcherex.theme.cover.ContextHolder;
import com.sytadex.go.launcherex.theme.weather.TemperatureConverter;
import com.go.weather.settings.WeatherSettings;

class WeatherForecastReceiver extends BroadcastReceiver{
	final FiveDayWeatherView view;

	WeatherForecastReceiver(FiveDayWeatherView view) {
		this.view = view;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (null == intent) {
			return;
		}
		String action = intent.getAction();
		if (null != action
				&& action.equals("com.sytadex.go.launcherex.theme.cover.weatherdfilter")) {
			// On a failed request the fields keep their old values, but the bitmap release and
			// icon refresh after this block still run.
			if(intent.getExtras().getBoolean("requst_result")){
				view.mCity = intent.getExtras().getString("weather_city_name");
				view.mType = intent.getExtras().getInt("weather_type");
				view.mTemp = intent.getExtras().getFloat("weather_cur_temp");
				view.mForecastInfoString=intent.getExtras().getString("weather_list");
				view.mTempType=BackgroundSettings.getTempType(view.mContext);
				view.mDayWeatherBeans.clear();
				// No list gives no days; the current weather below is still applied.
				if(view.mForecastInfoString == null) {
					view.mForecastInfoString = "";
				}
				view.mForecastInfoArray=view.mForecastInfoString.split("#");
				// Entries past the fifth are ignored; with fewer entries, the later day bitmaps
				// keep whatever they held before.
				for(int i=0;i<5 && i<view.mForecastInfoArray.length;i++) {
					DayWeatherBean bean=new DayWeatherBean();
					// An entry is read as day name, weather type, then two temperatures. Field 3
					// is shown first and field 2 second, and the int casts truncate, so
					// "Mon=3=50.4=68.9" with unit 2 shows "68°-50°".
					String[] forecast=view.mForecastInfoArray[i].split("=");
					// Entries with fewer than four fields add no bean, so list positions can
					// differ from the day slot index i. A non-numeric type or temperature throws
					// out of onReceive.
					if ((forecast != null) && (forecast.length >= 4)) {
						bean.setDayName(forecast[0]);
						bean.setWeatherType(Integer.valueOf(forecast[1]));
						// Only the first parsed day can see 0 here, because both branches set
						// mTempType to 1 or 2.
						if (view.mTempType == 0) {
							if (1 == WeatherSettings.getTempUnit(view.mContext)) {
								view.mTempType = 1;
								BackgroundSettings.setTempType(view.mContext, 1);
								int hightTemperature = (int)TemperatureConverter.convert(Float.parseFloat(forecast[3]), TemperatureConverter.FAHRENHEIT_TO_CELSIUS);
								int lowTemperature = (int)TemperatureConverter.convert(Float.parseFloat(forecast[2]), TemperatureConverter.FAHRENHEIT_TO_CELSIUS);
								bean.setTemperature(hightTemperature + "°-" + lowTemperature + "°");
							} else {
								view.mTempType = 2;
								BackgroundSettings.setTempType(view.mContext, 2);
								bean.setTemperature((int)Float.parseFloat(forecast[3]) + "°-" + (int)Float.parseFloat(forecast[2]) + "°");
							}							
						} else {
							if (view.mTempType == 1) {
								BackgroundSettings.setTempType(view.mContext, 1);
								int hightTemperature = (int)TemperatureConverter.convert(Float.parseFloat(forecast[3]), TemperatureConverter.FAHRENHEIT_TO_CELSIUS);
								int lowTemperature = (int)TemperatureConverter.convert(Float.parseFloat(forecast[2]), TemperatureConverter.FAHRENHEIT_TO_CELSIUS);
								bean.setTemperature(hightTemperature + "°-" + lowTemperature + "°");
							} else {
								view.mTempType = 2;
								BackgroundSettings.setTempType(view.mContext, 2);
								bean.setTemperature((int)Float.parseFloat(forecast[3]) + "°-" + (int)Float.parseFloat(forecast[2]) + "°");
							}
						}
						view.mDayWeatherBeans.add(bean);
						// Whatever mWeatherBitmap holds after this call is stored as day i's
						// image, because the next day's call reuses that field.
						view.setWeatherIcon(bean.getWeatherIcon());
						switch (i) {
						case 0:
							view.mDay1Bitmap = view.mWeatherBitmap;
							break;
						case 1:
							view.mDay2Bitmap = view.mWeatherBitmap;
							break;
						case 2:
							view.mDay3Bitmap = view.mWeatherBitmap;
							break;
						case 3:
							view.mDay4Bitmap = view.mWeatherBitmap;
							break;
						case 4:
							view.mDay5Bitmap = view.mWeatherBitmap;
							break;
						}
					}
				}			
				// The unit is reloaded from settings so that the current temperature follows the
				// unit saved during the loop. If no day parsed, the same WeatherSettings fallback
				// applies here.
				view.mTempType = BackgroundSettings.getTempType(view.mContext);
				if (view.mTempType == 0) {
					if (1 == WeatherSettings.getTempUnit(view.mContext)) {
						view.mTempType = 1;
						BackgroundSettings.setTempType(view.mContext, 1);
						view.mTemp = TemperatureConverter.convert(view.mTemp, TemperatureConverter.FAHRENHEIT_TO_CELSIUS);
						view.mTempBitmap = view.mTempCBitmap;
					} else {
						view.mTempType = 2;
						BackgroundSettings.setTempType(view.mContext, 2);
						view.mTempBitmap = view.mTempFBitmap;
					}
				} else {
					if (view.mTempType == 1) {
						view.mTempType = 1;
						BackgroundSettings.setTempType(view.mContext, 1);
						view.mTemp = TemperatureConverter.convert(view.mTemp, TemperatureConverter.FAHRENHEIT_TO_CELSIUS);
						view.mTempBitmap = view.mTempCBitmap;
					} else {
						// In Fahrenheit the broadcast temperature is kept unchanged, and
						// mTempBitmap is left as it was.
						view.mTempType = 2;
						BackgroundSettings.setTempType(view.mContext, 2);
					}
				}
			}			
			// The bitmap is released and cleared on every matching broadcast, whether or not the
			// request succeeded.
			if (view.mDrawBitmap != null && !view.mDrawBitmap.isRecycled()) {
				view.mDrawBitmap.recycle();
				view.mDrawBitmap = null;
			}
			// The raw type is mapped through classifyWeatherType before it is shared through
			// ContextHolder and used for the icon and text. This setWeatherIcon call also
			// overwrites mWeatherBitmap after the day slots were filled.
			view.mType = view.classifyWeatherType(view.mType);
			ContextHolder.weatherType = view.mType;
			view.setWeatherIcon(view.mType);
			view.setWeatherText(view.mType);
		}
	}	
}
