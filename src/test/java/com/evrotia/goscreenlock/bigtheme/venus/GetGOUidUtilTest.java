package com.evrotia.goscreenlock.bigtheme.venus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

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
		assertEquals("200", GetGOUidUtil.getUid(mContext, "com.evrotia.goscreenlock.bigtheme.venus"));
	}

	@Test
	public void noLauncherInstalledGivesNoLauncherUid() {
		assertNull(GetGOUidUtil.getLauncherUid(mContext));
	}

	@Test
	public void uidFileIsTrimmedAndCutAtSixtyFourBytes() {
		assertEquals("", GetGOUidUtil.getUidFromFile(new ByteArrayInputStream(new byte[0])));
		assertEquals("77", GetGOUidUtil.getUidFromFile(new ByteArrayInputStream(" 77\n".getBytes())));
		String longId = "1234567890123456789012345678901234567890123456789012345678901234567890";
		assertEquals(longId.substring(0, 64), GetGOUidUtil.getUidFromFile(new ByteArrayInputStream(longId.getBytes())));
	}
}
