/*
 * Runs the add-city flow from end to end against a local weather server that WeatherServerRule
 * starts on DATA. A search lists the matching city names, tapping one stores its id, and
 * WeatherService fetches it so that both the cover's weather tile and the lock screen show the new
 * name. The second test uses the China screen to check the toasts for no match and for a stopped
 * server. The work runs on background threads, so each check goes through await. tearDown pauses
 * the lock view and destroys the service, and JUnit runs it before the rule's after(), which stops
 * the server.
 */
package com.sytadex.go.launcherex.theme.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherService;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherSettingUtil;
import com.sytadex.go.launcherex.theme.cover.ui.view.ItemView;
import com.sytadex.go.launcherex.theme.cover.ui.view.WeatherTilesTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import launcherhost.LauncherHostActivity;
import lockhost.LockHostActivity;
import testsupport.Await;
import testsupport.TestViews;
import testsupport.WeatherServerRule;

/**
 * The add-city screens search the stand-in weather server's cities and store the
 * one tapped; WeatherService then fetches it for the cover tiles and the lock screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddCityActivityTest {
	/**
	 * The rows are tab-separated and the header line starts with #; the search "cold" matches
	 * Coldtown and New Coldham but not Warmbay, listed in file order.
	 */
	private static final String DATA = "#id\tname\tlatitude\tlongitude\ttoday\tcurrent\td1\td2\td3\td4\td5\n"
			+ "W1\tWarmbay\t10.0\t10.0\t2/68/86\t77\t2/68/86\t2/68/86\t2/68/86\t2/68/86\t2/68/86\n"
			+ "C2\tColdtown\t50.0\t50.0\t5/14/32\t23\t5/14/32\t5/14/32\t5/14/32\t5/14/32\t5/14/32\n"
			+ "C3\tNew Coldham\t60.0\t60.0\t5/14/32\t23\t5/14/32\t5/14/32\t5/14/32\t5/14/32\t5/14/32\n";

	/**
	 * JUnit only applies rules held in public fields.
	 */
	@Rule
	public WeatherServerRule mServer = new WeatherServerRule(DATA);

	private final Application mApp = RuntimeEnvironment.getApplication();
	private ServiceController<WeatherService> mService;
	private LockHostActivity mLock;

	@After
	public void tearDown() {
		if (mLock != null) {
			mLock.getRootView().onPause();
		}
		if (mService != null) {
			mService.destroy();
		}
	}

	@Test
	public void tappedCityIsStoredAndFetchedForTilesAndLockScreen() {
		// The stored city starts as W1, so the tile first shows Warmbay, and seeing Coldtown later
		// proves the tap's choice reached it.
		WeatherSettingUtil.setCity(mApp, "W1", "Warmbay");
		LauncherHostActivity cover = Robolectric.buildActivity(LauncherHostActivity.class).setup().get();
		mLock = Robolectric.buildActivity(LockHostActivity.class).setup().get();
		// Runs onStartCommand once, with flags 0 and start id 1.
		mService = Robolectric.buildService(WeatherService.class).create().startCommand(0, 1);
		ItemView weather = cover.getCover().getItems().get(6);
		// Waiting until Warmbay is drawn means the later wait for Coldtown starts from a known
		// state.
		await(() -> WeatherTilesTest.drawnTexts(weather).contains("Warmbay"));

		AddCityActivity add = Robolectric.buildActivity(AddCityActivity.class).setup().get();
		ListView list = search(add, R.id.add_city_search_input, R.id.add_city_search_submit,
				R.id.add_city_list, "cold");
		// Both matches contain "cold" only when case is ignored (Coldtown, New Coldham); Warmbay
		// contains neither.
		await(() -> list.getCount() == 2);
		assertEquals("Coldtown", list.getItemAtPosition(0));
		assertEquals("New Coldham", list.getItemAtPosition(1));

		// The asserts right after the click do not wait, so storing C2, showing the toast and
		// finishing all happen within the click.
		shadowOf(list).performItemClick(0);
		assertEquals("C2", WeatherSettingUtil.getCity(mApp).getCityId());
		assertEquals(mApp.getString(R.string.add_city_successfully), ShadowToast.getTextOfLatestToast());
		assertTrue(add.isFinishing());

		await(() -> WeatherTilesTest.drawnTexts(weather).contains("Coldtown"));
		// The lock screen is checked right after the tile's wait, with no wait of its own.
		assertNotNull("lock screen does not show the city", TestViews.find(mLock.getRootView(), TextView.class,
				t -> "Coldtown".contentEquals(t.getText())));
	}

	// The China screen says when nothing matches and when the server cannot be reached.
	@Test
	public void searchSaysNoMatchAndUnreachableServer() {
		AddChinaCityActivity add = Robolectric.buildActivity(AddChinaCityActivity.class).setup().get();
		String noMatch = mApp.getString(R.string.addcity_search_empty_lable);
		ListView list = search(add, R.id.add_china_city_search_input,
				R.id.add_china_city_search_submit, R.id.add_china_city_list, "zzz");
		// "zzz" matches no city, so the toast gives the no-match text and the list stays empty.
		await(() -> noMatch.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, list.getCount());

		// Stops the server partway through the test; the rule's after() stops it again at the end.
		mServer.stop();
		String unreachable = mApp.getString(R.string.addcity_search_no_network);
		search(add, R.id.add_china_city_search_input, R.id.add_china_city_search_submit,
				R.id.add_china_city_list, "cold");
		await(() -> unreachable.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, list.getCount());
	}

	private static ListView search(Activity add, int input, int submit, int list, String text) {
		((EditText) add.findViewById(input)).setText(text);
		// The click only starts the search; results arrive later from a background thread, which
		// is why callers wait with await.
		add.findViewById(submit).performClick();
		return (ListView) add.findViewById(list);
	}

	/** Waits (up to 10 s) for work on background threads, delivering what they post. */
	private static void await(BooleanSupplier condition) {
		// Idles once first, so anything already posted is delivered before the condition is
		// polled.
		shadowOf(Looper.getMainLooper()).idle();
		Await.until("timed out", condition);
	}
}
