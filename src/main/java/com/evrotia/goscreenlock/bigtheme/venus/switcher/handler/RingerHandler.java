package com.evrotia.goscreenlock.bigtheme.venus.switcher.handler;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.evrotia.goscreenlock.bigtheme.venus.switcher.BroadcastBean;

/**
 * 铃声操作类. STATUS is 0 while ringing (normal mode), 1 when silent and 2 when vibrating, as
 * SwitcherLayout reads 0 as "Ring" and anything else as "Silent".
 */
class RingerHandler implements ISwitcherable {

	private static final int RING = 0;
	private static final int SILENT = 1;
	private static final int VIBRATE = 2;
	private Context mContext;
	private AudioManager mAudioManager;
	private SwitchStateReceiver mReciver;

	/**
	 * @param context
	 *            上下文
	 */
	public RingerHandler(Context context) {
		mContext = context;
		mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Changes made outside the lock screen arrive here too. Unregistered in cleanUp.
		mReciver = new SwitchStateReceiver(this);
		context.registerReceiver(mReciver, new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION));
	}

	/**
	 * The label has two states, so ringing turns silent and both silent and vibrate turn ringing.
	 */
	@Override
	public void switchState() {
		if (mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			mAudioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		} else {
			mAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		}
		broadCastState();
	}

	@Override
	public void broadCastState() {
		Intent intent = new Intent(BroadcastBean.RINGER_CHANGE);
		switch (mAudioManager.getRingerMode()) {
		case AudioManager.RINGER_MODE_NORMAL:
			intent.putExtra(BroadcastBean.STATUS, RING);
			break;
		case AudioManager.RINGER_MODE_VIBRATE:
			intent.putExtra(BroadcastBean.STATUS, VIBRATE);
			break;
		default:
			intent.putExtra(BroadcastBean.STATUS, SILENT);
			break;
		}
		mContext.sendBroadcast(intent);
	}

	@Override
	public int getSwitchType() {
		return 3;
	}

	@Override
	public void cleanUp() {
		if (mReciver != null) {
			mContext.unregisterReceiver(mReciver);
			mReciver = null;
		}
	}
}
