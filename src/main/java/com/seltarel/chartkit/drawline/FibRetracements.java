/*
 * Draws a Fibonacci retracement tool from two user-placed anchors. It draws horizontal lines from
 * the leftmost anchor's x to this.width at each anchor's y, at their midpoint, and at 38.2% and
 * 61.8% of the way from points[0] to points[1], plus a dashed connector between the anchors.
 * drawShape derives points[2] as the midpoint and caches leftX, topY, bottomY, level382Y and
 * level618Y. drawLabel and inBounds read those cached values, so they reflect the most recent
 * draw. hitTest records which handle was touched in hitState, and dragPoint reads it to move one
 * anchor or shift the whole figure by its midpoint. Constructors register the tool under type 5
 * with DrawLineManager.
 */
package com.seltarel.chartkit.drawline;

import app.chart.core.drawline.DrawPoint;
import app.chart.core.drawline.base.BaseDrawLine;
import unnamed.Transformer;
import app.chart.core.helper.DrawLineManager;
import app.common.core.data.source.ChartDataSource;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;

import com.ellevik.stockscreener.chart.model.ChartModel;

import java.text.DecimalFormat;
import java.util.Arrays;

public class FibRetracements extends BaseDrawLine {
    /**
     * Reset to NONE at the start of every hitTest call and read by dragPoint, so a drag acts on
     * whichever handle the latest hit test found.
     */
    public HitState hitState = HitState.NONE;
    /**
     * Cached by drawShape and read by drawLabel and inBounds; until the first draw they keep
     * Java's default of 0.
     */
    public float leftX;
    public float topY;
    public float bottomY;
    public float level382Y;
    public float level618Y;
    private enum HitState{
        POINT1,POINT2,
        POINT3,
        NORMAL_CONTENT,
        CLOSE,
        NONE
    }

    @Override
    public boolean completeDrawing() {
        //第三个点根据前两个点计算
        if (points[1] != null) {
            setSelected(false);
            return true;
        }
        return false;
    }

    @Override
    public void drawShape(Canvas canvas, Transformer densityUtils) {
        //point3:然前两个点的中点
        if (points[0] != null && points[1] != null) {
            canvas.save();

            mPaint.setColor(this.lineColor);
            DrawPoint point1 = points[0], point2 = points[1];
            // Every level line starts at the smaller anchor x, so the ladder extends rightwards
            // from the leftmost anchor.
            leftX = Math.min(points[0].getX(), points[1].getX());
            topY = Math.min(points[0].getY(), points[1].getY());
            bottomY = Math.max(points[0].getY(), points[1].getY());
            //左边界
            canvas.drawLine(leftX, point1.getY(), this.width, point1.getY(), this.mPaint);
            canvas.drawLine(leftX, point2.getY(), this.width, point2.getY(), this.mPaint);

            DrawPoint point3 = points[2];
            if (point3 == null) {
                point3 = new DrawPoint();
            }
            // The midpoint is written back into points[2] so hitTest and dragPoint can use it as
            // the handle that moves the whole figure.
            point3.setX((point1.getX() + point2.getX()) / 2);
            point3.setY((point1.getY() + point2.getY()) / 2);
            this.points[2] = point3;
            canvas.drawLine(leftX, point3.getY(), this.width, point3.getY(), this.mPaint);

            // Levels interpolate from points[0] toward points[1]; e.g. y0=100, y1=300 gives
            // level382Y=176.4 and level618Y=223.6, and if the anchors are swapped the levels flip
            // accordingly.
            level382Y = points[0].getY() + (points[1].getY() - points[0].getY()) * 0.382f;
            level618Y = points[0].getY() + (points[1].getY() - points[0].getY()) * 0.618f;
            canvas.drawLine(leftX, level382Y, this.width, level382Y, this.mPaint);
            canvas.drawLine(leftX, level618Y, this.width, level618Y, this.mPaint);

            if(selected){
                mPaint.setStyle(Paint.Style.STROKE);

                mPaint.setStrokeWidth(2);
                canvas.drawCircle(point3.getX(), point3.getY(), pointRadius, mPaint);

                mPaint.setStyle(Paint.Style.FILL);
            }
            // The previous path effect is saved and put back after the dashed connector, since
            // canvas.restore does not undo changes made to the Paint.
            PathEffect effect = mPaint.getPathEffect();
            mPaint.setPathEffect(new DashPathEffect(new float[]{4.0f, 4.0f}, 0));
            canvas.drawLine(point1.getX(), point1.getY(), point2.getX(), point2.getY(), mPaint);
            canvas.restore();
            mPaint.setPathEffect(effect);
        }
    }

