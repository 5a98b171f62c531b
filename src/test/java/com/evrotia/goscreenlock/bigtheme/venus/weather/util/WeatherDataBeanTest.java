/*
 * Round-trips WeatherDataBean's forecast list through getWeatherPreByteArray and
 * setWeatherPreByByteArray. It also supplies day() and describe(), which DataBaseHandlerTest uses
 * to build beans and compare them field by field as strings.
 */
package com.evrotia.goscreenlock.bigtheme.venus.weather.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.ArrayList;

/** The forecast list travels as bytes (database, broadcast): it must come back as it went. */
public class WeatherDataBeanTest {

	@Test
	public void forecastListRoundTripsThroughBytes() {
		ArrayList<WeatherDataBean> list = new ArrayList<WeatherDataBean>();
		// A non-ASCII city name and negative temperatures here, then null strings and 10000 °F in
		// the next day, are the awkward values the bytes must keep.
		list.add(day("A1", "上海", 7, 55.4f, -4.5f, 60.8f, "Wed"));
		list.add(day(null, null, 2, 10000f, 50f, 68f, null));
		WeatherDataBean bean = new WeatherDataBean();
		bean.setWeaterThemePreList(list);

		WeatherDataBean back = new WeatherDataBean();
		back.setWeatherPreByByteArray(bean.getWeatherPreByteArray());
		assertEquals(2, back.getWeaterThemePreList().size());
		assertEquals(describe(list.get(0)), describe(back.getWeaterThemePreList().get(0)));
		assertEquals(describe(list.get(1)), describe(back.getWeaterThemePreList().get(1)));
	}

	@Test
	public void nullListGivesNullBytesAndNullBytesANullList() {
		assertNull(new WeatherDataBean().getWeatherPreByteArray());
		WeatherDataBean bean = new WeatherDataBean();
		bean.setWeaterThemePreList(new ArrayList<WeatherDataBean>());
		// Null bytes must replace an existing list with null rather than leave it in place.
		bean.setWeatherPreByByteArray(null);
		assertNull(bean.getWeaterThemePreList());
	}

	static WeatherDataBean day(String id, String name, int type, float curr, float low, float high,
			String week) {
		WeatherDataBean bean = new WeatherDataBean();
		bean.setmCityId(id);
		bean.setmCityName(name);
		bean.setmWeatherType(type);
		bean.setmWeatherCurrT(curr);
		bean.setmWeatherLowT(low);
		bean.setmWeatherHighT(high);
		bean.setWeekDate(week);
		return bean;
	}

	static String describe(WeatherDataBean b) {
		// Floats are compared through their string form, and the forecast list is not included, so
		// nested lists need their own check.
		return b.getmCityId() + "|" + b.getmCityName() + "|" + b.getmWeatherType() + "|"
				+ b.getmWeatherCurrT() + "|" + b.getmWeatherLowT() + "|" + b.getmWeatherHighT()
				+ "|" + b.getWeekDate();
	}
}
