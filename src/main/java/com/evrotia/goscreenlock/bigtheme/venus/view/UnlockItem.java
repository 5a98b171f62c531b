/*
 * Draws one unlock icon and animates it. It scales in on show and shrinks out on miss. It slides
 * to the touch point once the finger comes within a radius of its home, and springs back with an
 * overshoot when the finger leaves, then shakes by rotation. Static counters shared by every
 * instance count finished show and miss animations, and the callback fires once they reach three.
 * A static flag lets only one item claim the touch until its spring-back ends. The caller feeds
 * touches to checkIfInArea, calls updateTogether and the scale setters each frame, then draw, and
 * checkIfSuccess on release.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.CycleInterpolator;
import android.view.animation.OvershootInterpolator;

import com.evrotia.goscreenlock.bigtheme.venus.AppUtil;
import com.evrotia.goscreenlock.bigtheme.venus.util.Util;
import com.evrotia.goscreenlock.bigtheme.venus.util.Values;
import com.evrotia.goscreenlock.bigtheme.venus.view.UnlockView.UnlockType;
import com.evrotia.goscreenlock.bigtheme.venus.view.impl.IUpdateable;

public class UnlockItem implements IUpdateable {
	// 显示的动画 时间
	private static final float SHOW_DURATION = 300;
	// 消失时候的动画时间
	private static final float MISS_DURATION = 300;
	// 进入一个位置的时间
	private static final float MOVE_IN_DURATION = 50;
	// 出去一个位置所需的时间
	private static final float MOVE_OUT_DURATION = 300;
	// 旋转的时间
	private static final float ROTATE_DURATION = 600;
	// 显示动画
	private ShowInterpolator mShowInterpolator;
	// 出去这个位置的
	private OvershootInterpolator mOvershootInterpolator;
	private CycleInterpolator mCycleInterpolator;
	// 显示动画 什么时候结束
	private static int sEndShowCount = 0;
	// 消失动画 什么时候结束
	private static int sEndMissCount = 0;

	private UnlockType mUnlockType;
	private Context mContext;
	private Paint mP;
	private Rect mRect;
	private Bitmap mBitmap;
	private IAnimationEndCallback mCallback;

	private float mScale = 0;
	private float mRotate = 0;
	/**
	 * In-area follows the touch, out-area springs home, rotate shakes after returning; they run in
	 * that sequence.
	 */
	private boolean mIsSelfInArea = false;
	private boolean mIsSelfOutArea = false;
	private boolean mIsSelfRotate = false;
	private int mInAreaLength;

	private boolean mIsFinishShow = false;
	private boolean mIsFinishMiss = false;

	/**
	 * Stays true from capture until moveSelfOut finishes or resetOnEndAnim runs, blocking other
	 * items from capturing.
	 */
	private static boolean sIsInArea = false;

	private int mCenterX;
	private int mCenterY;
	private long mStartTime = 0;
	private int mLengthX = 0;
	private int mLengthY = 0;
	private int mWidth;
	private int mHeight;
	/**
	 * Home geometry taken from the rect at construction; mRect is moved in place and restored from
	 * these.
	 */
	private int mLeft;
	private int mTop;

	public UnlockItem(Context context, UnlockType unlockType,
			Paint p, Bitmap bitmap, Rect rect,
			IAnimationEndCallback callback) {
		mShowInterpolator = new ShowInterpolator(this);
		mOvershootInterpolator = new OvershootInterpolator(2f);
		mCycleInterpolator = new CycleInterpolator(2);
		mInAreaLength = Values.getWidth(150);

		mContext = context;
		mUnlockType = unlockType;
		mP = p;
		mBitmap = bitmap;
		mRect = rect;
		mCallback = callback;
		mLeft = mRect.left;
		mTop = mRect.top;
		mWidth = mRect.width();
		mHeight = mRect.height();
		sEndShowCount = 0;
		sEndMissCount = 0;
	}

	public void draw(Canvas canvas) {
		canvas.save();
		// With scale 0, as before the show animation, the bitmap draws at zero size.
		canvas.scale(mScale,mScale,mRect.centerX(),mRect.centerY());
		canvas.rotate(mRotate, mRect.centerX(), mRect.centerY());
		canvas.drawBitmap(mBitmap, null, mRect, mP);
		canvas.restore();
	}

	/**
	 * Clears the shared counters too, so it affects every item, not just this one.
	 */
	public void resetOnEndAnim() {
		sEndShowCount = 0;
		sEndMissCount = 0;
		mIsFinishShow = false;
		mIsFinishMiss = false;
		sIsInArea = false;
		mIsSelfInArea = false;
	}

	public void reset() {
		resetOnEndAnim();
		mScale = 0;
		mRotate = 0;
		mRect.left = mLeft;
		mRect.right = mRect.left + mWidth;
		mRect.top = mTop;
		mRect.bottom = mRect.top + mHeight;
	}

	/**
	 * Only the item holding the touch sends an unlock; home passes no extra, phone and sms pass
	 * their type string.
	 */
	public boolean checkIfSuccess() {
		if (mIsSelfInArea) {
			switch (mUnlockType) {
			case TYPE_HOME:
				AppUtil.sendUnlockWithIntent(mContext, null, null, null);
				break;
			case TYPE_PHONE:
				AppUtil.sendUnlockWithIntent(mContext, "phone", null, null);
				break;
			case TYPE_SMS:
				AppUtil.sendUnlockWithIntent(mContext, "sms", null, null);
				break;
			}
		}
		return mIsSelfInArea;
	}

	public void checkIfInArea(int x, int y) {
		mCenterX = x;
		mCenterY = y;
		// Measured from the home center, not the moved rect, so the capture radius stays fixed
		// while the icon follows the finger.
		double distance = Math.sqrt(Math.pow(mLeft + mWidth / 2 - x, 2)
				+ Math.pow(mTop + mHeight / 2 - y, 2));
		if (distance < mInAreaLength) {
			if (!sIsInArea) {
				// Rechecked under the class lock so only the first item within range claims the
				// touch.
				synchronized (UnlockItem.class) {
					if (!sIsInArea) {
						sIsInArea = true;
						mIsSelfInArea = true;
						mStartTime = System.currentTimeMillis();
						// Offset that moveSelfIn closes in 50 ms, e.g. center 200, touch 260 gives
						// -60, so left moves right by up to 60.
						mLengthX = mRect.centerX() - x;
						mLengthY = mRect.centerY() - y;
						AppUtil.vibrate(mContext);
					}
				}
			}
		} else if (mIsSelfInArea) {
			mIsSelfInArea = false;
			mIsSelfOutArea = true;
			mStartTime = System.currentTimeMillis();
			mLengthX = mRect.left - mLeft;
			mLengthY = mRect.top - mTop;
		}
	}

	private void moveSelfRotate() {
		float percent = (System.currentTimeMillis() - mStartTime)
				/ ROTATE_DURATION;

		if (percent < 0 || percent > 1) {
			mRotate = 0;
			mIsSelfRotate = false;
		} else {
			// CycleInterpolator(2) gives two full sine swings of up to 50 degrees; at 0.125
			// progress the angle is 50.
			mRotate = mCycleInterpolator.getInterpolation(percent) * 50;
		}
	}

	private void moveSelfOut() {
		float percent = (System.currentTimeMillis() - mStartTime)
				/ MOVE_OUT_DURATION;

		if (percent < 0 || percent > 1) {
			mRect.left = mLeft;
			mRect.right = mRect.left + mWidth;
			mRect.top = mTop;
			mRect.bottom = mRect.top + mHeight;
			// Releasing the shared flag only after returning home keeps other items from capturing
			// mid-flight.
			sIsInArea = false;
			mIsSelfOutArea = false;
			mIsSelfRotate = true;
			mStartTime = System.currentTimeMillis();
		} else {
			// Tension 2 pushes the value past 1, so with a 100 px displacement and 1.1 the icon
			// lands 10 px beyond home.
			percent = mOvershootInterpolator.getInterpolation(percent);
			mRect.left = (int) (mLeft + mLengthX * (1 - percent));
			mRect.right = mRect.left + mWidth;
			mRect.top = (int) (mTop + mLengthY * (1 - percent));
			mRect.bottom = mRect.top + mHeight;
		}
	}

	private void moveSelfIn(int x, int y) {
		float percent = (System.currentTimeMillis() - mStartTime)
				/ MOVE_IN_DURATION;

		if (percent < 0 || percent > 1) {
			// After the 50 ms slide, the rect stays centered on each new touch point.
			mRect.left = x - mRect.width() / 2;
			mRect.right = mRect.left + mWidth;
			mRect.top = y - mRect.height() / 2;
			mRect.bottom = mRect.top + mHeight;
		} else {
			mRect.left = (int) (mLeft - mLengthX * percent);
			mRect.right = mRect.left + mWidth;
			mRect.top = (int) (mTop - mLengthY * percent);
			mRect.bottom = mRect.top + mHeight;
		}
	}

	public void setShowScale(long startTime) {
		if (mIsFinishShow) {
			return;
		}

		float percent = (System.currentTimeMillis() - startTime)
				/ SHOW_DURATION;
		// A negative percent (start time in the future) leaves the scale unchanged.
		if (percent < 0 || percent > 1) {
			if (percent > 1) {
				// Fixes the final scale at exactly 1 however late the frame is.
				mScale = mShowInterpolator.getInterpolation(1);
				synchronized (UnlockItem.class) {
					sEndShowCount++;
					// The finish flag makes each item count once; the callback fires when the
					// shared count reaches three.
					mIsFinishShow = true;
					if (sEndShowCount >= 3 && mCallback != null) {
						mCallback.onEndShow();
					}
				}
			}
		} else {
			mScale = mShowInterpolator.getInterpolation(percent);
		}
	}

	public void setMissScale(long startTime) {
		if (mIsFinishMiss) {
			return;
		}

		float percent = (System.currentTimeMillis() - startTime)
				/ MISS_DURATION;
		// Unlike show, a negative percent here also forces scale 0.
		if (percent < 0 || percent > 1) {
			if (percent > 1) {
				synchronized (UnlockItem.class) {
					sEndMissCount++;
					mIsFinishMiss = true;
					if (sEndMissCount >= 3 && mCallback != null) {
						mCallback.onEndMiss();
					}
				}
			}
			mScale = 0;
		} else {
			// Shrinks linearly; 150 ms in gives 0.5.
			mScale = 1 - percent;
		}
	}

	@Override
	public void updateTogether(int value) {
		if (mIsSelfInArea) {
			moveSelfIn(mCenterX, mCenterY);
		}
		if (mIsSelfOutArea) {
			moveSelfOut();
		}
		if (mIsSelfRotate) {
			moveSelfRotate();
		}
	}

	@Override
	public void onDestroy() {
		// Frees the bitmap and drops references, so draw must not be called afterward.
		Util.destroyBitmap(mBitmap);
		mBitmap = null;
		mContext = null;
		mUnlockType = null;
		mP = null;
		mRect = null;
		mShowInterpolator = null;
		mOvershootInterpolator = null;
		mCycleInterpolator = null;
		mCallback = null;
	}
}
