/*
 * Groups the string and int constants used to build requests: trace keys, group names,
 * subscription methods, service type numbers, data classes, languages, open-time types, periods,
 * adjustment types, trade classes and push levels. Most groups are nested holder classes of static
 * finals. SubMethod and OpenType are enums that carry the string actually sent, read through
 * getMethodName and getValue.
 */
package com.zenvivo.android.b2c.gms.constant;

import java.util.ArrayList;
import java.util.List;

public class HXGMSConst {

	public static final String TRACE_ID = "trace_id";
	public static final String SPAN_ID = "span_id";

	/**
	 * A constant span id string used in place of a generated one.
	 */
	public static final String FIX_SPAN_ID = "9999999999999999";

	public static class Group {
		public static final String GROUP_THS_PUSH = "thspush";
		public static final String GROUP_DEVICE_INFO = "device_info";
	}

	/**
	 * Each constant wraps the lowercase name sent on the wire; read it through getMethodName, not
	 * name(), which gives for example "METHOD_ADD" instead of "add".
	 */
	public enum SubMethod {
		METHOD_ADD("add"),
		METHOD_CANCEL("cancel"),
		METHOD_LOGIN("login"),
		METHOD_LOGOUT("logout");

		private String methodName;

		SubMethod(String methodName) {
			this.methodName = methodName;
		}

		public String getMethodName(){
			return methodName;
		}
	}

	/**
	 * Service type ids are plain ints and are not contiguous: 1, 10, 12, 51 and 61.
	 */
	public static class ServiceType {
		public static final int PASSPORT_LOGIN = 1;
		/**
		 * 基础行情
		 */
		public static final int BASE_QUOTES = 10;
		/**
		 * 基础行情订阅
		 */
		public static final int BASE_QUOTES_SUBSCRIBE = 51;
		/**
		 * 扩展行情
		 */
		public static final int EXTEND_QUOTE = 61;

		public static final int SORT = 12;
	}


	/**
	 * 数据类型
	 */
	public static class DataClass {
		/**
		 * 实时快照
		 */
		public static final String SNAPSHOT = "snapshot";

		public static final String CODE_STATUS = "code_status";

		public static final String KLINE = "kline";

		public static final String TRADE_HOURS = "trade_hours";
	}


	/**
	 * supportedLang is a public mutable ArrayList filled once when the class loads. It holds EN_US
	 * and then ZH_CN, and any caller can still change it.
	 */
	public static class LANG {
		public static final String ZH_CN = "zh_cn";
		public static final String EN_US = "en_us";
		/**
		 * 支持语言列表
		 */
		public static final List<String> supportedLang = new ArrayList<>();

		static {
			supportedLang.add(EN_US);
			supportedLang.add(ZH_CN);
		}
	}

	public enum OpenType {
		/**
		 * 美东时区
		 */
		AMERICA_EAST("open_ny"),
		/**
		 * 香港时区
		 */
		HONGKONG("open_hk"),
		/**
		 * 标准世界时、协调世界时
		 */
		UTC("open_utc"),
		/**
		 * Like the other constants, TTM maps to its string through getValue, here "open_TTM".
		 */
		TTM("open_TTM");

		private String value;

		OpenType(String value) {
			this.value = value;
		}

		public String getValue(){
			return value;
		}
	}

	/**
	 * Period names are the lowercase strings used as the time period value, for example in
	 * PushData's kline key.
	 */
	public static class PERIOD {
		/**
		 * 周期
		 */
		public static final String YEAR = "year";//一年
		public static final String QUARTER = "quarter";//季度
		public static final String MONTH = "month";
		public static final String WEEK = "week";
		public static final String DAY = "day";
		public static final String HOUR = "hour";//一小时
		public static final String MIN = "min";//一分钟
	}

	/**
	 * 复权方式
	 */
	public static class AdjustType {
		/**
		 * 前复权
		 */
		public static final String FORWARD = "forward";
		/**
		 * 后复权
		 */
		public static final String BACKWARD = "backward";
		/**
		 * 不复权
		 */
		public static final String ACTUAL = "actual";
	}

	/**
	 * 交易时段
	 */
	public static class TradeClass {
		public static final String ALL = "all";
		public static final String PRE_MARKET = "pre_market";
		public static final String POST_MARKET = "post_market";
		public static final String INTRADAY = "intraday";
	}

	/**
	 * 推送数据等级
	 */
	public static class PushLevel {
		/**
		 * Push levels run from 0 to 5. DEFAULT_PUSH_LEVEL below is LEVEL3, so its value is 3.
		 */
		public static final int ORIGIN_LEVEL = 0;

		public static final int LEVEL1 = 1;

		public static final int LEVEL2 = 2;

		public static final int LEVEL3 = 3;

		public static final int LEVEL4 = 4;

		public static final int LEVEL5 = 5;

		/**
		 * 默认推送等级
		 */
		public static final int DEFAULT_PUSH_LEVEL = LEVEL3;
	}
}
