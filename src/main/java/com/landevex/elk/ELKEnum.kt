/*
 * Defines the numeric event codes and two string-tagged enums used to label log records: a
 * business category and a log level. Codes are grouped by the numeric range that the inline
 * comments assign to each module or transport, and several groups are spread across sections of
 * the file. Every code is a `const val` in the companion object, so the compiler copies the value
 * into each caller. Changing a number therefore needs callers to be recompiled, and Java code sees
 * each code as a static field on `ELKEnum`. The enums carry a `type` string that is separate from
 * the constant name.
 */
package com.landevex.elk

/**
 * The class declares no constructor parameters or instance members, so an `ELKEnum` instance holds
 * no data. Callers use the companion constants and nested enums through the class name.
 */
class ELKEnum {

    companion object {

        //底层占用350以下
        const val TCP_TIME_INFO = 101
        const val TCP_TIME_ERROR = 102
        const val TCP_TIME_WARNING = 103  //慢请求
        const val UNHANDLE_TCP = 100

        /**
         * These mirror the TCP block shifted by 10, so the tens digit separates transport:
         * TCP_TIME_ERROR is 102 and HTTP_TIME_ERROR is 112. HTTP_TIME_EVENT adds a fourth slot,
         * 114, which TCP lacks.
         */
        const val HTTP_TIME_INFO = 111
        const val HTTP_TIME_ERROR = 112
        const val HTTP_TIME_WARNING = 113  //慢请求
        const val HTTP_TIME_EVENT = 114

        /**
         * These sit in the same low range as the TCP and HTTP timing codes, but the values 106 and
         * 107 do not follow the severity digit pattern above.
         */
        const val TCP_CONNECT_STATUS_WEB = 106
        const val TCP_CONNECT_STATUS_HUMMER = 107

        //1000开启1999预留 THM 已分配问题码 SMT
        const val STOCK_STATE = 1994

        const val THM_DEBUG = 1993

        const val WEB_GET_CONFIG = 1999

        //1000开启9999是模块分配问题码 非线上异常问题码
        const val CODE_LOGGER = 0
        const val CODE_LAUNCH_APPLICATION = 4321
        const val CODE_RECEIVE_PUSH = 4322

        /**
         * Negative values keep transport and response failures apart from the positive module
         * codes. This block steps down by one from -1000 to -1003.
         */
        const val CODE_TIME_OUT = -1000
        const val CODE_HTTP_ERROR = -1001
        const val CODE_HTTP_BUSINESS_ERROR = -1002
        const val CODE_TCP_ERROR = -1003

        /**
         * This value is ten times CODE_TIME_OUT in magnitude and is also negative, so it does not
         * collide with the -1000 block.
         */
        const val CODE_H5_WHITE_PAGE_ERROR = -10000

        const val request_buffer_ignore = 600
        const val delay_address = 9999
        const val code_load_suc = 8888

        /**
         * Each value equals the HTTP status number in its name: 500, 502 and 503.
         */
        const val error_500 = 500
        const val error_502 = 502
        const val error_503 = 503

        const val CODE_PUSH_REG = 2017
        const val CODE_BROKER_TOKEN = 2018 // 获取broker_token
        const val CODE_ACCOUNT = 2020
        const val CODE_BIO_TOKEN = 2019    // 生物认证登录打点 200-登陆成功 500-登陆异常 201-登陆取消

        const val PUSH_TOKEN = 51001

        // 需要与业务分割而建立的类型
        const val LOGO_CONFIG = 3000

        // 发现-教育
        const val DISCOVER_EDUCATION_CHANNEL = 2000
        const val DISCOVER_EDUCATION_URL = 2001

        //gms
        const val GMS_PUSH_MESSAGE = 70000

        //loggerMQTT
        const val GMS_AUTH = 45110
        const val GMS_PASSPORT = 45200
        const val GMS_SERVER = 45201

        // 盘前、盘后发射打点
        const val EARNINGS_RELEASE = 4000

        // 圈子
        const val FOCUS_CLOUD_GET_DATA = 6000
        const val FOCUS_CLOUD_SET_DATA = 6001

        // watchlist
        const val WATCHLIST_CLOUD_GET_DATA = 6002
        const val WATCHLIST_CLOUD_SET_DATA = 6003
        const val WATCHLIST_DYNAMIC_GROUP = 6004


        //模块分配----------------------------------------
        //统一登录模块
        const val SIGN_IN = 10001
        const val GET_VERIFY_CODE = 10002
        const val USER_STATUS = 10003
        const val GET_SESSION_ID = 10004
        const val HANGQING_LOGIN = 10005
        const val GET_BIND_VERIFY_CODE = 10006
        const val BIND_EMAIL_PWD = 10007
        const val BIND_EMAIL = 10008
        const val BIND_MOBIL = 10009
        const val GET_VERIFY_CODE_WITH_ID = 10010
        const val GET_VERIFY_CODE_SUBMIT = 10011
        const val RESET_PWD = 10014
        const val SIGN_UP_EMAIL = 100021

        //个人中心
        const val UPDATE_PWD = 10015
        const val GET_TRADING_DAY = 10016           //获取交易日
        const val LOGIN_OUT = 10017
        const val TOKEN_OVERDUE = 10018
        const val TOKEN_FAILED = 10019
        const val GET_SESSION = 10020
        /**
         * This value falls in the 43301–43308 block used by the order and payment codes further
         * down, not in the 100xx run around it.
         */
        const val CODE_CONSUME_ERROR = 43306
        const val UPLOAD_USER_DATA = 10023
        const val UPDATE_USER_DATA = 10024
        const val READ_FILE = 10025
        const val MESSAGE_RED_DOT = 10026 // 消息push是数据异常
        const val REGISTER_PUSH = 10027 //推送注册失败 ELK
        const val GET_USER_RANDOM_NAME_DATA = 10029
        /**
         * This value sits outside the 10015–10029 run of its neighbours.
         */
        const val SIGN_OUT = 10147




        //其他模块
        const val ACCOUNT_COMMON = 10000
        const val ACCOUNT_DOC = 10022

        //f10
        const val F10_FUND_MANAGER = 10101
        const val F10_FUND_LIST = 10102

        //发现-教育
        const val DISCOVER_NEWS_DATA_ERROR = 46000

        /**
         * These values run in order from 21001 to 21004, while the other discover code,
         * DISCOVER_NEWS_DATA_ERROR, uses 46000.
         */
        const val EDUCATION_DATA = 21001
        const val VIEWED_ARTICLE_DATA = 21002
        const val GET_TOPIC = 21003
        const val UPDATE_TOPIC = 21004

        // 新股申购
        const val IPO_INFO = 10201

        const val VISITOR_ID_REQUEST = 10127
        const val THIRD_PARTY = 10137

        //橙卡
        const val CREATE_SIM_USERINFO = 62101
        const val GET_SIM_USERINFOS = 62102

        //其他
        const val GET_CONFIG_ERR = 62201

        //广告
        const val GET_AD_INFO_ERR = 62602


        //WEB进程
        const val SOCKET_SERVER_CONNECT = 20001

        const val WATCHLIST_SUGGEST = 31002    //推荐自选功能代码

        const val DOWNLOAD_OPK = 61014

        // 配置起错误ID
        const val CONFIG_WRITE_FILE_FAIL = 61007

        const val CONFIG_REQUEST_FAIL = 61008
        const val CONFIG_REQUEST_RESPONSE_DATA_ERR = 61009
        const val CONFIG_SOCKET_SERVER = 61010


        // 离线包错误ID
        const val OFFLINE_FUNCTION = 61011

        const val OFFLINE_ASSET_FILE_UNZIP_FAIL = 61002
        const val OFFLINE_DOWNLOAD_ZIP_FAIL = 61003
        const val OFFLINE_SHA256_ERR = 61004
        const val OFFLINE_ONLINE_FILE_UNZIP_FAIL = 61005
        const val OFFLINE_FILE_DOWNLOAD = 61006

        const val OFFLINE_TAB_CONFIG_ERR = 61013

        // 混合配置起错误ID
        const val NO_FUNCTION = 61012

        //f10
        const val CFG_STOCK_TYPE = 61015

        //earnings
        const val ARK_GET_STOCK_LIST = 43101
        const val ARK_GET_FUND_LIST = 43102

        //gg-lite
        const val GG_LITE_CHART_COMMON = 44000
        const val GG_LITE_CHART_IPO = 44001
        const val GG_LITE_EXCEPTION = 44002

        //kline-alert
        const val GG_LITE_CJMX = 44010
        const val GG_LITE_ASK_BID = 44011
        const val GG_LITE_TRADING_STATE = 44012

        //工作台
        const val TRADE_ACCOUNT_MANAGER = 71015
        const val TRADE_ACCOUNT_FENZU = 71016

        //ELK
        const val ELK_GOOGLE_CALENDAR_CODE = 11889

        //crypto
        const val CRYPTO_CHART_COMMON = 45000
        const val CRYPTO_KLINE_ILLEGAL = 45001
        const val CRYPTO_EXCEPTION = 45002

        //享股
        const val JQC_GET_MANNUAL_ID = 43001           //手工id
        const val JQC_GET_HOLDING_ID = 43002           //持仓id

        const val JQC_GET_ALL_LIST_ID = 43003         //全部列表id
        const val JQC_GET_QINGCANG_ID = 43004         //全部列表他清仓id
        const val JQC_GET_QINGCANG_ALL_ID = 43005     //全部列表他清仓个人id
        const val UPLOAD_DANGRICHENGJIAO = 43006      //上传当日成交id
        const val GET_HOLDING_DAYS = 43008            //获取持股天数
        const val GET_BRILLIANT_CLOSE = 43009         //获取引用成分股
        /**
         * The order codes, together with CODE_QUERY_PRODUCT, CODE_START_PAY and
         * CODE_CONSUME_ERROR, fill 43301 through 43308.
         */
        const val CODE_CREATE_ORDER = 43302
        const val CODE_CHECK_ORDER = 43303
        const val CODE_SUBMIT_ORDER = 43304
        const val CODE_REPLACEMENT_ORDER = 43305
        const val CODE_PAY_PROTOCAL = 43307

        const val CODE_QUERY_PRODUCT = 43301
        const val CODE_START_PAY = 43308
        //配置列表
        const val QUOTES_CONFIG_LIST = 43203

        // 新热股榜
        const val STOCK_RANKING_LIST = 43201
        const val STOCK_HOT_LIST = 43202

        //焦点报告
        const val GET_STOCK_REMAIN = 43209

        //优质报告
        const val ADD_PORTFOLIO = 43204
        const val ADD_PORTFOLIO_TRADE = 43205
        const val DELETE_PORTFOLIO_TRADE = 43206
        const val GET_EST_TIME = 43207
        const val EDIT_PORTFOLIO_TRADE = 43208
        const val GET_COMPONENTS_SIGN = 43209
        const val EDIT_SUGGESTIONS_SIGN = 43210


        // 小程序埋点
        const val TRADE_ELK_USER_CAPITAL = 41001 //用户资金账户查询
        const val TRADE_ELK_USER_POSITION = 41002//用户持仓查询
        const val TRADE_ELK_DRYK_CURVE = 41012//当日盈亏接口反馈状态

        // 交易返回业务码
        const val TRADE_ELK_ALL_TRADE = 41013

        const val WT_ELK_SELL_STOCK = 41003 //卖股票接口反馈状态
        const val WT_ELK_BUY_STOCK = 41004//买股票接口反馈状态
        const val WT_ELK_CANCEL_ORDER = 41005//撤单接口反馈状态
        const val WT_ELK_MODIFY_ORDER = 41006//改单接口反馈状态
        const val WT_ELK_HANGQING = 41007//行情求情接口历史日线接口反馈状态
        const val WT_ELK_REQUEST_CANBUY = 41008//请求可买数量接口
        const val WT_ELK_STATE_LOGOUT = 41009
        const val WT_ELK_SIGN_OUT = 41011//统一登录sign_out

        /**
         * These codes move to the 420xx and 421xx range, apart from the 410xx run above.
         */
        const val WT_ELK_ORDER_RECORD = 42001
        const val WT_ELK_ORDER_BASE = 42021
        const val WT_ELK_GET_OTHER_DOC = 42102
        const val WT_ELK_GET_TRADE_DOC = 42103

        // 交易登录
        const val WT_LOGIN_GET_USERINFO = 40001
        const val WT_LOGIN_GET_TOKEN = 40002
        const val WT_LOGIN_TOKEN_LOGIN = 40003
        const val WT_LOGIN_GET_FUND_ACCOUNT = 40004
        const val WT_LOGIN_TRADE_PWD_TOKEN = 40005
        const val WT_LOGIN_SET_BIOMETRIC = 40006
        const val WT_LOGIN_CHECK_TOKEN = 40007
        const val WT_LOGIN_GET_ACCOUNTS = 40008

        const val MAGIC_SIGNAL = 48001

        //主题
        const val THEME_ALL_LIST = 62001
        const val THEME_PLATE_LIST = 62002
        const val THEME_WSB_LIST = 62003

        //自选股模块   30000
        const val ZIXUAN_A_STOCK = 30001                    //功能：A类股  错误：自选传入的股票codeA类股列表中不存在
        const val ZIXUAN_ERROR_STOCK = 30002               //功能：错误股  错误：数据错误股票码
        const val ZIXUAN_AFTER_FILTER = 30003              //功能：错误股列表类型  错误：列表错误
        const val ZIXUAN_NOT_SYNC_CODE = 30004             //功能：不同步的股票码  错误：不同步的股票码
        const val ZIXUAN_OPERATION_FAILED= 30005
        const val ZIXUAN_LIST_ERROR = 30100                //功能：列表错误 错误：接口返回data为空


        // H5 Sokcet
        const val SOCKET_SEND_FAIL = 50001
        const val SOCKET_RECEIVER_FAIL = 50002
        const val SOCKET_DISCONNECT_ALL_SERVER = 50003

        const val WEBVIEW_URL_ERROR = 84000

        /**
         * ETF热门热力图打点
         */
        const val ETF_HEAT_MAP_ERROR = 45000
        const val ETF_HEAT_MAP_MOST_TRADED_ERROR = 45001


        // crypto数字币
        const val CRYPTO_MANAGER = 47001

        // 文财h5内容
        const val WEN_CAI_COOKIE_ERROR = 60015

        /**
         * Hummer对象错误
         */
        const val HUMMER_ERROR = 64000
        /**
         * The Hummer route and bridge codes sit in the 700xx range near GMS_PUSH_MESSAGE, not in
         * the 64000 block of HUMMER_ERROR.
         */
        const val HUMMER_ROUTE_PARAM_ERROR = 70014  // 从hummber端传过来的路由参数异常
        const val HUMMER_BRIDGE_SEND_ELK = 70015//hummer上报ELK

        /**
         * JS bridge codes are listed out of numeric order. Counting
         * JS_BRIDGE_GET_AVAILABLE_SHARE_TYPE (60013) and WEN_CAI_COOKIE_ERROR (60015) elsewhere in
         * the file, the values 60001 to 60017 are all assigned.
         */
        const val JS_GET_STATUS_BAR_HEIGHT = 60012////web使用headerView 适配
        const val JS_ROUTE_PARAM_ERROR = 60014   //////webView上报调用jsBridge 参数异常
        const val JS_BRIDGE_CHANGE_THEME = 60001   //////主题切换
        const val JS_BRIDGE_GET_USER_DATA = 60002  //////获取用户信息
        const val JS_BRIDGE_CHANGE_WEBVIEW_TITLE = 60003 //// 更换上个页面的title
        const val JS_BRIDGE_HEXIN_SHARE = 60004 //////分屏分享
        const val JS_BRIDGE_LANGUAGE_FROM_NATIVE = 60005 //// 社区返回语言更改
        const val JS_BRIDGE_REPLACE_TRADE_TAB_NATIVE = 60006 //// 更换交易tab为native实现
        const val JS_BRIDGE_SEND_BEHAVIOR_LOG = 60007 //// js桥上报埋点
        const val JS_BRIDGE_SEND_ELK = 60008 //// 上报elk
        const val JS_BRIDGE_WEB_LOCAL_STORAGE = 60009 //// 更新web缓存
        const val JS_BRIDGE_OPEN_VIEW_CONTROLLER = 60010 //// 打开原生控制器
        const val JS_BRIDGE_WATCHLIST_ACTION = 60011 //// 自选股操作
        const val JS_GMS_STATUS_CHANGE_PROTOCOL = 60016
        const val JS_GMS_ROUTE_TRADING_HISTORY = 60017

        // 自选股
        const val ZXG_CRYPTO = 65000
        const val ZXG_CRYPTO_KLINE = 65001
        const val ZXG_CRYPTO_QUTOE = 65002


        /**
         * GMS请求开始直接返回
         */
        const val GMS_REQUEST_INFO = 45101
        const val GMS_REQUEST_WARNING = 45102
        const val GMS_REQUEST_ERR = 45103
        const val GMS_REQUEST_COST_TIME = 45104
        const val GMS_REQUEST_SUB = 45105


        const val JS_BRIDGE_GET_AVAILABLE_SHARE_TYPE = 60013
        /**
         * This value lies well above the 60001–60017 run of the other JS codes.
         */
        const val JS_TRANSFER_STATUS_INSTRUCTION = 60055


        /**
         * 广告fragment数据异常
         */
        const val AD_FRAGMENT_ERROR = 74000
        /**
         * This is the only negative code outside the -1000 and -10000 transport blocks.
         */
        const val AD_BANNER = -4034


        /**
         * HQ
         */

        const val HQ_CHARTS_CLIENT = 63001
        const val HQ_TABLE_CLIENT = 63002
        const val SINGLE_HANGQING = 63003


        /**
         * Crypto统一价格精度配置
         */
        const val CRYPTO_PRICE_PRECISION_CONFIG = 94000
        const val CRYPTO_CLOUD = 91000

        /**
         * LH_OPK
         */
        const val APK_DOWNLOAD = 31000


        /**
         * watchlist
         */
        const val ELK_FILE_UPLOAD_ERROR = 31101
        const val ELK_FILE_DELETE_ERROR = 31100
        const val ELK_FILE_START_END_TAG = 31102

        /**
         * 分享失败
         */
        const val SHARE_FAILED = 61080

        /**
         * Logger 实时打点CODE
         */
        const val FUNDKEY_VALUE = 62107
    }


