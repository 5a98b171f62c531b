package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives com.zhuti.test, sent when the user's own background picture is stored, and reloads the
 * weather tile's background from it (the preset when it cannot be decoded).
 */
class WeatherBackReceiver extends BroadcastReceiver {
	final WeatherView view;

	WeatherBackReceiver(WeatherView view) {
		this.view = view;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		view.getDiyWeatherBitmap();
	}
}
