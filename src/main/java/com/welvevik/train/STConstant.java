/*
 * Shared constants for the train screens: tab indexes, statistics event and page keys, Handler
 * message codes, network states, sort options, and request and page flags. Nothing here holds
 * state; each value means something only to the code that compares against it.
 */
package com.welvevik.train;

public class STConstant {
	/**
	 * Path fragment with a slash on each side, ready to sit between a base directory and a file
	 * name.
	 */
	public static final String FILE_ABSPATH = "/hexin/";
	/**
	 * Declared as a long literal, so it passes to long parameters without a cast.
	 */
	public static final long TIMEOUT = 10000L;

	/**
	 * Delay in milliseconds before a pull-to-refresh is ended; 600 is 0.6 seconds.
	 */
	public static final int PULLREFRESH_COMPLETE_DELAY_MSECOND = 600;

	/**
	 * NONE is -1, so it never equals a tab index, since those run from 0 to 4.
	 */
	public static final int NONE = -1;
	public static final int TAB_COMMENT = 0;
	public static final int TAB_STRATEGY = 1;
	public static final int TAB_NOTICE = 2;
	public static final int TAB_JIAOYI = 3;
	public static final int TAB_OFFICIAL = 4;


	/**
	 * Five keys, indexed 0 to 4 as the trailing comments mark. Any index outside that range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] EVENT_SEARCHMASTER_TAB_STATICTIC = {
			"t_gaoshou_liebiao_shaixuan_zuijin", // 0
			"t_gaoshou_liebiao_shaixuan_zhibo", // 1
			"t_gaoshou_liebiao_shaixuan_zhou", // 2
			"t_gaoshou_liebiao_shaixuan_zong", // 3
			"t_gaoshou_liebiao_shaixuan_cheng", // 4

	};
	/**
	 * Five entries in the same positions as the array above; the last one is unmarked but sits at
	 * index 4, so both arrays accept one index.
	 */
	public static final String[] PAGE_SEARCHMASTER_STATISTIC = {
			"t_gaoshou_liebiao_zjcz", // 0
			"t_gaoshou_liebiao_zb", // 1
			"t_gaoshou_liebiao_weeksy", // 2
			"t_gaoshou_liebiao_totalsy", // 3
			"t_gaoshou_liebiao_cgl"
	};

	/**
	 * MESSAGE至Handler Begin
	 */
	public final static int WHAT_NONE = -99999;

	/**
	 * Message codes must stay unique because a Handler tells messages apart by their what value.
	 * The list starts at 0 and leaves 3, 4, 57 and 65 unused, while WHAT_NONE sits far below at
	 * -99999.
	 */
	public static final int WHAT_READ_CACHE = 0;
	public static final int WHAT_REFRESH = 1;
	public static final int WHAT_LOAD_MORE = 2;
	public static final int WHAT_TIMEOUT = 5;
	public final static int WHAT_GET_TIP = 6;
	public static final int WHAT_LOAD_HISTORY = 7;
	public static final int WHAT_LOAD_NEWEST = 8;
	public final static int WHAT_REPORT = 9;
	public final static int WHAT_JOIN_CIRCLE = 10;
	public final static int WHAT_EXIT_CIRCLE = 11;
	public final static int WHAT_BIND_PHONE_CHECK = 12; // 检查手机号是否已经绑定
	public final static int WHAT_CHECK_FOR_NEW_MSG = 13;
	public final static int WHAT_UPDATE_TIP = 14;
	public final static int WHAT_SEND_POST = 15;
	public final static int WHAT_GET_PERSONAL_INFO = 16;
	public final static int WHAT_GET_CIRCLE_INTRO = 17;
	public final static int WHAT_GET_STRATEGY_BOOKED_LIST = 18;
	public final static int WHAT_GET_MY_COUPON = 19;

	public final static int WHAT_GET_OPEN_AD = 20;

	public final static int WHAT_GET_MASTER_INFO = 21;
	public final static int WHAT_GET_SELF_STOCK = 22;

