/*
 * Builds and fills a weather panel showing the current temperature, condition text and icon, the
 * city with a location pin, the day's low and high, and a row of five forecast previews. init lays
 * out all child views once in code, using relative rules keyed to fixed ids. updateWeatherInfo
 * then writes a WeatherInfo into those views, converting to Celsius when the setting or locale
 * calls for it, and passes forecast entries to the WeatherPreviewLayout children. onDestroy
 * releases the pin drawable and the previews and removes every child, leaving the fields null.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.evrotia.goscreenlock.bigtheme.venus.util.CustomTypefaceTextView;
import com.evrotia.goscreenlock.bigtheme.venus.util.Util;
import com.evrotia.goscreenlock.bigtheme.venus.util.Values;
import com.evrotia.goscreenlock.bigtheme.venus.view.impl.IUpdateable;
import com.evrotia.goscreenlock.bigtheme.venus.view.impl.IWeatherInfoLsner;
import com.evrotia.goscreenlock.bigtheme.venus.weather.bean.WeatherInfo;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.UnitTransformUtil;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherDataBean;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherSettingUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * <br>
 * 类名: WeatherLayout <br>
 * 功能简述: 天气界面显示的控件 <br>
 * 功能详细描述: <br>
 * 注意:
 */
public class WeatherLayout extends RelativeLayout implements IUpdateable, IWeatherInfoLsner {

    private CustomTypefaceTextView mCityView = null;
    private CustomTypefaceTextView mBetweenTempView = null;
    private CustomTypefaceTextView mTypeView = null;
    private CustomTypefaceTextView mTempView = null;
    private ImageView mWeatherView = null;
    /**
     * Location pin shown to the left of the city name; kept in a field so onDestroy can free it.
     */
    private BitmapDrawable mLocation = null;

    /**
     * The five forecast previews in left-to-right order, filled by index from the forecast list.
     */
    private ArrayList mWeatherPreviewLayoutList = null;

    public WeatherLayout(Context context) {
        super(context);

        init(context);
    }

    /**
    * <br>功能简述:初始化控件
    * <br>功能详细描述:主要有温度，城市，天气类型等控件 以及五个天气预览控件
    * <br>注意:
    * @param context
    */
    private void init(Context context) {
        mWeatherPreviewLayoutList = new ArrayList();
        mTempView = new CustomTypefaceTextView(context);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rl.leftMargin = Values.getWidth(94);
        rl.topMargin = Values.getHeight(135);
        mTempView.setLayoutParams(rl);
        mTempView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 57);
        // Id 101 anchors the condition and city views, which align their left edges to this view.
        mTempView.setId(101);
        addView(mTempView);

