/*
 * Loads a font from a raw resource by way of a copy on external storage, recycles bitmaps, and
 * decodes raw resources into bitmaps. createTypeface copies the font once into a directory named
 * after the package and reuses that .ttf on later calls. decodeStream falls back to the shared
 * options in Values, which stay null until Values.initValues has run.
 */
package com.evrotia.goscreenlock.bigtheme.venus.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 
 * <br>
 * 类描述: 工具类
 * 
 */
public class Util {
	/**
	 * <br>功能简述:引用sd卡里面的字体，不存在时从raw资源复制到sd卡
	 * @param context
	 * @param fileName
	 */
	public static Typeface createTypeface(Context context, String fileName) {

		Typeface typeface = null;
		try {
			// The font cache lives on external storage, so a null typeface is returned when it is
			// not mounted.
			if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				return typeface;
			}
			File sdcard = Environment.getExternalStorageDirectory();

			// A missing resource yields 0; openRawResource then throws
			// Resources.NotFoundException, and the outer catch turns that into a null result.
			int rawId = context.getResources().getIdentifier(
					context.getPackageName() + ":raw/" + fileName, null, null);

			File cacheDir = new File(sdcard, context.getPackageName());
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
			File fontFile = new File(cacheDir, fileName + ".ttf");

			// An existing file is reused as it is, with no check of its content.
			if (fontFile.exists()) {
				return Typeface.createFromFile(fontFile);
			} else {
				FileOutputStream fos = null;//字体文件流
				InputStream is = null;//原始字体文件流
				try {
					fos = new FileOutputStream(fontFile);
					is = context.getResources().openRawResource(rawId);
					// The buffer is sized by available(), and the loop writes chunks until read
					// returns 0 or -1.
					byte[] buffer = new byte[is.available()];
					int len;
					while ((len = is.read(buffer)) > 0) {
						fos.write(buffer, 0, len);
					}
					fos.flush();
				} catch (IOException e) {
					e.printStackTrace();
					// A failed copy is deleted and returns null, but the finally block still closes
					// both streams first.
					fontFile.delete();
					return typeface;
				} finally {
					try {
						if (is != null)
							is.close();
						if (fos != null)
							fos.close();
					} catch (IOException e) {
						e.printStackTrace();
						// A failure while closing also deletes the file, so a partial copy is not
						// picked up on the next call.
						fontFile.delete();
						return typeface;
					}
				}
				// Reached only after a full copy and a clean close.
				typeface = Typeface.createFromFile(fontFile);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return typeface;
	}

	/**
	 * Recycles the drawable's bitmap, so neither the drawable nor that bitmap may be drawn
	 * afterwards; null inputs are ignored.
	 */
	public static void destroyDrawable(BitmapDrawable drawable) {
		if (drawable != null) {
			Bitmap bmp = drawable.getBitmap();
			if (bmp != null) {
				bmp.recycle();
			}
		}
	}

	public static void destroyBitmap(Bitmap bitmap) {
		if (bitmap != null) {
			bitmap.recycle();
		}
	}

	/**
	 * Null options are replaced by the shared Values.sOpts, and the stream is closed in finally
	 * even when decoding throws.
	 */
	public static Bitmap decodeStream(Context context, int resId, BitmapFactory.Options opts) {
		if (opts == null) {
			opts = Values.sOpts;
		}
		InputStream is = context.getResources().openRawResource(resId);
		try {
			return BitmapFactory.decodeStream(is, null, opts);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
