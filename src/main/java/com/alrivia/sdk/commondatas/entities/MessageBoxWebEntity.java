/*
 * Pairs a subtype string with a long timestamp; the only constructor requires both, and the
 * setters can replace either later.
 */
package com.alrivia.sdk.commondatas.entities;

/**
 * 点击H5消息中心的消息跳转 传递的需要参数的实体
 * */
public class MessageBoxWebEntity  {
    private String subType; //消息子类型
    private long timestamp; //上传时间戳


    public MessageBoxWebEntity(String subType, long timestamp) {
        this.subType = subType;
        this.timestamp = timestamp;
    }

    public String getSubType() {
        return subType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
