/*
 * Gathers app-wide constants in one final class that cannot be instantiated. They cover numeric
 * limits and small counters, JSON field names, snake_case lookup keys (most prefixed URL_), dotted
 * event tags grouped by screen, millisecond timings, angles, and order and trade type codes. Every
 * field is a compile-time constant, so callers read the values directly and share no mutable
 * state. Several fields hold the same value under different names, so a comparison against one
 * also matches the other.
 */
package com.alrivia.business.common;

import java.math.BigDecimal;

/**
 * 文件名 : LhConstants
 */
public final class LhConstants {
    /**
     * MIN
     */
    public static final double MIN = 0.0000001d;

    /**
     * BigDecimal counterpart of MIN for decimal arithmetic. BigDecimal.valueOf goes through
     * Double.toString, so this holds the decimal 1.0E-7 rather than the binary expansion of the
     * double. Use compareTo when comparing against it, because equals also compares scale.
     */
    public static final BigDecimal MIN_BD = BigDecimal.valueOf(0.0000001);

    /**
     * ETNA开户状态码
     */
    public static final int ETNA_ACCOUNT_STATUS = 2946;

    /**
     * Apex开户状态码
     */
    public static final int APEX_ACCOUNT = 2272;

    /**
     * 0
     */
    public static final int ZERO = 0;
    /**
     * Text form of ZERO, for comparing against string fields rather than ints.
     */
    public static final String ZERO_VALUE = "0";

    /**
     * ONE
     */
    public static final int ONE = 1;

    /**
     * TWO
     */
    public static final int TWO = 2;

    /**
     * THREE
     */
    public static final int THREE = 3;
    /**
     * Text form of THREE; it is the same string as ORDER_TYPE_STOP.
     */
    public static final String THREE_VALUE = "3";

    /**
     * Zero-based index names running 0 through 5. They are numerically equal to ZERO..THREE, but a
     * separate name keeps index use apart from count use.
     */
    public static final int POSITION_ZERO = 0;
    public static final int POSITION_ONE = 1;
    public static final int POSITION_TWO = 2;
    public static final int POSITION_THREE = 3;
    public static final int POSITION_FOUR = 4;
    public static final int POSITION_FIVE = 5;

    /**
     * Each show or hide limit sits one above a round count (201 against 200, 401 against 400). A
     * strict less-than test against them therefore accepts exactly 200 or 400: length 200 passes
     * 200 < 201, and length 201 fails.
     */
    public static final int TITLE_SHOW_LIMIT = 201;
    public static final int TITLE_SHOW_LIMIT_LINE = 200;
    public static final int TITLE_HIDE_LIMIT = 401;


    /**
     * DIGITAL_TWO
     */
    public static final int DIGITAL_TWO = 2;
    /**
     * DIGITAL_THREE
     */
    public static final int DIGITAL_THREE = 3;

    /**
     * FIVE_LENGTH
     */
    public static final int FIVE_LENGTH = 5;

    /**
     * TWELVE
     */
    public static final int TWELVE = 12;

    /**
     * THIRTEEN
     */
    public static final int THIRTEEN = 13;

    /**
     * -99
     */
    public static final int NEGATIVE_NINETY_NINE = -99;

    /**
     * 99
     */
    public static final int NINETY_NINE = 99;

    /**
     * STR_NULL
     */
    public static final String STR_NULL = "null";

    /**
     * STR_BIAS
     */
    public static final String STR_BIAS = "/";

    /**
     * GET
     */
    public static final String FLAG_GET = "get";

    /**
     * POST
     */
    public static final String FLAG_POST = "post";

    /**
     * 请求超时刷新间隔
     */
    public static final int REFRESH_TIME_DEFAULT = 1000 * 30;

    /**
     * 一天的毫秒数
     */
    public static final int DAY_TIME = 24 * 60 * 60 * 1000;

    /**
     * TOKEN
     */
    public static final String TOKEN = "token";

    /**
     * USERID
     */
    public static final String USERID = "userId";

    /**
     * KEY_ERROR_CODE
     */
    public static final String KEY_ERROR_CODE = "errorCode";

    /**
     * KEY_DATA
     */
    public static final String KEY_DATA = "data";

    /**
     * Sibling of KEY_ERROR_CODE and KEY_DATA in camelCase. RequestConstants spells its error key
     * as "error_code" instead, so the two key sets are not interchangeable.
     */
    public static final String KEY_ERROR_MSG = "errorMsg";

