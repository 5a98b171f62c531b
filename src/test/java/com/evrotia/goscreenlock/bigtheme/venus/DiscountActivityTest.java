/*
 * Robolectric tests for DiscountActivity. They cover the layout and drawing on an xhdpi screen,
 * the download button with and without a store app, and the sample size used to decode pictures.
 * The download tests turn on activity checking and then read the next started intent from the
 * activity's shadow.
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import testsupport.TestViews;

/**
 * NATIVE graphics mode makes drawing produce real pixels, which the first test compares.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscountActivityTest {

	@Test
	@Config(qualifiers = "xhdpi")
	public void showsThePictureAndADownloadButton() throws Exception {
		// started on its own: no lock screen has given Global its scale in this process
		Field density = Global.class.getDeclaredField("sDensity");
		density.setAccessible(true);
		// Resets the static sDensity to 0, so the activity starts with no scale set by anyone
		// else.
		density.setFloat(null, 0);
		DiscountActivity activity = Robolectric.buildActivity(DiscountActivity.class).setup().get();
		View content = activity.mDiscountContentView;
		Button button = activity.mDownloadButton;
		assertEquals(View.VISIBLE, button.getVisibility());
		// A positive size shows that layout ran, not only that the button exists.
		assertTrue(button.getWidth() > 0 && button.getHeight() > 0);
		// 30 dp above the bottom and 16 dp text, at 2 pixels a dp
		assertEquals(content.getHeight() - 60, button.getBottom());
		assertEquals(32f, button.getTextSize(), 0f);

		Bitmap shot = TestViews.draw(content);
		Bitmap picture = BitmapFactory.decodeResource(activity.getResources(), R.drawable.discount);
		Bitmap buttonArt = BitmapFactory.decodeResource(activity.getResources(), R.drawable.download_btn);
		// the picture fills the screen above the button; the button's art is drawn where it sits
		assertEquals(picture.getPixel(1, 1), shot.getPixel(content.getWidth() / 2, 5));
		// The art's x of 5 is scaled by button width over art width to find the same spot on
		// screen, on the button's middle row.
		assertEquals(buttonArt.getPixel(5, buttonArt.getHeight() / 2),
				shot.getPixel(button.getLeft() + 5 * button.getWidth() / buttonArt.getWidth(),
						(button.getTop() + button.getBottom()) / 2));
	}

	@Test
	public void downloadOpensTheStorePageWithReferrerAndFinishes() {
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		// Stands in for the Play Store by answering VIEW on market: URIs, so the download intent
		// resolves.
		ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
		pm.addActivityIfNotPresent(store);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("market");
		pm.addIntentFilterForActivity(store, filter);

		DiscountActivity activity = Robolectric.buildActivity(DiscountActivity.class).setup().get();
		// With checkActivities on, starting an intent that no activity resolves throws, so a pass
		// shows the intent resolved.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.mDownloadButton.performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// The intent is pinned to the store package instead of being left to any handler.
		assertEquals("com.android.vending", started.getPackage());
		Uri uri = started.getData();
		// Only the scheme and authority are compared here, since the query holds id and referrer,
		// which are checked separately below.
		assertEquals("market://details", uri.getScheme() + "://" + uri.getAuthority());
		assertEquals("com.evrotia.goscreenlock.bigtheme.venus", uri.getQueryParameter("id"));
		assertEquals("utm_source=GOLockerTheme_Notice&utm_medium=Hyeperlink&utm_campaign=GOLocker",
				uri.getQueryParameter("referrer"));
		// The activity finishes after starting the store.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void downloadWithoutAStoreStillFinishes() {
		DiscountActivity activity = Robolectric.buildActivity(DiscountActivity.class).setup().get();
		shadowOf(activity.getApplication()).checkActivities(true);
		// With no store registered, gotoMarket reports false.
		assertFalse(activity.gotoMarket(activity, "market://details?id=x"));

		activity.mDownloadButton.performClick();
		// No intent is started, yet the click still finishes the activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}

	/**
	 * Builds options with only the picture's size filled in, as after decoding just the bounds.
	 */
	private static int sample(int width, int height, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = width;
		options.outHeight = height;
		return DiscountActivity.calculateInSampleSize(options, reqWidth, reqHeight);
	}

	@Test
	public void sampleSizeKeepsTheSmallerRatioAndCapsThePixels() {
		// 1000x2000 into 500x500: the ratios are 2 and 4, and the smaller one, 2, is kept.
		assertEquals(2, sample(1000, 2000, 500, 500));
		// 4000x500 into 500x500: the smaller ratio is 1, so the expected 2 must come from the
		// pixel cap named in the test.
		assertEquals(2, sample(4000, 500, 500, 500));
		// The picture is already smaller than the request, so there is no downsampling.
		assertEquals(1, sample(400, 300, 500, 500));
		// A requested width of 0 expects 1, meaning no sampling.
		assertEquals(1, sample(1000, 2000, 0, 500));
	}
}