    /**
     * Each entry's `name` and `type` differ. For example, BUYORSELL has the name "BUYORSELL" but
     * the type "Deal", and `valueOf` matches only the name. The `type` strings are not unique,
     * because ZIXUAN, ZXG and WATCHLIST all carry "watchlist". Since `type` is a `var` on a single
     * enum instance, assigning it changes the string for that entry everywhere in the process.
     */
    enum class ELKBusinessType(var type: String) {

        LOGGER("Logger"),
        HQ("quote"),
        TRADE("trade"),
        BUYORSELL("Deal"),
        ZIXUAN("watchlist"),
        LOGIN("login"),
        AUTH("auth"),
        SHARE("share"),
        HUMMERBRIDGE("hummer"),
        CONFIG("config"),
        CommonTransClient("commonTransmission"),
        GMSAuth("gmsAuth"),
        /**
         * PKG and OFFLINE carry different strings, "lh_opk" and "opk", although the
         * offline-package codes above share one numeric range.
         */
        PKG("lh_opk"),
        AD("advertise"),
        WEBVIEW("webview"),
        ZXG("watchlist"),
        REQUEST("requestManager"),
        WT("wt"),
        ACCOUNT("account"),
        CONNECT("connect"),
        SOCKET("socket"),
        F10("F10"),
        JS("js"),
        WATCHLIST("watchlist"),
        CLOUD_SEARCH("search"),//search
        OFFLINE("opk"),//离线包
        FORDEBUG("fordebug"),// 全链接打点
        BROKER_TOKEN("broker_token"), // 获取broker_token
        SIM("sim"), // 橙卡sim自动创建账户失败后打点
        ALERT("alert"),
        COMMON("common"),
        GGLITE("gglite"),
        ETF("etf"),
        WENCAI("iwencai"),
        XCS("xcs"),
        IPO("ipo"),
        ELK("ELK"),
        CRYPTO("crypto"),
        GMS("gms"),
        GMS_SDK("GMSSDK"),
        GMS_PUSH("GMS_PUSH"), //gms_connect_T2 自动打点
        UPLOAD_TOKEN("uploadToken"),

