/*
 * Holds static drawing settings and rid classification for the fenshi and K line chart views: a
 * shared pixel table, the curve type bit layout, a grid model cache per stock type, and lookup
 * tables from numeric codes to strings. On first use the static initializer fills CURVE_ADAPTER
 * from app resources through resetData, then fills the three SparseArray tables. Most is* queries
 * go through getCurveType, which looks the rid up in the CurveXMLParser singleton's config map and
 * throws NullPointerException for an unknown rid, so that map must hold the rid before those
 * queries run. The returned type is an int read in bit groups: the low nibble holds screen flags
 * such as fenshi, landscape and dapan, bits 4 to 7 hold stock type and subtype flags, and bits 8
 * to 11 hold one variant picked out with CURVETYPE_THREE_MASK. The rid equality checks near the
 * end compare against fixed rid constants and need no config lookup.
 */
package com.alrivia.business.curve.view;

import android.content.res.Resources;
import android.util.SparseArray;

import com.alrivia.business.curve.CurveXMLParser;
import com.alrivia.business.curve.CurveXmlConfig;
import com.alrivia.business.curve.data.CurveGridModel;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;

import unnamed.ActivityUtils;
import unnamed.LogUtil2;
import unnamed.ScreenFoldConfigure;

/**
 * kline、fenshi相关配置项
 */
public class CurveConfig {

    private static final String TAG = "CurveConfig";

