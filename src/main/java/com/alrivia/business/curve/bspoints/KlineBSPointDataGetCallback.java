/*
 * Listener receiving an int status once buy/sell point data has been fetched.
 */
package com.alrivia.business.curve.bspoints;

public interface KlineBSPointDataGetCallback {

    /**
     * 通知外部数据已经ready，可以进行绘制了，可外部自己实现自己需要的业务逻辑，status代表错误码等信息
     * 
     * @param status
     */
    void notifyDataGetStatus(int status);

}
