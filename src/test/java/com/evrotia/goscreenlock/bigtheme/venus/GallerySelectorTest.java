/*
 * Attaches a gallery chooser view to the host activity after registering three fake apps with the
 * package manager. The tests check that the grid holds the one app that both picks and launches.
 * They check that "Always" does nothing until an icon is chosen, and then stores the package in
 * the theme provider's gallery column and unlocks into it. They check that "Just once" unlocks
 * without storing anything and hides the chooser. Unlocks are read from the broadcast the host
 * records, through RootViewTest.lastUnlock().
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;

import com.evrotia.goscreenlock.bigtheme.venus.view.RootViewTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;

import lockhost.LockHostActivity;
import testsupport.TestViews;

/**
 * Nothing in the theme creates the gallery chooser, so it is shown as its own view on the host's
 * Activity. Two apps can pick an image; only com.example.pics can also be launched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GallerySelectorTest {
	private LockHostActivity mHost;
	private GallerySelector mSelector;

	@Before
	public void showSelector() {
		// The two flags of install are picks and launches. com.example.pics has both,
		// com.example.picker can only pick, and com.example.notes can only launch.
		install("com.example.pics", true, true);
		install("com.example.picker", true, false);
		install("com.example.notes", false, true);
		// start(null) builds the host with no extras and stops its update thread, so nothing runs
		// on its own during the test.
		mHost = RootViewTest.start(null);
		mSelector = new GallerySelector(mHost);
		// The selector's own layout params are passed back in, so it is sized as it asked.
		mHost.addContentView(mSelector, mSelector.getLayoutParams());
		// Runs what was posted while the view was attached, before the grid is read.
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void alwaysStoresTheChosenGalleryAndUnlocksIntoIt() {
		GalleryGrid grid = TestViews.find(mSelector, GalleryGrid.class);
		ListAdapter apps = grid.getAdapter();
		// Of the three registered apps, only com.example.pics gives an entry.
		assertEquals(1, apps.getCount());
		Button always = button("Always");
		always.performClick(); // nothing chosen yet
		shadowOf(getMainLooper()).idle();
		// With no icon chosen, no unlock broadcast exists and the selector is still shown.
		assertNull(RootViewTest.lastUnlock());
		assertEquals(View.VISIBLE, mSelector.getVisibility());

		// The grid cell's icon view carries the tag "icon"; clicking it selects that app.
		grid.getChildAt(0).findViewWithTag("icon").performClick();
		always.performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals("com.example.pics", gallery());
		// The unlock broadcast carries the app's launch intent under AppUtil.EXTRA_INTENT. Its
		// component is the .Main launcher activity that install registered.
		Intent carried = RootViewTest.lastUnlock().getParcelableExtra(AppUtil.EXTRA_INTENT);
		assertEquals(new ComponentName("com.example.pics", "com.example.pics.Main"), carried.getComponent());
		assertTrue(mHost.isFinishing());
		// The host also started that activity itself, so the carried intent and the started intent
		// name the same component.
		assertEquals(carried.getComponent(), shadowOf(mHost).getNextStartedActivity().getComponent());
	}

	@Test
	public void justOnceUnlocksIntoTheChosenGalleryWithoutStoringIt() {
		GalleryGrid grid = TestViews.find(mSelector, GalleryGrid.class);
		grid.getChildAt(0).findViewWithTag("icon").performClick();
		button("Just once").performClick();
		shadowOf(getMainLooper()).idle();
		// The gallery column keeps the value the provider's starting row has, so nothing was
		// written.
		assertEquals("", gallery());
		Intent carried = RootViewTest.lastUnlock().getParcelableExtra(AppUtil.EXTRA_INTENT);
		assertEquals("com.example.pics", carried.getComponent().getPackageName());
		// Unlike the case with nothing chosen, the selector hides itself once it has unlocked.
		assertEquals(View.GONE, mSelector.getVisibility());
		assertTrue(mHost.isFinishing());
	}

	private Button button(String text) {
		ArrayList<View> found = new ArrayList<View>();
		// findViewsWithText matches views whose text contains the given text, ignoring case.
		// get(0) takes the first match in tree order and throws when there is none.
		mSelector.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return (Button) found.get(0);
	}

	private String gallery() {
		// The provider keeps a single row, so the first row is the stored settings.
		Cursor c = mHost.getContentResolver().query(ThemeSetProvider.CONTENT_URI, null, null, null,
				null);
		c.moveToFirst();
		String value = c.getString(c.getColumnIndex("theme_gallery_key"));
		c.close();
		return value;
	}

	/** An installed app with a picker activity and/or a launcher activity. */
	static void install(String pkg, boolean picks, boolean launches) {
		// Registrations go to the application's package manager, so the selector and Global
		// resolve against them.
		ShadowPackageManager pm = shadowOf(RootViewTest.app().getPackageManager());
		if (picks) {
			ComponentName pick = new ComponentName(pkg, pkg + ".Pick");
			pm.addActivityIfNotPresent(pick);
			// An ACTION_PICK filter with the DEFAULT category and the content scheme matches
			// implicit pick intents on content URIs. Implicit activity starts require the DEFAULT
			// category.
			IntentFilter filter = new IntentFilter(Intent.ACTION_PICK);
			filter.addCategory(Intent.CATEGORY_DEFAULT);
			filter.addDataScheme("content");
			pm.addIntentFilterForActivity(pick, filter);
		}
		if (launches) {
			ComponentName main = new ComponentName(pkg, pkg + ".Main");
			pm.addActivityIfNotPresent(main);
			IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
			// MAIN with the LAUNCHER category is what the platform's launch-intent lookup for a
			// package resolves, so pkg.Main becomes that package's launch component.
			filter.addCategory(Intent.CATEGORY_LAUNCHER);
			pm.addIntentFilterForActivity(main, filter);
		}
	}
}