    /**
     * CVER_ONE
     */
    public static final String CVER_ONE = "1";
    /**
     * cbas --> send main
     */
    public static final String QUOTES = "Quotes";
    /**
     * Human-readable section titles; unlike the dotted tags below, they contain capitals and
     * spaces.
     */
    public static final String TRADING = "Trade";
    public static final String SELF_CENTER = "Self Center";
    /**
     * Dotted event tags. Their text must match exactly wherever it is compared, including the
     * spelling "custmoize" in the next value.
     */
    public static final String CBAS_QUOTE_INDEX = "monitor.index";
    public static final String CBAS_QUOTE_CUSTOMIZE = "monitor.custmoize";
    /**
     * Ends with a dot, so a segment can be appended directly: "heatmap.Industry." + "Tech" gives
     * "heatmap.Industry.Tech".
     */
    public static final String CBAS_QUOTE_HEATMAP_INDUSTRY = "heatmap.Industry.";
    public static final String CBAS_QUOTE_HEATMAP_VIEW_ALL = "heatmap.viewall";
    public static final String CBAS_QUOTE_INDEX_VIEW_ALL = "monitor.viewall";
    public static final String CBAS_QUOTE_DIS_TODAY = "distribution.today";
    public static final String CBAS_QUOTE_DIS_TWOKEEKS = "distribution.2weeks";

    /**
     * SECTOR_SUB and THEME_SUB carry the same text as CBAS_ETF_HEAT_MAP_SECTOR and
     * CBAS_ETF_HEAT_MAP_THEME below. Changing one of a pair without the other makes them stop
     * matching.
     */
    public static final String CBAS_ETF_HEAT_SECTOR_SUB = "lh_etf.heatmap.sector";
    public static final String CBAS_ETF_HEAT_THEME_SUB = "lh_etf.heatmap.theme";
    /**
     * Bare segments with no dots, unlike the full dotted tags around them.
     */
    public static final String CBAS_ETF_HEAT_DETAIL_SECTOR_SUB = "sector";
    public static final String CBAS_ETF_HEAT_DETAIL_THEME_SUB = "theme";
    public static final String CBAS_ETF_HEAT_INFO = "info";
    /**
     * MOST_1 and MOST_2 differ only in their trailing digit.
     */
    public static final String CBAS_ETF_HEAT_MAP_MOST_1 = "lh_etf.heatmap.most1";
    public static final String CBAS_ETF_HEAT_MAP_MOST_2 = "lh_etf.heatmap.most2";
    public static final String CBAS_ETF_HEAT_MAP_SECTOR = "lh_etf.heatmap.sector";
    public static final String CBAS_ETF_HEAT_MAP_THEME = "lh_etf.heatmap.theme";
    public static final String CBAS_ETF_HEAT_MAP_INDEX = "lh_etf.heatmap.index";
    public static final String CBAS_ETF_HEAT_MAP_BOND = "lh_etf.heatmap.bond";
    public static final String CBAS_ETF_HEAT_MAP_COMMODITY = "lh_etf.heatmap.commodity";
    public static final String CBAS_ETF_HEAT_MAP_ACTIVE = "lh_etf.heatmap.active";
    public static final String CBAS_ETF_HEAT_MAP_REITS = "lh_etf.heatmap.reits";
    public static final String CBAS_ETF_HEAT_MAP_VOLATILITY = "lh_etf.heatmap.volatility";

    /**
     * Each sort tag starts with "sort.", while CBAS_ETF_HEAT_SORT below is the bare "sort" without
     * the dot.
     */
    public static final String CBAS_ETF_HEAT_SORT_SECTOR = "sort.sector";
    public static final String CBAS_ETF_HEAT_SORT_THEME = "sort.theme";
    public static final String CBAS_ETF_HEAT_SORT_INDEX = "sort.index";
    public static final String CBAS_ETF_HEAT_SORT_BOND = "sort.bond";
    public static final String CBAS_ETF_HEAT_SORT_COMMODITY = "sort.commodity";
    public static final String CBAS_ETF_HEAT_SORT_ACTIVE = "sort.active";
    public static final String CBAS_ETF_HEAT_SORT_REITS = "sort.reits";
    public static final String CBAS_ETF_HEAT_SORT_VOLATILITY = "sort.volatility";
    public static final String CBAS_ETF_HEAT_SORT_OTHER = "sort.other";

    /**
     * Short segments without a prefix, like the detail segments above.
     */
    public static final String CBAS_ETF_HEAT_TAB = "tab";
    public static final String CBAS_ETF_HEAT_SHARE = "share";
    public static final String CBAS_ETF_HEAT_MAP_VIEW_ALL = "lh_etf.heatmap.viewall";
    public static final String CBAS_ETF_HEAT_MAP_DISPLAY = "lh_etf.heatmap.display";
    public static final String CBAS_ETF_HEAT_SORT = "sort";

