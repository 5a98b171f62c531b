package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives com.sytadex.go.launcherex.theme.supervenus.change_backgroud, sent when a preset
 * background is chosen, and gives the weather tile that preset.
 */
class BackgroundReceiver extends BroadcastReceiver {
	final WeatherView view;

	BackgroundReceiver(WeatherView view) {
		this.view = view;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		view.setWeatherBitmap(BackgroundSettings.getBackgroundType(view.mContext));
	}
}
