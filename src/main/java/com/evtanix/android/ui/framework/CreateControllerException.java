/*
 * Runtime exception raised when a page controller cannot be created; it carries the controller id,
 * the selected navigation frame id, the selected queue index and the dynamic layout key, and
 * getMessage appends all four to the base message.
 */
package com.evtanix.android.ui.framework;

import androidx.annotation.Nullable;

/**
 * 创建PageController异常抛出，包装了各种元素信息
 */

public class CreateControllerException extends RuntimeException {
    public int controllerId;
    public int pageNaviSelectedFrameId;
    public int pageQueueSelectedIndex;
    public Object dynamicLayoutKey;

    public CreateControllerException(String message, int controllerId, int pageNaviSelectedFrameId, int pageQueueSelectedIndex, Object dynamicLayoutKey) {
        super(message);
        this.controllerId = controllerId;
        this.pageNaviSelectedFrameId = pageNaviSelectedFrameId;
        this.pageQueueSelectedIndex = pageQueueSelectedIndex;
        this.dynamicLayoutKey = dynamicLayoutKey;
    }

    @Nullable
    @Override
    public String getMessage() {
        // Nothing separates the base message from the fields, so "boom" gives
        // "boomcontrollerId=3,...". A null message shows up as the text null.
        return super.getMessage() + "controllerId=" + controllerId
                + ",pageNaviSelectedFrameId=" + pageNaviSelectedFrameId
                + ",pageQueueSelectedIndex=" + pageQueueSelectedIndex + ",dynamicLayoutKey=" + dynamicLayoutKey;
    }
}
