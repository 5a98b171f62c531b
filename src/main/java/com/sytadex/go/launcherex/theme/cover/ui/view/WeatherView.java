/*
 * Draws a weather tile: an optional background picture, a condition icon, the temperature with its
 * unit, a condition label and the city name, all placed from a box scaled like the other cover
 * tiles. The constructor registers three broadcast receivers that onDestroy unregisters, so each
 * instance must be destroyed once it is no longer shown, or the registrations stay on the context.
 * The fields mTemp, mCity and mType hold the current reading. onResume reloads the bitmaps,
 * settles the temperature unit and reapplies the icon, label and background from those fields.
 * doDraw zooms the whole tile about its centre and paints the layers back to front.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;

import com.sytadex.go.launcherex.theme.cover.ThemeBitmapManager;
import com.sytadex.go.launcherex.theme.cover.DisplayUtils;
import com.sytadex.go.launcherex.theme.cover.ui.ILauncherCallback;
import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherService;
import com.go.weather.settings.WeatherSettings;

public class WeatherView extends ItemView implements ILauncherCallback,CoverStateListener {

	// 竖屏时天气模块绘制区域信息
	private static final float V_X = 12;
	private static final float V_Y = 9;
	private static final float V_WIDTH = 275;
	private static final float V_HEIGHT = 173;
	// 横屏时天气模块绘制区域信息
	private static final float H_X = 11;
	private static final float H_Y = 6;
	private static final float H_WIDTH = 275;
	private static final float H_HEIGHT = 173;

	private float mWeatherIconX;
	private float mWeatherIconY;
	private float mTempIconX;
	private float mTempIconY;
	/**
	 * The value 99999 marks "no temperature yet"; drawTemText skips the temperature row while the
	 * field holds it.
	 */
	float mTemp = 99999;
	/**
	 * An empty city hides both the condition label and the city row. It must not be null, because
	 * the draw methods call equals on it.
	 */
	String mCity = "";
	/**
	 * Condition code passed to setWeatherIcon and setWeatherText. The value 0 falls into their
	 * default case, which gives the sunny icon and label.
	 */
	int mType = 0;

	private float mTempTextX;
	private float mTempTextY;

	private float mCityTextX;
	private float mCityTextY;
	private String mWeatherText = "";

	private Rect mSrcRect = new Rect();
	private Rect mDesRect = new Rect();

	public Bitmap mWeatherBitmap;
	public Bitmap mPictureBg;
	public Bitmap mTempBitmap;
	private Paint mTextPaint;
	private Paint mCityPaint;
	
	public Bitmap mTempFBitmap;//华氏温度
	public Bitmap mTempCBitmap;//摄氏温度
	
	private WeatherReceiver mWeatherReceiver;
	private BackgroundReceiver mBackGroundReceiver;
	private WeatherBackReceiver mWeatherBackReceiver;

	Bitmap mDrawBitmap;
	private Canvas mDrawCanvas;
	
	//温度单位类型
	int mTempType;//0为系统默认类型，1为摄氏，2为华氏。

	public WeatherView(Context context) {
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
		mRect.set((int) mX, (int) mY, (int) (mX + mWidth),
				(int) (mY + mHeight));
		
		BackgroundSettings.getBackgroundType(mContext);
		
		mWeatherBitmap = ThemeBitmapManager.getInstance(mContext).getBitmap(
				"weather_default");
		mTempFBitmap = ThemeBitmapManager.getInstance(mContext).getBitmap("temp_f");
		mTempCBitmap = ThemeBitmapManager.getInstance(mContext).getBitmap("temp_c");
		
		//初始化温度单位
		mTempType = BackgroundSettings.getTempType(mContext);
		// Settles the unit to 1 or 2 and writes it back. A stored 0 asks WeatherSettings (1 gives
		// 1, anything else gives 2), a stored 1 stays 1, and any other stored value becomes 2. The
		// same block runs in onResume.
		if(mTempType == 0){
			if (1 == WeatherSettings.getTemperatureUnit(mContext)) {
				mTempType = 1;
				BackgroundSettings.setTempType(mContext, 1);
			} else {
				mTempType = 2;
				BackgroundSettings.setTempType(mContext, 2);
			}
		}else{
			if(mTempType == 1){
				BackgroundSettings.setTempType(mContext, 1);
				mTempType = 1;
			}else{
				mTempType = 2;
				BackgroundSettings.setTempType(mContext, 2);
			}
		}

		mModel = 2;	
		
		//注册天气广播接收器
		mWeatherReceiver = new WeatherReceiver(this);
		IntentFilter intentFilter = new IntentFilter("com.sytadex.go.launcherex.theme.cover.weatherdfilter");
		// Because a broadcast permission is given, only senders holding
		// WeatherService.PERMISSION_WEATHER reach this receiver. The null handler means onReceive
		// runs on the main thread.
		mContext.registerReceiver(mWeatherReceiver, intentFilter, WeatherService.PERMISSION_WEATHER, null);
		
		//防止锯齿
		mDrawBitmap = Bitmap.createBitmap((int) mWidth, (int) mHeight,
				Bitmap.Config.ARGB_8888);
		mDrawCanvas = new Canvas(mDrawBitmap);
		mDrawCanvas.setDrawFilter(new PaintFlagsDrawFilter(0,
				Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
		//温度Paint
		mTextPaint = new Paint();
		mTextPaint.setTypeface(DisplayUtils.getTypeface(mContext));
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setAntiAlias(true);
		// Both text sizes are 15% of the tile height, about 26 at scale 1 (173 × 0.15), and they
		// are set only here.
		mTextPaint.setTextSize(mHeight * 0.15f);
		
		//城市Paint
		mCityPaint = new Paint();
		mCityPaint.setTypeface(DisplayUtils.getTypeface(mContext));
		mCityPaint.setColor(Color.WHITE);
		mCityPaint.setAntiAlias(true);
		mCityPaint.setTextSize(mHeight * 0.15f);
		
		//初始化Icon，文字显示的位置
		initLocation();
		//注册接收背景变换发出广播接收器
		if (mBackGroundReceiver == null) {
			mBackGroundReceiver = new BackgroundReceiver(this);
			IntentFilter filter = new IntentFilter(
					"com.sytadex.go.launcherex.theme.supervenus.change_backgroud");
			mContext.registerReceiver(mBackGroundReceiver, filter);
		}
		//注册天气背景图片更改接收器
		if (mWeatherBackReceiver == null) {
			mWeatherBackReceiver = new WeatherBackReceiver(this);
			IntentFilter filter = new IntentFilter(
					"com.zhuti.test");
			mContext.registerReceiver(mWeatherBackReceiver, filter);
		}
		// Runs after the receivers are registered and picks the background picture: a custom image
		// when one is set, otherwise the preset for the stored background type.
		getDiyWeatherBitmap();
	}

	private void initLocation() {
		// The icon anchor sits 10 scaled units inside the top-left corner. The temperature,
		// condition and city rows are placed below it at 0.35, 0.55 and 0.75 of the tile height.
		mWeatherIconX = mX + 10 * DisplayUtils.scaleX;
		mWeatherIconY = mY + 10 * DisplayUtils.scaleY;
	}

	// 设置绘制颜色
	public void setColor(int[] phoneTextColor) {
		mColor[0] = phoneTextColor[0];
		mColor[1] = phoneTextColor[1];
		mColor[2] = phoneTextColor[2];
	}

	@Override
	public void onCreate() {
	}

	@Override
	public void onDestroy() {
		super.cleanUp();
		// Each receiver is set to null after it is unregistered, so a second onDestroy skips
		// unregisterReceiver, which throws IllegalArgumentException for a receiver that is not
		// registered.
		if(mWeatherReceiver != null){
			mContext.unregisterReceiver(mWeatherReceiver);
			mWeatherReceiver = null;
		}
		if(mBackGroundReceiver != null){
			mContext.unregisterReceiver(mBackGroundReceiver);
			mBackGroundReceiver = null;
		}
		if(mWeatherBackReceiver != null){
			mContext.unregisterReceiver(mWeatherBackReceiver);
			mWeatherBackReceiver = null;
		}
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {
		super.onResume();
		mBackgroud = ThemeBitmapManager.getInstance(mContext).getBitmap(
				"kuai_bg");
		mWeatherBitmap = ThemeBitmapManager.getInstance(mContext).getBitmap(
				"weather_default");
		// The preset background is applied first. getDiyWeatherBitmap at the end replaces it with
		// the custom image when a custom path is stored and the file decodes.
		setWeatherBitmap(BackgroundSettings.getBackgroundType(mContext));
		
		mTempFBitmap = ThemeBitmapManager.getInstance(mContext).getBitmap("temp_f");
		mTempCBitmap = ThemeBitmapManager.getInstance(mContext).getBitmap("temp_c");
		
		//初始化温度单位
		mTempType = BackgroundSettings.getTempType(mContext);
		if(mTempType == 0){
			if (1 == WeatherSettings.getTemperatureUnit(mContext)) {
				mTempType = 1;
				BackgroundSettings.setTempType(mContext, 1);
			} else {
				mTempType = 2;
				BackgroundSettings.setTempType(mContext, 2);
			}
		}else{
			if(mTempType == 1){
				BackgroundSettings.setTempType(mContext, 1);
				mTempType = 1;
			}else{
				mTempType = 2;
				BackgroundSettings.setTempType(mContext, 2);
			}
		}

		// setWeatherIcon overwrites the weather_default bitmap loaded above for every mType,
		// because its default case also assigns a bitmap.
		setWeatherIcon(mType);
		setWeatherText(mType);	
		getDiyWeatherBitmap();	
	}

	@Override
	public void onStop() {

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
		// Only the tile box is recomputed here; the icon and text anchors, the text sizes and the
		// background keep their earlier values.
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
		mRect.set((int) mX, (int) mY, (int) (mX + mWidth),
				(int) (mY + mHeight));

	}

	public void doDraw(Canvas c) {

	}

	@Override
	public void doDraw(Canvas c, Paint p, int alpha, float scale) {
		int sc = c.save();
		// Scaling about the tile centre makes a scale below 1 shrink the tile in place.
		// restoreToCount(sc) undoes the scale along with every nested save.
		c.scale(scale, scale, mX + mWidth / 2, mY + mHeight / 2);
		p.setAlpha(alpha);
		drawWeatherBg(c, p, alpha, scale, mPictureBg);
		drawWeatherIcon(c, p, alpha, scale, mWeatherBitmap);
		drawTemText(c, p, alpha, scale);
		drawWeatherState(c, p, alpha, scale);
		drawCityText(c, p, alpha, scale);
		c.restoreToCount(sc);
	}

	private void drawWeatherBg(Canvas c, Paint p, int alpha, float scale,
			Bitmap map) {
		if (map != null) {
			int sc = c.save();
			p.setAlpha(alpha);
			c.translate(mX, mY);
			mSrcRect.set(0, 0, map.getWidth(), map.getHeight());
			// Insets the background by 2 scaled units on each side, so at scale 1 it fills 2,2 to
			// 273,171 inside the tile.
			mDesRect.set((int) (2 * DisplayUtils.scaleX),
					(int) (2 * DisplayUtils.scaleY), (int) (mWidth - 2
							* DisplayUtils.scaleX), (int) (mHeight - 2
							* DisplayUtils.scaleY));
			c.drawBitmap(map, mSrcRect, mDesRect, p);
			c.restoreToCount(sc);
		}
	}
	
	private void drawWeatherIcon(Canvas c, Paint p, int alpha, float scale,
			Bitmap map) {
		if (map != null) {
			int sc = c.save();
			p.setAlpha(alpha);
			c.translate(mWeatherIconX, mWeatherIconY);
			mSrcRect.set(0, 0, map.getWidth(), map.getHeight());
			// The icon is a square whose side is 35% of the tile height, which is 60 pixels at
			// scale 1 after the int cast.
			mDesRect.set(0, 0, (int) (mHeight * 0.35f), (int) (mHeight * 0.35f));
			c.drawBitmap(map, mSrcRect, mDesRect, p);
			c.restoreToCount(sc);
		}
	}

	private void drawTemText(Canvas c, Paint p, int alpha, float scale) {
		if (mWeatherBitmap != null && mTemp != 99999) {
			mTempTextX = mWeatherIconX;
			// The temperature row starts right under the icon. The value is truncated toward zero,
			// so 23.7 shows as 23 and -3.5 as -3.
			mTempTextY = mWeatherIconY + (int) (mHeight * 0.35f);

			String temp = ((int) mTemp) + "\u2109";
			
			//使用系统默认温度进行显示
			if(mTempType == 0){
				//摄氏温度
				if (1 == WeatherSettings.getTemperatureUnit(mContext)) {
					temp = ((int) mTemp) + "\u2103";
				}else{//华氏温度
					temp = ((int) mTemp) + "\u2109";
				}
			}else{
				if(mTempType == 1){
					temp = ((int) mTemp) + "\u2103";
				}else{//华氏温度
					temp = ((int) mTemp) + "\u2109";
				}
			}
			
			if (temp != null) {
				int sc1 = c.save();
				p.setAlpha(alpha);
				c.translate(mTempTextX, mTempTextY);
				c.drawText(temp, 0, getTextHeight(), mTextPaint);
				c.restoreToCount(sc1);
			}
		}
	}

	private void drawWeatherState(Canvas c, Paint p,
			int alpha, float scale) {
		// This row is skipped while no city is known, even when a condition label is set.
		if (mWeatherBitmap != null && !mCity.equals("")) {
			mCityTextX = mWeatherIconX;
			mCityTextY = mWeatherIconY + (int) (mHeight * 0.55f);

			String weatherText = mWeatherText;
			if (weatherText != null) {
				int sc1 = c.save();
				p.setAlpha(alpha);
				c.translate(mCityTextX, mCityTextY);
				c.drawText(weatherText, 0, getCityTextHeight(), mCityPaint);
				c.restoreToCount(sc1);
			}
		}
	}
	
	private void drawCityText(Canvas c, Paint p,
			int alpha, float scale) {
		if (mWeatherBitmap != null && !mCity.equals("")) {
			mCityTextX = mWeatherIconX;
			mCityTextY = mWeatherIconY + (int) (mHeight * 0.75f);

			String city = mCity;
			float tempw = mCityPaint.measureText(city);
			//当文字超过长度时
			if(tempw > (mWidth - 20 * DisplayUtils.scaleX)){
				city = mCity.substring(0, Math.min(19, mCity.length())) + "\u2026  ";
			}
			if (city != null) {
				int sc1 = c.save();
				p.setAlpha(alpha);
				c.translate(mCityTextX, mCityTextY);
				c.drawText(city, 0, getCityTextHeight(), mCityPaint);
				c.restoreToCount(sc1);
			}
		}
	}

	private int getTextHeight() {
		Rect mTextBounds = new Rect();
		mTextPaint.getTextBounds("00", 0, "00".length(), mTextBounds);
		return mTextBounds.height();
	}
	
	private int getCityTextHeight() {
		// Uses the same digit-height measure as getTextHeight, taken with the city paint, as the
		// baseline offset for the condition and city rows.
		Rect mTextBounds = new Rect();
		mCityPaint.getTextBounds("00", 0, "00".length(), mTextBounds);
		return mTextBounds.height();
	}

	@Override
	public void moving() {
		super.moving();
	}
	
	private int classifyWeatherType(int weatherType){		
		// Groups condition codes: 3, 4 and 6 give 1, 5 gives 3, 7 and 8 give 2, and every other
		// code (for example 1) gives 4.
		int type = 4;		
		switch(weatherType){
			case 3:
			case 4:
			case 6:
				type = 1;
				break;
			case 5:
				type = 3;
				break;
			case 7:
			case 8:
				type = 2;
				break;
			default:
				break;
		}		
		return type;
		
	}
	
	final void setWeatherIcon(int weatherType) {
		// Codes 1 and 2 and any unknown code share the sunny icon, and 4 and 6 share the fog icon.
		// setWeatherText uses the same grouping, so icon and label always match.
		switch (weatherType) {
		case 1:
		case 2:
			mWeatherBitmap = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("weather_sunny");
			break;
		case 3:
			mWeatherBitmap = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("weather_clound");
			break;
		case 4:
		case 6:
			mWeatherBitmap = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("weather_fog");
			break;
		case 5:
			mWeatherBitmap = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("weather_snow");
			break;
		case 7:
			mWeatherBitmap = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("weather_rain");
			break;
		case 8:
			mWeatherBitmap = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("weather_thunder");
			break;
		default:
			mWeatherBitmap = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("weather_sunny");
			break;
		}
	}
	
	final void setWeatherText(int weatherType) {
		switch (weatherType) {
		case 1:
		case 2:
			mWeatherText = mContext.getResources().getString(
					R.string.weather_sunny);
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
		default:
			mWeatherText = mContext.getResources().getString(
					R.string.weather_sunny);
			break;
		}
	}
	
	/**
	 * Types outside 1..4 leave mPictureBg unchanged. If it is still null, drawWeatherBg draws
	 * nothing.
	 */
	final void setWeatherBitmap(int backgroundType){
		switch (backgroundType) {
		case 1:
			mPictureBg = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("background_small_1");
			break;
		case 2:
			mPictureBg = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("background_small_2");
			break;
		case 3:
			mPictureBg = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("background_small_3");
			break;
		case 4:
			mPictureBg = ThemeBitmapManager.getInstance(mContext)
					.getBitmap("background_small_4");
			break;
		default:
			break;
		}
	}
	
	/**
	 * The stored custom path only decides whether a custom image is used; the image itself is
	 * decoded from SelectBackGroundActivity.BACKGROUND_PATH. The path must not be null, since
	 * equals is called on it.
	 */
	final void getDiyWeatherBitmap(){
		//获取自定义天气背景图片路径
		String filePath = BackgroundSettings.getDiyBackgroundPath(mContext);
		//获取系统预设天气背景图片引用
		int backgroundType = BackgroundSettings.getBackgroundType(mContext);
		//如果天气背景图片路径不为空
		if(!filePath.equals("")){
			//定义BitmapFactory.Options 类对象,设置解码方式
			BitmapFactory.Options opts = new BitmapFactory.Options();
			//完整解码图片
			opts.inJustDecodeBounds = false;
			// A sample size of 1 decodes the image at full resolution.
			opts.inSampleSize=1;
			//从本地加载图片获取bitmap对象
			mPictureBg = BitmapFactory.decodeFile(SelectBackGroundActivity.BACKGROUND_PATH,opts);
			
			//当图片无效时调用默认图片
			if(mPictureBg == null){
				// decodeFile returns null when the file is missing or cannot be decoded, so in
				// that case the preset background for the stored type is used instead.
				setWeatherBitmap(backgroundType);
			}
		}else{
			//调用通过系统预设的图片
			setWeatherBitmap(backgroundType);
		}
	}
}
