/*
 * One animated circle bitmap in a background. Each draw, while visible, advances fade-in, random
 * drift, shake, sensor motion and fade-out in that order, then paints the bitmap at the rect with
 * the current alpha. An animation runs while its last-time timestamp is nonzero: an active method
 * sets that timestamp and the start speed, and the matching do method moves by the milliseconds
 * elapsed since the previous frame and clears the timestamp when it is done. Motion changes the
 * RectF passed in, and a finished fade-out hands the cell to IDeleteCell.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.evrotia.goscreenlock.bigtheme.venus.Global;
import com.evrotia.goscreenlock.bigtheme.venus.util.Util;

import java.util.Random;

/**
 * 
 * <br>
 * 类描述: 背景的圆视图
 * 
 */
public class BgCircleCell {

	/**
	 * 
	 * <br>
	 * 类描述: 当透明度为0时删除bgCircleView
	 * 
	 */
	interface IDeleteCell {

		/**
		 * 当透明度为0时删除该cell
		 * @param cell
		 */
		void delete(BgCircleCell cell);
	}

	private Context mContext = null;
	private RectF mRectF = null; // 位置和大小
	private int mColor; // 背景颜色色
	private int mAlpha; // 背景透明度
	private boolean mIsVisiable; // 是否可见，用于判断是否需要渐变before and after
	private float mWidthInit; // 原始的宽
	private float mHeightInit; // 原始的高
	private boolean mIsBig; // 是否处于变大阶段
	private Random mRandom; // 随机数
	private Shader mShader;
	private IDeleteCell mIDeleteCell;

	private long mShakeTimeLast = 0; // 记录上一次重画的时间(时间取毫秒)
	/**
	 * Speeds are in pixels per millisecond and accelerations in pixels per millisecond squared.
	 */
	private float mShakeVInit = 0.05f;
	private float mShakeV = mShakeVInit; // 速度
	private float mShakeA = 0.00025f; // 加速度
	private int mShakeI; // 当前第多少次
	private int mShakeCount; // 动画次数

	private long mSensorTimeLast = 0; // 记录上一次重画的时间(时间取毫秒)
	private float mSensorV = 0; // 速度
	/**
	 * A magnitude whose sign activeSensorX sets against the velocity, so the motion slows down.
	 */
	private float mSensorA = Global.dip2px(4.5f) / 100000.0f;

	private long mSensorTimeLastY = 0; // 记录上一次重画的时间(时间取毫秒)
	private float mSensorVY = 0; // 速度
	private float mSensorAY = Global.dip2px(4.5f) / 100000.0f;

	private long mRandomTimeLast = 0; // 记录上一次重画的时间(时间取毫秒)
	private float mRandomVx;
	private float mRandomVy;

	private long mAppearTimeLast = 0;
	private float mAppearV = 0.04f;
	private float mAlphaStand = 0;// 透明度

	private long mDisappearTimeLast = 0;
	private float mDisappearV = 0.03f;
	private float mDisalphaStand = 0;

	private int mFlag; // 是否正立显示，1正立显示，0按宽高比缩放显示
	
	private Bitmap mBitmap;

	/**
	 * The rect's starting size is kept as the rest size that shake restores. The bitmap is chosen
	 * at construction, so context and random must be non-null.
	 */
	public BgCircleCell(Context context, RectF rectF, int color, int alpha, boolean isVisiable,
			Random random, IDeleteCell iDeleteCell, int flag) {
		mBitmap = null;
		mContext = context;
		mRectF = rectF;
		mColor = color;
		mAlpha = alpha;
		mIsVisiable = isVisiable;
		mRandom = random;
		mIDeleteCell = iDeleteCell;
		mFlag = flag;
		if (mRectF != null) {
			mWidthInit = mRectF.width();
			mHeightInit = mRectF.height();
		}
		this.initMoveBitmap();
	}
	
