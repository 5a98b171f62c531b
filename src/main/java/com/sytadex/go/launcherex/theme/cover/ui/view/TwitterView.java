/*
 * Lays out and draws a small tile holding a bitmap icon above the label "Twitter". The box comes
 * from fixed portrait or landscape base coordinates multiplied by the DisplayUtils scale factors.
 * The constructor and onConfigurationChange run the same layout math, and onResume fetches the
 * background and icon bitmaps again from ThemeBitmapManager. doDraw paints the icon and then the
 * label with the caller's alpha.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.sytadex.go.launcherex.theme.cover.ThemeBitmapManager;
import com.sytadex.go.launcherex.theme.cover.DisplayUtils;
import com.sytadex.go.launcherex.theme.cover.ui.ILauncherCallback;

public class TwitterView extends ItemView implements ILauncherCallback,CoverStateListener { 

	//竖屏时小部件绘制区域信息
	private static final float V_X = 240;
	private static final float V_Y = 650;
	private static final float V_WIDTH = 111;
	private static final float V_HEIGHT = 101;
	//横屏时小部件绘制区域信息
	private static final float H_X = 679;
	private static final float H_Y = 222;
	private static final float H_WIDTH = 111;
	private static final float H_HEIGHT = 105;
	
	private Rect mSrcRect = new Rect();
	private Rect mDesRect = new Rect();
	
	private float mTextX;
	private float mTextY;
	private String mPhonesString ;
	private Paint mTextPaint;
	
	public TwitterView(Context context) {
		super(context);
		// Orientation is read once here, and the same branch is repeated in onConfigurationChange,
		// so both must change together if the layout moves. At scale 1 in portrait the box runs
		// from 240,650 to 351,751.
		if (DisplayUtils.isPortrait()) {
			mX = V_X * DisplayUtils.scaleX;
			mY = V_Y * DisplayUtils.scaleY;
			mWidth = V_WIDTH * DisplayUtils.scaleX;
			mHeight = V_HEIGHT * DisplayUtils.scaleY;
		}else{
			mX = H_X * DisplayUtils.scaleX;
			mY = H_Y * DisplayUtils.scaleY;
			mWidth = H_WIDTH * DisplayUtils.scaleX;
			mHeight = H_HEIGHT * DisplayUtils.scaleY;
		}
		mRect.set((int) mX, (int) mY, (int) (mX + mWidth), (int) (mY + mHeight));
		
		mBackgroud = ThemeBitmapManager.getInstance(context).getBitmap("wp_mail_bg");
		mIcon = ThemeBitmapManager.getInstance(context).getBitmap("twitter");
		
		mPhonesString = "Twitter";
		mTextPaint = new Paint();
		mTextPaint.setTypeface(DisplayUtils.getTypeface(mContext));
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setTextSize(mHeight * 0.15f);

		// The icon is a square whose side is half the tile height, centred horizontally. At scale
		// 1 in portrait, mXIcon = 240 + (111 - 50.5) / 2 = 270.25, and the label top lands at
		// mYIcon + 50.5, just under the icon.
		mXIcon = mX + (mWidth - mHeight * 0.5f) / 2;
		mYIcon = mY + mHeight * 0.15f;
		mTextX = mX
				+ (mWidth - mTextPaint.measureText(mPhonesString)) * 0.5f;
		mTextY = mYIcon + mHeight * 0.5f;
		
		mModel = 18;
	}
	//设置绘制颜色
	public void setColor(int[] phoneTextColor) {
		// Only the first three entries are copied, so the array needs at least three elements or
		// an ArrayIndexOutOfBoundsException is thrown.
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

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {
		super.onResume();
		mBackgroud = ThemeBitmapManager.getInstance(mContext).getBitmap("wp_mail_bg");
		mIcon = ThemeBitmapManager.getInstance(mContext).getBitmap("twitter");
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
		// DisplayUtils is read at call time, so its orientation and scale must already reflect the
		// new configuration. The text paint is rebuilt so its size follows the new mHeight, while
		// the bitmaps are kept.
		if (DisplayUtils.isPortrait()) {
			mX = V_X * DisplayUtils.scaleX;
			mY = V_Y * DisplayUtils.scaleY;
			mWidth = V_WIDTH * DisplayUtils.scaleX;
			mHeight = V_HEIGHT * DisplayUtils.scaleY;
		}else{
			mX = H_X * DisplayUtils.scaleX;
			mY = H_Y * DisplayUtils.scaleY;
			mWidth = H_WIDTH * DisplayUtils.scaleX;
			mHeight = H_HEIGHT * DisplayUtils.scaleY;
		}
		mRect.set((int) mX, (int) mY, (int) (mX + mWidth), (int) (mY + mHeight));
		mPhonesString = "Twitter";
		mTextPaint = new Paint();
		mTextPaint.setTypeface(DisplayUtils.getTypeface(mContext));
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setTextSize(mHeight * 0.15f);

		mXIcon = mX + (mWidth - mHeight * 0.5f) / 2;
		mYIcon = mY + mHeight * 0.15f;
		mTextX = mX
				+ (mWidth - mTextPaint.measureText(mPhonesString)) * 0.5f;
		mTextY = mYIcon + mHeight * 0.5f;
	}

	public void doDraw(Canvas c) {
		
	}

	@Override
	public void doDraw(Canvas c, Paint p, int alpha, float scale) {
		drawIcon(c, p, alpha, scale, mIcon);
		drawText(c, p, alpha, scale);
	}

	private void drawIcon(Canvas c, Paint p, int alpha, float scale, Bitmap map) {

		 
		if (map != null) {
			int sc1 = c.save();
			// The alpha stays set on the shared paint p after return, because Canvas.save does not
			// cover Paint state; save and restoreToCount only undo the translate.
			p.setAlpha(alpha);
			c.translate(mXIcon, mYIcon);
			mSrcRect.set(0, 0, map.getWidth(), map.getHeight());
			mDesRect.set(0, 0, (int) (mHeight * 0.5f),
					(int) (mHeight * 0.5f));
			c.drawBitmap(map, mSrcRect, mDesRect, p);
			c.restoreToCount(sc1);
		}		 
			
	}

	private void drawText(Canvas c, Paint p, int alpha, float scale) {
		
		if (mPhonesString != null) {
			int sc1 = c.save();
			mTextPaint.setAlpha(alpha);
			c.translate(mTextX, mTextY);
			// Drawing at a baseline one digit-height below the translated origin puts the top of
			// the glyphs at about mTextY.
			c.drawText(mPhonesString, 0, getTextHeight(), mTextPaint);
			c.restoreToCount(sc1);
		}
	}

	private int getTextHeight() {
		// Measures the bounds of "00" with the label paint to get a digit height; a new Rect is
		// allocated on each call.
		Rect mTextBounds = new Rect();
		mTextPaint.getTextBounds("00", 0, "00".length(), mTextBounds);
		return mTextBounds.height();
	}

	
}
