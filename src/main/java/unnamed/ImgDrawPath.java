/*
 * Holds one editing stroke: a Path with its mode, color and width. Every constructor chains to the
 * full one, which fills in DOODLE, red and 48 as defaults and gives a MOSAIC path an even-odd
 * fill. Each draw method draws only for its own mode, so a caller can pass every path to both and
 * each path is drawn once, using and changing the caller's Paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.evtanix.android.wencaiphotoedit.core.IMGMode;

public class ImgDrawPath {

	public Path path;
	/**
	 * These initial values are always overwritten, since every constructor ends in the full one.
	 */
	public IMGMode mode = IMGMode.NONE;
	public int color = Color.RED;
	public float strokeWidth = 48.0F;

	public ImgDrawPath() {
		this(new Path());
	}

	public ImgDrawPath(Path path) {
		this(path, IMGMode.DOODLE);
	}

	public ImgDrawPath(Path path, IMGMode mode) {
		this(path, mode, Color.RED);
	}

	public ImgDrawPath(Path path, IMGMode mode, int color) {
		this(path, mode, color, 48.0F);
	}

	public ImgDrawPath(Path path, IMGMode mode, int color, float strokeWidth) {

		this.path = path;
		this.mode = mode;
		this.color = color;
		this.strokeWidth = strokeWidth;

		// 马赛克模式下设置填充规则
		if (mode == IMGMode.MOSAIC) {
			this.path.setFillType(Path.FillType.EVEN_ODD);
		}

	}

	/**
	 * 
	 * 获取涂鸦画笔颜色
	 * 
	 * @return
	 */
	public int getColor() {
		return color;
	}

	/**
	 * 
	 * 获取画笔模式
	 * 
	 * @return
	 */
	public IMGMode getMode() {
		return mode;
	}

	/**
	 * 
	 * 获取画笔路径
	 * 
	 * @return
	 */
	public Path getPath() {
		return path;
	}

	/**
	 * 
	 * 获取画笔宽度
	 * 
	 * @return
	 */
	public float getStrokeWidth() {
		return strokeWidth;
	}

	/**
	 * 
	 * 绘制涂鸦
	 * 
	 * @param canvas
	 * @param paint
	 */
	public void drawDoodle(Canvas canvas, Paint paint) {
		if (mode == IMGMode.DOODLE) {
			paint.setColor(color);
			// Doodles use a width of 10 here; strokeWidth is applied only in drawMosaic.
			paint.setStrokeWidth(10);
			canvas.drawPath(path, paint);
		}
	}

	/**
	 * 
	 * 绘制马赛克
	 * 
	 * @param canvas
	 * @param paint
	 */
	public void drawMosaic(Canvas canvas, Paint paint) {
		if (mode == IMGMode.MOSAIC) {
			// The paint's color is left as the caller set it.
			paint.setStrokeWidth(strokeWidth);
			canvas.drawPath(path, paint);
		}
	}

	/**
	 * 
	 * 设置画笔颜色
	 * 
	 * @param color
	 */
	public void setColor(int color) {
		this.color = color;
	}

	/**
	 * 
	 * 设置画笔模式
	 * 
	 * @param mode
	 */
	public void setMode(IMGMode mode) {
		this.mode = mode;
	}

	/**
	 * 
	 * 设置画笔宽度
	 * 
	 * @param strokeWidth
	 */
	public void setStrokeWidth(float strokeWidth) {
		this.strokeWidth = strokeWidth;
	}

	/**
	 * 
	 * 用矩阵变换路径
	 * 
	 * @param matrix
	 */
	public void transform(Matrix matrix) {
		// Transforms the stored Path in place, so any other holder of the same Path sees the
		// change.
		path.transform(matrix);
	}
}
