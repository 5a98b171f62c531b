/*
 * Content observer that ignores selfChange and, on every change of the watched setting, asks its
 * AutoRotateHandler to broadcast the current state.
 */
package com.evrotia.goscreenlock.bigtheme.venus.switcher.handler;

import android.database.ContentObserver;
import android.os.Handler;

class AutoRotateObserver extends ContentObserver {
	
	final AutoRotateHandler autoRotateHandler;

	public AutoRotateObserver(AutoRotateHandler rotateHandler, Handler handler) {
		super(handler);
		autoRotateHandler = rotateHandler;
	}

	@Override
	public void onChange(boolean selfChange) {
		autoRotateHandler.broadCastState();
	}
}
