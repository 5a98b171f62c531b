/*
 * Builds the lock-screen theme's main view: a background, a two-page strip that the user drags
 * sideways, and a two-dot page indicator. The strip mBottomLayout is twice the screen width. Page
 * one sits at its left and page two at a leftMargin equal to the screen width, so scrolling means
 * moving the strip's leftMargin between 0 and minus the screen width. Touch events move the strip
 * directly, and on release a target page is picked. updateTogether, called by the owner once per
 * frame, steps the slide and also forwards the frame to every child kept in mUpdateList. The
 * background choice is read from and written back to the theme content provider.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.LruCache;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evrotia.goscreenlock.bigtheme.venus.Global;
import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.evrotia.goscreenlock.bigtheme.venus.util.Util;
import com.evrotia.goscreenlock.bigtheme.venus.util.Values;
import com.evrotia.goscreenlock.bigtheme.venus.view.impl.IUpdateable;
import com.evrotia.goscreenlock.bigtheme.venus.weather.bean.WeatherInfo;

import java.util.ArrayList;

/**
 * 可拖动的主界面布局
 */
public class BottomDragLayout extends FrameLayout implements IUpdateable {
	/** 解锁视图距离顶部的高度 */
	public final static int UNLOCKVIEW_MARGIN_TOP = Values.getHeight(760);
	/**
	 * Children that receive updateTogether and onDestroy; each add* method that registers a view
	 * appends it here, and both loops cast every entry to IUpdateable.
	 */
	private ArrayList mUpdateList = null;
	/**
	 * Background index, expected 0 to 3: it indexes mBgBtns and selects the bg_ resource, so a
	 * value from the provider outside that range breaks init.
	 */
	private int mBgIndex = 0;
	private BitmapDrawable mIndicatorOn = null;
	private BitmapDrawable mIndicatorOff = null;
	/**
	 * One button drawable per background, filled by decodeBgBtns before the unlock and
	 * change-background views are built, since both take entries from it.
	 */
	BitmapDrawable[] mBgBtns = null;
	/**
	 * Decoded backgrounds keyed by index, so switching back to a background reuses its drawable
	 * instead of decoding it again.
	 */
	private LruCache mCache = null;

	FrameLayout mBottomLayout = null;
	/*** 第一页 */
	private FrameLayout mPageFstLayout = null;
	/** 第二页 */
	private FrameLayout mPageSecLayout = null;
	/** 时间布局 */
	private DateTimeView mDateTimeLayout = null;
	/** 天气布局 */
	private WeatherLayout mWeatherLayout = null;
	/** 解锁布局 */
	UnlockView mUnlockLayout = null;
	/** GUI */
	private GuiView mGuiView = null;
	/** 位置指示布局 */
	private FrameLayout mIndicatorLayout = null;
	/** 位置点 */
	private ImageView mIndicatorIv1 = null, mIndicatorIv2 = null;
	/** 主题切换器 */
	private SwitcherLayout mSwitcherLayout = null;
	/** 更换背景布局 */
	private ChangeBgLayout mChangeBgLayout = null;
	/** 背景 */
	private BgView mBgView = null;

	/**
	 * Raw screen coordinates of the previous touch event; only mLastX drives movement.
	 */
	private int mLastX = 0, mLastY = 0;
	/** 自动移动到那个页面 */
	private boolean mAutoMoving = false;
	/**
	 * Page the strip slides to after release: 0, 1, or -1 when no slide is pending; updateTogether
	 * ignores any other value.
	 */
	private int mAutoMoveToPage = -1;
	/** 当前页 0为第一页1为第二页 */
	private int mCurrPage = 0;
	/** 滑动页面的方向:0为右1为左 */
	private int mAutoMoveDirection = 1;
	// 滑动页面的速度
	private int mAutoMoveSpeed = Global.sScreenWidth / 20;
	/**
	 * Applies the stepped layout params that updateTogether posts as message 0, on the thread that
	 * ran init.
	 */
	private Handler mAutoMoveHandler = null;

	/**
	 * Set by setCustomBg; while true, changeBg records the index but leaves this layout's
	 * background empty.
	 */
	private boolean mIsCustomBg = false;

