/*
 * Draws a regression channel: a centre line between two endpoints and two parallel lines offset
 * vertically by channelOffset pixels. dragPoint moves an endpoint or the midpoint handle, then
 * calls computeRegression. computeRegression fits a least-squares slope to close prices over the
 * bars between the endpoints, moves the endpoint prices onto the fit, and sets channelOffset to
 * one price standard deviation converted to pixels. drawShape uses channelOffset and writes the
 * midpoint into points[2], and hitTest records the touched handle in hitState for the next drag.
 * The public fields aX, aY, stdX, stdY and k keep the results of the last fit.
 */
package com.seltarel.chartkit.drawline;

import unnamed.Logger;
import unnamed.ScreenUtils;
import app.common.core.data.source.ChartDataSource;
import unnamed.Transformer;
import app.chart.core.helper.DrawLineManager;
import app.chart.core.drawline.DrawPoint;
import app.chart.core.drawline.base.BaseDrawLine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.chart.data.KlineChartData;
import com.ellevik.stockscreener.chart.model.ChartModel;

public class RegressionChannel extends BaseDrawLine {


    /**
     * Set by hitTest and read by dragPoint; NONE makes dragPoint return false.
     */
    public HitState hitState = HitState.NONE;

    public RegressionChannel() {
    }

    @Override
    public boolean completeDrawing() {
        // Drawing is complete once the second endpoint exists; deselecting hides the handle and
        // label.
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
            // Each frame recomputes the handle as the endpoints' midpoint, reusing the existing
            // object when there is one.
            if (p3 == null) p3 = new DrawPoint();
            p3.setX((p1.getX() + p2.getX()) / 2);
            p3.setY((p1.getY() + p2.getY()) / 2);
            points[2] = p3;
            canvas.save();
            mPaint.setColor(selectedColor);

            if (selected) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(2);
                canvas.drawCircle(p3.getX(), p3.getY(), pointRadius, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
            }
            //中心线
            canvas.drawLine(p1.getX(), p1.getY(), p2.getX(), p2.getY(), mPaint);
            //上差线
            canvas.drawLine(p1.getX(), p1.getY() + channelOffset, p2.getX(), p2.getY() + channelOffset, mPaint);
            //下差线
            canvas.drawLine(p1.getX(), p1.getY() - channelOffset, p2.getX(), p2.getY() - channelOffset, mPaint);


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
        } else {
            return false;
        }
        //如果移动的点为2
        if (index == 2) {
            if (points[0] != null && points[1] != null && points[2] != null) {
                float xOffset = x - points[2].getX();

                DrawPoint p1 = createPoint(points[0].getX() + xOffset, y, chartDataSource, period, formatter);
                // When createPoint leaves a pending timestamp, it is promoted to the timestamp and
                // the pending fields are cleared. The bar index is looked up from the date key,
                // and when it is found (ix >= 0) the point snaps to that bar's pixel position (ix
                // + iconOffset) at its price.
                if (p1.getPendingTimestamp() != 0) {
                    p1.setTimestamp(p1.getPendingTimestamp());
                    p1.setPendingTimestamp(0);
                    p1.setPendingIndex(0);
                    int ix = chartDataSource.findIndex(KlineChartData.millisToDateKey(p1.getTimestamp(), period), period);
                    p1.setIndex(ix);
                    if (ix >= 0) {
                        float[] pts = new float[]{ix + iconOffset, p1.getPrice()};
                        formatter.pointValuesToPixel(pts);
                        p1.setX(pts[0]);
                        p1.setY(pts[1]);
                    }

                    // The other points shift by the snapped displacement rather than the raw one,
                    // and they are computed from the old points[0] before it is replaced.
                    points[1] = createPoint(points[1].getX() + (p1.getX() - points[0].getX()), y, chartDataSource, period, formatter);
                    points[2] = createPoint(points[2].getX() + (p1.getX() - points[0].getX()), y, chartDataSource, period, formatter);
                    points[0] = createPoint(p1.getX(), y, chartDataSource, period, formatter);
                } else {
                    // If the first endpoint produced no pending timestamp, the same snapping is
                    // tried on the second endpoint.
                    float offset = x - points[2].getX();
                    DrawPoint p2 = createPoint(points[1].getX() + offset, y, chartDataSource, period, formatter);
                    if (p2.getPendingTimestamp() != 0) {
                        p2.setTimestamp(p2.getPendingTimestamp());
                        p2.setPendingTimestamp(0);
                        p2.setPendingIndex(0);
                        int ix = chartDataSource.findIndex(KlineChartData.millisToDateKey(p2.getTimestamp(), period), period);
                        p2.setIndex(ix);
                        if (ix >= 0) {
                            float[] pts = new float[]{ix + iconOffset, p2.getPrice()};
                            formatter.pointValuesToPixel(pts);
                            p2.setX(pts[0]);
                            p2.setY(pts[1]);
                        }

                        points[2] = createPoint(points[2].getX() + (p2.getX() - points[1].getX()), y, chartDataSource, period, formatter);
                        points[0] = createPoint(points[0].getX() + (p2.getX() - points[1].getX()), y, chartDataSource, period, formatter);
                        points[1] = createPoint(p2.getX(), y, chartDataSource, period, formatter);
                    } else {
                        // Both offsets are equal because points[2] is replaced last; both
                        // endpoints shift by the raw x delta and the handle takes the touch point.
                        float xOffsetP1 = x - points[2].getX();
                        points[1] = createPoint(points[1].getX() + xOffsetP1, y, chartDataSource, period, formatter);
                        float xOffsetP2 = x - points[2].getX();
                        points[0] = createPoint(points[0].getX() + xOffsetP2, y, chartDataSource, period, formatter);
                        points[2] = createPoint(x, y, chartDataSource, period, formatter);
                    }
                }
            } else {
                return false;
            }
        } else {
            // An endpoint drag replaces only that point, promoting any pending timestamp the same
            // way.
            DrawPoint pt = createPoint(x, y, chartDataSource, period, formatter);
            if (pt.getPendingTimestamp() != 0) {
                pt.setTimestamp(pt.getPendingTimestamp());
                pt.setPendingTimestamp(0);
                pt.setPendingIndex(0);
            }
            points[index] = pt;
        }
        //计算回归线
        computeRegression(chartDataSource, period, formatter);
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
        if (points[0].getX() <= 0 || points[0].getX() >= ScreenUtils.getScreenWidth(HexinApplication.getInstance())) {
            x = points[1].getX();
            y = points[1].getY();
        }

