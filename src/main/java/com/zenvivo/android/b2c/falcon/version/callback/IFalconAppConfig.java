/*
 * Read-only settings the host app supplies: a combined and a single-app remote config URL, user
 * agent, user id, an asset config file path, a request interval in seconds, menu config and the
 * main Activity class.
 */
package com.zenvivo.android.b2c.falcon.version.callback;

public interface IFalconAppConfig {
    /**
     * 远程小程序配置接口地址
     */
    String getFalconConfigUrl();

    /**
     * userAgent
     */
    String getUserAgent();

    /**
     * 用户通行证id
     */
    String getUserId();

    /**
     * 获取单独配置小程序远程获取地址
     *
     * @return 远程地址
     */
    String getSingleFalconConfigUrl();

    /**
     * 返回主线下拉刷新数据配置地址的文件路径
     */
    String getAssetConfigFilePath();

    /**
     *  返回下拉刷新小程序请求远程配置的时间间隔秒
     */
    int getFalconConfigRequestIntervalSec();

    /**
     *  返回自定义菜单所需的配置
     */
    FalconAppMenuConfig getMenuConfig();

    /**
     *  返回主 Activity 类型
     */
    Class getMainActivityClass();
}
