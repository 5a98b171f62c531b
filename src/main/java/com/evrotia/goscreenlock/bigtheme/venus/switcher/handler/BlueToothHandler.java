/*
 * Toggles Bluetooth and reports its state as BLUE_TOOTH_CHANGE broadcasts. The constructor
 * registers a BlueToothReceiver for adapter state and airplane-mode changes, and that receiver
 * calls broadCastState. So a successful enable or disable is reported only when the system
 * announces the new adapter state. switchState reports refusals itself: a toast broadcast plus
 * FAILED_BLUTH on a SecurityException, or a status-2 broadcast and a ToastActivity when the
 * adapter is missing or airplane mode blocks it. cleanUp unregisters the receiver.
 */
package com.evrotia.goscreenlock.bigtheme.venus.switcher.handler;

import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;

import com.evrotia.goscreenlock.bigtheme.venus.switcher.BroadcastBean;
import com.evrotia.goscreenlock.bigtheme.venus.switcher.GoWidgetConstant;

/**
 * 蓝牙操作类
 */
class BlueToothHandler implements ISwitcherable {

	/**
	 * 蓝牙状态 -1表示蓝牙设备出错， -2 表示飞行模式开启的状态 1代表开 0代表关
	 */
	private static final int DISABLE = -1;
	private static final int AIR_DISABLE = -2;
	private static final int ON = 1;
	private static final int OFF = 0; 
	private static final String TAG = "BlueToothHandler";
	/**
	 * Null on devices without Bluetooth; isOn then reports DISABLE, and switchState touches the
	 * adapter only after isOn returned ON or OFF.
	 */
	private BluetoothAdapter mAdapter;
	private Context mContext;
	private BlueToothReceiver mReciver;

	/**
	 * @param context
	 *            上下文
	 */
	public BlueToothHandler(Context context) {
		mContext = context;
		mAdapter = BluetoothAdapter.getDefaultAdapter();
		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		mReciver = new BlueToothReceiver(this);
		context.registerReceiver(mReciver, filter);
	}

