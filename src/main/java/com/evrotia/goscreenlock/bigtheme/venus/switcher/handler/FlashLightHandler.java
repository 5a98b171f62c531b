package com.evrotia.goscreenlock.bigtheme.venus.switcher.handler;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;

import com.evrotia.goscreenlock.bigtheme.venus.switcher.BroadcastBean;

/**
 * 手电筒操作类: the torch of the first camera with a flash unit, through CameraManager (API 23).
 * The torch callback keeps the state, so a torch switched elsewhere, or lost because another app
 * took the camera, is rebroadcast too.
 */
class FlashLightHandler implements ISwitcherable {

	private Context mContext;
	private CameraManager mCameraManager;
	/**
	 * null when there is no camera with a flash unit, or the system is older than API 23
	 */
	private String mCameraId;
	private boolean mIsOn = false;
	private CameraManager.TorchCallback mTorchCallback;

	/**
	 * The torch callback is posted to a Handler, so the constructor must run on a thread with a
	 * Looper.
	 * 
	 * @param context
	 *            上下文
	 */
	public FlashLightHandler(Context context) {
		mContext = context;
		if (Build.VERSION.SDK_INT < 23) {
			return;
		}
		mCameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
		try {
			for (String id : mCameraManager.getCameraIdList()) {
				Boolean flash = mCameraManager.getCameraCharacteristics(id).get(
						CameraCharacteristics.FLASH_INFO_AVAILABLE);
				if (flash != null && flash) {
					mCameraId = id;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		mTorchCallback = new CameraManager.TorchCallback() {

			@Override
			public void onTorchModeChanged(String cameraId, boolean enabled) {
				if (cameraId.equals(mCameraId)) {
					mIsOn = enabled;
					broadCastState();
				}
			}

			@Override
			public void onTorchModeUnavailable(String cameraId) {
				if (cameraId.equals(mCameraId)) {
					mIsOn = false;
					broadCastState();
				}
			}
		};
		// Unregistered in cleanUp.
		mCameraManager.registerTorchCallback(mTorchCallback, new Handler());
	}

	/**
	 * Only sets the torch; the torch callback then broadcasts. Without a torch, or when the camera
	 * is in use, the state is rebroadcast and ToastActivity says the camera could not be opened.
	 */
	@Override
	public void switchState() {
		if (mCameraId != null) {
			try {
				mCameraManager.setTorchMode(mCameraId, !mIsOn);
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		broadCastState();
		Intent toastIntent = new Intent(mContext, ToastActivity.class);
		toastIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		toastIntent.putExtra("stringId",
				com.evrotia.goscreenlock.bigtheme.venus.R.string.prompt_open_camera_failed);
		mContext.startActivity(toastIntent);
	}

	@Override
	public void broadCastState() {
		Intent intent = new Intent(BroadcastBean.FLASH_LIGHT);
		intent.putExtra(BroadcastBean.STATUS, mIsOn ? 1 : 0);
		mContext.sendBroadcast(intent);
	}

	@Override
	public int getSwitchType() {
		return 4;
	}

	@Override
	public void cleanUp() {
		if (mTorchCallback != null) {
			mCameraManager.unregisterTorchCallback(mTorchCallback);
			mTorchCallback = null;
		}
	}
}
