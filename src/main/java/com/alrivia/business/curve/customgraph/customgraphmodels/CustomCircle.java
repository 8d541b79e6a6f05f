/*
 * Checks whether a circle overlaps a rectangular view by measuring the distance from the circle
 * centre to the nearest point of the rectangle, using the inner Vector helper, whose operations
 * each return a new Vector.
 */
package com.alrivia.business.curve.customgraph.customgraphmodels;

import java.util.ArrayList;

public class CustomCircle extends CustomGraph {

    public CustomCircle(ArrayList<CustomPoint> keyPoints, int type) {
        super(keyPoints, type);
    }

    //判断圆是否正在可视区域
    public boolean isVisibleInAxis(int radius,float x,float x2,float y,float y2,float circle_x,float circle_y){
        // The circle centre is folded into one quadrant around the rectangle centre, the half
        // extents are subtracted, and the result is clamped at zero, which leaves the gap to the
        // nearest rectangle point; this expects x2 > x and y > y2. Example: a rectangle with x
        // 0..10 and y 0..10 and a circle at (13,5) give (8,0) minus (5,5), clamped to (3,0),
        // length 3, so radius 4 gives true and radius 3 false.
        Vector circleCenter=new Vector(x+(x2-x)/2,y2+(y-y2)/2);
        Vector segPoint=new Vector(circle_x,circle_y);
        Vector max=new Vector(x2,y);
        //定义虚拟坐标系中的坐标,虚拟坐标系被限定在圆心和坐标系边缘点构成的矩形区域。一个象限中
        Vector abs=segPoint.subtractionAbs(circleCenter).subtractionZero(max.subtraction(circleCenter));
        double length=abs.calVectorLen();
        if (length<radius) {
            //在可视区域内
            return true;
        }else {
            //圆和可视区域不相交
            return false;
        }
    }

    @Override
    public boolean isVisible(double maxCoordX, double maxCoordY, double minCoordX, double minCoordY) {
        return false;
    }

    @Override
    public void calculateCustomGraphAttr() {

    }
    public class Vector{
        public double x;
        public double y;

        public Vector(double x, double y) {
            this.x = x;
            this.y = y;
        }
        public double calVectorLen(){
            return Math.sqrt(x*x+y*y);
        }
        public Vector subtraction(Vector pos){
            return new Vector(this.x-pos.x,this.y-pos.y);
        }
        public Vector subtractionAbs(Vector pos){
            return new Vector(Math.abs(this.x-pos.x),Math.abs(this.y-pos.y));
        }

        /**
         * Subtracts per component and clamps each result at zero, so a component already within
         * the half extent adds nothing to the length.
         */
        public Vector subtractionZero(Vector vector){
            return new Vector(Math.max((this.x-vector.x),0),Math.max(this.y-vector.y,0));

        }
    }
}
