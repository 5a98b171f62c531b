package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;

import java.util.TimeZone;

class CalendarTimeReceiver extends BroadcastReceiver {
	final CalendarView calendarView;

	CalendarTimeReceiver(CalendarView view) {
		super();
		calendarView = view;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action != null) {
			if (action.equals(Intent.ACTION_TIMEZONE_CHANGED)) {
				// Rebuilds mCalendar in the new zone. An unrecognised zone ID gives GMT.
				String tzName = intent.getStringExtra("time-zone");
				calendarView.mCalendar = new Time(TimeZone.getTimeZone(tzName)
						.getID());

				calendarView.mCalendar.setToNow();
			} else if (action.equals(Intent.ACTION_TIME_TICK)) {
				// Each tick copies day, month, year and weekday from mCalendar into the view;
				// getCurrentMonth moves mCalendar to now first, so the day is read after it.
				// Nothing happens while mCalendar is null.
				if (calendarView.mCalendar != null) {
					//更新日历信息
					String month = CalendarView.getCurrentMonth(calendarView.mCalendar);
					String day = String.valueOf(calendarView.mCalendar.monthDay);
					String year = String.valueOf(calendarView.mCalendar.year);
					String week = CalendarView.getCurrentWeek(calendarView.mCalendar);
					calendarView.mDay = day;
					calendarView.mMonth = month;
					calendarView.mYear = year;
					calendarView.mWeek = week;
				}
			}
		}

	}
}
