package com.evrotia.goscreenlock.bigtheme.venus.switcher.handler;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Shows the string whose id the handlers put in the extra "stringId" as a Toast, then finishes.
 * The handlers run in the switch service, which has no window of its own.
 */
public class ToastActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Toast.makeText(this, getIntent().getIntExtra("stringId", 0), Toast.LENGTH_SHORT).show();
		finish();
	}
}
