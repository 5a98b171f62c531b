package com.evrotia.goscreenlock.bigtheme.venus.switcher.handler;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * The lock screen's switch service, started and stopped by RootView. It holds one handler per
 * switch and runs the requests SwitcherLayout broadcasts: switch_state 0 makes every handler
 * broadcast its state, 1 to 5 toggle Wi-Fi, data, ringer, lamp and Bluetooth. Auto-rotate has no
 * label; it only reports. Each handler broadcasts its own state changes.
 */
public class FlashlightOpenService extends Service {

	private static final String ACTION_SWITCH = "com.evrotia.goscreenlock.bigtheme.venus.switch";
	private static final String EXTRA_SWITCH_STATE = "switch_state";

	private ISwitcherable mWifiHandler;
	private ISwitcherable mGprsHandler;
	private ISwitcherable mRingerHandler;
	private ISwitcherable mFlashLightHandler;
	private ISwitcherable mBlueToothHandler;
	private ISwitcherable mAutoRotateHandler;
	private BroadcastReceiver mSwitchReceiver;

	@Override
	public void onCreate() {
		super.onCreate();
		mWifiHandler = new WifiHandler(this);
		mGprsHandler = new GprsHandler(this);
		mRingerHandler = new RingerHandler(this);
		mFlashLightHandler = new FlashLightHandler(this);
		mBlueToothHandler = new BlueToothHandler(this);
		mAutoRotateHandler = new AutoRotateHandler(this);
		mSwitchReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				onSwitch(intent.getIntExtra(EXTRA_SWITCH_STATE, -1));
			}
		};
		registerReceiver(mSwitchReceiver, new IntentFilter(ACTION_SWITCH));
	}

	private void onSwitch(int switchState) {
		switch (switchState) {
		case 0:
			mWifiHandler.broadCastState();
			mGprsHandler.broadCastState();
			mRingerHandler.broadCastState();
			mFlashLightHandler.broadCastState();
			mBlueToothHandler.broadCastState();
			mAutoRotateHandler.broadCastState();
			break;
		case 1:
			mWifiHandler.switchState();
			break;
		case 2:
			mGprsHandler.switchState();
			break;
		case 3:
			mRingerHandler.switchState();
			break;
		case 4:
			mFlashLightHandler.switchState();
			break;
		case 5:
			mBlueToothHandler.switchState();
			break;
		default:
			break;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(mSwitchReceiver);
		mWifiHandler.cleanUp();
		mGprsHandler.cleanUp();
		mRingerHandler.cleanUp();
		mFlashLightHandler.cleanUp();
		mBlueToothHandler.cleanUp();
		mAutoRotateHandler.cleanUp();
		super.onDestroy();
	}
}
