/*
 * Draws a Fibonacci spiral between two anchors as ten joined semicircles whose radii grow by the
 * first ten Fibonacci numbers, scaled to the anchor distance, along with the straight line between
 * the anchors. drawShape derives points[2] as the anchors' midpoint, which serves as the handle
 * that moves the whole figure. hitTest records the touched handle in hitState for dragPoint, and
 * counts a touch on the body when it is near the anchor line and inside the anchors' padded
 * bounding box. drawLabel places a name bubble with a close icon only while selected. Constructors
 * register the tool under type 13.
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
import android.graphics.RectF;

import com.ellevik.stockscreener.chart.model.ChartModel;

public class FibonacciSpiral extends BaseDrawLine {

    public HitState hitState = HitState.NONE;

    /**
     * drawShape reads exactly these ten entries, one per arc.
     */
    public float[] fibonacciSequence = new float[]{1,1,2,3,5,8,13,21,34,55};
    private enum HitState{
        POINT1,POINT2,
        POINT3,
        CLOSE,
        NONE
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
    public void drawShape(Canvas canvas, Transformer density) {
        if (points[1] != null && points[0] != null) {
            DrawPoint point1 = points[0], point2 = points[1];
            // The midpoint object is reused when present and stored back so hitTest and dragPoint
            // can grab it.
            DrawPoint centerPoint = points[2];
            if(centerPoint==null)
                centerPoint = new DrawPoint();
            centerPoint.setX((point1.getX()+point2.getX())/2);
            centerPoint.setY((point1.getY()+point2.getY())/2);
            this.points[2] = centerPoint;


            canvas.save();
            mPaint.setColor(this.lineColor);
            if(selected){
                mPaint.setStyle(Paint.Style.STROKE);

                mPaint.setStrokeWidth(2);
                canvas.drawCircle(centerPoint.getX(), centerPoint.getY(), pointRadius, mPaint);

                mPaint.setStyle(Paint.Style.FILL);
            }
            canvas.drawLine(point1.getX(), point1.getY(), point2.getX(), point2.getY(), mPaint);

            float lastOffX, lastOffY, radius;
            RectF rectF;
            DrawPoint spiralCenter = new DrawPoint();
            // The step unit is the anchor distance divided by ten, plus one; e.g. anchors 100 px
            // apart give deltaLen = 11.
            float deltaLen = (float) Math.sqrt((point1.getX() - point2.getX()) * (point1.getX() - point2.getX()) + (point1.getY() - point2.getY()) * (point1.getY() - point2.getY()))/10+1;
            double k;
            // A vertical connector has no finite slope, so k is given the largest double with the
            // sign of the y direction; atan then yields about ±90 degrees.
            if(point2.getX() == point1.getX()){
                if(point2.getY() > point1.getY()){
                    k = Double.MAX_VALUE;
                }else{
                    k = -Double.MAX_VALUE;
                }
            }else{
                k = (point2.getY() - point1.getY()) / (point2.getX() - point1.getX());
            }

            float startAngle = (float) Math.toDegrees(Math.atan(k));
            mPaint.setStyle(Paint.Style.STROKE);
            float lastRadius = 0;
            boolean toLeft = false;
            // When points[0] is right of points[1], the spiral is mirrored by flipping the center
            // shifts and the arc start angles.
            if (point1.getX() > point2.getX()) {
                toLeft = true;
            }
            for (int i = 0; i < 10; i++) {
                // Each radius adds deltaLen·fib[i]/2; with deltaLen 11 the radii are 5.5, 11, 22,
                // 38.5, 66 and so on.
                radius = lastRadius+deltaLen*fibonacciSequence[i]/2;
                float offLen = radius - lastRadius;
                // 沿连线方向拆分出x、y方向的偏移
                lastOffX = (float)(offLen * 1.0f / (Math.sqrt(k * k + 1)));
                lastOffY = lastOffX;
                lastOffY *= k;
                // For a near-vertical line, k·k overflows and lastOffX becomes 0, so the y shift
                // is set directly to ±offLen based on the angle's sign.
                if (startAngle > 89.9999) {
                    lastOffY = radius - lastRadius;
                } else if (startAngle < -89.999) {
                    lastOffY = lastRadius - radius;
                }
                if (i == 0) {
                    spiralCenter = new DrawPoint();
                    spiralCenter.setX(point1.getX());
                    spiralCenter.setY(point1.getY());

                } else {
                    // Centers step back and forth along the line so each semicircle starts where
                    // the last ended; e.g. with u the unit direction, c0 = p1, r0 = 5.5, c1 =
                    // p1+5.5u, r1 = 11, and both arcs end at p1−5.5u.
                    if (i % 2 == 0) {
                        if (toLeft) {
                            spiralCenter.setX(spiralCenter.getX() + lastOffX);
                            spiralCenter.setY(spiralCenter.getY() + lastOffY);
                        } else {
                            spiralCenter.setX(spiralCenter.getX() - lastOffX);
                            spiralCenter.setY(spiralCenter.getY() - lastOffY);
                        }
                    } else {
                        if (toLeft) {
                            spiralCenter.setX(spiralCenter.getX() - lastOffX);
                            spiralCenter.setY(spiralCenter.getY() - lastOffY);
                        } else {
                            spiralCenter.setX(spiralCenter.getX() + lastOffX);
                            spiralCenter.setY(spiralCenter.getY() + lastOffY);
                        }
                    }
                }
                rectF = new RectF(spiralCenter.getX() - radius, spiralCenter.getY() - radius, spiralCenter.getX() + radius, spiralCenter.getY() + radius);

                // Each arc sweeps 180 degrees from the line's angle, and successive arcs start on
                // opposite sides, which makes the curve wind outward.
                if(i%2==0){
                    canvas.drawArc(rectF, toLeft?startAngle+180: startAngle, 180, false, mPaint);
                }else{
                    canvas.drawArc(rectF, toLeft?startAngle: startAngle+180, 180, false, mPaint);
                }
                lastRadius = radius;
            }

            // Fill style is restored because mPaint is shared with the label and selection
            // drawing.
            mPaint.setStyle(Paint.Style.FILL);
            canvas.restore();
        }
    }

    @Override
    public boolean dragPoint(float newX, float newY, ChartDataSource klineDataSource, ChartModel.Period currentPeriod, Transformer density) {

        // Same handle logic as the retracement tool: an anchor moves alone, while the midpoint
        // shifts both anchors by its offset and then becomes the touch position.
        int pointIndex = 0;
        if (hitState == HitState.POINT1) {
            pointIndex = 0;
        } else if (hitState == HitState.POINT2) {
            pointIndex = 1;
        }else if(hitState==HitState.POINT3){
            //移动整个点为了保证锚定所以要将所有点都加上偏移
            if (points[2] != null && points[1] != null && points[0] != null) {
                float offX = newX - points[2].getX();
                float offY = newY - points[2].getY();
                points[0] = createPoint(offX + points[0].getX(), offY + points[0].getY(), klineDataSource, currentPeriod, density);
                points[1] = createPoint(offX + points[1].getX(), offY + points[1].getY(), klineDataSource, currentPeriod, density);
                pointIndex = 2;
            }else{
                return false;
            }
        } else {
            return false;
        }
        points[pointIndex] = createPoint(newX, newY, klineDataSource, currentPeriod, density);

        return true;
    }

    @Override
    public void drawLabel(Canvas canvas) {
        if(this.points[0]==null||this.points[1]==null)return;
        if(!selected) return;
        canvas.save();
        Rect rect = new Rect();
        mPaint.getTextBounds(labelText,0,labelText.length(),rect);
        int textWidth = rect.width();
        float resultX = points[0].getX();
        float resultY = points[0].getY();
        //第一个点位置不便显示时改用第二个点
        if (this.points[0].getX() <= 0 || this.points[0].getX() >= this.width - textWidth
                || this.points[0].getY() < 0 && this.points[1].getY() > 0
                || this.points[1].getX() > 0 && this.points[1].getX() < this.width * 2 / 3 && this.points[1].getX() < this.points[0].getX() && this.points[1].getY() > 0 && this.points[1].getY() < 380
                || this.points[1].getX() > 0 && this.points[1].getX() < this.width - 200 && this.points[1].getY() > 50 && this.points[1].getY() < this.points[0].getY()) {
            resultX = points[1].getX();
            resultY = points[1].getY();
        }
        //显示文字标注
        if (width - resultX < textWidth + 100) {
            resultX = resultX - textWidth - 50 - 100;
        }

        // An infinite or NaN slope from equal anchor x values sends NaN to the +50 branch.
        float k = (points[1].getY() - points[0].getY()) / (points[1].getX() - points[0].getX());
        resultX = resultX + 50;
        if (k > 0) {

            resultY = resultY - 50;
        } else {
            resultY = resultY + 50;
        }

        mPaint.setColor(labelBackgroundColor);
        int padding = 10;
        canvas.drawRoundRect(resultX - padding, resultY + rect.top - 5, resultX + textWidth + 25 + 28, resultY + 5, 50, 50, mPaint);
        mPaint.setColor(textColor);
        canvas.drawText(labelText, resultX, resultY, mPaint);
        canvas.drawBitmap(closeIcon, resultX + textWidth + 10, resultY + rect.top, mPaint);

        // Records where the close icon was drawn.
        closeX = 12.5f + (resultX + textWidth) + 5;
        closeY = resultY + rect.top * 1f / 2;

        canvas.restore();
    }


    /**
     * 判断坐标是否在内容区域坐标范围内
     */
    @Override
    public boolean hitTest(float x, float y) {
        hitState = HitState.NONE;
        // 若是未选中状态，无法进行判断
        if (!touchEnabled) {
            return false;
        }

        // 两个点都存在时才进行判断
        if (points[0] != null && points[1] != null) {

            // 如果是选中状态，先判断用户是否点击了数据源配置的各个点的位置

            for (int i = 0; i < 4; i++) {
                DrawPoint point = points[i];
                if (point != null) {
                    float locX = point.getX();
                    float locY = point.getY();

                    // 如果距离小于配置的距离则认为点住了，直接返回
                    if ((locX - x) * (locX - x) + (locY - y) * (locY - y) < 220 * 10) {
                        if (i == 0) {
                            hitState = HitState.POINT1;
                        } else if (i == 1) {
                            hitState = HitState.POINT2;
                        }else if(i==2){
                            hitState = HitState.POINT3;
                        }
                        return true;
                    }
                }
            }

            // A body hit needs both conditions, so a touch on the line's extension beyond the
            // anchors is rejected; a miss deselects the tool.
            if (distanceToLine(x, y) < 60 && inBoundingBox(x, y)) {
                return true;
            }else{
                setSelected(false);
            }
        }


        return false;
    }


    /**
     * 点到两点连线在竖直方向上的距离 |y - (kx + b)|
     */
    public final float distanceToLine(float x, float y) {
        // Returns Float.MAX_VALUE when an anchor is missing, so such a touch can never count as
        // near the line.
        if(points[0]==null||points[1]==null)
            return Float.MAX_VALUE;
        if (points[0].getX() == points[1].getX()) {
            // 斜率为空的情况，取水平距离
            return Math.abs(x - points[0].getX());
        }
        float k = (points[1].getY() - points[0].getY()) / (points[1].getX() - points[0].getX());
        // Computes |y − (kx + b)| with b = y0 − k·x0; e.g. anchors (0,0) and (10,10), touch (5,8):
        // |8 − 5| = 3.
        return Math.abs(y - x * k - points[0].getY() + k * points[0].getX());
    }

    /**
     * Uses the anchors' rectangle padded by 20 px on each side; it assumes both anchors are
     * non-null, which hitTest checks before calling it.
     */
    public final boolean inBoundingBox(float x, float y) {
        DrawPoint a = points[0];
        DrawPoint b = points[1];
        float RADIUS = 20;
        float minX = Math.min(a.getX(), b.getX());
        float maxX = Math.max(a.getX(), b.getX());
        float minY = Math.min(a.getY(), b.getY());
        float maxY = Math.max(a.getY(), b.getY());
        if (x < minX - RADIUS) {
            return false;
        }
        if (x > maxX + RADIUS) {
            return false;
        }
        if (y < minY - RADIUS) {
            return false;
        }
        if (y > maxY + RADIUS) {
            return false;
        }
        return true;
    }

    public FibonacciSpiral(){
        super();
    }

    public FibonacciSpiral(String stockCode){
        // The default name appends DrawLineManager's counter for type 13.
        this("FibonacciSpiral"+DrawLineManager.getInstance().getIndex(13),stockCode);
    }

    public FibonacciSpiral(String name,String stockCode){
        super();
        this.stockCode = stockCode;
        // The type must match the key passed to DrawLineManager.getIndex.
        setType(13);
        setUuid(name);
        setIndex(DrawLineManager.getInstance().getIndex(13));
    }

}
