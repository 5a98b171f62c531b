/*
 * Keeps a one-row SQLite cache of the last fetched weather. save() writes every field of a
 * WeatherDataBean into row _id 1 with INSERT OR REPLACE, so a second save overwrites the first
 * instead of adding a row. query() reads that row back, or returns null before any save. The
 * forecast list is stored as the BLOB from WeatherDataBean.getWeatherPreByteArray and rebuilt with
 * setWeatherPreByByteArray. Each call opens its own helper and closes it in a finally block, so no
 * connection outlives a call.
 */
package com.evrotia.goscreenlock.bigtheme.venus.weather.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 天气缓存数据库:只保存最近一次取到的天气(一行)
 */
public class DataBaseHandler {
	private static final String DB_NAME = "venus_weather.db";
	private static final int DB_VERSION = 1;
	private static final String TABLE = "weather";

	private Context mContext = null;

	public DataBaseHandler(Context context) {
		mContext = context;
	}

	/**
	 * <br>功能简述:读出缓存的天气
	 * @return 没有缓存时为null
	 */
	public WeatherDataBean query() {
		WeatherOpenHelper helper = new WeatherOpenHelper(mContext);
		WeatherDataBean bean = null;
		Cursor cursor = null;
		try {
			SQLiteDatabase db = helper.getReadableDatabase();
			// The column order in this SELECT fixes the cursor indices 0 to 7 used below, so
			// adding or moving a column means changing both places.
			cursor = db.rawQuery("SELECT cityid, cityname, type, curr, high, low, weekdate, preview FROM "
					+ TABLE + " WHERE _id = ?", new String[] { "1" });
			if (cursor.moveToFirst()) {
				bean = new WeatherDataBean();
				bean.setmCityId(cursor.getString(0));
				bean.setmCityName(cursor.getString(1));
				bean.setmWeatherType(cursor.getInt(2));
				bean.setmWeatherCurrT(cursor.getFloat(3));
				bean.setmWeatherHighT(cursor.getFloat(4));
				bean.setmWeatherLowT(cursor.getFloat(5));
				bean.setWeekDate(cursor.getString(6));
				// A NULL preview column, written when the list was null, comes back as a null list
				// rather than an empty one.
				bean.setWeatherPreByByteArray(cursor.isNull(7) ? null : cursor.getBlob(7));
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			helper.close();
		}
		return bean;
	}

	/**
	 * <br>功能简述:保存天气，替换之前的缓存
	 */
	public void save(WeatherDataBean bean) {
		WeatherOpenHelper helper = new WeatherOpenHelper(mContext);
		try {
			SQLiteDatabase db = helper.getWritableDatabase();
			// The bean must not be null, since every getter is called on it; int and float values
			// are bound as boxed numbers into the matching INTEGER and REAL columns.
			db.execSQL("INSERT OR REPLACE INTO " + TABLE
					+ " (_id, cityid, cityname, type, curr, high, low, weekdate, preview)"
					+ " VALUES (1, ?, ?, ?, ?, ?, ?, ?, ?)",
					new Object[] { bean.getmCityId(), bean.getmCityName(),
							bean.getmWeatherType(), bean.getmWeatherCurrT(),
							bean.getmWeatherHighT(), bean.getmWeatherLowT(), bean.getWeekDate(),
							bean.getWeatherPreByteArray() });
		} finally {
			helper.close();
		}
	}

	private static class WeatherOpenHelper extends SQLiteOpenHelper {
		WeatherOpenHelper(Context context) {
			super(context, DB_NAME, null, DB_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, cityid TEXT,"
					+ " cityname TEXT, type INTEGER, curr REAL, high REAL, low REAL,"
					+ " weekdate TEXT, preview BLOB)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
