/*
 * Full-screen translucent overlay holding a GalleryGrid of image-picking apps and two buttons,
 * Always and Just once. A button press reads the grid's selection. Always also saves it through
 * ThemeSetProvider.setGallery. Both buttons then pass the app's launch intent to
 * AppUtil.sendUnlockWithIntent when it is available, and hide the overlay. A touch that reaches
 * the overlay itself hides it without launching anything.
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class GallerySelector extends FrameLayout implements View.OnClickListener {

	private GalleryGrid mGalleryGrid;

	private Button mAlways;

	private Button mJustOnce;

	private LinearLayout mLinearLayout;

	public GallerySelector(Context context) {
		super(context);
		// ARGB colour: the high byte gives a partly transparent black behind the centred panel.
		setBackgroundColor(0xb8000000);
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));

		mLinearLayout = new LinearLayout(context);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER);
		addView(mLinearLayout, params);

		mLinearLayout.setOrientation(LinearLayout.VERTICAL);
		mLinearLayout.setBackgroundResource(R.drawable.gallery_selector_bg);

		mGalleryGrid = new GalleryGrid(context);
		mLinearLayout.addView(mGalleryGrid);

		LinearLayout linearLayout2 = new LinearLayout(context);
		FrameLayout.LayoutParams parms2 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		mLinearLayout.addView(linearLayout2, parms2);

		mAlways = new Button(context);
		// A weight of 1 on both buttons splits the bottom row evenly between them.
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				Global.dip2px(80), 1);
		mAlways.setTextColor(0xffffffff);
		mAlways.setTextSize(TypedValue.COMPLEX_UNIT_PX, Global.dip2px(20));
		mAlways.setText("Always");
		mAlways.setOnClickListener(this);
		mAlways.setBackgroundResource(R.drawable.button_background);

		linearLayout2.addView(mAlways, params2);

		mJustOnce = new Button(context);
		mJustOnce.setTextColor(0xffffffff);
		mJustOnce.setTextSize(TypedValue.COMPLEX_UNIT_PX, Global.dip2px(20));
		mJustOnce.setText("Just once");
		mJustOnce.setOnClickListener(this);
		mJustOnce.setBackgroundResource(R.drawable.button_background);

		LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				Global.dip2px(80), 1);

		linearLayout2.addView(mJustOnce, params5);

	}

	@Override
	public void onClick(View v) {

		String select = mGalleryGrid.getCurrentSelect();
		// With no selection the press is ignored and the overlay stays visible.
		if (select == null || select.equals("")) {
			return;
		}
		// Only the Always button saves the choice; launching is shared by both buttons.
		if (v == mAlways) {
			ThemeSetProvider.setGallery(getContext(), select);
		}

		Intent intent = Global.getIntentByPackageName(getContext(), select);

		if (Global.isIntentAvailable(getContext(), intent)) {
			AppUtil.sendUnlockWithIntent(getContext(), null, null, null, intent);
		}

		// The overlay hides even when the intent was unavailable and nothing was launched.
		setVisibility(GONE);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		setVisibility(View.GONE);
		return true;
	}

}
