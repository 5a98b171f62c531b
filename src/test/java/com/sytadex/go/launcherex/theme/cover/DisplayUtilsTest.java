/*
 * Checks that DisplayUtils.init derives its orientation flags and per-axis scale factors from the
 * configuration current when it is called, and that the alias scale fields agree with scaleX and
 * scaleY. The test calls init twice on one context, once in portrait and once after the qualifiers
 * switch to landscape, so the second result must come from reading the configuration again rather
 * than from the first call.
 */
package com.sytadex.go.launcherex.theme.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DisplayUtilsTest {

	/**
	 * Scales are float quotients, so they are compared within 1e-4; each alias field must equal
	 * scaleX or scaleY exactly, hence a delta of 0.
	 */
	private static void assertScales(float x, float y) {
		assertEquals(x, DisplayUtils.scaleX, 1e-4f);
		assertEquals(y, DisplayUtils.scaleY, 1e-4f);
		assertEquals(DisplayUtils.scaleX, DisplayUtils.sScaleX, 0f);
		assertEquals(DisplayUtils.scaleX, DisplayUtils.widthScale, 0f);
		assertEquals(DisplayUtils.scaleY, DisplayUtils.sScaleY, 0f);
		assertEquals(DisplayUtils.scaleY, DisplayUtils.heightScale, 0f);
	}

	/** 720x1280 portrait is 1.5 x 1.6 times the 480x800 design; turned, 1280x720 against 800x480. */
	@Test
	@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
	public void scalesAgainstTheDesignSizeOfTheOrientation() {
		Context context = RuntimeEnvironment.getApplication();
		DisplayUtils.init(context);
		assertTrue(DisplayUtils.isPortrait());
		assertTrue(DisplayUtils.isVertical());
		assertFalse(DisplayUtils.isLandscape());
		assertScales(1.5f, 1.6f);
		// At xhdpi a dp is 2 px, so 360x640 dp becomes 720x1280 px; 720/480 = 1.5 and 1280/800 =
		// 1.6.
		assertEquals(2f, DisplayUtils.sDensity, 0f);

		// "+land" keeps the other qualifiers and turns the screen, giving 1280x720 px; init has to
		// be called again before the static fields show the new scales.
		RuntimeEnvironment.setQualifiers("+land");
		DisplayUtils.init(context);
		assertTrue(DisplayUtils.isLandscape());
		assertFalse(DisplayUtils.isPortrait());
		assertFalse(DisplayUtils.isVertical());
		assertScales(1.6f, 1.5f);
	}
}
