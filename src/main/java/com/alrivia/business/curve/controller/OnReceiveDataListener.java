/*
 * Callback held by a RequestStruct: curve data arrives as a CurveDataBean, linegap data as
 * integer-keyed nested maps, and unsupported indicator ids as a set.
 */
package com.alrivia.business.curve.controller;

import com.alrivia.business.curve.data.CurveDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * 接收曲线数据的回调
 */
public interface OnReceiveDataListener {

    void receiveData(CurveDataBean data);
    void receiveDESCData(HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> linegap);

    void notifyNotSupportTech(Set<Integer> techArray);
}
