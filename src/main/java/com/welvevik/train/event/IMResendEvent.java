package com.welvevik.train.event;

import com.welvevik.train.im.model.IMMessage;

/**
 * Asks the chat page to send a failed message again: the message and its row in the list.
 */
public class IMResendEvent {
    private final IMMessage imMessage;
    private final int position;

    public IMResendEvent(IMMessage imMessage, int position) {
        this.imMessage = imMessage;
        this.position = position;
    }

    public IMMessage getImMessage() {
        return imMessage;
    }

    public int getPosition() {
        return position;
    }
}
