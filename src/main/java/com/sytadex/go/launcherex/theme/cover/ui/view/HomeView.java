/*
 * Draws a fixed "Home" tile on the cover canvas: a square theme icon centred over a centred white
 * label. The constructor and onConfigurationChange both compute the module rect, the icon origin
 * and the text origin from base-layout constants scaled by DisplayUtils. doDraw paints the icon
 * first and the label second, and onResume reloads the two theme bitmaps.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.sytadex.go.launcherex.theme.cover.DisplayUtils;
import com.sytadex.go.launcherex.theme.cover.ThemeBitmapManager;
import com.sytadex.go.launcherex.theme.cover.ui.ILauncherCallback;

/**
 * Home模块
 */
public class HomeView extends ItemView implements ILauncherCallback, CoverStateListener {
	
	/**
	 * V_* values are used in portrait and H_* otherwise; both are base units multiplied by the
	 * scale factors.
	 */
	private static final float V_WIDTH = 111.0f; 
	private static final float V_HEIGHT = 101.0f; 
	private static final float V_X = 354.0f;
	private static final float V_Y = 650.0f;
	
	private static final float H_WIDTH = 111.0f; 
	private static final float H_HEIGHT = 105.0f; 
	private static final float H_X = 679.0f;
	private static final float H_Y = 330.0f;
	
	private Paint mTextPaint; //文字画笔
	
	private float mTextX; //文字的X

	private float mTextY; //文字的Y


	private String mPhonesString; //文本
	
	private Rect mSrcRect = new Rect();

	private Rect mDesRect = new Rect();

	public HomeView(Context context) {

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
		
		// Truncates to int, so the rect can be up to one pixel smaller than the float bounds.
		mRect.set((int) mX, (int) mY, (int) (mX + mWidth), (int) (mY + mHeight));

		mBackgroud = ThemeBitmapManager.getInstance(context).getBitmap("wp_home_bg");// 背景
		mIcon = ThemeBitmapManager.getInstance(context).getBitmap("home");// 图标

		mPhonesString = "Home";

		mTextPaint = new Paint();
		mTextPaint.setTypeface(DisplayUtils.getTypeface(mContext));
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setTextSize(mHeight * 0.15f);
		// The icon is a square with side 0.5 × mHeight, centred horizontally and placed 0.15 ×
		// mHeight below the top. Landscape at scale 1 gives a side of 52.5 at (708.25,
		// 345.75).
		mXIcon = mX + (mWidth - mHeight * 0.5f) / 2;
		// In portrait at scale 1 the icon side is 50.5, placed at (354 + 30.25, 650 + 15.15) =
		// (384.25, 665.15).
		mYIcon = mY + mHeight * 0.15f;
		// Centres the label by halving the space left over after its measured width. This must run
		// after setTextSize, because measureText depends on the text size.
		mTextX = mX + (mWidth - mTextPaint.measureText(mPhonesString)) * 0.5f;
		// The icon side is mHeight × 0.5, so the label starts exactly at the icon's bottom edge,
		// which is 345.75 + 52.5 = 398.25 in landscape at scale 1.
		mTextY = mYIcon + mHeight * 0.5f;
		
		mModel = 15; //Home模块
        
	}
	
	
	@Override
	public void setColor(int[] color) {
       // Copies three entries, so color needs at least three elements.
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
		super.onResume();
		
		mBackgroud = ThemeBitmapManager.getInstance(mContext).getBitmap("wp_home_bg");// 背景
		mIcon = ThemeBitmapManager.getInstance(mContext).getBitmap("home");// 图标
		
	}

	@Override
	public void onDestroy() {

		// Only base cleanup is needed here, because this view registers no receiver.
		super.cleanUp();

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
		// Repeats the constructor's layout for the new orientation. The label text and paint are
		// rebuilt so that measureText uses the new text size.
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
		
		mRect.set((int) mX, (int) mY, (int) (mX + mWidth), (int) (mY + mHeight));

		mPhonesString = "Home";

		mTextPaint = new Paint();
		mTextPaint.setTypeface(DisplayUtils.getTypeface(mContext));
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setTextSize(mHeight * 0.15f);
		mXIcon = mX + (mWidth - mHeight * 0.5f) / 2;
		mYIcon = mY + mHeight * 0.15f;
		mTextX = mX + (mWidth - mTextPaint.measureText(mPhonesString)) * 0.5f;
		mTextY = mYIcon + mHeight * 0.5f;
	}
	
	
	@Override
	public void doDraw(Canvas canvas) {
	
	}
	
	
	@Override
	public void doDraw(Canvas canvas,  Paint paint, int alpha, float scale) {
		drawIcon(canvas, paint, alpha, scale, mIcon);
		drawText(canvas, paint, alpha, scale);
	}
	
	
	private void drawIcon(Canvas c, Paint p, int alpha, float scale, Bitmap icon) {
		if (icon != null) {
			int count = c.save();
			// Sets the alpha on the caller's paint, and it stays set after drawing.
			p.setAlpha(alpha);
			c.translate(mXIcon, mYIcon);
			mSrcRect.set(0, 0, icon.getWidth(), icon.getHeight());
			// The destination square has side mHeight × 0.5, matching the mXIcon centring. A
			// source that is not square is stretched to fit.
			mDesRect.set(0, 0, (int) (mHeight * 0.5f), (int) (mHeight * 0.5f));
			c.drawBitmap(icon, mSrcRect, mDesRect, p);
			c.restoreToCount(count);
		}

	}
	
	private void drawText(Canvas c, Paint p, int alpha, float scale) {
		if (mPhonesString != null) {
			int count = c.save();
			// The alpha stays on mTextPaint between frames until onConfigurationChange recreates
			// the paint.
			mTextPaint.setAlpha(alpha);
			c.translate(mTextX, mTextY);
			c.drawText(mPhonesString, 0, getTextHeight(), mTextPaint);
			c.restoreToCount(count);
		}

	}
	
	
	/**
	 * The bounds of "00" give a fixed line height, used as the baseline offset below mTextY.
	 */
	private int getTextHeight() {

		Rect rect = new Rect();
		String text = "00";
		mTextPaint.getTextBounds(text, 0, text.length(), rect);
		return rect.height();
	}

	
}