    /////////	按钮配置项：宽、高、字体大小  //////////
    public static final int CURVE_BT_WIDTH = 0;
    /**
     * These CURVE_* ints are slot numbers in CURVE_ADAPTER, not pixel values; read a size as
     * CURVE_ADAPTER[CURVE_BT_HEIGHT], which resetData fills from button_height.
     */
    public static final int CURVE_BT_HEIGHT = 1;
    public static final int CURVE_BT_TEXT_SIZE = 2;
    ////////	Java主动设置的像素值  //////////
    // 刻度字体
    public static final int CURVE_SCALE_TEXT_SIZE = 3;
    // 颜色字体
    public static final int CURVE_COLOR_TEXT_SIZE = 4;
    // 浮标字体
    public static final int CURVE_FLOATER_TEXT_SIZE = 5;
    // 浮标框高
    public static final int CURVE_FLOATER_TEXT_HEIGHT = 6;
    // K线横屏左边距
    public static final int CURVE_LEFT_MARGIN_LAND = 28;
    // 上图日期文字偏上距
    public static final int CURVE_UP_DATATEXT_MARGIN_TOP_LAND = 29;
    // 上图曲线偏上距
    public static final int CURVE_UP_CURVEGRAPH_MARGIN_TOP_LAND = 30;
    // 下图日期文字偏上距
    public static final int CURVE_DOWN_DATATEXT_MARGIN_TOP_LAND = 31;
    // 下图曲线偏上间距
    public static final int CURVE_DOWN_CURVEGRAPH_MARGIN_TOP_LAND = 32;
    // 下图曲线偏下间距
    public static final int CURVE_DOWN_CURVEGRAPH_MARGIN_BOTTOM_LAND = 33;
    // 上图日期文字偏上距
    public static final int CURVE_UP_DATATEXT_MARGIN_TOP_LAND_KLINE = 34;
    // 上图曲线偏上距
    public static final int CURVE_UP_CURVEGRAPH_MARGIN_TOP_LAND_KLINE = 35;
    // 下图日期文字偏上距
    public static final int CURVE_DOWN_DATATEXT_MARGIN_TOP_LAND_KLINE = 36;
    // 下图曲线偏上间距
    public static final int CURVE_DOWN_CURVEGRAPH_MARGIN_TOP_LAND_KLINE = 37;
    // 下图曲线偏下间距
    public static final int CURVE_DOWN_CURVEGRAPH_MARGIN_BOTTOM_LAND_KLINE = 38;
    // 上图港股刷新时间_偏上间距
    public static final int CURVE_UP_HK_REFRESH_TIME_MARGIN_TOP = 39;
    // 下图港股延时提示_偏上间距
    public static final int CURVE_DOWN_HK_DATATEXT_MARGIN_TOP = 41;
    // 上下图曲线偏上距
    public static final int CURVE_GRAPH_METAL_MARGIN_TOP = 42;
    // 上下图曲线偏下距
    public static final int CURVE_GRAPH_METAL_MARGIN_BOTTOM = 43;
    // 横屏刻度文字大小
    public static final int CURVE_SCALE_TEXT_SIZE_LAND = 44;
    // 右边到边沿的距离
    public static final int CURVE_RIGHT_MARGIN_LAND = 45;
    // 港股分时刷新按钮整体偏移值
    public static final int CURVE_HK_FENSHI_REFRESH_BTN_OFFSETY_LAND = 46;
    // 像素很小的文字
    public static final int CURVE_SMALLTEXT_SIZE = 47;
    // 划线工具切换时隐藏文字的界限值
    public static final int CURVE_HIDE_LINE_TEXT_WIDTH = 48;
    // 历史分时OHLC字体大小
    public static final int CURVE_HISTORY_TEXT_SIZE = 49;
    ////////	分时K线切换按钮  //////////
    public static final int CURVE_SWITCH_BT_WIDTH = 9;
    /**
     * Slot numbers are not grouped by declaration order: slot 11, between these, is
     * CURVE_KLINE_TOOL_SIZE, declared further down.
     */
    public static final int CURVE_SWITCH_BT_HEIGHT = 10;
    public static final int CURVE_FENSHI_KLINE_WIDTH = 12;
    public static final int CURVE_FENSHI_KLINE_HEIGHT = 13;
    // 日期文字大小
    public static final int CURVE_DPKJ_TIME_TEXT_SIZE = 50;
    // 刻度文字大小
    public static final int CURVE_DPKJ_SCALE_TEXT_SIZE = 51;
    // 标准指标 横屏 上图曲线偏上距、下图曲线偏上、右边间距
    public static final int STANDARD_CURVE_LAYER_MARGIN = 52;
    /**
     * Slot 53 receives the dp_9 dimension in resetData.
     */
    public static final int CURVE_TEXT_SIZE_WITH_BG = 53;
    //标准指标 刻度大小
    public static final int STANDARD_CURVE_SCALE_TEXT_SIZE_MIDDLE = 54;
    /**
     * Slot 55 is filled from font_20, the same dimen resource as slot 57
     * (WEITUO_ORDER_MARK_TEXT_SIZE), so the two always hold equal pixel sizes.
     */
    public static final int STANDARD_CURVE_SCALE_TEXT_SIZE_SMALL = 55;
    // 首页分时刻度大小
    public static final int FIRST_PAGE_CURVE_SCALE_TEXT_SIZE = 56;
    ////////	常量项	 //////////
    // K线请求的周期
    public static final int ONE_MINUTE = 0; //1分
    /**
     * Period codes 0 to 6 double as the keys of PERIOD_MAPPING in the static block, e.g.
     * FIVE_MINUTE (1) maps to "fivem"; they share numbers with CURVE_ADAPTER slots but are a
     * separate set of values.
     */
    public static final int FIVE_MINUTE = 1; //5分
    public static final int FIFTEEN_MINUTE = 2; //15分
    public static final int HALF_HOUR = 3; //半小时
    public static final int HOUR = 4; //小时
    public static final int DAY = 5; //天
    public static final int WEEK = 6; //周
    /**
     * CURVE_TEXT_SIZE and CURVE_TIP_TEXT_SIZE are CURVE_ADAPTER slots again (7 and 8), not
     * periods, holding curve_text_size and curve_tip_text_size.
     */
    public static final int CURVE_TEXT_SIZE = 7; //单根K线大小
    public static final int CURVE_TIP_TEXT_SIZE = 8; //弹窗字体大小
    private static final int CURVE_SMALL_TEXTSIZE = 8;
    private static final int CURVE_HISTORY_TEXTSIZE = 9;
    public static final int CURVE_KLINE_TOOL_SIZE = 11;
    /**
     * Slots 14 to 18 are filled from the curvegraph_* dimens and curvetext_topmargin.
     */
    public static final int CURVE_CURVEGRAPH_LEFT_MARGIN = 14; // 图形左边空间
    public static final int CURVE_CURVEGRAPH_WIDTH = 15; // 图形宽度（横屏时）
    public static final int CURVE_CURVEGRAPH_HEIGHT = 16; // 图形高度（横屏时）
    public static final int CURVE_CURVEGRAPH_TOPMARGIN = 17; // 图形上方空余（横屏时）
    public static final int CURVE_TEXT_TOPMARGIN = 18; // 文字iv上方空余
    //港股分时LEVEL2 刷新时间偏移量
    public static final int CURVE_HK_UPDATETIME_PADDING = 20;
    // 图层与文字的上下内边距
    public static final int CURVE_LAYER_TOPPADDING = 22;
    public static final int CURVE_LAYER_BOTTOMPADDING = 23;
    public static final int CURVE_TEXT_TOPPADDING = 24;
    public static final int CURVE_TEXT_BOTTOMPADDING = 25;
    //fenshi 主副标题大小
    public static final int CURVE_FENSHI_TEXT_LARGE = 26;
    /**
     * Slot 27 holds fenshi_headLine_middle and slot 26 above holds fenshi_headLine_large.
     */
    public static final int CURVE_FENSHI_TEXT_MIDDLE = 27;
    // 委托成交标记文字大小
    public static final int WEITUO_ORDER_MARK_TEXT_SIZE = 57;
    // 港股股指叠加分时
    private static final int CURVE_GG_FENSHI_OVERLAY_RID = 34;


