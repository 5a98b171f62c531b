/*
 * Reads an id string from a raw resource named "uid" packaged inside another installed app. getUid
 * reaches that app's resources through a package context, then looks up the resource id.
 * getUidFromFile reads the text. getLauncherUid tries three packages in a fixed order and returns
 * the first result that is not null.
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

/**
 * get uid tool
 * 
 */
public final class GetGOUidUtil {
	private static final String GO_PKG_NAME = "com.sytadex.go.launcherex";
	private static final String ARI_PKG_NAME = "com.launcher";
	private static final String VOS_GO_PKG_NAME = "com.sytadex.go.launcherex.os";

	/**
	 * Get Go or ari or Gov 's Uid
	 * 
	 * @param context
	 *            Context
	 * @return Uid
	 */
	public static String getLauncherUid(Context context) {
		// Order is VOS_GO_PKG_NAME, then ARI_PKG_NAME, then GO_PKG_NAME. A package that exists and
		// has the resource stops the search even if its file is empty, because getUidFromFile
		// returns "" rather than null.
		String uid = getUid(context, VOS_GO_PKG_NAME);
		if (uid == null) {
			uid = getUid(context, ARI_PKG_NAME);
			if (uid == null) {
				uid = getUid(context, GO_PKG_NAME);
				if (uid == null) {
					uid = null;
				}
			}
		}
		return uid;
	}

	/**
	 * get uid
	 * 
	 * @param context
	 * @param pkgName
	 *            package name
	 * @return uid
	 */
	public static String getUid(Context context, String pkgName) {
		// Stays null when the package context cannot be created or the resource is not found.
		// getIdentifier gives 0 for a missing resource, which fails the resId > 0 test.
		String uid = null;
		InputStream is = null;

		Context remoteContext = createRemoteContext(context, pkgName);
		if (remoteContext != null) {
			int resId = getResourceIdByFileName(remoteContext, "uid", "raw", pkgName);
			if (resId > 0) {
				is = remoteContext.getResources().openRawResource(resId);
				if (is != null) {
					uid = getUidFromFile(is);
				}
			}

		}
		return uid;
	}

	/**
	 * 得到资源所在包中的资源ID
	 * 
	 * @param context
	 *            发出请求的应用程序的Context
	 * @param name
	 *            资源名称
	 * @param defType
	 *            资源所属类型
	 * @param defPackage
	 *            资源所在包名
	 * @return 包中的资源ID, -1为失败
	 */
	public static int getResourceIdByFileName(Context context, String name, String defType,
			String defPackage) {
		// Returns -1 for any null or empty argument, otherwise getIdentifier's result, which is 0
		// when the name is not found.
		int id = -1;
		if (context == null || name == null || "".equals(name) || defType == null
				|| "".equals(defType) || defPackage == null || "".equals(defPackage)) {
			return id;
		}
		Resources res = context.getResources();
		id = res.getIdentifier(name, defType, defPackage);
		return id;
	}

	/**
	 * 创建远程解析包中的资源对象
	 * 
	 * @param context
	 *            发出请求的应用程序的Context
	 * @param pkgName
	 *            资源所在的包名
	 * @return 失败返回null
	 */
	public static Context createRemoteContext(Context context, String pkgName) {
		if (context == null || pkgName == null || "".equals(pkgName)) {
			return null;
		}
		Context remoteContext = null;
		try {
			// No flags: only the package's resources are read, so none of its code is loaded. A
			// package that is not installed throws NameNotFoundException, which is printed and
			// turned into null.
			remoteContext = context.createPackageContext(pkgName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return remoteContext;
	}

	/**
	 * 通过文件获取Uid
	 * 
	 * @param is
	 *            包含Uid的文件流
	 * @return Uid
	 */
	public static String getUidFromFile(InputStream is) {
		// Returns "" when nothing is read or the read fails.
		String str = "";
		try {
			byte[] bytes = new byte[64];
			// A single read of at most 64 bytes, so longer content is cut off. The bytes are
			// decoded with the platform default charset and trimmed.
			int len = is.read(bytes);
			if (len > 0) {
				str = new String(bytes, 0, len).trim();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				// The stream is closed in every case, so callers must not use it afterwards.
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return str;
	}
}
