/*
 * Wraps android.util.Log behind a set of static switches and also copies messages into LogcatTools
 * as diagnostic records. IS_ON is the master switch. It gates console output for most of the level
 * methods and, through isMatchTag, whether a message is recorded via recordMsg.
 * RECEIVE_DATA_IS_ON, COMM_LOG_IS_ON, NET_LOG_IS_ON and TEST_SPEED open narrower channels for
 * data-packet tags, communication traces, network records and timing lines. The toggle and set
 * methods change these flags at runtime, and some of them also persist the new value through
 * SPConfig.
 */
package com.welvevik.util;

import com.welvevik.logcat.LogcatTools;
import com.welvevik.services.ApplicationProvider;

public class Log {
	//////////////////////////////////////////////////////////////////////上网记录-S
	public static boolean NET_LOG_IS_ON = false; 
	public final static String NET_LONG_REQUEST = "long_request";
	public final static String NET_PUSH = "push";
	public final static String NET_CHANGE = "net_change";
	public final static String NET_CHANGE_SERVER = "changer_server";
	public final static String NET_NO_ANSWER = "no_answer";
	public final static String NET_TIMEOUT = "timeout";
	public final static String NET_INFO = "info";
	
	/**
	 * 是否打开接受日志，默认false关闭。
	 */
	public static boolean RECEIVE_DATA_IS_ON = false;
    
    /**
     * 通信日志开关，控制 commLogRecord 的输出
     */
    public static boolean COMM_LOG_IS_ON = false;
    
    /**
     * 是否需要备份异常数据文件
     */
    public static boolean BACKUP_EXCEPTION_FILE = false;
    
    /**
     * 测试用，速度
     */
    public static boolean TEST_SPEED = false;
    
    /*
     * 日志总开关。true打开，false关闭
     */
    public static boolean IS_ON = false;
    
    public static boolean isLogOpen() {
    	return IS_ON ;
    }
    
	/**
	 * AMLog TAG for adsView
	 */
	public static final String AM_ADS_TAG = "AM_ADS";

	/**
	 * AMLog TAG for log
	 */
	public static final String AM_LOG_TAG = "AM_LOG";

	/**
	 * AMLog TAG for news
	 */
	public static final String AM_NEWS_TAG = "AM_NEWS";
	/**
	 * AMLog TAG for 申购赎回
	 */
	public static final String AM_CBAS_TAG = "AM_CBAS";
	/**
	 * AMLog TAG for 交易
	 * AM_TRADE
	 */
	public static final String AM_TRADE_TAG = "AM_TRADE";
	/**
	 * AMLog TAG for 货基、债基、保本
	 */
	public static final String AM_MARKETTABLE_TAG = "AM_MARKETTABLE";

	/**
	 * AMLog TAG for 数据归档
	 */
	public static final String AM_DATAARCHIVING_TAG = "AM_DATAARCHIVING";

	/**
	 * AMLog TAG for  通信
	 */
	public static final String AM_COMMUNICATION_TAG = "AM_COMMUNICATION";

	public static final String AM_SYN_TAG = "AM_SYN";

	public static final String AM_HQ_TABLE = "AM_HQ_TABLE";

	public static final String AM_SUBMARKET_TAG = "AM_SUBMARKET";

	/**
	 * AMLog TAG for search
	 */
	public static final String AM_SEARCHER = "AM_SEARCHER";

	/**
	 * AMLog TAG for 委托
	 */
	public static final String AM_WEITUO = "AM_WEITUO";

	/**
	 * AMLog TAG for 主线程Handler动作
	 */
	public final static String AM_FRAME_TAG = "AM_FRAME";	
	
	/**
	 * AMLog TAG for 推送信息
	 */
	public final static String AM_PUSH_TAG = "AM_PUSH";	
	
	/**
	 * AMLog TAG for AM_SETTING
	 */
	public final static String AM_SETTING_TAG = "AM_SETTING";	
	
	/** AMLog
	 * TAG for DEBUGDIALOG
	 */
	public final static String AM_DEBUGDIALOG_TAG = "AM_DEBUGDIALOG_TAG";

	/** AMLog
	 * TAG for AM_REALDATA
	 */
	public final static String AM_REALDATA = "AM_REALDATA";
	
	/**
	 * AMLog TAG for 分时
	 */
	public final static String AM_FENSHI_NEW = "AM_FENSHI";
	
	public final static String AM_SIM = "AM_SIM";
	
	
	public final static String AM_CHARGE_TAG = "AM_CHARGE";
	
