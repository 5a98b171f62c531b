package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

/**
 * Stores the checked preset background (first to fourth option: types 1 to 4) in place of any own
 * picture, and tells the weather tile.
 */
class TypeCheckListener implements OnCheckedChangeListener {
	private final BackGroundSettingActivity mActivity;

	TypeCheckListener(BackGroundSettingActivity activity) {
		mActivity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int type;
		if (checkedId == mActivity.firstOption.getId()) {
			type = 1;
		} else if (checkedId == mActivity.secondOption.getId()) {
			type = 2;
		} else if (checkedId == mActivity.thirdOption.getId()) {
			type = 3;
		} else {
			type = 4;
		}
		BackgroundSettings.setBackgroundType(mActivity, type);
		BackgroundSettings.setDiyBackgroundPath(mActivity, "");
		mActivity.sendBroadcast(new Intent(
				"com.sytadex.go.launcherex.theme.supervenus.change_backgroud"));
	}
}
