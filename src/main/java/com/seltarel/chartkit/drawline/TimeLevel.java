/*
 * Draws a time marker: a near-vertical line through the x positions of points[0] and points[1],
 * reaching from y -1000 to 10000, with points[2] kept as their midpoint and used as a drag handle.
 * drawShape recomputes points[2] each time it runs, and dragPoint reads it, so a drag is expected
 * only after a draw. hitTest records which handle was touched in hitState, and dragPoint acts on
 * that state. While selected, drawLabel stores the close icon position in closeX and closeY.
 */
package com.seltarel.chartkit.drawline;

import app.chart.core.drawline.DrawPoint;
import app.chart.core.drawline.base.BaseDrawLine;
import unnamed.Transformer;
import app.chart.core.helper.DrawLineManager;
import app.common.core.data.source.ChartDataSource;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.ellevik.stockscreener.chart.model.ChartModel;

/**
 * 时间级别
 */
public class TimeLevel extends BaseDrawLine {

    /**
     * POINT1 to POINT3 map to points[0] to points[2]; hitTest sets only those and NONE.
     */
    private enum HitState {
        POINT1,
        POINT2,
        POINT3,
        CLOSE,
        NONE,
    }

    public HitState hitState = HitState.NONE;

    public TimeLevel() {}

    /**
     * Id prefix plus the manager's index for type 12, the type this class registers with.
     */
    public TimeLevel(String stockCode) {
        this("TimeLevel" + DrawLineManager.getInstance().getIndex(12), stockCode);
    }

    public TimeLevel(String uuId, String stockCode) {
        this.stockCode = stockCode;
        setType(12);
        setUuid(uuId);
        setIndex(DrawLineManager.getInstance().getIndex(12));
    }

    /**
     * Both end points must exist before drawing counts as complete; completion deselects the line.
     */
    @Override
    public boolean completeDrawing() {
        if (points[1] != null) {
            setSelected(false);
            return true;
        }
        return false;
    }

    /**
     * Midpoint example: points at (100, 40) and (120, 400) give points[2] = (110, 220); the
     * existing object is reused when present.
     */
    @Override
    public void drawShape(Canvas canvas, Transformer densityUtils) {
        DrawPoint point0 = this.points[0];
        DrawPoint point1 = this.points[1];
        if (point0 != null && point1 != null) {
            //计算中间的点的位置
            DrawPoint point2 = this.points[2];
            if (point2 == null) {
                point2 = new DrawPoint();
            }
            point2.setX((point0.getX() + point1.getX()) / 2);
            point2.setY((point0.getY() + point1.getY()) / 2);
            this.points[2] = point2;
            canvas.save();
            mPaint.setColor(lineColor);


            if (selected) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(2f);
                canvas.drawCircle(point2.getX(), point2.getY(), pointRadius, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
            }
            // The y of both points is ignored, so the line spans far past any chart height; only
            // the x values set its position and tilt.
            canvas.drawLine(point0.getX(), -1000, point1.getX(), 10_000, mPaint);
            canvas.restore();
        }
    }


    /**
     * dx is the touch's horizontal offset from the midpoint handle, and every point is shifted by
     * it at the end, so any drag also slides the whole marker sideways.
     */
    @Override
    public boolean dragPoint(float tmpX, float tmpY, ChartDataSource kLineSource, ChartModel.Period style, Transformer densityUtils) {
        float dx = tmpX - this.points[2].getX();
        int dragIndex;

        // For the end handles, only the dragged point's y follows the touch.
        if (hitState == HitState.POINT1) {
            dragIndex = 0;
        } else if (hitState == HitState.POINT2) {
            dragIndex = 1;
        } else if (hitState == HitState.POINT3) {
            if (this.points[2] == null || this.points[1] == null || points[0] == null) {
                return false;
            }
            float dy = tmpY - this.points[2].getY();
            this.points[0] = createPoint(this.points[0].getX(), this.points[0].getY() + dy, kLineSource, style, densityUtils);
            this.points[1] = createPoint(this.points[1].getX(), this.points[1].getY() + dy, kLineSource, style, densityUtils);
            dragIndex = 2;
        } else {
            return false;
        }

        // Example: midpoint at x 100 and a touch at (130, 250) while dragging POINT1: points[0]
        // gets y 250, then all three points move 30 px right.
        this.points[dragIndex] = createPoint(this.points[dragIndex].getX(), tmpY, kLineSource, style, densityUtils);
        this.points[0] = createPoint(this.points[0].getX() + dx, this.points[0].getY(), kLineSource, style, densityUtils);
        this.points[1] = createPoint(this.points[1].getX() + dx, this.points[1].getY(), kLineSource, style, densityUtils);
        this.points[2] = createPoint(this.points[2].getX() + dx, this.points[2].getY(), kLineSource, style, densityUtils);

        return true;
    }


