/*
 * Shows a dialog asking the user to download an app and, on OK, opens the app's store page.
 * showInstallDialog starts this activity with the package name. onCreate builds the dialog, and
 * any dismissal finishes the activity, whether by OK, Cancel or back.
 */
package com.sytadex.go.launcherex.theme.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evrotia.goscreenlock.bigtheme.venus.R;

/**
 * 提示应用没有安装，确定后打开它在应用商店的页面
 */
public class DialogActivity extends Activity {
	private static final String EXTRA_PACKAGE = "package";

	public static void showInstallDialog(Context context, String packageName) {
		Intent intent = new Intent(context, DialogActivity.class);
		intent.putExtra(EXTRA_PACKAGE, packageName);
		// NEW_TASK lets a context that is not an activity start this screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra gives null here; the dialog is still shown and the store URI then ends
		// in id=null.
		final String packageName = getIntent().getStringExtra(EXTRA_PACKAGE);
		new AlertDialog.Builder(this)
				.setMessage(R.string.download_app)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The market: scheme is tried first and resolves only when some app
						// handles it.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
						if (getPackageManager().resolveActivity(intent, 0) == null) {
							// 没有应用商店时用浏览器打开
							intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
						}
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// Checked again after the web fallback, so when nothing handles either
						// URI, no start is attempted and no ActivityNotFoundException is thrown.
						if (getPackageManager().resolveActivity(intent, 0) != null) {
							startActivity(intent);
						}
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						// Finishing here keeps this dialog-only activity from staying behind after
						// any button or back.
						finish();
					}
				})
				.show();
	}
}
