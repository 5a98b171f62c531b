/*
 * Maps animation progress to a scale that grows past 1, dips, rebounds, and settles at exactly 1.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import android.view.animation.Interpolator;

class ShowInterpolator implements Interpolator {
	final UnlockItem mUnlockItem;

	ShowInterpolator(UnlockItem unlockItem) {
		mUnlockItem = unlockItem;
	}

	/**
	 * Pieces meet continuously: 0.5 gives 1.4, 0.65 gives 1.2, 0.8 gives 1.4, and 1 gives 1.
	 */
	public float getInterpolation(float input) {
		if (input < 0.5f) {
			return 2.8f * input;
		}
		if (input < 0.65f) {
			return 1.2f + (0.65f - input) * 1.3333333f;
		}
		if (input < 0.8f) {
			return 1.4f - (0.8f - input) * 1.3333333f;
		}
		return 1 + (1 - input) * 2;
	}
}
