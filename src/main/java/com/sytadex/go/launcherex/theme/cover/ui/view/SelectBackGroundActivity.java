package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick a picture, copies it to BACKGROUND_PATH, stores that path as the weather
 * tile's own background and tells the tile (com.zhuti.test), then finishes.
 */
public class SelectBackGroundActivity extends Activity {
	/** The weather tile's own background picture, where the launcher's process can read it. */
	public static final String BACKGROUND_PATH = Environment.getExternalStorageDirectory()
			.getPath() + "/venus/weather_background";

	private static final int REQUEST_PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 重建时选图界面已经打开
		if (savedInstanceState != null) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		try {
			startActivityForResult(intent, REQUEST_PICK_IMAGE);
		} catch (ActivityNotFoundException e) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK
				&& data != null && data.getData() != null) {
			try {
				copyPicture(getContentResolver().openInputStream(data.getData()));
				BackgroundSettings.setDiyBackgroundPath(this, BACKGROUND_PATH);
				sendBroadcast(new Intent("com.zhuti.test"));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		finish();
	}

	private void copyPicture(InputStream in) throws IOException {
		File file = new File(BACKGROUND_PATH);
		file.getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
		} finally {
			out.close();
			in.close();
		}
	}
}
