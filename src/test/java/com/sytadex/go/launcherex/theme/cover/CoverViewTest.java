/*
 * Builds LauncherHostActivity and checks its CoverView's eight tiles. The checks cover where the
 * tiles sit in portrait and after a switch to landscape, what a drawing of the cover shows inside
 * each tile, and that touches outside all tiles change nothing. The qualifiers give an mdpi
 * 480x800 dp screen, so the pixel sizes used for bounds and bitmaps equal dp, and native graphics
 * mode makes drawn pixels readable. Tiles are addressed by their index in getItems(): 0 to 3 icon
 * tiles, 4 the date, 5 music, 6 weather, 7 the five-day tile.
 */
package com.sytadex.go.launcherex.theme.cover;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestViews.touch;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherService;
import com.sytadex.go.launcherex.theme.cover.ui.view.ItemView;

import launcherhost.LauncherHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverViewTest {
	// colours of the placeholder art: tile frame, icons, play button, weather picture and icon
	private static final int FRAME = 0x3A4F66;
	/**
	 * RGB values without alpha, compared through rgb(); ICONS follows tile order 0 to 3.
	 */
	private static final int[] ICONS = { 0xFFB300, 0x66BB6A, 0xAB47BC, 0x1DA1F2 };
	private static final int PLAY = 0x66BB6A;
	private static final int WEATHER_PICTURE = 0x3F7FB5;
	private static final int SUNNY = 0xFFD54F;

	@Test
	public void eightTilesDrawInPortraitAndLandscapeAndArePlacedAgain() {
		LauncherHostActivity host = Robolectric.buildActivity(LauncherHostActivity.class).setup().get();
		CoverView cover = host.getCover();
		List<ItemView> items = cover.getItems();
		assertEquals(8, items.size());
		// Creating the cover is expected to have started WeatherService.
		assertTrue(startedService(host, WeatherService.class.getName()));
		Rect[] portrait = placed(items, 480, 800);
		checkDrawn(cover, 480, 800);

		// After the qualifier change the test expects an 800x480 screen, and the activity is told
		// of the new configuration so the cover lays out its tiles again.
		RuntimeEnvironment.setQualifiers("+land");
		Configuration config = host.getResources().getConfiguration();
		assertEquals(Configuration.ORIENTATION_LANDSCAPE, config.orientation);
		host.onConfigurationChanged(config);
		Rect[] landscape = placed(items, 800, 480);
		// Every tile must move, not merely stay inside the screen.
		for (int i = 0; i < 8; i++) {
			assertFalse(items.get(i).getClass().getSimpleName(), portrait[i].equals(landscape[i]));
		}
		checkDrawn(cover, 800, 480);
	}

	private static boolean startedService(LauncherHostActivity host, String name) {
		// Reading the queue consumes it, so a second call would not find the same service again.
		for (Intent i = shadowOf(host).getNextStartedService(); i != null; i = shadowOf(host).getNextStartedService()) {
			if (name.equals(i.getComponent().getClassName())) {
				return true;
			}
		}
		return false;
	}

	/** Every tile lies inside the screen and no two overlap. */
	private static Rect[] placed(List<ItemView> items, int width, int height) {
		Rect[] rects = new Rect[items.size()];
		for (int i = 0; i < rects.length; i++) {
			// Copied so the portrait rectangles stay as they were even if the view reuses mRect
			// for the landscape layout.
			rects[i] = new Rect(items.get(i).mRect);
			assertTrue(rects[i].toShortString(), new Rect(0, 0, width, height).contains(rects[i]));
			for (int j = 0; j < i; j++) {
				// Checking only j < i covers every pair once.
				assertFalse(rects[i] + " " + rects[j], Rect.intersects(rects[i], rects[j]));
			}
		}
		return rects;
	}

	/**
	 * Home, Contact, Message and Twitter show frame, icon and a white label; Calendar a white date
	 * on its frame; Music the play button; Weather its picture and icon; the five-day tile its frame.
	 */
	private static void checkDrawn(CoverView cover, int width, int height) {
		Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		cover.draw(new Canvas(shot));
		List<ItemView> items = cover.getItems();
		for (int i = 0; i < 8; i++) {
			ItemView item = items.get(i);
			String name = item.getClass().getSimpleName();
			Rect r = item.mRect;
			// Tile 6 has no frame: its picture colour is sampled near the bottom-right corner and
			// its sun icon is found by pixel count.
			if (i == 6) {
				assertEquals(name, WEATHER_PICTURE, rgb(shot, r.right - 5, r.bottom - 5));
				assertTrue(name, count(shot, r, SUNNY) > 100);
				continue;
			}
			assertEquals(name, FRAME, rgb(shot, r.left + 5, r.top + 5));
			if (i < 4) {
				// The icon is taken as a square of half the tile height starting at mXIcon,
				// mYIcon, so its centre is sampled; for a 100 px tall tile that is 25 px in from
				// the icon origin.
				int side = (int) (item.mHeight * 0.5f);
				assertEquals(name, ICONS[i], rgb(shot, (int) item.mXIcon + side / 2, (int) item.mYIcon + side / 2));
			}
			if (i <= 4) {
				// More than 20 white pixels stands for the label text or, for tile 4, the date.
				assertTrue(name, count(shot, r, 0xFFFFFF) > 20);
			}
			if (i == 5) {
				assertTrue(name, count(shot, r, PLAY) > 100);
			}
		}
		// The bottom-right corner lies outside every tile and must stay transparent, so the cover
		// paints no background there.
		assertEquals(0, Color.alpha(shot.getPixel(width - 1, height - 1)));
	}

	private static int rgb(Bitmap b, int x, int y) {
		// Drops alpha so colours compare as plain RGB.
		return b.getPixel(x, y) & 0xFFFFFF;
	}

	/**
	 * Scans every pixel of r, excluding the right and bottom edges as Rect defines them.
	 */
	private static int count(Bitmap b, Rect r, int rgb) {
		int n = 0;
		for (int y = r.top; y < r.bottom; y++) {
			for (int x = r.left; x < r.right; x++) {
				n += rgb(b, x, y) == rgb ? 1 : 0;
			}
		}
		return n;
	}

	@Test
	public void touchOutsideEveryTileDoesNothing() {
		LauncherHostActivity host = Robolectric.buildActivity(LauncherHostActivity.class).setup().get();
		CoverView cover = host.getCover();
		Bitmap before = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		cover.draw(new Canvas(before));
		// right of the Home tile, below the Twitter tile, left of the Message tile
		int[][] points = { { 475, 700 }, { 300, 780 }, { 60, 600 } };
		for (int[] p : points) {
			// touch() must report the event as not handled, for both down and up.
			assertFalse(touch(cover, MotionEvent.ACTION_DOWN, p[0], p[1]));
			assertFalse(touch(cover, MotionEvent.ACTION_UP, p[0], p[1]));
		}
		// Runs a second of delayed main-looper work, so any action posted after a tap would have
		// happened before the checks.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNull(shadowOf(host).getNextStartedActivity());
		assertEquals(View.VISIBLE, cover.getVisibility());
		Bitmap after = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		cover.draw(new Canvas(after));
		// A pixel-identical drawing shows no tile took on a pressed or changed look.
		assertTrue(before.sameAs(after));
	}
}
