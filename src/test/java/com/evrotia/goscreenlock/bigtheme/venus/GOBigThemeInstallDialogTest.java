/*
 * Checks that this package's launcher entry is the install-dialog activity. Starting it must show
 * an alert with the expected title, message and OK button. Pressing OK finishes the activity, and
 * so does a key press. Both tests go through launch(), which resolves the launch intent from the
 * package manager before building the activity, so a launcher pointing at another class fails at
 * that lookup.
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GOBigThemeInstallDialogTest {

	/** Starts the activity the device's launcher starts for this package. */
	private GOBigThemeInstallDialog launch() {
		// The application context is the one whose package manager holds the manifest's launcher
		// entry.
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(GOBigThemeInstallDialog.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(GOBigThemeInstallDialog.class, intent).setup().get();
	}

	@Test
	public void launcherShowsTheDialogAndOkFinishes() {
		GOBigThemeInstallDialog activity = launch();
		// setup() has already run create, start and resume, so the latest alert dialog is the one
		// the activity showed while starting.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		ShadowAlertDialog shadow = shadowOf(dialog);
		assertEquals(activity.getString(R.string.title_invert_theme_dlg), shadow.getTitle().toString());
		assertEquals(activity.getString(R.string.msg_invert_theme_not_install), shadow.getMessage().toString());
		// The button text is compared with the literal "OK", not with a resource string.
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertFalse(activity.isFinishing());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs anything the click posted, and the finish is checked only
		// after that.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void anyKeyFinishes() {
		GOBigThemeInstallDialog activity = launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// There is no looper idle after this key event, so the key must finish the activity within
		// dispatchKeyEvent.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		assertTrue(activity.isFinishing());
	}
}
