/*
 * Listener told, with no arguments, that history buy/sell point data is ready.
 */
package com.alrivia.business.curve.bspoints;

public interface HistoryBSPointDataCallBack {

    /**
     * 通知外部数据已经ready，可以进行绘制了，可外部自己实现自己需要的业务逻辑
     */
    void notifyDataGetStatus();

}