    /**
     * These are rid values, the key space of the CurveXMLParser config map, not CURVE_ADAPTER
     * slots, even though numbers such as 34 and 35 also appear among the slot constants.
     */
    public static final int RID_SELFCODE_GUZHI_FENSHI = 35;
    public static final int CURVE_RID_MRMC_FENSHI = 88;

    ////////////!!请不要在此处添加配置项
    ////////////!!若需请添加在CurveXmlConfig即可

    // 适配所有显示尺寸，使用一组数据
    public static final int[] CURVE_ADAPTER = new int[58];
    /**
     * Stock types occupy bits 4 to 6 of a curve type; getStockType and isMetal clear the low four
     * bits and compare what is left, so a type of 0x0021 yields 0x0020, STOCKTYPE_HK.
     */
    public static final int STOCKTYPE_A = 0x0010;//A股
    public static final int STOCKTYPE_HK = 0x0020;//港股
    // 美股
    public static final int STOCKTYPE_US = 0x0030;
    // 金属
    public static final int STOCKTYPE_METAL = 0x0040;
    // 债券
    public static final int STOCKTYPE_GOV_BOND = 0x0060;
    // 类型集合
    public static final int CURVETYPE_FENSHI = 0x0001;
    /**
     * FENSHI, LAND and DP are single bits in the low nibble and combine freely, e.g. 0x0023 is a
     * landscape fenshi of stock type 0x0020.
     */
    public static final int CURVETYPE_LAND = 0x0002;
    public static final int CURVETYPE_DP = 0x0004;
    /**
     * YIDONG (0x00A0), KDATA (0x00C0) and FIVEDAY (0x0090) each combine the PIP bit 0x0080 with
     * one stock-type bit, and their checks need both bits set.
     */
    public static final int CURVETYPE_YIDONG = 0x00A0;
    public static final int CURVETYPE_PIP = 0x0080;
    public static final int CURVETYPE_KDATA = 0x00C0;
    /**
     * BID, HISTORY, BS_SHARE_KLINE and BS_SHARE_FENSHI live in bits 8 to 11 and are tested by
     * masking with CURVETYPE_THREE_MASK and comparing for equality, so a type matches at most one
     * of them; 0x0300 is its own value, not BID plus HISTORY.
     */
    public static final int CURVETYPE_BID = 0x0200;
    // 历史分时类型
    public static final int CURVETYPE_HISTORY = 0x0100;
    public static final int CURVETYPE_BS_SHARE_KLINE = 0x0300;
    public static final int CURVETYPE_BS_SHARE_FENSHI = 0x0400;
    // 五日分时
    public static final int CURVETYPE_FIVEDAY = 0x0090;
    /**
     * 单指标、双指标时各图的竖直权重
     */
    public static final int SINGLE_TECH_VERTICALWEIGHT[] = {70, 30};
    /**
     * Each weight array sums to 100: with one indicator the panes split 70 and 30, with two the
     * first pane gets 60 and the others 20 each.
     */
    public static final int DOUBLE_TECH_VERTICALWEIGHT[] = {60, 20, 20};
    public static final int CURVETYPE_THREE_MASK = 0x0F00; // 类型掩码

    // 港股股指 rid
    private static final int CURVE_HKGZ_FENSHI_H_RID = 14;    //港股分时
    /**
     * Together with CURVE_GG_FENSHI_OVERLAY_RID these six rids are the full set that isHKGZRid
     * accepts.
     */
    private static final int CURVE_HKGZ_FENSHI_V_RID = 13;

    private static final int CURVE_HKGZ_FENSHI_FIVEDAY_H_RID = 54;   //港股5日
    private static final int CURVE_HKGZ_FENSHI_HISTORY_H_RID = 68;    //港股历史

    private static final int CURVE_HKGZ_FENSHI_KH_RID = 18;
    private static final int CURVE_HKGZ_FENSHI_KV_RID = 17;
    //分时下图动向绩量
    private static final int CURVE_DXJL_FENSHI_RID = 57;

    /**
     * Compared directly against the rid in isFenshiNeedMergeMaxMin and
     * isDXJLFenshiOrLEVEL2_WEITUO_FENSHI, not read from the config map.
     */
    private static final int CURVE_LEVEL2_WEITUO_FENSHI_RID = 65;

    //美股分时 分时+5日
    private static final int CURVE_US_PRE_POST_MARKET_RID = 78;

    /**
     * 按股票类型缓存的网格模型
     */
    public static final SparseArray<CurveGridModel> GRID_MODE_CACHE = new SparseArray<CurveGridModel>();

    /**
     * Shares its numeric keys with XG_BUTTON_TEXT_MAPPING: three codes map to a short parameter
     * string here, while the button text table also covers 7136 to 7139.
     */
    public static final SparseArray<String> XG_TECH_PARAM_MAPPING = new SparseArray<String>();
    public static final SparseArray<String> PERIOD_MAPPING = new SparseArray<String>();
    public static final SparseArray<String> XG_BUTTON_TEXT_MAPPING = new SparseArray<String>();
    // 滑动
    private static final int MOVE_BAT = 4;

