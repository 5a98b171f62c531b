/*
 * Shows one day of the forecast as a centred vertical stack: the weekday, the weather icon, then
 * the low and high temperature. updateWeatherInfo fills the three views from a WeatherInfo. It
 * blanks all of them for types 0 and 1, passes the temperatures through getTempValueInCelsius when
 * the scale setting calls for it, and picks the icon by drawable name. onDestroy drops the icon
 * and the children.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrotia.goscreenlock.bigtheme.venus.util.CustomTypefaceTextView;
import com.evrotia.goscreenlock.bigtheme.venus.util.Values;
import com.evrotia.goscreenlock.bigtheme.venus.view.impl.IWeatherInfoLsner;
import com.evrotia.goscreenlock.bigtheme.venus.weather.bean.WeatherInfo;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.UnitTransformUtil;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherSettingUtil;

import java.util.Locale;

/**
 * <br>
 * 类名: WeatherPreviewLayout <br>
 * 功能简述: 一天的天气预览:星期几，天气图标，最低/最高温度 <br>
 */
public class WeatherPreviewLayout extends LinearLayout implements IWeatherInfoLsner {

	private CustomTypefaceTextView mWeekView = null;
	private ImageView mWeatherView = null;
	private CustomTypefaceTextView mTempView = null;

	public WeatherPreviewLayout(Context context) {
		super(context);
		init(context);
	}

	/**
	 * The order of the addView calls is the top-to-bottom order. The text sizes are fixed dip,
	 * while the icon's size and margins scale with the screen through Values.
	 */
	private void init(Context context) {
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);

		mWeekView = new CustomTypefaceTextView(context);
		mWeekView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		addView(mWeekView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));

		mWeatherView = new ImageView(context);
		// 五个预览在天气界面底部约176(1280高)的空间内
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Values.getWidth(60),
				Values.getWidth(60));
		lp.topMargin = Values.getHeight(6);
		lp.bottomMargin = Values.getHeight(6);
		addView(mWeatherView, lp);

		mTempView = new CustomTypefaceTextView(context);
		mTempView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		addView(mTempView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void updateWeatherInfo(boolean fromDB, WeatherInfo weatherInfo) {
		// 类型0或1(没有天气)什么也不显示
		if (weatherInfo.getWeatherType() == 1 || weatherInfo.getWeatherType() == 0) {
			mWeekView.setText("");
			mTempView.setText("");
			mWeatherView.setBackgroundDrawable(null);
			return;
		}
		float low = weatherInfo.getWeatherLowTemperature();
		float high = weatherInfo.getWeatherHighTemperature();
		// 与WeatherLayout相同:设置为2，或设置为0且语言不是英文时显示摄氏度
		int setting = WeatherSettingUtil.getTemperateScale(getContext());
		// For example, setting 2 always converts and setting 0 converts for "fr" but not for "en";
		// any other setting shows the values as stored.
		if (setting == 2
				|| (setting == 0 && !Locale.getDefault().getLanguage().equalsIgnoreCase("en"))) {
			low = UnitTransformUtil.getTempValueInCelsius(low, 1);
			high = UnitTransformUtil.getTempValueInCelsius(high, 1);
		}
		mWeekView.setText(weatherInfo.getWeekDate());
		// The int cast truncates toward zero, so a low of 57.9 and a high of 71.6 show "57°/71°",
		// and -3.7 shows -3.
		mTempView.setText(String.valueOf((int) low) + "°" + "/" + String.valueOf((int) high) + "°");
		// The icon is looked up by name in the app's own package, so type 5 needs a drawable named
		// weather_5.
		mWeatherView.setBackgroundResource(getResources().getIdentifier(
				"weather_" + weatherInfo.getWeatherType(), "drawable",
				getContext().getPackageName()));
	}

	public void onDestroy() {
		mWeatherView.setBackgroundDrawable(null);
		removeAllViews();
	}
}
