/*
 * Forwards every broadcast it receives, Bluetooth state and airplane-mode changes alike, to
 * BlueToothHandler.broadCastState without reading the Intent's contents.
 */
package com.evrotia.goscreenlock.bigtheme.venus.switcher.handler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BlueToothReceiver extends BroadcastReceiver {
	
	final BlueToothHandler blueToothHandler;

	BlueToothReceiver(BlueToothHandler bluToothHandler) {
		blueToothHandler = bluToothHandler;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		blueToothHandler.broadCastState();
	}

}