	/**
	 * 是否处于打开状态
	 * 
	 * @return 1代表开 0代表关 -1 表示蓝牙设备出错 -2 表示飞行模式开启的状态
	 */
	public int isOn() {
		if (mAdapter == null) {
			return DISABLE;
		}
		// Airplane mode is treated as blocking Bluetooth only below API 11; on newer versions the
		// adapter state alone decides.
		if (Build.VERSION.SDK_INT < 11) {
			int state = Settings.System.getInt(mContext.getContentResolver(),
					Settings.System.AIRPLANE_MODE_ON, 0);
			if (state == 1) {
				return AIR_DISABLE;
			}
		}
		int state = mAdapter.getState();
		// A turning-on adapter counts as on, so switchState disables it; STATE_TURNING_OFF and any
		// other state fall through to OFF.
		if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_TURNING_ON) {
			return ON;
		} else if (state == BluetoothAdapter.STATE_OFF) {
			return OFF;
		}
		return OFF;
	}

	/**
	 * 发送蓝牙状态的广播
	 */
	public void sendBroacast() {
		int state = 0;
		boolean isAirplaneModeOn = false;
		Intent intent = new Intent(BroadcastBean.BLUE_TOOTH_CHANGE);
		int modeOn = Settings.System.getInt(mContext.getContentResolver(),
				Settings.System.AIRPLANE_MODE_ON, 0);
		if (modeOn == 1) {
			isAirplaneModeOn = true;
		}
		if (isAirplaneModeOn && Build.VERSION.SDK_INT < 11) {
			state = AIR_DISABLE;
		} else {
			if (mAdapter != null) {
				state = mAdapter.getState();
			} else {
				state = DISABLE;
			}
		}
		// Only the settled states and the two error codes produce a broadcast. For example,
		// STATE_TURNING_ON or STATE_TURNING_OFF hit default, and nothing is sent until the
		// receiver reports the next state.
		switch (state) {
		case BluetoothAdapter.STATE_ON:
			intent.putExtra(BroadcastBean.STATUS, 1);
			mContext.sendBroadcast(intent);
			break;
		case BluetoothAdapter.STATE_OFF:
			intent.putExtra(BroadcastBean.STATUS, 0);
			mContext.sendBroadcast(intent);
			break;
		case DISABLE:
		case AIR_DISABLE:
			intent.putExtra(BroadcastBean.STATUS, 2);
			mContext.sendBroadcast(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public void switchState() {
		// 发送蓝牙可点击的广播
		Intent intent = new Intent(BroadcastBean.CLICKABLE_BLUTH);
		// Sent before any attempt, whatever isOn returns.
		mContext.sendBroadcast(intent);
		int state = isOn();
		if (state == ON || state == OFF) {
			// Without the Bluetooth permission either call throws; both show the failure.
			try {
				if (state == ON) {
					mAdapter.disable();
				} else {
					mAdapter.enable();
				}
			} catch (SecurityException e) {
				// The failure text is delivered as a broadcast to ACTION_GO_WIDGET_TOAST instead
				// of being shown here.
				int resID = com.evrotia.goscreenlock.bigtheme.venus.R.string.goscreenlock_switchview_bluth_open_failed;
				Intent intento = new Intent(GoWidgetConstant.ACTION_GO_WIDGET_TOAST);
				intento.putExtra(GoWidgetConstant.EXTRA_TOAST_STRING, mContext.getResources().getString(resID));
				mContext.sendBroadcast(intento);
				try {
					Intent intent2 = new Intent(BroadcastBean.FAILED_BLUTH);
					mContext.sendBroadcast(intent2);
				} catch (ActivityNotFoundException e1) {
				}
			}
		} else if (state == AIR_DISABLE ) { 
			// Broadcasts first so listeners show status 2, then a ToastActivity explains the
			// refusal. FLAG_ACTIVITY_NEW_TASK is needed because the context need not be an
			// Activity.
			sendBroacast();
			Intent toastIntent = new Intent(mContext, ToastActivity.class);
			toastIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			toastIntent.putExtra("stringId",
					com.evrotia.goscreenlock.bigtheme.venus.R.string.goscreenlock_switcher_cannot_open_bluetooth);
			mContext.startActivity(toastIntent);
		} else {
			// Reached for DISABLE, that is, no adapter; sends the same status-2 broadcast with a
			// different message.
			sendBroacast();
			Intent toastIntent = new Intent(mContext, ToastActivity.class);
			toastIntent.putExtra("stringId",
					com.evrotia.goscreenlock.bigtheme.venus.R.string.goscreenlock_switcher_bluetooth_fail);
			toastIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(toastIntent);
		}
	}

	@Override
	public void broadCastState() {
		// Uses the same mapping as sendBroacast: STATUS 1 for STATE_ON, 0 for STATE_OFF, and 2 for
		// DISABLE or AIR_DISABLE.
		int state;
		Intent intent = new Intent(BroadcastBean.BLUE_TOOTH_CHANGE);
		int modeOn = Settings.System.getInt(mContext.getContentResolver(),
				Settings.System.AIRPLANE_MODE_ON, 0);
		boolean isAirplaneModeOn = false;
		if (modeOn == 1) {
			isAirplaneModeOn = true;
		}
		if (isAirplaneModeOn && Build.VERSION.SDK_INT < 11) {
			state = AIR_DISABLE;
		} else {
			if (mAdapter != null) {
				state = mAdapter.getState();
			} else {
				state = DISABLE;
			}
		}
		switch (state) {
		case BluetoothAdapter.STATE_ON:
			intent.putExtra(BroadcastBean.STATUS, 1);
			mContext.sendBroadcast(intent);
			break;
		case BluetoothAdapter.STATE_OFF:
			intent.putExtra(BroadcastBean.STATUS, 0);
			mContext.sendBroadcast(intent);
			break;
		case DISABLE:
		case AIR_DISABLE:
			intent.putExtra(BroadcastBean.STATUS, 2);
			mContext.sendBroadcast(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public int getSwitchType() {
		return 15;
	}

	@Override
	public void cleanUp() {
		// The guard keeps a second cleanUp from unregistering twice, which would throw
		// IllegalArgumentException.
		if (mReciver != null) {
			mContext.unregisterReceiver(mReciver);
			mReciver = null;
		}
	}
}
