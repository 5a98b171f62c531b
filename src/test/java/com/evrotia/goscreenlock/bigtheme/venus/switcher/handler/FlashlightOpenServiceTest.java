/*
 * Drives the switch service directly. Each test broadcasts the switch action with a switch_state
 * code and reads device state from the system managers and their shadows. Codes 1 to 5 toggle
 * Wi-Fi, mobile data, ringer, torch and Bluetooth, in the order settings() reports them. Code 0
 * makes the handlers broadcast their current STATUS, and an unknown or missing code changes
 * nothing. Further tests cover the ringer cycle, a data state that cannot be read, and a destroyed
 * service that must neither act nor report. The helpers addTorchCamera, idle and status come from
 * SwitcherJobsTest.
 */
package com.evrotia.goscreenlock.bigtheme.venus.switcher.handler;

import static com.evrotia.goscreenlock.bigtheme.venus.switcher.handler.SwitcherJobsTest.addTorchCamera;
import static com.evrotia.goscreenlock.bigtheme.venus.switcher.handler.SwitcherJobsTest.idle;
import static com.evrotia.goscreenlock.bigtheme.venus.switcher.handler.SwitcherJobsTest.status;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.evrotia.goscreenlock.bigtheme.venus.switcher.BroadcastBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The switch service's dispatch and the rules of its handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashlightOpenServiceTest {

	private Application mApp;
	private WifiManager mWifi;
	private TelephonyManager mPhone;
	private AudioManager mAudio;
	private CameraManager mCamera;
	private BluetoothAdapter mBt;
	private ServiceController<FlashlightOpenService> mService;

	@Before
	public void setUp() throws Exception {
		mApp = RuntimeEnvironment.getApplication();
		mWifi = (WifiManager) mApp.getSystemService(Context.WIFI_SERVICE);
		mPhone = (TelephonyManager) mApp.getSystemService(Context.TELEPHONY_SERVICE);
		mAudio = (AudioManager) mApp.getSystemService(Context.AUDIO_SERVICE);
		mCamera = (CameraManager) mApp.getSystemService(Context.CAMERA_SERVICE);
		// The default adapter is the process-wide one whose shadow state the service reads and
		// changes.
		mBt = BluetoothAdapter.getDefaultAdapter();
		// Camera "0" gets a flash unit and an off torch, so code 4 has a torch to toggle.
		addTorchCamera(mCamera);
		// Only onCreate runs, and the tests expect the service to answer switch broadcasts from
		// that point.
		mService = Robolectric.buildService(FlashlightOpenService.class).create();
	}

	private void request(int switchState) {
		Intent i = new Intent("com.evrotia.goscreenlock.bigtheme.venus.switch");
		i.putExtra("switch_state", switchState);
		// The broadcast goes to the registered receivers, and idle() delivers it on the main
		// looper.
		mApp.sendBroadcast(i);
		idle();
	}

	/** Wi-Fi, data, ringer mode, torch, Bluetooth state: the order of requests 1 to 5. */
	private int[] settings() {
		// Ringer mode and Bluetooth state are raw values rather than 0 or 1, but any switch still
		// shows up as a changed value.
		return new int[] { mWifi.isWifiEnabled() ? 1 : 0, mPhone.isDataEnabled() ? 1 : 0,
				mAudio.getRingerMode(), shadowOf(mCamera).getTorchMode("0") ? 1 : 0, mBt.getState() };
	}

	@Test
	public void eachRequestSwitchesOnlyItsOwnSetting() {
		for (int code = 1; code <= 5; code++) {
			int[] before = settings();
			request(code);
			int[] after = settings();
			for (int k = 0; k < 5; k++) {
				// For each code, only index code - 1 may differ. For example, code 3 must change
				// the ringer mode and leave indexes 0, 1, 3 and 4 equal.
				assertEquals("request " + code + ", setting " + (k + 1), k == code - 1,
						before[k] != after[k]);
			}
		}
		int[] before = settings();
		// Code 6 lies outside 0 to 5, and the next broadcast has no switch_state extra at all.
		// Neither may change a setting.
		request(6);
		mApp.sendBroadcast(new Intent("com.evrotia.goscreenlock.bigtheme.venus.switch"));
		idle();
		assertArrayEquals(before, settings());
	}

	@Test
	public void requestZeroMakesEveryHandlerReportItsState() throws Exception {
		mWifi.setWifiEnabled(true);
		shadowOf(mPhone).setDataEnabled(false);
		mAudio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		shadowOf(mBt).setState(BluetoothAdapter.STATE_ON);
		Settings.System.putInt(mApp.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
		mCamera.setTorchMode("0", true);
		idle();
		// Clears the broadcasts caused by the setup changes above, so status() sees only what
		// request 0 sends.
		shadowOf(mApp).clearBroadcastIntents();

		request(0);
		assertEquals(1, status(BroadcastBean.WIFI_CHANGE));
		assertEquals(0, status(BroadcastBean.GPRS_CHANGE));
		// The ringer STATUS uses the handler's own codes. Vibrate reports 2 here, while
		// AudioManager's RINGER_MODE_VIBRATE is 1.
		assertEquals(2, status(BroadcastBean.RINGER_CHANGE));
		assertEquals(1, status(BroadcastBean.FLASH_LIGHT));
		// Bluetooth reports 1 for STATE_ON, and auto-rotate reports the setting value 1 written
		// above.
		assertEquals(1, status(BroadcastBean.BLUE_TOOTH_CHANGE));
		assertEquals(1, status(BroadcastBean.AUTO_ROTATE_CHANGE));
	}

	@Test
	public void ringerTurnsSilentFromRingingAndRingingFromSilentOrVibrate() {
		// ringer mode before the tap, after it, and the STATUS broadcast (0 = ringing)
		int[][] steps = {
				{ AudioManager.RINGER_MODE_NORMAL, AudioManager.RINGER_MODE_SILENT, 1 },
				{ AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_NORMAL, 0 },
				{ AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_NORMAL, 0 } };
		// Each step sets the starting mode and requests code 3. Normal becomes silent and reports
		// 1, while silent or vibrate becomes normal and reports 0.
		for (int[] step : steps) {
			mAudio.setRingerMode(step[0]);
			request(3);
			assertEquals(step[1], mAudio.getRingerMode());
			assertEquals(step[2], status(BroadcastBean.RINGER_CHANGE));
		}
	}

	@Test
	public void dataThatCannotBeReadIsNeitherSwitchedNorReported() {
		shadowOf(mPhone).setDataEnabled(false);
		// With the permission withdrawn, the data state cannot be read. Request 2 must not switch
		// it, and request 0 must not report it.
		shadowOf(mPhone).setReadPhoneStatePermission(false);
		shadowOf(mApp).clearBroadcastIntents();
		request(2);
		request(0);
		// The permission is restored first, so that isDataEnabled can be read for the final check.
		shadowOf(mPhone).setReadPhoneStatePermission(true);
		// -1 is what status() returns when no GPRS_CHANGE broadcast was sent since the clear.
		assertEquals(-1, status(BroadcastBean.GPRS_CHANGE));
		assertFalse(mPhone.isDataEnabled());
	}

	@Test
	public void afterDestroyNothingIsSwitchedOrReported() throws Exception {
		// After onDestroy, neither the switch requests nor the system changes below may reach a
		// handler.
		mService.destroy();
		shadowOf(mApp).clearBroadcastIntents();
		int[] before = settings();
		// This covers the five toggles and the report-all request 0.
		for (int code = 0; code <= 5; code++) {
			request(code);
		}
		assertArrayEquals(before, settings());

		// These system broadcasts, the torch change and the rotation write are what make a running
		// service report changes made outside the lock screen.
		mApp.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
		mApp.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		mApp.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
		mApp.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
		mCamera.setTorchMode("0", true);
		Settings.System.putInt(mApp.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
		idle();
		// Every action in BroadcastBean.BROADCASTS must have no broadcast since the clear.
		for (String action : BroadcastBean.BROADCASTS) {
			assertEquals(action, -1, status(action));
		}
	}
}
