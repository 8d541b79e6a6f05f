package com.welvevik.train.im;

import com.welvevik.services.ApplicationProvider;
import com.welvevik.train.im.model.IMMessage;

import unnamed.HXIMClient;

/**
 * Keeps track of the group messages that mention the current user. A mention seen in an open
 * group chat counts as notified: the message gets IMMessage.FLAG_BIT_NOTIFIED and is stored, so
 * the push logic does not notify it again.
 */
public class IMAtManager {
    private static volatile IMAtManager sInstance;

    private IMAtManager() {
    }

    public static IMAtManager getInstance() {
        if (sInstance == null) {
            synchronized (IMAtManager.class) {
                if (sInstance == null) {
                    sInstance = new IMAtManager();
                }
            }
        }
        return sInstance;
    }

    public void checkIfWhoAtMe(IMMessage imMessage) {
        if (imMessage == null || !imMessage.isSomebodyAtMe() || imMessage.isAtMeNotified()
                || imMessage.getRawMessage() == null) {
            return;
        }
        IMMessage.enableFlagBit(imMessage.getRawMessage(), IMMessage.FLAG_BIT_NOTIFIED);
        HXIMClient.getInstance().getLocalStore().updateMessage(ApplicationProvider.provide(), imMessage.getRawMessage());
    }
}
