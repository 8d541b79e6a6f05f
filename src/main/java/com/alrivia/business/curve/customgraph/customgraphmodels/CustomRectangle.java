/*
 * Rectangle tool built from four key points. calculateCustomGraphAttr sets mHasInited only when
 * points 0 and 1 differ in both x and y, and isVisible is false until then.
 */
package com.alrivia.business.curve.customgraph.customgraphmodels;

import java.util.ArrayList;

//矩形
public class CustomRectangle extends CustomGraph {
  //不需要附加点确定形状。
   public static final int COUNT_OF_KEYPOINTS =4;
   //是否是可为使用的矩形
    public boolean mHasInited = false;
    public CustomRectangle( ArrayList<CustomPoint> keyPoints, int type) {
        super(keyPoints, type);
    }

    @Override
    public void calculateCustomGraphAttr() {
        if (mKeyPoints==null||mKeyPoints.size()<COUNT_OF_KEYPOINTS){
            return;
        }
        CustomPoint p0=mKeyPoints.get(0);
        CustomPoint p1=mKeyPoints.get(1);
        CustomPoint p2=mKeyPoints.get(2);
        CustomPoint p3=mKeyPoints.get(3);
        if(p0==null||p1==null||p2==null||p3==null){
            return;
        }
        //短边都没有，矩形就是扁的。
        if (p0.xData==p1.xData||p0.yData==p1.yData){
            return;
        }
        mHasInited=true;
    }

    //判断矩形和可视区域是否有交集
    @Override
    public boolean isVisible(double maxCoordX, double maxCoordY, double minCoordX, double minCoordY) {
        // Returns true if any key point lies inside the view, with inclusive bounds. It also
        // returns true if p0 sits at or beyond the maxCoordX/maxCoordY corner while p1 sits at or
        // beyond the minCoordX/minCoordY corner. Example: a view of x 0..10 and y 0..10 with p0
        // (-1,11) and p1 (11,-1) gives true.
        if (!mHasInited){
            return false;
        }
        int len=mKeyPoints.size();
        for (int i=0;i<len;i++){
            CustomPoint pi=mKeyPoints.get(i);
            boolean xInBorder=pi.xData>=maxCoordX&&pi.xData<=minCoordX;
            boolean yInBorder=pi.yData<=maxCoordY&&pi.yData>=minCoordY;
            //有任意一个点在可视区域内都是可见的。
            if (xInBorder&&yInBorder){
                return true;
            }
        }
        CustomPoint p0=mKeyPoints.get(0);
        CustomPoint p1=mKeyPoints.get(1);
        //没有顶点在可视区域内，但矩形覆盖了整个可视区域
        if (p0.xData<=maxCoordX&&p0.yData>=maxCoordY&&p1.xData>=minCoordX&&p1.yData<=minCoordY){
            return true;
        }
        return  false;
    }
}
