package com.evrotia.goscreenlock.bigtheme.venus.switcher.handler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any registered system action triggers a full rebroadcast of the handler's state, as
 * BlueToothReceiver does. The intent's contents are not read; the handler asks the system service.
 */
class SwitchStateReceiver extends BroadcastReceiver {

	final ISwitcherable switcher;

	SwitchStateReceiver(ISwitcherable handler) {
		switcher = handler;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		switcher.broadCastState();
	}
}
