/*
 * Callbacks for an object hosted by the launcher, one per host lifecycle event, with configuration
 * changes such as rotation delivered separately.
 */
package com.sytadex.go.launcherex.theme.cover.ui;

import android.content.res.Configuration;

/**
 * 桌面（宿主）生命周期回调：宿主创建、恢复、暂停、停止、销毁封面，以及配置（横竖屏）变化
 */
public interface ILauncherCallback {

	public void onCreate();

	public void onResume();

	public void onPause();

	public void onStop();

	public void onDestroy();

	public void onConfigurationChange(Configuration newConfig);
}
