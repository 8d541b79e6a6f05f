/*
 * Draws a line from the leftmost of two touched points out to the screen's right edge, extending
 * the slope the two points define. The midpoint is kept in points[2] as a drag handle. drawShape
 * refreshes the midpoint, and dragPoint reads it before anything else. hitTest sets hitState for
 * the next dragPoint call and uses isNearLevel for touches along the line. drawLabel shows the
 * label and close icon only while the shape is selected.
 */
package com.seltarel.chartkit.drawline;

import unnamed.ScreenUtils;
import app.common.core.data.source.ChartDataSource;
import app.chart.core.drawline.DrawPoint;
import app.chart.core.drawline.base.BaseDrawLine;
import unnamed.Transformer;
import app.chart.core.helper.DrawLineManager;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.chart.model.ChartModel;

public class PriceLevel extends BaseDrawLine {

    private enum HitState {
        POINT1, POINT2, POINT3, CLOSE, NONE
    }

    public HitState hitState = HitState.NONE;

    public PriceLevel () {
    }

    public PriceLevel(String stockCode) {
        // The default label appends DrawLineManager's current index for type 2.
        this("PriceLevel" + DrawLineManager.getInstance().getIndex(2), stockCode);
    }

    public PriceLevel(String labelText, String stockCode) {
        this.stockCode = stockCode;
        setType(2);
        setUuid(labelText);
        setIndex(DrawLineManager.getInstance().getIndex(2));
    }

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
            DrawPoint p3 = points[2];     //中点，用于拖动

            if (p3 == null) {
                p3 = new DrawPoint();
            }
            p3.setX((p1.getX() + p2.getX()) / 2);
            p3.setY((p1.getY() + p2.getY()) / 2);
            points[2] = p3;

            DrawPoint p;    //绘制水平线
            if (p1.getX() < p2.getX()) {
                p = p1; //p 是x较小的点，作为水平线的起始点
            } else {
                p = p2;
            }
            int screenWidth = ScreenUtils.getScreenWidth(HexinApplication.getInstance());   //获取屏幕的宽度
            // This extends the line through p1 to the screen width. With p1 (100,200), p2
            // (200,300) and a width of 1080, the y becomes 200 + 980 × 100 / 100 = 1180. When the
            // two x values match, p1's y is used so that nothing divides by zero.
            float horizontalY = p2.getX() == p1.getX() ? p1.getY() : p1.getY()+(screenWidth-p1.getX())*(p2.getY()-p1.getY())/(p2.getX() - p1.getX());
            float[] horizontalPoint = new float[]{screenWidth, horizontalY};

            canvas.save();
            mPaint.setColor(lineColor);
            if (selected) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(2);
                canvas.drawCircle(p3.getX(), p3.getY(), pointRadius, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
            }
            canvas.drawLine(p.getX(), p.getY(), horizontalPoint[0], horizontalPoint[1], mPaint);
            canvas.restore();
        }

    }

    @Override
    public boolean dragPoint(float x, float y, ChartDataSource chartDataSource, ChartModel.Period period, Transformer densityUtils) {

        // Every drag moves all three points vertically by the touch's offset from the midpoint. A
        // midpoint y of 200 and a touch at y 230 shift each point down by 30.
        float yDelta = y - points[2].getY();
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
                    float xDelta = x - points[2].getX();
                    // A midpoint drag also shifts both endpoints sideways. Their y is changed only
                    // by the common shift below.
                    points[0] = createPoint(points[0].getX() + xDelta, points[0].getY(), chartDataSource, period, densityUtils);
                    points[1] = createPoint(points[1].getX() + xDelta, points[1].getY(), chartDataSource, period, densityUtils);
                } else {
                    return false;
                }
                break;
            case CLOSE:
            case NONE:
                return false;
        }

        // The dragged point takes the touch x but keeps its own y. The shared vertical shift that
        // follows moves it along with the others.
        points[index] = createPoint(x, points[index].getY(), chartDataSource, period, densityUtils);
        points[0] = createPoint(points[0], points[0].getY() + yDelta, chartDataSource, period, densityUtils);
        points[1] = createPoint(points[1], points[1].getY() + yDelta, chartDataSource, period, densityUtils);
        points[2] = createPoint(points[2], points[2].getY() + yDelta, chartDataSource, period, densityUtils);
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
        // The first point anchors the label while its x is on screen. Otherwise the second point
        // is used.
        if ((points[0].getX() > 0) && (points[0].getX() < ScreenUtils.getScreenWidth(HexinApplication.getInstance())))
        {

        }
        else
        {
            x = points[1].getX();
            y = points[1].getY();
        }

        if (this.width - x < width + 100) {
            x = x - width - 50 - 100;
        }

        float textleft = x + 50;
        float textY;
        // Below y 300 the text sits 50 pixels above the anchor. Nearer the top it is pushed down
        // by its height plus 50 so it stays visible.
        if (y > 300) {
            textY = y - 50;
        }
        else {
            textY = y + (rect.height() + 50);
        }

        mPaint.setColor(labelBackgroundColor);
        // The close icon's position is recorded in the inherited closeX and closeY.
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

        //判断是否悬浮在点上
        for (int i = 0; i < 4; i++) {
            DrawPoint p = points[i];
            if (p == null) {
                continue;
            }
            if ((p.getX() - x) * (p.getX() - x) + (p.getY() - y) * (p.getY() - y) <
                    2200) {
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

        // 判断是否悬浮在线上
        if (isNearLevel(x, y)) {
            return true;
        }

        setSelected(false);
        return false;
    }
    /**
     * This compares the touch with the line's y at the touch's own x, using the same extension as
     * drawShape. Touches left of both points never count, and anything within 45 pixels vertically
     * does.
     */
    public final boolean isNearLevel(float x, float y) {
        if (points[0] == null || points[1] == null) {
            return false;
        }

        if(x < points[0].getX()&&x < points[1].getX()){ //两点左侧不算命中
            return false;
        }

        //计算水平线的Y轴
        float horizontalY = points[1].getX() == points[0].getX() ? points[0].getY()
                : points[0].getY() + (x - points[0].getX()) * (points[1].getY() - points[0].getY()) / (points[1].getX() - points[0].getX());
        float distanceToHorizontalLine = Math.abs(y - horizontalY);

        if (distanceToHorizontalLine < 45) {
            return true;
        }
        return false;
    }

}
