/*
 * A process-wide singleton that decodes named images and keeps them in an LRU cache sized in
 * bytes. Each getInstance call replaces the stored Resources with those of the latest context, and
 * later lookups use them.
 */
package com.sytadex.go.launcherex.theme.cover;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;

import java.io.IOException;
import java.io.InputStream;

/**
 * 主题图片：按名字解码本包 res/raw 下的图片（不按密度缩放）并缓存；缓存中已回收的图片重新解码
 */
public class ThemeBitmapManager {
	private static final String PACKAGE_NAME = "com.evrotia.goscreenlock.bigtheme.venus";
	private static ThemeBitmapManager sInstance;

	private Resources mResources;
	private LruCache<String, Bitmap> mCache;

	private ThemeBitmapManager() {
		// The budget is one eighth of the heap limit in bytes, the same unit as sizeOf: with a 64
		// MB limit, the 8 MB cache holds five 480x800 images at 4 bytes per pixel (1,536,000 bytes
		// each).
		mCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getRowBytes() * value.getHeight();
			}
		};
	}

	public static synchronized ThemeBitmapManager getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new ThemeBitmapManager();
		}
		sInstance.mResources = context.getResources();
		return sInstance;
	}

	/**
	 * @return raw/<name> 的图片，没有这个资源或解码失败时为 null
	 */
	public synchronized Bitmap getBitmap(String name) {
		Bitmap bitmap = mCache.get(name);
		if (bitmap != null && !bitmap.isRecycled()) {
			return bitmap;
		}
		int id = mResources.getIdentifier(name, "raw", PACKAGE_NAME);
		if (id == 0) {
			return null;
		}
		InputStream in = mResources.openRawResource(id);
		bitmap = BitmapFactory.decodeStream(in);
		try {
			in.close();
		} catch (IOException e) {
		}
		// A failed decode is not cached, so the next call tries again.
		if (bitmap != null) {
			mCache.put(name, bitmap);
		}
		return bitmap;
	}
}
