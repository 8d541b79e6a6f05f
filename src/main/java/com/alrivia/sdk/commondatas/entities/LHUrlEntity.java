/*
 * Carries the settings for opening one URL page: the address and title, whether the title bar,
 * status bar and right-side back control show, a route level and module, a background color, zoom
 * and translation options, a connection timeout and a back-navigation flag. Callers fill it either
 * through a setData overload, which sets a group of display fields at once, or through the single
 * setters, and read it back through the getters. As a Serializable class, every instance field
 * here is part of its serialized form.
 */
package com.alrivia.sdk.commondatas.entities;

import java.io.Serializable;

public class LHUrlEntity implements Serializable {

    public static final String TRANSLATABLE = "1"; //能够翻译 0否 1是

    /**
     * These values run opposite to the name of the disableGoback field: 0 means going back is
     * allowed and 1 means it is blocked, and the field starts at 0.
     */
    public static final int ENABLE_GO_BACK = 0; //可以返回
    public static final int DISABLE_GO_BACK = 1; //不可返回

    /**
     * Starts as an empty string rather than null, so getTitle returns "" until a setter or setData
     * replaces it.
     */
    private String title = "";
    private String url;
    /**
     * Both bars default to shown, and the five-argument setData also forces showStatusBar back to
     * true.
     */
    private boolean showTitle = true;
    private boolean showStatusBar = true;
    private int level;//层级对应值
    private String module;//直接路由用于判定
    private boolean showRightBack;
    private String bgColor;//背景颜色
    private String supportzoom;//是否支持缩放 0 不支持，1 支持
    private boolean supportTranslate;//是否支持翻译
    private String transferUrl;//翻译接口
    private String lang;//翻译传参，如简体中文: zh-CN
    /**
     * -1 is what getConnectTimeout returns if setConnectTimeout was never called.
     */
    private long connectTimeout = -1; //自定义超时时间，单位毫秒
    private int disableGoback = ENABLE_GO_BACK; //是否可以返回上一层


    public LHUrlEntity() {
    }

    public String getBgColor() {
        return bgColor;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public int getDisableGoback() {
        return disableGoback;
    }

    public String getLang() {
        return lang;
    }

    public int getLevel() {
        return level;
    }

    public String getModule() {
        return module;
    }

    public String getSupportzoom() {
        return supportzoom;
    }

    public String getTitle() {
        return title;
    }

    public String getTransferUrl() {
        return transferUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowRightBack() {
        return showRightBack;
    }

    public boolean isShowStatusBar() {
        return showStatusBar;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public boolean isSupportTranslate() {
        return supportTranslate;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * Delegates to the seven-argument form with showRightBack and showStatusBar both true, so it
     * overwrites any earlier values of those two flags; showRightBack would otherwise default to
     * false.
     */
    public void setData(String title, String url, boolean showTitle, int level, String module) {
        setData(title, url, showTitle, level, module, true, true);
    }

    public void setDisableGoback(int disableGoback) {
        this.disableGoback = disableGoback;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setShowRightBack(boolean showRightBack) {
        this.showRightBack = showRightBack;
    }

    public void setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setSupportTranslate(boolean supportTranslate) {
        this.supportTranslate = supportTranslate;
    }

    public void setSupportzoom(String supportzoom) {
        this.supportzoom = supportzoom;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransferUrl(String transferUrl) {
        this.transferUrl = transferUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "LHUrlEntity{" +
                "title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", showTitle=" + showTitle +
                ", showStatusBar=" + showStatusBar +
                ", level=" + level +
                ", module='" + module + '\'' +
                ", showRightBack=" + showRightBack +
                ", bgColor='" + bgColor + '\'' +
                ", supportzoom='" + supportzoom + '\'' +
                ", supportTranslate=" + supportTranslate +
                ", transferUrl='" + transferUrl + '\'' +
                ", lang='" + lang + '\'' +
                ", connectTimeout=" + connectTimeout +
                ", disableGoback=" + disableGoback +
                '}';
    }

    /**
     * Assigns only the seven listed fields; bgColor, zoom, translation, language, timeout and the
     * back flag keep whatever they held before.
     */
    public void setData(String title, String url, boolean showTitle, int level, String module, boolean showRightBack, boolean showStatusBar) {
        this.title = title;
        this.url = url;
        this.showTitle = showTitle;
        this.level = level;
        this.module = module;
        this.showRightBack = showRightBack;
        this.showStatusBar = showStatusBar;
    }

    /**
     * Same assignments as the seven-argument form plus bgColor; the two bodies are written out
     * separately, so a field added to one must also be added to the other.
     */
    public void setData(String title, String url, boolean showTitle, int level, String module, boolean showRightBack, boolean showStatusBar, String bgColor) {
        this.title = title;
        this.url = url;
        this.showTitle = showTitle;
        this.level = level;
        this.module = module;
        this.showRightBack = showRightBack;
        this.showStatusBar = showStatusBar;
        this.bgColor = bgColor;
    }
}
