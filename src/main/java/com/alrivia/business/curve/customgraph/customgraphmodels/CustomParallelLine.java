/*
 * Models two parallel lines in ax + by + c = 0 form that share a and b: the first runs through key
 * points 0 and 1, the second through key point 2. calculateCustomGraphAttr must succeed first,
 * since it sets mHasInited. recalculateKeyPoints then clips each line to the view, one list per
 * line, and appends two points for each line that crosses it. isVisible accepts only a non-empty,
 * even-sized result.
 */
package com.alrivia.business.curve.customgraph.customgraphmodels;

import java.util.ArrayList;
import java.util.Iterator;

//两条平行线的模式
public class CustomParallelLine  extends CustomGraph {
    /**
     * Number of key points needed before the lines are built; only the first three are read.
     */
    public static final int COUNT_OF_KEYPOINTS =3;
    public static final int LINE_ONE=0;
    public static final int LINE_2=1;
    //两条直线需要两个点才能画出，在收集到数据之前不进行下列操作。
    public boolean mHasInited = false;

    private double factorA;
    private double factorB;
    /**
     * Number of lines that getCrossPointsWithBorder walks; the indices below it are LINE_ONE and
     * LINE_2.
     */
    private int lineCount=2;//记录该工具拥有几条直线
    private double factorC1;//第一条线的c
    private double factorC2;

    public CustomParallelLine(ArrayList<CustomPoint> keyPoints, int type) {
        super(keyPoints, type);
        mNeedToRecalculatePoint = true;
    }

    @Override
    public void calculateCustomGraphAttr() {
        if (mKeyPoints==null||mKeyPoints.size()<COUNT_OF_KEYPOINTS){
            return;
        }
        if(mKeyPoints.get(0).equals(mKeyPoints.get(1))) {
            return;
        }
        CustomPoint p0=mKeyPoints.get(0);
        CustomPoint p1=mKeyPoints.get(1);
        CustomPoint p2=mKeyPoints.get(2);
        if (p0==null||p1==null||p0.equals(p1)||p2==null){
            return;
        }
        // Line one is built as in CustomLine. Line two keeps a and b and picks c so that p2
        // satisfies it. Example: p0 (0,0), p1 (2,4) and p2 (0,3) give a = 4, b = -2, c1 = 0 and c2
        // = -(0 + 3*-2) = 6, so the second line is y = 2x + 3.
        factorA=p1.yData-p0.yData;
        factorB=p0.xData-p1.xData;
        factorC1=p1.xData*p0.yData-p0.xData*p1.yData;//直线1穿过p0,p1
        factorC2=-((p2.xData*factorA)+(p2.yData*factorB));//p2 是p0和p1 的平行线上的一个点
        if (factorA==0&&factorB==0){
            return;
        }
        mHasInited=true;
    }

