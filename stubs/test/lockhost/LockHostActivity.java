/*
 * Stand-in for the lock-screen host program, which loads this theme and cannot be had here. It does
 * the host's part and no more: builds the theme's RootView on an Activity and passes it the
 * Activity, the start Bundle (the Intent's extras, or defaultBundle()), the resume and any monitor
 * Bundle; on the theme's unlock broadcast it ends the lock screen (onPause, onDestroy), starts the
 * Intent the broadcast carries, if any, and finishes.
 */
package lockhost;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.evrotia.goscreenlock.bigtheme.venus.AppUtil;
import com.evrotia.goscreenlock.bigtheme.venus.view.RootView;

public class LockHostActivity extends Activity {
	private static final String TAG = "LockHost";

	private RootView mRootView;

	private BroadcastReceiver mUnlockReceiver;

	/** A start Bundle with every key RootView reads. */
	public static Bundle defaultBundle() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("isdisplaydate", true);
		bundle.putString("dateformat", "default");
		bundle.putBoolean("isquake", false);
		bundle.putInt("istime24", 1);
		bundle.putInt("call", 0);
		bundle.putInt("sms", 0);
		bundle.putInt("batterystate", 0);
		bundle.putInt("batterylevel", 80);
		bundle.putInt("lockbg", 0);
		bundle.putBoolean("isfullscreen", true);
		bundle.putBoolean("isweatherserviceopened", false);
		return bundle;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		if (bundle == null) {
			bundle = defaultBundle();
		}
		// A lock screen has no title bar; the status bar shows only when the Bundle says so.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (bundle.getBoolean("isfullscreen")) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		mRootView = new RootView(this);
		setContentView(mRootView);
		Log.i(TAG, "RootView.onActivity");
		mRootView.onActivity(this);
		Log.i(TAG, "RootView.onStart " + bundle);
		mRootView.onStart(bundle);

		mUnlockReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				unlock(intent);
			}
		};
		registerReceiver(mUnlockReceiver, new IntentFilter(AppUtil.UNLOCK_ACTION));
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.i(TAG, "RootView.onResume");
		mRootView.onResume();
	}

	public RootView getRootView() {
		return mRootView;
	}

	/** Passes a host event (call, sms, battery, weather, theme preview) on to the lock screen. */
	public void monitor(Bundle bundle) {
		Log.i(TAG, "RootView.onMonitor " + bundle);
		mRootView.onMonitor(bundle);
	}

	private void unlock(Intent intent) {
		Intent next = intent.getParcelableExtra(AppUtil.EXTRA_INTENT);
		Log.i(TAG, "unlock type=" + intent.getStringExtra(AppUtil.EXTRA_TYPE) + " intent=" + next);
		unregisterReceiver(mUnlockReceiver);
		mUnlockReceiver = null;
		Log.i(TAG, "RootView.onPause");
		mRootView.onPause();
		Log.i(TAG, "RootView.onDestroy");
		mRootView.onDestroy();
		if (next != null) {
			Log.i(TAG, "start " + next);
			startActivity(next);
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		if (mUnlockReceiver != null) {
			unregisterReceiver(mUnlockReceiver);
			mUnlockReceiver = null;
		}
		super.onDestroy();
	}
}
