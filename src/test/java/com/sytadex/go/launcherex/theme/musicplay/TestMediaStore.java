/*
 * Serves the media store's audio rows to the code under test from one in-memory SQLite table.
 * install registers the provider under MediaStore's authority, so resolver calls on media URIs
 * reach it. addSong and addRow insert through the resolver, which makes insert run and notify
 * observers of the new row. install must run before either of them. query, update and delete
 * ignore the URI and act on the whole table, narrowed only by the selection.
 */
package com.sytadex.go.launcherex.theme.musicplay;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's media store for tests: audio rows in an in-memory table, registered under the
 * media authority; an insert notifies the row's observers, as the device's does. addSong also
 * tells Robolectric's MediaPlayer how long the file plays.
 */
public class TestMediaStore extends ContentProvider {
	private SQLiteDatabase mDb;

	public static void install() {
		Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
	}

	/** Adds a playable song (is_music 1) and returns its id. */
	public static long addSong(Context context, String path, String title, String artist, int duration) {
		// Duration in milliseconds and no preparation delay, so a player given this path reports
		// that length and prepares at once.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(duration, 0));
		return addRow(context, path, title, artist, duration, 1);
	}

	public static long addRow(Context context, String path, String title, String artist, int duration, int isMusic) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Audio.Media.DATA, path);
		values.put(MediaStore.Audio.Media.TITLE, title);
		values.put(MediaStore.Audio.Media.ARTIST, artist);
		values.put(MediaStore.Audio.Media.DURATION, duration);
		values.put(MediaStore.Audio.Media.IS_MUSIC, isMusic);
		// parseId reads the new row's _id from the last segment of the URI that insert returns.
		return ContentUris.parseId(context.getContentResolver().insert(
				MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values));
	}

	@Override
	public boolean onCreate() {
		// With a null path, SQLiteDatabase.create opens an in-memory database, so the rows last
		// only as long as this provider instance.
		mDb = SQLiteDatabase.create(null);
		// The column names are the values of the MediaStore.Audio.Media constants that addRow
		// puts, so its values map onto them directly.
		mDb.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT,"
				+ " artist TEXT, duration INTEGER, is_music INTEGER)");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		return mDb.query("audio", projection, selection, args, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// mDb.insert returns the new row's id, and appending it to the inserted URI gives the
		// row's own URI.
		Uri row = ContentUris.withAppendedId(uri, mDb.insert("audio", null, values));
		// Notifies on the row URI; observers of the collection URI that also watch descendants
		// receive it as well.
		getContext().getContentResolver().notifyChange(row, null);
		return row;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return mDb.delete("audio", selection, args);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return mDb.update("audio", values, selection, args);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
