/*
 * Query for message alerts, naming the category at two levels (mod and cate), the business (req),
 * the caller (appid, userid, platform), a type, and count and time. Everything is set through one
 * nine-argument constructor. Only appid is an int; count and time stay strings.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

public class GetMessageAlertRequest extends BaseRequestBean{
    private String mod;//分类消息
    private String req;//业务
    private int  appid;
    private String userid;//用户id
    private String platform;//平台标识
    private String cate;//消息分类,(和mod区分开，具体业务分类)
    private String type;
    /**
     * Held as a string although it is a count, and it is not parsed or bounded here.
     */
    private String count;//返回数量，每次返回的值
    /**
     * A string whose unit and format are whatever the caller passes, with no conversion here.
     */
    private String time;//时间戳

    /**
     * Nine positional arguments, eight of them strings. Swapping neighbours such as cate and type,
     * or count and time, still compiles, so follow this exact order.
     */
    public GetMessageAlertRequest(String mod, String req, int appid, String userid, String platform, String cate, String type, String count, String time) {
        this.mod = mod;
        this.req = req;
        this.appid = appid;
        this.userid = userid;
        this.platform = platform;
        this.cate = cate;
        this.type = type;
        this.count = count;
        this.time = time;
    }

    public int getAppid() {
        return appid;
    }

    public String getCate() {
        return cate;
    }

    public String getCount() {
        return count;
    }

    public String getMod() {
        return mod;
    }

    public String getPlatform() {
        return platform;
    }

    public String getReq() {
        return req;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setReq(String req) {
        this.req = req;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
