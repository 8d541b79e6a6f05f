package com.ellevik.stockscreener.entity;

/**
 * Plain bean of the app manager's WhatsApp answer: data holds the id of the community group that
 * MainActivity opens. data stays null until it is set.
 */
public class WhatsAppChatRoom {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String groupid;

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }
    }
}
