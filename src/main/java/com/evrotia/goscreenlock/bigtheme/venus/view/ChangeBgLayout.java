/*
 * Shows four backgrounds as a horizontal row of tappable columns, each an image with a name label
 * beneath, and marks the chosen one by giving its label a box background. A tap highlights that
 * column and reports its index through IChangeBgListener. changeBtn applies the same highlight
 * without notifying, so the selection can be synced from outside.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.evrotia.goscreenlock.bigtheme.venus.util.Values;
import com.evrotia.goscreenlock.bigtheme.venus.view.impl.IUpdateable;

/**
 * 更换背景界面
 */
public class ChangeBgLayout extends LinearLayout implements View.OnClickListener,
		IUpdateable {
	/**
	 * One column per background; in each, child 0 is the image and child 1 the label, the order
	 * that onClick and changeBtn rely on.
	 */
	private LinearLayout[] mBgLayouts = null;
	private IChangeBgListener mChangeBgListener = null;

	/**
	 * @param context
	 * @param bitmapBtns
	 * @param bgIndex
	 * @param changeBgListener
	 */
	public ChangeBgLayout(Context context, BitmapDrawable[] bitmapBtns,
			int bgIndex, IChangeBgListener changeBgListener) {
		super(context);
		mChangeBgListener = changeBgListener;
		this.setOrientation(LinearLayout.HORIZONTAL);
		// bitmapBtns needs at least four entries; a null entry leaves that column's image blank,
		// and bgIndex picks the label highlighted at start.
		mBgLayouts = new LinearLayout[4];
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				Values.getWidth(100), Values.getWidth(100));
		// A single params object is shared by all labels; the top margin set in the loop is the
		// same on every pass.
		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < mBgLayouts.length; i++) {
			mBgLayouts[i] = new LinearLayout(context);
			mBgLayouts[i].setOrientation(LinearLayout.VERTICAL);
			mBgLayouts[i].setGravity(Gravity.CENTER_HORIZONTAL);
			mBgLayouts[i].setOnClickListener(this);
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
					Values.getWidth(115),
					LinearLayout.LayoutParams.WRAP_CONTENT);
			if (i != 0) {
				// Every column except the first gets a left gap.
				llp.leftMargin = Values.getWidth(50);
			}
			mBgLayouts[i].setLayoutParams(llp);

			// 添加背景图案
			ImageView ivBg = new ImageView(context);
			ivBg.setLayoutParams(lp);
			mBgLayouts[i].addView(ivBg);
			if (bitmapBtns[i] != null) {
				ivBg.setBackgroundDrawable(bitmapBtns[i]);
			}

			// 添加文字
			TextView tv = new TextView(context);
			lp1.topMargin = Values.getHeight(25);
			tv.setLayoutParams(lp1);
			if (i == 0) {
				tv.setText("Sapphier");
			} else if (i == 1) {
				tv.setText("Violet");
			} else if (i == 2) {
				tv.setText("Neon");
			} else if (i == 3) {
				tv.setText("Mazarine");
			}
			tv.setGravity(Gravity.CENTER);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f);
			mBgLayouts[i].addView(tv);

			if (bgIndex == i) {
				tv.setBackgroundResource(R.drawable.mainapp_box);
			}
			this.addView(mBgLayouts[i]);
		}
	}

	@Override
	public void onClick(View v) {
		// Matches the tapped view to a column by identity; that label is highlighted and its index
		// reported, and every other label is cleared. It must not run after onDestroy, which nulls
		// mBgLayouts.
		for (int i = 0; i < 4; i++) {
			View tv = mBgLayouts[i].getChildAt(1);
			if (mBgLayouts[i] == v) {
				tv.setBackgroundResource(R.drawable.mainapp_box);
				if (mChangeBgListener != null) {
					mChangeBgListener.onChangeBg(i);
				}
			} else {
				tv.setBackgroundDrawable(null);
			}
		}
	}

	/**
	 * Highlights the label at bgIndex and clears the rest without calling the listener; an index
	 * outside 0 to 3 clears all of them.
	 */
	public void changeBtn(int bgIndex) {
		for (int i = 0; i < 4; i++) {
			View tv = mBgLayouts[i].getChildAt(1);
			if (i == bgIndex) {
				tv.setBackgroundResource(R.drawable.mainapp_box);
			} else {
				tv.setBackgroundDrawable(null);
			}
		}
	}

	public interface IChangeBgListener {
		public void onChangeBg(int index);
	}

	@Override
	public void updateTogether(int productFrame) {

	}

	@Override
	public void onDestroy() {
		if (mBgLayouts != null) {
			for (LinearLayout ll : mBgLayouts) {
				ll.removeAllViews();
			}
			mBgLayouts = null;
		}
		mChangeBgListener = null;
		removeAllViews();
	}
}
