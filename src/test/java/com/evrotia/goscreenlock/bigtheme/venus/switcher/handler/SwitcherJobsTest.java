/*
 * Exercises the quick switches end to end. The lock-screen host is built, then the switch-service
 * start that RootView requested is run by hand. The SwitcherLayout labels with ids 201 to 205 are
 * then tapped. The tests expect the service to change the device setting and broadcast the new
 * state, and the layout to redraw the label from that report. Icons are checked by their alpha
 * against ON and OFF, or by identity against a drawable captured before any change. The static
 * helpers addTorchCamera, idle and status are shared with FlashlightOpenServiceTest.
 */
package com.evrotia.goscreenlock.bigtheme.venus.switcher.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.evrotia.goscreenlock.bigtheme.venus.switcher.BroadcastBean;
import com.evrotia.goscreenlock.bigtheme.venus.switcher.GoWidgetConstant;
import com.evrotia.goscreenlock.bigtheme.venus.view.SwitcherLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import lockhost.LockHostActivity;
import testsupport.Intents;
import testsupport.TestViews;

/**
 * The four jobs of the quick switches, each from the lock-screen host stand-in with the switch
 * service RootView starts running, tapping the labels of page two.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitcherJobsTest {

	/** Icon alpha SwitcherLayout gives a switch that is on, and one that is off. */
	private static final int ON = 255;
	private static final int OFF = 76;

	private Application mApp;
	private WifiManager mWifi;
	private TelephonyManager mPhone;
	private AudioManager mAudio;
	private CameraManager mCamera;
	/**
	 * Set by startLockScreen, so label() and tap() need that call to have run first.
	 */
	private SwitcherLayout mSwitcher;

	@Before
	public void setUp() {
		mApp = RuntimeEnvironment.getApplication();
		mWifi = (WifiManager) mApp.getSystemService(Context.WIFI_SERVICE);
		mPhone = (TelephonyManager) mApp.getSystemService(Context.TELEPHONY_SERVICE);
		mAudio = (AudioManager) mApp.getSystemService(Context.AUDIO_SERVICE);
		mCamera = (CameraManager) mApp.getSystemService(Context.CAMERA_SERVICE);
	}

	/** A camera with a flash unit, its torch off. */
	static void addTorchCamera(CameraManager camera) throws Exception {
		CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
		// FLASH_INFO_AVAILABLE set to true marks the camera as having a flash unit, which the
		// torch switch needs.
		shadowOf(c).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
		shadowOf(camera).addCamera("0", c);
		// The torch starts off, so the first lamp tap has to turn it on.
		camera.setTorchMode("0", false);
	}

	/** Starts the lock screen, then the switch service RootView asked for. */
	private void startLockScreen() {
		LockHostActivity host = Robolectric.buildActivity(LockHostActivity.class).setup().get();
		// The shadow only records service starts. The service is therefore built by hand from the
		// recorded intent, and a missing start fails here.
		Intent service = Intents.lastStartedService(FlashlightOpenService.class);
		assertNotNull("RootView starts the switch service", service);
		// startCommand(0, 1) runs onStartCommand with flags 0 and start id 1 for that intent, as
		// the system would.
		Robolectric.buildService(FlashlightOpenService.class, service).create().startCommand(0, 1);
		mSwitcher = TestViews.find(host.getRootView(), SwitcherLayout.class);
		// Delivers what the start posted before any label is read.
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** STATUS of the last broadcast of this action, -1 when there was none. */
	static int status(String action) {
		Intent last = Intents.lastBroadcast(action);
		// A broadcast that lacks the STATUS extra also reads as -1.
		return last == null ? -1 : last.getIntExtra(BroadcastBean.STATUS, -1);
	}

	/** Labels: 201 Wi-Fi, 202 Data, 203 Ring, 204 Lamp, 205 Bluetooth. */
	private TextView label(int id) {
		return (TextView) mSwitcher.findViewById(id);
	}

	private TextView tap(int id) {
		TextView label = label(id);
		// performClick returns true only when a click listener ran, so a label with no handler
		// fails here.
		assertTrue(label.performClick());
		idle();
		return label;
	}

	private static Drawable icon(TextView label) {
		// getCompoundDrawables returns left, top, right and bottom, so index 1 is the icon above
		// the text.
		return label.getCompoundDrawables()[1];
	}

	private void assertToast(int stringId) {
		// The toast is shown through ToastActivity, so the next started activity must be that one.
		Intent i = shadowOf(mApp).getNextStartedActivity();
		assertEquals(ToastActivity.class.getName(), i.getComponent().getClassName());
		// Building it from the recorded intent runs it. It must show the expected text and finish
		// itself.
		Activity toast = Robolectric.buildActivity(ToastActivity.class, i).setup().get();
		assertEquals(mApp.getString(stringId), ShadowToast.getTextOfLatestToast());
		assertTrue(toast.isFinishing());
	}

	@Test
	public void tapsToggleEachSwitchAndTheLabelsFollowTheReportedState() throws Exception {
		addTorchCamera(mCamera);
		mWifi.setWifiEnabled(false);
		shadowOf(mPhone).setDataEnabled(false);
		mAudio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
		shadowOf(bt).setState(BluetoothAdapter.STATE_OFF);
		startLockScreen();
		// Taken while the lamp is off and the ringer is ringing. Later icons are compared with
		// these by identity.
		Drawable lampOff = icon(label(204));
		Drawable ring = icon(label(203));

		// The first round turns everything on, the second back off. The labels flip at the tap,
		// but only the state the service reports back makes the second round's flip right.
		for (boolean on : new boolean[] { true, false }) {
			assertEquals(on ? ON : OFF, icon(tap(201)).getAlpha());
			assertEquals(on, mWifi.isWifiEnabled());
			assertEquals(on ? ON : OFF, icon(tap(202)).getAlpha());
			assertEquals(on, mPhone.isDataEnabled());
			TextView sound = tap(203);
			assertEquals(on ? "Silent" : "Ring", sound.getText().toString());
			assertEquals(on ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL,
					mAudio.getRingerMode());
			// The sound icon differs from the ringing one only in the round that set silent.
			assertEquals(on, icon(sound) != ring);
			assertEquals(on, icon(tap(204)) != lampOff);
			assertEquals(on, shadowOf(mCamera).getTorchMode("0"));
			tap(205);
			// The Bluetooth stack reports the new state; Robolectric's adapter does not.
			mApp.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
			idle();
			// The tap itself changed the adapter state, and the broadcast only lets the label
			// re-read it.
			assertEquals(on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF, bt.getState());
			assertEquals(on ? ON : OFF, icon(label(205)).getAlpha());
		}
	}

	@Test
	public void requestZeroAtStartShowsTheRealStates() {
		mWifi.setWifiEnabled(false);
		shadowOf(mPhone).setDataEnabled(true);
		mAudio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_OFF);
		startLockScreen();
		// Right after start the label still reads Ring, although the ringer is already silent.
		assertEquals("Ring", label(203).getText().toString());

		// Running the main looper 500 ms ahead delivers delayed work. The labels must then show
		// Wi-Fi off, data on, Silent and Bluetooth off.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(OFF, icon(label(201)).getAlpha());
		assertEquals(ON, icon(label(202)).getAlpha());
		assertEquals("Silent", label(203).getText().toString());
		assertEquals(OFF, icon(label(205)).getAlpha());
	}

	@Test
	public void changesMadeOutsideTheLockScreenAreBroadcast() throws Exception {
		addTorchCamera(mCamera);
		mWifi.setWifiEnabled(true);
		mAudio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		// Auto-rotate starts at 0, so the later write of 1 is a real change.
		Settings.System.putInt(mApp.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
		startLockScreen();
		Drawable lampOff = icon(label(204));

		// The system's own broadcasts follow each change; Robolectric's managers send none.
		mWifi.setWifiEnabled(false);
		mApp.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
		mAudio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		mApp.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
		mCamera.setTorchMode("0", true);
		// No broadcast follows the torch change or the rotation write, so the service must notice
		// both by itself.
		Settings.System.putInt(mApp.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
		idle();

		assertEquals(OFF, icon(label(201)).getAlpha());
		assertEquals("Silent", label(203).getText().toString());
		assertNotSame(lampOff, icon(label(204)));
		// Rotation is checked through its STATUS broadcast rather than through a label.
		assertEquals(1, status(BroadcastBean.AUTO_ROTATE_CHANGE));
	}

	/** An adapter the app may not switch: no Bluetooth admin or connect permission. */
	@Implements(BluetoothAdapter.class)
	public static class ShadowDeniedBluetoothAdapter extends ShadowBluetoothAdapter {
		@Implementation
		protected boolean enable() {
			// Each enable() call fails as it would without the Bluetooth permissions.
			throw new SecurityException("no Bluetooth permission");
		}
	}

	@Test
	@Config(shadows = ShadowDeniedBluetoothAdapter.class)
	public void bluetoothTheAppMayNotSwitchSaysItFailed() {
		// The adapter starts off, so the tap must try enable(), which this shadow makes throw.
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_OFF);
		startLockScreen();
		tap(205);
		// The failure is reported twice: as a FAILED_BLUTH broadcast, and as a widget-toast
		// broadcast carrying the failure string.
		assertNotNull(Intents.lastBroadcast(BroadcastBean.FAILED_BLUTH));
		assertEquals(mApp.getString(R.string.goscreenlock_switchview_bluth_open_failed),
				Intents.lastBroadcast(GoWidgetConstant.ACTION_GO_WIDGET_TOAST)
						.getStringExtra(GoWidgetConstant.EXTRA_TOAST_STRING));
		// The state stays off after the failed enable.
		assertEquals(BluetoothAdapter.STATE_OFF, BluetoothAdapter.getDefaultAdapter().getState());
	}

	@Test
	public void bluetoothWithoutAdapterAndLampWithoutCameraSaySo() {
		// With Bluetooth unsupported there is no default adapter, and no camera was added in this
		// test, so both the Bluetooth tap and the lamp tap must fail.
		ShadowBluetoothAdapter.setIsBluetoothSupported(false);
		startLockScreen();
		Drawable lampOff = icon(label(204));

		assertEquals(OFF, icon(tap(205)).getAlpha());
		// The icon stays at OFF alpha, and the Bluetooth handler reports STATUS 2.
		assertEquals(2, status(BroadcastBean.BLUE_TOOTH_CHANGE));
		assertToast(R.string.goscreenlock_switcher_bluetooth_fail);

		// The lamp icon is still the very same drawable, because no torch could be switched.
		assertSame(lampOff, icon(tap(204)));
		assertToast(R.string.prompt_open_camera_failed);
	}
}
