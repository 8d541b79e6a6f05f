/*
 * Plain data holder for one logged user action: its name and type, the page it came from, an open
 * time, a target id, a destination page and extra key-value fields. Every field is public and also
 * has a getter and setter, so callers may use either path. No method checks or changes the values
 * it stores or returns.
 */
package com.ellevik.stockscreener.util.agent;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public class AnalysisDataInfo {

    //行为id
    public String actionName;

    //行为类型
    public String actionType;

    //当前页
    public String fromAction;

    public Map<String, String> getLogmapParam() {
        return logmapParam;
    }

    //附加字段，map方式
    public Map<String, String> logmapParam;

    //打开时间
    public String openTime;

    //目标id
    public String targId;

    //跳转至相关页面
    public String toPage;

    public String getActionName() {
        return actionName;
    }

    public String getActionType() {
        return actionType;
    }

    public String getFromAction() {
        return fromAction;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getTargId() {
        return targId;
    }

    public String getToPage() {
        return toPage;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setFromAction(String fromAction) {
        this.fromAction = fromAction;
    }

    public void setLogmapParam(Map<String, String> logmapParam) {
        this.logmapParam = logmapParam;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setTargId(String targId) {
        this.targId = targId;
    }

    public void setToPage(String toPage) {
        this.toPage = toPage;
    }
}
