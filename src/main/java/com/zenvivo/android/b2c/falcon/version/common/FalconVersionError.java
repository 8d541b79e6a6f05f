/*
 * Catalogue of load errors as ErrorCode pairs of a numeric code and a message, with 1xx for local
 * data and file work and 2xx for network and initialisation failures.
 */
package com.zenvivo.android.b2c.falcon.version.common;

import com.zenvivo.android.b2c.falcon.version.bean.ErrorCode;

/**
 * 错误码列表
 * 1xx   存取数据
 * 2xx   网络请求、初始化
 */
public final class FalconVersionError {
    /**
     * Private constructor: only the static constants are meant to be used.
     */
    private FalconVersionError() {
    }

    /**
     * 1xx     本地数据操作
     */
    public static final ErrorCode UNZIP_ASSETS_ERROR = new ErrorCode(101, "本地资源解压失败");
    /**
     * Codes 101 to 108 run in order without gaps, one for each local step that can fail, from
     * unpacking bundled assets to detecting an outdated version.
     */
    public static final ErrorCode DOWNLOAD_ERROR = new ErrorCode(102, "下载资源包出错");
    public static final ErrorCode MATCH_MD5_ERROR = new ErrorCode(103, "下载安装资源包md5值验证出错");
    public static final ErrorCode UNZIP_DOWNLOAD_ERROR = new ErrorCode(104, "下载资源解压失败");
    public static final ErrorCode INTEGRITY_STORAGE_SPACE_ERROR = new ErrorCode(105, "内存空间不足");
    public static final ErrorCode UNZIP_FILE_INTEGRITY_ERROR = new ErrorCode(106, "资源解压失败");
    public static final ErrorCode REMOTE_FALCON_DISMISS_ERROR = new ErrorCode(107, "配置中不存在该程序");
    public static final ErrorCode EXPIRATION_VERSION_ERROR = new ErrorCode(108, "小程序版本已过期,正在更新");

    /**
     * 2xx     网络请求失败
     */
    public static final int NW_OTHER_ERROR = 200;

    /**
     * 初始化
     */
    public static final ErrorCode INIT_ERROR = new ErrorCode(201, "初始化失败，后续资源无法读取");
    /**
     * Codes 201 to 206 continue the 2xx range; NW_OTHER_ERROR above is a bare int, not an
     * ErrorCode, so it has no message attached.
     */
    public static final ErrorCode UPDATE_REQUEST_ERROR = new ErrorCode(202, "更新资源接口失败");
    public static final ErrorCode INIT_AES_KEY_ERROR = new ErrorCode(203, "初始化解密密钥失败");
    public static final ErrorCode LOAD_ASSETS_CONFIG_ERROR = new ErrorCode(204, "读取assets配置文件出错");
    public static final ErrorCode DECODE_ERROR = new ErrorCode(205, "文件解密失败");
    public static final ErrorCode LOAD_HUMMER_RENDER_ERROR = new ErrorCode(206, "布局加载失败，请重新加载");

}
