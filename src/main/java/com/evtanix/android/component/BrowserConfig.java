/*
 * Holds the settings for one browser page as public, mutable fields with defaults. These cover the
 * page URL and title, font zoom, layout ids, web id and parent web id (which start at -1), and
 * flags for title display, full screen, focus and reload. Two listeners handle quitting the layout
 * and removing the browser. Callers assign the fields directly, and only getUrl, setFontZoom and
 * toString add methods.
 */
package com.evtanix.android.component;

/**
 * browser所需要的配置信息
 */
public class BrowserConfig {
    /** webView展示的页面url */
    public String url;

    /** browser设置固定字体大小 */
    public String fontZoom = null;

    /** 布局文件id */
    public int layoutId = -1;

    public int fallbackLayoutId = -1;

    /** 是否显示browser title，默认显示 */
    public boolean needBrowserTitle = true;

    /** 当前帧id */
    public int currentFrameId;

    /** browser对应的title */
    public String title;

    public int webId = -1;

    public long createTime;

    public boolean keepAlive = false;

    public int parentWebId = -1;

    public boolean hasFocus = false;

    public boolean fullScreen = false;

    @Deprecated
    public boolean legacyFlag = false;

    public int loadCount = 0;

    public boolean needReload = false;

    public boolean extraFlag = false;

    public int flags = 0;

    public Object tag = null;

    public String extraText;

    /** 以整页绘制的方式渲染（长图分享） */
    public boolean enableSlowWholeDocumentDraw = false;

    /** 是否使用网页自身的标题 */
    public boolean applyBrowserTitle = false;

    /** titleBar样式 */
    public int layoutStyle = -1;

    /** 是否使用titleBar左侧的返回视图 */
    public boolean zoomEnabled = false;

    /** 是否隐藏title */
    public boolean hideTitle = false;

    public CommonBrowserLayout.QuitListener browserLayoutListener;

    public Browser.OnBrowserRemoveListener browserRemoveListener;


    /**
     * 获取网页url
     */
    public String getUrl() {
        return url;
    }

    public void setFontZoom(String fontZoom) {
        this.fontZoom = fontZoom;
    }

    /**
     * Builds one comma-separated line from seven of the fields. For example, an unset web id
     * prints as webId=-1, and null strings print as "null". The needBrowserTitle entry is labelled
     * isNeedBrowerTitle, so log searches must use that spelling.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("title=").append(title)
                .append(", url=").append(url)
                .append(", fontZoom=").append(fontZoom)
                .append(", layoutId=").append(layoutId)
                .append(", isNeedBrowerTitle=").append(needBrowserTitle)
                .append(", currentFrameId=").append(currentFrameId)
                .append(", webId=").append(webId);
        return sb.toString();
    }
}
