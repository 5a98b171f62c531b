/*
 * Checks DataBaseHandler's save and query on a fresh Robolectric database: nothing before the
 * first save, then whatever was saved last. The nested forecast list is compared on its own
 * because describe() leaves it out.
 */
package com.evrotia.goscreenlock.bigtheme.venus.weather.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The cache holds the last weather saved, forecast list included, and nothing before a save. */
@RunWith(RobolectricTestRunner.class)
public class DataBaseHandlerTest {

	@Test
	public void queryGivesNullThenTheLastSavedWeather() {
		DataBaseHandler db = new DataBaseHandler(RuntimeEnvironment.getApplication());
		assertNull(db.query());

		WeatherDataBean first = WeatherDataBeanTest.day("A1", "Testville", 3, 71.6f, 60.8f, 80.6f, "Mon");
		ArrayList<WeatherDataBean> days = new ArrayList<WeatherDataBean>();
		days.add(WeatherDataBeanTest.day("A1", "Testville", 2, 10000f, 50f, 68f, "Tue"));
		// The nested day carries 10000 °F, so an out-of-range value must still come back
		// unchanged.
		first.setWeaterThemePreList(days);
		db.save(first);
		WeatherDataBean got = db.query();
		assertEquals(WeatherDataBeanTest.describe(first), WeatherDataBeanTest.describe(got));
		assertEquals(WeatherDataBeanTest.describe(days.get(0)),
				WeatherDataBeanTest.describe(got.getWeaterThemePreList().get(0)));

		// A name with single and double quotes checks storage of quoted text; saving it replaces
		// the first entry, and its absent forecast list must come back null rather than the
		// earlier one.
		WeatherDataBean second = WeatherDataBeanTest.day("B2", "O'Brien's \"town\"", 7, -4f, -10f, 0f, "Tue");
		db.save(second);
		got = db.query();
		assertEquals(WeatherDataBeanTest.describe(second), WeatherDataBeanTest.describe(got));
		assertNull(got.getWeaterThemePreList());
	}
}
