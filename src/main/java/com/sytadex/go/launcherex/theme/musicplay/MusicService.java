/*
 * Plays songs for the music component and reports back by broadcast. The component sends
 * status_play, status_pause and status_next. The service answers each state change with
 * update_now_is_playing_flag, sends request_next_music when a track ends, and sends
 * notify_refresh_playlist when the media store changes. Bound clients read the same state through
 * the IMusicService binder. mPath shows whether the player holds a prepared song, and player reads
 * are guarded by it.
 */
package com.sytadex.go.launcherex.theme.musicplay;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.provider.MediaStore;

/**
 * 音乐服务：按音乐组件的广播播放、暂停、切歌，
 * 播放状态变化时广播 update_now_is_playing_flag，一首播完时广播 request_next_music
 */
public class MusicService extends Service {

	/**
	 * Created in onCreate, reset before each new song, and released in onDestroy.
	 */
	private MediaPlayer mPlayer;
	// 已载入播放器的歌曲路径，没有时为 null
	private String mPath;

	private final IMusicService.Stub mBinder = new IMusicService.Stub() {
		@Override
		public boolean isPlaying() {
			return isPlayerPlaying();
		}

		@Override
		public int getPosition() {
			// Returns 0 while no song is loaded, so the player is not asked for a position it does
			// not have.
			return mPath != null ? mPlayer.getCurrentPosition() : 0;
		}
	};

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("status_play".equals(action)) {
				// The extra may be a file path or a media store id; getPath turns either into a
				// path, or into null.
				String path = getPath(intent.getExtras().get("status_play"));
				// The same, already loaded path resumes from the paused position instead of
				// restarting.
				if (path != null && path.equals(mPath)) {
					// 暂停中的同一首：继续播放
					mPlayer.start();
					sendPlayingFlag();
				} else {
					// A different or unknown song starts from the beginning; a null path stops
					// playback and only sends the flag.
					play(path);
				}
			} else if ("status_pause".equals(action)) {
				// pause is called only on a loaded, playing player, but the flag is sent either
				// way so the component stays in step.
				if (isPlayerPlaying()) {
					mPlayer.pause();
				}
				sendPlayingFlag();
			} else if ("status_next".equals(action)) {
				// 播放中换成新的一首；暂停时只是放下当前这首
				if (isPlayerPlaying()) {
					play(getPath(intent.getExtras().get("status_next")));
				} else {
					// reset unloads the song, and clearing mPath keeps the binder and the next
					// status_play from treating it as still loaded.
					mPlayer.reset();
					mPath = null;
					sendPlayingFlag();
				}
			}
		}
	};

	// 媒体库的歌曲有变化时，通知音乐组件重读歌曲列表
	private final ContentObserver mSongsObserver = new ContentObserver(null) {
		@Override
		public void onChange(boolean selfChange) {
			sendBroadcast(new Intent("notify_refresh_playlist"));
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		mPlayer = new MediaPlayer();
		// After a track ends the player no longer plays, so the flag reports stopped before the
		// next song is requested.
		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				sendPlayingFlag();
				sendBroadcast(new Intent("request_next_music"));
			}
		});
		IntentFilter filter = new IntentFilter();
		filter.addAction("status_play");
		filter.addAction("status_pause");
		filter.addAction("status_next");
		registerReceiver(mReceiver, filter);
		// notifyForDescendants is true, so changes to single tracks under this URI also reach
		// mSongsObserver.
		getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true,
				mSongsObserver);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public void onDestroy() {
		// The receiver and observer are removed before the player is released, so no later
		// broadcast reaches a released player.
		unregisterReceiver(mReceiver);
		getContentResolver().unregisterContentObserver(mSongsObserver);
		mPlayer.release();
		mPath = null;
		super.onDestroy();
	}

	/**
	 * 从头播放这个文件；放不了时什么也不播
	 */
	private void play(String path) {
		// Resetting and clearing mPath first means a failed load leaves no song marked as loaded.
		mPlayer.reset();
		mPath = null;
		if (path != null) {
			try {
				mPlayer.setDataSource(path);
				mPlayer.prepare();
				mPlayer.start();
				mPath = path;
			} catch (Exception e) {
				e.printStackTrace();
				// A second reset after a failure returns the player to its idle state, ready for
				// the next setDataSource.
				mPlayer.reset();
			}
		}
		sendPlayingFlag();
	}

	private boolean isPlayerPlaying() {
		// Checks mPath first, so an unloaded player always counts as not playing.
		return mPath != null && mPlayer.isPlaying();
	}

	private void sendPlayingFlag() {
		Intent intent = new Intent("update_now_is_playing_flag");
		intent.putExtra("update_now_is_playing_flag", isPlayerPlaying());
		sendBroadcast(intent);
	}

	/**
	 * 广播带来的歌曲：文件路径，或媒体库中的 id
	 */
	private String getPath(Object song) {
		// A null or String extra is used as it is; anything else, such as a Long, is turned into
		// text and looked up as a media store _ID.
		if (song == null || song instanceof String) {
			return (String) song;
		}
		String path = null;
		Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Audio.Media.DATA }, MediaStore.Audio.Media._ID + "=?",
				new String[] { String.valueOf(song) }, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(0);
			}
			cursor.close();
		}
		// Null when the id matches no row or the query gives no cursor.
		return path;
	}
}
