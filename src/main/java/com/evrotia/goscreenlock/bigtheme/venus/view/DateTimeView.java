package com.evrotia.goscreenlock.bigtheme.venus.view;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evrotia.goscreenlock.bigtheme.venus.util.CustomTypefaceTextView;
import com.evrotia.goscreenlock.bigtheme.venus.util.Values;
import com.evrotia.goscreenlock.bigtheme.venus.view.impl.IUpdateable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间日期电量 <br>
 * Time, date and battery level of the first page, stacked and centred. The time follows
 * RootView.sIsTime24 (1 = 24 h, else 12 h with AM/PM beside it), the date RootView.sDateFormat
 * ("default" = the locale's short date, else a SimpleDateFormat pattern). The texts are refreshed
 * from updateTogether, which the update loop calls off the UI thread, so the refresh is posted.
 */
public class DateTimeView extends FrameLayout implements IUpdateable {
	private LinearLayout mLayout = null;
	CustomTypefaceTextView mTimeTv = null;
	CustomTypefaceTextView mAmPmTv = null;
	CustomTypefaceTextView mDateTv = null;
	CustomTypefaceTextView mBatteryTv = null;

	/** Built on the UI thread, so the refresh the update loop posts runs there. */
	private Handler mHandler = new Handler();
	private Runnable mRefresh = new Runnable() {
		@Override
		public void run() {
			refresh();
		}
	};

	public DateTimeView(Context context) {
		super(context);
		mLayout = new LinearLayout(context);
		mLayout.setOrientation(LinearLayout.VERTICAL);
		mLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		mLayout.setLayoutParams(lp);
		addView(mLayout);

		// 时间与上下午在同一行，按基线对齐
		LinearLayout timeLayout = new LinearLayout(context);
		timeLayout.setOrientation(LinearLayout.HORIZONTAL);
		mLayout.addView(timeLayout, wrap());
		mTimeTv = new CustomTypefaceTextView(context);
		mTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Values.sTimeTextSize);
		timeLayout.addView(mTimeTv);
		mAmPmTv = new CustomTypefaceTextView(context);
		mAmPmTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Values.sDateTextSize / 2);
		timeLayout.addView(mAmPmTv);

		mDateTv = new CustomTypefaceTextView(context);
		mDateTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Values.sDateTextSize);
		mLayout.addView(mDateTv, wrap());

		mBatteryTv = new CustomTypefaceTextView(context);
		mBatteryTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Values.sDateTextSize / 2);
		mLayout.addView(mBatteryTv, wrap());

		refresh();
	}

	private static LinearLayout.LayoutParams wrap() {
		return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	private void refresh() {
		if (mTimeTv == null) {
			return;
		}
		Date now = new Date();
		Locale locale = Locale.getDefault();
		if (RootView.sIsTime24 == 1) {
			mTimeTv.setText(new SimpleDateFormat("HH:mm", locale).format(now));
			mAmPmTv.setVisibility(View.GONE);
		} else {
			mTimeTv.setText(new SimpleDateFormat("h:mm", locale).format(now));
			mAmPmTv.setText(new SimpleDateFormat("a", locale).format(now));
			mAmPmTv.setVisibility(View.VISIBLE);
		}
		if ("default".equals(RootView.sDateFormat)) {
			mDateTv.setText(android.text.format.DateFormat.getDateFormat(getContext()).format(now));
		} else {
			mDateTv.setText(new SimpleDateFormat(RootView.sDateFormat, locale).format(now));
		}
	}

	public void setDisplayDate(boolean isDisplay) {
		mDateTv.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
	}

	public void updateBatteryLevel(int level) {
		mBatteryTv.setText(level + "%");
	}

	@Override
	public void updateTogether(int count) {
		// Once per round of the update loop (about a third of a second) is enough for a clock.
		if (count == 0) {
			mHandler.post(mRefresh);
		}
	}

	@Override
	public void onDestroy() {
		mHandler.removeCallbacks(mRefresh);
		removeAllViews();
		mTimeTv = null;
		mAmPmTv = null;
		mDateTv = null;
		mBatteryTv = null;
		mLayout = null;
	}
}
