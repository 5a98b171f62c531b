/*
 * Starts the cover in the host activity and checks what a tap on each tile starts. tap sends a
 * down and an up through the cover to the tile's centre, proves nothing has started at 499 ms and
 * reads the start at 500 ms, which must carry FLAG_ACTIVITY_NEW_TASK. install registers apps with
 * the shadow package manager before start, so tiles that look up an installed app find it or miss
 * it.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestViews.touch;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Contacts;
import android.view.MotionEvent;
import android.view.View;

import com.sytadex.go.launcherex.theme.cover.CoverView;
import com.sytadex.go.launcherex.theme.db.SettingsDatabase;
import com.sytadex.go.launcherex.theme.weather.AddChinaCityActivity;
import com.sytadex.go.launcherex.theme.weather.AddCityActivity;

import launcherhost.LauncherHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

/** What a tap on each tile of the cover, started in the launcher stand-in, does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TileTapTest {
	/**
	 * Indices into the cover's item list; 5, the music tile, is not tapped here.
	 */
	private static final int HOME = 0, CONTACT = 1, MESSAGE = 2, TWITTER = 3, CALENDAR = 4, WEATHER = 6, FIVE_DAY = 7;

	private final Application mApp = RuntimeEnvironment.getApplication();
	private LauncherHostActivity mHost;

	private CoverView start() {
		mHost = Robolectric.buildActivity(LauncherHostActivity.class).setup().get();
		// start requires a visible cover, so the home test builds its second host directly.
		assertEquals(View.VISIBLE, mHost.getCover().getVisibility());
		return mHost.getCover();
	}

	/** Taps the middle of the tile; returns what it starts half a second later (checked not sooner). */
	private Intent tap(CoverView cover, int index) {
		ItemView item = cover.getItems().get(index);
		// touch reports whether the cover took the event; both the down and the up must be taken.
		assertTrue(touch(cover, MotionEvent.ACTION_DOWN, item.mRect.centerX(), item.mRect.centerY()));
		assertTrue(touch(cover, MotionEvent.ACTION_UP, item.mRect.centerX(), item.mRect.centerY()));
		// Advancing 499 ms and then 1 ms pins the delay at exactly 500 ms.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
		assertNull(shadowOf(mHost).getNextStartedActivity());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
		Intent started = shadowOf(mHost).getNextStartedActivity();
		// null means nothing started; anything started must open in a new task.
		assertTrue(started == null || (started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		return started;
	}

	/** Installs an app with one activity answering the filter's action and categories. */
	private void install(String pkg, String cls, String action, String category) {
		ShadowPackageManager pm = shadowOf(mApp.getPackageManager());
		ComponentName component = new ComponentName(pkg, cls);
		// Adding the activity makes it resolvable by component; a filter is added only when an
		// action is given.
		pm.addActivityIfNotPresent(component);
		if (action != null) {
			IntentFilter filter = new IntentFilter(action);
			// Once an action is given the category is always added, so callers pass both or
			// neither.
			filter.addCategory(category);
			pm.addIntentFilterForActivity(component, filter);
		}
	}

	@Test
	public void tapRunsTheTileActionAfterHalfASecond() throws Exception {
		// The messaging app answers the messaging category, the calendar app the launcher
		// category, and the third app has no filter, so its tile has to name it by component.
		install("com.example.sms", "com.example.sms.Conversations", Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING);
		install("com.google.android.calendar", "com.android.calendar.AllInOne", Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER);
		install("com.twitter.android", "com.twitter.android.StartActivity", null, null);
		CoverView cover = start();

		Intent message = tap(cover, MESSAGE);
		// The messaging intent is checked by resolving it, so it may be implicit as long as it
		// reaches the installed app.
		assertEquals("com.example.sms", mApp.getPackageManager().resolveActivity(message, 0).activityInfo.packageName);
		Intent contact = tap(cover, CONTACT);
		assertEquals(Intent.ACTION_VIEW, contact.getAction());
		assertEquals(Contacts.People.CONTENT_URI, contact.getData());
		assertEquals(new ComponentName("com.google.android.calendar", "com.android.calendar.AllInOne"),
				tap(cover, CALENDAR).getComponent());
		assertEquals(new ComponentName("com.twitter.android", "com.twitter.android.StartActivity"),
				tap(cover, TWITTER).getComponent());
		// The weather tile opens this package's SelectBackGroundActivity and the five-day tile
		// AddCityActivity.
		assertEquals(SelectBackGroundActivity.class.getName(), tap(cover, WEATHER).getComponent().getClassName());
		assertEquals(AddCityActivity.class.getName(), tap(cover, FIVE_DAY).getComponent().getClassName());
	}

	@Test
	public void appsNotInstalledStartNothing() {
		CoverView cover = start();
		// With none of the apps installed, each tap starts nothing and the cover stays visible.
		assertNull(tap(cover, MESSAGE));
		assertNull(tap(cover, CALENDAR));
		assertNull(tap(cover, TWITTER));
		assertEquals(View.VISIBLE, cover.getVisibility());
	}

	@Test
	@Config(qualifiers = "+zh-rCN")
	public void fiveDayTileOpensTheChinaCityScreenInAChineseLocale() {
		assertEquals(AddChinaCityActivity.class.getName(), tap(start(), FIVE_DAY).getComponent().getClassName());
	}

	@Test
	public void homeDisablesTheCoverAndItHidesAndStaysHidden() {
		CoverView cover = start();
		// Home starts nothing; 100 ms more lets the cover finish hiding.
		assertNull(tap(cover, HOME));
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(View.GONE, cover.getVisibility());
		assertFalse(SettingsDatabase.getInstance(mApp).isEnabled());
		// The disabled setting is stored, so a new host's cover starts hidden; it is built
		// directly because start asserts VISIBLE.
		assertEquals(View.GONE, Robolectric.buildActivity(LauncherHostActivity.class).setup().get()
				.getCover().getVisibility());
	}
}