    /**
     * Account format
     */
    public static final String ACCOUNT_FORMAT = "%s:%s";
    /**
     * Same two placeholders as ACCOUNT_FORMAT but with a space between them: String.format with
     * "a" and "b" gives "a b" here and "a:b" there.
     */
    public static final String FLASH_ACCOUNT_FORMAT = "%s %s";

    /**
     * A TimeZone ID in GMT+hh:mm form. TimeZone.getTimeZone maps it to a fixed eight-hour offset
     * with no daylight saving.
     */
    public static final String GMT_8 = "GMT+08:00";
    public static final String TIMETAG = "todayTime";

    /**
     * 股票代码
     */
    public static final String KEY_STOCK_CODE = "st_o_ckC_od_e";
    public static final String KEY_STOCK_NAME = "s_t_o_c_k_N_a_me";
    /**
     * 股票市场
     */
    public static final String KEY_STOCK_MARKET = "st_ock_Ma_r_ket";

    public static final String KEY_PROFESSIONAL_SURVEY = "professionalSurvey__isAgreeClause";
    public static final String KEY_IS_PAPER_TRADING_NEW = "is_paper_trading_new";

    /**
     * Both lengths are six. They stay separate so either can change without affecting the other.
     */
    public static final int TRANS_PASSWORD_LENGTH = 6;
    public static final int VERIFY_CODE_LENGTH = 6;

    /**
     * Event names in camelCase, distinct from the snake_case lookup keys.
     */
    public static final String NETWORK_STATUS_CHANGED = "networkStatusChange";
    public static final String MAIN_SITE_STATUS_CHANGED = "mainSiteStatusChange";
    public static final String PROTOCL_GMS_STATUS_CHANGE = "gmsSiteStatusChange";
    /**
     * 登录抢占提示
     */
    public static final String DETAIN_NOTIFY = "detainNotify";

    /**
     * URL
     */
    public static final String URL_GPUT_HOST = "gpt_urL_host";

    /**
     * The URL_ keys hold short snake_case identifiers, not addresses.
     */
    public static final String URL_LIGHT_HORSE_ADS = "light_horse_ads";

    public static final String URL_STOCK_PRICE_WARNING = "light_horse_price_warning";

    public static final String URL_QUERY_VISITOR_ID = "query_visitor_id";
    public static final String URL_PROFESSIONAL_SURVEY = "professional_survey";


    public static final String URL_VERIFY_WENCAI_SELECT_STOCK_CODE = "wencai_select_stock";

    public static final String URL_PUSH_REGISTER = "register_push";
    public static final String URL_EDIT_PORTFOLIO = "edit_portfolio";

    public static final String URL_CHANGE_RANK_HOME = "change_rank_home";

    public static final String URL_HEXIN_OFFLINE = "hexin_offline_config";

    public static final String URL_RANK_HOTLIST_HOME = "rank_hotlist_home";

    public static final String URL_THEME_ALL_PAGE = "jump_theme_all_details";

    public static final String URL_WSB_PAGE = "jump_wsb_details";

    /**
     * The stored text differs from the field name, so the quoted value is what has to match.
     */
    public static final String KEY_AI_GG_PERID = "kuahoo_period";
    public static final String KEY_AI_GG_TIMESTAMP = "kuahoo_timestamp";
    public static final String KEY_AI_WATCHLIST_PERID = "kuahoo_watchlist_period";
    public static final String KEY_OPRRATION = "ad_info";

    /**
     * 是否显示新功能
     */
    public static final String KEY_SHOW_NEW_FUNCTION_TIMES = "show_new_function_times";
    /**
     * Camel-case and snake-case keys are mixed in this group, so each value must be copied as
     * written.
     */
    public static final String KEY_IS_NEW_FUNCTION = "is_new_function";
    public static final String KEY_NEW_FUNCTION_TIMER = "new_function_timer";
    public static final String KEY_SHOW_GG_AI = "show_kuahoo";
    public static final String KEY_QUOTES_EDIT = "quotes_home_module_user_config";
    public static final String KEY_USER_SORT = "userSort";
    public static final String KEY_IS_SHOW_FORECAST_NEW = "isShowForecastNew";

    /**
     * Follows the same isShow...New pattern as KEY_IS_SHOW_FORECAST_NEW.
     */
    public static final String KEY_IS_SHOW_AI_SCAN_NEW = "isShowAiScanNew";



    /**
     * MAX_VERIFY_COUNT_DOWN_TIME
     */
    public static final int MAX_VERIFY_COUNT_DOWN_TIME = 60;
    /**
     * US_AREA_CODE
     */
    public static final String US_AREA_CODE = "1";
    /**
     * CHINESE_AREA_CODE
     */
    public static final String CHINESE_AREA_CODE = "86";
    /**
     * US_MOBILE_LENGTH
     */
    public static final int US_MOBILE_LENGTH = 10;

