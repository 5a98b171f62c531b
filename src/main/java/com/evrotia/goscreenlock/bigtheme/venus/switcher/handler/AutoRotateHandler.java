/*
 * Toggles and reports the system auto-rotate setting. The constructor registers an
 * AutoRotateObserver on that setting, so each change comes back through the observer to
 * broadCastState, whether switchState or something else made it. broadCastState sends
 * AUTO_ROTATE_CHANGE with the current value, and switchState itself sends nothing. cleanUp must be
 * called to unregister the observer.
 */
package com.evrotia.goscreenlock.bigtheme.venus.switcher.handler;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.evrotia.goscreenlock.bigtheme.venus.switcher.BroadcastBean;

/**
 * 自动旋转管理类
 */
class AutoRotateHandler implements ISwitcherable {

	private Context mContext;
	private AutoRotateObserver mObserver;
	private Handler mHandler;

	/**
	 * @param context
	 *            上下文
	 */
	public AutoRotateHandler(Context context) {
		this.mContext = context;
		// Created on the constructing thread, which must have a Looper; observer callbacks are
		// posted to it.
		mHandler = new Handler();
		mObserver = new AutoRotateObserver(this, mHandler);
		ContentResolver resolver = context.getContentResolver();
		Uri uri = Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION);
		resolver.registerContentObserver(uri, true, mObserver);

	}

	/**
	 * 是否自动旋转
	 * 
	 * @return true:开启，false：关闭
	 */
	private boolean isOn() {
		String autoRotate = Settings.System.getString(mContext.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
		// A missing setting or any value other than "1" counts as off.
		if (autoRotate != null && autoRotate.equals("1")) {
			return true;
		}
		return false;
	}
	
	@Override
	public void switchState() {
		if (isOn()) {
			Settings.System.putString(mContext.getContentResolver(),
					Settings.System.ACCELEROMETER_ROTATION, "0");
		} else {
			Settings.System.putString(mContext.getContentResolver(),
					Settings.System.ACCELEROMETER_ROTATION, "1");
		}
	}
	
	@Override
	public void broadCastState() {
		Intent intent = new Intent(BroadcastBean.AUTO_ROTATE_CHANGE);
		if (isOn()) {
			intent.putExtra(BroadcastBean.STATUS, 1);
		} else {
			intent.putExtra(BroadcastBean.STATUS, 0);
		}
		mContext.sendBroadcast(intent);
	}

	@Override
	public int getSwitchType() {
		return 18;
	}

	@Override
	public void cleanUp() {
		// The null check makes repeated cleanUp calls harmless; after it, toggles no longer
		// produce broadcasts.
		if (mObserver != null) {
			mContext.getContentResolver().unregisterContentObserver(mObserver);
			mObserver = null;
		}
	}
}
