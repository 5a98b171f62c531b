package testsupport;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Predicate;

/** Finding, touching and drawing views, for the tests and the host runs. */
public final class TestViews {
	private TestViews() {
	}

	/** The first view of the type in the tree under v (v itself first, then depth first), or null. */
	public static <T> T find(View v, Class<T> type) {
		return find(v, type, found -> true);
	}

	/** The first view of the type that passes the test in the tree under v, as {@link #find(View, Class)}. */
	public static <T> T find(View v, Class<T> type, Predicate<? super T> test) {
		if (type.isInstance(v) && test.test(type.cast(v))) {
			return type.cast(v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T found = find(((ViewGroup) v).getChildAt(i), type, test);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Dispatches a touch event of the action at (x, y) to v; true when v handled it. */
	public static boolean touch(View v, int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		boolean handled = v.dispatchTouchEvent(e);
		e.recycle();
		return handled;
	}

	/** A finger put down at (fromX, y), moved through the middle to (toX, y) and lifted there. */
	public static void swipe(View v, int fromX, int toX, int y) {
		touch(v, MotionEvent.ACTION_DOWN, fromX, y);
		touch(v, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y);
		touch(v, MotionEvent.ACTION_MOVE, toX, y);
		touch(v, MotionEvent.ACTION_UP, toX, y);
	}

	/** v drawn into a new bitmap of its size. */
	public static Bitmap draw(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	/** Writes what the activity's window shows to a PNG file at path; returns the file, absolute. */
	public static File saveScreenshot(Activity activity, String path) throws IOException {
		Bitmap shot = draw(activity.getWindow().getDecorView());
		File file = new File(path).getAbsoluteFile();
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}
}
