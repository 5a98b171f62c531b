/*
 * Checks ConfigDao against the content provider registered at the config URI: a value saved for an
 * id reads back, saving again for that id replaces its row, and other ids keep their values. Id 5
 * is stored in an encoded form and reads back as 1 or 0. Ids with no row, or with a stored string
 * the DAO cannot read, give 0. storedStates reads the raw config_state strings from the provider
 * without going through the DAO, so the tests can check exactly what was written.
 */
package com.sytadex.go.launcherex.theme.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigDaoTest {
	/**
	 * storedStates and the direct inserts use this URI, so it must name the same provider and path
	 * ConfigDao writes to, or they see none of its rows.
	 */
	private static final Uri CONFIG = Uri.parse(
			"content://com.sytadex.go.launcherex.theme.supervenus.ThemeStateProvider/config");

	private final Context mContext = RuntimeEnvironment.getApplication();

	/** The rows the registered provider holds for this id. */
	private String[] storedStates(int id) {
		Cursor c = mContext.getContentResolver().query(CONFIG, new String[] { "config_state" }, "id=?",
				new String[] { String.valueOf(id) }, null);
		// The array is sized from getCount, and moveToNext starts before the first row, so the
		// loop fills indexes 0 to count-1; an id with no row gives an empty array.
		String[] states = new String[c.getCount()];
		for (int i = 0; c.moveToNext(); i++) {
			states[i] = c.getString(0);
		}
		c.close();
		return states;
	}

	@Test
	public void savedValueReadsBackAndSavingAgainReplacesIt() {
		ConfigDao dao = new ConfigDao(mContext);
		dao.saveConfigValue(3, 42);
		dao.saveConfigValue(4, 7);
		assertEquals(42, dao.getConfigValue(3));

		dao.saveConfigValue(3, 9);
		// A new ConfigDao reads 9, so the value comes from the provider and not from anything held
		// in dao.
		assertEquals(9, new ConfigDao(mContext).getConfigValue(3));
		// After two saves id 3 has one row, not two: the second save replaced the first.
		assertEquals(1, storedStates(3).length);
		assertEquals(7, dao.getConfigValue(4));
	}

	@Test
	public void idFiveIsStoredEncodedAndReadsBackAsOneOrZero() {
		ConfigDao dao = new ConfigDao(mContext);
		dao.saveConfigValue(5, 1);
		String stored = storedStates(5)[0];
		// The stored string for 1 must not contain "true", yet it reads back as 1, so saving
		// encodes it and reading decodes it.
		assertFalse(stored, stored.contains("true"));
		assertEquals(1, dao.getConfigValue(5));

		dao.saveConfigValue(5, 0);
		stored = storedStates(5)[0];
		assertFalse(stored, stored.contains("false"));
		assertEquals(0, dao.getConfigValue(5));
	}

	@Test
	public void unsavedIdAndUnreadableValuesReadZero() {
		ConfigDao dao = new ConfigDao(mContext);
		assertEquals(0, dao.getConfigValue(8));

		// a value 5 that does not decode to "true" and a non-number both read as 0
		ContentValues values = new ContentValues();
		values.put("id", 5);
		values.put("config_state", "true");
		// An insert made straight through the resolver stores "true" as plain text, which the DAO
		// does not decode to true, so id 5 reads 0.
		mContext.getContentResolver().insert(CONFIG, values);
		values.put("id", 6);
		values.put("config_state", "x");
		mContext.getContentResolver().insert(CONFIG, values);
		assertEquals(0, dao.getConfigValue(5));
		assertEquals(0, dao.getConfigValue(6));
	}
}