	/**
	 * @param context
	 */
	public BottomDragLayout(Context context, Activity activity) {
		super(context);
		init(context, activity);
	}

	private void init(Context context, Activity activity) {
		mUpdateList = new ArrayList();
		mAutoMoveHandler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
					case 0:
						if (mBottomLayout != null) {
							mBottomLayout.setLayoutParams((FrameLayout.LayoutParams) msg.obj);
						}
						break;

					default:
						break;
				}
			};
		};
		mIndicatorOn = new BitmapDrawable(getResources(), Util.decodeStream(
				context, R.drawable.mainapp_pagenavigation_on, null));
		mIndicatorOff = new BitmapDrawable(getResources(), Util.decodeStream(
				context, R.drawable.mainapp_pagenavigation_off, null));
		mBgBtns = new BitmapDrawable[4];
		// 初始化内部位图
		decodeBgBtns();

		// Order matters: the background view goes first so it draws underneath, the strip must
		// exist before the pages are added to it, each page before its children, and the indicator
		// is added last so it draws above the strip.
		addBgView(context);
		addBottomLayout(context);
		addPageFstLayout(context);
		addDateTimeLayout(context);
		addUnlockLayout(context);
		addGuiView(context);
		addPageSecLayout(context);
		addWeatherLayout(context);
		addSwitcherLayout(context, activity);
		addChangeBgLayout(context);
		addIndicatorLayout();

		// The budget is in bytes because sizeOf returns the bitmap's byte count; a 720x1280 bitmap
		// at 4 bytes per pixel is 2880 × 1280 = 3,686,400 bytes, so a second such background
		// evicts the first.
		mCache = new LruCache<Integer, BitmapDrawable>(4 * 1024 * 1024) {
			@Override
			protected int sizeOf(Integer key, BitmapDrawable value) {
				// 重写此方法来衡量每张图片的大小，默认返回图片数量。
				Bitmap b = value.getBitmap();
				int size = -1;
				if (b == null) {
					// Without a bitmap the entry falls back to LruCache's default size of 1.
					size = super.sizeOf(key, value);
				} else {
					int rowSize = b.getRowBytes();
					size = rowSize * b.getHeight();
				}
				return size;
			}
		};

		// Restores saved state from the provider's first row: whether the corner button is shown
		// and which background was chosen. Without a cursor the defaults stay (index 0, button
		// hidden).
		Cursor cursor = getContext().getContentResolver().query(
				Uri.parse("content://com.evrotia.goscreenlock.bigtheme.venus.ThemeProvider"),
				null, null, null, null);
		if (cursor != null) {
			cursor.moveToFirst();
			if (cursor.getInt(cursor.getColumnIndex("theme_shared_key")) == 1) {
				showGuiView(true);
			}
			mBgIndex = cursor.getInt(cursor.getColumnIndex("theme_bg_key"));
			if (mUnlockLayout != null) {
				// The views were built with index 0 before the provider was read, so they are
				// synced to the saved index here.
				mUnlockLayout.changeBtn(mBgBtns[mBgIndex]);
			}
			if (mChangeBgLayout != null) {
				mChangeBgLayout.changeBtn(mBgIndex);
			}
			cursor.close();
		}
		// Runs after mCache exists, since decodeBg stores into it.
		this.setBackgroundDrawable(decodeBg(mBgIndex));
	}

	/**
	 * Returns background i from the cache, or decodes the drawable resource named bg_ plus i+1 and
	 * caches it; for example, index 2 loads bg_3.
	 */
	private BitmapDrawable decodeBg(int i) {
		BitmapDrawable bd = null;
		if (mCache != null && mCache.get(i) != null) {
			bd = (BitmapDrawable) mCache.get(i);
		} else {
			bd = new BitmapDrawable(getResources(),
					Util.decodeStream(
							getContext(),
							getResources().getIdentifier(
									"bg_" + (i + 1),
									"drawable",
									getContext().getPackageName()), null));
			mCache.put(i, bd);
		}
		return bd;
	}

	/**
	 * Decodes btn_1 to btn_4 into mBgBtns slots 0 to 3.
	 */
	private void decodeBgBtns() {
		for (int i = 0; i < 4; i++) {
			mBgBtns[i] = new BitmapDrawable(getResources(),
					Util.decodeStream(
							getContext(),
							getResources().getIdentifier(
									"btn_" + (i + 1),
									"drawable",
									getContext().getPackageName()), null));
		}
	}

	/**
	 * The index is kept even under a custom background, so onDestroy still saves it.
	 */
	final void changeBg(int bgIndex) {
		mBgIndex = bgIndex;
		if (!mIsCustomBg) {
			this.setBackgroundDrawable(decodeBg(mBgIndex));
		}
	}

	private void addBgView(Context context) {
		mBgView = new BgView(context);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		mBgView.setLayoutParams(lp);
		addView(mBgView);
		mUpdateList.add(mBgView);
	}

	/**
	 * Picking a background both swaps this layout's background and gives the unlock view the
	 * matching button; ChangeBgLayout highlights its own label on click.
	 */
	private void addChangeBgLayout(Context context) {
		mChangeBgLayout = new ChangeBgLayout(context, mBgBtns, mBgIndex,
				new ChangeBgLayout.IChangeBgListener() {

			@Override
			public void onChangeBg(int bgIndex) {
				changeBg(bgIndex);
				if (mUnlockLayout != null) {
					mUnlockLayout.changeBtn(mBgBtns[bgIndex]);
				}
			}
		});
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		lp.topMargin = Values.getHeight(1018);
		mChangeBgLayout.setLayoutParams(lp);
		mPageSecLayout.addView(mChangeBgLayout);
		mUpdateList.add(mChangeBgLayout);
	}

	private void addSwitcherLayout(Context context, Activity activity) {
		mSwitcherLayout = new SwitcherLayout(context, activity);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		lp.topMargin = Values.getHeight(695);
		mSwitcherLayout.setLayoutParams(lp);
		mSwitcherLayout.setPadding(0, 0, 0, Values.getHeight(40));
		mPageSecLayout.addView(mSwitcherLayout);
		mUpdateList.add(mSwitcherLayout);
	}

	private void addWeatherLayout(Context context) {
		mWeatherLayout = new WeatherLayout(context);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, Values.getHeight(640),
				Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		mWeatherLayout.setLayoutParams(lp);
		mPageSecLayout.addView(mWeatherLayout);
		mUpdateList.add(mWeatherLayout);
	}

	/**
	 * Offset by one screen width so page two starts just right of page one inside the strip.
	 */
	private void addPageSecLayout(Context context) {
		mPageSecLayout = new FrameLayout(context);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Global.sScreenWidth,
				FrameLayout.LayoutParams.MATCH_PARENT, Gravity.TOP);
		lp.leftMargin = Global.sScreenWidth;
		mPageSecLayout.setLayoutParams(lp);
		mBottomLayout.addView(mPageSecLayout);
	}

	/**
	 * Two dots pinned to the left and right of a narrow box; the first starts lit because page one
	 * is shown first.
	 */
	private void addIndicatorLayout() {
		mIndicatorLayout = new FrameLayout(getContext());
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Values.getWidth(50),
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		lp.topMargin = Values.getHeight(78);
		mIndicatorLayout.setLayoutParams(lp);
		addView(mIndicatorLayout);

		// 指示点
		mIndicatorIv1 = new ImageView(getContext());
		lp = new FrameLayout.LayoutParams(Values.getWidth(8), Values.getWidth(8), Gravity.LEFT
				| Gravity.TOP);
		mIndicatorIv1.setLayoutParams(lp);
		mIndicatorIv1.setBackgroundDrawable(mIndicatorOn);
		mIndicatorLayout.addView(mIndicatorIv1);

		mIndicatorIv2 = new ImageView(getContext());
		lp = new FrameLayout.LayoutParams(Values.getWidth(8), Values.getWidth(8), Gravity.RIGHT
				| Gravity.TOP);
		mIndicatorIv2.setLayoutParams(lp);
		mIndicatorIv2.setBackgroundDrawable(mIndicatorOff);
		mIndicatorLayout.addView(mIndicatorIv2);
	}

	/**
	 * 添加Gui按键
	 * 
	 * @param context
	 */
	private void addGuiView(Context context) {
		mGuiView = new GuiView(context);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Values.getWidth(70),
				Values.getWidth(70), Gravity.TOP);
		lp.topMargin = Values.getHeight(32);
		lp.leftMargin = Values.getWidth(40);
		mGuiView.setLayoutParams(lp);
		mPageFstLayout.addView(mGuiView);
		mUpdateList.add(mGuiView);
	}

	/**
	 * 添加解锁布局
	 * 
	 * @param context
	 */
	private void addUnlockLayout(Context context) {
		mUnlockLayout = new UnlockView(context, mBgBtns[mBgIndex]);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.TOP);
		lp.topMargin = UNLOCKVIEW_MARGIN_TOP;
		mUnlockLayout.setLayoutParams(lp);
		mPageFstLayout.addView(mUnlockLayout);
		mUpdateList.add(mUnlockLayout);
	}

	/**
	 * 添加时间布局
	 * 日期，时间
	 * 
	 * @param context
	 */
	private void addDateTimeLayout(Context context) {
		mDateTimeLayout = new DateTimeView(context);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, Values.getWidth(510),
				Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		lp.topMargin = Values.getHeight(125);
		mDateTimeLayout.setLayoutParams(lp);
		mPageFstLayout.addView(mDateTimeLayout);
		mUpdateList.add(mDateTimeLayout);
	}

	/**
	 * 添加第一个页面
	 * 
	 * @param context
	 */
	private void addPageFstLayout(Context context) {
		mPageFstLayout = new FrameLayout(context);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Global.sScreenWidth,
				FrameLayout.LayoutParams.MATCH_PARENT, Gravity.TOP);
		mPageFstLayout.setLayoutParams(lp);
		mBottomLayout.addView(mPageFstLayout);
	}

	/**
	 * 添加底部可滑动布局
	 * 
	 * @param context
	 */
	private void addBottomLayout(Context context) {
		mBottomLayout = new FrameLayout(context);
		// Twice the screen width, to hold both pages side by side.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Global.sScreenWidth * 2,
				FrameLayout.LayoutParams.MATCH_PARENT, Gravity.TOP);
		mBottomLayout.setLayoutParams(lp);
		addView(mBottomLayout);
	}

	/**
	 * Returning true consumes the gesture so that moves and the release reach this view. A DOWN
	 * during unlocking returns false, and Android then delivers no further events of that gesture
	 * here.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean flag = false;
		int x = (int) event.getRawX(), y = (int) event.getRawY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (mUnlockLayout != null && mUnlockLayout.getIsUnlocking()) {
					return flag;
				}
				// A new touch stops any slide in progress where it is; mCurrPage keeps the last
				// page reached, which autoMove uses as the base for its thresholds.
				mAutoMoving = false;
				mAutoMoveToPage = -1;
				mLastX = x;
				mLastY = y;
				break;
			case MotionEvent.ACTION_MOVE:
				// Moves by the horizontal change since the previous event; vertical motion is
				// recorded but not applied.
				moveSelf(x - mLastX);
				mLastX = x;
				mLastY = y;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mAutoMoving = true;
				autoMove();
				break;
		}
		return true;
	}

	/**
	 * Chooses the target page from how far the strip was dragged away from the current page; a
	 * fifth of the screen width is enough to switch. With width 1080, a release on page 0 at
	 * leftMargin -300 is past -216, so the target is page 1; a release on page 1 at -900 is at or
	 * above -864, so the target is page 0. The dots change only when the page changes.
	 */
	private void autoMove() {
		if (mBottomLayout != null) {
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBottomLayout
					.getLayoutParams();
			if (mCurrPage == 1) {
				if (lp.leftMargin >= (-0.8f * Global.sScreenWidth)) {
					// 滑到第一页
					mAutoMoveToPage = 0;
					mIndicatorIv1.setBackgroundDrawable(mIndicatorOn);
					mIndicatorIv2.setBackgroundDrawable(mIndicatorOff);
				} else {
					// 滑到第二页
					mAutoMoveToPage = 1;
				}
			} else if (mCurrPage == 0) {
				if (lp.leftMargin <= (-0.2f * Global.sScreenWidth)) {
					// 滑到第二页
					mAutoMoveToPage = 1;
					mIndicatorIv1.setBackgroundDrawable(mIndicatorOff);
					mIndicatorIv2.setBackgroundDrawable(mIndicatorOn);
				} else {
					// 滑到第一页
					mAutoMoveToPage = 0;
				}
			}
		}
	}

	/**
	 * Shifts the strip and clamps leftMargin to the range from minus the screen width to 0, so
	 * neither edge can be dragged past a page; with width 1080, -1050 moved by -60 stops at -1080.
	 */
	private void moveSelf(int intervalX) {
		if (mBottomLayout != null) {
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBottomLayout
					.getLayoutParams();
			lp.leftMargin += intervalX;
			if (lp.leftMargin >= 0) {
				lp.leftMargin = 0;
			} else if (lp.leftMargin <= -Global.sScreenWidth) {
				lp.leftMargin = -Global.sScreenWidth;
			}
			mBottomLayout.setLayoutParams(lp);
		}
	}

	@Override
	public void updateTogether(int productFrame) {
		if (mUpdateList != null) {
			for (Object obj : mUpdateList) {
				if (obj != null) {
					((IUpdateable) obj).updateTogether(productFrame);
				}
			}
		}
		if (mAutoMoving && mBottomLayout != null) {
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBottomLayout
					.getLayoutParams();
			switch (mAutoMoveToPage) {
				case 0:
					lp.leftMargin += mAutoMoveSpeed;
					// The snap applies only while mAutoMoveDirection is 1, its initial value.
					if (mAutoMoveDirection == 1 && lp.leftMargin > 0) {
						lp.leftMargin = 0;
						mCurrPage = 0;
						mAutoMoving = false;
					}
					break;
				case 1:
					lp.leftMargin -= mAutoMoveSpeed;
					if (mAutoMoveDirection == 1 && lp.leftMargin < -Global.sScreenWidth) {
						lp.leftMargin = -Global.sScreenWidth;
						mCurrPage = 1;
						mAutoMoving = false;
					}
					break;
				default:
					break;
			}
			if (mAutoMoveHandler != null) {
				// The changed params are posted rather than set here, so the view updates when the
				// handler runs the message.
				Message.obtain(mAutoMoveHandler, 0, lp).sendToTarget();
			}

		}
	}

	@Override
	public void onDestroy() {
		if (mUpdateList != null) {
			for (Object obj : mUpdateList) {
				((IUpdateable) obj).onDestroy();
			}
		}
		// 写入数据库记住当前主题
		ContentValues cv = new ContentValues();
		cv.put("theme_bg_key", mBgIndex);
		getContext().getContentResolver().insert(
				Uri.parse("content://com.evrotia.goscreenlock.bigtheme.venus.ThemeProvider"),
				cv);
		removeAllViews();
	}

	public void setDisplayDate(boolean bool) {
		if (mDateTimeLayout != null) {
			mDateTimeLayout.setDisplayDate(bool);
		}
	}

	public void updateAlarmInfo() {
	}

	public void updateBatteryLevel(int level) {
		if (mDateTimeLayout != null) {
			mDateTimeLayout.updateBatteryLevel(level);
		}
	}

	public void updatePhone(int miss) {
	}

	public void updateSMS(int unread) {
	}

	public void updateWeatherInfo(boolean fromDB, WeatherInfo weatherInfo) {
		if (mWeatherLayout != null) {
			mWeatherLayout.updateWeatherInfo(fromDB, weatherInfo);
		}
	}

	/**
	 * Called from init when the provider's theme_shared_key is 1.
	 */
	public void showGuiView(boolean isShow) {
		if (mGuiView != null) {
			mGuiView.showGuiView(isShow);
		}
	}

	private void reset() {
		if (mUnlockLayout != null) {
			mUnlockLayout.reset();
		}
	}

	/**
	 * Clears any unlock state when shown again and resumes the background view; onPause pauses it.
	 */
	public void onResume() {
		reset();
		if (mBgView != null) {
			mBgView.onResume();
		}
	}

	public void onPause() {
		if (mBgView != null) {
			mBgView.onPause();
		}
	}

	/**
	 * Drops the theme background; later changeBg calls only record the index.
	 */
	public void setCustomBg() {
		mIsCustomBg = true;
		this.setBackgroundDrawable(null);
	}
}
