package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * 路径画笔
 */
public class StrokePathShape extends PaintedShape {
    public Path path;
    public int strokeWidth = 30;
    public int color = Color.BLUE;

    public StrokePathShape(Path path, Paint paint) {
        super(paint);
        this.path = path;
        initPaint();
    }

    /**
     * setFlags replaces every existing flag on paint with anti-alias only, so flags set on the
     * passed Paint are discarded.
     */
    public final void initPaint() {
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE); //style 风格

        paint.setAntiAlias(true); //抗锯齿
        paint.setStrokeJoin(Paint.Join.ROUND); //结合处为圆角
        paint.setStrokeCap(Paint.Cap.ROUND);

        /**
         * 路径效果
         * DashPathEffect：使用一系列线段来绘制路径
         * CornerPathEffect：把路径上的拐角替换成指定半径的圆弧
         */
        paint.setPathEffect(new CornerPathEffect(10));
    }

    @Override
    public void drawBackground(Canvas canvas) {

    }

    public void setColor(int color) {
        this.color = color;
    }

    public Path getPath() {
        return path;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * Starts a new subpath and collapses rect to a single point at (x, y).
     */
    public void moveTo(int x, int y) {
        path.moveTo(x, y);
        rect.set(x, y, x, y);
    }

    /**
     * Only right and bottom move to the latest point; left and top keep the start point.
     */
    public void lineTo(int x, int y) {
        path.lineTo(x, y);
        rect.right = x;
        rect.bottom = y;
    }

    @Override
    public void onSizeChanged(int viewWidth, int viewHeight) {

    }

    @Override
    public void draw(Canvas canvas) {
        // Width and color are applied on every draw, so setter changes show on the next draw.
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