    /**
     * CHINESE_MOBILE_LENGTH
     */
    public static final int CHINESE_MOBILE_LENGTH = 11;
    public static final int PRICE_OVER_A_D = 1;
    /**
     * 频繁点击,区分抢单和其它操作
     */
    public static final long CLICK_DELAY = 500L;
    /**
     * Three times CLICK_DELAY (1500 = 3 × 500), giving a longer window than the 500 ms gap.
     */
    public static final long CLICK_LIMIT_TIME = 1500L;

    /**
     * The plain refresh key. URL_TRADE_REFRESH_TOKEN below is a separate key with a "trade_"
     * prefix.
     */
    public static final String URL_REFRESH_TOKEN = "refresh_token";
    /**
     * 行权页下单刷新token
     */
    public static final String URL_TRADE_REFRESH_TOKEN = "trade_refresh_token";
    /**
     * Cookie counterpart to the token refresh keys above.
     */
    public static final String URL_REFRESH_COOKIE = "refresh_cookie";

    /**
     * 刷新广告的时间间隔
     */
    public static final long DELAY_TINE = 1000;

    /**
     * 获取热点图url
     */
    public static final String URL_HOT_DIAGRAM = "hot_plate";

    /**
     * Shares the "hot_plate" stem with URL_HOT_DIAGRAM, with a "_boundary" suffix.
     */
    public static final String URL_HOT_PLATE_BOUNDARY_MAP = "hot_plate_boundary";

    /**
     * 获取APK更新url
     */
    public static final String URL_CHECK_APK_UPDATE = "check_apk_update";


    /**
     * The "_pre" suffix separates this from LIGHT_HORSE_NEWS, which holds the bare
     * "light_horse_news".
     */
    public static final String LIGHT_HORSE_NEWS_PRE = "light_horse_news_pre";
    public static final String NEWS_GET_UPDATE = "get_news_update_data";

    /**
     * Lookup key for signing out.
     */
    public static final String URL_LOGIN_OUT = "login_out";


    /**
     * A property name string paired with the angle WATERMARK_ROTATION below.
     */
    public static final String PROPERTY_NAME = "rotation";
    /**
     * Negative, so it turns the opposite way from positive angles. It is declared long, and a
     * value this small converts to float or double without loss.
     */
    public static final long WATERMARK_ROTATION = -30;


    /**
     * camelCase set/get name pairs, matched by exact text.
     */
    public static final String SET_STOCK_INFO = "setStockInfo";
    public static final String GET_STOCK_INFO = "getStockInfo";

    /**
     * Has no get counterpart in this class.
     */
    public static final String SET_CURRENT_MARKET_STATE = "setCurrentMarketState";

    /**
     * GET_QUOTE_CURVE and SET_QUOTE_CURVE form a pair like the stock info pair above.
     */
    public static final String GET_QUOTE_CURVE = "getQuoteCurve";

    public static final String SET_QUOTE_CURVE = "setQuoteCurve";

    /**
     * camelCase like the names above it.
     */
    public static final String CHANGE_THEME = "changeTheme";

    /**
     * Snake_case key, unlike the camelCase names just above.
     */
    public static final String READ_FILE = "read_file";

    /**
     * A plain word with no prefix or underscore.
     */
    public static final String DEFAULT_VERIFY = "verify";

    /**
     * Snake_case key with an "_html" suffix.
     */
    public static final String CONTESTS_HTML = "contests_html";

    /**
     * 反馈
     */
    public static final String URL_FEEDBACK_HELP = "feedback_help";
    /**
     * Shares the "feedback_help" stem with URL_FEEDBACK_HELP, prefixed with "grade_".
     */
    public static final String URL_GRADE_FEEDBACK_HELP = "grade_feedback_help";

    /**
     * Lookup key in the same style as the URL_ keys around it.
     */
    public static final String URL_MESSAGE_CENTER = "message_center";

    /**
     * The value ends in "_url" although the URL_ prefix already appears in the name.
     */
    public static final String URL_FORECAST = "forecast_url";
    /**
     * Both values share the "discover_" prefix.
     */
    public static final String URL_AIDEA = "discover_aidea";
    /**
     * Another "discover_" key, like URL_AIDEA.
     */
    public static final String URL_DISCOVERY_MARKET_TREND = "discover_market_trend";

    /**
     * Lookup key for the message overview.
     */
    public static final String URL_MESSAGE_OVERVIEW = "message_overview";
    /**
     * The value "asset_analysis" is singular while the field name says ASSETS.
     */
    public static final String URL_ASSETS_ANALYSIS = "asset_analysis";

