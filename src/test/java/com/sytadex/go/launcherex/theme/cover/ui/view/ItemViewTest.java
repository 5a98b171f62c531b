/*
 * Checks an ItemView tile's hit area, its pressed drawing and its dependence on its background,
 * inside the cover of a 480x800 mdpi host activity. tap sends a down and an up straight to the
 * tile, advances the main looper half a second and reports whether the host started an activity,
 * so mHost must be set before tap is used. frameColour draws the tile alone into a screen-sized
 * bitmap and samples a pixel just inside the top-left corner of its rectangle.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import launcherhost.LauncherHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemViewTest {
	/**
	 * Expected RGB of the tile frame at rest and while pressed; alpha is masked off before
	 * comparing.
	 */
	private static final int FRAME = 0x3A4F66, PRESSED = 0x3D8BEB;

	private LauncherHostActivity mHost;

	/** Sends the tile a down and an up at (x, y); true when its action ran half a second later. */
	private boolean tap(ItemView item, float x, float y) {
		touch(item, MotionEvent.ACTION_DOWN, x, y);
		touch(item, MotionEvent.ACTION_UP, x, y);
		// 500 ms is the delay before the tile's action runs; TileTapTest shows nothing has started
		// at 499 ms.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
		// getNextStartedActivity removes the start it returns, so each tap sees only its own.
		return shadowOf(mHost).getNextStartedActivity() != null;
	}

	private static void touch(ItemView item, int action, float x, float y) {
		// Down time, event time and meta state are all 0; only the action and the position matter
		// here.
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		item.onTouchEvent(e);
		// MotionEvent.obtain takes the event from a pool, and recycle hands it back.
		e.recycle();
	}

	private static int frameColour(ItemView item) {
		Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		item.onDraw(new Canvas(b), new Paint());
		// Samples 5 px inside the top-left corner of mRect, where the frame is expected; &
		// 0xFFFFFF drops alpha.
		return b.getPixel(item.mRect.left + 5, item.mRect.top + 5) & 0xFFFFFF;
	}

	/** The Contact tile spans x (240, 351] and y (546, 647]: its left and top edges are outside. */
	@Test
	public void hitAreaLeavesOutLeftAndTopEdgesAndNothingHitsWithoutBackground() {
		mHost = Robolectric.buildActivity(LauncherHostActivity.class).setup().get();
		ItemView contact = mHost.getCover().getItems().get(1);
		assertEquals(240f, contact.mX, 0f);
		assertEquals(546f, contact.mY, 0f);
		// x = 240 and y = 546 equal mX and mY and miss, while 351 and 647 hit and 352 misses: the
		// area is exclusive on the left and top and inclusive on the right and bottom, 111 px wide
		// and 101 px tall.
		assertEquals(false, tap(contact, 240, 600));
		assertEquals(false, tap(contact, 300, 546));
		assertEquals(true, tap(contact, 351, 600));
		assertEquals(true, tap(contact, 300, 647));
		assertEquals(false, tap(contact, 352, 600));

		// pressed look while the finger is down inside, normal again when it leaves
		touch(contact, MotionEvent.ACTION_DOWN, 300, 600);
		assertEquals(PRESSED, frameColour(contact));
		// Moving to x = 400, outside the tile, clears the pressed look without an up event.
		touch(contact, MotionEvent.ACTION_MOVE, 400, 600);
		assertEquals(FRAME, frameColour(contact));

		// After cleanUp the background is null and a tap inside starts nothing; onResume loads it
		// again and taps work once more.
		contact.cleanUp();
		assertNull(contact.mBackgroud);
		assertEquals(false, tap(contact, 300, 600));
		contact.onResume();
		assertNotNull(contact.mBackgroud);
		assertEquals(true, tap(contact, 300, 600));
	}
}
