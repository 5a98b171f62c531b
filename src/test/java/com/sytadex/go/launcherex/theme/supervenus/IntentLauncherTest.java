/*
 * Checks IntentLauncher and AppUtils against Robolectric's package manager. With nothing
 * installed, each launch call starts no activity and throws nothing. Once an app's activity is
 * registered, launching that exact component starts it with FLAG_ACTIVITY_NEW_TASK, while naming a
 * class the package lacks still starts nothing. Whether the China locale applies depends on the
 * region and not only on Chinese being the language.
 */
package com.sytadex.go.launcherex.theme.supervenus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class IntentLauncherTest {
	private final Application mApp = RuntimeEnvironment.getApplication();

	@Test
	public void appsThatAreAbsentStartNothing() {
		IntentLauncher.launchDefault(mApp);
		IntentLauncher.launchPackage(mApp, "com.google.android.calendar");
		IntentLauncher.launchActivity(mApp, "com.twitter.android", "com.twitter.android.StartActivity");
		AppUtils.startDefaultApp(mApp);
		// getNextStartedActivity gives null when nothing was started, so none of the four calls
		// above started an activity.
		assertNull(shadowOf(mApp).getNextStartedActivity());
		assertFalse(AppUtils.isAppInstalled(mApp, "com.twitter.android"));
	}

	@Test
	public void anInstalledAppStartsInANewTaskButOnlyAtAnActivityItHas() {
		ComponentName start = new ComponentName("com.twitter.android", "com.twitter.android.StartActivity");
		// Registering one activity is enough for the package to count as installed.
		shadowOf(mApp.getPackageManager()).addActivityIfNotPresent(start);
		assertTrue(AppUtils.isAppInstalled(mApp, "com.twitter.android"));

		IntentLauncher.launchActivity(mApp, "com.twitter.android", "com.twitter.android.Other");
		assertNull(shadowOf(mApp).getNextStartedActivity());
		IntentLauncher.launchActivity(mApp, "com.twitter.android", "com.twitter.android.StartActivity");
		Intent started = shadowOf(mApp).getNextStartedActivity();
		assertEquals(start, started.getComponent());
		// The launch comes from the application context, not from an activity, and starting an
		// activity from there needs FLAG_ACTIVITY_NEW_TASK.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	@Config(qualifiers = "zh-rTW")
	public void chineseOutsideChinaIsNotTheChinaLocale() {
		assertFalse(AppUtils.isChinaLocale(mApp));
		RuntimeEnvironment.setQualifiers("zh-rCN");
		assertTrue(AppUtils.isChinaLocale(mApp));
	}
}
