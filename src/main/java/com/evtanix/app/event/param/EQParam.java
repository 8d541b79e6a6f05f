/*
 * Holds a parameter passed between pages: an int value type that tells the receiver how to cast
 * the Object value, plus an optional string-keyed map for extra values. The PARAM_TYPE_ constants
 * are the value-type codes the getValue note refers to, and the PARAM_EXTRA_ strings are keys for
 * the extra map. A receiver reads getValueType first and then casts getValue to match.
 * getClassType lets callers tell this base class from subclasses that override it.
 */
package com.evtanix.app.event.param;

import com.evtanix.util.config.ClassType;

import java.util.HashMap;
import java.util.Map;

/**
 * 接收外界的参数输入做切换标识等
 */

public class EQParam implements ClassType {

    /** 普通参数 */
    public static final int NORMAL_PARAM = 1003;

    /** EQParam类型 ,此类型有共同的mValue,mValueType属性 */
    public static final int TYPE_EQPARAM = 0;

    /** 特定类型参数为个股资讯，必须包含股票的marketId和 stockCode。 */
    public static final int PARAM_TYPE_STOCKINFO = 1;

    /** 消息 */
    public static final int PARAM_TYPE_NEWSHOLDER = 0x2;

    /** 特定类型参数为等待执行的路由跳转的目标信息。 */
    public static final int PARAM_TYPE_GOTO = 12;	

    /** 运行环境信息 */
    public static final int PARAM_TYPE_RUNTIME = 18;

    /**
     * PARAM_TYPE_URL:WEBVIEW打开的路径地址
     */
    public static final int PARAM_TYPE_URL = 19;

    /**
     * PARAM_TYPE_TECH_STOCKINFO:调用技术指标当前的股票，技术指标窗口可以根据此股票信息更新相应的技术指标
     */
    public static final int PARAM_TYPE_TECH_STOCKINFO = 21;

    /**
     * PARAM_TYPE_URL_WEBVIEW:显示图文页面
     */
    public static final int PARAM_TYPE_URL_WEBVIEW = 35;

    /**
     * PARAM_TYPE_MSGCENTER_WEBVIEW_LIST:消息url地址列表，用于消息中心显示消息
     */
    public static final int PARAM_TYPE_MSGCENTER_WEBVIEW_LIST = 37;

    /**
     * PARAM_TYPE_NEWS_WEBVIEW_LIST:URL引用咨询，使用了
     * 股票类型(int)+“@"+时间字符串(String)+”@"+url(String[]) 这种形式。
     */
    public static final int PARAM_TYPE_NEWS_WEBVIEW_LIST = 24;

    /**
     * PARAM_TYPE_CTRLID:用来记录和传递ctrlId
     */
    public static final int PARAM_TYPE_CTRLID = 25;

    /** 用来传递一些文本数据使用。 */
    public static final int PARAM_TYPE_DATA_TEXT = 26;

    /** 组合ID */
    public static final int PARAM_TYPE_ZHENGU = 39;

    /** 行情列表，用于跳转。 */
    public static final int PARAM_TYPE_HQ_CTRLID = 40;

    /**
     * 做为搜索参数用于页面跳转的mark字段传递，同WebPageStateUtil中的mark。
     */
    public static final int PARAM_TYPE_MENU_EVENT_INFO = 30;

    // 股转参数
    public static final int PARAM_TYPE_ACCOUNT_PARAM = 1002;

    /** 行情遗留参数,frameId+"|"+pageId+"|"+ctrlId */
    public static final int PARAM_TYPE_HQ_COMMON = 48;

    /** 主动判断是否登录，未登录弹收费框 */
    public static final int PARAM_TYPE_ACCOUNT = 51;

    /** 沪港通收费, 深港通收费参数 */
    public static final int PARAM_TYPE_YKSTOCK = 52;

    public static final int PARAM_TYPE_REGISTER = 1005;

    public static final int PARAM_TYPE_STOCKINFO_URL = 54;

    public static final int PARAM_TYPE_BUNDLE = 61;

    public static final int PARAM_TYPE_INTENT = 62;

    public static final int PARAM_TYPE_WEB_TO_CUSTOME = 63;

    /**
     * 关注页
     */
    public static final int PARAM_TYPE_ZIXUN_TAB = 74;

    /**
     * 打开智能选股参数，选股结果可恢复使用
     */
    public static final int PARAM_TYPE_CONDITION = 76;

    /** ---------- 页面跳转参数 --------------- */

    public static final int PARAM_TYPE_BUTTONBAR_SELECT_ITEMID = 22;

