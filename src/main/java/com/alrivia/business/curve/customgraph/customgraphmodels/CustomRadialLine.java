/*
 * Turns a line into a ray that starts at key point 0 and heads toward key point 1. After the
 * parent setup it records the direction, then filters the border crossings to those on that side
 * of the start. The drawing pair it stores is either two crossings when the start is outside the
 * view, or one crossing plus the start when the start is inside.
 */
package com.alrivia.business.curve.customgraph.customgraphmodels;

import java.util.ArrayList;

/*
*
* 射线
* */
public class CustomRadialLine  extends CustomLine {
    public static final int DIRECTION_DOWN=1;
    public static final int DIRECTION_UP=0;
    public static final int DIRECTION_LEFT=2;
    public static final int DIRECTION_RIGHT=3;


    private int mDirection;

    public CustomRadialLine(ArrayList<CustomPoint> points, int type) {
        super(points, type);
    }

    @Override
    public void calculateCustomGraphAttr() {
        // Reads two key points, so at least two must exist after the parent call. Equal x means
        // vertical and the direction is judged by y; otherwise only the sign of the x difference
        // counts.
        super.calculateCustomGraphAttr();
        CustomPoint p0=mKeyPoints.get(0);
        CustomPoint p1=mKeyPoints.get(1);
        if (p0.xData==p1.xData){
            if (p0.yData<p1.yData){
                mDirection=DIRECTION_UP;
            }else {
                mDirection=DIRECTION_DOWN;
            }
        }else {
            if (p0.xData<p1.xData){
                mDirection=DIRECTION_RIGHT;
            }else {
                mDirection=DIRECTION_LEFT;
            }

        }
    }

    /*
    *  先获得与可视区域的交点，
    *  再根据射线的方向，
    *  筛选出符合射线方向的点
    * */
    @Override
    public ArrayList<CustomPoint> getCrossPointsWithBorder(double maxCoordX, double maxCoordY, double minCoordX, double minCoordY) {

        // Returns null rather than an empty list when nothing crosses. The comparisons are
        // inclusive, so a crossing equal to the start is kept.
        ArrayList<CustomPoint> points= super.getCrossPointsWithBorder(maxCoordX, maxCoordY, minCoordX, minCoordY);
        if (points==null||points.size()==0) {
            return null;
        }
        CustomPoint p0=mKeyPoints.get(0);
        ArrayList<CustomPoint> re=new ArrayList<>();
        for (CustomPoint pi:points){
            boolean f=false;
            switch (mDirection){
                case DIRECTION_DOWN:{
                    f= !(pi.yData>p0.yData);
                    break;
                }
                case DIRECTION_UP:{
                    f= !(pi.yData<p0.yData);
                    break;
                }
                case  DIRECTION_LEFT:{
                    f= !(pi.xData>p0.xData);
                    break;
                }
                case DIRECTION_RIGHT:{
                    f= !(pi.xData<p0.xData);
                    break;
                }
            }
            if (f) re.add(pi);
        }
        return re;
    }

    /**
     * Does not call the parent version; it handles a single crossing by adding the start point.
     * Example: start (5,5), second point (6,5) and a view of 0..10 give crossings (0,5) and
     * (10,5); the right direction keeps (10,5), and the start is added. Any count other than one
     * or two leaves the list empty.
     */
    @Override
    public void recalculateKeyPoints(double maxCoordX, double maxCoordY, double minCoordX, double minCoordY) {
        if (mCalculateForDrawingPoints!=null&&mCalculateForDrawingPoints.size()>0){
            mCalculateForDrawingPoints.clear();
        }
        ArrayList<CustomPoint>  points=getCrossPointsWithBorder(maxCoordX, maxCoordY, minCoordX, minCoordY);
        if (points==null||points.size()==0){
            return;
        }
        if (points.size()==1){
            CustomPoint p0=mKeyPoints.get(0);
            CustomPoint pi=points.get(0);
            if (pi.equals(p0)){//在可视区域内这样就不用画了
                return;
            }
            points.add(p0);
        }

        if (points.size()==2){
            if (mCalculateForDrawingPoints==null){
                mCalculateForDrawingPoints=new ArrayList<>();
            }
            mCalculateForDrawingPoints.addAll(points);
        }
    }
}
