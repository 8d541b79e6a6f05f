/*
 * Models an infinite straight line through two key points as ax + by + c = 0 and clips it to the
 * visible rectangle. calculateCustomGraphAttr must run first, because it fills the factors and
 * sets mHasInited, and the geometric methods return null or false until then. recalculateKeyPoints
 * then intersects the line with the four borders and stores two in-view crossings in the drawing
 * list, which isVisible reads. getFarthestPair is shared with the parallel-line tool.
 */
package com.alrivia.business.curve.customgraph.customgraphmodels;

import java.util.ArrayList;

/*
* 一条直线
* */
public class CustomLine extends CustomGraph {

    private double factorA;
    private double factorB;
    private double factorC;
    //直线需要两个点才能画出，在收集到数据之前不进行下列操作。
    public boolean mHasInited = false;

    public CustomLine( ArrayList<CustomPoint> keyPoints,int type) {
        super(keyPoints,type);
        mNeedToRecalculatePoint = true;
    }

    @Override
    public void calculateCustomGraphAttr() {
        if (mKeyPoints==null||mKeyPoints.size()==0){
            return;
        }
        // With a single key point, type 54 gains a point one unit along x at the same y, which
        // gives a horizontal line. Type 55 gains a point one unit along y at the same x, which
        // gives a vertical line. In both cases the key list itself grows.
        if (mKeyPoints.size() == 1&&mType==54) {//说明水平线的内容就加一个点,就移动一点
            CustomPoint p2 = mKeyPoints.get(0).copy();
            p2.xData=p2.xData+1;
            mKeyPoints.add(p2);
        }
        if (mKeyPoints.size() == 1&&mType==55) {
            CustomPoint p2 = mKeyPoints.get(0).copy();
            p2.yData=p2.yData+1;
            mKeyPoints.add(p2);
        }
        if (mKeyPoints.size()<2){
            return;
        }
        if(mKeyPoints.get(0).equals(mKeyPoints.get(1))) {
            return;
        }
        CustomPoint p0=mKeyPoints.get(0);
        CustomPoint p1=mKeyPoints.get(1);
        if (p0.xData==-1||p1.xData==-1){
            return;
        }
        if (p0.equals(p1)){
            return;
        }

        // The coefficients come from the two points. Example: p0 (0,0) and p1 (2,4) give a = 4, b
        // = -2, c = 0, so 4x - 2y = 0, that is y = 2x, and both points satisfy it.
        factorA=p1.yData-p0.yData;
        factorB=p0.xData-p1.xData;
        factorC=p1.xData*p0.yData-p0.xData*p1.yData;
        if (factorA==0&&factorB==0){
            return;
        }
        mHasInited=true;
    }

    /*
    * 获得与可视区域交叉的点
    * 根据两个已知的关键点，确定该直线的唯一方程式
    *
    * */
    public  ArrayList<CustomPoint> getCrossPointsWithBorder(double maxCoordX, double maxCoordY, double minCoordX, double minCoordY){
        // Tries x at maxCoordX and minCoordX and y at maxCoordY and minCoordY, then keeps the
        // points inside the view. A line through a corner yields that corner twice: with a view of
        // 0..10 and y = x, the list is (0,0), (10,10), (10,10), (0,0).
        if (!mHasInited){
            return null;
        }
        ArrayList<CustomPoint> points=new ArrayList<>();
        //直线一次函数 ax+by+c=0;
        CustomPoint p_left=getPointByCordX(maxCoordX);//根据maxCoordX获得y轴坐标
        CustomPoint p_right=getPointByCordX(minCoordX);//根据minCoordX获得y轴坐标
        CustomPoint p_top=getPointByCoordY(maxCoordY);//根据maxCoordY获得x轴坐标
        CustomPoint p_bottom=getPointByCoordY(minCoordY);//根据minCoordY获得x轴坐标

        //当首次只选中一个点的时候，是没办法直接完成加点操作的，没有解，p为空。
        if (isPointInBorder(p_left,maxCoordX, maxCoordY, minCoordX, minCoordY)){
            points.add(p_left);
        }
        if (isPointInBorder(p_right,maxCoordX, maxCoordY, minCoordX, minCoordY)){
            points.add(p_right);
        }
        if (isPointInBorder(p_top,maxCoordX, maxCoordY, minCoordX, minCoordY)){
            points.add(p_top);
        }
        if (isPointInBorder(p_bottom,maxCoordX, maxCoordY, minCoordX, minCoordY)){
            points.add(p_bottom);
        }
        return points;
    }

