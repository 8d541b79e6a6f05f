/*
 * Parses an app-update reply from a JSONObject into a state code, a content text and a download
 * URL.
 */
package com.ellevik.stockscreener.entity;

import org.json.JSONObject;

/**
 * 软件更新信息的response
 */
public class UpdateInfoResponse {
    /*状态 0 不需要更新 1建议更新 2必须更新*/
    public int state;
    /*更新的内容*/
    public String content;
    /*下载更新的链接*/
    public String xiazaiUrl;

    public static final int STATE_NORMAL = 0;
    public static final int STATE_SUGGEST_UPDATE = 1;
    public static final int STATE_CONSTRAINT_UPDATE = 2;


    public UpdateInfoResponse(JSONObject content) throws Exception{
        // optInt and optString do not throw on a missing key. State falls back to 0, which is
        // STATE_NORMAL, and the strings fall back to empty.
        this.state = content.optInt("state");
        this.content = content.optString("content");
        this.xiazaiUrl = content.optString("xiazaiUrl");
    }
}
