/*
 * Helpers for the music component: binding to MusicService and formatting a playing time.
 */
package com.sytadex.go.launcherex.theme.musicplay;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.evrotia.goscreenlock.bigtheme.venus.R;

/**
 * 音乐播放工具
 */
public class MusicPlayUtils {

	/**
	 * 绑定音乐服务（没有运行时建立它）
	 */
	public static boolean bindService(Context context, ServiceConnection connection) {
		Intent intent = new Intent(context, MusicService.class);
		// BIND_AUTO_CREATE creates the service if it is not running; the result is false when
		// binding could not be started.
		return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * 把秒数格式化为 m:ss，一小时以上为 h:mm:ss
	 */
	public static String formatTime(Context context, long secs) {
		String format = context.getString(secs < 3600 ? R.string.durationformatshort
				: R.string.durationformatlong);
		// Passes five values in order for the format string to pick from by position: hours, total
		// minutes, minutes within the hour, total seconds, and seconds within the minute. For
		// example, 3725 seconds gives 1, 62, 2, 3725 and 5, and uses the long format.
		return String.format(format, secs / 3600, secs / 60, (secs / 60) % 60, secs, secs % 60);
	}
}
