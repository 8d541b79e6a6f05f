/*
 * Tells the server which app language is in use by posting the locale name and the language code
 * once. request sends the message and then removes this object from EventBus2 straight away.
 * receive has no body, so any reply is ignored.
 */
package com.alrivia.business.common.tcpclients;

import unnamed.AppLanguageManager;
import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.MessageReceiver3;
import unnamed.RequestBuilder4;

/**
 * 向服务器更改语言
 *
 */
public class ChangeLanguageClient implements MessageReceiver3 {
    private static final int FRAME_ID = 2030;
    private static final int PAGE_ID = 2034;
    /**
     * %1$s is the locale name and %2$s the language code.
     */
    private static final String REQ_STR = "applanguage=%1$s\r\nlanguage=%2$s";


    @Override
    public void request() {
        String reqStr = String.format(REQ_STR,
                AppLanguageManager.getLocaleName(),
                AppLanguageManager.getLanguageCode());
        RequestBuilder4.newBuilder()
                .setRequest(FRAME_ID, PAGE_ID, this, reqStr)
                .setTimeout(5 * 1000)
                .post();
        // Called right after posting, so this object stops being registered with EventBus2 as soon
        // as the request is out.
        EventBus2.remove(this);
    }

    @Override
    public void receive(BaseStruct baseStruct) {

    }
}
