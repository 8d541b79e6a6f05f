package com.welvevik.train.im.pushmsg;

import android.text.TextUtils;

import com.evtanix.imsdk.msg.model.Message;

/**
 * The common assistant's service account (rid 520790143, whose messages IMCommonAssistAdapter draws
 * with YYZSMsgItemView on the tg_page_msg_common_assistant page). Its messages belong to that page,
 * so the chat delivery and the private message lists leave them out.
 */
public class CommonAssistantPage {
    public static final String ASSISTANT_ID = "520790143";

    /**
     * True for a private message sent by the assistant account.
     */
    public static boolean intercept(Message message) {
        return message != null
                && TextUtils.equals("private", message.getRtype())
                && TextUtils.equals(ASSISTANT_ID, message.getSid());
    }
}