	public final static String AM_WEBVIEW = "AM_WEBVIEW";
	
	/**
	 * AMLogTAG for curve
	 */
	public final static String AM_CURVE_TAG = "AM_CURVE";
	
	/**
	 * 扩展平台tag
	 */
	public final static String AM_DATA_REQ = "AM_DATA_REQ";
	
	
	public final static String AM_LOGIN_TAG = "AM_LOGIN";
    
    public static final String AM_SPEED_RECORD_TAG = "AM_Speed";
    /**
     * 分享
     */
    public static final String AM_SHARE = "AM_SHARE";
	public final static int ACTION_DOWN = 0;
	public final static int ACTION_UP = 1;

	/**
	 * 组件展示完成函数
	 */
	public final static int COMPONENT_SHOW_ENTILY = 10;
    
    /**
     * 页面向后台切换
     */
    public final static int PAGE_BACKGROUND = 3;

    /**
     * 页面参数分发
     */
    public final static int PAGE_DISPATCH_PARAM = 2;

    /**
     * 页面向前台切换
     */
    public final static int PAGE_FOREGROUND = 4;
    
    /**
     * 刷新页面
     */
    public static final int PAGE_REQUEST_FLUSH = 5;
	/**
	 * 发起数据请求
	 */
	public static final int FRAME_REQUEST = 6;
	/**
	 * 接收到数据包
	 */
	public static final int FRAME_RECEIVE_PACKAGE = 7;
	/**
	 * 报文头信息解析完毕
	 */
	public static final int FRAME_MINIHEAD_PARSE_FINISH = 8;
    
	/**
	 * 报文体信息解析完毕
	 */
	public static final int FRAME_DATA_PARSE_FINISH = 9;	

	/**
	 * Prints at debug level only when IS_ON is set, and for the four data tags listed below it
	 * also needs RECEIVE_DATA_IS_ON. Separately, the message is recorded as "TAG->msg" with level
	 * 'D' when isMatchTag passes, which also requires IS_ON and a non-data tag. Example: with
	 * IS_ON true, RECEIVE_DATA_IS_ON false and tag "stuffTextData", nothing is printed and nothing
	 * is recorded.
	 */
	public static void d(String TAG, String msg) {
		if(IS_ON){
			// Tags are compared with != against the literals, that is by object identity, so the
			// data-tag branch applies to callers that pass these same literal strings.
			if(TAG != "stuffTextData" &&
			TAG != "stuffCtrlData" &&
			TAG != "stuffTableData" &&
			TAG != "stuffCurveData"){
				android.util.Log.d(TAG, msg);
			}else if(RECEIVE_DATA_IS_ON){
				android.util.Log.d(TAG, msg);
			}
		}
		// Recording is decided apart from printing, and the recorded text carries the tag prefix.
		// For example, tag "AM_LOG" with msg "ok" becomes "AM_LOG->ok".
		if(isMatchTag(TAG)){
			LogcatTools.getLogcatTools().recordMsg('D', "sendlog",
					TAG + "->" + msg);
		}
	}

	/**
	 * Same gating as d, but printed and recorded at error level 'E'.
	 */
	public static void e(String TAG, String msg) {
		if(IS_ON){
			if(TAG != "stuffTextData" &&
			TAG != "stuffCtrlData" &&
			TAG != "stuffTableData" &&
			TAG != "stuffCurveData"){
				android.util.Log.e(TAG, msg);
			}else if(RECEIVE_DATA_IS_ON){
				android.util.Log.e(TAG, msg);
			}			
		}
		if(isMatchTag(TAG)){
			LogcatTools.getLogcatTools().recordMsg('E', "sendlog",
					TAG + "->" + msg);
		}
	}

	/**
	 * Prints the message with the throwable's stack trace when IS_ON is set. Unlike the
	 * two-argument form it has no data-tag filter, and nothing is recorded to LogcatTools.
	 */
	public static void e(String tag, String msg, Throwable ex) {
		if(IS_ON){
			android.util.Log.e(tag, msg, ex);
		}
	}

	public static void i(String TAG, String msg) {
		if(IS_ON){
			if(TAG != "stuffTextData" &&
			TAG != "stuffCtrlData" &&
			TAG != "stuffTableData" &&
			TAG != "stuffCurveData"){			
				android.util.Log.i(TAG, msg);
			}else if(RECEIVE_DATA_IS_ON){
				android.util.Log.i(TAG, msg);
			}			
		}
		if(isMatchTag(TAG)){
			LogcatTools.getLogcatTools().recordMsg('I', "sendlog",
					TAG + "->" + msg);
		}
	}

