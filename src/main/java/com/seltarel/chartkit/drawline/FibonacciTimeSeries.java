/*
 * Draws a Fibonacci time-zone tool: a segment between two touched points, plus vertical lines
 * whose chart-value spacing grows by 1, 1, 2, 3, 5, 8 and 13 from the left point. drawShape places
 * the lines and records their pixel x in levelXs, and it stores the segment midpoint in points[2].
 * hitTest later reads both. hitTest also sets hitState, which the following dragPoint call needs
 * in order to choose which point to move. drawLabel draws the label and close icon beside one
 * endpoint only while the shape is selected.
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

import com.ellevik.stockscreener.chart.model.ChartModel;

public class FibonacciTimeSeries extends BaseDrawLine {

    /**
     * Set only by hitTest. It stays NONE for hits on the segment or level lines, so those hits
     * report true but let dragPoint move nothing.
     */
    public HitState hitState = HitState.NONE;
    /**
     * Pixel x of each of the eight vertical lines, filled by drawShape. It keeps its earlier
     * values until the shape is drawn again.
     */
    public float[] levelXs = new float[8];

    /**
     * Drawing can only finish once the second point exists. Finishing also deselects the shape.
     */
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
        if (points[0] != null && points[1] != null){
            DrawPoint p1 = points[0];
            DrawPoint p2 = points[1];
            DrawPoint p3 = points[2];
            if (p3 == null) {
                p3 = new DrawPoint();
            }
            // The midpoint is rebuilt on every draw, so after any move of the endpoints the drag
            // handle stays centred on the segment.
            p3.setX((p1.getX() + p2.getX()) / 2);
            p3.setY((p1.getY() + p2.getY()) / 2);
            points[2] = p3;

            canvas.save();
            mPaint.setColor(lineColor);
            if (selected) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(2);
                canvas.drawCircle(p3.getX(), p3.getY(), pointRadius, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
            }

            //先绘制直线
            canvas.drawLine(p1.getX(), p1.getY(), p2.getX(), p2.getY(), mPaint);

            //初始线
            float[] p = new float[]{Math.min(p1.getX(), p2.getX()), p1.getY()};
            canvas.drawLine(p[0], -1000, p[0], 10000, mPaint);
            levelXs[0] = p[0]; //初始线

            //C间隔1格，然后绘制c线
            densityUtils.pixelsToValue(p);
            p[0] += 1;
            densityUtils.pointValuesToPixel(p);
            canvas.drawLine(p[0], -1000, p[0], 10000, mPaint);
            levelXs[1] = p[0]; //C线

            //D = C + 1
            densityUtils.pixelsToValue(p);
            p[0] += 1;
            densityUtils.pointValuesToPixel(p);
            canvas.drawLine(p[0], -1000, p[0], 10000, mPaint);
            levelXs[2] = p[0]; //D线


            //E = D + 2
            densityUtils.pixelsToValue(p);
            p[0] += 2;
            densityUtils.pointValuesToPixel(p);
            canvas.drawLine(p[0], -1000, p[0], 10000, mPaint);
            levelXs[3] = p[0]; //E线

            //F = E + 3
            densityUtils.pixelsToValue(p);
            p[0] += 3;
            densityUtils.pointValuesToPixel(p);
            canvas.drawLine(p[0], -1000, p[0], 10000, mPaint);
            levelXs[4] = p[0]; //F线

            //G = F + 5
            densityUtils.pixelsToValue(p);
            p[0] += 5;
            densityUtils.pointValuesToPixel(p);
            canvas.drawLine(p[0], -1000, p[0], 10000, mPaint);
            levelXs[5] = p[0]; //G线

            //H = G + 8
            densityUtils.pixelsToValue(p);
            p[0] += 8;
            densityUtils.pointValuesToPixel(p);
            canvas.drawLine(p[0], -1000, p[0], 10000, mPaint);
            levelXs[6] = p[0]; //H线

            //I = H + 13
            densityUtils.pixelsToValue(p);
            p[0] += 13;
            densityUtils.pointValuesToPixel(p);
            canvas.drawLine(p[0], -1000, p[0], 10000, mPaint);
            levelXs[7] = p[0]; //I线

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
                    // With a midpoint at (200, 100) and a touch at (230, 90), both endpoints shift
                    // by +30 in x and -10 in y.
                    float curRadious = x - points[2].getX();
                    float yDelta = y - points[2].getY();
                    points[0] = createPoint(points[0].getX() + curRadious, points[0].getY() + yDelta, chartDataSource, period, densityUtils);
                    points[1] = createPoint(points[1].getX() + curRadious, points[1].getY() + yDelta, chartDataSource, period, densityUtils);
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
        // Shows nothing unless the shape is selected and both endpoints exist.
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
        // The label anchors at the first point, and switches to the second point when the first
        // lies at or past either horizontal edge or the position tests below hold.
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

        // This keeps the text off the right edge. With a view width of 1080, a text width of 100
        // and x at 950, the gap is 130, which is less than 200, so x moves to 700.
        if (this.width - x < width + 100) {
            x = x - width - 50 - 100;
        }
        Logger.d("getTextBounds", "x->" + x + ",y->" + y);

        // A positive slope puts the text 50 pixels above the anchor, and any other slope puts it
        // 50 below.
        float slessThanZero = (points[1].getY() - points[0].getY())/(points[1].getX() - points[0].getX());

        float textleft = x + 50;
        float textY;
        if (slessThanZero > 0) {
            textY = y - 50;
        }
        else {
            textY = y + 50;
        }
        Logger.d("getTextBounds", "top->" + rect.top);

        mPaint.setColor(labelBackgroundColor);
        // The close icon's position is recorded in the inherited closeX and closeY. The rounded
        // background spans from 10 pixels left of the text to 53 pixels past its end, which covers
        // the icon.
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
            // The squared distance is compared with 2200, so no square root is taken. Only indexes
            // 0 to 2 set a hitState.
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

        float distance = distanceToLine(x, y);
        // The x check rejects touches more than 40 pixels left of the left endpoint, even when
        // they lie on the extended line.
        if (distance < 60 && (x + 40) > Math.min(points[0].getX(), points[1].getX())) {
            return true;
        }

        // Only the first six vertical lines are tested, so touches on the last two lines don't
        // hit.
        for (int i = 0; i < 6; i++) { //检测前6条时间线
            float xi = levelXs[i];
            if (Math.abs(x - xi) < 35) {
                return true;
            }
        }

        setSelected(false);
        return false;
    }

    /**
     * This returns the vertical gap between the touch and the line through both points, not the
     * perpendicular distance. For points (0,0) and (10,10), a touch at (5,8) gives 3.
     */
    public final float distanceToLine(float x, float y) {
        if (points[0] == null || points[1] == null) {
            return Float.MAX_VALUE;
        }
        // A vertical segment has no slope, so the horizontal gap is used instead.
        if (points[0].getX() == points[1].getX()) {
            // 斜率为空的情况，取水平距离
            return Math.abs(x - points[0].getX());
        }
        float slope = (points[1].getY() - points[0].getY()) / (points[1].getX() - points[0].getX());
        return Math.abs(y - x * slope - points[0].getY() + slope * points[0].getX());
    }

    public FibonacciTimeSeries () {
    }

    /**
     * The default label appends DrawLineManager's current index for type 10 to the tool's name.
     */
    public FibonacciTimeSeries(String stockCode) {
        // Type 10 is used both for setType and for the DrawLineManager lookup.
        this("Fibonacci Time Series" + DrawLineManager.getInstance().getIndex(10), stockCode);
    }

    public FibonacciTimeSeries(String labelText, String stockCode) {
        this.stockCode = stockCode;
        setType(10);
        setUuid(labelText);
        setIndex(DrawLineManager.getInstance().getIndex(10));
    }

    private enum HitState {
        POINT1, POINT2, POINT3, CLOSE, NONE
    }
}