    //计算坐标为(coordY,coordX)的点，在该直线的交点,列坐标
    public CustomPoint getPointByCoordY(double coordY){
        // Solves x = -(b*y + c)/a. For y = 2x (a = 4, b = -2, c = 0) and y = 6, this gives x = 3.
        // A horizontal line has a = 0 and gets null.
        if (!mHasInited){
            return null;
        }
        if (factorA==0){
            return null;
        }
        double  coordX=-(factorB*coordY+factorC)/factorA;
        return  new CustomPoint(coordX,coordY,0,0,0,0);
    }

    //计算坐标为(coordY,coordX)的点，在该直线的交点,行坐标
    public CustomPoint  getPointByCordX(double coordX){
        // Solves y = -(a*x + c)/b. A vertical line has b = 0 and gets null, so only its top and
        // bottom crossings count.
        if (!mHasInited){
            return null;
        }
        if (factorB==0){
            return null;
        }
        double  coordY=-(factorA*coordX+factorC)/factorB;
        return  new CustomPoint(coordX,coordY,0,0,0,0);
    }

    /**
     * Bounds are inclusive: x must lie from maxCoordX up to minCoordX, and y from minCoordY up to
     * maxCoordY. A null point counts as outside.
     */
    public boolean isPointInBorder(CustomPoint point, double maxCoordX, double maxCoordY, double minCoordX, double minCoordY){
        if (point==null) return  false;
        boolean result=true;
        if (point.xData<maxCoordX||point.xData>minCoordX) result=false;
        if (point.yData>maxCoordY||point.yData<minCoordY) result=false;
        return  result;
    }
    /**
     * Ignores its arguments and reads the list left by recalculateKeyPoints, so that method must
     * run for the current view first.
     */
    @Override
    public boolean isVisible(double maxCoordX, double maxCoordY, double minCoordX, double minCoordY) {
        if (!mHasInited){//还没有初始化，没数据，说以不可见
            return false;
        }
        //直线与可视区域有交点，则可见
        if(mCalculateForDrawingPoints!=null&&mCalculateForDrawingPoints.size()!=0){
            return true;
        }
        return false;
    }

    public boolean ismHasInited() {
        return mHasInited;
    }

    /*
     * K线元素的值改变，需要重新去重新计算画线工具的最终关键点坐标值
     * 内容增删改等都算，还有周期改变导致的K线中间数据变化。
     * */
    @Override
    public void recalculateKeyPoints(double maxCoordX, double maxCoordY, double minCoordX, double minCoordY) {
        super.recalculateKeyPoints(maxCoordX, maxCoordY, minCoordX, minCoordY);
        ArrayList<CustomPoint>  points=getCrossPointsWithBorder(maxCoordX, maxCoordY, minCoordX, minCoordY);
        // Corner crossings counted twice are reduced to the two points farthest apart. Fewer
        // than two crossings leave the list empty after the clear.
        if (points!=null&&points.size()>2){
            points=getFarthestPair(points);
        }
        if (points==null||points.size()!=2){
            return;
        }
        if (mCalculateForDrawingPoints==null){
            mCalculateForDrawingPoints=new ArrayList<>();
        }
        mCalculateForDrawingPoints.addAll(points);
    }

    /**
     * Needs at least two points. It compares the squared distances of every pair and keeps the
     * first pair that reaches the largest, so for (0,0), (10,10), (10,10), (0,0) it returns (0,0)
     * and (10,10).
     */
    static ArrayList<CustomPoint> getFarthestPair(ArrayList<CustomPoint> points){
        CustomPoint a=points.get(0);
        CustomPoint b=points.get(1);
        double best=-1;
        for (int i=0;i<points.size();i++){
            for (int j=i+1;j<points.size();j++){
                double dx=points.get(i).xData-points.get(j).xData;
                double dy=points.get(i).yData-points.get(j).yData;
                double d=dx*dx+dy*dy;
                if (d>best){
                    best=d;
                    a=points.get(i);
                    b=points.get(j);
                }
            }
        }
        ArrayList<CustomPoint> pair=new ArrayList<>();
        pair.add(a);
        pair.add(b);
        return pair;
    }
}