    static {
        // resetData runs first so CURVE_ADAPTER is populated before any caller can read it; this
        // block runs once, when the class is first used, and needs HexinApplication.getApp() to
        // yield resources at that moment.
        resetData();
        XG_TECH_PARAM_MAPPING.put(7131, "ddjl");
        XG_TECH_PARAM_MAPPING.put(1001, "zlld");
        XG_TECH_PARAM_MAPPING.put(7101, "xfxg");
        // Keys 0 to 6 match the period constants ONE_MINUTE through WEEK.
        PERIOD_MAPPING.put(0, "onem");
        PERIOD_MAPPING.put(1, "fivem");
        PERIOD_MAPPING.put(2, "fifteenm");
        PERIOD_MAPPING.put(3, "halfh");
        PERIOD_MAPPING.put(4, "oneh");
        PERIOD_MAPPING.put(5, "oneday");
        PERIOD_MAPPING.put(6, "oneweek");

        // Labels are resolved to String values once here, so the table keeps the text of the
        // configuration active at class load.
        Resources res = HexinApplication.getApp().getResources();
        XG_BUTTON_TEXT_MAPPING.put(7131, res.getString(R.string.xg_ddxg));
        XG_BUTTON_TEXT_MAPPING.put(1001, res.getString(R.string.xg_zlld));
        XG_BUTTON_TEXT_MAPPING.put(7101, res.getString(R.string.xg_xfxg));
        // The four codes 7136 to 7139 all share the xg_yunxg label.
        XG_BUTTON_TEXT_MAPPING.put(7136, res.getString(R.string.xg_yunxg));
        XG_BUTTON_TEXT_MAPPING.put(7137, res.getString(R.string.xg_yunxg));
        XG_BUTTON_TEXT_MAPPING.put(7138, res.getString(R.string.xg_yunxg));
        XG_BUTTON_TEXT_MAPPING.put(7139, res.getString(R.string.xg_yunxg));
    }

    /**
     * 查看指定rid的指标类型：
     * fenshi、kline、五日分时……
     */
    private static int getCurveType(int rid) {
        // Single lookup point for every type query; the parser's map returns the CurveXmlConfig
        // registered for this rid, or null when none is.
        final CurveXmlConfig cx = CurveXMLParser.getInstance()
                .getCurveConfigMaps().get(rid);
        if (null != cx) {
            return cx.getCurvetype();
        }
        // An unknown rid throws rather than falling back to a default, so any query that reaches
        // this method fails for it; only isFenshiNeedMergeMaxMin catches the exception.
        throw new NullPointerException("CurveConfig_getCurveType():"
                + "curveXmlConfig is null, "
                + "your rid=" + rid + " may be wrong or not config!");
    }

    public static CurveGridModel getGridMode(int rid) {
        // The key is the curve type with its low nibble cleared, which keeps every higher bit; a
        // type of 0x0121 gives 0x0120, which matches neither case below, so a model is built only
        // when the key equals STOCKTYPE_HK or STOCKTYPE_US exactly.
        int key = getStockType(rid);
        // Models are created lazily on first request and cached, so every later call with the same
        // key returns the same instance.
        CurveGridModel model = GRID_MODE_CACHE.get(key);
        switch (key) {
            case STOCKTYPE_HK://港股-板块-行业
                if (null == model) {
                    model = new CurveGridModel(1, new int[]{151, 181, 12});
                    GRID_MODE_CACHE.put(key, model);
                }
                break;
            case STOCKTYPE_US://美股
                if (null == model) {
                    model = new CurveGridModel(1, new int[]{1, 4, 4, 4});
                    GRID_MODE_CACHE.put(key, model);
                }
                break;
            // For any other key the method returns whatever the public cache already holds there,
            // which is null unless something has been put under that key.
            default:
                break;
        }
        return model;
    }

    private static int getStockType(int rid) {
        // Shifting right then left by 4 zeroes the low nibble (fenshi, land and dapan flags) and
        // keeps the rest, e.g. 0x0043 becomes 0x0040.
        return (getCurveType(rid) >> 4 << 4);
    }

    /**
     * 当前是否是竖屏K线
     */
    public static boolean isVerticalKline(int rid) {
        // Vertical here means the rid's type lacks the LAND bit; the device orientation is not
        // consulted, unlike in isVerticalFoldGraph.
        return !isLand(rid) && isKline(rid);
    }

    /**
     * 当前是否是竖屏且折叠屏展开
     */
    public static boolean isVerticalFoldGraph(int rid) {
        // This check reads the current device orientation and fold state, and uses the rid only to
        // exclude bid views; when the device is landscape the && stops early and the rid is never
        // looked up.
        return !HexinUtils.isLandscape() && ScreenFoldConfigure.isExpanded() && !isBid(rid);
    }