    /**
     * Lookup key in the URL_ family.
     */
    public static final String URL_CONTEST_DETAIL = "contest_detail";

    /**
     * Angles in degrees whose number words do not follow their size. ONE is 180 and TWO is 360
     * (ONE + ONE = TWO), while THREE is 90 and FOUR is -90 (THREE + FOUR = REZO, which is 0).
     */
    public static final float CYCLES_TWO = 360.0f;
    /**
     * These three values are fractions between 0 and 1, not angles.
     */
    public static final float CYCLES_SCALE = 0.76f;
    /**
     * Half of 1.0, between CYCLES_SCALE (0.76) and DEFAULT_STATUS (0.3).
     */
    public static final float GRAY_BACKGROUND = 0.5f;
    /**
     * The smallest of the three fractions in this group.
     */
    public static final float DEFAULT_STATUS = 0.3f;
    /**
     * Half of CYCLES_TWO.
     */
    public static final float CYCLES_ONE = 180.0f;
    /**
     * The negative of CYCLES_THREE, so the two sum to CYCLES_REZO.
     */
    public static final float CYCLES_FOUR = -90.0f;
    /**
     * A quarter of CYCLES_TWO.
     */
    public static final float CYCLES_THREE = 90.0f;
    /**
     * Zero angle, the sum of CYCLES_THREE and CYCLES_FOUR.
     */
    public static final float CYCLES_REZO = 0.0f;


    /**
     * ACTIVE_FACE_DETECT
     */
    public static final String ACTIVE_FACE_DETECT = "activeFaceDetect";

    /**
     * Order lookup keys that each end in "_url".
     */
    public static final String URL_ORDER_MT = "order_mt_url";
    public static final String URL_ORDER_MDT = "order_mdt_url";
    public static final String URL_ORDER_SQDB = "order_sqdb_url";
    /**
     * A file name with a .txt extension, unlike TRADINGDAY_URL below, which is a lookup key.
     */
    public static final String TRADINGDAY_FILE_NAME = "dateList.txt";
    /**
     * Lookup key paired with TRADINGDAY_FILE_NAME above.
     */
    public static final String TRADINGDAY_URL = "get_trading_day";

    /**
     * RequestErrorCode
     */
    public static final int REQUEST_RECONNECT = 4;

    /**
     * 15 × 1000 = 15000 ms. DAY_TIME above is 86,400,000 and also an int, so multiplying it by 25
     * or more in int arithmetic exceeds Integer.MAX_VALUE and wraps negative; widen to long first.
     */
    public static final int COUNTDOWN_TIME = 15 * 1000;

    /**
     * Step-name strings in snake_case.
     */
    public static final String USER_LOGIN = "user_login";

    /**
     * Follows the same naming style as USER_LOGIN.
     */
    public static final String INPUT_KYC = "input_kyc";

    /**
     * Follows the same naming style as USER_LOGIN.
     */
    public static final String CONFIRM_TRADE = "confirm_trade";



    /**
     * 可以转账的用户
     */
    public static final String SUPPORT_TYPE = "support_type";

    /**
     * 不可以转账的用户
     */
    public static final String UNSUPPORT_TYPE = "unsupport_type";

    /**
     * 读取文件
     */
    public static final String CONFIG_INFOS = "get_config_files";
    /**
     * Placeholder text of dash, space, dash. DEFAULT_VALUE_INT below is its numeric sentinel.
     */
    public static final String DEFAULT_VALUE = "- -";
    /**
     * -1, the same value as DEFAULT_STEP, so the two sentinels cannot be told apart by value.
     */
    public static final int DEFAULT_VALUE_INT = -1;

    /**
     * 报单类型：1 市价，3 止损止盈
     */
    public static final int MARKET_ORDER = 1;
    /**
     * MARKET_ORDER and STOP_ORDER are the int forms of ORDER_TYPE_MARKET ("1") and ORDER_TYPE_STOP
     * ("3") below. Each pair has to change together to stay in step.
     */
    public static final int STOP_ORDER = 3;

    /**
     * 默认状态
     */
    public static final int DEFAULT_STEP = -1;

    /**
     * Upper bound of 30 on how many entries are shown.
     */
    public static final int MAX_SHOW_COUNT = 30;

    /**
     * 共同的tokenRequest
     */
    public static final String COMMON_QUOTE_REQUEST = "commonQuoteRequest";
    /**
     * Snake_case key, unlike the camelCase COMMON_QUOTE_REQUEST just above it.
     */
    public static final String PUSH_RECEIPT = "push_receipt";

