/*
 * Exposes three SQLite tables from DatabaseHelper's database under one authority: item states at
 * themestate, config rows at config, and item styles at themestate/style. Query, insert and delete
 * choose the table by matching the URI. An unmatched URI gives a null cursor, a null insert result
 * or zero deletions. Inserts and table-wide deletes notify observers, and query cursors register
 * for notification on their URI.
 */
package com.sytadex.go.launcherex.theme.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class VenusThemeStateProvider extends ContentProvider {

	private static final String AUTHORITY = "com.sytadex.go.launcherex.theme.supervenus.ThemeStateProvider";

	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY
			+ "/themestate");

	// UriMatcher codes
	private static final int TABLE_ID = 1;
	private static final int TABLE_ALL = 0;
	private static final int ITEM_STYLE_ID = 3;
	private static final int ITEM_STYLE_ALL = 2;
	private static final int CONFIG_TABLE_ALL = 4;

	/**
	 * A '#' segment matches only digits, so themestate/style can never match themestate/#.
	 */
	private static UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		sUriMatcher.addURI(AUTHORITY, "themestate", TABLE_ALL);
		sUriMatcher.addURI(AUTHORITY, "config", CONFIG_TABLE_ALL);
		sUriMatcher.addURI(AUTHORITY, "themestate/#",
				TABLE_ID);
		sUriMatcher.addURI(AUTHORITY, "themestate/style", ITEM_STYLE_ALL);
		sUriMatcher.addURI(AUTHORITY, "themestate/style/#",
				ITEM_STYLE_ID);
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		Cursor cursor = null;
		SQLiteDatabase db = DatabaseHelper
				.getDatabase(getContext());
		// Only themestate, config and the style URIs are queried. themestate/# falls through to
		// the default and returns null.
		switch (sUriMatcher.match(uri)) {
		case TABLE_ALL:
			cursor = db.query("theme_item_state_table",
					projection, selection, selectionArgs, null, null,
					sortOrder);
			break;
		case CONFIG_TABLE_ALL:
			cursor = db.query("config_table",
					projection, selection, selectionArgs, null, null,
					sortOrder);
			break;
		case ITEM_STYLE_ALL:
		// A style item URI is queried like the whole table. The trailing id does not filter rows;
		// only the selection does.
		case ITEM_STYLE_ID:
			cursor = db.query("item_style_table", projection,
					selection, selectionArgs, null, null, sortOrder);
			break;
		default:
			break;
		}
		// Registering the URI lets the cursor hear the notifyChange calls made by the write
		// methods.
		if (cursor != null) {
			cursor.setNotificationUri(getContext().getContentResolver(), uri);
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		// config has no case here, so its type is null, just as for unmatched URIs.
		switch (sUriMatcher.match(uri)) {
		case TABLE_ALL:
			return "vnd.android.cursor.dir/vnd.theme.state";

		case TABLE_ID:
			return "vnd.android.cursor.item/vnd.theme.state";

		case ITEM_STYLE_ALL:
			return "vnd.android.cursor.dir/vnd.theme.state.style";

		case ITEM_STYLE_ID:
			return "vnd.android.cursor.item/vnd.theme.state.style";
		default:
			break;
		}
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {

		try {
			SQLiteDatabase db = DatabaseHelper
					.getDatabase(getContext());
			switch (sUriMatcher.match(uri)) {
			case TABLE_ALL:
				long rowId = db.insert("theme_item_state_table",
						null, values);
				if (rowId > 0) {
					Uri iUri = ContentUris.withAppendedId(CONTENT_URI, rowId);
					getContext().getContentResolver().notifyChange(iUri, null);
					return iUri;
				}
				break;
			case CONFIG_TABLE_ALL:
				rowId = db.insert("config_table",
						null, values);
				if (rowId > 0) {
					Uri iUri = ContentUris.withAppendedId(Uri.parse("content://"
							+ AUTHORITY + "/config"),
							rowId);
					getContext().getContentResolver().notifyChange(iUri, null);
					return iUri;
				}
				break;
			case ITEM_STYLE_ALL:
				rowId = db.insert("item_style_table", null,
						values);
				if (rowId > 0) {
					Uri iUri = ContentUris.withAppendedId(Uri.parse("content://"
							+ AUTHORITY + "/themestate/style"),
							rowId);
					getContext().getContentResolver().notifyChange(iUri, null);
					return iUri;
				}
				break;
			// Inserting at an item URI adds nothing and falls through to return null.
			case ITEM_STYLE_ID:
				break;
			case TABLE_ID:
				break;
			default:
				break;
			}
		} catch (Exception e) {
		}
		// Reached on unmatched URIs, failed inserts and any exception, which the empty catch block
		// swallows.
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = DatabaseHelper
				.getDatabase(getContext());
		int count = 0;
		switch (sUriMatcher.match(uri)) {
		case TABLE_ALL:
			count = db.delete("theme_item_state_table", selection,
					selectionArgs);
			// Observers are notified even when no row matched the selection.
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case CONFIG_TABLE_ALL:
			count = db.delete("config_table", selection,
					selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case ITEM_STYLE_ALL:
			count = db.delete("item_style_table", selection,
					selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		// Item URIs delete nothing, return 0 and send no notification.
		case ITEM_STYLE_ID:
			break;
		case TABLE_ID:
			break;
		default:
			break;
		}
		return count;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		SQLiteDatabase db = DatabaseHelper
				.getDatabase(getContext());
		int count = 0;
		switch (sUriMatcher.match(uri)) {
		// Only themestate/# updates rows, and the id in the URI is not applied. The selection
		// alone picks the rows, so themestate/3 with a null selection updates every row.
		case TABLE_ID:
			count = db.update("theme_item_state_table", values,
					selection, selectionArgs);
			break;

		default:
			break;
		}
		// A notification is sent for any URI, matched or not, even when count is 0.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

}
