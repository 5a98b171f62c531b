package com.evrotia.goscreenlock.bigtheme.venus.view.impl;

/**
 * A part of the lock screen that RootView's update loop ticks (about every 30 ms, off the UI
 * thread) and that is released when the lock screen ends.
 */
public interface IUpdateable {

	/**
	 * @param count the tick, running 1 to 10 then 0 and round again
	 */
	public void updateTogether(int count);

	public void onDestroy();
}
