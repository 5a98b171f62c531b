/*
 * Holds the lock screen's own settings as one row: theme_shared_key (1 shows the guide button),
 * theme_bg_key (the chosen background, 0 to 3) and theme_gallery_key (the package of the gallery
 * chosen with "Always", "" until chosen). The row lives in shared preferences; query returns it
 * whatever the selection, and insert stores the known keys it is given into it.
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public class ThemeSetProvider extends ContentProvider {

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.evrotia.goscreenlock.bigtheme.venus.ThemeProvider");

	public static final String THEME_SHARED_KEY = "theme_shared_key";
	public static final String THEME_BG_KEY = "theme_bg_key";
	public static final String THEME_GALLERY_KEY = "theme_gallery_key";

	private static final String PREFS_NAME = "theme_set";

	private SharedPreferences mPrefs;

	@Override
	public boolean onCreate() {
		mPrefs = getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(new String[] { THEME_SHARED_KEY, THEME_BG_KEY,
				THEME_GALLERY_KEY });
		cursor.addRow(new Object[] { mPrefs.getInt(THEME_SHARED_KEY, 0),
				mPrefs.getInt(THEME_BG_KEY, 0), mPrefs.getString(THEME_GALLERY_KEY, "") });
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SharedPreferences.Editor editor = mPrefs.edit();
		if (values.containsKey(THEME_SHARED_KEY)) {
			editor.putInt(THEME_SHARED_KEY, values.getAsInteger(THEME_SHARED_KEY));
		}
		if (values.containsKey(THEME_BG_KEY)) {
			editor.putInt(THEME_BG_KEY, values.getAsInteger(THEME_BG_KEY));
		}
		if (values.containsKey(THEME_GALLERY_KEY)) {
			editor.putString(THEME_GALLERY_KEY, values.getAsString(THEME_GALLERY_KEY));
		}
		editor.commit();
		return uri;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	/** Stores the package of the gallery app chosen with "Always". */
	public static void setGallery(Context context, String packageName) {
		ContentValues values = new ContentValues();
		values.put(THEME_GALLERY_KEY, packageName);
		context.getContentResolver().insert(CONTENT_URI, values);
	}
}
