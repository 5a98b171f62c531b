/*
 * Reacts to three broadcast actions for a MusicView by reading and writing its fields directly: it
 * advances the current track index and broadcasts the chosen file's path, records whether music is
 * playing, or rescans the track list.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sytadex.go.launcherex.theme.musicplay.MusicInfo;
import com.sytadex.go.launcherex.theme.musicplay.MusicScanner;

/**
 * 接受广播
 *
 */
class MusicReceiver extends BroadcastReceiver {
	final MusicView view;

	MusicReceiver(MusicView view) {
		this.view = view;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("request_next_music")) {
			if (view.mAudioFiles != null && view.mAudioFiles.size() > 0) {
				// 播放下一首
				view.mCurrentMusicNumber++;
				// The index wraps around: with three tracks, index 2 becomes 3, which exceeds 2,
				// so it resets to 0.
				if (view.mCurrentMusicNumber > view.mAudioFiles.size() - 1) {
					// 超过列表末尾时回到第一首
					view.mCurrentMusicNumber = 0;
				}

				// 发送播放下一首的广播
				final String status_play = "status_play";
				// One string is both the action and the extra key, so the receiver of status_play
				// reads the path under that same name.
				Intent playIntent = new Intent(status_play);
				playIntent.putExtra(status_play,
						((MusicInfo) view.mAudioFiles.get(view.mCurrentMusicNumber)).path);
				view.mContext.sendBroadcast(playIntent);
			}
		} else if (action.equals("update_now_is_playing_flag")) {
			view.mIsPlayingMusic = intent.getBooleanExtra(
					"update_now_is_playing_flag", false);
		} else if (action.equals("notify_refresh_playlist")) {
			MusicScanner scanner = new MusicScanner(view.mContext);
			// The rescanned list replaces the old one, so the check below must follow the
			// reassignment.
			view.mAudioFiles = scanner.scan();
			// A list made shorter by deleted songs starts again at its first song.
			if (view.mCurrentMusicNumber >= view.mAudioFiles.size()) {
				view.mCurrentMusicNumber = 0;
			}
		}
	}
}
