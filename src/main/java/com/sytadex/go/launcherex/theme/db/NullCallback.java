package com.sytadex.go.launcherex.theme.db;

/**
 * 什么也不做的回调
 */
public class NullCallback implements Callback {
}
