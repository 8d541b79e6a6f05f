/*
 * Draws a filled, left-pointing arrow whose tip is the single anchor points[0]. hitTest decides
 * whether a touch grabs the tip, so that dragPoint moves it through createPoint, or only keeps the
 * arrow selected. While selected, drawLabel shows a titled box and records the close icon
 * position. onCloseClick then tests that position and removes the arrow from DrawLineManager.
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

public class Arrow extends BaseDrawLine {
    public Arrow(){

    }
    public Arrow(String stockCode){
        this("Arrow" + DrawLineManager.getInstance().getIndex(4),stockCode);
    }
    public Arrow(String name,String stockCode){

        this.stockCode = stockCode;
        this.setType(4);
        this.setUuid(name);
        this.setIndex(DrawLineManager.getInstance().getIndex(4));
    }
    /**
     * Sizes are in pixels. The head spans arrowLength in x and twice arrowWidth in y, and the
     * shaft, arrowWidth tall, runs from arrowLength to shaftLength.
     */
    public int arrowLength = 20;
    public int arrowWidth = 20;
    public int shaftLength = 60;

    @Override
    public boolean completeDrawing() {
        if(points[0]==null)return false;
        setSelected(false);
        return true;
    }

    @Override
    public void drawShape(Canvas canvas, Transformer densityUtils) {
        // The tip is at p and the body extends toward larger x. With the defaults, integer
        // arrowWidth / 2 is 10, so the head corners sit at (x+20, y±20) and the shaft spans x+20
        // to x+60 between y±10.
        DrawPoint p = points[0];
        if(p == null)return;
        mPaint.setColor(lineColor);
        canvas.save();
        // 绘制箭头
        Path path = new Path();
        // 移动到起点
        path.moveTo(p.getX(), p.getY());
        // 绘制箭头的三角形部分
        path.lineTo(p.getX() + arrowLength, p.getY() + arrowWidth );
        path.lineTo(p.getX() + arrowLength, p.getY() + arrowWidth/ 2);
        // 绘制直线部分
        path.lineTo(p.getX() + shaftLength, p.getY() + arrowWidth /  2);
        path.lineTo(p.getX() + shaftLength, p.getY() - arrowWidth /  2);

        // 绘制箭头的三角形部分 下半部分
        path.lineTo(p.getX() + arrowLength, p.getY() - arrowWidth / 2);
        path.lineTo(p.getX() + arrowLength, p.getY() - arrowWidth);

        // 完成路径
        path.lineTo(p.getX(), p.getY());
        path.close();

        // 填充箭头
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, mPaint);


        canvas.restore();
    }

    @Override
    public boolean dragPoint(float rawx, float rawy, ChartDataSource chartDataSource, ChartModel.Period period, Transformer densityUtils) {
        // Only a grab on the tip moves the arrow, and the whole shape follows since points[0] is
        // its only anchor.
        if(hitState == HitState.NONE)return false;

        points[0] = createPoint(rawx,rawy,chartDataSource,period,densityUtils);
        return true;
    }

    @Override
    public void drawLabel(Canvas canvas) {
        if(!selected)return;
        DrawPoint p = points[0];
        if(p == null)return;
        canvas.save();
        Rect rect = new Rect();
        float rx = points[0].getX(),ry = points[0].getY();
        mPaint.getTextBounds(labelText,0, labelText.length(),rect);
        int w = rect.width();
        rx+=25;

        Logger.d("Drawline_Arrow","y->" + ry);
        if (width - rx < w+100) {
            rx -=  (w+50 + 100);

        }

        // Anchors lower than y = 300 get the label 50 px above them; otherwise it goes below by
        // the text height plus 50.
        ry = ry>300 ? ry-50 : (ry + (rect.height()+50));


        Logger.d("getTextBounds","top->" + rect.top);
        mPaint.setColor(labelBackgroundColor);
        closeX = rx + w +12.5f + 5;
        closeY = ry+rect.top * 1.0f/2;
        canvas.drawRoundRect(rx-10,ry+rect.top-5,rx+w+25 + 28,ry+5,50,50,mPaint);
        mPaint.setColor(textColor);
        canvas.drawText(labelText,rx, ry,mPaint);
        canvas.drawBitmap(closeIcon, rx + w +10,ry + rect.top,mPaint);

        canvas.restore();
    }

    @Override
    public boolean hitTest(float x, float y) {
        hitState = HitState.NONE;
        if(!touchEnabled)return false;

        DrawPoint p = points[0];
        if(p == null)return false;


            float dy = p.getY() - y;
            float dx = p.getX() - x;
            // A squared distance under 4400 (about 66 px) grabs the tip for dragging. The 120 by
            // 90 px box only keeps the arrow selected and leaves hitState at NONE, so dragPoint
            // does nothing.
            if(dx*dx + dy * dy < 4400){
                hitState = HitState.POINT1;
                return true;//拖动中心点
            }

            if(Math.abs(dy) < 45 && Math.abs(dx) < 60)return true;
        setSelected(false);
        return false;
    }

    @Override
    public boolean onCloseClick(float x, float y) {
        if(!selected)return false;
        // The close target is centred 12.5 px right of the stored closeX and uses the same 4400
        // squared radius as the tip.
        float cx = closeX + 12.5f;float cy = closeY;
        if((x-cx) * (x-cx) + (y-cy) * (y-cy) < 4400){
            DrawLineManager.getInstance().removeDrawLine(this);
            return true;
        }
        return false;
    }

    private enum  HitState{
        POINT1,
        NONE
    }
    public HitState hitState = HitState.NONE;
}
