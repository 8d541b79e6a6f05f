/*
 * Draws an ellipse inscribed in the rectangle spanned by two touched points. When unselected it is
 * filled with fillColor. When selected it is an outline with a midpoint handle. drawShape stores
 * the midpoint in points[2] and the bounding box in l, t, r and b, so hitTest's body check depends
 * on at least one earlier draw. hitTest sets hitState, and the next dragPoint reads it to pick
 * which point to move. drawLabel places the label and close icon next to one endpoint only while
 * the shape is selected.
 */
package com.seltarel.chartkit.drawline;

import unnamed.Logger;
import app.common.core.data.source.ChartDataSource;
import app.chart.core.drawline.DrawPoint;
import app.chart.core.drawline.base.BaseDrawLine;
import unnamed.Transformer;
import app.chart.core.helper.DrawLineManager;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ellevik.stockscreener.chart.model.ChartModel;

public class Oval extends BaseDrawLine {

    /**
     * Stays NONE when the body is hit, so dragPoint then returns false without moving anything.
     */
    public HitState hitState = HitState.NONE;

    /**
     * The bounding box from the last drawShape. Until the first draw, these fields are all 0, so
     * contains matches no touch.
     */
    public float l, t, r, b;

    @Override
    public boolean completeDrawing() {
        if (points[1] != null) {
            setSelected(false);
            return true;
        }
        return false;
    }

    @Override
    public void drawShape(Canvas canvas, Transformer densityUtils) {
        if (points[0] != null && points[1] != null) {
            DrawPoint p1 = points[0];
            DrawPoint p2 = points[1];
            DrawPoint p3 = points[2];
            if (p3 == null) {
                p3 = new DrawPoint();
            }
            p3.setX((p1.getX() + p2.getX()) / 2);
            p3.setY((p1.getY() + p2.getY()) / 2);
            points[2] = p3;

            canvas.save();
            mPaint.setColor(lineColor);

            // Min and max make the box valid whichever corner was touched first. Points (300,150)
            // and (100,50) give l=100, t=50, r=300, b=150.
            l = Math.min(p1.getX(), p2.getX());
            t = Math.min(p1.getY(), p2.getY());
            r = Math.max(p1.getX(), p2.getX());
            b = Math.max(p1.getY(), p2.getY());

            RectF rect = new RectF(l, t, r, b);
            // The selected and unselected branches draw different things: an outline with a
            // handle, or a fill without one. The paint colour is restored after the fill.
            if (selected) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(2);
                //绘制中点
                canvas.drawCircle(p3.getX(), p3.getY(), pointRadius, mPaint);
                // 绘制椭圆
                canvas.drawOval(rect, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
            } else {
                int preColor = mPaint.getColor();
                mPaint.setColor(fillColor); //区域内填充
                canvas.drawOval(rect, mPaint);
                mPaint.setColor(preColor);
            }

            canvas.restore();
        }

    }

    @Override
    public boolean dragPoint(float x, float y, ChartDataSource chartDataSource, ChartModel.Period period, Transformer densityUtils) {
        int index = 0;
        switch (hitState) {
            case POINT1:
                index = 0;
                break;
            case POINT2:
                index = 1;
                break;
            case POINT3:
                index = 2;
                if (points[2] != null && points[1] != null && points[0] != null) {
                    // A midpoint at (200, 100) dragged to (210, 120) shifts both corners by +10 in
                    // x and +20 in y.
                    float xDelta = x - points[2].getX();
                    float yDelta = y - points[2].getY();
                    points[0] = createPoint(points[0].getX() + xDelta, points[0].getY() + yDelta, chartDataSource, period, densityUtils);
                    points[1] = createPoint(points[1].getX() + xDelta, points[1].getY() + yDelta, chartDataSource, period, densityUtils);
                } else {
                    return false;
                }
                break;
            case CLOSE:
            case NONE:
                return false;
        }
        points[index] = createPoint(x, y, chartDataSource, period, densityUtils);
        return true;
    }