	public static final int WHAT_SET_PUSH_TYPE = 23;
	public static final int WHAT_GET_PUSH_TYPE = 24;
	public static final int WHAT_USER_BIND_INFO = 25;
	public static final int WHAT_SECURITY_COMPANY_INFO = 26;
	public static final int WHAT_STRATEGY_MASTER_APPLY = 27;
	public static final int WHAT_GET_STRATEGY_DETAIL = 28;
	public static final int WHAT_GET_USER_ACE_STATUS = 29;
	/**
	 * Differs from WHAT_GET_USER_ACE_STATUS only by an underscore, yet the two are separate codes,
	 * 29 and 30.
	 */
	public static final int WHAT_GET_USERACE_STATUS = 30;
	public static final int WHAT_BOOK_STATUS = 31;
	public static final int WHAT_BOOK_STRATEGY = 32;
	public static final int WHAT_GET_RECENT_STRATEGY = 33;
	public static final int WHAT_GET_CHICANG = 34;
	public static final int WHAT_ADD_COMMENT = 35;
	public static final int WHAT_GET_BANNER = 36;
	public static final int WHAT_GET_TAGS = 37;
	public static final int WHAT_GET_MASTER_BRIEF_INTRODUCT = 38;
	public static final int WHAT_GET_MASTER_INFO_NEW = 39;
	public static final int WHAT_GET_STRATEGY_SEARCHED = 40;
	public static final int WHAT_GET_VIEW_COUNT = 41;
	public static final int WHAT_GET_BROKER = 42;
	public static final int WHAT_GET_INFO = 43;
	public static final int WHAT_LIKE = 44;
	public static final int WHAT_BOOK = 45;
	public static final int WHAT_GET_COMMENT = 46;
	public static final int WHAT_GET_SUBCOMMENT = 47;

	public static final int WHAT_MSG_COMMENT = 48;
	public static final int WHAT_MSG_STRATEGY = 49;
	public static final int WHAT_MSG_SYSTEM = 50;
	public static final int WHAT_GET_STOCK = 51;
	public static final int WHAT_GET_SIGN_INFO = 52;
	public static final int WHAT_CLEAR_MSG = 53;

	public static final int WHAT_WEBCAST_INFO = 54;
	public static final int WHAT_WEBCAST_USER_AUTH_INFO = 55;
	public static final int WHAT_MODIFY_PUSH_STATE = 56;
	public static final int WHAT_GET_RSA_PUBKEY = 58;
	public static final int WHAT_MSG_OFFICIAL = 59;
	public static final int WHAT_CHECK = 60;
	public static final int WHAT_GET_LIVE = 61; // 获取直播数据
	public static final int WHAT_GET_MATCH_INFO = 62; // 获取模拟赛信息
	public static final int WHAT_GET_ACCOUNT_INFO = 63; // 获取用户账户信息（可用金额等）
	public static final int WHAT_GET_RESULT = 64; // 收益排名
	public static final int WHAT_EXIT = 66; // 结束比赛

	public static final int WHAT_GET_COUNT = 67;
	public static final int WHAT_CYCLE = 68;
	public static final int WHAT_SHOW = 69;
	public static final int WHAT_HIDE = 70;
	public static final int WHAT_FOLLOW = 71;
	public static final int WHAT_UNFOLLOW = 72;
	public static final int WHAT_GET_CURRENT_COMMENT = 73;
	public static final int WHAT_GET_LIKE = 74;
	public static final int WHAT_START_RECORD = 75;
	/**
	 * MESSAGE至Handler End
	 */

	public static final int TYPE_NONETWORK = 1;// 没有连接网络
	/**
	 * The network states run from 1 to 4 with no zero value, so 0 never matches one of them.
	 */
	public static final int TYPE_UNCONNECTED = 2;// 网络异常
	public static final int TYPE_HAVE_CACHE = 3;// 网络异常且存在缓存
	public static final int TYPE_LOADING = 4;// loading

	/**
	 * SORT_NO is -1 and the other sort keys run from 0 to 4, the same range as the indexes of the
	 * two statistics arrays.
	 */
	public static final int SORT_NO = -1;// 不排序
	public static final int SORT_LASTTRADE = 0;// 昨日收益率
	public static final int SORT_ZHIBO = 1;// 直播胜率
	public static final int SORT_WEEKYLV = 2;// 周收益率
	public static final int SORT_ZYLV = 3;// 总收益率
	public static final int SORT_XGCGL = 4;// 相关成功率

	/**
	 * The two sort directions are 0 and 1, and a request carries one of them.
	 */
	public static final int REQ_SORT_UP = 0;
	public static final int REQ_SORT_DOWN = 1;// 降序排序

	/**
	 * A 0 or 1 flag pair; REQ_NOT_MASTER is the 0 value.
	 */
	public static final int REQ_NOT_MASTER =0;
	public static final int REQ_MASTER = 1;


	/**
	 * The page types are 0 and 1, with PAGETYPE_NORMAL as 0.
	 */
	public static final int PAGETYPE_NORMAL=0;
	public static final int PAGETYPE_QUEUE =1;

}
