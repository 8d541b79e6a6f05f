/*
 * Draws and edits a parallel channel. p1 and p2 set the base line, and a line of the same
 * direction and length starts at p3. The midpoint of p2 and p3 is recomputed into points[3] on
 * each draw and serves as a handle that moves all anchors. hitTest stores the touched handle in
 * hitState for dragPoint to use. While selected, drawLabel places a titled box with a close icon
 * near whichever anchor is on screen.
 */
package com.seltarel.chartkit.drawline;

import app.common.core.data.source.ChartDataSource;
import app.chart.core.drawline.DrawPoint;
import app.chart.core.drawline.base.BaseDrawLine;
import unnamed.Transformer;
import app.chart.core.helper.DrawLineManager;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.ellevik.stockscreener.chart.model.ChartModel;

public class Channel extends BaseDrawLine {
    public Channel(){

    }
    public Channel(String stockCode){
        this("Channel" + DrawLineManager.getInstance().getIndex(6),stockCode);
    }
    public Channel(String name,String stockCode){
        this.stockCode = stockCode;
        this.setType(6);
        this.setUuid(name);
        this.setIndex(DrawLineManager.getInstance().getIndex(6));
    }

    @Override
    public boolean completeDrawing() {
        // Three anchors complete the channel; until then, drawing continues and the selection is
        // left unchanged.
        if(points[2]==null)return false;
        setSelected(false);
        return true;
    }
    private enum HitState {
        POINT1,
        POINT2,
        POINT3,
        POINT4,
        CLOSE,
        NONE
    }
    public HitState hitState = HitState.NONE;
    @Override
    public void drawShape(Canvas canvas, Transformer densityUtils) {

        DrawPoint p1 = points[0],p2 = points[1],p3 = points[2],p4 = points[3];
        if(p1==null || p2==null || p3 == null)return;
        // The midpoint handle is rebuilt each frame, so drags of p2 or p3 move it too.
        if(p4 == null)p4 = new DrawPoint();
        p4.setX((p2.getX() + p3.getX())/ 2);
        p4.setY((p2.getY() + p3.getY())/ 2);
        points[3] = p4;

        boolean isLeft = true;
        {
            float x1 = p1.getX(), x2 = p2.getX();

            if (x1 < x2) {
                isLeft = true;

            } else if (x1 == x2) {
                isLeft = false;
            } else {
                isLeft = false;

            }
        }

        canvas.save();
        mPaint.setColor(lineColor);



        if(selected){
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2);
            canvas.drawCircle(p4.getX(), p4.getY(), pointRadius, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }

        canvas.drawLine(p1.getX(), p1.getY(), p2.getX(), p2.getY(), mPaint);
        // The second line adds the p1→p2 offset to p3, which keeps it parallel to the first and
        // the same length. Example: p1 (0,0), p2 (100,50) and p3 (0,80) give the line (0,80) to
        // (100,130).
        canvas.drawLine(p3.getX(), p3.getY(), p3.getX() + p2.getX() - p1.getX(), p3.getY() + p2.getY() - p1.getY(), mPaint);


        canvas.restore();
    }


    @Override
    public boolean dragPoint(float rawx, float rawy, ChartDataSource chartDataSource, ChartModel.Period period, Transformer densityUtils) {
        if(points[0] == null || points[1] == null || points[2] == null)return false;
        // POINT4 shifts all three anchors by the gap between the touch and the midpoint, then
        // stores the touch itself at index 3, which drawShape resets to the midpoint.
        int index = 3;
        if(hitState == HitState.POINT1)index=0;
        else if(hitState == HitState.POINT2)index=1;
        else if(hitState == HitState.POINT3)index=2;
        else if(hitState == HitState.POINT4){
            if(points[3] == null || points[2] == null || points[1] == null || points[0] == null)return false;
            float dx = rawx - points[3].getX();
            float dy = rawy - points[3].getY();
            points[0] = createPoint(points[0].getX()+dx,points[0].getY() + dy ,chartDataSource,period,densityUtils);
            points[1] = createPoint(points[1].getX()+dx,points[1].getY() + dy,chartDataSource,period,densityUtils);
            points[2] = createPoint(points[2].getX()+dx,points[2].getY() + dy,chartDataSource,period,densityUtils);
        }else return false;

        points[index] = createPoint(rawx,rawy,chartDataSource,period,densityUtils);
        return true;
    }

