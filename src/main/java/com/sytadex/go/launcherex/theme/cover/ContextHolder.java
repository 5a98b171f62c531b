/*
 * A static holder for the host context and an application context, filled by the CoverView
 * constructor; the getters return null until then. weatherType is a shared public static value.
 */
package com.sytadex.go.launcherex.theme.cover;

import android.content.Context;

/**
 * 封面启动时保存宿主的 Context 和设置用的 Context；weatherType 为天气单元最近一次的天气类型
 */
public class ContextHolder {
	private static Context sContext;
	private static Context sSettingContext;
	public static int weatherType;

	public static void init(Context context, Context settingContext) {
		sContext = context;
		sSettingContext = settingContext;
	}

	public static Context getContext() {
		return sContext;
	}

	public static Context getSettingContext() {
		return sSettingContext;
	}
}
