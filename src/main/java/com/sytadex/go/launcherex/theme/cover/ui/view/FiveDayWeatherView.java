/*
 * Draws a five-day forecast strip on the cover canvas. In portrait the five cells form a row, and
 * otherwise they form a column. The constructor and onConfigurationChange work out the module
 * rect, the origin of each cell and the text size from the DisplayUtils scale factors. The
 * constructor also loads theme bitmaps and registers a broadcast receiver, which onDestroy
 * unregisters. onResume reloads the bitmaps, reconciles the stored temperature unit and lets
 * resetBitmap turn each day's weather type into an icon through setWeatherIcon, which uses
 * mWeatherBitmap as a shared scratch value. doDraw paints the cells only when at least five day
 * entries exist.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;

import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherService;
import com.go.weather.settings.WeatherSettings;
import com.sytadex.go.launcherex.theme.cover.DisplayUtils;
import com.sytadex.go.launcherex.theme.cover.ThemeBitmapManager;
import com.sytadex.go.launcherex.theme.cover.ui.ILauncherCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 5日天气模块
 */
public class FiveDayWeatherView extends ItemView implements ILauncherCallback, CoverStateListener {

	private float mWeatherIconX; // 天气图标的X

	private float mWeatherIconY; // 天气图标的Y

	private float mTempIconX; // 温度图标的X

	private float mTempIconY; // 温度图标的Y

	private float mTempTextX; // 温度文本的X

	private float mTempTextY; // 温度文本的Y

	private float mCityTextX; // 城市文本的X

	private float mCityTextY; // 城市文本的Y

	float mTemp = 99999.0f;// 温度

	String mCity = ""; // City

	int mType = 0;// 天气类型

	/**
	 * H_* values place the module when the display is not portrait and V_* when it is. All of
	 * them are base-layout units, multiplied by DisplayUtils.scaleX or scaleY.
	 */
	private static final float H_WIDTH = 126.0f;
	private static final float H_HEIGHT = 431.0f;
	private static final float H_X = 435.0f;
	private static final float H_Y = 6.0f;

	private static final float V_WIDTH = 455.0f;
	private static final float V_HEIGHT = 106.0f;
	private static final float V_X = 12.0f;
	private static final float V_Y = 254.0f;

	private Paint mCityPaint;

	private Paint mTextPaint; // 文字画笔

	private String mWeatherText = ""; // 天气文本

	private WeatherForecastReceiver mWeatherReceiver;

	public Bitmap mWeatherBitmap;// 天气图标

	public Bitmap mTempFBitmap;// 华氏温度图标

	public Bitmap mTempCBitmap;// 摄氏温度图标

	public Bitmap mTempBitmap;// 温度图标

	Bitmap mDrawBitmap;

	private Canvas mDrawCanvas;

	private Rect mSrcRect = new Rect();

	private Rect mDesRect = new Rect();

	private float mDay1X;
	private float mDay1Y;
	private float mDay2X;
	private float mDay2Y;
	private float mDay3X;
	private float mDay3Y;
	private float mDay4X;
	private float mDay4Y;
	private float mDay5X;
	private float mDay5Y;
	/**
	 * Raw list of DayWeatherBean entries, cast on each read. doDraw reads indices 0 to 4, so fewer
	 * than five entries draws nothing.
	 */
	List mDayWeatherBeans; // 如下天气

	String mForecastInfoString; // 如下天气的描述

	String[] mForecastInfoArray; // 如下天气的数组

	public Bitmap mDay1Bitmap;
	public Bitmap mDay2Bitmap;
	public Bitmap mDay3Bitmap;
	public Bitmap mDay4Bitmap;
	public Bitmap mDay5Bitmap;

	/**
	 * The value 0 means BackgroundSettings holds no unit yet; 1 is Celsius and 2 is Fahrenheit.
	 * The constructor and onResume replace 0 with 1 or 2 before anything else reads the field.
	 */
	int mTempType;

