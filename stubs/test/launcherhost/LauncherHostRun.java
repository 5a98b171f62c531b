/*
 * Runs the cover in the launcher stand-in under Robolectric and prints what happens: the host's
 * calls into the cover, the services the cover starts, where the eight tiles stand in portrait and
 * in landscape, what a tap on each tile starts and how the Home tile hides the cover. The weather
 * comes from the weather server stand-in (stubs/weather-cities.tsv, city London) through the
 * theme's WeatherService. Writes target/cover-portrait.png and target/cover-landscape.png. Not one
 * of the tests (its name is outside surefire's default includes): run it with -Dtest=LauncherHostRun.
 */
package launcherhost;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherService;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherSettingUtil;
import com.sytadex.go.launcherex.theme.cover.CoverView;
import com.sytadex.go.launcherex.theme.cover.ui.view.ItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import testsupport.Intents;
import testsupport.TestViews;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherHostRun {
	private static final String COVER_WEATHER = "com.sytadex.go.launcherex.theme.cover.weatherdfilter";

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		// the device clock shows today
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		WeatherServer server = WeatherServer.start(new File("stubs/weather-cities.tsv"), 0);
		WeatherSettingUtil.setServerUrl(app, "http://localhost:" + server.getPort());
		WeatherSettingUtil.setCity(app, "2643743", "London");
		System.out.println("run: weather server stand-in on port " + server.getPort() + ", city London");

		// A launcher declares that it handles orientation changes itself, so it is not recreated.
		ActivityInfo info = new ActivityInfo();
		info.name = LauncherHostActivity.class.getName();
		info.packageName = app.getPackageName();
		info.configChanges = ActivityInfo.CONFIG_ORIENTATION | ActivityInfo.CONFIG_SCREEN_SIZE
				| ActivityInfo.CONFIG_SMALLEST_SCREEN_SIZE | ActivityInfo.CONFIG_SCREEN_LAYOUT;
		shadowOf(app.getPackageManager()).addOrUpdateActivity(info);

		System.out.println("run: starting the launcher stand-in");
		ActivityController<LauncherHostActivity> controller = Robolectric.buildActivity(LauncherHostActivity.class).setup();
		LauncherHostActivity host = controller.get();
		CoverView cover = host.getCover();
		for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
			System.out.println("run: the cover started service " + i.getComponent().getClassName());
			if (WeatherService.class.getName().equals(i.getComponent().getClassName())) {
				Robolectric.buildService(WeatherService.class, i).create().startCommand(0, 1);
			}
		}
		for (int n = 0; n < 250 && weather() == null; n++) {
			Thread.sleep(20);
			idle(20);
		}
		Intent weather = weather();
		System.out.println("run: weather broadcast " + (weather == null ? "none" : "result="
				+ weather.getBooleanExtra("requst_result", false) + " city=" + weather.getStringExtra("weather_city_name")
				+ " type=" + weather.getIntExtra("weather_type", 0) + " current=" + weather.getFloatExtra("weather_cur_temp", 0)
				+ "F days=" + weather.getStringExtra("weather_list")));
		idle(100);
		print(cover);
		System.out.println("run: wrote " + TestViews.saveScreenshot(host, "target/cover-portrait.png"));

		String[] names = { "Contact", "Message", "Twitter", "Calendar", "Music", "Weather", "five-day weather" };
		for (int i = 1; i < 8; i++) {
			System.out.println("run: tapping the " + names[i - 1] + " tile");
			tap(cover, cover.getItems().get(i));
			idle(600);
			Intent started = shadowOf(host).getNextStartedActivity();
			System.out.println("run:   started " + (started == null ? "nothing" : started));
		}

		System.out.println("run: turning the device to landscape");
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange(app.getResources().getConfiguration());
		idle(100);
		print(cover);
		System.out.println("run: wrote " + TestViews.saveScreenshot(host, "target/cover-landscape.png"));

		System.out.println("run: tapping the Home tile");
		tap(cover, cover.getItems().get(0));
		idle(600);
		System.out.println("run: cover shown " + (cover.getVisibility() == View.VISIBLE));
		controller.pause().stop().destroy();
		server.stop();
	}

	private static Intent weather() {
		List<Intent> sent = Intents.broadcasts(COVER_WEATHER);
		return sent.isEmpty() ? null : sent.get(0);
	}

	private static void idle(long ms) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void print(CoverView cover) {
		System.out.println("run: cover " + cover.getWidth() + "x" + cover.getHeight());
		for (ItemView item : cover.getItems()) {
			System.out.println("run:   " + item.getClass().getSimpleName() + " at " + item.mRect.toShortString());
		}
	}

	private static void tap(View v, ItemView item) {
		TestViews.touch(v, MotionEvent.ACTION_DOWN, item.mRect.centerX(), item.mRect.centerY());
		TestViews.touch(v, MotionEvent.ACTION_UP, item.mRect.centerX(), item.mRect.centerY());
	}
}