    /**
     * 当前是否是竖屏分时
     */
    public static boolean isVerticalFenshi(int rid) {
        return !isLand(rid) && isFenshi(rid) && !isBid(rid);
    }

    /**
     * 当前是否是K线
     */
    public static boolean isKline(int rid) {
        // Anything without the FENSHI bit counts as K line, so every configured rid is exactly one
        // of fenshi or K line.
        return !isFenshi(rid);
    }

    /**
     * 当前是否是金属分时
     */
    public static boolean isMetalFenshi(int rid) {
        return isFenshi(rid) && isMetal(rid);
    }

    /**
     * 当前是否是金属K线
     */
    public static boolean isMetalKline(int rid) {
        return isKline(rid) && isMetal(rid);
    }

    /**
     * 当前是否是分时
     */
    public static boolean isFenshi(int rid) {
        // Tests bit 0x0001 alone; the other flags on the same type do not affect the answer.
        return (getCurveType(rid) & CURVETYPE_FENSHI) == CURVETYPE_FENSHI;
    }

    /**
     * 分时是否需要合并最大最小值
     */
    public static boolean isFenshiNeedMergeMaxMin(int rid) {
        // Only a plain fenshi qualifies: each exclusion below must be false, and the two rid
        // comparisons rule out those rids whatever their configured type.
        try {
            return isFenshi(rid) && !isPIPCurve(rid) &&
                    !isHistoryFenshi(rid) && !isFiveDay(rid)
                    && !isDapan(rid) && !isYidong(rid)
                    && rid != CURVE_DXJL_FENSHI_RID && rid != CURVE_LEVEL2_WEITUO_FENSHI_RID;
        } catch (Exception e) {
            // Any exception, including the NullPointerException from getCurveType for an unknown
            // rid, is logged and answered as no merge, so this query returns false instead of
            // throwing for a missing rid.
            LogUtil2.printStackTrace(e);
            return false;
        }
    }

    /**
     * 当前是否是主力监控指标
     */
    public static boolean isPIPCurve(int rid) {
        // Only bit 0x0080 is checked, so five-day, yidong and kdata types also test true here.
        return (getCurveType(rid) & CURVETYPE_PIP) == CURVETYPE_PIP;
    }

    /**
     * 当前是否是大盘指标
     */
    public static boolean isDapan(int rid) {
        return (getCurveType(rid) & CURVETYPE_DP) == CURVETYPE_DP;
    }

    /**
     * 当前是否是五日分时
     */
    public static boolean isFiveDay(int rid) {
        // Both bits 0x0080 and 0x0010 must be set, e.g. 0x0091 passes while 0x0081 does not; other
        // bits are ignored.
        return (getCurveType(rid) & CURVETYPE_FIVEDAY) == CURVETYPE_FIVEDAY;
    }

    /**
     * 当前是否是历史分时
     */
    public static boolean isHistoryFenshi(int rid) {
        // Equality under the 0x0F00 mask, so a type carrying 0x0100 passes while one carrying
        // 0x0300 does not, even though 0x0300 also contains bit 0x0100.
        return (getCurveType(rid) & CURVETYPE_THREE_MASK) == CURVETYPE_HISTORY;
    }

    /*
     * 当前是否是异动类型
     */
    public static boolean isYidong(int rid) {
        // Needs both 0x0080 and 0x0020 set, e.g. 0x00A1 passes and 0x0081 does not.
        return (getCurveType(rid) & CURVETYPE_YIDONG) == CURVETYPE_YIDONG;
    }

    /**
     * 获取只返回给定的K线数据请求
     */
    public static boolean isJustKDataRequest(int rid) {
        // Needs both 0x0080 and 0x0040 set; other bits are ignored.
        return (getCurveType(rid) & CURVETYPE_KDATA) == CURVETYPE_KDATA;
    }

    /**
     * 当前是否是横屏行情页面
     */
    public static boolean isLand(int rid) {
        return (getCurveType(rid) & CURVETYPE_LAND) == CURVETYPE_LAND;
    }

    /**
     * 当前是否是横屏行情页面K线
     */
    public static boolean isLandKline(int rid) {
        return isLand(rid) && isKline(rid);
    }

    /**
     * 当前是否是横屏行情页面分时
     */
    public static boolean isLandFenshi(int rid) {
        // A bid type that also carried the FENSHI and LAND bits would otherwise pass, so it is
        // ruled out here as it is in isVerticalFenshi.
        return isLand(rid) && isFenshi(rid) && !isBid(rid);
    }

    /**
     * 当前是否是横屏委买委卖页面
     */
    public static boolean isLandBid(int rid) {
        return isLand(rid) && isBid(rid);
    }

