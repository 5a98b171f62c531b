/*
 * Places the calendar tile inside the host activity with a fixed clock and default time zone, then
 * checks the date fields it holds after time-zone and minute-tick broadcasts. The tile is found at
 * index 4 of the cover's item list, so reordering the items changes what this test reads. The
 * default time zone is JVM-wide state, so it is captured when the test object is built and
 * restored after each test.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;

import launcherhost.LauncherHostActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarViewTest {
	/**
	 * Captured at construction, before the test body changes the default.
	 */
	private final TimeZone mZone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(mZone);
	}

	private static String shown(CalendarView view) {
		// Joins the tile's year, month, day and weekday fields, e.g. "2024,MAR 15 Fri".
		return view.mYear + "," + view.mMonth + " " + view.mDay + " " + view.mWeek;
	}

	@Test
	public void showsTodayAndFollowsATimeZoneChange() {
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		SystemClock.setCurrentTimeMillis(1710532800000L); // Friday 2024-03-15 20:00 UTC
		CalendarView view = (CalendarView) Robolectric.buildActivity(LauncherHostActivity.class).setup().get()
				.getCover().getItems().get(4);
		assertEquals("2024,MAR 15 Fri", shown(view));

		// UTC+14, where it is already Saturday morning; the next minute tick shows it
		TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
		// The zone-change broadcast alone is not checked; the date is read only after the
		// following tick.
		RuntimeEnvironment.getApplication().sendBroadcast(
				new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Pacific/Kiritimati"));
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		// Broadcasts reach receivers through the main looper, so it must run idle before the
		// fields are read.
		shadowOf(getMainLooper()).idle();
		assertEquals("2024,MAR 16 Sat", shown(view));

		// the first tick after midnight there shows the new date whole
		SystemClock.setCurrentTimeMillis(1710583230000L); // Sunday 2024-03-17 00:00:30 UTC+14
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		shadowOf(getMainLooper()).idle();
		assertEquals("2024,MAR 17 Sun", shown(view));
	}
}
