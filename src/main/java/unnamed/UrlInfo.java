/*
 * Describes one server endpoint, with separate addresses for release, debug, intranet and
 * pre-release builds plus its module, domain, priority and enabled flag. selectUrl picks the
 * address for the running build channel and falls back to url when that channel's address is
 * empty. setUrl replaces the release address, the only field that can change after construction.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 一个服务器地址的信息类
 */
public final class UrlInfo {

    /**
     * 服务器地址的名称
     */
    public final String name;

    /**
     * 线上地址
     */
    public String url;

    /**
     * debug地址
     */
    public final String debugUrl;

    /**
     * 内测地址
     */
    public final String intranetUrl;

    /**
     * 预发布地址
     */
    public final String preReleaseUrl;

    /**
     * 优先级
     */
    public final int level;

    /**
     * BT模块
     */
    public final String bt;

    /**
     * 域名
     */
    public final String domain;

    /**
     * 是否生效
     */
    public final boolean enabled;

    public UrlInfo(String name, String url, String debugUrl, String intranetUrl,
            String preReleaseUrl, int level, String bt, String domain, boolean enabled) {
        this.name = name;
        this.url = url;
        this.debugUrl = debugUrl;
        this.intranetUrl = intranetUrl;
        this.level = level;
        this.preReleaseUrl = preReleaseUrl;
        // An empty or null bt is stored as a fixed placeholder module label, so getBt never
        // returns an empty value.
        bt = TextUtils.isEmpty(bt) ? "未定义模块" : bt;
        this.bt = bt;
        this.domain = domain;
        this.enabled = enabled;
    }

    /**
     * 拷贝
     */
    public UrlInfo copy() {
        // Passes the current url and the already normalized bt, so a copy keeps any url set
        // through setUrl.
        return new UrlInfo(name, url, debugUrl, intranetUrl, preReleaseUrl, level, bt, domain, enabled);
    }

    /**
     * 获取bt
     */
    public String getBt() {
        return bt;
    }

    /**
     * 获取domain
     */
    public String getDomain() {
        return domain;
    }

    public int getLevel() {
        // A level of 0 is reported as 1; every other value, negatives included, passes through
        // unchanged.
        return level == 0 ? 1 : level;
    }

    /**
     * 根据版本选定对应的URL
     */
    public String selectUrl() {
        // Channels are tested in this order, so a build reporting several channels gets the first
        // match; a release build returns url directly.
        if (BuildChannel.isDebug()) {
            return TextUtils.isEmpty(debugUrl) ? url : debugUrl;
        } else if (BuildChannel.isIntranet()) {
            return TextUtils.isEmpty(intranetUrl) ? url : intranetUrl;
        } else if (BuildChannel.isPreRelease()) {
            return TextUtils.isEmpty(preReleaseUrl) ? url : preReleaseUrl;
        }
        return url;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // The enabled flag is left out of the text.
        return "UrlInfo{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", debugUrl='" + debugUrl + '\'' +
                ", intranetUrl='" + intranetUrl + '\'' +
                ", preReleaseUrl='" + preReleaseUrl + '\'' +
                ", level=" + level +
                ", bt='" + bt + '\'' +
                ", domain='" + domain + '\'' +
                '}';
    }
}
