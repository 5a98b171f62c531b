/*
 * Drives the cover. The constructor computes screen scales, stores the contexts, builds the tiles,
 * calls onCreate on each, then starts WeatherService. The host must forward resume, pause, destroy
 * and configuration changes, which are passed on to each tile in list order. While the cover is
 * enabled, a self-rescheduling runnable redraws every 40 ms; drawing and hit-testing walk the same
 * list.
 */
package com.sytadex.go.launcherex.theme.cover;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherService;
import com.sytadex.go.launcherex.theme.cover.ui.view.CalendarView;
import com.sytadex.go.launcherex.theme.cover.ui.view.ContactView;
import com.sytadex.go.launcherex.theme.cover.ui.view.FiveDayWeatherView;
import com.sytadex.go.launcherex.theme.cover.ui.view.HomeView;
import com.sytadex.go.launcherex.theme.cover.ui.view.ItemView;
import com.sytadex.go.launcherex.theme.cover.ui.view.MessageView;
import com.sytadex.go.launcherex.theme.cover.ui.view.MusicView;
import com.sytadex.go.launcherex.theme.cover.ui.view.TwitterView;
import com.sytadex.go.launcherex.theme.cover.ui.view.WeatherView;
import com.sytadex.go.launcherex.theme.db.SettingsDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 封面的入口：桌面把它放到封面层，并把自己的生命周期和配置变化交给它。它建立八个单元，绘制它们，
 * 把触摸交给手指下的单元；Home 单元关闭封面后隐藏。
 */
public class CoverView extends View {
	// 显示时每帧的间隔（毫秒）
	private static final long FRAME_DELAY = 40;

	private List<ItemView> mItems = new ArrayList<ItemView>();
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	// 按下时手指下的单元，这一次触摸的后续事件都交给它
	private ItemView mTouchItem;

	/**
	 * Hides the view and stops rescheduling as soon as the settings database reports the cover
	 * disabled, so redrawing ends without a pause call.
	 */
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			if (!SettingsDatabase.getInstance(getContext()).isEnabled()) {
				setVisibility(GONE);
				return;
			}
			invalidate();
			postDelayed(this, FRAME_DELAY);
		}
	};

	public CoverView(Context context) {
		super(context);
		// Runs before the tiles are built, so the shared scale values and contexts are already set
		// when the tiles are constructed.
		DisplayUtils.init(context);
		ContextHolder.init(context, context.getApplicationContext());
		mItems.add(new HomeView(context));
		mItems.add(new ContactView(context));
		mItems.add(new MessageView(context));
		mItems.add(new TwitterView(context));
		mItems.add(new CalendarView(context));
		mItems.add(new MusicView(context));
		mItems.add(new WeatherView(context));
		mItems.add(new FiveDayWeatherView(context));
		for (ItemView item : mItems) {
			item.onCreate();
		}
		// Each construction starts the service, and the service runs a weather fetch for every
		// start command.
		context.startService(new Intent(context, WeatherService.class));
	}

	public List<ItemView> getItems() {
		return mItems;
	}

	public void onResume() {
		for (ItemView item : mItems) {
			item.onResume();
		}
		// Removed first so that repeated resumes never leave two frame chains running.
		removeCallbacks(mFrame);
		if (SettingsDatabase.getInstance(getContext()).isEnabled()) {
			setVisibility(VISIBLE);
			post(mFrame);
		} else {
			setVisibility(GONE);
		}
	}

	public void onPause() {
		removeCallbacks(mFrame);
		for (ItemView item : mItems) {
			item.onPause();
		}
	}

	public void onDestroy() {
		removeCallbacks(mFrame);
		for (ItemView item : mItems) {
			item.onDestroy();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		DisplayUtils.init(getContext());
		for (ItemView item : mItems) {
			item.onConfigurationChange(newConfig);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// List order is paint order: later tiles are drawn over earlier ones.
		for (ItemView item : mItems) {
			item.onDraw(canvas, mPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			mTouchItem = null;
			// The first tile whose rect holds the touch point wins, so where rects overlap, the
			// earlier tile gets the touch even though a later one is drawn on top.
			for (ItemView item : mItems) {
				if (item.mRect.contains((int) event.getX(), (int) event.getY())) {
					mTouchItem = item;
					break;
				}
			}
		}
		if (mTouchItem == null) {
			// Returning false on a down outside every tile means the view gets no more events for
			// that gesture.
			return false;
		}
		ItemView item = mTouchItem;
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			// Cleared before dispatch, but the local copy still receives the final up or cancel
			// event.
			mTouchItem = null;
		}
		item.onTouchEvent(event);
		invalidate();
		return true;
	}
}