	/**
	 * Only running clocks are restarted, so a pause does not turn into one large step: after 5 s
	 * unseen, doRandom would otherwise move 5000 times its speed at once.
	 */
	public void resetTime(){
		
		if(mAppearTimeLast!=0){
			mAppearTimeLast=System.currentTimeMillis();
		}
		
		if(mRandomTimeLast!=0){
			mRandomTimeLast=System.currentTimeMillis();
		}
		
		if(mShakeTimeLast!=0){
			mShakeTimeLast=System.currentTimeMillis();
		}

		if(mSensorTimeLast!=0){ 
			mSensorTimeLast=System.currentTimeMillis();
		}
		
		if(mSensorTimeLastY!=0){  
			mSensorTimeLastY=System.currentTimeMillis();
		}
		
		if(mDisappearTimeLast!=0){
			mDisappearTimeLast=System.currentTimeMillis();
		} 
	}

	/**
	 * 每个圆的执行过程
	 * */
	public void draw(Canvas canvas, Paint paint) {
		try {
			// An invisible cell is still painted with its last alpha, but nothing advances.
			if (mIsVisiable) {
				doAppear();
				doRandom();
				doShake();
				doSensor();
				doDisappear();
			}

			paint.setAlpha(mAlpha);
			// Flag 0 stretches the bitmap vertically by height/width about the rect's center, so
			// it follows the height changes made by shake.
			if (mFlag == 0) {
				canvas.save();
				canvas.scale(1, mRectF.height() / mRectF.width(), mRectF.centerX(), mRectF.centerY());
				canvas.drawBitmap(mBitmap, mRectF.left, mRectF.top, paint);
				canvas.restore();
			} else {
				canvas.drawBitmap(mBitmap, mRectF.left, mRectF.top, paint);
			}

		} catch (Exception e) {
			// 绘制失败时忽略
		}
	}

	/**
	 * 跳动
	 * */
	private void doShake() {
		if (mRectF == null) {
			return;
		}

		if (mShakeTimeLast == 0) {
			return;
		}

		long shakeTimeNow = System.currentTimeMillis();
		long shakeTimeMillis = shakeTimeNow - mShakeTimeLast;
		mShakeTimeLast = System.currentTimeMillis();

		// Growing phase: the speed drops by A each millisecond while top and bottom move apart.
		// With 0.05 and 0.00025, each phase lasts about 200 ms.
		if (mIsBig) {// 向大变
			mShakeV -= mShakeA * shakeTimeMillis;
			mRectF.top -= mShakeV * shakeTimeMillis;
			mRectF.bottom += mShakeV * shakeTimeMillis;
			if (mShakeV <= 0) {
				mIsBig = false;
				mShakeV = mShakeVInit;
			}
		} else {
			mShakeV -= mShakeA * shakeTimeMillis;
			mRectF.top += mShakeV * shakeTimeMillis;
			mRectF.bottom -= mShakeV * shakeTimeMillis;
			if (mShakeV <= 0) {
				// Height snaps back to the rest size, which cancels float drift from the two
				// phases.
				mRectF.bottom = mRectF.top + mHeightInit;
				mIsBig = true;// 大
				mShakeV = mShakeVInit;

				// 单次动画结束，未达到次数则继续
				mShakeTimeLast = 0;
				mShakeI++;
				if (mShakeI < mShakeCount) {
					mShakeTimeLast = System.currentTimeMillis();
				}
			}
		}

	}

	/**
	 * 激活跳动(点击当前)
	 * */
	public void activeShake() {
		// Between 5 and 9 repeats.
		mShakeCount = mRandom.nextInt(5) + 5;
		mShakeI = 0;
		mShakeTimeLast = System.currentTimeMillis();
		mShakeV = mShakeVInit;
		mIsBig = true;
	}

	/**
	 * 修正位置防止飞出屏幕
	 * @return 如果为0,1,2,3表示飞出左,上,右,下的边界，为-1表示未飞出边界
	 * */
	private int fixLocationAvoidOut() {
		// Keeps left within [-width, screen width] and top within [-height, screen height]. When
		// both axes are clamped, the vertical flag overwrites the horizontal one.
		int flag = -1;
		if (mRectF != null) {
			if (mRectF.left <= -mRectF.width()) {
				mRectF.offset(-mRectF.width() - mRectF.left, 0);
				flag = 0;
			} else if (mRectF.left >= Global.sScreenWidth) {
				mRectF.offset(Global.sScreenWidth - mRectF.left, 0);
				flag = 2;
			}

			if (mRectF.top <= -mRectF.height()) {
				mRectF.offset(0, -mRectF.height() - mRectF.top);
				flag = 1;
			} else if (mRectF.top >= Global.sScreenHeight) {
				mRectF.offset(0, Global.sScreenHeight - mRectF.top);
				flag = 3;
			}
		}
		return flag;
	}