    @Override
    public void drawLabel(Canvas canvas) {
        if (!selected) return;
        if (!selected || points[0] == null || points[1] == null) return;

        canvas.save();

        Rect rect = new Rect();
        mPaint.getTextBounds(labelText, 0, labelText.length(), rect);
        int width = rect.width();

        float x;
        float y;
        x = points[0].getX();
        y = points[0].getY();
        // The label uses the first point unless it sits at or past a horizontal edge or the
        // position tests below hold, and then it uses the second point.
        if (
            (points[0].getX() <= 0) ||
            (points[0].getX()) >= (this.width - width) ||
            ((points[0].getY() < 0) && (points[1].getY() > 0)) ||
            ((points[1].getX() > 0) && (points[1].getX() < (2 * this.width/3))
            && (points[1].getX() < points[0].getX()) && (points[1].getY() > 0) && (points[1].getY() < 380)) ||
            ((points[1].getX() > 0) && (points[1].getX() < (this.width - 200))
            && (points[1].getY() > 50) && (points[1].getY() < points[0].getY()))

        )
        {
            x = points[1].getX();
            y = points[1].getY();
        }

        // Moves the label left by the text width plus 150 when fewer than width + 100 pixels
        // remain to the right edge.
        if (this.width - x < width + 100) {
            x = x - width - 50 - 100;
        }
        Logger.d("getTextBounds", "x->" + x + ",y->" + y);

        float slessThanZero = (points[1].getY() - points[0].getY())/(points[1].getX() - points[0].getX());

        float textleft = x + 50;
        float textY;
        // The sign of the diagonal's slope decides whether the text sits 50 pixels above or below
        // the anchor.
        if (slessThanZero > 0) {
            textY = y - 50;
        }
        else {
            textY = y + 50;
        }
        Logger.d("getTextBounds", "top->" + rect.top);

        mPaint.setColor(labelBackgroundColor);
        // Records where the close icon is drawn, in the inherited closeX and closeY.
        closeX = textleft + width + 12.5f + 5;
        closeY = textY + rect.top * 1.0f / 2;
        canvas.drawRoundRect(textleft - 10, textY + rect.top - 5, 28 + (25 + textleft + width), textY + 5, 50, 50, mPaint);

        mPaint.setColor(textColor);
        canvas.drawText(labelText, textleft, textY, mPaint);
        canvas.drawBitmap(closeIcon, textleft + width + 10, textY + rect.top, mPaint);
        canvas.restore();
    }

    @Override
    public boolean hitTest(float x, float y) {
        hitState = HitState.NONE;
        if (!touchEnabled) {
            return false;
        }

        if (points[0] == null || points[1] == null) {
            return false;
        }

        for (int i = 0; i < 4; i++) {
            DrawPoint p = points[i];
            if (p == null) {
                continue;
            }
            if ((p.getX() - x) * (p.getX() - x) + (p.getY() - y) * (p.getY() - y) < 2200) {
                if (i==0) {
                    hitState = HitState.POINT1;
                } else if (i == 1){
                    hitState = HitState.POINT2;
                } else if (i == 2){
                    hitState = HitState.POINT3;
                }
                return true;
            }
        }

        if (contains(x, y)) {
            return true;
        }

        setSelected(false);
        return false;
    }

    /**
     * This tests the bounding rectangle, not the ellipse, so the corners outside the curve also
     * count. With the box 100 to 300 by 50 to 150, the point (105,55) hits. Edges are excluded.
     */
    public final boolean contains(float x, float y) {
        return  x > l && x < r
                && y > t && y < b;
    }

    public Oval () {
    }

    /**
     * The default label appends DrawLineManager's current index for type 9.
     */
    public Oval(String stockCode) {
        // Type 9 is used both for setType and for the DrawLineManager lookup.
        this("OVAL" + DrawLineManager.getInstance().getIndex(9), stockCode);
    }

    public Oval(String labelText, String stockCode) {
        this.stockCode = stockCode;
        setType(9);
        setUuid(labelText);
        setIndex(DrawLineManager.getInstance().getIndex(9));
    }

    private enum HitState {
        POINT1, POINT2, POINT3, CLOSE, NONE
    }
}