    /**
     * List lookup keys, nearly all starting with "stock_".
     */
    public static final String URL_STOCK_RANKING_LIST = "stock_ranking_list";
    public static final String URL_STOCK_THEME_LIST = "stock_theme_list";
    public static final String URL_STOCK_HOT_LIST = "stock_hot_list";
    public static final String URL_STOCK_WSB_LIST = "stock_wsb_list";
    /**
     * The value starts with "stock_theme" although the field name does not contain STOCK.
     */
    public static final String URL_THEME_PLATE_LIST = "stock_theme_plate_list";

    /**
     * 股票
     */
    public static final String TAG_STOCK = "stock";

    /**
     * etf
     */
    public static final String TAG_ETF = "etf";

    /**
     * 板块
     */
    public static final String TAG_CONCEPT = "concept";

    /**
     * 产业
     */
    public static final String TAG_INDUSTRY = "industry";

    /**
     * 数字货币
     */
    public static final String TAG_CRYPTO = "crypto";

    /**
     * Lower-case like the other TAG_ values above.
     */
    public static final String TAG_THEMATIC = "thematic";

    /**
     * Order Type
     */
    public static final String ORDER_TYPE_MARKET = "1";
    /**
     * String form of STOP_ORDER, as ORDER_TYPE_MARKET is of MARKET_ORDER.
     */
    public static final String ORDER_TYPE_STOP = "3";

    /**
     *  type
     */

    public static final int TYPE_BUY = 0;
    /**
     * TYPE_BUY through TYPE_SELL_SHORT are contiguous from 0 to 3, so they can serve as indexes
     * into a four-element array.
     */
    public static final int TYPE_SELL = 1;
    public static final int TYPE_BUY_TO_COVER = 2;
    public static final int TYPE_SELL_SHORT = 3;

    /**
     * A camelCase name in the same family as the COMMON_SOCKET_TRANSFER names below.
     */
    public static final String COMMON_TCP_TRANSFER = "commonTCPTransfer";
    /**
     * DIVISION_LIANXIQU
     */
    public static final int DIVISION_LIANXIQU = 10;

    // 留作普通取对象
    public static final String COMMON_SOCKET_TRANSFER = "commonSocketTransfer";
    /**
     * Same name as COMMON_SOCKET_TRANSFER with a "GW" suffix, so exact-text comparisons keep the
     * two apart.
     */
    public static final String COMMON_SOCKET_TRANSFER_GW = "commonSocketTransferGW";
    /**
     * ROTATE_TIME is over six times ANIM_TIME (2000 against 300).
     */
    public static final int ANIM_TIME = 300;
    public static final int ROTATE_TIME = 2000;
    /**
     * Binding states 0, 1 and 2, one value per state.
     */
    public static final int BIND_TYPE_LACK_EMAIL = 0;
    public static final int BIND_TYPE_LACK_MOBILE = 1;
    public static final int BIND_TYPE_ALL_BOUND = 2;

    /**
     * Tab identifiers sharing the "tab_" prefix.
     */
    public static final String TAB_CN = "tab_cn";
    public static final String TAB_EN = "tab_en";
    public static final String TAB_WEB = "tab_web";

    /**
     * Lookup key whose value starts with "url_", unlike most URL_ values.
     */
    public static final String WEBVIEW_DEMO = "url_webview_demo";

    /**
     * Lookup key with a snake_case value.
     */
    public static final String GET_MATCH_RANK_URL = "get_match_rank";

    /**
     * Lookup key whose value ends in "_url".
     */
    public static final String NBBO_URL = "nbbo_url";

    /**
     * 接口
     */
    public static final String UPDATE_WEB_VIEW_DATA = "updateWebViewData";
    /**
     * Snake_case keys after the camelCase UPDATE_WEB_VIEW_DATA above.
     */
    public static final String GET_FUNDKEY_URL = "get_fundkey";
    public static final String SEND_WEB_CBAS = "send_web_cbas";
    public static final String SIM_KAIHU_INFO = "sim_kaihu_info";
    /**
     * The value reads "create_sim_account" although the field name says USER.
     */
    public static final String CREATE_SIM_USER = "create_sim_account";
    /**
     * 开户状态
     */
    public static final String CHN_OPEN_ACCOUNT = "ChnOpenAccount";


    /**
     * The values are written into the names, so changing a value makes its name wrong.
     */
    public static final long DELAY_TIME_3000 = 3000L;
    public static final long DELAY_TIME_5000 = 5000L;

