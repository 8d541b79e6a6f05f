/*
 * Shared constants for cloud-store processing: result and error codes carried in ErrorInfo,
 * request-mode and decode-type selectors, storage prefixes, log event names and download modes.
 * CS_SUCCEED equals HTTP 200, so HTTP statuses and mapped server codes share one value space in
 * ErrorInfo.
 */
package com.zenvivo.android.b2c.cloudstore.process;

public class HxCloudStoreDef {
    public static final int CS_SUCCEED = 200;                   // 请求成功有数据
    public static final int CS_ERROR_SERVER_VERSION = -10002;   // 服務器版本異常

    public static final int CS_ERROR_INVALID_PARAM = 1000;                              // 参数异常
    public static final int CS_ERROR_COMMON = 1001;                                     // 其他异常
    public static final int CS_ERROR_RESPONSE_INVALID_PB = 1002;                        // pb 返参数据错误异常
    public static final int CS_ERROR_SYNC_READ_TIME_OUT = 1003;                         // 等待超时异常
    public static final int CS_ERROR_RESPONSE_INVALID = 1004;

    /**
     * HxCsRequestProcessor sends any negative stored version, including this -1, as 0.
     */
    public static final long INVALID_VERSION = -1;
    public static final int REQUEST_MODE_BUSINESS_LAYER = 0;
    public static final int REQUEST_MODE_SOCKET_COMPONENT = 1;
    public static final int REQUEST_MODE_HTTP_COMPONENT = 2;
    // 返回数据的string解码类型
    public static final int DECODE_TYPE_UTF8 = 0;
    /**
     * HxCsResponseProcessor uses GBK only for this value; any other decode type, including unknown
     * values, decodes as UTF-8.
     */
    public static final int DECODE_TYPE_GBK = 1;

    public static final String CLOUD_STORE_PREFIX = "cloud_store";
    /**
     * The version prefix begins with CLOUD_STORE_PREFIX followed by SEPARATOR.
     */
    public static final String CLOUD_STORE_VERSION_PREFIX = "cloud_store_version";

    public static final String SEPARATOR = "_";

    // elk log value
    public static final String CS_DOWNLOAD_FAIL_BT = "csDownloadFail";
    public static final String CS_UPLOAD_FAIL_BT = "csUploadFail";

    // 下载模式
    public static final int DOWNLOAD_MODE_NORMAL = 0;   // 默认模式，下载全量数据
    public static final int DOWNLOAD_MODE_SINGLE = 1;   // 单数据模式，下载某一项数据
}
