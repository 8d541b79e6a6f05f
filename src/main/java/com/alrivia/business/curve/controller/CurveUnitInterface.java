package com.alrivia.business.curve.controller;

/**
 * 此接口，保证与Controller通信所必须具备的基本功能。
 */
public interface CurveUnitInterface {

    /**
     * Controller 初始化后，业务层 调用视图层进行注册Controller 的回调
     *
     * @param technum
     * @param controllerInterface
     */
    void notifyCurveCtrlInitComplete(String technum, CurveCtrlInterface controllerInterface);
}
