/*
 * Tile that shows a message icon and a "Message" label inside a fixed box, chosen by orientation
 * and scaled by the DisplayUtils factors. mModel is 1, so a tap runs IntentLauncher.launchDefault
 * through the base dispatcher. The constructor and onConfigurationChange compute the same geometry
 * and text paint. onResume fetches the bitmaps again after onDestroy releases them through
 * cleanUp.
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

public class MessageView extends ItemView implements ILauncherCallback, CoverStateListener{
	/**
	 * Layout constants in unscaled design units. V_ values apply in vertical orientation and H_
	 * values otherwise, each multiplied by widthScale or heightScale.
	 */
	private static final float V_X = 126;
	private static final float V_Y = 546;
	private static final float V_WIDTH = 111;
	private static final float V_HEIGHT = 101;
	private static final float H_X = 679;
	private static final float H_Y = 6;
	private static final float H_WIDTH = 111;
	private static final float H_HEIGHT = 105;	
	
	/**
	 * 显示的文字
	 */
	private String mPhonesString;
	/**
	 * Reused on every draw so drawIcon allocates no Rects.
	 */
	private Rect mSrcRect = new Rect();
	private Rect mDesRect = new Rect();
	/**
	 * 文字画笔
	 */
	private Paint mTextPaint;
	/**
	 * 文字绘制的X位置
	 */
	private float mTextX;
	/**
	 * 文字绘制的Y位置
	 */
	private float mTextY;
	
	public MessageView(Context context) {
		super(context);
		// With widthScale 1.5 and heightScale 2, vertical gives mX 189, mY 1092, mWidth 166.5 and
		// mHeight 202.
		if (DisplayUtils.isVertical()) {
			mX = V_X * DisplayUtils.widthScale;
			mY = V_Y * DisplayUtils.heightScale;
			mWidth = V_WIDTH * DisplayUtils.widthScale;
			mHeight = V_HEIGHT * DisplayUtils.heightScale;
		} else {
			mX = H_X * DisplayUtils.widthScale;
			mY = H_Y * DisplayUtils.heightScale;
			mWidth = H_WIDTH * DisplayUtils.widthScale;
			mHeight = H_HEIGHT * DisplayUtils.heightScale;
		}
		mRect.set((int) mX, (int) mY, (int) (mX + mWidth),
				(int) (mY + mHeight));
		// A non-null background is what lets isTaped accept touches.
		mBackgroud = ThemeBitmapManager.getInstance(context).getBitmap("wp_message_bg");
		mIcon = ThemeBitmapManager.getInstance(context).getBitmap("messege");
		mPhonesString = "Message";
		mTextPaint = new Paint();
		mTextPaint.setTypeface(DisplayUtils.getTypeface(mContext));		
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setAntiAlias(true);
		// Label size is 15% of tile height, about 30.3 px for a height of 202.
		float textHeight = mHeight * 0.15f;
		mTextPaint.setTextSize(textHeight);
		
		//设置Icon图标显示位置
		float scale = 0.5f;
		// The icon is a square whose side is half the tile height, centred horizontally. In the
		// example the side is 101, mXIcon is 189 + (166.5 − 101) / 2 = 221.75, and mYIcon is 1092
		// + 30.3 = 1122.3.
		mXIcon = mX + (mWidth - (scale * (mHeight))) / 2;
		mYIcon = mY + mHeight * 0.15f;
		
		
		//设置Text显示位置
		float textWidth = mTextPaint.measureText(mPhonesString);
		// Centres the measured label width. mTextY sits half a tile height below the icon's top,
		// which is just under the icon.
		mTextX = mX + (mWidth - textWidth) * 0.5f;
		mTextY = mYIcon + mHeight * scale;		
		
		mModel = 1;
	}

	
	
	/**
	 * 设置显示的颜色
	 * @param colors
	 */
	public void setColor(int[] colors) {
		// Copies the first three entries. A shorter array throws ArrayIndexOutOfBoundsException.
		mColor[0] = colors[0];
		mColor[1] = colors[1];
		mColor[2] = colors[2];
	}
	
	public void onCreate() {
		
	}
	
	public void onPause() {
		
	}
	
	public void onStop() {

	}
	@Override
	public void onResume() {
		super.onResume();
		// Fetches the bitmaps again, because onDestroy recycles and nulls them.
		mBackgroud = ThemeBitmapManager.getInstance(mContext).getBitmap("wp_message_bg");
		mIcon = ThemeBitmapManager.getInstance(mContext).getBitmap("messege");
	}
	
	@Override
	public void onDestroy() {
		super.cleanUp();
	}
	public void onWakeUp(Object obj) {
 
	}

	public void onStatusBarChange(int visibility) {
		
		
	}

	public void onReadVersion(String versionName) {
		
	}

	@Override
	public void onConfigurationChange(Configuration config) {
		// Repeats the constructor's geometry for the new orientation. The bitmaps are not fetched
		// again.
		if (DisplayUtils.isVertical()) {
			mX = V_X * DisplayUtils.widthScale;
			mY = V_Y * DisplayUtils.heightScale;
			mWidth = V_WIDTH * DisplayUtils.widthScale;
			mHeight = V_HEIGHT * DisplayUtils.heightScale;
		} else {
			mX = H_X * DisplayUtils.widthScale;
			mY = H_Y * DisplayUtils.heightScale;
			mWidth = H_WIDTH * DisplayUtils.widthScale;
			mHeight = H_HEIGHT * DisplayUtils.heightScale;
		}
		mRect.set((int) mX, (int) mY, (int) (mX + mWidth),
				(int) (mY + mHeight));
		mPhonesString = "Message";
		mTextPaint = new Paint();
		mTextPaint.setTypeface(DisplayUtils.getTypeface(mContext));		
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setAntiAlias(true);
		float textHeight = mHeight * 0.15f;
		mTextPaint.setTextSize(textHeight);
		
		//设置Icon图标显示位置
		float scale = 0.5f;
		mXIcon = mX + (mWidth - (scale * (mHeight))) / 2;
		mYIcon = mY + mHeight * 0.15f;
		
		
		//设置Text显示位置
		float textWidth = mTextPaint.measureText(mPhonesString);
		mTextX = mX + (mWidth - textWidth) * 0.5f;
		mTextY = mYIcon + mHeight * scale;
	}

	@Override
	public void doDraw(Canvas canvas, Paint paint, int alpha, float scale) {
		//绘制Icon
		drawIcon(canvas, paint, alpha, scale, mIcon);
		//绘制Text
		drawText(canvas, paint, alpha, scale);
	}
	
	public void doDraw(Canvas canvas) {

	}
	
	private void drawIcon(Canvas canvas, Paint paint, int alpha, float scale, Bitmap bitmap) {
		
		if (bitmap != null) {
			// Each draw saves the canvas, translates to the element's origin, and restores, so
			// offsets never leak between elements.
			int save = canvas.save();
			// Sets alpha on the shared paint used for the bitmap. The label is drawn with
			// mTextPaint, whose alpha is not changed here.
			paint.setAlpha(alpha);
			canvas.translate(mXIcon, mYIcon);		
			mSrcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
			// The destination is always a square of side mHeight / 2, so the bitmap's own aspect
			// ratio is not kept.
			mDesRect.set(0, 0, (int) (mHeight * 0.5f), (int) (mHeight * 0.5f));
			canvas.drawBitmap(bitmap, mSrcRect, mDesRect, paint);
			canvas.restoreToCount(save);			
		}		
	}
	
	private void drawText(Canvas canvas, Paint paint, int alpha, float scale) {
		
		if (mPhonesString != null) {
			int save = canvas.save();
			paint.setAlpha(alpha);
			canvas.translate(mTextX, mTextY);
			// Placing the baseline one text height below mTextY puts the top of the glyphs near
			// mTextY.
			canvas.drawText(mPhonesString , 0, getTextHeight() , mTextPaint);			
			canvas.restoreToCount(save);
		}
	}
	
	
	
	/**
	 * 根据paint获取字符高度
	 * 
	 * @return
	 */
	private int getTextHeight() {
		// Measures "00" rather than the label, giving a digit height without descenders. A new
		// Rect is allocated on every call.
		Rect rect = new Rect();
		mTextPaint.getTextBounds("00", 0, "00".length(), rect);
		return rect.height();
	}
	

}