	public static void v(String TAG, String msg) {
		if(IS_ON){
			if(TAG != "stuffTextData" &&
			TAG != "stuffCtrlData" &&
			TAG != "stuffTableData" &&
			TAG != "stuffCurveData"){				
				android.util.Log.v(TAG, msg);
			}else if(RECEIVE_DATA_IS_ON){
				android.util.Log.v(TAG, msg);
			}			
		}
		if(isMatchTag(TAG)){
			LogcatTools.getLogcatTools().recordMsg('V', "sendlog",
					TAG + "->" + msg);
		}
	}
	
	public static void w(String TAG, String msg) {
		if(IS_ON){
			if(TAG != "stuffTextData" &&
			TAG != "stuffCtrlData" &&
			TAG != "stuffTableData" &&
			TAG != "stuffCurveData"){
				android.util.Log.w(TAG, msg);
			}else if(RECEIVE_DATA_IS_ON){
				android.util.Log.w(TAG, msg);
			}			
		}
		if(isMatchTag(TAG)){
			LogcatTools.getLogcatTools().recordMsg('W', "sendlog",
					TAG + "->" + msg);
		}
	}	
	
	/**
	 * Flips the master switch and stores the new value under "log_key_is_open" in
	 * "log_off_on_state_info" through SPConfig. The field changes first, so the new state is
	 * already in effect even if the save throws.
	 */
	public static void turnLogEnable() {
		IS_ON = !IS_ON;
		SPConfig.saveBooleanSPValue(ApplicationProvider.provide(),
				"log_off_on_state_info", 
				"log_key_is_open",
				IS_ON);
	}

	/**
	 * 设置日志开关状态
	 * 
	 * @param logOpen 日志是否打开
	 */
	public static void setLogStatus(boolean logOpen) {
		IS_ON = logOpen;
		// Persists to the same store and key as turnLogEnable, so both paths write one shared
		// stored state.
		SPConfig.saveBooleanSPValue(ApplicationProvider.provide(),
				"log_off_on_state_info", 
				"log_key_is_open",
				IS_ON);
	}

	/**
	 * Toggles TEST_SPEED and saves it under "log_key_speed_is_open" in the same store used for
	 * IS_ON.
	 */
	public static void turnSpeedLogEnable() {
		TEST_SPEED = !TEST_SPEED;
		SPConfig.saveBooleanSPValue(ApplicationProvider.provide(),
				"log_off_on_state_info", 
				"log_key_speed_is_open",
				TEST_SPEED);
	}

	/**
	 * Sets TEST_SPEED without saving it, unlike turnSpeedLogEnable.
	 */
	public static void setLogTestSpeedStatus(boolean speedOpen) {
		TEST_SPEED = speedOpen;
	}

	public static void println(String message) {
		if(IS_ON){
			System.out.println(message);
		}
	}

	public static void printStackTrace(Exception e) {
		if(IS_ON){
			e.printStackTrace();
		}
	}

	public static boolean isReceiveLogOpen() {
		return RECEIVE_DATA_IS_ON;
	}
	
	/**
	 * Emits one comma-separated timing line when TEST_SPEED is true, in the order threadID,
	 * reqSeq, type, action, msg and current time in milliseconds. For example, (3, 12, 6, 0, "go")
	 * yields "3,12,6,0,go," followed by the clock value.
	 */
	public static void speedRecord(int threadID, int reqSeq, int type, int action, String msg){
		 if (TEST_SPEED) {
	            StringBuffer buffer = new StringBuffer();
	            buffer.append(threadID);
	            buffer.append(",");
	            buffer.append(reqSeq).append(",");
	            buffer.append(type).append(",");
	            buffer.append(action);
	            buffer.append(",");
	            buffer.append(msg);
	            buffer.append(",");
	            buffer.append(System.currentTimeMillis());
	            // Written at error level under AM_Speed without checking IS_ON, so speed lines
	            // appear whenever TEST_SPEED alone is on. These lines are not recorded to
	            // LogcatTools.
	            android.util.Log.e(Log.AM_SPEED_RECORD_TAG, buffer.toString());
	        }

	    }

	/**
	 * 输出调试错误信息
	 * 
	 * @param errorMsg 错误信息
	 */
	public static void showDebugDialog(String errorMsg) {
		if(IS_ON){
			android.util.Log.e(Log.AM_DEBUGDIALOG_TAG, errorMsg);
		}
	}