    public static final int PARAM_TYPE_HQ_ETF_CATEGORY = 65;

    public static final int PARAM_TYPE_VOICE_ASSISTANT = 81;

    public static final int PARAM_TYPE_ETF_AIP = 82;

    public static final String PARAM_EXTRA_KEY_NEED_SAVE_TECHSETTING = "need_save_techsetting";
    /** 带有URI的参数（例如NavigationView等） */
    public static final int PARAM_TYPE_URI = 70;
    /**
     * 记录路由跳转功能的特殊参数名字
     */
    public static final String PARAM_EXTRA_BROWSER_CLEAR_STACK = "browser_clear_stack";
    public static final String PARAM_EXTRA_STOCK_WARNING_INFO = "stock_warning_info";
    public static final String PARAM_EXTRA_IS_RZRQ = "isRzrq";
    // 自选股行业标签管理信息
    public static final int PARAM_TYPE_SELF_HEAD_ADD = 105;

    public static final int PARAM_TYPE_RN = 100;
    /**
     * H5跳转路由统一配置参数名
     */
    public static final int PARAM_TYPE_H5_PARAM = 1003;
    /**
     * 主题跳转路由统一配置参数名
     */
    public static final int PARAM_TYPE_THEME_PARAM = 1004;
    public static final int PARAM_TYPE_DIALOG_SEARCH = 666;
    public static final int PARAM_TYPE_AREA_CODE = 1001;
    /**
     * 打开页面参数，用于保存TopBar信息内部的Color值。需要在一个栈中得到页面Title信息有多个地方，系统目前包括WebView等多个页面会造成颜色或文字的不同步。
     * 这里盖参数用于保存在一个页面栈中所在颜色等信息。用于保证同一个栈中一样的颜色信息。
     */
    public static final int PARAM_TYPE_PAGE_TITLE_MODEL = 112;
    /**
     * 已经清仓的股票
     */
    public static final int PARAM_TYPE_CLEARED_STOCKS = 102;

    /**
     * etf成分指数
     */
    public static final String PARAM_EXTRA_KEY_ETF_MEMBER_INDEX = "etf_member_index";

    /**
     * 公告信息validity数据
     */
    public static final int PARAM_TYPE_STOCK_WARNING_DATA = 115;

    /** 业务使用到的提示字段 */
    public static final String PARAM_EXTRA_KEY_BUSINESS_DESCRIPTION = "business_description";

    /**
     * Created lazily by the first putExtraKeyValue call, so a parameter that never gets extras
     * carries no map and this stays null.
     */
    private Map<String, Object> mExtraMap;

    /** 传入值类型 */
    private int mValueType;

    /** 传入值 */
    private Object mValue;

    /**
     * 
     * 构造函数
     * 
     * @param valueType
     *            值类型
     * @param value
     *            值
     */
    public EQParam(int valueType, Object value) {
        // Type and value are stored as given; nothing checks that the type code matches the
        // object's class, so a mismatch only shows up when a receiver casts the value.
        mValueType = valueType;
        mValue = value;
    }

    /**
     * 普通类型参数的值类型。
     * 
     * @return EQParam接口中的值类型常量
     */
    public int getValueType() {
        return mValueType;
    }

    /**
     * 
     * 得到普通类型参数的具体值。 <br/>
     * 参数需要作类型转换，具体类型需要根据PARAM_TYPE_一些常量来适配。 <br/>
     * 
     * @return 参数
     */
    public Object getValue() {
        // Returned exactly as stored and may be null; the caller picks the cast from getValueType.
        return mValue;
    }

    /**
     * 
     * 设置普通类型参数
     * 
     * @param value
     */
    public void setValue(Object value) {
        mValue = value;
    }

    /**
     * 
     * 设置普通类型参数的具体类型
     * 
     * @param type
     */
    public void setValueType(int type) {
        mValueType = type;
    }

    /**
     * Returns null when no extras were ever added, when the key is absent, or when it was stored
     * with a null value; callers cannot tell these cases apart.
     */
    public Object getExtraValue(String key) {
        return mExtraMap == null ? null : mExtraMap.get(key);
    }

    public void putExtraKeyValue(String key, Object v) {
        // A repeated key replaces its earlier value, as HashMap.put does; HashMap also accepts a
        // null key and null values.
        if (mExtraMap == null) {
            mExtraMap = new HashMap<String, Object>();
        }
        mExtraMap.put(key, v);
    }

    /**
     * 返回EQParam类型的子类型
     */
    @Override
    public int getClassType() {
        // Returns 0 in this class; the runtime parameter subclass overrides it with its own code.
        return TYPE_EQPARAM;
    }
}
