package com.evrotia.goscreenlock.bigtheme.venus.switcher.handler;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.evrotia.goscreenlock.bigtheme.venus.switcher.BroadcastBean;

/**
 * 移动数据操作类. Below API 21 the setting is ConnectivityManager's hidden
 * getMobileDataEnabled/setMobileDataEnabled; from API 21 it is TelephonyManager's
 * getDataEnabled/setDataEnabled (public from API 26, where the getter is isDataEnabled). All are
 * called by reflection, as none is public on every version.
 */
class GprsHandler implements ISwitcherable {

	/**
	 * 数据状态 1代表开 0代表关 -1 表示读不到
	 */
	private static final int ON = 1;
	private static final int OFF = 0;
	private static final int UNKNOWN = -1;
	private Context mContext;
	private Object mManager;
	private SwitchStateReceiver mReciver;

	/**
	 * @param context
	 *            上下文
	 */
	public GprsHandler(Context context) {
		mContext = context;
		if (Build.VERSION.SDK_INT < 21) {
			mManager = context.getSystemService(Context.CONNECTIVITY_SERVICE);
		} else {
			mManager = context.getSystemService(Context.TELEPHONY_SERVICE);
		}
		// The data connection going up or down, also by a change outside the lock screen, is
		// rebroadcast. Unregistered in cleanUp.
		mReciver = new SwitchStateReceiver(this);
		context.registerReceiver(mReciver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	/**
	 * @return 1代表开 0代表关 -1 when the system does not let the setting be read
	 */
	private int isOn() {
		String getter;
		if (Build.VERSION.SDK_INT < 21) {
			getter = "getMobileDataEnabled";
		} else if (Build.VERSION.SDK_INT < 26) {
			getter = "getDataEnabled";
		} else {
			getter = "isDataEnabled";
		}
		try {
			Boolean on = (Boolean) mManager.getClass().getMethod(getter).invoke(mManager);
			return on ? ON : OFF;
		} catch (Exception e) {
			e.printStackTrace();
			return UNKNOWN;
		}
	}

	/**
	 * Where the system refuses the change (it asks a permission third-party apps do not get on
	 * newer systems), the setting stays and the broadcast reports it unchanged.
	 */
	@Override
	public void switchState() {
		int state = isOn();
		if (state != UNKNOWN) {
			String setter = Build.VERSION.SDK_INT < 21 ? "setMobileDataEnabled" : "setDataEnabled";
			try {
				mManager.getClass().getMethod(setter, boolean.class).invoke(mManager, state == OFF);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		broadCastState();
	}

	/**
	 * Sends nothing when the state cannot be read.
	 */
	@Override
	public void broadCastState() {
		int state = isOn();
		if (state != UNKNOWN) {
			Intent intent = new Intent(BroadcastBean.GPRS_CHANGE);
			intent.putExtra(BroadcastBean.STATUS, state);
			mContext.sendBroadcast(intent);
		}
	}

	@Override
	public int getSwitchType() {
		return 2;
	}

	@Override
	public void cleanUp() {
		if (mReciver != null) {
			mContext.unregisterReceiver(mReciver);
			mReciver = null;
		}
	}
}
