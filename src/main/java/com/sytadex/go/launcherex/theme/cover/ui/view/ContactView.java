/*
 * Draws a contact tile: a background bitmap and a contact icon fetched from ThemeBitmapManager,
 * with the fixed label Contact centered beneath the icon. The tile's rectangle comes from portrait
 * or landscape constants scaled by DisplayUtils. The icon and label positions are derived from
 * that rectangle in the constructor and again in onConfigurationChange. onResume fetches both
 * bitmaps again, and doDraw paints the icon, then the label.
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

public class ContactView extends ItemView implements ILauncherCallback, CoverStateListener {
	private Rect mSrcRect = new Rect();
	private Rect mDesRect = new Rect();
	private String mPhonesString;
	private float mTextX;
	private float mTextY;
	private Paint mTextPaint;
	private static final float H_WIDTH = 111;
	private static final float H_HEIGHT = 105;
	private static final float H_X = 565;
	private static final float H_Y = 114;
	private static final float V_WIDTH = 111;
	private static final float V_HEIGHT = 101;
	private static final float V_X = 240;
	private static final float V_Y = 546;
	
	public ContactView(Context context) {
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
			mHeight = H_HEIGHT  * DisplayUtils.scaleY;
		}
		mRect.set((int) mX, (int) mY, (int) (mX + mWidth), (int) (mY + mHeight));
		mBackgroud = ThemeBitmapManager.getInstance(context).getBitmap("wp_contact_bg");
		mIcon = ThemeBitmapManager.getInstance(context).getBitmap("contact");
		mPhonesString = "Contact";
		mTextPaint = new Paint();
		mTextPaint.setTypeface(DisplayUtils.getTypeface(mContext));
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setTextSize(0.15f*mHeight);
		// The icon is a square with side half the height, centered horizontally and placed 15
		// percent of the height below the top. In portrait at scale 1 the side is 50.5, mXIcon =
		// 240 + (111 - 50.5) / 2 = 270.25 and mYIcon = 546 + 15.15 = 561.15.
		mXIcon = mX + (mWidth - mHeight*0.5f) / 2;
		mYIcon = mY + 0.15f*mHeight;
		// The label is centered by its measured width and starts right under the icon, so in the
		// same example mTextY = 561.15 + 50.5 = 611.65.
		mTextX = mX + (mWidth - mTextPaint.measureText(mPhonesString)) * 0.5f;
		mTextY = mYIcon + mHeight*0.5f;
		mModel = 4;
	}
	
	public void setColor(int[] color) {
		mColor[0] = color[0];
		mColor[1] = color[1];
		mColor[2] = color[2];
	}
	public void onCreate() {}

	public void onPause() {}

	public void onStop() {}

	public void onResume() {
		super.onResume();
		mBackgroud = ThemeBitmapManager.getInstance(mContext).getBitmap("wp_contact_bg");
		mIcon = ThemeBitmapManager.getInstance(mContext).getBitmap("contact");

	}

	@Override
	public void onDestroy() {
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
		if (DisplayUtils.isPortrait()) {
			mX = V_X * DisplayUtils.scaleX;
			mY = V_Y * DisplayUtils.scaleY;
			mWidth = V_WIDTH * DisplayUtils.scaleX;
			mHeight = V_HEIGHT * DisplayUtils.scaleY;
		} else {
			mX = H_X * DisplayUtils.scaleX;
			mY = H_Y * DisplayUtils.scaleY;
			mWidth = H_WIDTH * DisplayUtils.scaleX;
			mHeight = H_HEIGHT  * DisplayUtils.scaleY;
		}
		mRect.set((int) mX, (int) mY, (int) (mX + mWidth), (int) (mY + mHeight));
		mPhonesString = "Contact";
		// A new paint is built here so the text size follows the new height.
		mTextPaint = new Paint();
		mTextPaint.setTypeface(DisplayUtils.getTypeface(mContext));
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setTextSize(0.15f*mHeight);
		mXIcon = mX + (mWidth - mHeight*0.5f) / 2;
		mYIcon = mY + 0.15f*mHeight;
		mTextX = mX + (mWidth - mTextPaint.measureText(mPhonesString)) * 0.5f;
		mTextY = mYIcon + mHeight*0.5f;
	}

	@Override
	public void doDraw(Canvas canvas) {}

	@Override
	public void doDraw(Canvas canvas, Paint paint, int alpha, float scale) {
		drawIcon(canvas, paint,alpha,scale,mIcon);
		drawText(canvas, paint,alpha,scale);
	}
	
	/**
	 * Scales the whole bitmap into the square through mSrcRect and mDesRect, and a null icon draws
	 * nothing. The alpha is set on the caller's paint, which is the paint the icon is drawn with.
	 */
	private void drawIcon(Canvas canvas, Paint paint,int alpha,float scale,Bitmap icon) {
		if (icon == null) {
			return;
		}
		// restoreToCount undoes the translate, so later drawing on the same canvas is not shifted.
		int count = canvas.save();
		paint.setAlpha(alpha);
		canvas.translate(mXIcon, mYIcon);
		mSrcRect.set(0, 0, icon.getWidth(), icon.getHeight());
		mDesRect.set(0, 0, (int) (0.5f*mHeight), (int) (0.5f*mHeight));
		canvas.drawBitmap(icon, mSrcRect, mDesRect, paint);
		canvas.restoreToCount(count);
	}
	private void drawText(Canvas canvas, Paint paint, int alpha, float scale) {
		if ( mPhonesString == null) {
			return;
		}
		int count = canvas.save();
		paint.setAlpha(alpha);
		canvas.translate(mTextX, mTextY);
		// Drawn with mTextPaint with the baseline one digit height below mTextY, so mTextY marks
		// the top of the label.
		canvas.drawText(mPhonesString, 0, getTextHeight(), mTextPaint);
		canvas.restoreToCount(count);
	}
	private int getTextHeight() {
		Rect rect = new Rect();
		mTextPaint.getTextBounds("00", 0, "00".length(), rect);
		return rect.height();
	}

}