        REQ_TIME("requestTime"),
        TCP("tcp"),
        HTTP("http"),
        PUSH("push"),
        DISCOVER("discover"), // 发现
        EDUCATION("education"), // 教育
        TOKENREFRESH("tokenTefresh"),
        BROKERAGE("brokerage"),// 切换券商使用
        LOGO("logo"), // logo
        CRYPTOPRICE("cryptoPricePrecision"), // 数字币价格精度配置
        PAY("pay"),
        MAGICSIGNAL("magicSignal"),
        EARNINGS("earnings"),
        MONITOR("dpyd"), // 打点预定义
        FOCUSCLOUD("FocusCloud"), // 圈子
        WATCHLISTCLOUD("WatchlistCloud"), // watchlist
        CLOUD_STORE("CloudStore"),
        Calendar("Calendar"),


        /**
         * UNDEFINED is the last entry, so its ordinal is the highest in this enum.
         */
        UNDEFINED("undefined")
    }

    /**
     * The entries map to log level words, from D with "debug" to WTF with "assert". Their ordinals
     * run from 0 to 4 in declaration order, so `compareTo` ranks D lowest and WTF highest. As in
     * ELKBusinessType, `type` is a `var` shared by all users of an entry.
     */
    enum class ELKLogType(var type: String) {
        D("debug"),
        I("info"),
        W("warning"),
        E("error"),
        WTF("assert")
    }

}
