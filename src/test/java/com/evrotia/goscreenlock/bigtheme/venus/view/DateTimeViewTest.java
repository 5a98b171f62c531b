/*
 * Checks that DateTimeView takes the hour mode and date pattern from RootView's static sIsTime24
 * and sDateFormat when it is built. A later change of hour mode shows only on the tick with count
 * 0. A date pattern other than "default" is used as given, "default" falls back to the locale's
 * date format, and the date can be hidden and shown again.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.text.format.DateFormat;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DateTimeViewTest {

	@Test
	public void hoursFollowTheHostSettingOnTheNextRoundOfTicks() {
		// These are static fields shared by every view and test, so each test sets them before it
		// builds a view.
		RootView.sIsTime24 = 1;
		RootView.sDateFormat = "default";
		DateTimeView view = new DateTimeView(RuntimeEnvironment.getApplication());
		// In 24-hour mode the time runs from 00 to 23, two digits for the hour, with no AM/PM.
		assertTrue(view.mTimeTv.getText().toString().matches("([01]\\d|2[0-3]):[0-5]\\d"));
		assertEquals(View.GONE, view.mAmPmTv.getVisibility());

		RootView.sIsTime24 = 0;
		// Count 5 does not apply the new setting, so AM/PM stays hidden.
		view.updateTogether(5);
		shadowOf(getMainLooper()).idle();
		assertEquals(View.GONE, view.mAmPmTv.getVisibility());
		// Count 0 starts the next round of ticks. Now the hour runs from 1 to 12 and AM/PM is
		// shown.
		view.updateTogether(0);
		shadowOf(getMainLooper()).idle();
		assertTrue(view.mTimeTv.getText().toString().matches("(1[0-2]|[1-9]):[0-5]\\d"));
		assertEquals(View.VISIBLE, view.mAmPmTv.getVisibility());
		boolean am = Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM;
		assertEquals(am ? "AM" : "PM", view.mAmPmTv.getText().toString());
	}

	@Test
	public void dateTakesTheHostPatternOrTheLocaleFormatAndCanBeHidden() {
		Application app = RuntimeEnvironment.getApplication();
		// A non-default pattern is formatted exactly as SimpleDateFormat formats it.
		RootView.sDateFormat = "yyyy/MM/dd";
		DateTimeView view = new DateTimeView(app);
		assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), view.mDateTv.getText().toString());
		// "default" selects the format from DateFormat.getDateFormat for the app's locale.
		RootView.sDateFormat = "default";
		view = new DateTimeView(app);
		assertEquals(DateFormat.getDateFormat(app).format(new Date()), view.mDateTv.getText().toString());
		// Hiding the date uses GONE, so the view takes up no space.
		view.setDisplayDate(false);
		assertEquals(View.GONE, view.mDateTv.getVisibility());
		view.setDisplayDate(true);
		assertEquals(View.VISIBLE, view.mDateTv.getVisibility());
	}
}