	/**
	 * 网络添加记录
	 * @param net_tag 内容分类标志
	 * @param requestType requestID
	 * @param func 功能号
	 * @param threadID 当前请求线程ID
	 * @param msg 记录详细信息
	 */
	public static void netRecord(String net_tag, int requestType, int func, int threadID, String msg){
		// Hands the record to LogcatTools when either the master switch or the network switch is
		// on. isNetRecordOn reports this same condition.
		if(IS_ON || NET_LOG_IS_ON){
			LogcatTools.getLogcatTools().netRecord(net_tag, requestType, func, threadID, msg);
		}
	}
	
	/**
	 * Only the value 1 changes state, and it can only turn IS_ON on. Any other value leaves IS_ON
	 * as it is, and nothing is persisted.
	 */
	public static void setNetLogControl(int netLogType) {
		if(netLogType == 1){
			IS_ON = true;
		}
	}

	public static boolean  isNetRecordOn(){
		//若为任意一种，返回true
		return IS_ON || NET_LOG_IS_ON;
	}
	
	/**
	 * This variant has no data-tag filter and prints whenever IS_ON is set. isRecord forces a
	 * record even when IS_ON is off, because isMatchTag alone would then return false.
	 */
	public static void d(String TAG, String msg, boolean isRecord) {
		if(IS_ON){
			android.util.Log.d(TAG, msg);
		}
		if (isRecord || isMatchTag(TAG)) {
			LogcatTools.getLogcatTools().recordMsg('D', "sendlog",
					TAG + "->" + msg);
		}
	}
	
	public static void i(String TAG, String msg, boolean isRecord) {
		if(IS_ON){
			android.util.Log.i(TAG, msg);
		}
		if (isRecord || isMatchTag(TAG)) {
			LogcatTools.getLogcatTools().recordMsg('I', "sendlog",
					TAG + "->" + msg);
		}
	}	
	
	public static void v(String TAG, String msg, boolean isRecord) {
		if(IS_ON){
			android.util.Log.v(TAG, msg);
		}
		if (isRecord || isMatchTag(TAG)) {
			LogcatTools.getLogcatTools().recordMsg('V', "sendlog",
					TAG + "->" + msg);
		}
	}	
	
	public static void w(String TAG, String msg, boolean isRecord) {
		// This variant prints without checking IS_ON, so the warning always reaches logcat.
		// Recording still depends on isRecord or isMatchTag.
		android.util.Log.w(TAG, msg);
		if (isRecord || isMatchTag(TAG)) {
			LogcatTools.getLogcatTools().recordMsg('W', "sendlog",
					TAG + "->" + msg);
		}
	}	
	
	public static void e(String TAG, String msg, boolean isRecord) {
		android.util.Log.e(TAG, msg);
		if (isRecord || isMatchTag(TAG)) {
			LogcatTools.getLogcatTools().recordMsg('E', "sendlog",
					TAG + "->" + msg);
		}
	}		
	
    /*
     * 通信日志记录
     */
    public static void commLogRecord(String msg,char level) {
        // Needs both IS_ON and COMM_LOG_IS_ON. Output uses the fixed tag CommunicationManager and
        // is never recorded to LogcatTools.
        if (IS_ON && COMM_LOG_IS_ON) {
            switch (level) {
				case 'v':
					android.util.Log.v("CommunicationManager", msg);
					break;
				case 'd':
					android.util.Log.d("CommunicationManager", msg);
					break;
				case 'i':
					android.util.Log.i("CommunicationManager", msg);
					break;
				case 'w':
					android.util.Log.w("CommunicationManager", msg);
					break;
				case 'e':
				// Any level other than the four lowercase letters, including uppercase ones such
				// as 'D', falls through to error level.
				default:
					android.util.Log.e("CommunicationManager", msg);
					break;
			}
        }
    }
    
	// 检测是否为诊断日志TAG
	private static boolean isMatchTag(String TAG) {
		// Returns true only for a non-data tag while IS_ON is set. The tag check runs first, but
		// IS_ON decides the result, so with the master switch off every tag is rejected.
		boolean isDiagnoseLog = true;
		if(TAG == "stuffTextData" ||
		TAG == "stuffCtrlData" ||
		TAG == "stuffTableData" ||
		TAG == "stuffCurveData"){
			isDiagnoseLog = false;
		}
		
		if(!IS_ON){
			return false;
		}
		
		return isDiagnoseLog;
	}    
}