    @Override
    public void drawLabel(Canvas canvas) {
        if(!selected)return ;

        if(points[0] == null || points[1] == null || points[2] == null)return;
        {
            canvas.save();
            Rect rect = new Rect();
            mPaint.getTextBounds(labelText,0, labelText.length(),rect);
            int w = rect.width();

            float rx = points[0].getX(),ry = points[0].getY();
            // The label starts at p1. It moves to p2 when p1 is off screen, or when p2 lies inside
            // the margins and above p1. If that spot is still off screen, p3 is used.
            if(points[0].getX() <=0 || points[0].getX() >= width || points[0].getY() < 0 ||(points[1].getX()>0 && points[1].getX() < width -200 &&  points[1].getY() > 50 && points[1].getY() < points[0].getY())){
                rx = points[1].getX();ry = points[1].getY();
            }
            if(rx <=0 || rx >= width || ry < 0){
                rx = points[2].getX();ry = points[2].getY();
            }

            // Near the right edge the label moves left of its anchor by its width plus 150 px. A
            // 50 px shift right and a 50 px shift up or down, by the p1→p2 slope, follow.
            if(width -rx < w+100){
                rx = rx - rect.width()-50-100;

            }
            float slope = (points[1].getY() - points[0].getY()) / (points[1].getX()- points[0].getX());
            rx+=50;
            ry = slope > 0 ? ry - 50 : ry + 50;
            mPaint.setColor(labelBackgroundColor);

            closeX = rx + w +12.5f + 5;
            closeY = ry+rect.top * 1.0f/2;

            canvas.drawRoundRect(rx-10,ry+rect.top-5,rx+w+25 + 28,ry+5,50,50,mPaint);
            mPaint.setColor(textColor);

            canvas.drawText(labelText,rx, ry,mPaint);
            canvas.drawBitmap(closeIcon, rx + w +10,ry + rect.top,mPaint);



            canvas.restore();
        }
    }



    @Override
    public boolean hitTest(float x, float y) {
        hitState = HitState.NONE;
        if (points[0] == null || points[1] == null || points[2] == null) return false;

        if(!touchEnabled)return false;

        for(int i=0;i<4;i++){
            DrawPoint p;
            if((p = points[i]) == null)continue;
            // Handles grab within 30 px (squared distance under 900), tested in the order p1, p2,
            // p3, midpoint.
            if((p.getX() - x) * (p.getX() - x) +
                    (p.getY()-y) * (p.getY()-y) < 900){
                if(i==0)hitState = HitState.POINT1;
                else if(i==1)hitState = HitState.POINT2;
                else if(i==2)hitState = HitState.POINT3;
                else if(i==3)hitState = HitState.POINT4;
                return true;
            }
        }
        // A touch near either line selects without naming a handle, so dragPoint returns false;
        // anything else deselects.
        if(distanceToMainLine(x,y)<65)return true;
        setSelected(false);
        return false;
    }
    /**
     * Gives the vertical gap from the touch to the unbounded lines through p1 and p3 at the p1→p2
     * slope. Example: slope 0.5, p1 (0,0) and touch (10,20) give intercept 15 and distance 15.
     */
    public final float distanceToMainLine(float rawx, float rawy) {
        DrawPoint p3,p1,p2;
        if(points[0] == null || points[1] == null || points[2] == null)return Float.MAX_VALUE;
        p1 = points[0];p2 = points[1];p3 = points[2];

// 计算第一条线 "P1 P2" 的斜率和截距
        float slope1 = (p2.getY() - p1.getY()) / (p2.getX() - p1.getX());
        float intercept1 = rawy - slope1 * rawx;
        float distance1 = Math.abs(intercept1 - p1.getY() + slope1 * p1.getX());
        float distance2 = Math.abs(intercept1 - p3.getY() + slope1 * p3.getX());
        return Math.min(distance1,distance2);
    }
}
