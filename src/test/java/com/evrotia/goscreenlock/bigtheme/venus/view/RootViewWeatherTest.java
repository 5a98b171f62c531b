/*
 * Drives LockHostActivity through Robolectric and reads the texts and icon of RootView's
 * WeatherLayout to check the weather on page two. Each host comes from start(), which records it
 * in mHosts so tearDown can pause its RootView and restore the default locale that the scale test
 * changes. Weather reaches the view three ways here: in the launch bundle, through monitor() with
 * a bundle built by weather(), and as a broadcast. shown() flattens the screen into one string, so
 * each step is a single assertion. Inputs are Fahrenheit; with scale setting 2 they come out in
 * Celsius.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evrotia.goscreenlock.bigtheme.venus.weather.util.DataBaseHandler;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherDataBean;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherService;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherSettingUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lockhost.LockHostActivity;
import testsupport.Intents;
import testsupport.TestViews;

/**
 * The host's weather on page two, and the rules page two rests on: the
 * temperature scale, and when RootView shows the cached weather.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RootViewWeatherTest {
	private final Application mApp = RuntimeEnvironment.getApplication();
	/**
	 * Every host built by start(), kept so tearDown can reach each RootView.
	 */
	private final List<LockHostActivity> mHosts = new ArrayList<LockHostActivity>();
	/**
	 * Captured when the test instance is made, before any case changes it; Locale.setDefault is
	 * global to the JVM, so without the restore in tearDown a case's locale would leak into later
	 * tests.
	 */
	private final Locale mLocale = Locale.getDefault();

	@After
	public void tearDown() {
		Locale.setDefault(mLocale);
		for (LockHostActivity host : mHosts) {
			host.getRootView().onPause();
		}
	}

	@Test
	public void hostWeatherShowsOnPageTwoAndMonitorReplacesIt() {
		// Setting 2 forces Celsius whatever the locale, so 50 °F is expected as (50 - 32) / 1.8 =
		// 10, and 59 and 41 °F as 15 and 5.
		WeatherSettingUtil.setTemperateScale(mApp, 2);
		Bundle bundle = LockHostActivity.defaultBundle();
		// With the host's weather service marked open, the host's bundle supplies the weather, and
		// RootView is expected not to start WeatherService; the loop below checks every started
		// service for that.
		bundle.putBoolean("isweatherserviceopened", true);
		bundle.putString("cityname", "Hostcity");
		bundle.putInt("weathertype", 7);
		bundle.putFloat("currtemperature", 50f);
		bundle.putFloat("hightemperature", 59f);
		bundle.putFloat("lowtemperature", 41f);
		LockHostActivity host = start(bundle);
		for (Intent started : shadowOf(mApp).getAllStartedServices()) {
			assertEquals(false, WeatherService.class.getName().equals(
					started.getComponent().getClassName()));
		}
		// The host gives low 41 and high 59 °F, shown low first as 5°/15°; type 7 is expected to
		// read Rain.
		assertEquals("10°|Rain|Hostcity|5°/15°", shown(host));
		assertEquals(0xFF2196F3, iconColor(host));

		// weather() takes curr, low, high in that order: 212, 32 and 212 °F become 100°, 0° and
		// 100°, and the icon colour changes with the type.
		host.monitor(weather(2, "Later", 212f, 32f, 212f));
		assertEquals("100°|Sunny|Later|0°/100°", shown(host));
		assertEquals(0xFFFFC107, iconColor(host));

		// Types 1 and 0 are expected to blank every text and remove the icon, even though the
		// temperatures are valid.
		host.monitor(weather(1, "Nothing", 50f, 50f, 50f));
		assertEquals("|||", shown(host));
		assertNull(icon(host));
		host.monitor(weather(0, "Nothing", 50f, 50f, 50f));
		assertEquals("|||", shown(host));
	}

	@Test
	public void weatherBroadcastOfAnotherAppIsNotShown() throws Exception {
		WeatherSettingUtil.setTemperateScale(mApp, 2);
		LockHostActivity host = start(LockHostActivity.defaultBundle());
		// Same action and extras as WeatherService's own broadcast; only the sender differs
		// between the two sends below.
		Intent weather = new Intent("com.evrotia.goscreenlock.bigtheme.venus.weatherdfilter");
		weather.putExtra("issucced", true);
		weather.putExtra("cityname", "Othertown");
		weather.putExtra("type", 7);
		weather.putExtra("curr", 50f);
		weather.putExtra("high", 59f);
		weather.putExtra("low", 41f);
		Intents.otherApp().sendBroadcast(weather);
		// Broadcasts are delivered on the main looper, so it must be idled before reading the
		// view, or the assertion would see the old text whatever the receiver decided.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("|||", shown(host));
		// the same broadcast from this package, as WeatherService sends it
		mApp.sendBroadcast(weather);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("10°|Rain|Othertown|5°/15°", shown(host));
	}

	@Test
	public void scaleSettingChoosesFahrenheitOrCelsius() {
		// One host serves every case: each monitor() call redraws with the current setting and
		// default locale.
		LockHostActivity host = start(LockHostActivity.defaultBundle());
		// Setting 1 gives Fahrenheit in any locale, 0 follows the locale (US Fahrenheit, China
		// Celsius), and 2 gives Celsius even in the US.
		Object[][] cases = { // setting, locale, shown
				{ 1, Locale.CHINA, "50°|Rain|City|41°/59°" },
				{ 0, Locale.US, "50°|Rain|City|41°/59°" },
				{ 0, Locale.CHINA, "10°|Rain|City|5°/15°" },
				{ 2, Locale.US, "10°|Rain|City|5°/15°" },
				// 33.8 °F is 1 °C, though 33.8f - 32 is a little under 1.8
				{ 2, Locale.US, "1°|Rain|City|1°/1°", 33.8f } };
		for (Object[] c : cases) {
			WeatherSettingUtil.setTemperateScale(mApp, (Integer) c[0]);
			Locale.setDefault((Locale) c[1]);
			// A fourth element sets one temperature for curr, low and high; the other cases use
			// 50, 41 and 59 °F.
			float t = c.length > 3 ? (Float) c[3] : 0;
			host.monitor(c.length > 3 ? weather(7, "City", t, t, t) : weather(7, "City", 50f, 41f, 59f));
			// The message names setting and locale so a failing case can be told apart.
			assertEquals(c[0] + " " + c[1], c[2], shown(host));
		}
	}

	@Test
	public void cacheIsShownForTheChosenCityOrWhenLocatingUnlessJustSwitchedToLocating() {
		WeatherDataBean bean = new WeatherDataBean();
		bean.setmCityId("A1");
		bean.setmCityName("Cachedtown");
		bean.setmWeatherType(4);
		bean.setmWeatherCurrT(68f);
		bean.setmWeatherHighT(77f);
		bean.setmWeatherLowT(59f);
		// Saved before any host starts, so the first start already finds it; 68, 59 and 77 °F give
		// 20°, 15° and 25°.
		new DataBaseHandler(mApp).save(bean);
		WeatherSettingUtil.setTemperateScale(mApp, 2);
		String cached = "20°|Overcast|Cachedtown|15°/25°";

		// locating (the default), never switched from a chosen city
		assertEquals(cached, shown(start(LockHostActivity.defaultBundle())));
		// the chosen city is the cached one (ids compare ignoring case)
		WeatherSettingUtil.setCity(mApp, "a1", "Cachedtown");
		// Each check starts a fresh host, so the settings current at that moment are what it sees
		// on start.
		assertEquals(cached, shown(start(LockHostActivity.defaultBundle())));
		// another chosen city
		WeatherSettingUtil.setCity(mApp, "B2", "Elsewhere");
		assertEquals("|||", shown(start(LockHostActivity.defaultBundle())));
		// just switched from a chosen city to locating: the cache is the chosen city's
		WeatherSettingUtil.setCity(mApp, "A1", "Cachedtown");
		// Choosing a city and then switching to locating marks the switch (WeatherServiceTest sees
		// getIsManToAuto above 0); the cache, still A1's, is then not shown.
		WeatherSettingUtil.setLocationWay(mApp, 1);
		assertEquals("|||", shown(start(LockHostActivity.defaultBundle())));
	}

	private LockHostActivity start(Bundle bundle) {
		// The bundle goes in as the launch intent's extras; setup() takes the activity through
		// create, start and resume before returning.
		Intent intent = new Intent(mApp, LockHostActivity.class);
		intent.putExtras(bundle);
		LockHostActivity host = Robolectric.buildActivity(LockHostActivity.class, intent).setup()
				.get();
		mHosts.add(host);
		return host;
	}

	private static Bundle weather(int type, String city, float curr, float low, float high) {
		// Parameters run curr, low, high, while the keys are written high before low; callers must
		// follow the parameter order.
		Bundle bundle = new Bundle();
		bundle.putString("type", "weather");
		bundle.putString("cityname", city);
		bundle.putInt("weathertype", type);
		bundle.putFloat("currtemperature", curr);
		bundle.putFloat("hightemperature", high);
		bundle.putFloat("lowtemperature", low);
		return bundle;
	}

	/** temperature|type|city|low/high as page two shows them */
	public static String shown(LockHostActivity host) {
		// Children 0, 1, 2 and 4 are the texts; child 3 is the icon read by icon(), and child 5 is
		// the forecast row WeatherServiceTest reads, so a change in WeatherLayout's child order
		// breaks all three. Public because WeatherServiceTest imports it.
		WeatherLayout wl = TestViews.find(host.getRootView(), WeatherLayout.class);
		return ((TextView) wl.getChildAt(0)).getText() + "|" + ((TextView) wl.getChildAt(1)).getText()
				+ "|" + ((TextView) wl.getChildAt(2)).getText() + "|"
				+ ((TextView) wl.getChildAt(4)).getText();
	}

	private static Drawable icon(LockHostActivity host) {
		// Null once the weather is blanked, as the first test expects.
		return TestViews.find(host.getRootView(), WeatherLayout.class).getChildAt(3).getBackground();
	}

	/** the centre pixel of the weather icon */
	private static int iconColor(LockHostActivity host) {
		// The cast assumes the icon is a BitmapDrawable; the pixel holds a drawn colour only
		// because the class runs with native graphics.
		android.graphics.Bitmap b = ((BitmapDrawable) icon(host)).getBitmap();
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}
}
