/*
 * Checks that the theme settings provider has one row from the start, with the shared and
 * background keys at 0. An insert must update only the keys it carries rather than add a row.
 * setGallery writes the gallery column of that same row.
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeSetProviderTest {

	@Test
	public void oneRowStartsAtZeroAndEachInsertChangesOnlyItsKeys() {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		// The format is row count, shared key, background key, then the gallery text after the
		// last space, which starts out empty.
		assertEquals("1 0 0 ", row(resolver));
		ContentValues bg = new ContentValues();
		bg.put("theme_bg_key", 3);
		resolver.insert(ThemeSetProvider.CONTENT_URI, bg);
		// The count stays 1 after the insert, so the insert changed the existing row.
		assertEquals("1 0 3 ", row(resolver));
		ContentValues shared = new ContentValues();
		shared.put("theme_shared_key", 1);
		resolver.insert(ThemeSetProvider.CONTENT_URI, shared);
		// setGallery goes through its own method, not resolver.insert, and it must leave the two
		// keys written before unchanged.
		ThemeSetProvider.setGallery(RuntimeEnvironment.getApplication(), "com.example.pics");
		assertEquals("1 1 3 com.example.pics", row(resolver));
	}

	/** Row count, then theme_shared_key, theme_bg_key and theme_gallery_key of the first row. */
	private static String row(ContentResolver resolver) {
		Cursor c = resolver.query(ThemeSetProvider.CONTENT_URI, null, null, null, null);
		c.moveToFirst();
		// The count is read from the cursor, so a second row would show up as 2 even though only
		// the first row's values are printed.
		String row = c.getCount() + " " + c.getInt(c.getColumnIndex("theme_shared_key")) + " "
				+ c.getInt(c.getColumnIndex("theme_bg_key")) + " "
				+ c.getString(c.getColumnIndex("theme_gallery_key"));
		c.close();
		return row;
	}
}