        // With less than textWidth + 100 px before width, the label moves left by textWidth + 150.
        if (width - x < textWidth + 100) {
            x = x - textWidth - 50 - 100;
        }
        //修改标记的位置
        Logger.d("getTextBounds", "x->" + x + ",y->" + y);
        // A positive pixel slope puts the text 50 px above the anchor; zero, negative or NaN puts
        // it 50 px below.
        float k = (points[1].getY() - points[0].getY()) / (points[1].getX() - points[0].getX());
        float textX = x + 50;
        float textY;
        textY = k > 0 ? y - 50 : y + 50;
        Logger.d("getTextBounds", "top->" + rect.top);
        mPaint.setColor(labelBackgroundColor);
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
        hitState = HitState.NONE;
        if (!touchEnabled) {
            return false;
        }

        if (points[0] == null || points[1] == null) return false;
        DrawPoint point;
        // A handle counts when its squared pixel distance is under 2200, about 46.9 px.
        for (int i = 0; i < 4; i++) {
            if ((point = points[i]) == null) continue;
            if ((point.getX() - x) * (point.getX() - x)
                + (point.getY() - y) * (point.getY() - y) < 2200) {
                if (i == 0)
                    hitState = HitState.POINT1;
                else if (i == 1)
                    hitState = HitState.POINT2;
                else if (i == 2)
                    hitState = HitState.POINT3;
                return true;
            }
        }

