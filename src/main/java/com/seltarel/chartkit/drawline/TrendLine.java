/*
 * Draws a trend line that starts at the leftmost of points[0] and points[1] and runs through the
 * other to the screen's right edge, with points[2] as a midpoint drag handle. drawShape recomputes
 * points[2] on each draw. hitTest sets hitState from the touched handle, and dragPoint moves
 * points according to it. While selected, drawLabel draws a label and stores its close icon
 * position in closeX and closeY for close taps. distanceToLine gives the vertical gap used to
 * accept touches on the line itself.
 */
package com.seltarel.chartkit.drawline;

import app.chart.core.drawline.DrawPoint;
import app.chart.core.drawline.base.BaseDrawLine;
import unnamed.Transformer;
import app.chart.core.helper.DrawLineManager;
import app.common.core.data.source.ChartDataSource;
import unnamed.Logger;
import unnamed.ScreenUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.chart.model.ChartModel;

/**
 * 趋势线
 */
public class TrendLine extends BaseDrawLine {

    /**
     * hitTest sets POINT1 to POINT3 for the three handles; CLOSE is not set in this class.
     */
    private enum HitState {
        POINT1,
        POINT2,
        POINT3,
        CLOSE,
        NONE,
    }

    public HitState hitState = HitState.NONE;

    public TrendLine() {}

    /**
     * Id prefix plus the manager's index for type 1, the type this class registers with.
     */
    public TrendLine(String stockCode) {
        this("TrendLine" + DrawLineManager.getInstance().getIndex(1), stockCode);
    }

    public TrendLine(String uuId, String stockCode) {
        this.stockCode = stockCode;
        setType(1);
        setUuid(uuId);
        setIndex(DrawLineManager.getInstance().getIndex(1));
    }

    /**
     * Complete once the second point exists; completion deselects.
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

            // Orders the two points by x so the drawn line always begins at the left one; equal x
            // puts points[1] first.
            DrawPoint targetPoint0 = null;
            DrawPoint targetPoint1 = null;
            if (point0.getX() < point1.getX()) {
                targetPoint0 = point0;
                targetPoint1 = point1;
            } else {
                targetPoint0 = point1;
                targetPoint1 = point0;
            }


            // 右边点坐标
            int endX = ScreenUtils.getScreenWidth(HexinApplication.getInstance());
            float[] endPoint = null;

            // Equal x would divide by zero, so a vertical pair is drawn only as the segment
            // between the two points.
            if (point0.getX() != point1.getX()) {
                float k;
                //求画右边的点的坐标，采用直线解析式 y = kx + b
                k = (point1.getY() - point0.getY()) / (point1.getX() - point0.getX());

                // The end x is the screen width, not the view's width field, and y follows y = y0
                // + k(x - x0). Example: (100, 200) and (200, 300) give k = 1 and, on a 1080 px
                // screen, an end at (1080, 1180).
                endPoint = new float[]{endX, point0.getY() + k * (endX - point0.getX())};
            } else {
                // 斜率为空的情况
                endPoint = new float[]{targetPoint1.getX(), targetPoint1.getY()};
            }

            canvas.save();
            mPaint.setColor(lineColor);

            if (selected) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(2f);
                canvas.drawCircle(point2.getX(), point2.getY(), pointRadius, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
            }

            canvas.drawLine(targetPoint0.getX(), targetPoint0.getY(), endPoint[0], endPoint[1], mPaint);
            canvas.restore();
        }
    }


    /**
     * Dragging an end handle moves that point to the touch. Dragging the midpoint first shifts
     * both ends by the touch's offset from it, which keeps slope and length, then puts the
     * midpoint at the touch. Returns false without a handle hit, or for the midpoint when any of
     * the three points is missing.
     */
    @Override
    public boolean dragPoint(float tmpX, float tmpY, ChartDataSource kLineSource, ChartModel.Period style, Transformer densityUtils) {
        int dragIndex;
        if (hitState == HitState.POINT1) {
            dragIndex = 0;
        } else if (hitState == HitState.POINT2) {
            dragIndex = 1;
        } else if (hitState == HitState.POINT3) {
            if (this.points[2] == null || this.points[1] == null || points[0] == null) {
                return false;
            }
            float dx = tmpX - this.points[2].getX();
            float dy = tmpY - this.points[2].getY();
            this.points[0] = createPoint(this.points[0].getX() + dx, this.points[0].getY() + dy, kLineSource, style, densityUtils);
            this.points[1] = createPoint(this.points[1].getX() + dx, this.points[1].getY() + dy, kLineSource, style, densityUtils);
            dragIndex = 2;
        } else {
            return false;
        }
        this.points[dragIndex] = createPoint(tmpX, tmpY, kLineSource, style, densityUtils);
        return true;
    }


