package com.alrivia.business.curve.data;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 指标改变监听
 * 
 */
public interface CurveDataTechChangeListener
{
    /**
     * 更新和获取当前指标主Y轴对应的副Y轴的可选指标
     * 
     * @param mainCoordinate 该map是指定当前指标已选Y轴下对应的可选指标
     */
    public void notifyTechChange(HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> mainCoordinate);
}