        // Being within 50 px vertically of the centre line selects the shape with hitState NONE,
        // so no drag follows; any other miss deselects.
        float distance = distanceToLine(x, y);
        if (distance < 50) return true;
        setSelected(false);
        return false;
    }

    /**
     * 点到直线 y=kx+b 的竖直距离
     */
    public final float distanceToLine(float tx, float ty) {
        float result = Float.MAX_VALUE;
        if (points[0] == null || points[1] == null) return result;
        float k = (points[1].getY() - points[0].getY()) / (points[1].getX() - points[0].getX());
        float b = points[0].getY() - k * points[0].getX();
        return Math.abs(ty - k * tx - b);
    }

    public RegressionChannel(String stockCode) {
        this("RegressionChannel" + DrawLineManager.getInstance().getIndex(7), stockCode);
    }

    public RegressionChannel(String key, String stockCode) {
        this.stockCode = stockCode;
        setType(7);
        setUuid(key);
        setIndex(DrawLineManager.getInstance().getIndex(7));
    }

    public void computeRegression(ChartDataSource chartDataSource, ChartModel.Period period, Transformer formatter) {
        if (points[0] == null || points[1] == null) return;
        Logger.d("REGRESSION_CHANNEL", "ponit" + points[0] + ",->" + points[1]);
        float p1x = points[0].getX(), p2x = points[1].getX();
        int p1Index = points[0].getIndex(), p2Index = points[1].getIndex();
        // Bar indices are put in ascending order, swapping the pixel x values with them; equal
        // indices leave the fit unchanged.
        if (p1Index > p2Index) {
            p1x = points[1].getX();
            p2x = points[0].getX();
            int index_t = p1Index;
            p1Index = p2Index;
            p2Index = index_t;
        } else if (p1Index == p2Index) {
            return;
        }

        // The bar count is inclusive, so indices 10 to 14 give n = 5.
        int n = p2Index - p1Index + 1;
        //梯度回归线
        aX = ((p1x + p2x) / 2);
        float pricesSum = 0;
        for (int i = p1Index; i <= p2Index; i++) {
            Logger.d("REGRESSION_CHANNEL", "index->" + i + ",value->" + chartDataSource.getCloseValue(i));
            pricesSum += chartDataSource.getCloseValue(i);
        }
        Logger.d("REGRESSION_CHANNEL", "startIndex->" + p1Index + ",endIndex->" + p2Index);
        aY = (pricesSum / n);
        double x_x2 = 0, y_y2 = 0;
        // The x deviations are in pixels and the y deviations in price, so k is price per pixel
        // and b is a price at pixel x = 0; stdX is only stored.
        for (int i = p1Index; i <= p2Index; i++) {
            float[] xy = new float[]{i, chartDataSource.getCloseValue(i)};
            formatter.pointValuesToPixel(xy);
            x_x2 += ((xy[0] - aX) * (xy[0] - aX));
        }

        stdX = Math.sqrt(x_x2 / n);
        //方差
        for (int i = p1Index; i <= p2Index; i++) {
            y_y2 += ((chartDataSource.getCloseValue(i) - aY) * (chartDataSource.getCloseValue(i) - aY));
        }
        //标准差
        stdY = Math.sqrt(y_y2 / n);
        float k = 0;
        for (int i = p1Index; i <= p2Index; i++) {
            float[] xy = new float[]{i, chartDataSource.getCloseValue(i)};
            formatter.pointValuesToPixel(xy);
            k += (xy[0] - aX) * (chartDataSource.getCloseValue(i) - aY);
        }
        // Least-squares slope: k = Σ(dx·dy) / Σdx².
        k = (float) (k / x_x2);
        this.k = k;
        Logger.d("REGRESSION_CHANNEL", "before p1->" + points[0] + " ,p2->" + points[1]);
        double b = aY - aX * k;
        //修改两端点价格，使其落在回归线上
        double y1 = k * points[0].getX() + b;
        points[0].setPrice((float) y1);
        double y2 = k * points[1].getX() + b;
        points[1].setPrice((float) y2);
        updatePointCoordinates(period, chartDataSource, formatter);
        Logger.d("REGRESSION_CHANNEL", "start->" + p1x + " ,end->" + p2x + " ,aX->" + aX + " ,aY->" + aY + " ,stdX->" + stdX + " ,stdY->" + stdY + "& k->" + k);
        // The channel width is the pixel y of (first endpoint price + stdY) at that endpoint's
        // index, minus the endpoint's pixel y.
        float[] xy = new float[]{points[0].getIndex(), points[0].getPrice() + (float) stdY};
        formatter.pointValuesToPixel(xy);
        channelOffset = xy[1] - points[0].getY();
    }

    /**
     * Results of the last computeRegression call, read by drawing and by callers.
     */
    public double aX;
    public double stdX;
    public double aY;
    public double stdY;
    public float k;
    public float channelOffset;

    private enum HitState {
        POINT1, POINT2, POINT3, CLOSE, NONE,
    }

}