    @Override
    public boolean dragPoint(float newX, float newY, ChartDataSource klineDataSource, ChartModel.Period currentPeriod, Transformer density) {

        // Any hitState other than POINT1, POINT2 or POINT3 means no handle was grabbed, so the
        // drag is rejected with false.
        int pointIndex = 0;
        if (hitState == HitState.POINT1) {
            pointIndex = 0;
        } else if (hitState == HitState.POINT2) {
            pointIndex = 1;
        }else if(hitState==HitState.POINT3){
            //移动整个图形为了保证锚定所以要将所有点都加上偏移
            if (points[2] != null && points[1] != null && points[0] != null) {
                // Shifts both anchors by the handle's movement, e.g. midpoint (50,50) dragged to
                // (60,45) gives an offset of (10,-5) applied to each anchor.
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
        // For POINT3 the touch position becomes points[2]; this equals the midpoint of the shifted
        // anchors, which drawShape recomputes anyway.
        points[pointIndex] = createPoint(newX, newY, klineDataSource, currentPeriod, density);

        return true;
    }

    @Override
    public void drawLabel(Canvas canvas) {
        if(points[0]==null||points[1]==null)return;
        Rect rect = new Rect();
        float textSize = mPaint.getTextSize();
        canvas.save();
        // Labels use half the paint's text size; the original size is restored after
        // canvas.restore because the canvas does not track Paint state.
        mPaint.setTextSize(textSize/2);
        // Percent labels follow screen position rather than anchor order: 0% sits on the lower
        // line (bottomY) and 100% on the upper one (topY).
        canvas.drawText("0.00%",leftX, bottomY,mPaint);
        canvas.drawText("100.00%",leftX, topY,mPaint);
        canvas.drawText("50.00%",leftX, points[2].getY(),mPaint);
        canvas.drawText("61.80%", leftX, Math.min(level382Y, level618Y),mPaint);
        canvas.drawText("38.20%",leftX, Math.max(level382Y, level618Y),mPaint);
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        //时间太小显示右边不够显示，所以都不显示了
        String price = decimalFormat.format(this.points[0].getPrice());
        mPaint.getTextBounds(price,0,price.length(),rect);
        // Prices are drawn at this.width minus three times the width of points[0]'s price text,
        // and all five are skipped if that column would not be to the right of leftX. They use the
        // same 0.382/0.618 interpolation between anchor prices as the y levels.
        if(this.width - rect.width() *3>leftX){
            canvas.drawText(price,this.width - rect.width()*3,points[0].getY(),mPaint);

            price = decimalFormat.format(this.points[1].getPrice());
            mPaint.getTextBounds(price,0,price.length(),rect);
            canvas.drawText(price,this.width - rect.width()*3,points[1].getY(),mPaint);


            price = decimalFormat.format((this.points[0].getPrice()+this.points[1].getPrice())/2);
            mPaint.getTextBounds(price,0,price.length(),rect);
            canvas.drawText(price,this.width - rect.width()*3,points[2].getY(),mPaint);


            price = decimalFormat.format(this.points[0].getPrice()+(this.points[1].getPrice()-this.points[0].getPrice())*0.382f);
            mPaint.getTextBounds(price,0,price.length(),rect);
            canvas.drawText(price,this.width - rect.width()*3,level382Y,mPaint);


            price = decimalFormat.format(this.points[0].getPrice()+(this.points[1].getPrice()-this.points[0].getPrice())*0.618f);
            mPaint.getTextBounds(price,0,price.length(),rect);
            canvas.drawText(price,this.width - rect.width()*3,level618Y,mPaint);
        }
        canvas.restore();
        mPaint.setTextSize(textSize);
        // The name bubble with its close icon appears only while the tool is selected.
        if(!selected)return;
        canvas.save();
        mPaint.getTextBounds(labelText,0,labelText.length(),rect);
        int textWidth = rect.width();
        float resultX = points[0].getX();
        float resultY = points[0].getY();
        //第一个点太靠上时改用第二个点
        if (resultY < 80) {
            resultX = points[1].getX();
            resultY = points[1].getY();
        }

        //显示文字标注
        if (width - resultX < textWidth + 100) {
            resultX = resultX - textWidth - 50 - 100;
        }

        // The slope's sign decides whether the bubble goes above or below the anchor; equal x
        // values give an infinite or NaN k, and NaN falls to the +50 branch.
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

        // Stores the close icon's position as computed from the bubble layout, recorded in closeX
        // and closeY.
        closeX = 12.5f + (resultX + textWidth) + 5;
        closeY = resultY + rect.top * 1f / 2;

        canvas.restore();

    }

    @Override
    public String toString() {
        return "FibRetracements{" +
                "points=" + Arrays.toString(points) +
                '}';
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

            // A touch on the body selects without choosing a handle (hitState stays NONE); a miss
            // deselects the tool.
            if(inBounds(x,y)){
                return true;
            }else{
                setSelected(false);
            }
        }


        return false;
    }

    /**
     * Inside means y lies within [topY, bottomY] and x is strictly right of leftX; there is no
     * right bound because the lines run to the view edge.
     */
    public final boolean inBounds(float x,float y){
        if (y < topY) {
            return false;
        }else if(y>bottomY){
            return false;
        }
        if(!(x>leftX)){
            return false;
        }
        return true;
    }

    public FibRetracements(){
        super();
    }

    public FibRetracements(String stockCode){
        // The default name appends the counter DrawLineManager returns for type 5.
        this("Fibonacci Retracements"+DrawLineManager.getInstance().getIndex(5),stockCode);
    }

    public FibRetracements(String name,String stockCode){
        super();
        this.stockCode = stockCode;
        // The type must match the key passed to DrawLineManager.getIndex.
        setType(5);
        setUuid(name);
        setIndex(DrawLineManager.getInstance().getIndex(5));
    }

}