        mTypeView = new CustomTypefaceTextView(context);
        RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rl1.topMargin = Values.getHeight(264);
        rl1.addRule(RelativeLayout.ALIGN_LEFT, 101);
        mTypeView.setLayoutParams(rl1);
        mTypeView.setTextColor(Color.WHITE);
        mTypeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27);
        addView(mTypeView);

        mCityView = new CustomTypefaceTextView(context);
        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rl2.topMargin = Values.getHeight(340);
        rl2.addRule(RelativeLayout.ALIGN_LEFT, 101);
        mCityView.setLayoutParams(rl2);
        mCityView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27);
        // Compound drawables need explicit bounds, so the pin is sized here to 30 by 44 scaled
        // units.
        mLocation = new BitmapDrawable(getResources(), Util.decodeStream(context,
                R.drawable.location, null));
        mLocation.setBounds(0, 0, Values.getWidth(30), Values.getHeight(44));
        mCityView.setCompoundDrawables(mLocation, null, null, null);
        mCityView.setCompoundDrawablePadding(Values.getWidth(10));
        addView(mCityView);

        mWeatherView = new ImageView(context);
        RelativeLayout.LayoutParams rl5 = new RelativeLayout.LayoutParams(Values.getWidth(124),
                Values.getWidth(124));
        rl5.leftMargin = Values.getWidth(477);
        rl5.topMargin = Values.getHeight(135);
        mWeatherView.setLayoutParams(rl5);
        addView(mWeatherView);

        mBetweenTempView = new CustomTypefaceTextView(context);
        RelativeLayout.LayoutParams rl6 = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rl6.leftMargin = Values.getWidth(450);
        rl6.topMargin = Values.getHeight(263);
        mBetweenTempView.setLayoutParams(rl6);
        mBetweenTempView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27);
        addView(mBetweenTempView);
        // A horizontally centred inner container holds the preview row, so the row as a whole is
        // centred.
        RelativeLayout rl7 = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.topMargin = Values.getHeight(464);
        rl7.setLayoutParams(layoutParams);
        addView(rl7);
        for (int i = 0; i < 5; i++) {
            WeatherPreviewLayout preview = new WeatherPreviewLayout(context);
            RelativeLayout.LayoutParams rl3 = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // 每个预览控件排在前一个的右边
            if (i != 0) {
                // i + 199 is the previous preview's id, because each preview gets id i + 200
                // below; the ids run from 200 to 204.
                rl3.addRule(RelativeLayout.RIGHT_OF, i + 199);
                rl3.leftMargin = Values.getWidth(40);
            }
            preview.setLayoutParams(rl3);
            preview.setId(i + 200);
            rl7.addView(preview);
            mWeatherPreviewLayoutList.add(preview);
        }

    }

    @Override
    public void updateWeatherInfo(boolean fromDB, WeatherInfo weatherInfo) {
        //设置天气数据
        if (weatherInfo.getWeatherType() == 1 || weatherInfo.getWeatherType() == 0) {
            // Types 0 and 1 blank the current-weather texts and icon; the preview row keeps
            // whatever it showed before.
            mTempView.setText("");
            mBetweenTempView.setText("");
            mCityView.setText("");
            mTypeView.setText("");
            mWeatherView.setBackgroundDrawable(null);
        } else {
            float tem = weatherInfo.getWeatherCurrTemperature();
            float low = weatherInfo.getWeatherLowTemperature();
            float high = weatherInfo.getWeatherHighTemperature();
            // Setting 2 forces Celsius, and setting 0 uses Celsius unless the default locale
            // language is English; any other setting leaves the values as received.
            int setting = WeatherSettingUtil.getTemperateScale(getContext());
            if (setting == 2
                    || (setting == 0 && !Locale.getDefault()
                            .getLanguage()
                            .equalsIgnoreCase("en"))) {
                // 转化摄氏单位
                tem = UnitTransformUtil.getTempValueInCelsius(tem, 1);
                low = UnitTransformUtil.getTempValueInCelsius(low, 1);
                high = UnitTransformUtil.getTempValueInCelsius(high, 1);
            }

            // The (int) cast truncates toward zero, so 23.8 shows as 23° and -3.7 as -3°.
            mTempView.setText(String.valueOf((int) tem) + "°");
            mBetweenTempView.setText(String.valueOf((int) low) + "°" + "/"
                    + String.valueOf((int) high) + "°");
            mCityView.setText(weatherInfo.getCityName());
            // Text and icon are looked up by a name built from the type; for example, type 5 uses
            // the string and drawable named weather_5. A type with no such string makes getString
            // throw.
            mTypeView.setText(getResources().getString(getResources()
                    .getIdentifier("weather_" + weatherInfo.getWeatherType(), "string",
                            getContext().getPackageName())));
            mWeatherView.setBackgroundResource(getResources().getIdentifier(
                    "weather_" + weatherInfo.getWeatherType(), "drawable",
                    getContext().getPackageName()));

            //天气预览
            byte[] previewData = weatherInfo.getPreviewData();
            // The preview bytes are parsed into a list of WeatherDataBean forecast entries.
            WeatherDataBean weatherDataBean = new WeatherDataBean();
            weatherDataBean.setWeatherPreByByteArray(previewData);
            ArrayList<?> weaterThemePreList = weatherDataBean.getWeaterThemePreList();
            if (weaterThemePreList != null) {
                int size = mWeatherPreviewLayoutList.size();
                // Entry 0 is skipped and preview i takes entry i + 1, so at most entries 1 to 5
                // are used. For example, a list of 4 fills previews 0 to 2 and leaves 3 and 4
                // unchanged.
                for (int i = 0; (i < size && weaterThemePreList.size() > i + 1); i++) {
                    WeatherPreviewLayout preview = (WeatherPreviewLayout) mWeatherPreviewLayoutList
                            .get(i);
                    WeatherDataBean weaterBean = (WeatherDataBean) weaterThemePreList
                            .get(i + 1);
                    // Each entry is copied into a new WeatherInfo, the type that the preview's
                    // updateWeatherInfo accepts.
                    WeatherInfo uiWeatherDataBean = new WeatherInfo();
                    uiWeatherDataBean.setCityName(weaterBean.getmCityName());
                    uiWeatherDataBean.setWeatherType(weaterBean.getmWeatherType());
                    uiWeatherDataBean.setWeatherCurrTemperature(weaterBean.getmWeatherCurrT());
                    uiWeatherDataBean.setWeatherHighTemperature(weaterBean.getmWeatherHighT());
                    uiWeatherDataBean.setWeatherLowTemperature(weaterBean.getmWeatherLowT());
                    //设置星期几，天气预览还是用数据来初始化
                    String date = weaterBean.getWeekDate();
                    if (date != null) {
                        // The weekday text is upper-cased, and a null date is passed on as null.
                        date = date.toUpperCase();
                    }
                    uiWeatherDataBean.setWeekDate(date);
                    preview.updateWeatherInfo(true, uiWeatherDataBean);
                }
            }
        }
    }

    /**
     * Content changes only through updateWeatherInfo, so a tick does nothing here.
     */
    @Override
    public void updateTogether(int count) {
    }

    @Override
    public void onDestroy() {
        // The pin is detached from the city view before it is destroyed.
        mCityView.setCompoundDrawables(null, null, null, null);
        Util.destroyDrawable(mLocation);
        mLocation = null;
        mWeatherView = null;
        mTempView = null;
        mCityView = null;
        mBetweenTempView = null;
        mTypeView = null;
        // Each preview releases its own resources before all children are removed.
        if (mWeatherPreviewLayoutList != null) {
            Iterator it = mWeatherPreviewLayoutList.iterator();
            while (it.hasNext()) {
                WeatherPreviewLayout item = (WeatherPreviewLayout) it.next();
                item.onDestroy();
            }
        }
        removeAllViews();
    }

}
