/*
 * Opens the theme-state SQLite database and creates its three tables the first time the file is
 * made. getDatabase hands every caller the same writable connection and reopens it only when the
 * cached one is missing or closed.
 */
package com.sytadex.go.launcherex.theme.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 主题状态数据库：VenusThemeStateProvider 的三张表
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "venus_theme_state.db";
	private static final int DATABASE_VERSION = 1;

	/**
	 * The one connection shared by all callers, guarded by the synchronized getDatabase.
	 */
	private static SQLiteDatabase sDatabase;

	private DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * 取得唯一的可写数据库，第一次调用时打开（或建立）它
	 */
	public static synchronized SQLiteDatabase getDatabase(Context context) {
		if (sDatabase == null || !sDatabase.isOpen()) {
			// The application context keeps the helper from holding on to an Activity; a closed
			// connection is replaced by a newly opened one.
			sDatabase = new DatabaseHelper(context.getApplicationContext()).getWritableDatabase();
		}
		return sDatabase;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE theme_item_state_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, item INTEGER, state INTEGER)");
		db.execSQL("CREATE TABLE config_table (id INTEGER, config_state TEXT)");
		db.execSQL("CREATE TABLE item_style_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, item INTEGER, style INTEGER)");
	}

	/**
	 * The version is 1 and this method is empty, so raising DATABASE_VERSION alone leaves existing
	 * tables as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
