/*
 * Reads the music rows of the external media store into MusicInfo objects. Each scan call runs one
 * fresh query and returns a new list; nothing is cached between calls.
 */
package com.sytadex.go.launcherex.theme.musicplay;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * 从媒体库读取歌曲列表
 */
public class MusicScanner {

	/**
	 * The order of these columns fixes the cursor indexes 0 to 4 that scan reads.
	 */
	private static final String[] PROJECTION = new String[] {
			MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
			MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION };

	private Context mContext;

	public MusicScanner(Context context) {
		mContext = context;
	}

	/**
	 * 外部存储上所有音乐，按标题排序；读不到时为空列表
	 */
	public ArrayList<MusicInfo> scan() {
		ArrayList<MusicInfo> list = new ArrayList<MusicInfo>();
		Cursor cursor = null;
		try {
			// IS_MUSIC <> 0 keeps only audio flagged as music, and the rows come back sorted by
			// title.
			cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
					PROJECTION, MediaStore.Audio.Media.IS_MUSIC + "<>?", new String[] { "0" },
					MediaStore.Audio.Media.TITLE);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					MusicInfo info = new MusicInfo();
					info.id = cursor.getLong(0);
					info.path = cursor.getString(1);
					info.title = cursor.getString(2);
					info.artist = cursor.getString(3);
					info.duration = cursor.getLong(4);
					list.add(info);
				}
			}
		} catch (Exception e) {
			// Any failure, such as a SecurityException, is only printed, and rows added before the
			// failure stay in the returned list.
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}
}
