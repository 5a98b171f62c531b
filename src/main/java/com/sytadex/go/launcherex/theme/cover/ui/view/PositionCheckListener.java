package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherSettingUtil;

/**
 * Stores the checked position way (fifth option: 1, locate; sixth option: 2, chosen city) and sets
 * the lock screen's location way to match.
 */
class PositionCheckListener implements OnCheckedChangeListener {
	private final BackGroundSettingActivity mActivity;

	PositionCheckListener(BackGroundSettingActivity activity) {
		mActivity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int position;
		if (checkedId == mActivity.fifthOption.getId()) {
			position = 1;
		} else if (checkedId == mActivity.sixthOption.getId()) {
			position = 2;
		} else {
			return;
		}
		BackgroundSettings.setBackgroundPosition(mActivity, position);
		WeatherSettingUtil.setLocationWay(mActivity, position);
	}
}
