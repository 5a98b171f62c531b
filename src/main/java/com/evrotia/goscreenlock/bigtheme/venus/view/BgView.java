/*
 * Draws a set of randomly placed, randomly coloured circles (BgCircleCell) in three size groups,
 * each capped in number. Six circles are requested at construction, and each onDraw that comes
 * more than T_APPEAR ms after the last round requests one to six more. Each new circle is
 * scheduled through mHandler to start disappearing after 6 to 12 seconds, and it leaves
 * mBgCircleCells through the delete callback. While registered between onResume and onPause,
 * orientation changes nudge every circle. goAlpha eases mCoverAlpha over time inside onDraw.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evrotia.goscreenlock.bigtheme.venus.Global;
import com.evrotia.goscreenlock.bigtheme.venus.view.impl.IUpdateable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * <br>类描述: 随机生成球<功能详细描述>
 * 
 */
public class BgView extends View implements SensorEventListener,
		BgCircleCell.IDeleteCell, IUpdateable {
	/** 子页面较小球的分组最多个数 */
	public static final int COUNT2 = 8;
	/**
	 * Caps per flag group: flag 0 allows at most 3 circles, and flags 1 and 2 allow 8 each;
	 * addCellByLevel checks them before adding.
	 */
	public static final int COUNT1 = 8;
	public static final int COUNT0 = 3;
	/** 子页面较小球半径最小值 */
	public static final int MINR2 = 15;
	/**
	 * In dp, flag 0 radii are MINR0 plus 0 to 19, flag 1 radii are MINR1 plus 0 to 19, and flag 2
	 * radii are MINR2 plus 0 to 24.
	 */
	public static final int MINR1 = 40;
	/**	以下为半径最小值，由于显示时，中心位置在圆内随机位置， 所以实际半径范围应为最小值的1~2倍之间 */
	public static final int MINR0 = 50;
	/** 子页面较小球半径最大值 */
	public static final int MAXR2 = 40;
	public static final int MAXR1 = 60;
	public static final int MAXR0 = 70;
	/** 生成球的时间 */
	public static final long T_APPEAR = 2000;
	/**
	 * A colour is picked uniformly by index, and the first value appears twice, so it is chosen
	 * with a 2/5 chance.
	 */
	private static final int[] COLORS = { 0xb24fb5e9, 0x88f3ff37, 0xafe3c4ff,
			0x9fc1ffc0, 0xb24fb5e9 };
	List mBgCircleCells;
	Paint mPaint;
	Random mRandom;
	
	Bitmap mTemp;
	Matrix mMatrix;
	/**
	 * Start time of the last spawn round; onDraw compares it with T_APPEAR.
	 */
	private long mTimeBegin = 0;

	private static final int MSG_DISDISAPPEAR = 119;
	/**
	 * Runs on the thread that built the view and starts the delayed fade-out of the cell carried
	 * in msg.obj.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Any exception from the cell is dropped, so a failing cell does not stop message
			// handling.
			try {
				switch (msg.what) {
				case MSG_DISDISAPPEAR:
					((BgCircleCell) msg.obj).activeDisappear();
					break;
				}
			} catch (Exception e) {
			}
		}
	};

	/**	覆盖层alpha */
	int mCoverAlpha = 255;
	/**
	 * Fade state for mCoverAlpha: start value, target value, duration mT in ms, and mAlphaBegin as
	 * the start time, where 0 means no fade is running.
	 */
	int mFromAlpha;
	int mToAlpha;
	/** 变化时间 */
	int mT;
	long mAlphaBegin = 0;

	// Compute parameters
	private static final float TYPE_GRAVITY_LENGTH = Global
			.dip2px(0.5f);
	/**
	 * A change must reach this many sensor units before it is applied, and the applied step is
	 * clamped to plus or minus TYPE_GRAVITY_LENGTH.
	 */
	private static final float TYPE_GRAVITY_LENGTH_OK = 15f;//不影响感应器的最小变化量
	/**
	 * Last applied negated roll and pitch; they change only when a step passes the threshold.
	 */
	private float mLastX, mLastY;

	/**
	 * <br>功能简述: 构造方法
	 * @param context
	 */
	public BgView(Context context) {
		super(context);
		mBgCircleCells = new ArrayList();
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		mRandom = new Random();
		// Fills the view with its first circles right away, so the lists and the Random must
		// already exist.
		onStart();
	}

	/**
	 * 通过标志得到创建的球数量
	 * @param flag
	 * @return
	 */
	private int getCellCountByFlag(int flag) {
		// Returns 0 when the list has been dropped by onDestroy.
		if (mBgCircleCells != null) {
			int count = 0;
			for (int i = mBgCircleCells.size() - 1; i >= 0; i--) {
				if (((BgCircleCell) mBgCircleCells.get(i)).getmFlag() == flag) {
					count++;
				}
			}
			return count;
		}
		return 0;
	}

	/**
	 * 随机生成一个球<功能详细描述>
	 */
	private void addCellByLevel(int flag, boolean withalpha) {
		int alpha = 0;
		if (withalpha) {
			// Math.abs of a remainder mod 127 is 0 to 126, so alpha falls between 127 and 253;
			// without withalpha it stays 0.
			alpha = Math.abs(mRandom.nextInt() % 0x7f) + 0x7f;
		}
		// Counting happens before the add, so a group already at its cap returns with nothing
		// created and no message sent.
		int count = getCellCountByFlag(flag);
		int color = COLORS[mRandom.nextInt(COLORS.length)];
		int radiusbig;
		switch (flag) {
		case 0:
			if (count < COUNT0) {
				// Example: a random value of 7 gives dip2px(57) for a large circle.
				radiusbig = Global.dip2px(Math.abs(mRandom.nextInt() % 20) + MINR0);
			} else {
				return;
			}
			break;
		case 1:
			if (count < COUNT1) {
				radiusbig = Global.dip2px(Math.abs(mRandom.nextInt() % 20) + MINR1);
				break;
			} else {
				return;
			}
		case 2:
			if (count < COUNT2) {
				radiusbig = Global.dip2px(Math.abs(mRandom.nextInt() % 25) + MINR2);
				break;
			} else {
				return;
			}
		default:
			return;
		}

		// x is drawn from 0 up to screen width minus radius, and y likewise from the height.
		int maxWidth = Global.sScreenWidth - radiusbig;
		int maxHeight = Global.sScreenHeight - radiusbig;
		int x = Math.abs(mRandom.nextInt()) % maxWidth;
		int y = Math.abs(mRandom.nextInt()) % maxHeight;

		Context context = getContext();
		// The bounds are a square of side 2r whose top-left corner is (x, y).
		final RectF rectf = new RectF(x, y, x + (radiusbig << 1), y
				+ (radiusbig << 1));
		BgCircleCell bgCircleCell = new BgCircleCell(context, rectf, color,
				alpha, true, mRandom, this, flag);
		bgCircleCell.activeAppear();
		bgCircleCell.activeRandom();
		Message msg = mHandler.obtainMessage();
		msg.what = MSG_DISDISAPPEAR;
		msg.obj = bgCircleCell;
		// The fade-out is posted 6000 to 11999 ms after creation; onDestroy removes any that are
		// still pending.
		mHandler.sendMessageDelayed(msg, Math.abs(mRandom.nextInt()) % 6000 + 6000);

		if (mBgCircleCells != null) {
			mBgCircleCells.add(bgCircleCell);
		}
	}

	public void onStart() {

        mMatrix = new Matrix();
        mTimeBegin = System.currentTimeMillis();
        // Six requests with random flags; a request for a full group is dropped, so fewer than six
        // may appear.
        for (int i = 0, flag, count = 6; i < count; i++) { // 初始化一些球随机出现
        	flag = Math.abs(mRandom.nextInt()) % 3;
        	addCellByLevel(flag, true);
        }
    }

    public void onResume() {
    	SensorManager sm = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    	// Orientation events arrive at UI rate until onPause unregisters this listener.
    	sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    	// Resuming restores a fully opaque cover and restarts each cell's timing.
    	mCoverAlpha = 0xFF;
    	if (mBgCircleCells != null) {
    		int count = mBgCircleCells.size();
    		for (int i = count - 1; i >= 0; i --) {
    			((BgCircleCell)mBgCircleCells.get(i)).resetTime();
    			((BgCircleCell)mBgCircleCells.get(i)).setmIsVisiable(true);
    		}
    	}
    }
    
    public void onPause() {
    	((SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
    	// Cells stay in the list while hidden; they are only marked not visible.
    	if (mBgCircleCells != null) {
    		int count = mBgCircleCells.size();
    		for (int i = count - 1; i >= 0; i --) {
    			((BgCircleCell)mBgCircleCells.get(i))
    					.setmIsVisiable(false);
    		}
    	}
    }
    
	@Override
	public void updateTogether(int count) {
		// Cells call this to request a redraw, possibly off the UI thread, so postInvalidate is
		// used.
		postInvalidate();
	}

	@Override
	public void onDestroy() {
		if (mTemp != null) {
			if (!mTemp.isRecycled()) {
				mTemp.recycle();
			}
			mTemp = null;
		}
		if (mHandler != null) {
			// Removes pending fade-out messages so none reach cells after they are destroyed.
			mHandler.removeCallbacksAndMessages(null);
		}
		if (mBgCircleCells != null) {
			Iterator bgiterator = mBgCircleCells.iterator();
			while (bgiterator.hasNext()) {
				((BgCircleCell)bgiterator.next()).destory();
			}
			mBgCircleCells.clear();
			mBgCircleCells = null;
		}
		mPaint = null;
	}
	

	/**
	 * Decelerating ease from f to to over t ms at elapsed time l: with a = 2(to-f)/t², the value
	 * is f + a(t·l − l²/2), which equals to at l = t. Negative l returns f, and l past t returns
	 * to.
	 */
	private float deccele(float f, float to, long t, long l) {
		float t1;
		if (l < 0)
			t1 = f ;
		else {
			float a = (to - f) * 2 / (t * t);
			if (l <= t) {
				// Example: f=0, to=255, t=1000, l=500 gives 255 − 63.75 = 191.25; l>>1 halves l as
				// an integer.
				t1 = f + a * t * l - a * l * (l >> 1);
			} else {
				t1 = to;
			}
		}
		return t1;
	}
	
	public void setmCoverAlpha(int alpha) {
		mCoverAlpha = alpha;
	}
	
	public void goAlpha(int to, int t) {
		// The fade starts from the current alpha, so a fade in progress continues smoothly.
		mFromAlpha = mCoverAlpha;
		mToAlpha = to;
		mT = t;
		mAlphaBegin = System.currentTimeMillis();
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		try {
			// The fade stops itself once the elapsed time reaches mT, setting mAlphaBegin back to
			// 0.
			if (mAlphaBegin != 0) {
				long tt = System.currentTimeMillis() - mAlphaBegin;
				mCoverAlpha = (int)deccele(mFromAlpha, mToAlpha, mT, tt);
				if (tt >= mT) {
					mAlphaBegin = 0;
				}
			}
			// Clamp to a valid alpha range in case the ease overshoots or a setter passed an
			// out-of-range value.
			if (mCoverAlpha > 255) {
				mCoverAlpha = 255;
			} else if (mCoverAlpha < 0) {
				mCoverAlpha = 0;
			}

			long time = System.currentTimeMillis();
			// A spawn round requests 1 to 6 circles without start alpha and gives each large
			// circle a 50% chance to shake if it has no shake in progress.
			if (time - mTimeBegin > T_APPEAR) {
				mTimeBegin = System.currentTimeMillis();
				int activenum = Math.abs(mRandom.nextInt()) % 6 + 1; 
				int flag, count = activenum; // 每轮随机出现
				for (int i = 0; i < count; i++) {
					flag = Math.abs(mRandom.nextInt()) % 3;
					addCellByLevel(flag, false);
				}
				int count2 = mBgCircleCells.size();
				for (int i = count2 - 1; i >= 0; i--) {
					if (((BgCircleCell) mBgCircleCells.get(i)).getmFlag() == 0) {
						if (mRandom.nextBoolean()) {
							if (((BgCircleCell) mBgCircleCells.get(i)).getmShakeTimeLast() == 0) {
								((BgCircleCell) mBgCircleCells.get(i)).activeShake();
							}
						}
					}
				}
			}
			int count2 = mBgCircleCells.size(); // 重新查询大球数目，这是考虑到可能有新添加的球 
			BgCircleCell bgCircleCell;
			// Draws in reverse index order, so earlier cells are painted last and appear on top.
			for (int i = count2 - 1; i >= 0; i--) {
				bgCircleCell = (BgCircleCell) mBgCircleCells.get(i);
				bgCircleCell.draw(canvas, mPaint);
			}
		} catch (Exception e) {
		}
	}

	/* (non-Javadoc)
	 * @see android.hardware.SensorEventListener#onAccuracyChanged(android.hardware.Sensor, int)
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}

	/* (non-Javadoc)
	 * @see android.hardware.SensorEventListener#onSensorChanged(android.hardware.SensorEvent)
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
			// Uses the negated roll (values[2]) for x and reacts only to changes of at least 15.
			if (Math.abs(-event.values[2] - mLastX) >= TYPE_GRAVITY_LENGTH_OK) {
				float x;
				// Clamps the step to plus or minus TYPE_GRAVITY_LENGTH, so a large tilt still
				// gives only a small push.
				if (-event.values[2] - mLastX > TYPE_GRAVITY_LENGTH)  {
					x = TYPE_GRAVITY_LENGTH;
				} else if (-event.values[2] - mLastX < -TYPE_GRAVITY_LENGTH) {
					x = -TYPE_GRAVITY_LENGTH;
				} else {
					x = -event.values[2] - mLastX;
				}
				if (mBgCircleCells != null) {
					// Each cell gets the step times a random factor from 1 to 1.5, divided by 12,
					// so the circles drift by slightly different amounts.
					for (int i = mBgCircleCells.size() - 1; i >= 0; i--) {
						((BgCircleCell) mBgCircleCells.get(i)).activeSensorX(
								x * (mRandom.nextFloat() / 2 + 1) / 12);
					}
				}
				// The stored value becomes the full reading, not the clamped step.
				mLastX = -event.values[2];
			}
			// Same handling on the y axis, using the negated pitch (values[1]).
			if (Math.abs(-event.values[1] - mLastY) >= TYPE_GRAVITY_LENGTH_OK) {
				float y;
				if (-event.values[1] - mLastY > TYPE_GRAVITY_LENGTH) {
					y = TYPE_GRAVITY_LENGTH;
				} else if (-event.values[1] - mLastY < -TYPE_GRAVITY_LENGTH) {
					y = -TYPE_GRAVITY_LENGTH;
				} else {
					y = -event.values[1] - mLastY;
				}
				if (mBgCircleCells != null) {
					for (int i = mBgCircleCells.size() - 1; i >= 0; i--) {
						((BgCircleCell) mBgCircleCells.get(i)).activeSensorY(
								y * (mRandom.nextFloat() / 2 + 1) / 12);
					}
				}
				mLastY = -event.values[1];
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.evrotia.goscreenlock.bigtheme.venus.view.BgCircleCell.IDeleteCell#delete(com.evrotia.goscreenlock.bigtheme.venus.view.BgCircleCell)
	 */
	@Override
	public void delete(BgCircleCell cell) {
		// Called by a cell when it is done; the list check covers the case where onDestroy has
		// already dropped the list.
		if (mBgCircleCells != null && mBgCircleCells.contains(cell)) {
			mBgCircleCells.remove(cell);
		}
	}

}