    /**
     * 当前是否是委买委卖
     */
    public static boolean isBid(int rid) {
        return ((getCurveType(rid) & CURVETYPE_THREE_MASK) == CURVETYPE_BID);
    }

    /**
     * 是否是主板市场
     */
    public static boolean isPrimaryMarket(int rid) {
        // Same low-nibble clearing as getStockType, so only a type whose remaining bits are
        // exactly 0x0010 counts; a five-day type 0x0091 gives 0x0090 and returns false.
        switch ((getCurveType(rid) >> 4 << 4)) {
            case STOCKTYPE_A:
                return true;
            default:
                return false;
        }
    }

    /*
     * 判断是否是港股股指相关的rid
     */
    public static boolean isHKGZRid(int rid) {
        // Pure rid comparison against seven fixed rids; the config map is not consulted, so an
        // unconfigured rid returns false instead of throwing.
        return rid == CURVE_HKGZ_FENSHI_V_RID || rid == CURVE_HKGZ_FENSHI_H_RID || rid == CURVE_HKGZ_FENSHI_FIVEDAY_H_RID || rid == CURVE_HKGZ_FENSHI_HISTORY_H_RID || rid == CURVE_HKGZ_FENSHI_KV_RID || rid == CURVE_GG_FENSHI_OVERLAY_RID || rid == CURVE_HKGZ_FENSHI_KH_RID;
    }

    /*
     * 判断是否是港股股指叠加
     */
    public static boolean isHKGGGZOverLay(int rid) {
        return rid == CURVE_GG_FENSHI_OVERLAY_RID;
    }

    /*
     * 判断是否是美股盘前盘后
     */
    public static boolean isUsPrePostFenshi(int rid) {
        return rid == CURVE_US_PRE_POST_MARKET_RID;
    }
    public static boolean isDXJLFenshi(int rid) {
        return rid == CURVE_DXJL_FENSHI_RID;
    }
    public static boolean isMRMCFenshi(int rid) {
        return CURVE_RID_MRMC_FENSHI == rid;
    }
    /**
     * Combines the two rid comparisons that isFenshiNeedMergeMaxMin uses as exclusions.
     */
    public static boolean isDXJLFenshiOrLEVEL2_WEITUO_FENSHI(int rid) {
        return rid == CURVE_LEVEL2_WEITUO_FENSHI_RID || rid == CURVE_DXJL_FENSHI_RID;
    }


    /**
     * Unlike isMetal this masks only bits 0x0060: 0x0061 and 0x0160 pass, 0x0020 and 0x0040 do
     * not, and 0x0070 also passes.
     */
    public static boolean isBond(int rid) {
        // 0x60 0110 0000
        return (getCurveType(rid) & 0x60) == STOCKTYPE_GOV_BOND;
    }

    /**
     * 是否是K线或分时交易点视图
     */

    public static boolean isBSShareCurveView(int rid) {
        // Each share point check needs its own value under the mask, so at most one of the two can
        // be true for a given rid.
        return isKlineShareBSPoint(rid) || isFenshiShareBSPoint(rid);
    }

    /**
     * 是不是K线交易点
     */
    public static boolean isKlineShareBSPoint(int rid) {
        int type = getCurveType(rid);
        return (type & CURVETYPE_THREE_MASK) == CURVETYPE_BS_SHARE_KLINE;
    }

    /**
     * 是不是分时交易点
     */
    public static boolean isFenshiShareBSPoint(int rid) {
        return (getCurveType(rid) & CURVETYPE_THREE_MASK) == CURVETYPE_BS_SHARE_FENSHI;
    }
    /**
     * 当前是否是金属类型
     */
    public static boolean isMetal(int rid) {
        // The low nibble is cleared before comparing, so 0x0041 passes but a type with the history
        // bit, such as 0x0141, does not.
        return (getCurveType(rid) >> 4 << 4) == STOCKTYPE_METAL;
    }

