/*
 * Segment line that adds two arrow-head constants: a side length of 30 and a 30-degree angle in
 * radians.
 */
package com.alrivia.business.curve.customgraph.customgraphmodels;

import java.util.ArrayList;

//带箭头的线段
public class CustomArrowLine  extends CustomSegmentLine {
    public static final double ARROW_LEN = 30;//画的箭头的边的长度
    public static final double ARROW_ANGLE = Math.toRadians(30) ;

    public CustomArrowLine(ArrayList<CustomPoint> keyPoints, int type) {
        super(keyPoints,type);
    }
}