	public FiveDayWeatherView(Context context) {

		super(context);

		if (DisplayUtils.isPortrait()) {

			mX = V_X * DisplayUtils.scaleX;
			mY = V_Y * DisplayUtils.scaleY;

			mWidth = V_WIDTH * DisplayUtils.scaleX;
			mHeight = V_HEIGHT * DisplayUtils.scaleY;

			// Portrait puts the five day cells side by side, each 0.2 of mWidth wide. At scale 1
			// the width is 455, so the cells start at x = 12, 103, 194, 285 and 376.
			mDay1X = mX;
			mDay1Y = mY;

			mDay2X = mX + mWidth * 0.2f;
			mDay2Y = mY;

			mDay3X = mX + mWidth * 0.4f;
			mDay3Y = mY;

			mDay4X = mX + mWidth * 0.6f;
			mDay4Y = mY;

			mDay5X = mX + mWidth * 0.8f;
			mDay5Y = mY;

		} else {

			mX = H_X * DisplayUtils.scaleX;
			mY = H_Y * DisplayUtils.scaleY;

			mWidth = H_WIDTH * DisplayUtils.scaleX;
			mHeight = H_HEIGHT * DisplayUtils.scaleY;

			// Landscape stacks the cells vertically, each 0.2 of mHeight tall. At scale 1 the
			// height is 431, so the offsets from mY are 0, 86.2, 172.4, 258.6 and 344.8.
			mDay1X = mX;
			mDay1Y = mY;

			mDay2X = mX;
			mDay2Y = mY + mHeight * 0.2f;

			mDay3X = mX;
			mDay3Y = mY + mHeight * 0.4f;

			mDay4X = mX;
			mDay4Y = mY + mHeight * 0.6f;

			mDay5X = mX;
			mDay5Y = mY + mHeight * 0.8f;
		}

		int right = (int) (mX + mWidth);
		int bottom = (int) (mY + mHeight);

		mRect.set((int) mX, (int) mY, right, bottom);

		mBackgroud = ThemeBitmapManager.getInstance(mContext).getBitmap("wp_weather_bg");// 背景
		mWeatherBitmap = ThemeBitmapManager.getInstance(mContext).getBitmap(
				"weather_default");// 天气图标
		mTempFBitmap = ThemeBitmapManager.getInstance(mContext).getBitmap(
				"temp_f");// 华氏温度图标
		mTempCBitmap = ThemeBitmapManager.getInstance(mContext).getBitmap(
				"temp_c");// 摄氏温度图标

		mDayWeatherBeans = new ArrayList<DayWeatherBean>();

		// A unit of 1 selects the Celsius icon, and every other value selects the Fahrenheit icon.
		int tempType = WeatherSettings.getTempUnit(mContext);

		if (1 == tempType) {
			mTempBitmap = mTempCBitmap;
		} else {
			mTempBitmap = mTempFBitmap;
		}

		// Every cell starts with the default icon until resetBitmap gives it a forecast icon.
		mDay1Bitmap = mWeatherBitmap;
		mDay2Bitmap = mWeatherBitmap;
		mDay3Bitmap = mWeatherBitmap;
		mDay4Bitmap = mWeatherBitmap;
		mDay5Bitmap = mWeatherBitmap;

		mModel = 17;

		mWeatherReceiver = new WeatherForecastReceiver(this);

		IntentFilter filter = new IntentFilter(
				"com.sytadex.go.launcherex.theme.cover.weatherdfilter");
		// Because a permission is given, the receiver only accepts this action from senders that
		// hold WeatherService.PERMISSION_WEATHER. The registration must be paired with the single
		// unregister call in onDestroy.
		mContext.registerReceiver(mWeatherReceiver, filter, WeatherService.PERMISSION_WEATHER, null);

		// Sized from the truncated module size; Bitmap.createBitmap throws if either dimension
		// truncates to 0.
		mDrawBitmap = Bitmap.createBitmap((int) mWidth, (int) mHeight,
				Bitmap.Config.ARGB_8888);
		mDrawCanvas = new Canvas(mDrawBitmap);
		mDrawCanvas.setDrawFilter(new PaintFlagsDrawFilter(0,
				Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

		mTextPaint = new Paint();
		mTextPaint.setTypeface(DisplayUtils.getTypeface(mContext));
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setAntiAlias(true);

		// The landscape factor is smaller because mHeight is the tall column there. At scale 1 the
		// size is 106 × 0.15 = 15.9 in portrait and 431 × 0.03 ≈ 12.9 in landscape.
		if (DisplayUtils.isPortrait()) {
			mTextPaint.setTextSize(mHeight * 0.15f);
		} else {
			mTextPaint.setTextSize(mHeight * 0.03f);
		}

		// A stored 0 takes the weather app's unit and saves it, and a stored 1 is written back
		// unchanged. Any other stored value saves 2, while mTempType keeps the value that was
		// read.
		mTempType = BackgroundSettings.getTempType(mContext);
		if (mTempType == 0) {
			int type = WeatherSettings.getTempUnit(mContext);
			if (1 == type) { // 摄氏
				mTempType = 1;
				BackgroundSettings.setTempType(mContext, 1);
			} else { // 华氏
				mTempType = 2;
				BackgroundSettings.setTempType(mContext, 2);
			}
		} else if (mTempType == 1) { // 摄氏
			BackgroundSettings.setTempType(mContext, 1);
		} else { // 华氏
			BackgroundSettings.setTempType(mContext, 2);
		}

		initLocation();
	}

	/**
	 * Sets only the weather icon origin, 10 scaled units in from the module's top-left corner.
	 */
	private void initLocation() {

		mWeatherIconX = mX + DisplayUtils.scaleX * 10;
		mWeatherIconY = mY + DisplayUtils.scaleY * 10;

	}

	@Override
	public void setColor(int[] color) {
		mColor[0] = color[0];
		mColor[1] = color[1];
		mColor[2] = color[2];
	}

	@Override
	public void onCreate() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void onResume() {
		// Fetches the same theme bitmaps the constructor loads, then repeats the temperature-unit
		// reconciliation so that a unit changed while paused is picked up.
		super.onResume();

		mBackgroud = ThemeBitmapManager.getInstance(mContext).getBitmap(
				"wp_weather_bg");// 背景
		mWeatherBitmap = ThemeBitmapManager.getInstance(mContext).getBitmap(
				"weather_default");// 天气图标
		mTempFBitmap = ThemeBitmapManager.getInstance(mContext).getBitmap(
				"temp_f");// 华氏温度图标
		mTempCBitmap = ThemeBitmapManager.getInstance(mContext).getBitmap(
				"temp_c");// 摄氏温度图标

		int tempType = WeatherSettings.getTempUnit(mContext);

		if (1 == tempType) {
			mTempBitmap = mTempCBitmap;
		} else {
			mTempBitmap = mTempFBitmap;
		}

		mTempType = BackgroundSettings.getTempType(mContext);

		if (mTempType == 0) {
			int type = WeatherSettings.getTempUnit(mContext);
			if (1 == type) { // 摄氏
				mTempType = 1;
				BackgroundSettings.setTempType(mContext, 1);
			} else { // 华氏
				mTempType = 2;
				BackgroundSettings.setTempType(mContext, 2);
			}
		} else if (mTempType == 1) { // 摄氏
			BackgroundSettings.setTempType(mContext, 1);
		} else { // 华氏
			BackgroundSettings.setTempType(mContext, 2);
		}

		// Both calls act on mType. Because resetBitmap then overwrites mWeatherBitmap for each
		// day, mWeatherBitmap ends up holding the last day's icon.
		setWeatherIcon(mType);
		setWeatherText(mType);

		resetBitmap();
	}

	/**
	 * For each entry, calls setWeatherIcon and copies mWeatherBitmap into slot i; entries past
	 * index 4 change mWeatherBitmap but fill no slot. An unknown type leaves mWeatherBitmap
	 * unchanged, so the day takes the icon of the day before it. For example, types [7, 99] give
	 * both day 1 and day 2 the rain icon.
	 */
	private void resetBitmap() {

		if (mDayWeatherBeans != null && mDayWeatherBeans.size() > 0) {

			int size = mDayWeatherBeans.size();

			for (int i = 0; i < size; i++) {

				int type = ((DayWeatherBean) mDayWeatherBeans.get(i))
						.getWeatherType();
				setWeatherIcon(type);

				switch (i) {
				case 0:
					mDay1Bitmap = mWeatherBitmap;
					break;
				case 1:
					mDay2Bitmap = mWeatherBitmap;
					break;
				case 2:
					mDay3Bitmap = mWeatherBitmap;
					break;
				case 3:
					mDay4Bitmap = mWeatherBitmap;
					break;

				case 4:
					mDay5Bitmap = mWeatherBitmap;
					break;
				default:
					break;
				}
			}

		}
	}

	@Override
	public void onDestroy() {

		super.cleanUp();
		// Unregistering a receiver that is not registered throws IllegalArgumentException, so this
		// must run once for each registration.
		mContext.unregisterReceiver(mWeatherReceiver);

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

	/**
	 * Repeats the constructor's geometry and text-size steps for the new orientation. The paint is
	 * recreated, so any alpha set on it while drawing is reset to opaque.
	 */
	@Override
	public void onConfigurationChange(Configuration newConfig) {
		if (DisplayUtils.isPortrait()) {

			mX = V_X * DisplayUtils.scaleX;
			mY = V_Y * DisplayUtils.scaleY;

			mWidth = V_WIDTH * DisplayUtils.scaleX;
			mHeight = V_HEIGHT * DisplayUtils.scaleY;

			mDay1X = mX;
			mDay1Y = mY;

			mDay2X = mX + mWidth * 0.2f;
			mDay2Y = mY;

			mDay3X = mX + mWidth * 0.4f;
			mDay3Y = mY;

			mDay4X = mX + mWidth * 0.6f;
			mDay4Y = mY;

			mDay5X = mX + mWidth * 0.8f;
			mDay5Y = mY;

		} else {

			mX = H_X * DisplayUtils.scaleX;
			mY = H_Y * DisplayUtils.scaleY;

			mWidth = H_WIDTH * DisplayUtils.scaleX;
			mHeight = H_HEIGHT * DisplayUtils.scaleY;

			mDay1X = mX;
			mDay1Y = mY;

			mDay2X = mX;
			mDay2Y = mY + mHeight * 0.2f;

			mDay3X = mX;
			mDay3Y = mY + mHeight * 0.4f;

			mDay4X = mX;
			mDay4Y = mY + mHeight * 0.6f;

			mDay5X = mX;
			mDay5Y = mY + mHeight * 0.8f;
		}

		int right = (int) (mX + mWidth);
		int bottom = (int) (mY + mHeight);

		mRect.set((int) mX, (int) mY, right, bottom);

		mTextPaint = new Paint();
		mTextPaint.setTypeface(DisplayUtils.getTypeface(mContext));
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setAntiAlias(true);

		if (DisplayUtils.isPortrait()) {
			mTextPaint.setTextSize(mHeight * 0.15f);
		} else {
			mTextPaint.setTextSize(mHeight * 0.03f);
		}
	}

	@Override
	public void doDraw(Canvas canvas) {

	}

	@Override
	public void doDraw(Canvas canvas, Paint paint, int alpha, float scale) {
		// The save and restore around the five cells undo any leftover canvas state. A cell whose
		// bitmap is null or recycled is skipped and leaves an empty gap.
		if (mDayWeatherBeans != null && mDayWeatherBeans.size() >= 5) {

			int count = canvas.save();

			if (mDay1Bitmap != null && !mDay1Bitmap.isRecycled()) {

				drawOneDayWeatherByInfo(
						((DayWeatherBean) mDayWeatherBeans.get(0)).getDayName(),
						((DayWeatherBean) mDayWeatherBeans.get(0))
								.getWeatherType(),
						((DayWeatherBean) mDayWeatherBeans.get(0))
								.getTemperature(), mDay1X, mDay1Y, canvas,
						paint, alpha, scale, mDay1Bitmap);
			}

			if (mDay2Bitmap != null && !mDay2Bitmap.isRecycled()) {
				drawOneDayWeatherByInfo(
						((DayWeatherBean) mDayWeatherBeans.get(1)).getDayName(),
						((DayWeatherBean) mDayWeatherBeans.get(1))
								.getWeatherType(),
						((DayWeatherBean) mDayWeatherBeans.get(1))
								.getTemperature(), mDay2X, mDay2Y, canvas,
						paint, alpha, scale, mDay2Bitmap);
			}

			if (mDay3Bitmap != null && !mDay3Bitmap.isRecycled()) {

				drawOneDayWeatherByInfo(
						((DayWeatherBean) mDayWeatherBeans.get(2)).getDayName(),
						((DayWeatherBean) mDayWeatherBeans.get(2))
								.getWeatherType(),
						((DayWeatherBean) mDayWeatherBeans.get(2))
								.getTemperature(), mDay3X, mDay3Y, canvas,
						paint, alpha, scale, mDay3Bitmap);
			}

			if (mDay4Bitmap != null && !mDay4Bitmap.isRecycled()) {

				drawOneDayWeatherByInfo(
						((DayWeatherBean) mDayWeatherBeans.get(3)).getDayName(),
						((DayWeatherBean) mDayWeatherBeans.get(3))
								.getWeatherType(),
						((DayWeatherBean) mDayWeatherBeans.get(3))
								.getTemperature(), mDay4X, mDay4Y, canvas,
						paint, alpha, scale, mDay4Bitmap);
			}

			if (mDay5Bitmap != null && !mDay5Bitmap.isRecycled()) {

				drawOneDayWeatherByInfo(
						((DayWeatherBean) mDayWeatherBeans.get(4)).getDayName(),
						((DayWeatherBean) mDayWeatherBeans.get(4))
								.getWeatherType(),
						((DayWeatherBean) mDayWeatherBeans.get(4))
								.getTemperature(), mDay5X, mDay5Y, canvas,
						paint, alpha, scale, mDay5Bitmap);
			}

			canvas.restoreToCount(count);
		}
	}

	/**
	 * Draws one cell with its top-left at (x, y): day name, icon, then temperature. In landscape
	 * the cell spans the full mWidth, so vertical offsets there are scaled by mWidth.
	 */
	private void drawOneDayWeatherByInfo(String dayString, int weatherType,
			String temperatureString, float x, float y, Canvas canvas,
			Paint paint, int alpha, float scale, Bitmap dayWeatherBitmap) {
		if (dayWeatherBitmap != null) {
			// day
			if (dayString != null) {
				int count = canvas.save();
				if (DisplayUtils.isPortrait()) {
					// Centres the label inside one portrait cell of width mWidth × 0.2. At scale 1
					// the cell is 91 wide, so a label 30 wide is offset by (91 − 30) / 2 = 30.5.
					float dayWidth = (mWidth * 0.2f - mTextPaint
							.measureText(dayString)) * 0.5f;

					canvas.translate(x + dayWidth, y + mHeight * 0.05f);

				} else {
					float dayWidth = (mWidth - mTextPaint
							.measureText(dayString)) * 0.5f;

					canvas.translate(x + dayWidth, y + mWidth * 0.05f);

				}
				// Draws the baseline at the height of "00", so the top of the text sits close to
				// the translated origin.
				canvas.drawText(dayString, 0, getTextHeight(), mTextPaint);
				canvas.restoreToCount(count);
			}

			// weather
			int count = canvas.save();
			// Sets the alpha on the caller's paint, and it stays set after this method returns.
			paint.setAlpha(alpha);
			if (DisplayUtils.isPortrait()) {

				// The portrait icon is a square with side mHeight × 0.45, which is 47.7 at scale
				// 1. It is offset by (91 − 47.7) / 2 = 21.65 across and by 106 × 0.27 = 28.62
				// down.
				float bitmapHeight = mHeight * 0.45f;

				float weatherBitmapX = x + (mWidth * 0.2f - bitmapHeight)
						* 0.5f;
				float weatherBitmapY = y + mHeight * 0.27f;
				canvas.translate(weatherBitmapX, weatherBitmapY);

				mSrcRect.set(0, 0, dayWeatherBitmap.getWidth(),
						dayWeatherBitmap.getHeight());
				// Scales the whole source bitmap into the square, so a source that is not square
				// is stretched.
				mDesRect.set(0, 0, (int) bitmapHeight, (int) bitmapHeight);
			} else {

				// The landscape icon side is 0.45 × mWidth; at scale 1 that is 126 × 0.45 = 56.7.
				float bitmapSize = mWidth * 0.45f;

				float weatherBitmapX = x + (mWidth - bitmapSize) * 0.5f;
				// At scale 1 the icon top is 126 × 0.03 + 431 × 0.03 = 3.78 + 12.93 = 16.71 below
				// the cell origin.
				float weatherBitmapY = y + mWidth * 0.03f + mHeight * 0.03f;
				canvas.translate(weatherBitmapX, weatherBitmapY);

				mSrcRect.set(0, 0, dayWeatherBitmap.getWidth(),
						dayWeatherBitmap.getHeight());
				mDesRect.set(0, 0, (int) bitmapSize, (int) bitmapSize);

			}
			canvas.drawBitmap(dayWeatherBitmap,
					mSrcRect, mDesRect, paint);
			canvas.restoreToCount(count);

			// temp
			if (temperatureString != null) {
				int countTemp = canvas.save();
				if (DisplayUtils.isPortrait()) {
					float tempWidth = (mWidth * 0.2f - mTextPaint
							.measureText(temperatureString)) * 0.5f;
					// In portrait the temperature text starts at 0.8 of the cell height, which is
					// 84.8 below y at scale 1.
					float tempHeight = mHeight * 0.8f;
					canvas.translate(x + tempWidth, y + tempHeight);
				} else {
					float tempWidth = (mWidth - mTextPaint
							.measureText(temperatureString)) * 0.5f;
					// At scale 1 the offset is 126 × 0.51 + 431 × 0.03 = 64.26 + 12.93 = 77.19,
					// which puts the text just below the icon bottom at 16.71 + 56.7 = 73.41.
					float tempHeight = mWidth * 0.51f;
					canvas.translate(x + tempWidth, y + tempHeight + mHeight
							* 0.03f);
				}

				canvas.drawText(temperatureString, 0, getTextHeight(),
						mTextPaint);
				canvas.restoreToCount(countTemp);
			}

		}
	}

	/**
	 * Uses the bounds of the fixed string "00" as the line height, so every label gets the same
	 * baseline offset whatever its glyphs. A new Rect is allocated on each call.
	 */
	private int getTextHeight() {

		Rect rect = new Rect();
		String text = "00";
		mTextPaint.getTextBounds(text, 0, text.length(), rect);
		return rect.height();
	}

	private int getCityTextHeight() {
		Rect rect = new Rect();
		String text = "00";
		mCityPaint.getTextBounds(text, 0, text.length(), rect);
		return rect.height();
	}

	@Override
	public void moving() {
		super.moving();
	}

	/**
	 * Folds the raw type into four groups: 5 becomes 3, 7 and 8 become 2, 3, 4 and 6 become 1, and
	 * every other value becomes 4.
	 */
	final int classifyWeatherType(int weatherType) {

		int type = 4;

		switch (weatherType) {

		case 5:
			type = 3;
			break;

		case 7:
		case 8:
			type = 2;
			break;

		case 3:
		case 4:
		case 6:
			type = 1;
			break;

		default:
			break;
		}

		return type;

	}

	/**
	 * Stores the chosen theme bitmap in the shared mWeatherBitmap instead of returning it. For a
	 * type outside 1 to 8 the bitmap stays as it was and mType is set to 4.
	 */
	final void setWeatherIcon(int type) {
		switch (type) {

		case 5:
			mWeatherBitmap = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("weather_snow");// 天气图标
			break;

		case 7:
			mWeatherBitmap = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("weather_rain");// 天气图标
			break;

		case 8:
			mWeatherBitmap = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("weather_thunder");// 天气图标
			break;

		case 3:
			mWeatherBitmap = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("weather_clound");// 天气图标
			break;

		case 4:
		case 6:
			mWeatherBitmap = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("weather_fog");// 天气图标
			break;

		case 1:
		case 2:
			mWeatherBitmap = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("weather_sunny");// 天气图标
			break;

		default:
			mType = 4;
			break;
		}
	}

	/**
	 * Any type not listed falls back to the sunny text, the same as types 1 and 2.
	 */
	final void setWeatherText(int type) {
		switch (type) {

		case 5:
			mWeatherText = mContext.getResources().getString(
					R.string.weather_snow);
			break;

		case 7:
			mWeatherText = mContext.getResources().getString(
					R.string.weather_rainy);
			break;

		case 8:
			mWeatherText = mContext.getResources().getString(
					R.string.weather_thunder);
			break;

		case 3:
			mWeatherText = mContext.getResources().getString(
					R.string.weather_cloudy);
			break;

		case 4:
		case 6:
			mWeatherText = mContext.getResources().getString(
					R.string.weather_fog);
			break;

		case 1:
		case 2:
			mWeatherText = mContext.getResources().getString(
					R.string.weather_sunny);
			break;

		default:
			mWeatherText = mContext.getResources().getString(
					R.string.weather_sunny);
			break;
		}
	}

}
