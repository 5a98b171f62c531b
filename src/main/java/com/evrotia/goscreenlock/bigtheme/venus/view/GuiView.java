/*
 * Corner button on the theme's first page that starts hidden and, once shown, spins continuously.
 * The first tap only swaps to a pressed image. Each later tap sends the themepreview unlock intent
 * and writes theme_shared_key 0 to the theme provider, which BottomDragLayout reads at start to
 * decide whether to show this button.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.evrotia.goscreenlock.bigtheme.venus.AppUtil;
import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.evrotia.goscreenlock.bigtheme.venus.util.Util;
import com.evrotia.goscreenlock.bigtheme.venus.view.impl.IUpdateable;

/**
 * 主题界面左上角的那个按钮
 */
public class GuiView extends ImageView implements View.OnClickListener, IUpdateable {

	private BitmapDrawable mGui = null;
	private BitmapDrawable mGuiClick = null;
	private RotateAnimation mRa = null;

	/**
	 * Set by the first tap and never cleared, so every tap after it launches the preview.
	 */
	private boolean mClicked = false;

	public GuiView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		this.setVisibility(View.GONE);
		mGui = new BitmapDrawable(getResources(), Util.decodeStream(context,
				R.drawable.mainapp_gui, null));
		mGuiClick = new BitmapDrawable(getResources(), Util.decodeStream(
				context, R.drawable.mainapp_gui_click, null));
		this.setBackgroundDrawable(mGui);
		this.setOnClickListener(this);
		// One full turn about the view's centre every second, repeating indefinitely at constant
		// speed until showGuiView(false) clears it.
		mRa = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		mRa.setFillAfter(true);
		mRa.setRepeatCount(Animation.INFINITE);
		mRa.setInterpolator(new LinearInterpolator());
		mRa.setDuration(1000);
	}

	@Override
	public void onClick(View v) {
		if (mClicked) {
			AppUtil.sendUnlockWithIntent(getContext(), "themepreview", null,
					null);
			// 发送完Intent修改数据库不再显示
			ContentValues cv = new ContentValues();
			cv.put("theme_shared_key", 0);
			getContext().getContentResolver().insert(
					Uri.parse("content://com.evrotia.goscreenlock.bigtheme.venus.ThemeProvider"),
					cv);
		} else {
			this.setBackgroundDrawable(mGuiClick);
			mClicked = true;
		}
	}

	public void showGuiView(boolean isShow) {
		// The visibility check keeps repeated calls from restarting the animation. false hides it.
		if (isShow && getVisibility() != View.VISIBLE) {
			this.setVisibility(View.VISIBLE);
			this.startAnimation(mRa);
		} else if (!isShow) {
			this.clearAnimation();
			this.setVisibility(View.GONE);
		}
	}

	@Override
	public void updateTogether(int productFrame) {
	}

	@Override
	public void onDestroy() {
		// Detaches the background before handing both drawables to Util.destroyDrawable.
		this.setBackgroundDrawable(null);
		Util.destroyDrawable(mGui);
		Util.destroyDrawable(mGuiClick);
		mRa = null;
	}
}