	/**
	 * 感应移动
	 * */
	private void doSensor() {
		boolean isMoved = false;// 是否移动过视图
		if (mRectF != null && mSensorTimeLast != 0) {
			long sensorTimeNow = System.currentTimeMillis();
			long sensorTimeMillis = sensorTimeNow - mSensorTimeLast;
			mSensorTimeLast = System.currentTimeMillis();

			// A opposes V, so V shrinks toward zero. Once V*A is no longer negative, the speed has
			// crossed zero, so V is zeroed and the timestamp cleared, and that frame does not
			// move.
			mSensorV += mSensorA * (sensorTimeMillis);
			if (mSensorV * mSensorA >= 0) {
				mSensorTimeLast = 0;
				mSensorV = 0;
			}
			mRectF.offset(sensorTimeMillis * mSensorV, 0);

			isMoved = true;
		}
		if (mRectF != null && mSensorTimeLastY != 0) {
			long sensorTimeNow = System.currentTimeMillis();
			long sensorTimeMillis = sensorTimeNow - mSensorTimeLastY;
			mSensorTimeLastY = System.currentTimeMillis();

			mSensorVY += mSensorAY * (sensorTimeMillis);
			if (mSensorAY * mSensorVY >= 0) {
				mSensorTimeLastY = 0;
				mSensorVY = 0;
			}

			mRectF.offset(0, sensorTimeMillis * mSensorVY);

			isMoved = true;
		}

		if (isMoved) {
			fixLocationAvoidOut();
		}
	}

	/**
	 * 激活感应(重新设置速度，位置和时间)
	 * */
	public void activeSensorX(float vx) {
		if (vx > 0) {
			mSensorA = -Math.abs(mSensorA);
		} else {
			mSensorA = Math.abs(mSensorA);
		}
		mSensorV = vx;
		mSensorTimeLast = System.currentTimeMillis();
	}

	/**
	 * 激活感应(重新设置速度，位置和时间)
	 * */
	public void activeSensorY(float vy) {
		// The magnitude is taken from mSensorA; both fields start with the same value.
		if (vy > 0) {
			mSensorAY = -Math.abs(mSensorA);
		} else {
			mSensorAY = Math.abs(mSensorA);
		}
		mSensorVY = vy;
		mSensorTimeLastY = System.currentTimeMillis();
	}

	/**
	 * 激活随机移动(重新设置速度，位置和时间)
	 * */
	public void activeRandom() {
		if (mRandom != null) {
			mRandomTimeLast = System.currentTimeMillis();
			// Java's remainder keeps the sign of the dividend, so each speed is one of -0.02 to
			// 0.02 in steps of 0.005, and can be 0.
			mRandomVx = ((mRandom.nextInt() % 5) / 200.0f);
			mRandomVy = ((mRandom.nextInt() % 5) / 200.0f);
		}
	}

	/**
	 * 执行随机移动
	 * */
	private void doRandom() {
		if (mRectF == null) {
			return;
		}

		if (mRandomTimeLast == 0) {
			return;
		}

		long randomTimeNow = System.currentTimeMillis();
		long randomTimeMillis = randomTimeNow - mRandomTimeLast;
		// The clock advances even while sensor motion runs, so drift resumes without a jump.
		mRandomTimeLast = System.currentTimeMillis();

		// 感应移动进行中时不随机移动
		if (mSensorTimeLast + mSensorTimeLastY > 0) {
			return;
		}

		mRectF.offset(randomTimeMillis * mRandomVx, randomTimeMillis * mRandomVy);

		int flag = fixLocationAvoidOut();

		// The velocity is rolled again only if it still points past the edge it hit. A new roll
		// may point outward too, and the check repeats on the next frame.
		switch (flag) {
		case 0:
			if (mRandomVx < 0) {
				this.activeRandom();
			}
			break;
		case 1:
			if (mRandomVy < 0) {
				this.activeRandom();
			}
			break;
		case 2:
			if (mRandomVx > 0) {
				this.activeRandom();
			}
			break;
		case 3:
			if (mRandomVy > 0) {
				this.activeRandom();
			}
			break;
		}
	}

