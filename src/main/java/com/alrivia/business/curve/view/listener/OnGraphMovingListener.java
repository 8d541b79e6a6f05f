/*
 * Callbacks for graph movement: an index while moving, plus integer state and zone values for
 * several display areas.
 */
package com.alrivia.business.curve.view.listener;

public interface OnGraphMovingListener {

    void onGraphMoving(int index);

    /**
     * 交易模式下的头部显示区域
     */
    void setCFQState(int state);

    void setChinextRegisterState(int state);

    void setPriceFloterDriection(int wangYuZone);
}
