/*
 * Runs the lock screen in the host stand-in under Robolectric and prints what happens: the host's
 * calls into RootView, the unlock broadcast and how the host ends the lock screen. Writes a
 * screenshot of each page, target/lock-page1.png and target/lock-page2.png. Not one of the tests
 * (its name is outside surefire's default includes): run it with -Dtest=LockHostRun. The update
 * loop of the lock screen runs as it does on a device, so the run waits for it in short steps.
 */
package lockhost;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evrotia.goscreenlock.bigtheme.venus.AppUtil;
import com.evrotia.goscreenlock.bigtheme.venus.view.UnlockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import testsupport.TestViews;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockHostRun {

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				System.out.println("run: unlock broadcast " + intent.getAction() + " type="
						+ intent.getStringExtra(AppUtil.EXTRA_TYPE) + " intent="
						+ intent.getParcelableExtra(AppUtil.EXTRA_INTENT));
			}
		}, new IntentFilter(AppUtil.UNLOCK_ACTION));

		// The device's brightness, which the brightness bar starts from.
		Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS, 128);
		System.out.println("run: starting the host with its default Bundle");
		LockHostActivity host = Robolectric.buildActivity(LockHostActivity.class).setup().get();
		View root = host.getRootView();
		View strip = ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1);
		Bundle weather = new Bundle();
		weather.putString("type", "weather");
		weather.putString("cityname", "Springfield");
		weather.putInt("weathertype", 2);
		weather.putFloat("currtemperature", 75f);
		weather.putFloat("hightemperature", 82f);
		weather.putFloat("lowtemperature", 61f);
		host.monitor(weather);
		run(800);
		System.out.println("run: wrote " + TestViews.saveScreenshot(host, "target/lock-page1.png"));

		System.out.println("run: swiping to page two");
		TestViews.swipe(root, 600, 300, 300);
		for (int i = 0; i < 100 && margin(strip) != -root.getWidth(); i++) {
			run(30);
		}
		System.out.println("run: strip at " + margin(strip));
		System.out.println("run: wrote " + TestViews.saveScreenshot(host, "target/lock-page2.png"));

		System.out.println("run: swiping back to page one");
		TestViews.swipe(root, 300, 600, 300);
		for (int i = 0; i < 100 && margin(strip) != 0; i++) {
			run(30);
		}
		System.out.println("run: strip at " + margin(strip));

		System.out.println("run: dragging the unlock button onto home");
		UnlockView unlock = TestViews.find(root, UnlockView.class);
		int[] at = new int[2];
		unlock.getLocationInWindow(at);
		TestViews.touch(root, MotionEvent.ACTION_DOWN, at[0] + 360, at[1] + 315);
		TestViews.touch(root, MotionEvent.ACTION_MOVE, at[0] + 360, at[1] + 200);
		TestViews.touch(root, MotionEvent.ACTION_MOVE, at[0] + 360, at[1] + 94);
		TestViews.touch(root, MotionEvent.ACTION_UP, at[0] + 360, at[1] + 94);
		run(100);
		System.out.println("run: host finishing " + host.isFinishing());
	}

	/** Lets the update loop run for about ms, handling what it posts to the UI thread. */
	private static void run(long ms) throws InterruptedException {
		for (long t = 0; t < ms; t += 10) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}

	private static int margin(View strip) {
		return ((ViewGroup.MarginLayoutParams) strip.getLayoutParams()).leftMargin;
	}
}
