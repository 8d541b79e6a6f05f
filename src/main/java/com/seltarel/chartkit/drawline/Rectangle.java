/*
 * Draws an axis-aligned rectangle on a chart from two corner points, and lets the user move either
 * corner or shift the whole shape. drawShape derives a midpoint handle into points[2] and caches
 * the normalised edges in left/top/right/bottom. contains reads those cached edges, so body hits
 * reflect the last drawn frame. hitTest records which handle was touched in hitState, and
 * dragPoint uses that value to move one corner or to translate both corners. When the shape is
 * selected, drawLabel places a label with a close icon near one of the corners.
 */
package com.seltarel.chartkit.drawline;

import unnamed.Logger;
import app.common.core.data.source.ChartDataSource;
import unnamed.Transformer;
import app.chart.core.helper.DrawLineManager;
import app.chart.core.drawline.DrawPoint;
import app.chart.core.drawline.base.BaseDrawLine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ellevik.stockscreener.chart.model.ChartModel;

public class Rectangle extends BaseDrawLine {

    /**
     * Written by hitTest and read by the next dragPoint; while it is NONE, dragging does nothing.
     */
    public HitState hitState = HitState.NONE;

    /**
     * Cached edges with left <= right and top <= bottom whatever direction the corners were
     * dragged; only drawShape assigns them.
     */
    public float left, top, right, bottom;

    private enum HitState {
        POINT1, POINT2, POINT3, CLOSE, NONE,
    }

    public Rectangle() {
    }

    @Override
    public boolean completeDrawing() {
        // Drawing ends only once the second corner exists, and deselecting makes the shape render
        // filled.
        if (points[1] != null) {
            setSelected(false);
            return true;
        }
        return false;
    }

