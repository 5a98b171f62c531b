/*
 * Checks three ways of getting an id. One reads this package's raw uid resource through a package
 * context opened with flags 0. One gives no launcher uid when no launcher is installed. One parses
 * uid text from a stream, which must be trimmed and cut to 64 bytes.
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class GetGOUidUtilTest {
	private final Context mContext = RuntimeEnvironment.getApplication();

	@Test
	public void uidOfThisPackageIsTheIdInRawUid() {
		// A one-element array lets the anonymous wrapper record the flags it was called with. The
		// value -1 stays if createPackageContext was never called.
		final int[] flags = { -1 };
		Context caller = new ContextWrapper(mContext) {
			@Override
			public Context createPackageContext(String name, int f) throws PackageManager.NameNotFoundException {
				flags[0] = f;
				return super.createPackageContext(name, f);
			}
		};
		// The call goes through the wrapper, so the flags it passes to createPackageContext are
		// captured.
		assertEquals("200", GetGOUidUtil.getUid(caller, "com.evrotia.goscreenlock.bigtheme.venus"));
		// only the resources are read: none of the package's code is loaded, no check ignored
		assertEquals(0, flags[0]);
	}

	@Test
	public void noLauncherInstalledGivesNoLauncherUid() {
		assertNull(GetGOUidUtil.getLauncherUid(mContext));
	}

	@Test
	public void uidFileIsTrimmedAndCutAtSixtyFourBytes() {
		// An empty stream gives an empty string, not null.
		assertEquals("", GetGOUidUtil.getUidFromFile(new ByteArrayInputStream(new byte[0])));
		// The leading space and the trailing newline are both trimmed away.
		assertEquals("77", GetGOUidUtil.getUidFromFile(new ByteArrayInputStream(" 77\n".getBytes())));
		// This id is 70 digits long, so only the first 64 of them must come back.
		String longId = "1234567890123456789012345678901234567890123456789012345678901234567890";
		assertEquals(longId.substring(0, 64), GetGOUidUtil.getUidFromFile(new ByteArrayInputStream(longId.getBytes())));
	}
}
