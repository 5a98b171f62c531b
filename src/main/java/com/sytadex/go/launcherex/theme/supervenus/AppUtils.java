/*
 * Static helpers about the device: whether a package is installed, whether the locale's country is
 * mainland China, opening the home screen, and a per-device suffix.
 */
package com.sytadex.go.launcherex.theme.supervenus;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.Locale;

public class AppUtils {

	/**
	 * 应用是否已安装
	 */
	public static boolean isAppInstalled(Context context, String packageName) {
		try {
			// Flags 0 asks for no extra package data, and only NameNotFoundException is read as
			// not installed.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * 当前语言环境是否为中国大陆
	 */
	public static boolean isChinaLocale(Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		// Only the country is compared, so any language with country CN matches, such as zh_CN or
		// en_CN.
		return Locale.CHINA.getCountry().equals(locale.getCountry());
	}

	/**
	 * 打开系统默认的桌面；没有时什么也不做
	 */
	public static void startDefaultApp(Context context) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// resolveActivity is checked first, so a device with no home activity does nothing instead
		// of throwing.
		if (context.getPackageManager().resolveActivity(intent, 0) != null) {
			context.startActivity(intent);
		}
	}

	/**
	 * 每台设备不同的后缀（ANDROID_ID，取不到时为空串）
	 */
	public static String getSuffix(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// A null result becomes an empty string, so callers always get a non-null suffix.
		return id == null ? "" : id;
	}
}
