/*
 * Drives the whole lock screen inside LockHostActivity with native graphics. It checks drawn
 * pixels, unlock drags, page turns, the background choice, the brightness bar, host monitor
 * messages, the update thread and sensor listening. start() stops the update thread, so a test
 * steps updates itself through tick(). tick() calls BottomDragLayout.updateTogether with counts
 * cycling 1 to 10 then 0, idling the main looper after each call. Colours are compared with
 * near(), which allows 10 per channel. The public helpers start, app and lastUnlock are also used
 * by GallerySelectorTest.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestViews.draw;
import static testsupport.TestViews.find;
import static testsupport.TestViews.touch;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evrotia.goscreenlock.bigtheme.venus.AppUtil;
import com.evrotia.goscreenlock.bigtheme.venus.ThemeSetProvider;
import com.evrotia.goscreenlock.bigtheme.venus.view.impl.IUpdateable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;

import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import lockhost.LockHostActivity;
import testsupport.Intents;
import testsupport.TestViews;

/**
 * The lock screen as the host starts it. 720x1280 px is the design size, so the design numbers of
 * the views are the pixel positions: unlock button centre (360, 315), home (360, 94), phone
 * (109, 304) and SMS (610, 304) inside the unlock view, page dots at (339, 82) and (381, 82).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RootViewTest {
	/**
	 * These are RGB values without alpha. BTN_1 is the unlock-button centre colour at start. BTN_3
	 * and BG_3 are the button and background colours after the third background is chosen.
	 */
	private static final int BTN_1 = 0x3d8cff, BTN_3 = 0x2fe0b0, BG_3 = 0x0e4d40;

	@Test
	public void showsTimeDateBatteryBubblesUnlockButtonAndPageDots() {
		Bundle bundle = LockHostActivity.defaultBundle();
		// istime24 set to 0 selects 12-hour time, so an AM/PM text follows the time.
		bundle.putInt("istime24", 0);
		LockHostActivity host = start(bundle);
		String shown = texts(host.getRootView());
		// texts() puts a bar between visible texts, so the time and AM/PM must be neighbouring
		// texts.
		assertTrue(shown, Pattern.compile("\\|(1[0-2]|[1-9]):[0-5]\\d\\|(AM|PM)\\|").matcher(shown).find());
		assertTrue(shown, shown.contains("|" + DateFormat.getDateFormat(host).format(new Date()) + "|"));
		// The battery text at start under this bundle is 80%.
		assertTrue(shown, shown.contains("|80%|"));

		BgView bubbles = find(host.getRootView(), BgView.class);
		assertFalse(bubbles.mBgCircleCells.isEmpty());
		// painted() looks at every fourth pixel in each direction for one that is not fully
		// transparent.
		assertTrue(painted(draw(bubbles)));
		// The bubbles lie at random places; hidden so they cannot cover what is checked below.
		bubbles.setVisibility(View.INVISIBLE);
		Bitmap shot = draw(host.getRootView());
		// The unlock view's top is not at the root's origin, so its design offset of 315 is added
		// to that top.
		assertColor(BTN_1, shot.getPixel(360, drag(host).mUnlockLayout.getTop() + 315));
		assertColor(0xffffff, shot.getPixel(339, 82));
		int off = shot.getPixel(381, 82);
		// The second dot must differ from white and from the pixel 13 px below it, so it is drawn
		// in its own off colour.
		assertFalse(near(0xffffff, off) || near(shot.getPixel(381, 95), off));
	}

	@Test
	public void draggingTheButtonOntoATargetSendsItsUnlockAndEndsTheLockScreen() {
		// The phone target gives type "phone", SMS gives "sms", and the home target gives no
		// EXTRA_TYPE.
		String[] types = { "phone", "sms", null };
		int[][] targets = { { 109, 304 }, { 610, 304 }, { 360, 94 } };
		for (int i = 0; i < 3; i++) {
			Bundle bundle = LockHostActivity.defaultBundle();
			bundle.putBoolean("isquake", i == 2);
			LockHostActivity host = start(bundle);
			Vibrator vibrator = (Vibrator) host.getSystemService(Context.VIBRATOR_SERVICE);
			int top = drag(host).mUnlockLayout.getTop();
			View root = host.getRootView();
			touch(root, MotionEvent.ACTION_DOWN, 360, top + 315);
			touch(root, MotionEvent.ACTION_MOVE, targets[i][0], top + targets[i][1]);
			// isquake is set only for the home run. Reaching the target must then vibrate for 50
			// ms before release; the other runs must not vibrate.
			assertEquals(i == 2 ? 50 : 0, shadowOf(vibrator).getMilliseconds());
			touch(root, MotionEvent.ACTION_UP, targets[i][0], top + targets[i][1]);
			shadowOf(getMainLooper()).idle();
			Intent unlock = lastUnlock();
			assertEquals(types[i], unlock.getStringExtra(AppUtil.EXTRA_TYPE));
			assertTrue(host.isFinishing());
			// Clears the broadcasts, so the next run's lastUnlock cannot see this run's unlock.
			shadowOf(app()).clearBroadcastIntents();
		}
	}

	@Test
	public void lettingGoElsewhereSendsNothingAndTheButtonSpringsBack() {
		LockHostActivity host = start(null);
		UnlockView unlock = drag(host).mUnlockLayout;
		int top = unlock.getTop();
		View root = host.getRootView();
		touch(root, MotionEvent.ACTION_DOWN, 360, top + 315);
		// The drop point 480 is 165 px below the button centre and matches no target.
		touch(root, MotionEvent.ACTION_MOVE, 360, top + 480);
		touch(root, MotionEvent.ACTION_UP, 360, top + 480);
		shadowOf(getMainLooper()).idle();
		assertNull(lastUnlock());
		assertFalse(host.isFinishing());
		// Right after release, the button is still drawn at the drop point.
		assertColor(BTN_1, draw(unlock).getPixel(360, 480));
		// 25 ticks are enough for the button to spring back to 315.
		tick(host, 25);
		Bitmap after = draw(unlock);
		assertColor(BTN_1, after.getPixel(360, 315));
		assertFalse(near(BTN_1, after.getPixel(360, 480)));
	}

	@Test
	public void pauseWaitsForTheUpdatePassInProgressSoDestroyCannotTearItDown() throws Exception {
		LockHostActivity host = start(null);
		RootView root = host.getRootView();
		final CountDownLatch inPass = new CountDownLatch(1);
		final AtomicBoolean passEnded = new AtomicBoolean();
		root.mUpdateList.add(new IUpdateable() {
			@Override
			public void updateTogether(int count) {
				inPass.countDown();
				// A busy loop rather than a sleep, so an interrupt from onPause cannot cut the
				// pass short.
				for (long end = System.nanoTime() + 200000000L; System.nanoTime() < end;) {
					// a pass that takes 200 ms
				}
				passEnded.set(true);
			}

			@Override
			public void onDestroy() {
			}
		});
		root.startUpdateThread();
		// Waits up to 5 s for the update thread to enter the pass.
		assertTrue(inPass.await(5, TimeUnit.SECONDS));
		root.onPause();
		// onPause must return only after the pass has ended, so passEnded is already true here.
		assertTrue(passEnded.get());
	}

	@Test
	public void aDragOfMoreThanAFifthTurnsThePage() {
		LockHostActivity host = start(null);
		BottomDragLayout drag = drag(host);
		swipe(host, 600, 500); // a seventh of 720: stays
		assertEquals(0, leftMargin(drag));
		// 600 to 400 is 200 px, more than a fifth of 720 (144 px), so the page turns and the
		// margin becomes -720.
		swipe(host, 600, 400);
		assertEquals(-720, leftMargin(drag));
		swipe(host, 300, 400); // back by less than a fifth: stays
		assertEquals(-720, leftMargin(drag));
		// 300 to 500 is 200 px back, which is over 144 px, so the first page returns.
		swipe(host, 300, 500);
		assertEquals(0, leftMargin(drag));
	}

	@Test
	public void tappingABackgroundChangesItAndTheNextLockScreenKeepsIt() {
		LockHostActivity host = start(null);
		ViewGroup choices = find(host.getRootView(), ChangeBgLayout.class);
		// Child index 2 is the third background choice.
		choices.getChildAt(2).performClick();
		checkBackground3(host);
		// The unlock finishes this host, and the next start must read the stored background.
		AppUtil.sendUnlockWithIntent(host, null, null, null);
		shadowOf(getMainLooper()).idle();
		assertTrue(host.isFinishing());
		checkBackground3(start(null));
	}

	@Test
	public void draggingTheBrightnessBarSetsTheWindowThenTheSystemBrightness() throws Exception {
		LockHostActivity host = start(null);
		SeekBar bar = find(host.getRootView(), SeekBar.class);
		View switcher = (View) bar.getParent();
		// Touches go to the bar's parent in its coordinates, with y at the bar's vertical centre.
		float y = bar.getTop() + bar.getHeight() / 2f;
		touch(switcher, MotionEvent.ACTION_DOWN, bar.getLeft() + 20, y);
		touch(switcher, MotionEvent.ACTION_MOVE, bar.getLeft() + bar.getWidth() / 2f, y);
		int progress = bar.getProgress();
		// Window brightness is progress / 255, so a drag to about halfway lands near 128. The test
		// allows 91 to 164.
		assertTrue("progress " + progress, progress > 90 && progress < 165);
		// During the drag only the window follows the bar, and the system setting is written on
		// release.
		assertEquals(progress / 255f, host.getWindow().getAttributes().screenBrightness, 1e-4);
		touch(switcher, MotionEvent.ACTION_UP, bar.getLeft() + bar.getWidth() / 2f, y);
		assertEquals(progress, Settings.System.getInt(host.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS));
	}

	@Test
	public void monitorBatteryLevelChangesTheLevelShown() {
		LockHostActivity host = start(null);
		// monitor takes a bundle with a type and a param. batterylevel with 35 must replace 80%
		// with 35%.
		host.monitor(monitor("batterylevel", 35));
		String shown = texts(host.getRootView());
		assertTrue(shown, shown.contains("|35%|") && !shown.contains("80%"));
	}

	@Test
	public void themePreviewShowsTheGuideWhoseSecondTapSendsThePreviewUnlock() {
		LockHostActivity host = start(null);
		GuiView guide = find(host.getRootView(), GuiView.class);
		// Param 0 keeps the guide hidden. Param 1 shows it and sets the shared key to 1.
		host.monitor(monitor("themepreview", 0));
		assertEquals(View.GONE, guide.getVisibility());
		host.monitor(monitor("themepreview", 1));
		assertEquals(1, sharedKey());
		assertEquals(View.VISIBLE, guide.getVisibility());
		Drawable first = guide.getBackground();
		// The first tap only changes the guide picture and sends no unlock.
		guide.performClick();
		shadowOf(getMainLooper()).idle();
		assertNotSame(first, guide.getBackground());
		assertNull(lastUnlock());
		guide.performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals("themepreview", lastUnlock().getStringExtra(AppUtil.EXTRA_TYPE));
		assertTrue(host.isFinishing());
		// After the preview unlock the shared key is back at 0.
		assertEquals(0, sharedKey());
	}

	@Test
	public void bubblesListenToOrientationOnlyWhileResumed() {
		SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
		// An orientation sensor has to exist for the bubbles to register a listener.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
		LockHostActivity host = start(null);
		BgView bubbles = find(host.getRootView(), BgView.class);
		assertTrue(shadowOf(sensors).hasListener(bubbles));
		AppUtil.sendUnlockWithIntent(host, null, null, null);
		shadowOf(getMainLooper()).idle();
		// The unlock finishes the host, and once it is no longer resumed the bubbles must have
		// unregistered.
		assertFalse(shadowOf(sensors).hasListener(bubbles));
	}

	private void checkBackground3(LockHostActivity host) {
		BottomDragLayout drag = drag(host);
		// The background must be a bitmap, whose pixel at (10, 10) shows the chosen colour.
		assertColor(BG_3, ((BitmapDrawable) drag.getBackground()).getBitmap().getPixel(10, 10));
		assertColor(BTN_3, draw(drag.mUnlockLayout).getPixel(360, 315));
	}

	private static int sharedKey() {
		Cursor c = app().getContentResolver().query(ThemeSetProvider.CONTENT_URI, null, null, null,
				null);
		c.moveToFirst();
		int value = c.getInt(c.getColumnIndex("theme_shared_key"));
		c.close();
		return value;
	}

	private static Bundle monitor(String type, int param) {
		Bundle bundle = new Bundle();
		bundle.putString("type", type);
		bundle.putInt("param", param);
		return bundle;
	}

	private static void swipe(LockHostActivity host, int fromX, int toX) {
		TestViews.swipe(host.getRootView(), fromX, toX, 300);
		tick(host, 30);
	}

	private static int leftMargin(BottomDragLayout drag) {
		// The page position is the bottom layout's left margin: 0 for the first page and -720 for
		// the second.
		return ((ViewGroup.MarginLayoutParams) drag.mBottomLayout.getLayoutParams()).leftMargin;
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts the host as the tests start it; the ticks of the update loop are then the test's. */
	public static LockHostActivity start(Bundle bundle) {
		Intent intent = new Intent(app(), LockHostActivity.class);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		LockHostActivity host = Robolectric.buildActivity(LockHostActivity.class, intent).setup().get();
		// Stopping the thread right after setup keeps timed updates from racing with tick().
		host.getRootView().stopUpdateThread();
		return host;
	}

	static BottomDragLayout drag(LockHostActivity host) {
		// The BottomDragLayout is expected as the root view's first child.
		return (BottomDragLayout) host.getRootView().getChildAt(0);
	}

	static void tick(LockHostActivity host, int count) {
		for (int i = 1; i <= count; i++) {
			// i % 11 runs 1 to 10 then 0. For example, 25 ticks pass counts 1 to 10, 0, 1 to 10,
			// 0, then 1 to 3.
			drag(host).updateTogether(i % 11);
			shadowOf(getMainLooper()).idle();
		}
	}

	/** The last unlock broadcast, or null. */
	public static Intent lastUnlock() {
		return Intents.lastBroadcast(AppUtil.UNLOCK_ACTION);
	}

	static boolean painted(Bitmap b) {
		for (int x = 0; x < b.getWidth(); x += 4) {
			for (int y = 0; y < b.getHeight(); y += 4) {
				// The top byte is the alpha channel, and >>> keeps it positive.
				if ((b.getPixel(x, y) >>> 24) != 0) {
					return true;
				}
			}
		}
		return false;
	}

	static boolean near(int rgb, int pixel) {
		for (int s = 0; s < 24; s += 8) {
			// Shifts 0, 8 and 16 compare blue, green and red, and alpha is ignored. One channel
			// off by more than 10 fails.
			if (Math.abs(((rgb >> s) & 0xff) - ((pixel >> s) & 0xff)) > 10) {
				return false;
			}
		}
		return true;
	}

	static void assertColor(int rgb, int pixel) {
		assertTrue(Integer.toHexString(pixel) + " is not " + Integer.toHexString(rgb), near(rgb, pixel));
	}

	/** The visible texts under v, each between bars. */
	static String texts(View v) {
		StringBuilder sb = new StringBuilder("|");
		collect(v, sb);
		return sb.toString();
	}

	private static void collect(View v, StringBuilder sb) {
		// A view that is not visible hides its whole subtree, because the walk stops there.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView) {
			sb.append(((TextView) v).getText()).append('|');
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), sb);
			}
		}
	}
}
