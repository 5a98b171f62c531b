/*
 * Runs RootView together with WeatherService against a weather server that WeatherServerRule
 * serves from the DATA table. startLockScreenAndService starts the lock screen, takes the
 * WeatherService intent RootView started, runs that service by hand and waits for its first result
 * broadcast. Later fetches are triggered with reflushWeatherInfo and awaited by counting
 * broadcasts on the LOCK action. Each test then checks the shown weather, the forecast previews,
 * the cached bean and the broadcast for the cover. setUp fixes the scale to Celsius, and tearDown
 * pauses every host and destroys the last service.
 */
package com.evrotia.goscreenlock.bigtheme.venus.weather.util;

import static com.evrotia.goscreenlock.bigtheme.venus.view.RootViewWeatherTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.evrotia.goscreenlock.bigtheme.venus.view.WeatherLayout;
import com.evrotia.goscreenlock.bigtheme.venus.view.WeatherPreviewLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lockhost.LockHostActivity;
import testsupport.Intents;
import testsupport.TestViews;
import testsupport.WeatherServerRule;

/**
 * The lock screen started from the host stand-in with the host's weather
 * service off, so RootView starts WeatherService, which asks the stand-in weather server.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherServiceTest {
	/**
	 * Action of the result broadcast the lock screen receives; COVER is the action of the one sent
	 * for the launcher cover.
	 */
	private static final String LOCK = "com.evrotia.goscreenlock.bigtheme.venus.weatherdfilter";
	private static final String COVER = "com.sytadex.go.launcherex.theme.cover.weatherdfilter";
	// Testville: today cloudy 60.8..80.6 °F, now 71.6 °F (16..27 °C, 22 °C), then five days.
	private static final String DATA = "#id\tname\tlatitude\tlongitude\ttoday\tcurrent\td1\td2\td3\td4\td5\n"
			+ "A1\tTestville\t10.0\t10.0\t3/60.8/80.6\t71.6\t2/50/68\t7/41/59\t8/32/50\t5/23/41\t6/14/32\n"
			+ "B2\tOtherburg\t50.0\t50.0\t7/41/59\t50\t2/50/68\t2/50/68\t2/50/68\t2/50/68\t2/50/68\n";

	@Rule
	public WeatherServerRule mServer = new WeatherServerRule(DATA);

	private final Application mApp = RuntimeEnvironment.getApplication();
	private final List<LockHostActivity> mHosts = new ArrayList<LockHostActivity>();
	/**
	 * Only the last service built is kept, and only it is destroyed in tearDown.
	 */
	private ServiceController<WeatherService> mService;

	@Before
	public void setUp() {
		// Celsius regardless of locale, so every expected text below is in °C.
		WeatherSettingUtil.setTemperateScale(mApp, 2);
	}

	@After
	public void tearDown() {
		for (LockHostActivity host : mHosts) {
			host.getRootView().onPause();
		}
		if (mService != null) {
			mService.destroy();
		}
	}

	@Test
	public void fetchesChosenCityCachesItAndNextLockScreenShowsTheCacheAtOnce() {
		WeatherSettingUtil.setCity(mApp, "A1", "Testville");
		LockHostActivity host = startLockScreenAndService();
		assertEquals("22°|Cloudy|Testville|16°/27°", shown(host));
		// The previews are d1 to d5, not today: today's 60.8/80.6 °F already shows as 16°/27°
		// above.
		assertEquals("10°/20°,5°/15°,0°/10°,-5°/5°,-10°/0°", previewTemps(host));
		assertConsecutiveWeekDays(previewWeeks(host));
		assertEquals("A1", new DataBaseHandler(mApp).query().getmCityId());

		// The cover broadcast carries the raw Fahrenheit values: 71.6 rather than 22.
		Intent cover = Intents.lastBroadcast(COVER);
		assertTrue(cover.getBooleanExtra("requst_result", false));
		assertEquals("Testville", cover.getStringExtra("weather_city_name"));
		assertEquals(3, cover.getIntExtra("weather_type", 0));
		assertEquals(71.6f, cover.getFloatExtra("weather_cur_temp", 0), 0.001f);
		// weather_list joins days with '#' and each day's fields with '='; the first day must be a
		// three-letter week name, type 2 and 50.0/68.0 °F.
		String[] days = cover.getStringExtra("weather_list").split("#");
		assertEquals(5, days.length);
		assertTrue(days[0], days[0].matches("\\w{3}=2=50.0=68.0"));

		// With the server gone, only the cache can explain the same weather on a new lock screen,
		// and it appears without waiting for any broadcast.
		mServer.stop();
		LockHostActivity next = startLockScreen();
		assertEquals("22°|Cloudy|Testville|16°/27°", shown(next));
		assertEquals("10°/20°,5°/15°,0°/10°,-5°/5°,-10°/0°", previewTemps(next));
	}

	@Test
	public void locatingAsksForTheCityNearestTheLastKnownLocation() {
		WeatherSettingUtil.setCity(mApp, "A1", "Testville");
		// Switching from a chosen city to locating sets the value getIsManToAuto reports; a
		// successful located fetch must reset it to 0, as asserted at the end.
		WeatherSettingUtil.setLocationWay(mApp, 1);
		assertTrue(WeatherSettingUtil.getIsManToAuto(mApp) > 0);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		// 48.5, 47.0 lies far nearer B2's 50, 50 than A1's 10, 10, so B2 Otherburg must be the
		// city requested.
		location.setLatitude(48.5);
		location.setLongitude(47.0);
		location.setTime(System.currentTimeMillis());
		LocationManager lm = (LocationManager) mApp.getSystemService(Context.LOCATION_SERVICE);
		// The shadow LocationManager hands this out as the last known GPS location, so no hardware
		// reading is needed.
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

		LockHostActivity host = startLockScreenAndService();
		assertEquals("10°|Rain|Otherburg|5°/15°", shown(host));
		assertEquals("B2", new DataBaseHandler(mApp).query().getmCityId());
		assertEquals(0, WeatherSettingUtil.getIsManToAuto(mApp));
	}

	@Test
	public void failedFetchBroadcastsFailureAndKeepsCacheAndShownWeather() {
		WeatherSettingUtil.setCity(mApp, "A1", "Testville");
		LockHostActivity host = startLockScreenAndService();

		// a city the server does not know
		WeatherSettingUtil.setCity(mApp, "ZZ", "Nowhere");
		host.getRootView().reflushWeatherInfo(true);
		// The count includes the first fetch's broadcast, so 2 waits for this fetch's answer.
		mServer.awaitBroadcasts(LOCK, 2);
		// An unknown city yields the server-error text, and the weather already shown stays.
		assertFailed(mApp.getString(R.string.server_error_result));
		assertEquals("22°|Cloudy|Testville|16°/27°", shown(host));

		// the server down
		mServer.stop();
		WeatherSettingUtil.setCity(mApp, "B2", "Otherburg");
		host.getRootView().reflushWeatherInfo(true);
		// The third broadcast is this fetch's; with the server stopped the message is the
		// network-exception text.
		mServer.awaitBroadcasts(LOCK, 3);
		assertFailed(mApp.getString(R.string.network_excepiton));
		assertEquals("22°|Cloudy|Testville|16°/27°", shown(host));
		assertEquals("10°/20°,5°/15°,0°/10°,-5°/5°,-10°/0°", previewTemps(host));
		// The failed fetches leave the cached Testville entry in place.
		assertEquals("Testville", new DataBaseHandler(mApp).query().getmCityName());
	}

	@Test
	public void reflushBroadcastMakesTheServiceFetchAgain() {
		WeatherSettingUtil.setCity(mApp, "A1", "Testville");
		LockHostActivity host = startLockScreenAndService();
		WeatherSettingUtil.setCity(mApp, "B2", "Otherburg");

		// The refresh must reach the already running service, whose next broadcast brings B2: all
		// five of its days are 2/50/68 °F, hence 10°/20° five times.
		host.getRootView().reflushWeatherInfo(false);
		mServer.awaitBroadcasts(LOCK, 2);
		assertEquals("10°|Rain|Otherburg|5°/15°", shown(host));
		assertEquals("10°/20°,10°/20°,10°/20°,10°/20°,10°/20°", previewTemps(host));
	}

	private LockHostActivity startLockScreen() {
		Intent intent = new Intent(mApp, LockHostActivity.class);
		intent.putExtras(LockHostActivity.defaultBundle());
		LockHostActivity host = Robolectric.buildActivity(LockHostActivity.class, intent).setup()
				.get();
		mHosts.add(host);
		return host;
	}

	/** Starts the lock screen, then runs the WeatherService it asked for and waits for its answer. */
	private LockHostActivity startLockScreenAndService() {
		LockHostActivity host = startLockScreen();
		// Robolectric records started services without running them, so the test builds
		// WeatherService from the very intent RootView sent, keeping whatever extras RootView put
		// in it.
		Intent started = Intents.lastStartedService(WeatherService.class);
		assertNotNull("RootView did not start WeatherService", started);
		// create() then startCommand(0, 1) plays the system's onCreate and onStartCommand, with
		// flags 0 and start id 1.
		mService = Robolectric.buildService(WeatherService.class, started).create().startCommand(0, 1);
		// The fetch answers later, so callers see its result only after this wait.
		mServer.awaitBroadcasts(LOCK, 1);
		return host;
	}

	private void assertFailed(String msg) {
		// Both last broadcasts must report failure: the lock one with issucced false and the
		// message, the cover one with requst_result false.
		Intent lock = Intents.lastBroadcast(LOCK);
		assertFalse(lock.getBooleanExtra("issucced", true));
		assertEquals(msg, lock.getStringExtra("msg"));
		assertFalse(Intents.lastBroadcast(COVER).getBooleanExtra("requst_result", true));
	}

	private static List<WeatherPreviewLayout> previews(LockHostActivity host) {
		// Child 5 of WeatherLayout is the preview row; within each preview, child 0 is the week
		// name, 1 the icon and 2 the temperature text.
		ViewGroup row = (ViewGroup) TestViews.find(host.getRootView(), WeatherLayout.class).getChildAt(5);
		List<WeatherPreviewLayout> list = new ArrayList<WeatherPreviewLayout>();
		for (int i = 0; i < row.getChildCount(); i++) {
			list.add((WeatherPreviewLayout) row.getChildAt(i));
		}
		return list;
	}

	private static String previewTemps(LockHostActivity host) {
		StringBuilder sb = new StringBuilder();
		for (WeatherPreviewLayout p : previews(host)) {
			sb.append(sb.length() > 0 ? "," : "").append(((TextView) p.getChildAt(2)).getText());
			// Each preview must also have an icon, drawn as its background.
			assertNotNull("preview without icon", p.getChildAt(1).getBackground());
		}
		return sb.toString();
	}

	private static List<String> previewWeeks(LockHostActivity host) {
		List<String> weeks = new ArrayList<String>();
		for (WeatherPreviewLayout p : previews(host)) {
			weeks.add(((TextView) p.getChildAt(0)).getText().toString());
		}
		return weeks;
	}

	/** the five previews are the five days after today, in order */
	private static void assertConsecutiveWeekDays(List<String> weeks) {
		// Upper-case three-letter names; the first preview must be one of them and each next one
		// the following day, wrapping with % 7 so SAT, SUN, MON passes.
		List<String> days = Arrays.asList("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN");
		int first = days.indexOf(weeks.get(0));
		assertTrue(weeks.toString(), first >= 0);
		for (int i = 1; i < weeks.size(); i++) {
			assertEquals(weeks.toString(), days.get((first + i) % 7), weeks.get(i));
		}
	}
}