    /**
     * 设置默认值
     */
    public static void resetData() {
        // Re-reads every dimension from the current resources and overwrites CURVE_ADAPTER in
        // place; the array is static and shared, so holders of it see the new values at once,
        // without locking.
        Resources res = HexinApplication.getApp().getResources();
        // getDimensionPixelSize rounds to whole pixels and keeps any nonzero size at least 1
        // pixel; the landscape margins below use getDimensionPixelOffset, which truncates, so the
        // same resource can give values one pixel apart.
        int btWidth = res.getDimensionPixelSize(com.alrivia.business.R.dimen.button_width);
        int btHeight = res.getDimensionPixelSize(com.alrivia.business.R.dimen.button_height);
        int btTSize = res.getDimensionPixelSize(com.alrivia.business.R.dimen.button_text_size);
        int curveTextSize = res.getDimensionPixelSize(com.alrivia.business.R.dimen.scale_text_size);
        int colorTextSize = res.getDimensionPixelSize(com.alrivia.business.R.dimen.color_text_size);
        int floaterTextSize = res.getDimensionPixelSize(com.alrivia.business.R.dimen.floater_height);
        int curveTextTopMargin = res.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_10);
        int kLineTxtSize = res.getDimensionPixelSize(com.alrivia.business.R.dimen.curve_text_size);
        int curveTopTipSize = res.getDimensionPixelSize(com.alrivia.business.R.dimen.curve_tip_text_size);
        int switchBtWidth = res.getDimensionPixelSize(com.alrivia.business.R.dimen.curve_switch_bt_width);
        int switchBtHeight = res.getDimensionPixelSize(com.alrivia.business.R.dimen.curve_switch_bt_height);
        int klineToolSize = res.getDimensionPixelSize(com.alrivia.business.R.dimen.kline_tool_size);
        int fenshiKlineSwitchWidth = res.getDimensionPixelSize(com.alrivia.business.R.dimen.fenshi_kline_switch_width);
        int fenshiKlineSwitchHeight = res.getDimensionPixelSize(com.alrivia.business.R.dimen.fenshi_kline_switch_height);
        int curveGraphLeftMargin = res.getDimensionPixelSize(com.alrivia.business.R.dimen.curvegraph_left_margin);
        int curveGraphWidth = res.getDimensionPixelSize(com.alrivia.business.R.dimen.curvegraph_width);
        int curveGraphHeight = res.getDimensionPixelSize(com.alrivia.business.R.dimen.curvegraph_height);
        int curveGraphTopMargin = res.getDimensionPixelSize(com.alrivia.business.R.dimen.curvegraph_topmargin);
        int curveTextTopMargin2 = res.getDimensionPixelSize(com.alrivia.business.R.dimen.curvetext_topmargin);
        int curveUpdatetimePadding = res.getDimensionPixelSize(com.alrivia.business.R.dimen.curve_time_padding);
        int layerTopPadding = res.getDimensionPixelSize(com.alrivia.business.R.dimen.curve_layer_toppadding);
        int layerBottomPadding = res.getDimensionPixelSize(com.alrivia.business.R.dimen.curve_layer_bottompadding);
        int textTopPadding = res.getDimensionPixelSize(com.alrivia.business.R.dimen.curve_text_toppaddind);
        int textBottomPadding = res.getDimensionPixelSize(com.alrivia.business.R.dimen.curve_text_bottompadding);

        int fenshiLarge = res.getDimensionPixelSize(com.alrivia.business.R.dimen.fenshi_headLine_large);
        int fenshiMiddle = res.getDimensionPixelSize(com.alrivia.business.R.dimen.fenshi_headLine_middle);

