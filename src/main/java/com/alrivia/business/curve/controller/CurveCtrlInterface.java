package com.alrivia.business.curve.controller;

import com.alrivia.business.curve.view.ActionEvent;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 业务层，视图层与 Controller 交互的接口。
 * 交互的核心数据结构为：RequestStruct
 */
public interface CurveCtrlInterface {
    /**
     * Controller 初始化的入口
     */
    public int init();

    /*
     * 添加请求
     * */
    boolean addRequest(String technum, RequestStruct request);


    /**
     * 添加请求，已存在同一个 RequestStruct 时进行替换
     *
     * @param technum
     * @param request
     */
    boolean addRequestOrReplace(String technum, RequestStruct request);

    /**
     * 注册 CurveEventActionListener 回调
     *
     * @param technum     页面标示
     * @param actionEvent
     * @return 是否注册成功
     */
    boolean addCurveClikedListener(String technum, CurveEventActionListener actionEvent);


    /**
     * 注册 CurveEventActionListener 回调
     *
     * @param technum     页面标示
     * @param actionEvent
     * @return 是否注册成功
     */
    public boolean addCQChangerListener(String technum, CurveEventActionListener actionEvent);

    /**
     * 注册 CurveEventActionListener 回调
     *
     * @param technum        页面标示
     * @param curveEventActionListener
     * @return 是否注册成功
     */
    public boolean addTechChanageListener(String technum, CurveEventActionListener curveEventActionListener);

    /**
     * 注册 CurveEventActionListener 回调
     *
     * @param technum     页面标示
     * @param actionEvent
     * @return 是否注册成功
     */

    public boolean addTweenChangerListener(String technum, CurveEventActionListener actionEvent);

    /**
     * 注册 CurveEventActionListener 回调
     *
     * @param technum     页面标示
     * @param actionEvent
     * @return 是否注册成功
     */
    public boolean addPeriodChangerListener(String technum, CurveEventActionListener actionEvent);


    /**
     * 注册 CurveEventActionListener 回调
     *
     * @param technum     页面标示
     * @param actionEvent
     * @return 是否注册成功
     */
    public boolean addOverScrollListeners(String technum, CurveEventActionListener actionEvent);


    /**
     * 设置 CurveEventActionListener 回调必须触发的回调
     *
     * @param technum     页面标示
     * @param actionEvent
     */
    public void setForceMeasureListener(String technum, CurveEventActionListener actionEvent);


    /**
     * 删除这个页面的所有请求
     *
     * @param technum
     */
    public void removeRequests(String technum);


    /**
     * 删除这个页面的历史请求
     *
     * @param technum
     */
    public void removeHistoryRequests(String technum);

    /**
     * 通知业务层 需要申请行情数据了
     *
     * @param technum
     */
    public int notifyRequestSend(final String technum);


    /**
     * 通知业务层取历史K线 。
     *
     * @param date
     * @param period 周期
     */
    public int notifyHistoryKlineRequestSend(final String technum, long date, int period);

    /**
     * 通知业务层，请求第三方技术指标
     */
    public void notifySendRequestTechPremium(int techid, EQBasicStockInfo info);

    /**
     * No technum is passed here, unlike detach and remove, so the container is the only key given.
     */
    void onCurveAttach(CurveUnitContainerInterface curveUnitContainerInterface);


    /**
     * Detach and remove both pass the page key together with the container being released.
     */
    void onCurveDetach(String technum, CurveUnitContainerInterface curveUnitContainerInterface);

    void onCurveRemove(String technum, CurveUnitContainerInterface curveUnitContainerInterface);


    /**
     * Dispatches eventAction with its details to the page named by technum; the result reports
     * whether it was handled.
     */
    public boolean notifyAction(String technum, int eventAction, ActionEvent actionEvent);

    /**
     * Nested Integer map with the same shape as the linegap delivered to
     * OnReceiveDataListener.receiveDESCData.
     */
    HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> getTotalTechMap();

    /**
     * Takes no arguments, so the open or closed state is not chosen by the caller.
     */
    void setJCMMOpenOrClose();
}
