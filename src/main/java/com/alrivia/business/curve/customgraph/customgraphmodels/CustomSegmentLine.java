/*
 * Finite segment between two key points, drawn from the key points directly because it turns off
 * mNeedToRecalculatePoint. Visibility is worked out on each call from the key points and the
 * parent's border crossings, without a stored drawing list.
 */
package com.alrivia.business.curve.customgraph.customgraphmodels;

import java.util.ArrayList;

//线段
public class CustomSegmentLine extends CustomLine {

    public CustomSegmentLine( ArrayList<CustomPoint> keyPoints, int type) {
        super(keyPoints,type);
        //线段的话只直接使用mKeyPoints，而不是 mCalculateForDrawingPoints
        //代表  不需要单独的计算点、绘制点
        mNeedToRecalculatePoint=false;
    }

    /**
     * With neither endpoint inside, the segment counts as visible when a crossing of its infinite
     * line lies strictly within the segment's span. Example: ends (-5,5) and (15,5) with a view of
     * 0..10 give crossings (0,5) and (10,5); 0 lies inside -5..15, so the result is true.
     */
    @Override
    public boolean isVisible(double maxCoordX, double maxCoordY, double minCoordX, double minCoordY) {

        //点初始化不足，直线没法画了
        if (!mHasInited){
            return false;
        }

        //在判断是否穿过的时候把本身p是否在区域内一起判断了。
        for (CustomPoint p:mKeyPoints){
            if (isPointInBorder(p,maxCoordX, maxCoordY, minCoordX, minCoordY)){
                return true;
            }
        }
        double xMin=Math.min(mKeyPoints.get(0).xData,mKeyPoints.get(1).xData);
        double xMax=Math.max(mKeyPoints.get(0).xData,mKeyPoints.get(1).xData);
        // A vertical segment has an empty x span, so its y span is used instead.
        double yMin=Math.min(mKeyPoints.get(0).yData,mKeyPoints.get(1).yData);
        double yMax=Math.max(mKeyPoints.get(0).yData,mKeyPoints.get(1).yData);
        //mHasInited 已为 true，getCrossPointsWithBorder()不会返回 null
        ArrayList<CustomPoint>  points=getCrossPointsWithBorder(maxCoordX, maxCoordY, minCoordX, minCoordY);
        //没有交点，不可见
        if (points.size()<2){
            return false;
        }
        for (CustomPoint p:points){
            if ((p.xData<xMax&&p.xData>xMin)||(xMin==xMax&&p.yData<yMax&&p.yData>yMin)){
               return true;
            }
        }
        return  false;
    }
}
