/*
 * Pairs an item id with a message time in one request object. Unlike most beans in this package it
 * does not extend BaseRequestBean.
 */
package com.alrivia.business.account.bean;

public class ReadMessageRequest {
    private String itemId;
    private long msgTime;

    public ReadMessageRequest(String itemId, long msgTime) {
        this.itemId = itemId;
        this.msgTime = msgTime;
    }

    public String getItemId() {
        return itemId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }
}
