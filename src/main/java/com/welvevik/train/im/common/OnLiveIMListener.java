package com.welvevik.train.im.common;

import com.welvevik.train.im.model.IMMessage;

/**
 * Gets the chat messages sent from a live room, which IMBaseManager takes out of the normal delivery.
 */
public interface OnLiveIMListener {
    void onLiveIMMessage(IMMessage message);
}
