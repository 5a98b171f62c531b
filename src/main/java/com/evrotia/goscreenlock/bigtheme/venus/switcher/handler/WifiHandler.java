package com.evrotia.goscreenlock.bigtheme.venus.switcher.handler;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.evrotia.goscreenlock.bigtheme.venus.switcher.BroadcastBean;

/**
 * WIFI操作类
 */
class WifiHandler implements ISwitcherable {

	private Context mContext;
	private WifiManager mWifiManager;
	private SwitchStateReceiver mReciver;

	/**
	 * @param context
	 *            上下文
	 */
	public WifiHandler(Context context) {
		mContext = context;
		mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(
				Context.WIFI_SERVICE);
		// Changes made outside the lock screen arrive here too. Unregistered in cleanUp.
		mReciver = new SwitchStateReceiver(this);
		context.registerReceiver(mReciver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
	}

	/**
	 * ENABLING counts as on and DISABLING as off, so a tap while changing reverses the change.
	 */
	private boolean isOn() {
		int state = mWifiManager.getWifiState();
		return state == WifiManager.WIFI_STATE_ENABLED || state == WifiManager.WIFI_STATE_ENABLING;
	}

	/**
	 * Broadcasts at once; the system's state broadcasts that follow send the same state again.
	 */
	@Override
	public void switchState() {
		mWifiManager.setWifiEnabled(!isOn());
		broadCastState();
	}

	@Override
	public void broadCastState() {
		Intent intent = new Intent(BroadcastBean.WIFI_CHANGE);
		intent.putExtra(BroadcastBean.STATUS, isOn() ? 1 : 0);
		mContext.sendBroadcast(intent);
	}

	@Override
	public int getSwitchType() {
		return 1;
	}

	@Override
	public void cleanUp() {
		if (mReciver != null) {
			mContext.unregisterReceiver(mReciver);
			mReciver = null;
		}
	}
}
