/*
 * Logs a throwable at error level under the caller's tag.
 */
package com.sytadex.go.launcherex.theme.cover.util;

import android.util.Log;

/**
 * 日志工具
 */
public class Logger {

	public static void error(String tag, Throwable e) {
		// String.valueOf turns a null message into the text "null", so Log.e always gets a message
		// string along with the stack trace.
		Log.e(tag, String.valueOf(e.getMessage()), e);
	}
}