	/**
	 * 出现
	 * */
	private void doAppear() {
		if (mAppearTimeLast == 0) {
			return;
		}

		long nowTime = System.currentTimeMillis();
		long appearDt = nowTime - mAppearTimeLast;
		mAppearTimeLast = System.currentTimeMillis();

		// Alpha builds up in a float so small per-frame increments survive int rounding. At 0.04
		// per ms, fading in from 0 to 255 takes about 6.4 s.
		mAlphaStand += mAppearV * appearDt;
		mAlpha = (int) (mAlphaStand + 0.5f);
		if (mAlpha < 0) {
			mAlpha = 0;
		}
		if (mAlpha >= 255) {
			mAlpha = 255;
			mAlphaStand = mAlpha;
			mAppearTimeLast = 0;
		}
	}

	/**
	 * Cancels any fade-out and starts from the current alpha, so switching fades mid-way does not
	 * jump.
	 */
	public void activeAppear() {
		mDisappearTimeLast = 0;
		mAppearTimeLast = System.currentTimeMillis();
		mAlphaStand = mAlpha;
	}

	/**
	 * 消失
	 * */
	private void doDisappear() {
		if (mDisappearTimeLast == 0) {
			return;
		}

		long nowTime = System.currentTimeMillis();
		long disappearDt = nowTime - mDisappearTimeLast;
		mDisappearTimeLast = System.currentTimeMillis();

		// At 0.03 per ms, fading out from 255 takes 8.5 s.
		mDisalphaStand -= mDisappearV * disappearDt;
		mAlpha = (int) (mDisalphaStand + 0.5f);
		if (mAlpha > 255) {
			mAlpha = 255;
		}

		if (mAlpha <= 0) {
			mAlpha = 0;
			mDisalphaStand = mAlpha;
			mDisappearTimeLast = 0;
			// The callback runs inside draw, on the frame that alpha reaches 0.
			if (mIDeleteCell != null) {
				mIDeleteCell.delete(this);
			}
		}
	}

	public void activeDisappear() {
		mAppearTimeLast = 0;
		mDisappearTimeLast = System.currentTimeMillis();
		mDisalphaStand = mAlpha;
	}

	public RectF getmRectF() {
		return mRectF;
	}

	/**
	 * Also resets the rest size that shake restores.
	 */
	public void setmRectF(RectF mRectF) {
		this.mRectF = mRectF;
		if (mRectF != null) {
			mWidthInit = mRectF.width();
			mHeightInit = mRectF.height();
		}
	}

	public int getmColor() {
		return mColor;
	}

	public void setmColor(int mColor) {
		this.mColor = mColor;
	}

	public int getmAlpha() {
		return mAlpha;
	}

	public void setmAlpha(int mAlpha) {
		this.mAlpha = mAlpha;
	}

	public boolean ismIsVisiable() {
		return mIsVisiable;
	}

	public void setmIsVisiable(boolean mIsVisiable) {
		this.mIsVisiable = mIsVisiable;
	}

	public long getmShakeTimeLast() {
		return mShakeTimeLast;
	}

	public long getmRandomTimeLast() {
		return mRandomTimeLast;
	}

	public long getmAppearTimeLast() {
		return mAppearTimeLast;
	}

	public long getmDisappearTimeLast() {
		return mDisappearTimeLast;
	}

	public int getmFlag() {
		return mFlag;
	}

	private void initMoveBitmap() {
		if (mBitmap == null) {
			// Picks drawable circle_1 to circle_5 by name at random.
			int iid = mRandom.nextInt(5) + 1;
			Resources res = mContext.getResources();
			int resID = res.getIdentifier("circle_" + iid, "drawable", mContext.getPackageName());
			mBitmap = Util.decodeStream(mContext, resID, null);
		}
	}

	/**
	 * Setting the field to null makes a second call do nothing.
	 */
	public void destory(){
		if(mBitmap != null){
			if(!mBitmap.isRecycled()){
				mBitmap.recycle();
			}
			mBitmap = null;
		}
	}
}
