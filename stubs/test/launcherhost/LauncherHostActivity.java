/*
 * Stand-in for the launcher that draws this theme's cover layer, which cannot be had here. It does
 * the launcher's part and no more: puts the cover's start view (CoverView) on an Activity as its
 * content, passes it the Activity's resume, pause and destroy and every configuration change, and is
 * the context the cover's tiles start their activities from.
 */
package launcherhost;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.sytadex.go.launcherex.theme.cover.CoverView;

public class LauncherHostActivity extends Activity {
	private static final String TAG = "LauncherHost";

	private CoverView mCover;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Log.i(TAG, "new CoverView");
		mCover = new CoverView(this);
		setContentView(mCover);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.i(TAG, "CoverView.onResume");
		mCover.onResume();
	}

	@Override
	protected void onPause() {
		Log.i(TAG, "CoverView.onPause");
		mCover.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		Log.i(TAG, "CoverView.onDestroy");
		mCover.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Log.i(TAG, "CoverView.onConfigurationChanged " + newConfig);
		mCover.onConfigurationChanged(newConfig);
	}

	public CoverView getCover() {
		return mCover;
	}
}
