package com.evrotia.goscreenlock.bigtheme.venus.view;

/**
 * Venus LockerScreen APP
 *
 */

interface IAnimationEndCallback {

	/**
	 * Called After one miss or restore animation act finish execution
	 */
	void onEndMiss();
	/**
	 * Called after one show animation act finishes execution
	 */
	void onEndShow();
}