    /**
     * Fund keys without a URL_ prefix.
     */
    public static final String FUND_LIST = "fund_list";
    public static final String FUND_MANAGER = "fund_manager";
    /**
     * Keys prefixed URL_ whose values have no "url" in them.
     */
    public static final String URL_PORTFOLIO_PAGE = "portfolio_page";
    public static final String URL_GET_PASSPORT = "get_passport";
    public static final String URL_EARNINGS_RELEASE_WEB = "earnings_release_web";
    public static final String URL_KUAHOO_PAGE = "kuahoo";
    public static final String URL_HEAT_MAP_ETF = "heat_map_etf";
    public static final String URL_PLAID_PAGE = "plaid_page";
    public static final String URL_GET_IPO_SIMPLE_INFO = "get_ipo_simple_info";
    public static final String URL_QUOTE_PERMISSION = "quote_permission";

    /**
     * The value ends in "_url".
     */
    public static final String USER_LABELS_URL = "user_labels_url";

    /**
     * 昵称头像
     */
    public static final String GET_NICKNAME_AVATAR = "get_nickname_avatar";
    /**
     * Shares the "upload_nickname_" prefix with UPLOAD_NICKNAME_MESSAGE.
     */
    public static final String UPLOAD_NICKNAME_AVATAR = "upload_nickname_avatar";
    public static final String UPLOAD_NICKNAME_MESSAGE = "upload_nickname_message";

    /**
     * url
     */
    public static final String URL_GET_VERIFICATION_CODE = "get_verification_code";
    /**
     * Short "get_" keys.
     */
    public static final String URL_GET_STATUS = "get_status";
    public static final String URL_GET_TRANS_PASSWORD = "get_trans_password";
    public static final String URL_GET_GROUP_INFO = "get_group_info";
    public static final String URL_GET_SESSION_ID = "get_session_id";
    /**
     * The value "add_assets" does not follow the field name, so match on the value.
     */
    public static final String URL_ADD_PORTFOLIO = "add_assets";
    public static final String URL_ADD_PORTFOLIO_TRADE = "add_portfolio_trade";
    public static final String URL_DELETE_PORTFOLIO_TRADE = "delete_portfolio_trade";
    public static final String URL_FLASH_NEWS = "flash_news";
    public static final String URL_ARK_PAGE = "ark_page";
    public static final String URL_ARK_GET_FUND_LIST = "ark_get_fund_list";
    public static final String URL_ARK_GET_FUND_HOLDING_DETAIL = "ark_get_fund_holding_detail_info";

    /**
     * Lookup key for message receipts.
     */
    public static final String URL_MESSAGE_RECEIPT = "message_receipt";

    /**
     * A "discover_" key like URL_AIDEA.
     */
    public static final String URL_DISCOVERY_ACCOUNT_LANDING = "discover_account_landing";

    /**
     * Its "_last" variant, URL_MARKET_DISTRIBUTION_LAST, follows below.
     */
    public static final String URL_MARKET_DISTRIBUTION = "market_distribution";

    /**
     * 最近一个完成的交易日
     */
    public static final String URL_MARKET_DISTRIBUTION_LAST = "market_distribution_last";
    /**
     * 搜索是不是美股加密货币 判断用户是否支持币币交易
     */
    public static final String URL_STOCK_SEARCH_SUPPORT_CRYPTO_URL = "stock_search_support_crypto_url";

    /**
     * check user
     */
    public static final String URL_V2_CHECK_ACCOUNT = "v2_check_account";
    /**
     * Every value in this group starts with "v2_".
     */
    public static final String URL_V2_REGISTER = "v2_register";
    public static final String URL_V2_SIGN_IN = "v2_sign_in";
    public static final String URL_V2_UPDATE_PASSWORD = "v2_update_password";
    public static final String URL_V2_SEND_MAC = "v2_send_mac";
    public static final String URL_V2_VERIFY_EMAIL = "v2_verify_email";
    public static final String URL_V2_AUTH_EMAIL = "v2_auth_email";
    /**
     * The value is "v2_auth_verification", longer than the field name suggests.
     */
    public static final String URL_V2_VERIFY = "v2_auth_verification";
    public static final String URL_V2_UPDATE_EMAIL = "v2_update_email";
    public static final String URL_V2_UPDATE_MOBILE = "v2_update_mobile";
    public static final String URL_V2_GET_USER_INFO = "v2_get_user_info";
    public static final String URL_V2_THIRD_PARTY_BIND = "v2_third_party_bind";
    public static final String URL_V2_CHANGE_PASSWORD = "v2_change_password";
    public static final String URL_V2_THIRD_PARTY_LOGIN = "v2_third_party_login";

