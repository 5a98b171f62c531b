/*
 * Draws one line of date text (year, month abbreviation, day of month, weekday) inside a rectangle
 * whose position and size come from portrait or landscape constants scaled by DisplayUtils. The
 * constructor computes the layout, loads the background bitmap, takes the current time and
 * registers a receiver for time tick, time change and time-zone change broadcasts.
 * onConfigurationChange recomputes the layout and the date strings. doDraw forwards to drawDay
 * using the view's own paint, and onDestroy cleans up the base view and unregisters the receiver.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.format.Time;

import com.sytadex.go.launcherex.theme.cover.DisplayUtils;
import com.sytadex.go.launcherex.theme.cover.ThemeBitmapManager;
import com.sytadex.go.launcherex.theme.cover.ui.ILauncherCallback;

/**
 * 
 * <br>
 * 类描述: 日历<br>
 * 
 */
public class CalendarView extends ItemView implements ILauncherCallback, CoverStateListener {
	/**
	 * Paint for the date text; its size is set once in the constructor from the height in force at
	 * that time.
	 */
	private Paint mCalendarPaint;
	private float mDayX;
	private float mDayY;
	/**
	 * Layout constants in unscaled units: H_* apply in landscape and V_* in portrait. x and width
	 * are multiplied by DisplayUtils.scaleX, and y and height by scaleY.
	 */
	private static final float H_WIDTH = 275;
	private static final float H_HEIGHT = 66;
	private static final float H_X = 11;
	private static final float H_Y = 182;
	private static final float V_WIDTH = 275;
	private static final float V_HEIGHT = 66;
	private static final float V_X = 12;
	private static final float V_Y = 185;
	/**
	 * Registered in the constructor and unregistered only in onDestroy, so each constructed view
	 * must reach onDestroy to release it.
	 */
	private CalendarTimeReceiver mReceiver;
	Time mCalendar;
	String mDay;
	String mMonth;
	String mYear;
	String mWeek;

	public CalendarView(Context context) {
		super(context);
		if (DisplayUtils.isPortrait()) {
			mX = V_X * DisplayUtils.scaleX;
			mY = V_Y * DisplayUtils.scaleY;
			mWidth = V_WIDTH * DisplayUtils.scaleX;
			mHeight = V_HEIGHT * DisplayUtils.scaleY;
		} else {
			mX = H_X * DisplayUtils.scaleX;
			mY = H_Y * DisplayUtils.scaleY;
			mWidth = H_WIDTH * DisplayUtils.scaleX;
			mHeight = H_HEIGHT * DisplayUtils.scaleY;
		}
		mCalendarPaint = new Paint();
		mCalendarPaint.setTypeface(DisplayUtils.getTypeface(mContext));
		mCalendarPaint.setColor(Color.WHITE);
		mCalendarPaint.setAntiAlias(true);
		// Text size is 45 percent of the scaled height; in portrait with scaleY 1 that is 0.45 *
		// 66 = 29.7.
		mCalendarPaint.setTextSize(0.45f * mHeight);
		mDayX = mX + 10 * DisplayUtils.scaleX;
		// Centers the text vertically by placing its top half the spare height below mY. For
		// example, with mHeight 66 and a digit height of 20, mDayY = mY + 23. drawDay then puts
		// the baseline one digit height lower.
		mDayY = mY + (mHeight - getTextHeight(mCalendarPaint)) * 0.5f;
		mRect.set((int) mX, (int) mY, (int) (mX + mWidth), (int) (mY + mHeight));
		mBackgroud = ThemeBitmapManager.getInstance(context).getBitmap("wp_calendar_bg");
		mModel = 9;
		mCalendar = new Time();
		mCalendar.setToNow();
		registeReceiver();
		if (mCalendar != null) {
			mDay = String.valueOf(mCalendar.monthDay);
			mMonth = getCurrentMonth(mCalendar);
			mYear = String.valueOf(mCalendar.year);
			mWeek = getCurrentWeek(mCalendar);
		}
	}

	/**
	 * 注册广播接受者 <br>
	 */
	private void registeReceiver() {
		mReceiver = new CalendarTimeReceiver(this);
		IntentFilter timeIf = new IntentFilter();
		timeIf.addAction(Intent.ACTION_TIME_TICK);
		timeIf.addAction(Intent.ACTION_TIME_CHANGED);
		timeIf.addAction(Intent.ACTION_TIMEZONE_CHANGED);
		mContext.registerReceiver(mReceiver, timeIf);
	}

	private void unRegistReceiver() {
		if (mReceiver != null) {
			mContext.unregisterReceiver(mReceiver);
		}
	}

