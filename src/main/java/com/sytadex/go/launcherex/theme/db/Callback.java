package com.sytadex.go.launcherex.theme.db;

/**
 * 回调接口
 */
public interface Callback {
}
