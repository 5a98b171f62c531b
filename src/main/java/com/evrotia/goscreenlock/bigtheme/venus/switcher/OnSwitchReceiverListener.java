/*
 * Callback contract for passing on a received broadcast Intent with its Context.
 */
package com.evrotia.goscreenlock.bigtheme.venus.switcher;

import android.content.Context;
import android.content.Intent;

public interface OnSwitchReceiverListener {

	public void onReiceive(Context context, Intent intent);
}
