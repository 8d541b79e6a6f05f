package com.welvevik.train.setting.model;

/**
 * A user's identity card as the user card view shows it: name, position, company, description and
 * avatar, whether the user is a verified adviser, the user's group (vid), and one message with its
 * time (seconds). The fields carry the names of the answer's keys, so a JSON mapper fills them.
 */
public class IdentifyUserInfo {
    private String vid;
    private String name;
    private String position;
    private String company;
    private String info;
    private String avatar;
    private boolean isAdviser;
    private String content;
    private long time;

    public String getVid() {
        return vid;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getCompany() {
        return company;
    }

    public String getInfo() {
        return info;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isAdviser() {
        return isAdviser;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