    /**
     * Drawn only while selected, anchored at points[0], or at points[1] when points[0] is within
     * 100 px of the top.
     */
    @Override
    public void drawLabel(Canvas canvas) {
        if (!selected) {
            return;
        }

        if (points[0] == null || points[1] == null) {
            return;
        }
        canvas.save();

        Rect rect = new Rect();
        mPaint.getTextBounds(labelText, 0, labelText.length(), rect);
        int textWidth = rect.width();

        // 50 px gap right of the anchor; when fewer than textWidth + 100 px remain to the right
        // edge, the label shifts left by textWidth + 150 before the gap is added.
        float p = 50;
        float x1 = points[0].getX();
        float y1 = points[0].getY();
        if (points[0].getY() <= 100) {
            x1 = points[1].getX();
            y1 = points[1].getY();
        }
        float x = x1;
        if ((width - x) < (textWidth + 100)) {
            x = x - textWidth - 50 - 100;
        }

        x += p;
        // Placed 50 px above the anchor when its y exceeds 300, otherwise below it by the text
        // height plus 50.
        float y = y1 > 300 ? y1 - 50 : y1 + (rect.height() + 50);


        mPaint.setColor(labelBackgroundColor);
        canvas.drawRoundRect(x - 10, y + rect.top - 5, x + textWidth + 25 + 28, y + 5, 50, 50, mPaint);

        mPaint.setColor(textColor);
        canvas.drawText(labelText, x, y, mPaint);

        // 画图标
        canvas.drawBitmap(closeIcon, x + textWidth + 10, y + rect.top, mPaint);

        // Close icon position saved for close-tap checks; rect.top is negative, so closeY sits
        // half the text height above the baseline.
        closeX = (x + textWidth + 12.5f) + 5;
        closeY =  rect.top * 1f / 2 + y;


        canvas.restore();

    }

    /**
     * A touch within about 47 px of a handle (squared distance under 2200) records that handle;
     * index 3 is checked too but leaves hitState NONE. Otherwise a touch within 45 px of
     * points[0]'s x counts as a hit, and anything else deselects.
     */
    @Override
    public boolean hitTest(float tmpX, float tmpY) {
        hitState = HitState.NONE;
        if (!touchEnabled) {
            return false;
        }
        if (points[0] == null || points[1] == null) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            DrawPoint point = points[i];
            if (point != null) {
                float dx = point.getX() - tmpX;
                float dy = point.getY() - tmpY;
                if (dx * dx + dy * dy < 2200) {
                    if (i == 0) {
                        hitState = HitState.POINT1;
                    } else if (i == 1) {
                        hitState = HitState.POINT2;
                    } else if (i == 2) {
                        hitState = HitState.POINT3;
                    }
                    return true;
                }
            }
        }
        if (isNearVertical(tmpX, tmpY)) {
            return true;
        }
        setSelected(false);
        return false;
    }

    /**
     * Measures only the horizontal distance to points[0], so a touch at any height counts,
     * matching the line's full vertical span.
     */
    public final boolean isNearVertical(float tmpX, float tmpY) {
        if (this.points[0] != null && points[1] != null) {
            return Math.abs(tmpX - this.points[0].getX()) < 45;
        }
        return false;
    }
}
