/*
 * Checks that ThemeBitmapManager decodes named art on demand at its raw size, returns the same
 * Bitmap for the same name while it is alive, decodes a fresh one once the cached bitmap is
 * recycled, and returns null for a name it cannot find.
 */
package com.sytadex.go.launcherex.theme.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeBitmapManagerTest {

	@Test
	@Config(qualifiers = "xhdpi")
	public void decodesRawAtItsOwnSizeCachesItAndDecodesAgainAfterRecycle() {
		ThemeBitmapManager manager = ThemeBitmapManager.getInstance(RuntimeEnvironment.getApplication());
		Bitmap home = manager.getBitmap("home");
		// the art is in design units: not scaled by the screen density
		assertEquals(52, home.getWidth());
		// The second lookup must return the identical object, so the manager caches decoded
		// bitmaps by name.
		assertSame(home, manager.getBitmap("home"));

		// The bitmap is recycled outside the manager, so the manager has to notice a recycled
		// cache entry and decode again rather than return it.
		home.recycle();
		Bitmap again = manager.getBitmap("home");
		assertNotSame(home, again);
		assertFalse(again.isRecycled());
		assertEquals(52, again.getHeight());

		// An unknown name gives null, not an exception.
		assertNull(manager.getBitmap("no_such_picture"));
	}
}
