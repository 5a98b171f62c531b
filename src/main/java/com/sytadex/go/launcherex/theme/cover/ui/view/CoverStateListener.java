/*
 * Callback contract for cover state events: wake-up arguments, status bar visibility and a version
 * string.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

/**
 * 封面状态变化：唤醒、状态栏显隐、读取到版本
 */
public interface CoverStateListener {

	public void onWakeUp(Object args);

	public void onStatusBarChange(int visibility);

	public void onReadVersion(String version);
}
