/*
 * Keeps one on/off flag for the cover as a row in a key/value table, with a copy cached in memory.
 * getInstance builds one object per application context. The constructor opens the database and
 * reads the flag once. After that, isEnabled answers from the cache, and setEnabled writes the row
 * and then updates the cache.
 */
package com.sytadex.go.launcherex.theme.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 封面设置数据库：封面是否开启（Home 单元关闭它）
 */
public class SettingsDatabase extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "cover_settings.db";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE = "settings";
	private static final String KEY_ENABLED = "enabled";

	private static SettingsDatabase sInstance;

	private Context mContext;
	private SQLiteDatabase mDatabase;
	private boolean mEnabled;

	private SettingsDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		mContext = context;
		mDatabase = getWritableDatabase();
		mEnabled = readEnabled();
	}

	public static synchronized SettingsDatabase getInstance(Context context) {
		Context app = context.getApplicationContext();
		// A new instance is built when none exists or when the cached one was made for a different
		// application context.
		if (sInstance == null || sInstance.mContext != app) {
			sInstance = new SettingsDatabase(app);
		}
		return sInstance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// name is the primary key, so each setting name has at most one row.
		db.execSQL("CREATE TABLE " + TABLE + " (name TEXT PRIMARY KEY, value INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Called only from the constructor, so the flag is read from disk once per instance.
	 */
	private boolean readEnabled() {
		Cursor cursor = mDatabase.query(TABLE, new String[] { "value" }, "name=?",
				new String[] { KEY_ENABLED }, null, null, null);
		try {
			// 没有记录时封面是开启的
			return !cursor.moveToFirst() || cursor.getInt(0) != 0;
		} finally {
			cursor.close();
		}
	}

	public boolean isEnabled() {
		return mEnabled;
	}

	public void setEnabled(boolean enabled) {
		ContentValues values = new ContentValues();
		values.put("name", KEY_ENABLED);
		values.put("value", enabled ? 1 : 0);
		// CONFLICT_REPLACE overwrites the existing enabled row instead of adding a second one,
		// because name is the primary key.
		mDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
		// The cache is set after the write, and isEnabled reads only the cache, so rows changed by
		// any other path are not seen until a new instance is built.
		mEnabled = enabled;
	}
}