    @Override
    public void drawShape(Canvas canvas, Transformer formatter) {
        if (points[0] != null && points[1] != null) {
            DrawPoint p1 = points[0], p2 = points[1], p3 = points[2];
            // The midpoint object is reused when present; corners (100,40) and (300,200) put the
            // handle at (200,120).
            if (p3 == null) p3 = new DrawPoint();
            p3.setX((p1.getX() + p2.getX()) / 2);
            p3.setY((p1.getY() + p2.getY()) / 2);
            points[2] = p3;
            canvas.save();
            mPaint.setColor(selectedColor);

            // For example p1 (300,200) and p2 (100,40) give left 100, top 40, right 300, bottom
            // 200.
            left = Math.min(p1.getX(), p2.getX());
            top = Math.min(p1.getY(), p2.getY());
            right = Math.max(p1.getX(), p2.getX());
            bottom = Math.max(p1.getY(), p2.getY());
            RectF rectF = new RectF(left, top, right, bottom);

            if (selected) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(2);
                canvas.drawCircle(p3.getX(), p3.getY(), pointRadius, mPaint);
                canvas.drawRect(rectF, mPaint);
                // The style goes back to FILL because drawLabel shares mPaint.
                mPaint.setStyle(Paint.Style.FILL);
            } else {
                //保存笔锋颜色
                int color = mPaint.getColor();
                mPaint.setColor(fillColor);
                canvas.drawRect(rectF, mPaint);
                mPaint.setColor(color);
            }
            canvas.restore();// 画布还原
        }
    }


    @Override
    public boolean dragPoint(float x, float y, ChartDataSource chartDataSource, ChartModel.Period period, Transformer formatter) {
        int index;
        if (hitState == HitState.POINT1) {
            index = 0;
        } else if (hitState == HitState.POINT2) {
            index = 1;
        } else if (hitState == HitState.POINT3) {
            index = 2;
            // Moving the handle translates both corners by the handle-to-touch offset; the handle
            // then takes the touch point, and the next drawShape recomputes it as the midpoint.
            if (points[2] != null && points[1] != null && points[0] != null) {
                //偏移量
                float xOffset = x - this.points[2].getX();
                float yOffset = y - this.points[2].getY();
                points[0] = createPoint(points[0].getX() + xOffset, points[0].getY() + yOffset, chartDataSource, period, formatter);
                points[1] = createPoint(points[1].getX() + xOffset, points[1].getY() + yOffset, chartDataSource, period, formatter);
            } else {
                return false;
            }
        } else {
            return false;
        }
        points[index] = createPoint(x, y, chartDataSource, period, formatter);
        return true;
    }

    @Override
    public void drawLabel(Canvas canvas) {
        if (!selected) return; // 仅在显示控制点时绘制标签
        if (points[0] == null || points[1] == null) return;
        canvas.save();
        Rect rect = new Rect();
        mPaint.getTextBounds(labelText, 0, labelText.length(), rect);
        int textWidth = rect.width();
        float x = points[0].getX();
        float y = points[0].getY();
        //修改图标坐标
        //判断是否靠屏幕左边的
        if (points[0].getX() <= 0 || points[0].getX() >= (width - textWidth)) {
            x = points[1].getX();
            y = points[1].getY();
        } else {
            if ((points[0].getY() < 0) && (points[1].getY() > 0)) {
                x = points[1].getX();
                y = points[1].getY();
            }
        }
        //判断是否靠屏幕右边
        if (points[1].getX() > 0 && points[1].getX() < width * 2 / 3) {
            if (points[1].getX() < points[0].getX()) {
                if (points[1].getY() > 0 && points[1].getY() < 380) {
                    x = points[1].getX();
                    y = points[1].getY();
                }
            }
        }
        if (points[1].getX() > 0 && points[1].getX() < width - 200) {
            if (points[1].getY() > 50 && points[1].getY() < points[0].getY()) {
                x = points[1].getX();
                y = points[1].getY();
            }
        }

        // With less than textWidth + 100 px to the right edge, the label moves left by textWidth +
        // 150.
        if (width - x < textWidth + 100) {
            x = x - textWidth - 50 - 100;
        }
        //修改标记的位置
        Logger.d("getTextBounds", "x->" + x + ",y->" + y);
        // The sign of the diagonal's slope puts the text 50 px above the anchor when k > 0 and 50
        // px below otherwise; equal x values make k infinite or NaN, and NaN falls to the below
        // case.
        float k = (points[1].getY() - points[0].getY()) / (points[1].getX() - points[0].getX());
        float textX = x + 50;
        float textY;
        textY = k > 0 ? y - 50 : y + 50;
        Logger.d("getTextBounds", "top->" + rect.top);
        mPaint.setColor(labelBackgroundColor);
        // The close-icon position is stored in shared fields so it can be checked after drawing.
        closeX = textX + textWidth + 12.5f + 5;
        closeY = rect.top * 1.0f / 2 + textY;
        canvas.drawRoundRect(textX - 10, textY + rect.top - 5, textX + textWidth + 25 + 28, textY + 5, 50, 50, mPaint);
        mPaint.setColor(textColor);
        canvas.drawText(labelText, textX, textY, mPaint);// 绘制文本
        canvas.drawBitmap(closeIcon, textX + textWidth + 10, textY + rect.top, mPaint);
        canvas.restore();// 画布还原
    }


    @Override
    public boolean hitTest(float x, float y) {
        // Reset on every call so a stale handle is never dragged.
        hitState = HitState.NONE;
        if (!touchEnabled) {
            return false;
        }

        if (points[0] == null || points[1] == null) return false;
        DrawPoint point;
        // A handle is hit when its squared distance is under 2200 (about 46.9 px); lower indices
        // win ties.
        for (int i = 0; i < 4; i++) {
            if ((point = points[i]) != null && ((point.getX() - x) * (point.getX() - x)
                + (point.getY() - y) * (point.getY() - y) < 2200)) {

                if (i == 0)
                    hitState = HitState.POINT1;
                else if (i == 1)
                    hitState = HitState.POINT2;
                else if (i == 2)
                    hitState = HitState.POINT3;


                return true;
            }
        }
        // A body hit returns true with hitState NONE, so it selects without enabling a drag; any
        // other miss deselects.
        if (contains(x, y))
            return true;
        setSelected(false);

        return false;
    }

    public final boolean contains(float x, float y) {
        // Strict comparisons exclude points lying exactly on an edge.
        if (x > left && x < right && y > top && y < bottom) {
            return true;
        }
        return false;
    }

    public Rectangle(String stockCode) {
        // The key is "Rectangle" plus the type-11 index from DrawLineManager, and the constructor
        // it delegates to queries that index again for setIndex.
        this("Rectangle" + DrawLineManager.getInstance().getIndex(11), stockCode);
    }

    public Rectangle(String key, String stockCode) {
        this.stockCode = stockCode;
        setType(11);
        setUuid(key);
        setIndex(DrawLineManager.getInstance().getIndex(11));
    }

}
