/*
 * Passes data between K-line views: the current up-arrow type, one of the three constants, and a
 * map of extra indicator item data.
 */
package com.alrivia.business.curve.data;

import java.util.HashMap;

/**
 *K线共享数据类
 *只用作数据传递
 */
public class CurveGraphSharingData {
    //当前添加的向上箭头的标识
    public static final int NOUPARROW = 0;          //没有向上箭头
    public static final int UPARROWFORCLOUD = 1;    //添加了买点精灵\云财神那的向上箭头
    public static final int UPARROWFORDPQYB = 2;    //添加了多派千语版本的向上箭头

    //默认是没有向上箭头
    private int curUpArrowType = NOUPARROW;

    //技术指标额外数据的hash表,key需要使用唯一的值，否则之间会覆盖
    private  HashMap<Integer,CurveObj.EQCurveItemData> dataMap = new HashMap<Integer,CurveObj.EQCurveItemData>();

    public int getCurUpArrowType() {
        return curUpArrowType;
    }

    /**
     * Returns the live map, so entries put by one caller are seen by every holder of this object.
     */
    public HashMap<Integer, CurveObj.EQCurveItemData> getDataMap() {
        return dataMap;
    }

    public void setCurUpArrowType(int curUpArrowType) {
        this.curUpArrowType = curUpArrowType;
    }

}
