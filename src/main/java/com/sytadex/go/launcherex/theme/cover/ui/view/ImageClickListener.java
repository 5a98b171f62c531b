package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the picture picker for the weather tile's own background.
 */
class ImageClickListener implements OnClickListener {
	private final BackGroundSettingActivity mActivity;

	ImageClickListener(BackGroundSettingActivity activity) {
		mActivity = activity;
	}

	@Override
	public void onClick(View v) {
		mActivity.startActivity(new Intent(mActivity, SelectBackGroundActivity.class));
	}
}