	/**
	 * Copies the first three entries, so the array must hold at least three values or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	public void setColor(int[] color) {
		mColor[0] = color[0];
		mColor[1] = color[1];
		mColor[2] = color[2];
	}

	public void onCreate() {

	}

	public void onPause() {

	}

	public void onStop() {}

	public void onResume() {
		super.onResume();
		mBackgroud = ThemeBitmapManager.getInstance(mContext).getBitmap("wp_calendar_bg");

	}

	@Override
	public void onDestroy() {
		super.cleanUp();
		unRegistReceiver();

	}

	@Override
	public void onWakeUp(Object args) {

	}

	@Override
	public void onStatusBarChange(int visibility) {

	}

	@Override
	public void onReadVersion(String version) {

	}

	@Override
	public void onConfigurationChange(Configuration newConfig) {
		if (DisplayUtils.isPortrait()) {
			mX = V_X * DisplayUtils.scaleX;
			mY = V_Y * DisplayUtils.scaleY;
			mWidth = V_WIDTH * DisplayUtils.scaleX;
			mHeight = V_HEIGHT * DisplayUtils.scaleY;
		} else {
			mX = H_X * DisplayUtils.scaleX;
			mY = H_Y * DisplayUtils.scaleY;
			mWidth = H_WIDTH * DisplayUtils.scaleX;
			mHeight = H_HEIGHT * DisplayUtils.scaleY;
		}
		mDayX = mX + 10 * DisplayUtils.scaleX;
		mDayY = mY + (mHeight - getTextHeight(mCalendarPaint)) * 0.5f;
		mRect.set((int) mX, (int) mY, (int) (mX + mWidth), (int) (mY + mHeight));
		// The paint's text size is not recomputed here, so after a rotation the font keeps the
		// size derived from the constructor's height.
		mCalendar = new Time();
		mCalendar.setToNow();
		if (mCalendar != null) {
			mDay = String.valueOf(mCalendar.monthDay);
			mMonth = getCurrentMonth(mCalendar);
			mYear = String.valueOf(mCalendar.year);
			mWeek = getCurrentWeek(mCalendar);
		}
	}

	@Override
	public void doDraw(Canvas canvas) {}

	@Override
	public void doDraw(Canvas canvas, Paint paint, int alpah, float scale) {
		drawDay(canvas, mCalendarPaint, mDayX, mDayY, alpah, scale);
	}

	private void drawDay(Canvas canvas, Paint paint, float x, float y, int alpah, float scale) {
		if (mDay == null && mCalendar != null) {
			mDay = String.valueOf(mCalendar.monthDay);
		}
		if (mDay != null) {
			canvas.save();
			canvas.translate(x, y);
			// Builds year, comma, month abbreviation, space, day, space, weekday.
			String time = String.valueOf(mYear) + "," + mMonth + " " + mDay + " " + mWeek;
			// The y argument is the digit height, so the translated origin marks the top of the
			// text rather than its baseline.
			canvas.drawText(time, 0, getTextHeight(mCalendarPaint), mCalendarPaint);
			canvas.restore();
		}
	}

	/**
	 * Measures the bounds of the string 00 to get a digit height that does not depend on the
	 * current date text.
	 */
	private int getTextHeight(Paint paint) {
		Rect rect = new Rect();
		paint.getTextBounds("00", 0, "00".length(), rect);
		return rect.height();
	}

	private void drawMonth(Canvas canvas, Paint paint, float x, float y, int alpah, float scale) {
		if (mMonth == null && mCalendar != null) {
			mMonth = getCurrentMonth(mCalendar);
		}
		if (mMonth != null) {
			canvas.save();
			canvas.translate(x, y);
			canvas.drawText(mMonth, 0, 0, paint);
			canvas.restore();
		}
	}

	/**
	 * Resets the passed Time to now before reading it, so the caller's object is changed and its
	 * previous value is ignored. Month 0 gives JAN through 11 giving DEC, and any other index
	 * returns null.
	 */
	public static String getCurrentMonth(Time calender) {
		if (null == calender) {
			calender = new Time();
		}
		calender.setToNow();
		int month = calender.month;
		String currentMonth = null;
		switch (month) {
		case 0:
			currentMonth = "JAN";
			break;
		case 1:
			currentMonth = "FEB";
			break;
		case 2:
			currentMonth = "MAR";
			break;
		case 3:
			currentMonth = "APR";
			break;
		case 4:
			currentMonth = "MAY";
			break;
		case 5:
			currentMonth = "JUN";
			break;
		case 6:
			currentMonth = "JUL";
			break;
		case 7:
			currentMonth = "AUG";
			break;
		case 8:
			currentMonth = "SEP";
			break;
		case 9:
			currentMonth = "OCT";
			break;
		case 10:
			currentMonth = "NOV";
			break;
		case 11:
			currentMonth = "DEC";
			break;
		}
		return currentMonth;
	}

	/**
	 * Works like getCurrentMonth but for weekDay: 0 is Sun through 6 Sat, otherwise null. The
	 * passed Time is also reset to now.
	 */
	public static String getCurrentWeek(Time calender) {
		if (null == calender) {
			calender = new Time();
		}
		calender.setToNow();
		int weekDay = calender.weekDay;
		String currentWeek = null;
		switch (weekDay) {
		case 0:
			currentWeek = "Sun";
			break;
		case 1:
			currentWeek = "Mon";
			break;
		case 2:
			currentWeek = "Tue";
			break;
		case 3:
			currentWeek = "Wed";
			break;
		case 4:
			currentWeek = "Thu";
			break;
		case 5:
			currentWeek = "Fri";
			break;
		case 6:
			currentWeek = "Sat";
			break;

		}
		return currentWeek;
	}

}
