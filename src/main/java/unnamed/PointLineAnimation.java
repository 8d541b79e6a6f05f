/*
 * An Animation that fades a line between two points by changing the alpha of its Paint. The
 * constructor stores the endpoints relative to their midpoint, so drawLine draws the line centred
 * on the canvas origin, and drawing it at its original place needs the canvas translated by
 * center. applyTransformation interpolates the alpha from mFromAlpha to mToAlpha, and
 * startAnimation sets those bounds before starting.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

/**
 * Description 点连线的动画
 */
public class PointLineAnimation extends Animation {
    /**
     * 画笔
     */
    public final Paint paint = new Paint();

    /**
     * 开始渐变透明度
     */
    public float mFromAlpha = 1f;

    /**
     * 结束渐变透明度
     */
    public float mToAlpha = 0.4f;

    /**
     * 线条的颜色
     */
    public int lineColor;

    /**
     * 两个点的中心点
     */
    public PointF center;

    /**
     * 起点相对中心点的坐标
     */
    public PointF offLeftTop;

    /**
     * 终点相对中心点的坐标
     */
    public PointF offRightBottom;

    /**
     * 闪烁性
     */
    public float jitter;

    public PointLineAnimation(int color, PointF start, PointF end, int lineColor, int lineWidth) {
        // The paint takes its colour from the lineColor argument through setColor below; the color
        // argument is only stored in the lineColor field.
        this.lineColor = color;
        // For example, start (0,0) and end (10,4) give center (5,2) and offsets (-5,-2) and (5,2).
        center = new PointF((start.x + end.x) / 2, (start.y + end.y) / 2);
        offLeftTop = new PointF(start.x - center.x, start.y - center.y);
        offRightBottom = new PointF(end.x - center.x, end.y - center.y);
        setColor(lineColor);
        setStrokeWidth(lineWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 绘制直线
     * @param canvas canvas
     */
    public void drawLine(Canvas canvas) {
        canvas.drawLine(offLeftTop.x, offLeftTop.y, offRightBottom.x, offRightBottom.y, paint);
    }


    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // With the defaults 1 and 0.4, the halfway point 0.5 gives alpha 0.7, which becomes paint
        // alpha 178.
        setAlpha(mFromAlpha + (mToAlpha - mFromAlpha) * interpolatedTime);
    }

    /**
     * 随机控制闪烁性
     */
    public void randomizeJitter(int maxRandomizeNum) {
        // nextInt returns 0 to max-1, so jitter ends up between 1 and max. max must be positive,
        // or nextInt throws.
        jitter = -(new Random().nextInt(maxRandomizeNum)) + maxRandomizeNum;
    }


    /**
     * alpha 值
     *
     * @param alpha alpha
     */
    public void setAlpha(float alpha) {
        // Alpha from 0 to 1 is scaled to 0–255 and truncated.
        paint.setAlpha((int) ((alpha * 0xFF)));
    }

    /**
     * 设置color值
     *
     * @param color color
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * 设置线宽
     *
     * @param lineWidth 点的线宽
     */
    public void setStrokeWidth(int lineWidth) {
        paint.setStrokeWidth(lineWidth);
    }

    /**
     * 开始动画
     *
     * @param fromAlpha 开始透明度
     * @param toAlpha 结束透明度
     */
    public void startAnimation(float fromAlpha, float toAlpha) {
        mFromAlpha = fromAlpha;
        mToAlpha = toAlpha;
        super.start();
    }

}
