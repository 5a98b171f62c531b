/*
 * Shows one alert dialog with a title, a message and an OK button. OK, or any key press in the
 * dialog, finishes the activity. When the activity is destroyed, the whole process is killed.
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.Window;

public class GOBigThemeInstallDialog extends Activity {

	private CustomAlertDialog mDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		mDialog = new CustomAlertDialog(this, this);
		mDialog.setTitle(R.string.title_invert_theme_dlg);
		mDialog.setMessage(getResources().getString(R.string.msg_invert_theme_not_install));
		mDialog.setButton(DialogInterface.BUTTON_POSITIVE,
				getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});

		mDialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Killing this process ends every component running in it, not just this activity.
		Process.killProcess(Process.myPid());
	}

	/**
	 * AlertDialog that holds the hosting activity so key events can close it.
	 */
	static class CustomAlertDialog extends AlertDialog {

		final GOBigThemeInstallDialog activity;

		public CustomAlertDialog(GOBigThemeInstallDialog activity, Context context) {
			super(context);
			this.activity = activity;
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// The key is handled normally first, then the activity finishes for every key,
			// whatever the result. The original result is returned.
			boolean nResult = super.onKeyDown(keyCode, event);
			activity.finish();
			return nResult;
		}

	}

}
