/*
 * Container-side callbacks: a CFQ change notice, the controller's init-complete handshake carrying
 * the page key and real-time flag, and a redraw request.
 */
package com.alrivia.business.curve.controller;

/*
 * 此接口的功能为：实现大小单位迭接。
 * */
public interface CurveUnitContainerInterface {

    void notifyCFQChanage();

    /*
     * 大小单位通过此告知controller 初始化算是完毕，
     * 可以允许 ui发送进来的数据继续进行处理了
     * */
    void notifyCurveCtrlInitComplete(String technum, CurveCtrlInterface controllerInterface,boolean isRealTime);

    void notifyDraw();
}
