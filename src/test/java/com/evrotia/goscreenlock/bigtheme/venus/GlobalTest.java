/*
 * Checks Global's launch-intent lookup and its availability test against apps registered through
 * GallerySelectorTest.install. A launcher-only app yields its .Main component, while a picker-only
 * app or an unknown package yields null. Availability is false for null and for an action nobody
 * handles, and true for a pick intent.
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest {

	@Test
	public void launchIntentAndAvailabilityFollowThePackageManager() {
		GallerySelectorTest.install("com.example.notes", false, true);
		GallerySelectorTest.install("com.example.picker", true, false);
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = Global.getIntentByPackageName(app, "com.example.notes");
		assertEquals("com.example.notes.Main", launch.getComponent().getClassName());
		assertTrue(Global.isIntentAvailable(app, launch));
		assertNull(Global.getIntentByPackageName(app, "com.example.picker"));
		assertNull(Global.getIntentByPackageName(app, "com.example.absent"));
		assertFalse(Global.isIntentAvailable(app, null));
		assertFalse(Global.isIntentAvailable(app, new Intent("com.example.NOBODY")));
		// The MediaStore images URI has the content scheme, so the pick filter of
		// com.example.picker, with its DEFAULT category, matches this intent.
		assertTrue(Global.isIntentAvailable(app, new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));
	}
}
