package com.sytadex.go.launcherex.theme.cover.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 可绘制单元：绘制、设置颜色、释放图片
 */
public interface DrawableItem {

	public void doDraw(Canvas canvas);

	/**
	 * @param alpha 透明度 0-255
	 * @param scale 缩放
	 */
	public void doDraw(Canvas canvas, Paint paint, int alpha, float scale);

	/**
	 * 回收单元持有的图片
	 */
	public void cleanUp();

	/**
	 * 三个颜色值
	 */
	public void setColor(int[] color);
}