    /**
     * Drawn only while selected and with both points present.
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

        float p = 50;
        float x1 = points[0].getX();
        float y1 = points[0].getY();
        // Switches the label anchor to points[1] in three cases: points[0] is at or past the left
        // edge or within 100 px of the right edge; points[0] is above the top while points[1] is
        // below it; or points[1] lies between x 0 and width minus 200, more than 50 px down and
        // higher than points[0].
        if (points[0].getX() <= 0 || points[0].getX() >= (width - 100)
                || (points[0].getY() < 0 && points[1].getY() > 0)
                || points[1].getX() > 0 && points[1].getX() < (width - 200) && points[1].getY() > 50 && points[1].getY() < points[0].getY()
        ) {
            x1 = points[1].getX();
            y1 = points[1].getY();
        }

        float x = x1;
        // With fewer than textWidth + 100 px to the right edge, the label shifts left by textWidth
        // + 150, then the 50 px gap is added.
        if ((width - x) < (textWidth + 100)) {
            x = x - textWidth - 50 - 100;
        }

        Logger.d("getTextBounds", "x->" + x + ",y->" + y1);

        x += p;

        // This is float division, so equal x yields an infinite or NaN slope rather than an
        // exception. A positive slope (line going down to the right on screen) puts the label 50
        // px above the anchor, otherwise 50 px below.
        float k = (points[1].getY() - points[0].getY()) / (points[1].getX() - points[0].getX());
        float y = k > 0 ? y1 - 50 : y1 + 50;


        Logger.d("getTextBounds", "top->" + rect.top);


        mPaint.setColor(labelBackgroundColor);
        canvas.drawRoundRect(x - 10, y + rect.top - 5, x + textWidth + 25 + 28, y + 5, 50, 50, mPaint);

        mPaint.setColor(textColor);
        canvas.drawText(labelText, x, y, mPaint);

        // 画图标
        canvas.drawBitmap(closeIcon, x + textWidth + 10, y + rect.top, mPaint);

        // Close icon position for close taps; rect.top is negative, so closeY sits half the text
        // height above the baseline.
        closeX = (x + textWidth + 12.5f) + 5;
        closeY =  rect.top * 1f / 2 + y;

        canvas.restore();


    }

    /**
     * Touches within about 47 px of a handle record it; index 3 is checked but leaves hitState
     * NONE. Otherwise a touch within 60 px vertically of the line counts only if it is no more
     * than 40 px left of the leftmost point, since the line extends only rightwards. Anything else
     * deselects.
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
        if (distanceToLine(tmpX, tmpY) < 60) {
            if (tmpX + 40 > Math.min(this.points[0].getX(), this.points[1].getX())) {
                return true;
            }
        }
        setSelected(false);
        return false;
    }

    /**
     * Returns Float.MAX_VALUE when a point is missing, and the horizontal gap for a vertical pair.
     */
    public final float distanceToLine(float x, float y) {
        float distance = Float.MAX_VALUE;
        if (points[0] == null || points[1] == null) {
            return distance;
        }

        if (points[0].getX() == points[1].getX()) {
            // 斜率为空的情况，取水平距离
            return Math.abs(x - points[0].getX());
        }

        //求出斜率
        float k = (points[1].getY() - points[0].getY()) / (points[1].getX() - points[0].getX());

        // Vertical gap between the touch and the line's y at the touch x, that is y minus (y0 +
        // k(x - x0)). Example: for a line through (0, 0) and (100, 100), a touch at (50, 80) gives
        // 80 - 50 = 30.
        return Math.abs(y - k * x - points[0].getY() + k * points[0].getX());
    }

}
