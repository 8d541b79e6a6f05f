/*
 * Draws and edits an Andrews' Pitchfork over a chart from three anchors the user places in
 * points[0..2]. A fourth point, the midpoint of anchors two and three, is recomputed on every draw
 * and acts as a handle that moves the whole shape. The flow runs hitTest, which records which
 * handle was touched in hitState, then dragPoint, which rebuilds points through createPoint.
 * drawShape renders the fork and its rays, and drawLabel draws a titled box with a close icon
 * while the tool is selected.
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
import android.graphics.Path;
import android.graphics.Rect;

import com.ellevik.stockscreener.chart.model.ChartModel;

public class AndrewsPitchfork extends BaseDrawLine {
    public AndrewsPitchfork(){

    }
    public AndrewsPitchfork(String stockCode){
        // The default name is the tool title followed by the manager's index for type 8, the same
        // type code the other constructor assigns.
        this("Andrews' Pitchfork" + DrawLineManager.getInstance().getIndex(8),stockCode);
    }
    public AndrewsPitchfork(String name,String stockCode){

        this.stockCode = stockCode;
        this.setType(8);
        this.setUuid(name);
        this.setIndex(DrawLineManager.getInstance().getIndex(8));
    }



    @Override
    public boolean completeDrawing() {
        // Drawing stays in progress until the third anchor exists; returning false leaves the
        // selection unchanged.
        if(points[2]==null)return false;
        setSelected(false);
        return true;
    }



    @Override
    public void drawShape(Canvas canvas, Transformer densityUtils) {
        DrawPoint p1 = points[0],p2 = points[1],p3 = points[2],p4 = points[3];
        if(p1==null || p2==null || p3==null)return;

        // points[3] is never placed by the user; it is rebuilt here each frame, so it follows
        // every anchor drag. Example: p2 (200,100) and p3 (200,300) give p4 (200,200).
        if(p4 == null)p4 = new DrawPoint();
        p4.setX((p2.getX() + p3.getX())/ 2);
        p4.setY((p2.getY() + p3.getY())/ 2);
        points[3] = p4;

        canvas.save();
        mPaint.setColor(lineColor);

        if(selected){
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2);
            canvas.drawCircle(p4.getX(), p4.getY(), pointRadius, mPaint);
            mPaint.setStyle(Paint.Style.FILL);

        }
        canvas.drawLine(p1.getX(), p1.getY(), p2.getX(), p2.getY(), mPaint);
        canvas.drawLine(p2.getX(), p2.getY(), p3.getX(), p3.getY(), mPaint);

        // 计算扩展线的斜率和终点
        float slope = (p4.getY() - p1.getY()) / (p4.getX() - p1.getX());
        float[] end1, end2, end3;

        // All three rays use the slope of p1→p4, the median. They run to x = width when the
        // midpoint lies right of p1, otherwise to x = 0. Example: p1 (100,200), p4 (200,200) and
        // width 1000 give slope 0, so each ray ends at its own start y at x = 1000.
        if (p1.getX() < p4.getX()) {
            // 向右延长
            end1 = new float[]{
                    width,
                    p1.getY() + slope * (width - p1.getX())
            };
            end2 = new float[]{
                    width,
                    p2.getY() + slope * (width - p2.getX())
            };
            end3 = new float[]{
                    width,
                    p3.getY() + slope * (width - p3.getX())
            };
        } else {
            // 向左延长
            end1 = new float[]{
                    0,
                    p1.getY() + slope * (0 - p1.getX())
            };
            end2 = new float[]{
                    0,
                    p2.getY() + slope * (0 - p2.getX())
            };
            end3 = new float[]{
                    0,
                    p3.getY() + slope * (0 - p3.getX())
            };
        }
        canvas.drawLine(p1.getX(), p1.getY(), end1[0], end1[1], mPaint);
        canvas.drawLine(p2.getX(), p2.getY(), end2[0], end2[1], mPaint);
        canvas.drawLine(p3.getX(), p3.getY(), end3[0], end3[1], mPaint);


        // Level labels are drawn at half text size, 10 px along the rays from p3 and p2. The size
        // is restored afterwards because drawLabel draws its text with the same paint.
        float originalTextSize = mPaint.getTextSize();
        mPaint.setTextSize(originalTextSize / 2);
        Path path = new Path();
        path.moveTo(points[2].getX(),points[2].getY());
        path.lineTo(end3[0], end3[1]);
        // 在p3点延长线的起点0%的位置绘制文字
        canvas.drawTextOnPath("0.00%", path, 10, 0, mPaint);
        path.reset();

        path.moveTo(points[1].getX(),points[1].getY());
        path.lineTo(end2[0], end2[1]);
        // 在p2点延长线的起点100.00%的位置绘制文字
        canvas.drawTextOnPath("100.00%", path, 10, 0, mPaint);

        mPaint.setTextSize(originalTextSize);

        canvas.restore();
    }

    @Override
    public boolean dragPoint(float rawx, float rawy, ChartDataSource chartDataSource, ChartModel.Period period, Transformer densityUtils) {
        // A corner handle replaces only its own anchor. CONTROL shifts all three anchors by the
        // gap between the touch and the current midpoint, then the shared assignment below writes
        // the touch into points[3], which drawShape turns back into the midpoint.
        int index=0;
        if(hitState == HitState.POINT1)index=0;
        else if(hitState == HitState.POINT2)index=1;
        else if(hitState == HitState.POINT3)index=2;
        else if(hitState == HitState.CONTROL){
            if(points[2]==null || points[1]==null || points[0]==null)return false;
            float dx = rawx - points[3].getX();
            float dy = rawy - points[3].getY();
            points[0] = createPoint(points[0].getX()+dx,points[0].getY() + dy ,chartDataSource,period,densityUtils);
            points[1] = createPoint(points[1].getX()+dx,points[1].getY() + dy,chartDataSource,period,densityUtils);
            points[2] = createPoint(points[2].getX()+dx,points[2].getY() + dy,chartDataSource,period,densityUtils);
            index = 3;//在函数尾处统一处理
        }else return false;

        points[index] = createPoint(rawx,rawy,chartDataSource,period,densityUtils);
        return true;
    }

    @Override
    public void drawLabel(Canvas canvas) {
        if(!selected)return ;
        DrawPoint p = points[0];
        if(p == null || points[1] == null || points[2] == null)return;
        canvas.save();
        Rect rect = new Rect();
        mPaint.getTextBounds(labelText,0, labelText.length(),rect);
        int w = rect.width();
        float rx = points[0].getX(),ry = points[0].getY();
        // The label anchors on p1 unless p1 is past the left or top edge, or too close to the
        // right edge for the text plus 30 px. In that case p2, then p3, is tried, each needing y
        // above 40; if neither fits, p1 stays.
        if(points[0].getX() <= 0 || points[0].getX() >= width -w -30 || points[0].getY() < 0){
            if(points[1].getX() > 0 && points[1].getX() < width -w -30 && points[1].getY() > 40){
                rx = points[1].getX(); ry = points[1].getY();
            }else if(points[2].getX() >0  && points[2].getX() < width -w-30 && points[2].getY() > 40){
                rx = points[2].getX(); ry = points[2].getY();
            }
        }


        if (width - rx < w+100) {
                rx -=  (w+50 + 100);

        }
        Logger.d("getTextBounds","x->" + rx + ",y->" + ry);
        float slope = (points[1].getY() - points[0].getY()) /
                (points[1].getX()- points[0].getX());

        rx += 50;
        // The label sits 50 px above the anchor when p1→p2 has a positive slope and 50 px below
        // otherwise.
        ry = slope > 0 ? ry-50 : ry+50;

        Logger.d("getTextBounds","top->" + rect.top);
        mPaint.setColor(labelBackgroundColor);
        // closeX and closeY store the close icon's spot for tap handling. The rounded box runs
        // from 10 px left of the text to 53 px past its width, so the icon drawn at rx + w + 10
        // falls inside it.
        closeX = rx + w +12.5f + 5;
        closeY = ry+rect.top * 1.0f/2;
        canvas.drawRoundRect(rx-10,ry+rect.top-5,rx+w+25 + 28,ry+5,50,50,mPaint);
        mPaint.setColor(textColor);
        canvas.drawText(labelText,rx, ry,mPaint);
        canvas.drawBitmap(closeIcon, rx + w +10,ry + rect.top,mPaint);

        canvas.restore();
    }

    /**
     * Returns the smallest vertical gap between the touch and the unbounded lines through p1, p2
     * and p3 at the median slope, since |intercept1 - p.y + slope1 * p.x| equals |(rawy - p.y) -
     * slope1 * (rawx - p.x)|. Example: slope 0, p1 at y 200 and a touch at y 230 give 30.
     */
    public final float distanceToLines(float rawx, float rawy) {
        DrawPoint p1, p2, p3,p4;
        p1 = points[0]; p2 = points[1];
        p3 = points[2]; p4 = points[3];
        if(p1 == null || p2 == null || p3 == null || p4 == null)return Float.MAX_VALUE;

        // 计算第一条线的斜率和截距
        float slope1 = (p4.getY()-p1.getY()) / ( p4.getX()-p1.getX());
        float intercept1 = rawy - slope1 * rawx;
        // 计算点到直线的距离 P1 P3
        float distance1 = Math.abs(intercept1 - p1.getY() + slope1 * p1.getX());
        float distance2 = Math.abs(intercept1 - p3.getY() + slope1 * p3.getX());
        float distance3 = Math.abs(intercept1 - p2.getY() + slope1 * p2.getX());
        return Math.min(Math.min(distance1, distance2),distance3);
    }

    /**
     * Accepts only touches on the side the fork opens toward, with y growing downward. It reads
     * points[3] without a check, so hitTest calls it only after distanceToLines, whose
     * Float.MAX_VALUE for a missing point ends the && first.
     */
    public final boolean isWithinVerticalBounds(float rawx, float rawy) {
        boolean isWithinVerticalBounds = false;
        if(points[0].getY() > points[3].getY()){
            float maxY = Math.max(points[0].getY(),Math.max(points[1].getY(),points[2].getY()));
            if(rawy < maxY){
                isWithinVerticalBounds = true;
            }
        }else {
            float minY = Math.min(points[0].getY(),Math.min(points[1].getY(),points[2].getY()));
            if(rawy > minY){
                isWithinVerticalBounds = true;
            }
        }
        return isWithinVerticalBounds;
    }

    @Override
    public boolean hitTest(float x, float y) {
        if (points[0] == null || points[1] == null || points[2] == null) return false;
        hitState = HitState.NONE;
        if(!touchEnabled)return false;

        // Handles are tested in the order p1, p2, p3, midpoint, and the first within about 47 px
        // (squared distance under 2200) wins.
        for(int i=0;i<4;i++){
            DrawPoint p;
            if((p = points[i]) == null)continue;
            if((p.getX() - x) * (p.getX() - x) +
                    (p.getY()-y) * (p.getY()-y) < 2200){
                if(i==0)hitState = HitState.POINT1;
                else if(i==1)hitState = HitState.POINT2;
                else if(i==2)hitState = HitState.POINT3;
                else if(i==3)hitState = HitState.CONTROL;
                return true;
            }
        }
        // A hit near the lines keeps the selection but leaves hitState at NONE, so dragPoint
        // returns false; any miss deselects.
        if(distanceToLines(x,y) < 60 && isWithinVerticalBounds(x,y))return true;
        setSelected(false);
        return false;
    }
    private enum  HitState{
        POINT1,
        POINT2,
        POINT3,
        CONTROL,
        CLOSE,
        NONE
    }
    public HitState hitState;
}