    /**
     * 统计用户意图
     */
    public static final String WATCHLIST_FOCUS_SUGGEST = "watchlist_focus_suggest";
    /**
     * Action type values in camelCase.
     */
    public static final String ACTION_TYPE_REGISTER = "register";
    public static final String ACTION_TYPE_RESET_PSW = "resetPassword";
    public static final String ACTION_TYPE_ACCOUNT_OPEN = "accountOpen";
    public static final String ACTION_TYPE_BIND_EMAIL = "bindEmail";
    public static final String ACTION_TYPE_BIND_PHONE = "bindPhone";
    public static final String ACTION_TYPE_THIRD_BINDING = "thirdBinding";

    /**
     * A "discover_" key for opportunities.
     */
    public static final String URL_DISCOVERY_OPPORTUNITY = "discover_opportunity_theme";

    /**
     * A page key without the URL_ prefix.
     */
    public static final String EARNINGS_RELEASE_PAGE = "earnings_release_page";

    /**
     * A timestamp key, unlike the lookup keys around it.
     */
    public static final String KEY_SUGGEST_UPDATE_TIME = "suggest_update_timestamp";
    /**
     * The value spells "feeedback" with three e's, and exact-text matching depends on that
     * spelling.
     */
    public static final String URL_DISCOVERY_FEEDBACK = "guide_discovery_feeedback_url";


    /**
     * Lookup keys ending in "_url".
     */
    public static final String PICTURE_OCR_URL = "picture_ocr_url";
    public static final String RECOGNIZATION_OCR_URL = "recognization_ocr_url";
    public static final String ABTEST_BASE_URL = "abtest_base_url";
    public static final String NEW_USER_CONFIG_URL = "new_user_config_url";
    public static final String NEW_CBAS_URL = "new_cbas_url";

    /**
     * Shares the "earnings_release" stem with EARNINGS_RELEASE_PAGE.
     */
    public static final String EARNINGS_RELEASE_RECENT = "earnings_release_recent";

    // 系统信息 更新
    public static final String MESSAGEBOX_CONFIG_UPDATE = "messagebox_config_update";

    /**
     * 右上角标记，用于首页功能切换引导页
     */
    public static final String KEY_IS_SHOW_FUNCTION_SIGN = "is_show_function_sign";

    /**
     * 英文站
     */
    //打开交易 验证
    public static final String OPEN_TRADING_VALIDATE = "openTradingValidate";
    //判断是否是第一次进入
    public static final String FIRST_ENTER_SIGN = "is_first_enter";
    /**
     * Same text as the start of LIGHT_HORSE_NEWS_PRE, without the suffix.
     */
    public static final String LIGHT_HORSE_NEWS = "light_horse_news";
    /**
     * A single space character.
     */
    public static final String SPACE = " ";

    /**
     * First-page section identifiers in snake_case.
     */
    public static final String FIRST_PAGE_HOTLIST = "hot_list";
    public static final String FIRST_PAGE_GAINERS = "top_gainers";
    public static final String FIRST_PAGE_LOSERS = "top_losers";
    /**
     * English button labels with capital first letters.
     */
    public static final String TEXT_BUTTON_OK = "OK";
    public static final String TEXT_BUTTON_ERROR = "Error";
    /**
     * Upper-case with an underscore, unlike the other values here.
     */
    public static final String ARTICLE_EDU_STR = "OFFICIAL_EDU";

    /**
     * Lookup key for the first page.
     */
    public static final String URL_US_FIRST_PAGE = "us_first_page";

    /**
     * Padded with a space on each side: "100" + QTY_MARK + "12.50" gives "100 @ 12.50".
     */
    public static final String QTY_MARK = " @ ";

    /**
     * Capitalised, unlike OTHER_DOC below.
     */
    public static final String OTHER = "Other";
    public static final String URL_MY_REWARDS = "my_rewards";
    /**
     * A "get_" key, like the others above.
     */
    public static final String URL_GET_EST_TIME = "get_est_time";

    /**
     * Snake_case document key.
     */
    public static final String OTHER_DOC = "other_doc";

    /**
     * The value drops the LH prefix.
     */
    public static final String LH_TRADE_PRIVACY_POLICY = "trade_privacy_policy";

    /**
     * Lower-case status words, matched by exact text.
     */
    public static final String STATUS_LISTED = "listed";
    public static final String STATUS_DELISTED = "delisted";
    public static final String STATUS_UPCOMING = "upcoming";
    public static final String STATUS_SUSPEND = "suspend";
    public static final String STATUS_FILLED = "filled";

    /**
     * Page lookup key.
     */
    public static final String ARTICLE_ACCOUNT_PAGE = "article_account_page";

    /**
     * A private constructor plus the final class means it can be neither instantiated nor
     * subclassed.
     */
    private LhConstants() {
    }
}