        // dp_8 is read here as a size and again below as an offset for the right margin; a value
        // of 10.64 px would give 11 here and 10 there.
        int leftMarginLand = res.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_8);
        /*横屏配置*/
        int upDataTextLandScopeTopMargin = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_up_datatext_margintop);
        int upCurveGraphTopMargin = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_up_curvegraph_margintop);
        int downDataTextTopMargin = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_down_datatext_margintop);
        int downCurveGraphTopMargin = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_down_curvegraph_margintop);
        int downCurveGraphBottomMargin = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_down_curvegraph_marginbottom);

        int upDataTextLandScopeTopMarginKline = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_up_datatext_margintop_kline);
        int upCurveGraphTopMarginKline = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_up_curvegraph_margintop_kline);
        int downDataTextTopMarginKline = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_down_datatext_margintop_kline);
        int downCurveGraphTopMarginKline = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_down_curvegraph_margintop_kline);
        int downCurveGraphBottomMarginKline = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_down_curvegraph_marginbottom_kline);

        int upHkRefreshTimeTopMargin = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_up_hk_refresh_time_margintop);
        int downHkDataTextTopMargin = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_down_hk_datatext_margintop);

        int metalUpCurveLandViewMarginTop = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_graph_metal_margintop);
        int metalDwonCurveLandViewMarginBottom = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_graph_metal_marginbottom);

        int curveScallTextSizeLand = res.getDimensionPixelSize(com.alrivia.business.R.dimen.land_curve_scale_text_size);

        int rightMarginLand = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_8);

        int hkRefreshBtnOffsetY = res.getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_hk_refreshbtn_offsety);

        // Both small text sizes come from fixed values 8 and 9 passed to ActivityUtils.dipToPx
        // rather than from dimen resources.
        int smallTextSize = ActivityUtils.dipToPx(HexinApplication.getApp(), 8.0F);
        int hideTextWidth = res.getDimensionPixelSize(com.alrivia.business.R.dimen.draw_line_hide_text_width);
        //历史分时字体
        int historySize = ActivityUtils.dipToPx(HexinApplication.getApp(), 9.0F);
        int stockGridTimeSize = res.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_11);
        int stockGridDataSize = res.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_12);
        int stockLayerMargin = res.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_4);
        int curveDataSize = res.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_9);
        //标准指标
        int curveScallTextSizeMiddle = res.getDimensionPixelSize(com.alrivia.business.R.dimen.font_24);
        int stockStandardScallSmallSize = res.getDimensionPixelSize(com.alrivia.business.R.dimen.font_20);
        int firstPageCurveScaleTextSize = res.getDimensionPixelSize(com.alrivia.business.R.dimen.font_18);
        // 委托成交标记文字大小
        int weituoOrderMarkTextSize = res.getDimensionPixelSize(com.alrivia.business.R.dimen.font_20);

        //更新Adapter
        CURVE_ADAPTER[0] = btWidth;
        // Slot numbers here are the values of the index constants declared at the top, e.g. slot
        // 28 is CURVE_LEFT_MARGIN_LAND and slot 44 is CURVE_SCALE_TEXT_SIZE_LAND.
        CURVE_ADAPTER[1] = btHeight;
        CURVE_ADAPTER[2] = btTSize;
        CURVE_ADAPTER[3] = curveTextSize;
        CURVE_ADAPTER[4] = colorTextSize;
        // Slot 5 receives the dp_10 dimension and slot 6 the floater_height dimension, so
        // CURVE_ADAPTER[CURVE_FLOATER_TEXT_HEIGHT] yields floater_height.
        CURVE_ADAPTER[5] = curveTextTopMargin;
        CURVE_ADAPTER[6] = floaterTextSize;
        CURVE_ADAPTER[7] = kLineTxtSize;
        CURVE_ADAPTER[8] = curveTopTipSize;
        CURVE_ADAPTER[9] = switchBtWidth;
        CURVE_ADAPTER[10] = switchBtHeight;
        CURVE_ADAPTER[11] = klineToolSize;
        CURVE_ADAPTER[12] = fenshiKlineSwitchWidth;
        CURVE_ADAPTER[13] = fenshiKlineSwitchHeight;
        CURVE_ADAPTER[14] = curveGraphLeftMargin;
        CURVE_ADAPTER[15] = curveGraphWidth;
        CURVE_ADAPTER[16] = curveGraphHeight;
        CURVE_ADAPTER[17] = curveGraphTopMargin;
        CURVE_ADAPTER[18] = curveTextTopMargin2;
        CURVE_ADAPTER[20] = curveUpdatetimePadding;
        CURVE_ADAPTER[22] = layerTopPadding;
        CURVE_ADAPTER[23] = layerBottomPadding;
        CURVE_ADAPTER[24] = textTopPadding;
        CURVE_ADAPTER[25] = textBottomPadding;
        CURVE_ADAPTER[26] = fenshiLarge;
        CURVE_ADAPTER[27] = fenshiMiddle;
        CURVE_ADAPTER[28] = leftMarginLand;
        CURVE_ADAPTER[29] = upDataTextLandScopeTopMargin;
        CURVE_ADAPTER[30] = upCurveGraphTopMargin;
        CURVE_ADAPTER[31] = downDataTextTopMargin;
        CURVE_ADAPTER[32] = downCurveGraphTopMargin;
        CURVE_ADAPTER[33] = downCurveGraphBottomMargin;
        CURVE_ADAPTER[34] = upDataTextLandScopeTopMarginKline;
        CURVE_ADAPTER[35] = upCurveGraphTopMarginKline;
        CURVE_ADAPTER[36] = downDataTextTopMarginKline;
        CURVE_ADAPTER[37] = downCurveGraphTopMarginKline;
        CURVE_ADAPTER[38] = downCurveGraphBottomMarginKline;
        CURVE_ADAPTER[39] = upHkRefreshTimeTopMargin;
        CURVE_ADAPTER[41] = downHkDataTextTopMargin;
        CURVE_ADAPTER[42] = metalUpCurveLandViewMarginTop;
        CURVE_ADAPTER[43] = metalDwonCurveLandViewMarginBottom;
        CURVE_ADAPTER[44] = curveScallTextSizeLand;
        CURVE_ADAPTER[45] = rightMarginLand;
        CURVE_ADAPTER[46] = hkRefreshBtnOffsetY;
        CURVE_ADAPTER[47] = smallTextSize;
        CURVE_ADAPTER[48] = hideTextWidth;
        CURVE_ADAPTER[49] = historySize;
        CURVE_ADAPTER[50] = stockGridTimeSize;
        CURVE_ADAPTER[51] = stockGridDataSize;
        CURVE_ADAPTER[52] = stockLayerMargin;
        CURVE_ADAPTER[53] = curveDataSize;
        CURVE_ADAPTER[54] = curveScallTextSizeMiddle;
        CURVE_ADAPTER[55] = stockStandardScallSmallSize;
        CURVE_ADAPTER[56] = firstPageCurveScaleTextSize;
        // Slot 57 is the highest written, matching the array length of 58.
        CURVE_ADAPTER[57] = weituoOrderMarkTextSize;
    }

}
