/*
 * Opens the cover's background settings screen through one lazily created shared instance.
 */
package com.sytadex.go.launcherex.theme.setting;

import android.content.Context;
import android.content.Intent;

import com.sytadex.go.launcherex.theme.cover.ui.view.BackGroundSettingActivity;

/**
 * 封面的设置
 */
public class SettingManager {
	private static SettingManager sInstance;

	public static synchronized SettingManager getInstance() {
		if (sInstance == null) {
			sInstance = new SettingManager();
		}
		return sInstance;
	}

	/**
	 * 在设置的 Context 中打开封面的设置界面
	 * 
	 * @param settingContext 启动设置界面的 Context
	 * @param context 主题的 Context
	 */
	public void apply(Context settingContext, Context context) {
		// The activity is named against the theme's context but started from settingContext, so a
		// caller holding another package's context can still open this theme's screen.
		Intent intent = new Intent(context, BackGroundSettingActivity.class);
		// NEW_TASK is needed because settingContext may not be an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		settingContext.startActivity(intent);
	}
}
