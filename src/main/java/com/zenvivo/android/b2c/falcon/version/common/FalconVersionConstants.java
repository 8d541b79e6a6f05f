/*
 * Shared string, number and file-name constants for the offline package code, gathered in a holder
 * that cannot be instantiated.
 */
package com.zenvivo.android.b2c.falcon.version.common;

public final class FalconVersionConstants {
    public static final String TAG = "FalconOfflinePackage";

    public static final String EMPTY_STR = "";
    public static final String NULL = "null";
    public static final String AND_MARK = "&";
    public static final String EQUAL_SIGN = "=";
    public static final String QUESTION_MARK = "?";
    /**
     * BIZ_NAME_ALL below is wrapped in this same character, which keeps it apart from plain biz
     * names.
     */
    public static final String FALCON_SEPARATOR = "|";

    public static final int HUNDRED = 100;

    public static final String FALCON_APP_CONFIG_FILE = "FalconAppConfig.dat";
    public static final String UNZIP_ALL_BIZ = "unzip_all_biz";
    /**
     * A negative value, outside the positive 1 to 3 range used by the state codes below.
     */
    public static final int FALCON_APP_DECRYPT_NO = -1;
    /**
     * Update, add and delete are 1, 2 and 3, so each state is a distinct int that can be compared
     * directly.
     */
    public static final int FALCON_APP_STATE_UPDATE = 1;
    public static final int FALCON_APP_STATE_ADD = 2;
    public static final int FALCON_APP_STATE_DELETE = 3;


    // 强制到业务端并提示（点确定后下载更新）
    public static final String FALCON_APP_UPDATE_MODE_FORCE = "business_force";
    // 提示用户，由用户确认是否更新
    public static final String FALCON_APP_UPDATE_MODE_OPTIONAL = "business_confirm";

    /**
     * Name of a SharedPreferences file and a key that ends in an underscore, both used for the
     * request policy.
     */
    public static final String FALCON_APP_SP_REQUEST_POLICY_NAME = "SP_NAME_FALCON_REQUEST_POLICY";
    public static final String FALCON_APP_SP_REQUEST_POLICY_INTERVAL_KEY = "SP_KEY_FALCON_REQUEST_INTERVAL_";

    /*临时文件路径 assets*/
    public static final String TEMP_CONFIG_FILE_PATH = "falconAppTmpConfig.dat";

    /**
     * Fixed names for a temporary package archive and a temporary info entry; every caller that
     * uses them shares the same path.
     */
    public static final String TEMP_ZIP_PATH = "falcon_app_tmp.pkg";
    public static final String TEMP_INFO_PATH = "falcon_app_pkg_temp";

    public static final String FALCON_NAME_VERSION_SEPARATOR = "*";

    /**
     * 服务端增量包支持区间的分隔符
     */
    public static final String FALCON_PUBLISH_MATCH_RANGE_SEPARATOR = "-";

    // 所有业务线 标识
    public static final String BIZ_NAME_ALL = "|biz_name_all|";

    /*运行时目录*/
    public static final String CACHE_FOLDER_NAME = "falcon_app_pkg";

    private FalconVersionConstants() {

    }
}
