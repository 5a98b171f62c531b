/*
 * Reads and writes integer settings through the provider's config table, with one row per id.
 * Values are stored as text, except id 5, which is stored as an encrypted "true" or "false" under
 * a key made of a fixed prefix plus AppUtils.getSuffix and read back as 1 or 0. Failures are
 * logged, and a failed read gives 0.
 */
package com.sytadex.go.launcherex.theme.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.sytadex.go.launcherex.theme.cover.util.Logger;
import com.sytadex.go.launcherex.theme.supervenus.AppUtils;
import com.sytadex.go.launcherex.theme.supervenus.CryptoUtil;

public class ConfigDao {
	private Context context;
	private String stateKey;
	static final Callback defaultHolder = new NullCallback();
	public ConfigDao(Context context) {
		this.context = context;
		this.stateKey = "com.evrotia.goscreenlock.bigtheme.venus" + AppUtils.getSuffix(context);
	}

	/**
	 * Returns 0 when the id has no row, when the query throws, or when the stored text cannot be
	 * parsed.
	 */
	public int getConfigValue(int id) {
		int result = 0;
		try {
			ContentResolver resolver = context.getContentResolver();
			Cursor cursor = resolver.query(
					Uri.parse("content://com.sytadex.go.launcherex.theme.supervenus.ThemeStateProvider/config"), new String[] {
							"config_state"
							},
					"id=?", new String[]{String.valueOf(id)}, null);
			result = parseConfigValue(cursor, id);
		} catch (Exception e) {
			Logger.error("ConfigDao", e);
			result = 0;
		}
		return result;
	}

	private int parseConfigValue(Cursor cursor, int id) {
		int result = 0;
		try {
			// Only the first row is read. The finally block closes the cursor in every case, so
			// the caller must not use it afterwards.
			if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
				String config = cursor.getString(cursor.getColumnIndex("config_state"));
				if (id == 5) {
					// Any decrypted text other than exactly "true" gives 0, including a decryption
					// result for a corrupted value.
					result = CryptoUtil.decrypt(config, stateKey).equals("true") ? 1 : 0;
				} else {
					result = Integer.parseInt(config);
				}
			}
		} catch (Exception e) {
			Logger.error("ConfigDao", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	/**
	 * Replaces a row by deleting and then inserting it. The method is synchronized, so two saves
	 * on the same ConfigDao cannot interleave between the two steps. For id 5, any value other
	 * than 1 is saved as "false": saving 2 reads back as 0.
	 */
	public synchronized void saveConfigValue(int id, int value) {
		try {
			ContentResolver resolver = context.getContentResolver();
			resolver.delete(Uri.parse("content://com.sytadex.go.launcherex.theme.supervenus.ThemeStateProvider/config"),
					"id=?", new String[]{String.valueOf(id)});
			ContentValues values = new ContentValues();
			values.put("id", id);
			if (id == 5) {
				values.put("config_state", CryptoUtil.encrypt(String.valueOf(value==1 ? "true" : "false"), stateKey));
			} else {
				values.put("config_state", String.valueOf(value));
			}
			resolver.insert(Uri.parse("content://com.sytadex.go.launcherex.theme.supervenus.ThemeStateProvider/config"), values);
		} catch (Exception e) {
			Logger.error("ConfigDao", e);
		}
	}
}
