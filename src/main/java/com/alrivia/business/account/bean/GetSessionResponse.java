/*
 * Holds a session reply: the session id, the user id it belongs to, and an expire value stored as
 * a long.
 */
package com.alrivia.business.account.bean;

public class GetSessionResponse {

    /**
     * This class does not settle whether the value is a duration or a point in time, so check how
     * it is filled before comparing it with a clock.
     */
    private long expire;
    private String sessionid;
    private String userid;

    /**
     * All three values are set together, and setters can change each one later.
     */
    public GetSessionResponse(long expire, String sessionid, String userid) {
        this.expire = expire;
        this.sessionid = sessionid;
        this.userid = userid;
    }

    public long getExpire() {
        return expire;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getUserid() {
        return userid;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
