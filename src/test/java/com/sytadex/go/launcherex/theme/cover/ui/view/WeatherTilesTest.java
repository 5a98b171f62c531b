/*
 * Checks the weather tile (item 6) and the five-day tile (item 7) as WeatherService feeds them
 * through COVER broadcasts, and the two screens that change the weather tile's background.
 * WeatherServerRule serves DATA and setUp stores Coldtown as the city; one test lets the service
 * fetch it, others send the service's broadcast directly through sendCoverWeather. Each host
 * started with startCover is kept and, with the service, taken down in tearDown so their receivers
 * do not reach later tests. drawnTexts draws one tile alone and records its texts in order.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;

import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherService;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherSettingUtil;
import com.go.weather.settings.WeatherSettings;
import com.sytadex.go.launcherex.theme.cover.ThemeBitmapManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import launcherhost.LauncherHostActivity;
import testsupport.Intents;
import testsupport.WeatherServerRule;

/**
 * The weather tiles as the launcher stand-in starts the cover, fed by
 * WeatherService from the stand-in weather server; the background settings screen and picker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherTilesTest {
	/**
	 * Action of the weather broadcast the tiles receive; extra keys below are spelled as the
	 * receiver reads them.
	 */
	private static final String COVER = "com.sytadex.go.launcherex.theme.cover.weatherdfilter";
	// Coldtown: rain, now 41 °F (5 °C); the next five days 50..68, 41..59, 32..50, 23..41,
	// 14..32 °F (10..20, 5..15, 0..10, -5..5, -10..0 °C) of types 2, 3, 7, 5, 8.
	private static final String DATA = "#id\tname\tlatitude\tlongitude\ttoday\tcurrent\td1\td2\td3\td4\td5\n"
			+ "C1\tColdtown\t10.0\t10.0\t7/32/50\t41\t2/50/68\t3/41/59\t7/32/50\t5/23/41\t8/14/32\n";

	@Rule
	public WeatherServerRule mServer = new WeatherServerRule(DATA);

	private final Application mApp = RuntimeEnvironment.getApplication();
	private final List<ActivityController<LauncherHostActivity>> mHosts = new ArrayList<ActivityController<LauncherHostActivity>>();
	private ServiceController<WeatherService> mService;

	@Before
	public void setUp() {
		// The city id and name the service asks the server for.
		WeatherSettingUtil.setCity(mApp, "C1", "Coldtown");
	}

	@After
	public void tearDown() {
		if (mService != null) {
			mService.destroy();
		}
		for (ActivityController<LauncherHostActivity> host : mHosts) {
			host.pause().stop().destroy();
		}
	}

	@Test
	public void tilesShowTheFetchedWeatherInTheStoredUnit() {
		// Unit 1 is Celsius: 41 °F shows as (41 - 32) * 5 / 9 = 5℃.
		BackgroundSettings.setTempType(mApp, 1);
		LauncherHostActivity host = startCover();
		// awaitBroadcasts waits until one COVER broadcast has been sent.
		mService = Robolectric.buildService(WeatherService.class).create().startCommand(0, 1);
		mServer.awaitBroadcasts(COVER, 1);

		WeatherView weather = weatherTile(host);
		// The weather tile draws the temperature, the description, then the city.
		assertEquals("[5\u2103, " + mApp.getString(R.string.weather_rainy) + ", Coldtown]",
				drawnTexts(weather).toString());
		assertTrue(weather.mWeatherBitmap.sameAs(bitmap("weather_rain")));

		FiveDayWeatherView five = fiveDayTile(host);
		List<String> expected = new ArrayList<String>();
		// Highs then lows in °C: 68 °F is 20 and 50 °F is 10, giving "20°-10°"; a negative low
		// gives two hyphens, as in "5°--5°".
		String[] temps = { "20°-10°", "15°-5°", "10°-0°", "5°--5°", "0°--10°" };
		for (int i = 0; i < 5; i++) {
			// Day labels are the short English names of the five days from tomorrow on.
			expected.add(LocalDate.now().plusDays(i + 1).getDayOfWeek()
					.getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
			expected.add(temps[i]);
		}
		assertEquals(expected, drawnTexts(five));
		Bitmap[] icons = { five.mDay1Bitmap, five.mDay2Bitmap, five.mDay3Bitmap, five.mDay4Bitmap,
				five.mDay5Bitmap };
		// Icon names for day types 2, 3, 7, 5 and 8, in order, spelled as the bitmap manager has
		// them.
		String[] names = { "weather_sunny", "weather_clound", "weather_rain", "weather_snow",
				"weather_thunder" };
		for (int i = 0; i < 5; i++) {
			assertTrue(names[i], icons[i].sameAs(bitmap(names[i])));
		}
	}

	// Rules: the unit is resolved once from the weather app while unset; a day of an unknown
	// type gets the type-1 icon.
	@Test
	public void unsetUnitFollowsTheWeatherAppOnceAndUnknownDayTypesGetAnIcon() {
		// The weather app's unit 2 is copied into the stored unit when the cover starts; changing
		// the app to 1 afterwards leaves the tile in °F, 41℉.
		setWeatherAppUnit(2);
		LauncherHostActivity host = startCover();
		assertEquals(2, BackgroundSettings.getTempType(mApp));
		setWeatherAppUnit(1);
		sendCoverWeather("Mon=9=32=50#Tue=3=32=50#Wed=0=32=50#Thu=3=32=50#Fri=3=32=50");
		assertEquals("41\u2109", drawnTexts(weatherTile(host)).get(0));
		FiveDayWeatherView five = fiveDayTile(host);
		// In Fahrenheit 32..50 is shown unconverted, high first: "50°-32°".
		assertEquals("50°-32°", drawnTexts(five).get(1));
		// Types 9 and 0 are unknown and both get the type-1 sunny icon, not the cloudy one.
		assertTrue(five.mDay1Bitmap.sameAs(bitmap("weather_sunny")));
		assertTrue(five.mDay3Bitmap.sameAs(bitmap("weather_sunny")));
		assertFalse(five.mDay3Bitmap.sameAs(bitmap("weather_clound")));

		BackgroundSettings.setTempType(mApp, 0);
		host = startCover();
		// Storing 0 makes the unit unset again, so this start copies the app's current unit 1;
		// then 41 °F is 5℃ and 50..32 °F is 10..0.
		assertEquals(1, BackgroundSettings.getTempType(mApp));
		sendCoverWeather("Mon=2=32=50#Tue=2=32=50#Wed=2=32=50#Thu=2=32=50#Fri=2=32=50");
		assertEquals("5\u2103", drawnTexts(weatherTile(host)).get(0));
		assertEquals("10°-0°", drawnTexts(fiveDayTile(host)).get(1));
	}

	// Rule: a forecast of fewer days than five fills the days it has.
	@Test
	public void aShorterForecastFillsTheDaysItHas() {
		FiveDayWeatherView five = fiveDayTile(startCover());
		// Two days fill the first two icons, and the five-day tile then draws no text at all.
		sendCoverWeather("Mon=3=32=50#Tue=5=32=50");
		assertTrue(five.mDay1Bitmap.sameAs(bitmap("weather_clound")));
		assertTrue(five.mDay2Bitmap.sameAs(bitmap("weather_snow")));
		assertTrue(drawnTexts(five).isEmpty());
	}

	// Rule: the tiles take the weather of this package alone, and only while the cover lives.
	@Test
	public void tilesTakeNoOtherAppsWeatherAndLetGoOfItWhenDestroyed() throws Exception {
		ActivityController<LauncherHostActivity> host = Robolectric.buildActivity(LauncherHostActivity.class)
				.setup();
		// Same extras the service sends, but from another app's context; the tiles must ignore it
		// and draw nothing.
		Intent weather = new Intent(COVER);
		weather.putExtra("requst_result", true);
		weather.putExtra("weather_city_name", "Othertown");
		weather.putExtra("weather_cur_temp", 41f);
		weather.putExtra("weather_list", "Mon=2=32=50#Tue=2=32=50#Wed=2=32=50#Thu=2=32=50#Fri=2=32=50");
		Intents.otherApp().sendBroadcast(weather);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(drawnTexts(weatherTile(host.get())).isEmpty());
		assertTrue(drawnTexts(fiveDayTile(host.get())).isEmpty());

		host.pause().stop().destroy();
		// After destroy no receiver for the COVER action is still registered.
		assertTrue(shadowOf(mApp).getReceiversForIntent(weather).isEmpty());
	}

	@Test
	public void settingsScreenShowsStoredChoicesAndCheckingATypeChangesTheTileBackground() {
		// Background type 3 picks background_small_3; stored position 2 checks the sixth option.
		BackgroundSettings.setBackgroundType(mApp, 3);
		BackgroundSettings.setBackgroundPosition(mApp, 2);
		WeatherView weather = weatherTile(startCover());
		assertTrue(weather.mPictureBg.sameAs(bitmap("background_small_3")));

		BackGroundSettingActivity settings = Robolectric.buildActivity(BackGroundSettingActivity.class)
				.setup().get();
		assertTrue(settings.thirdOption.isChecked());
		assertTrue(settings.sixthOption.isChecked());

		settings.secondOption.performClick();
		// Clicking the second option stores type 2, and after idle the running tile already shows
		// background_small_2.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, BackgroundSettings.getBackgroundType(mApp));
		assertTrue(weather.mPictureBg.sameAs(bitmap("background_small_2")));
		assertFalse(weather.mPictureBg.sameAs(bitmap("background_small_3")));

		settings.fifthOption.performClick();
		// The fifth option stores position 1 and also sets the weather app's location way to 1.
		assertEquals(1, BackgroundSettings.getBackgroundPosition(mApp));
		assertEquals(1, WeatherSettingUtil.getLocationWay(mApp));
	}

	// Rule: with no stored position, the weather app's position mode is checked.
	@Test
	public void unsetPositionFollowsTheWeatherAppPositionMode() {
		// Position mode 1 checks the fifth option and mode 2 the sixth, while the stored position
		// stays 0: the screen reads the mode without storing it.
		mApp.getSharedPreferences(WeatherSettings.PREFERENCES_NAME, 0).edit()
				.putInt(WeatherSettings.KEY_POSITION_MODE, 1).commit();
		BackGroundSettingActivity locate = Robolectric.buildActivity(BackGroundSettingActivity.class)
				.setup().get();
		assertTrue(locate.fifthOption.isChecked());
		assertFalse(locate.sixthOption.isChecked());

		mApp.getSharedPreferences(WeatherSettings.PREFERENCES_NAME, 0).edit()
				.putInt(WeatherSettings.KEY_POSITION_MODE, 2).commit();
		BackGroundSettingActivity city = Robolectric.buildActivity(BackGroundSettingActivity.class)
				.setup().get();
		assertTrue(city.sixthOption.isChecked());
		assertEquals(0, BackgroundSettings.getBackgroundPosition(mApp));
	}

	@Test
	public void pickedPictureIsCopiedAndBecomesTheTileBackground() throws Exception {
		WeatherView weather = weatherTile(startCover());
		BackGroundSettingActivity settings = Robolectric.buildActivity(BackGroundSettingActivity.class)
				.setup().get();
		settings.findViewById(R.id.setting_background_img).performClick();
		// The image button starts SelectBackGroundActivity, which at once asks for an image with
		// ACTION_GET_CONTENT.
		Intent select = shadowOf(settings).getNextStartedActivity();
		assertEquals(SelectBackGroundActivity.class.getName(), select.getComponent().getClassName());

		SelectBackGroundActivity picker = Robolectric.buildActivity(SelectBackGroundActivity.class, select)
				.setup().get();
		ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		assertEquals("image/*", pick.intent.getType());

		// A 64x40 red PNG is served at a content URI and returned as the pick result.
		Bitmap picture = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri uri = Uri.parse("content://media/external/images/media/7");
		shadowOf(mApp.getContentResolver()).registerInputStream(uri,
				new ByteArrayInputStream(png.toByteArray()));
		shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
		shadowOf(Looper.getMainLooper()).idle();

		// The picker finishes after copying the bytes unchanged to BACKGROUND_PATH and storing
		// that path; the tile then shows the 64-px-wide red picture.
		assertTrue(picker.isFinishing());
		assertEquals(SelectBackGroundActivity.BACKGROUND_PATH, BackgroundSettings.getDiyBackgroundPath(mApp));
		assertArrayEquals(png.toByteArray(),
				Files.readAllBytes(new File(SelectBackGroundActivity.BACKGROUND_PATH).toPath()));
		assertEquals(64, weather.mPictureBg.getWidth());
		assertEquals(Color.RED, weather.mPictureBg.getPixel(10, 10));

		// a preset checked afterwards replaces the picture, also when the launcher resumes
		settings.thirdOption.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A preset checked after the picture replaces it, and pausing and resuming the first host
		// keeps the preset.
		mHosts.get(0).pause().resume();
		assertTrue(weather.mPictureBg.sameAs(bitmap("background_small_3")));
	}

	private LauncherHostActivity startCover() {
		ActivityController<LauncherHostActivity> host = Robolectric.buildActivity(LauncherHostActivity.class)
				.setup();
		// Kept so tearDown can take the host down.
		mHosts.add(host);
		return host.get();
	}

	private static WeatherView weatherTile(LauncherHostActivity host) {
		return (WeatherView) host.getCover().getItems().get(6);
	}

	private static FiveDayWeatherView fiveDayTile(LauncherHostActivity host) {
		return (FiveDayWeatherView) host.getCover().getItems().get(7);
	}

	private Bitmap bitmap(String name) {
		return ThemeBitmapManager.getInstance(mApp).getBitmap(name);
	}

	private void setWeatherAppUnit(int unit) {
		mApp.getSharedPreferences(WeatherSettings.PREFERENCES_NAME, 0).edit()
				.putInt(WeatherSettings.KEY_TEMPERATURE_UNIT, unit).commit();
	}

	/** What WeatherService sends for Coldtown (41 °F, rain), with the given days. */
	private void sendCoverWeather(String days) {
		Intent cover = new Intent(COVER);
		cover.putExtra("requst_result", true);
		cover.putExtra("weather_city_name", "Coldtown");
		// Type 7 is the rain that DATA gives for now; the temperature is in °F.
		cover.putExtra("weather_type", 7);
		cover.putExtra("weather_cur_temp", 41f);
		cover.putExtra("weather_list", days);
		mApp.sendBroadcast(cover);
		// Idle so the receiver has run before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts a tile draws, in order. */
	public static List<String> drawnTexts(ItemView tile) {
		final List<String> texts = new ArrayList<String>();
		// Records every drawText, with no position filter, since only this tile draws on the
		// canvas; 800x800 leaves room for a tile anywhere on a 480x800 screen.
		Canvas canvas = new Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
				super.drawText(text, x, y, paint);
			}
		};
		// onDraw is called directly with a new Paint, bypassing the cover.
		tile.onDraw(canvas, new Paint());
		return texts;
	}
}