    /**
     * Returns one list per line, in line order, each holding the border crossings inside the view.
     * The iterator removes the nulls produced by vertical or horizontal lines and any points
     * outside the view. A line that misses the view gets an empty list rather than no entry.
     */
    public  ArrayList<ArrayList<CustomPoint>> getCrossPointsWithBorder(double maxCoordX, double maxCoordY, double minCoordX, double minCoordY){
        if (!mHasInited){
            return null;
        }
        ArrayList<ArrayList<CustomPoint>> points=new ArrayList<>();
        for (int i=0;i<lineCount;i++){
            ArrayList<CustomPoint> line=new ArrayList<>();

            CustomPoint p_left=getPointByCordX(maxCoordX,i);//根据maxCoordX获得y轴坐标
            CustomPoint p_right=getPointByCordX(minCoordX,i);//根据minCoordX获得y轴坐标
            CustomPoint p_top=getPointByCordY(maxCoordY,i);//根据maxCoordY获得x轴坐标
            CustomPoint p_bottom=getPointByCordY(minCoordY,i);//根据minCoordY获得x轴坐标

            line.add(p_left);
            line.add(p_right);
            line.add(p_top);
            line.add(p_bottom);

            for (Iterator<CustomPoint> it = line.iterator(); it.hasNext();){
                CustomPoint p=it.next();
                if (!isPointInBorder(p,maxCoordX, maxCoordY, minCoordX, minCoordY)){
                    it.remove();
                }
            }
            points.add(line);
        }
        return points;
    }
    /**
     * LINE_ONE selects c1 and any other index selects c2. Returns null when the lines are vertical
     * (b = 0).
     */
    public CustomPoint getPointByCordX(double coordX,int lineIndex){
        if (!mHasInited){
            return null;
        }
        double  coordY;
        if (factorB==0){
            return null;
        }
        if (lineIndex==LINE_ONE){
            coordY=-((factorA*coordX)+factorC1)/factorB;
        }else {
            coordY=-((factorA*coordX)+factorC2)/factorB;
        }
        return  new CustomPoint(coordX,coordY,0,0,0,0);
    }
    /**
     * Selects c by index in the same way and solves x = -(b*y + c)/a. Returns null when the lines
     * are horizontal (a = 0).
     */
    public CustomPoint getPointByCordY(double coordY,int lineIndex){
        if (!mHasInited){
            return null;
        }
        if (factorA==0){
            return null;
        }
        double coordX;
        if (lineIndex==LINE_ONE){
            coordX=-((factorB*coordY)+factorC1)/factorA;
        }else {
           coordX=-((factorB*coordY)+factorC2)/factorA;
        }
        return  new CustomPoint(coordX,coordY,0,0,0,0);
    }
    public boolean isPointInBorder(CustomPoint point, double maxCoordX, double maxCoordY, double minCoordX, double minCoordY){
        if (point==null) return  false;
        boolean result=true;
        if (point.xData<maxCoordX||point.xData>minCoordX){
            result=false;
        }
        if (point.yData>maxCoordY||point.yData<minCoordY){
            result=false;
        }
        return  result;
    }
    /**
     * Reads only the list filled by recalculateKeyPoints, so that method must run for the current
     * view first.
     */
    @Override
    public boolean isVisible(double maxCoordX, double maxCoordY, double minCoordX, double minCoordY) {
        if (!mHasInited){
            return false;
        }
        if(mCalculateForDrawingPoints!=null&&mCalculateForDrawingPoints.size()!=0&&mCalculateForDrawingPoints.size()%2==0){
            //不可见判断，每条线在可视区域内都是两个交点。且 全部交点要是偶数个
            return true;
        }
        return false;
    }
    /*
     * K线元素的值改变，需要重新去重新计算画线工具的最终关键点坐标值
     * 内容增删改等都算，还有周期改变导致的K线中间数据变化。
     * */
    @Override
    public void recalculateKeyPoints(double maxCoordX, double maxCoordY, double minCoordX, double minCoordY) {
        super.recalculateKeyPoints(maxCoordX, maxCoordY, minCoordX, minCoordY);
        ArrayList<ArrayList<CustomPoint>>  pointsArr=getCrossPointsWithBorder(maxCoordX, maxCoordY, minCoordX, minCoordY);
        if (pointsArr==null||pointsArr.size()<=0){
            return;
        }
        if (mCalculateForDrawingPoints==null){
            mCalculateForDrawingPoints=new ArrayList<>();
        }
        for (ArrayList<CustomPoint> points:pointsArr){
            // Corner crossings counted twice are reduced to the two points farthest apart. A line
            // with fewer than two crossings is skipped, so the list holds 0, 2 or 4 points, and its
            // first pair is not always line one.
            if (points!=null&&points.size()>2){
                points=CustomLine.getFarthestPair(points);
            }
            if (points==null||points.size()!=2){
                continue;
            }
            mCalculateForDrawingPoints.addAll(points);
        }
    }
}
