package com.evrotia.goscreenlock.bigtheme.venus.util;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.evrotia.goscreenlock.bigtheme.venus.view.RootView;

/**
 * White text in the theme's font, RootView.sTypeface (the default font until RootView has loaded
 * it).
 */
public class CustomTypefaceTextView extends TextView {

	public CustomTypefaceTextView(Context context) {
		super(context);
		setTextColor(Color.WHITE);
		setTypeface(RootView.sTypeface);
	}
}
