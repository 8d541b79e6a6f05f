/*
 * Static helpers for the stock chart views. They convert period codes, and pack and unpack
 * minute-resolution dates into a bit field. They binary-search chart time arrays and classify
 * technical indicator ids by numeric range. They also read and persist the chosen indicator, per
 * market or per K-line group, through the runtime page state and a key-value store. Most of the
 * code fills the crosshair readout: getColorItems walks the line descriptors and calls
 * decorateColorTextItem, which formats each value and then hands colouring to drawLineColor. The
 * only mutable shared state is the lazily created calendar used by findIndexForData.
 */
package com.alrivia.business.curve.view;

import unnamed.TimeFormatUtil;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.alrivia.business.common.utils.NumberFormatUtils;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.data.ColorTextItem;
import com.alrivia.business.curve.data.CurveColorTextModel;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.data.CurveRuntimeDataStruct;
import com.alrivia.business.curve.platformtech.PlatFormTechData;
import com.alrivia.business.curve.tech.TechConfigManager;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import unnamed.StringUtils4;
import unnamed.MarketDateUtils;
import unnamed.LogUtil2;
import unnamed.MmkvManager;
import unnamed.StockPageState;
import unnamed.GsonUtil2;
import unnamed.StockTypeUtil;
import unnamed.ConfigManager2;
import unnamed.TimeUtil;
import unnamed.NumberFormatter4;
import unnamed.StockColorHelper;

/**
 * 股票行情曲线专用工具类
 *
 */
public class CurveUtil {
    /**
     * Threshold for time-type readouts in decorateColorTextItem: a formatted value whose quotient
     * by this exceeds 1 (for example 12000 / 10000 = 1.2) is shown as a duration instead of a
     * zero-padded clock time.
     */
    private static final int CONSTANT = 10000;
    // 技术介绍地址中的占位符
    private static final String TARGET = "%s";

    /**
     * Compared with the first draw-data id of a line; on a match in a market accepted by
     * StockTypeUtil.isJinkaiMarket, the readout label is replaced by the R.string.jinkai text.
     */
    private static final int JINKAI = 7;
    /**
     * Shared by every findIndexForData call and mutated on each one; created on first use with the
     * default time zone.
     */
    private static Calendar sCalendar;
    // 不保存到全局的技术id
    private static final int[] NO_SAVE_TECH_RIDS = new int[] { 29, 57, 65, 87 };

    /**
     * Only static members, so instances are not needed.
     */
    private CurveUtil() {
    }

    /**
     * True for 5 through 9 inclusive; isBigPeriod below uses 6 through 9, so the two disagree on
     * 5.
     */
    public static boolean isLargePeroid(int period) {
        return period >= 5 && period <= 9;
    }

    /**
     * 将PC端周期编码转换为移动端周期编码，未知的值原样返回
     */
    public static int changePCPeriodToMoblePeriod(int period) {
        // Starts as the input, so any code not listed below comes back unchanged, including values
        // already in the 0–10 result range.
        int moblePeriod = period;
        if (period == 12289) {
            moblePeriod = 0;
        } else if (period == 12293) {
            moblePeriod = 1;
        } else if (period == 12303) {
            moblePeriod = 2;
        } else if (period == 12318) {
            moblePeriod = 3;
        } else if (period == 12348) {
            moblePeriod = 4;
        } else if (period == 16384) {
            moblePeriod = 5;
        } else if (period == 20480) {
            moblePeriod = 6;
        } else if (period == 24576) {
            moblePeriod = 7;
        } else if (period == 24579) {
            moblePeriod = 8;
        } else if (period == 28672) {
            moblePeriod = 9;
        } else if (period == 12528) {
            moblePeriod = 10;
        }
        return moblePeriod;
    }

    /**
     * 判断时间戳的分秒是否与分时图的偏移位置对应
     *
     * @param offset   偏移位置
     * @param dataTime 时间戳，单位秒
     * @return
     */
    public static boolean isCurentTimeHaveData(int offset, double dataTime) {
        // Stays false unless the minute and second match; any exception while building the date
        // also yields false.
        boolean exceptionData = false;
        try {
            // Seconds are rounded to whole seconds before scaling to milliseconds; minute and
            // second are read in the device default time zone.
            Date data = new Date(Math.round(dataTime) * 1000);
            int timeScales = data.getMinutes() * 60 + data.getSeconds();
            // The hour is ignored, and the offset is counted from minute 15 (15 * 60 = 900
            // seconds). For example, offset 0 matches second 0 of minute 15 in any hour, and
            // offset 30 matches 15:30.
            if (timeScales == (offset + 15 * 60)) {
                exceptionData = true;
            }
        } catch (Exception e) {
            exceptionData = false;
        }
        return exceptionData;
    }

    /**
     * 获得当前服务器时间（秒）
     *
     * @return
     */
    public static long currentServerTimeInSeconds() {
        // The server clock in milliseconds is truncated, not rounded, to seconds.
        return TimeUtil.getInstance().currentTime(true) / 1000;
    }

    /**
     * 将毫秒时间戳打包为年-月-日-时-分的整型日期
     */
    public static long parseFormatStampTime2ZZDate(long formatTime) {

        // Bit layout: year minus 1900 in bits 20–27, month 1–12 in bits 16–19, day in bits 11–15,
        // hour in bits 6–10, minute in bits 0–5; seconds are dropped. For example, hour 9 and
        // minute 30 give (9 << 6) | 30 = 606 in the low eleven bits.
        long btmBytes = 0;
        // Uses the device default time zone, unlike the Amr variant, so the same instant can pack
        // differently on devices in other zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(formatTime);
        int y = calendar.get(Calendar.YEAR);
        int M = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DATE);
        int H = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        // Each field is shifted and then masked, so bits that overflow a field are cut off instead
        // of spilling into the next; a year offset above 255 keeps only its low eight bits.
        btmBytes |= ((y - 0x76C) << 20) & 0xFF00000L;
        btmBytes |= (M << 16) & 0xF0000L;
        btmBytes |= (d << 11) & 0xF800L;
        btmBytes |= (H << 6) & 0x7C0L;
        btmBytes |= (m) & 0x3FL;
        return btmBytes;
    }

    /**
     * @param formatTime {@link System#currentTimeMillis()}
     * @return 按美国东部时间打包的年-月-日-时-分整型日期
     */
    public static long parseFormatStampTime2ZZDateAmr(long formatTime) {

        // Same bit layout as parseFormatStampTime2ZZDate, with only the time zone differing; this
        // is the packing that timestampFromHXTime reverses.
        long btmBytes = 0;
        Calendar calendar = Calendar.getInstance();
        // 转换到美国东部时间
        calendar.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        // With the zone set, the fields read below are New York wall-clock values, so daylight
        // saving is applied by the calendar.
        calendar.setTimeInMillis(formatTime);

        int y = calendar.get(Calendar.YEAR);
        int M = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DATE);
        int H = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        btmBytes |= ((y - 0x76C) << 20) & 0xFF00000L;
        btmBytes |= (M << 16) & 0xF0000L;
        btmBytes |= (d << 11) & 0xF800L;
        btmBytes |= (H << 6) & 0x7C0L;
        btmBytes |= (m) & 0x3FL;
        return btmBytes;
    }

    /**
     * 将打包的整型日期按美国东部时间还原为毫秒时间戳
     *
     * @param formatTime
     * @return
     */
    public static long timestampFromHXTime(long formatTime) {

        // Unpacks the layout written by parseFormatStampTime2ZZDateAmr; for example, low bits 606
        // give H = 606 >> 6 = 9 and m = 606 & 0x3F = 30.
        long btmBytes = formatTime;
        Calendar calendar = Calendar.getInstance();
        // 按美国东部时间解析
        calendar.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        // The 8-bit year field is an offset, so 1900 is added back (the packers subtract 0x76C,
        // which is 1900).
        int y = (int) ((btmBytes & 0xFF00000L) >> 20) + 1900;
        int M = (int) ((btmBytes & 0xF0000L) >> 16);
        int d = (int) ((btmBytes & 0xF800L) >> 11);
        int H = (int) ((btmBytes & 0x07C0L) >> 6);
        int m = (int) ((btmBytes & 0x003FL));
        // Calendar months are zero-based, hence M - 1. Seconds are set to 0 because the packed
        // form carries none, so the result has minute resolution.
        calendar.set(y, M - 1, d, H, m, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Non-exact search: a missing value resolves to the neighbouring later index.
     */
    public static int findDataPos(int begin, int end, double[] timeDatas, double targetDataTime) {
        return findDataPos(begin, end, timeDatas, targetDataTime, false);
    }

    /**
     * @param timeDatas      时间数据
     * @param targetDataTime 要查找的时间值
     * @return 时间值等于 "targetDataTime" 的数据下标 <li>exact == true: 必须准确等于才会返回其索引，否则返回 -1 或未找到时的插入位置取反。<li>
     * exact == false:
     * 此值如果不存在，则返回相邻的、时间值大于"targetDataTime"的索引；越过数组首尾时返回 -1
     */
    public static int findDataPos(int begin, int end, double[] timeDatas, double targetDataTime, boolean exactResult) {
        // begin and end are inclusive indexes and must lie inside the array; a null array or bad
        // range returns -1 without searching.
        if (null == timeDatas || begin < 0 || end < begin || end >= timeDatas.length) {
            return -1;
        }

        // 二分法查找要定位的时间值
        int middle;
        // Narrows [begin, end] like a binary search, but can return early once the target falls
        // between two neighbours. Example with [10, 20, 30] and target 25, non-exact: middle 1
        // holds 20 < 25 and the next value 30 > 25, so 2 is returned.
        while (begin <= end) {
            // The unsigned shift keeps the midpoint correct even if begin + end exceeds
            // Integer.MAX_VALUE.
            middle = (begin + end) >>> 1;
            double value = timeDatas[middle];

            if (value < targetDataTime) {
                // Neighbour checks use the bounds of the whole array, not end. A value below the
                // target at the last element returns -1; for example, target 35 in [10, 20, 30]
                // ends here.
                if (middle == timeDatas.length - 1) {
                    return -1;
                } else if (!exactResult && timeDatas[middle + 1] > targetDataTime) {
                    return middle + 1;
                } else {
                    begin = middle + 1;
                    continue;
                }
            } else if (value > targetDataTime) {
                // A value above the target at index 0 returns -1; for example, target 5 in [10,
                // 20, 30] narrows to index 0 and ends here.
                if (middle == 0) {
                    middle = -1;
                } else if (!exactResult && timeDatas[middle - 1] < targetDataTime) {
                    return middle;
                } else {
                    end = --middle;
                    continue;
                }

                return middle;
            } else if (value != 0.0 && value == targetDataTime) {
                return middle;
            }

            // 两个double类型相等的“=”不能用==，所以才使用转成long类型进行比较
            long ll = Double.doubleToLongBits(value);
            long rr = Double.doubleToLongBits(targetDataTime);

            if (ll >= rr) {
                if (ll > rr) {
                    if (middle == 0) {
                        middle = -1;
                    } else if (!exactResult && timeDatas[middle - 1] < targetDataTime) {
                        return middle;
                    } else {
                        end = --middle;
                        continue;
                    }
                }

                return middle;
            } else {
                if (middle == timeDatas.length - 1) {
                    middle = -1;
                } else if (!exactResult && timeDatas[middle + 1] > targetDataTime) {
                    return middle + 1;
                } else {
                    begin = ++middle;
                    continue;
                }
                return middle;
            }
        }

        // Reached only when the range empties, which happens in exact mode when no match exists.
        // ~begin equals -(begin + 1), so it is always negative and encodes the insertion point;
        // for example, exact target 25 in [10, 20, 30] ends with begin 2 and returns -3.
        return ~begin;
    }

    /**
     * 是否 技术分时图 是付费的
     *
     * @param curveTechId
     * @return
     */
    private static boolean isFenshiPremiumTech(int curveTechId) {
        // Strict bounds: ids 7030 through 7048, a sub-range of isFenshiTech.
        return curveTechId > 7029
                && curveTechId < 7049;
    }

    /**
     * 是否 技术走势图 是付费的
     *
     * @param curveTechId
     * @return
     */
    private static boolean isKlinePremiumTech(int curveTechId) {
        // Strict bounds: ids 7130 through 7148, a sub-range of isKlineTech.
        return curveTechId > 7129
                && curveTechId < 7149;
    }

    /**
     * 是否技术分时指标
     *
     * @param curveTechId
     * @return
     */
    public static boolean isFenshiTech(int curveTechId) {
        // Ids 7001 through 7098.
        return curveTechId > 7000
                && curveTechId < 7099;
    }

    /**
     * 是否K线技术指标
     *
     * @param curveTechId
     * @return
     */
    public static boolean isKlineTech(int curveTechId) {
        // Ids 7101 through 7198.
        return curveTechId > 7100
                && curveTechId < 7199;
    }

    /**
     * 是否付费技术指标
     *
     * @param curveTechId
     * @return
     */
    public static boolean isChargeTech(int curveTechId) {
        // A charge indicator is one that falls in either premium sub-range.
        return isFenshiPremiumTech(curveTechId) || isKlinePremiumTech(curveTechId);
    }

    /**
     * 根据时间戳得到显示点的下标
     *
     * @param dataTime 时间戳。单位秒
     * @return 下标
     */
    public static int findIndexForData(double dataTime) {
        // Created lazily and then reused, so repeated calls avoid allocating a calendar.
        if (sCalendar == null) {
            sCalendar = Calendar.getInstance();
        }
        // Input is in seconds; it is rounded to milliseconds before fields are read in the
        // calendar's zone.
        sCalendar.setTimeInMillis(Math.round(dataTime * 1000));
        int hour = sCalendar.get(Calendar.HOUR_OF_DAY);
        int min = sCalendar.get(Calendar.MINUTE);
        int sec = sCalendar.get(Calendar.SECOND);
        // 只计算9点内从9:15开始的秒数偏移
        int position = -1;
        if (hour == 9) {
            // Seconds since 9:15, or (min - 15) * 60 + sec. For example, 9:15:00 gives 0 and
            // 9:20:30 gives 330, while 9:10:00 gives -300, because times before 9:15 are not
            // clamped. Any hour other than 9 keeps -1.
            position = ((min - (60 - 45)) * 60) + sec;
        }
        // Caps the index at 599, so 9:25:00 and everything later in the hour (600 seconds or more)
        // map to the last slot.
        if (position > 599) {
            position = 599;
        }

        return position;
    }

    /**
     * 判断技术是否不需要保存
     *
     * @param curveTech
     * @return
     */
    private static boolean shouldNotSaveTech(int curveTech) {
        // Linear scan over the four excluded ids; a duplicate id in the array would not change the
        // result.
        for (int tid : NO_SAVE_TECH_RIDS) {
            if (curveTech == tid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0 when the page state or its curve struct is missing. Intraday choices are kept per
     * market group from parseMarketId, and K-line choices in one of two slots chosen by
     * secondPeriodGroup.
     */
    public static int getGloableTech(String marketId, boolean isFenshi,
            boolean secondPeriodGroup) {
        StockPageState stockPageState = MiddlewareProxy.getmRuntimeDataManager();
        if (stockPageState == null) {
            return 0;
        }
        CurveRuntimeDataStruct runtimeDataStruct = stockPageState.getCurveDataStruct();
        if (runtimeDataStruct == null) {
            return 0;
        }
        if (isFenshi) {
            return runtimeDataStruct
                    .getFenShiTechId(parseMarketId(marketId));
        }
        if (secondPeriodGroup) {
            return runtimeDataStruct.getKlineTechId2();
        }
        return runtimeDataStruct.getKlineTechId();
    }

    public static int getGloableTech(String marketId, int kPeriod, boolean secondPeriodGroup) {
        // The intraday flag comes from the period via CurveConfig.isFenshi.
        return getGloableTech(marketId, CurveConfig.isFenshi(kPeriod), secondPeriodGroup);
    }

    public static void saveTechToGloable(String marketId, int value, int techType,
            boolean secondPeriodGroup) {
        // Ids in NO_SAVE_TECH_RIDS are never written to memory or to the store.
        if (shouldNotSaveTech(techType)) {
            return;
        }
        // techType serves both to pick the intraday path and as the id checked against history
        // intraday charts.
        saveTechToGloable(marketId, value, CurveConfig.isFenshi(techType), secondPeriodGroup, techType);
    }

    /**
     * 记录当前技术id值，保存到全局中
     *
     * @param marketId 当前显示的股票
     * @param isFenshi 是否分时图
     * @param value    新显示的技术Id
     */
    private static void saveTechToGloable(String marketId, int value, boolean isFenshi,
            boolean secondPeriodGroup, int techId) {
        // Without page state nothing is stored in memory or in the store.
        StockPageState stockPageState = MiddlewareProxy.getmRuntimeDataManager();
        if (stockPageState == null) {
            return;
        }
        CurveRuntimeDataStruct runtimeDataStruct = stockPageState.getCurveDataStruct();
        // History intraday ids are skipped before the struct is even checked.
        if (CurveConfig.isHistoryFenshi(techId)) {
            // 历史分时不进行存储
            return;
        }
        if (runtimeDataStruct == null) {
            return;
        }
        if (isFenshi) {
            // 针对不同市场记录分时图的技术
            int marketID = parseMarketId(marketId);
            runtimeDataStruct
                    .setFenShiTechMap(marketID, value);
            // The whole map is serialized to JSON and written under one key, so each save rewrites
            // every market's stored choice.
            String fulltech = GsonUtil2.toJsonOfType(runtimeDataStruct.getFenShiTechMap(), SparseIntArray.class);
            MmkvManager.getInstance().getMmkv("sp_tech_setting")
                    .putString("sp_fenshi_tech_setting_map", fulltech);
        } else {
            // The two K-line groups use separate runtime setters and separate store keys. Memory
            // is updated before the store, so getGloableTech returns the new id right away.
            if (secondPeriodGroup) {
                stockPageState.getCurveDataStruct().setKlineTechId2(value);
                MmkvManager.getInstance().getMmkv("sp_tech_setting")
                        .putInt("sp_kline_tech_setting2", value);
            } else {
                stockPageState.getCurveDataStruct().setKlineTechId(value);
                MmkvManager.getInstance().getMmkv("sp_tech_setting").putInt("sp_kline_tech_setting",
                        value);
            }
        }
    }

    /**
     * Empty or non-numeric input, and any number not listed, gives 0. The listed market codes
     * collapse into groups 1 through 10.
     */
    public static int parseMarketId(String marketId) {
        int marketID = 0;
        if (!TextUtils.isEmpty(marketId) && StringUtils4.isNumeric(marketId)) {
            switch (Integer.parseInt(marketId)) {
                case 17:
                case 18:
                case 21:
                case 22:
                case 23:
                case 33:
                case 34:
                case 37:
                case 38:
                case 39:
                    marketID = 1;
                    break;
                case 16:
                case 32:
                    marketID = 2;
                    break;
                case 48:
                case 49:
                    marketID = 3;
                    break;
                case 72:
                case 152:
                case 153:
                case 169:
                case 170:
                case 171:
                case 172:
                case 176:
                case 177:
                case 178:
                case 179:
                case 180:
                case 181:
                case 182:
                case 185:
                case 186:
                case 201:
                case 202:
                    marketID = 4;
                    break;
                case 57:
                case 65:
                case 66:
                case 67:
                case 68:
                case 69:
                case 70:
                case 129:
                case 130:
                    marketID = 5;
                    break;
                case 88:
                case 97:
                case 98:
                case 99:
                case 216:
                    marketID = 6;
                    break;
                case 19:
                case 35:
                case 100:
                case 144:
                case 145:
                case 146:
                case 150:
                case 219:
                case 233:
                    marketID = 7;
                    break;
                case 81:
                case 92:
                case 217:
                    marketID = 8;
                    break;
                case 20:
                case 36:
                    marketID = 9;
                    break;
                case 218:
                    marketID = 10;
                    break;

                default:
                    break;
            }
        }
        return marketID;
    }

    public static boolean isBigPeriod(int kperiod) {
        // 6 through 9 inclusive.
        return kperiod > 5 && kperiod <= 9;
    }

    public static int alterDecimal(int curvePeriod, int dataType, int serverDecimal, EQBasicStockInfo stockInfo) {
        // With no stock info, the server's decimal count is used as is.
        if (stockInfo == null) {
            return serverDecimal;
        }
        String marMarketCodeStr = stockInfo.mMarket;
        int alterDecimal = serverDecimal;

        // 大盘
        // 大盘相关不保留小数
        if (CurveConfig.isDapan(curvePeriod) && dataType == 7101
                && !StockTypeUtil.isFixedThreeDecimalMarket(marMarketCodeStr)
                && !StockTypeUtil.isDecimalIndexMarket(marMarketCodeStr)) {
            return 0;
        }
        // 债券强制三位小数
        if (CurveConfig.isBond(curvePeriod) && (dataType == 7001
                || dataType == 7101)) {
            return 3;
        }
        // Fixed-three-decimal markets get 3 for every dataType, ahead of the market checks below.
        if (StockTypeUtil.isFixedThreeDecimalMarket(marMarketCodeStr)) {
            return 3;
        }

        // FX 外汇锁死三位小数
        if (StockTypeUtil.isForexMarket(marMarketCodeStr) && (dataType == 7001
                || dataType == 7101)) {
            return 3;
        } else if (StockTypeUtil.isThreeDecimalPriceMarket(marMarketCodeStr)
                && (dataType == 7001
                || dataType == 7101)) {
            return 3;
        } else if (StockTypeUtil.isThreeDecimalQuoteMarket(marMarketCodeStr) && (dataType == 7001
                || dataType == 7101)) {
            return 3;
        } else if (StockTypeUtil.isThreeDecimalTradeMarket(marMarketCodeStr)
                && (dataType == 7001
                || dataType == 7101)) {
            return 3;
        } else if (MiddlewareProxy
                .isHKMarket(marMarketCodeStr)
                && (dataType == 7001
                || dataType == 7101)) {
            // 港股保留三位小数
            return 3;

        } else if (StockTypeUtil.isZeroDecimalPriceMarket(marMarketCodeStr) && (dataType == 7001
                || dataType == 7101)) {
            return 0;
        } else if (StockTypeUtil.isTwoDecimalMarket(marMarketCodeStr) || CurveConfig.isYidong(curvePeriod)) {
            alterDecimal = 2;
        } else if (StockTypeUtil.isFourDecimalMarket(marMarketCodeStr)) {
            alterDecimal = 4;
        }
        return alterDecimal;
    }

    /**
     * 分时顶底线的颜色值
     *
     * @return
     */
    public static String getFenshiDingdiLineColor(int signType) {
        // Sign type 10 maps to "red" and 2 to "green"; every other value, including 0, maps to
        // "blue".
        String colorStr = "";
        if (signType == 10) {
            colorStr = "red";
        } else if (signType == 2) {
            colorStr = "green";
        } else {
            colorStr = "blue";
        }

        return colorStr;
    }

    public static void decorateColorTextItem(ColorTextItem item, int dataPos,
            PlatFormTechData data) {
        String strData = null;
        // Data and colour arrays are both looked up by the item's label, so the label must already
        // be set.
        double[] curvedata = data.getDataByName(item.getLabel());
        // On a missing or short array the item is left unchanged and only an error is logged; only
        // the upper bound of dataPos is checked.
        if (curvedata == null || curvedata.length <= dataPos) {
            LogUtil2.error("AM_CURVE",
                    "CurveUtil.decorateColorTextItem() -> data == null || data.length <= dataPosition");
            return;
        }
        int[] colorIndexarray = data.getColorByName(item.getLabel());
        if (colorIndexarray == null || colorIndexarray.length <= dataPos) {
            LogUtil2.error("AM_CURVE",
                    "CurveUtil.decorateColorTextItem() -> colors == null || colors.length <= dataPosition");
            return;
        }

        StringBuffer sb = new StringBuffer();
        // NaN shows as "--". Positive values get a leading "+", while zero gets no sign.
        if (Double.isNaN(curvedata[dataPos])) {
            strData = "--";
        } else {
            NumberFormatter4.formatFixed(curvedata[dataPos], data.getDecimal(),
                    true, sb);
            strData = sb.toString();
            // 增加＋号
            if (curvedata[dataPos] > 0) {
                strData = "+" + strData;
            }
        }
        // The value is prefixed with a colon, and label and value share the per-point colour from
        // the colour array.
        item.setValue(":" + strData);
        item.setLabelColor(colorIndexarray[dataPos]);
        item.setValueColor(colorIndexarray[dataPos]);

    }

    /**
     * 实时更新 十字光标上各个文字的内容，颜色
     *
     * @param colorModel
     * @param co
     * @param dataPoint
     */
    public static List<ColorTextItem> getColorItems(CurveColorTextModel colorModel, CurveObj co,
            int dataPoint) {
        if (colorModel != null) {
            // The items are decorated in place and the model's own list is returned; a null model
            // gives null.
            int count = colorModel.getCurveCount();
            List<ColorTextItem> list = colorModel.getItemList();
            if (list != null) {
                // Item i is paired with line descriptor i, so the list must hold at least
                // getCurveCount entries.
                for (int i = 0; i < count; i++) {
                    // 设置十字光标value颜色
                    CurveLineParser.EQCurveLineDesc desc = colorModel.getLineDesc(i);
                    // A dataPoint of -1 means no point is selected, so items keep their previous
                    // text and colours.
                    if (dataPoint != -1) {
                        decorateColorTextItem(list.get(i), dataPoint, desc, co);
                    }
                }
            }
            return list;
        }
        return null;
    }

    public static void decorateColorTextItem(ColorTextItem item,
            int dataPoint, CurveLineParser.EQCurveLineDesc desc, CurveObj co) {

        StringBuffer sb = new StringBuffer();
        sb.setLength(0);
        int[] ids = desc.getDrawDataIds();

        if (ids == null || null == co) {
            return;
        }
        // The last draw-data id of the descriptor selects which series of the curve object
        // supplies the value.
        int id = ids[ids.length - 1];
        CurveObj.EQCurveItemData itemData = co.getItem(id);
        // With no such series, the item's label and value are cleared unless the descriptor keeps
        // its text when there is no value.
        if (itemData == null) {
            if (!desc.isShowTextWhenNoValue()) {
                item.setItem(null, null);
            }
            return;
        }
        // Decimals come from the descriptor by default. Server-decimal lines use the curve's
        // decimals, except line type 140 reading id 36060, which uses the overlap decimals.
        int decimal = desc.getParamDec();
        if (desc.useServerDecimal()) {
            if (desc.getLineType() == 140
                    && id == 36060) {
                // 叠加数据使用叠加品种的小数位数
                decimal = co.getOverlapDecimal();
            } else {
                decimal = co.getServerDecimal();
            }
        }
        // 得到要显示的数值
        double vd;
        // Ext-data lines read one value for every point; ext data that is not a Double shows as 0.
        if (desc.useExtData()) {
            Object extData = itemData.getExtData();
            if (extData instanceof Double) {
                vd = (Double) extData;
            } else {
                vd = 0;
            }
        } else {
            double[] data = itemData.getData();
            if (data == null || dataPoint < 0 || dataPoint >= data.length) {
                LogUtil2.error("CurveUtil",
                        "decorateColorTextItem --> data == null || dataPosition < 0 || dataPosition >= data.length");
                // An out-of-range point yields a value equal to Integer.MIN_VALUE, which then goes
                // to the isInvalidData check below.
                vd = -2.147483648E9;
            } else {
                vd = itemData.getData()[dataPoint];
            }
        }
        // For invalid values the item gets the parameter name and "--" (or an empty value for
        // label-only lines) and its colours, then returns before any label rewrite or formatting.
        if (CurveObj.isInvalidData(vd)) {
            String showValue = desc.isLabelOnly() ? "" : "--";
            item.setItem(desc.getParamName(), showValue);
            if (desc.useRisedownColor()) {
                drawLineColor(item, itemData, dataPoint, desc);
            } else if (desc.getColors() != null && desc.getColors().length > 1
                    && !desc.isZeroAxis()) {
                drawLineColor(item, itemData, dataPoint, desc);
            }
            return;
        }

        // Label choice: the parameter name by default, or the end name at the last data point.
        if (!desc.hiddenTargetName()) {
            // 添加itemName
            String paramName = desc.getParamName();
            if (paramName != null) {
                if (co.getCount() - 1 == dataPoint) {
                    String endName = desc.getEndName();
                    if (!TextUtils.isEmpty(endName)) {
                        paramName = endName;
                    }
                }
                // The RSI rewrite is checked after the end-name swap, so it wins. It uses the
                // first tech parameter; for example, parameter 6 gives "RSI6:".
                if (isNeedResetItemLabel(desc)) {
                    paramName = "RSI" + desc.getTechParam()[0] + ":";
                } else if (isNeedResetItemLabel(ids, co)) {
                    paramName = HexinApplication.getApp().getString(R.string.jinkai);
                }
                item.setLabel(paramName);
            }
        } else {
            item.setLabel(null);
        }

        // 为显示描述文字赋值
        // 单位
        String unit = null;
        // A divisor other than 1 scales the value before formatting; for example, 25000 with a
        // divisor of 10000 becomes 2.5.
        if (desc.getParamDiv() != 1) {
            vd = vd / desc.getParamDiv();
        }

        // Time-type values never get a unit.
        if (!desc.isTimeType()) {
            unit = desc.getUnit();
        }
        String value = null;
        // When changeValueUnit returns text, it replaces fixed formatting entirely, and the
        // descriptor unit is appended only on this path.
        if (itemData.needFormat()) {
            value = CurveObj.changeValueUnit(vd, sb);
        }
        if (value != null) {
            sb.append(value);
            if (unit != null) {
                sb.append(unit);
            }
        } else {
            NumberFormatter4.formatFixed(vd,
                    decimal,
                    true, sb);
            // 后面添加%，前面添加+
            if (desc.isPercentType()) {
                // Percent lines always end with '%'. A leading '+' is added only for non-negative
                // values on rise/fall-coloured lines.
                if (vd >= 0 && desc.useRisedownColor()) {
                    sb.insert(0, '+');
                }
                sb.append('%');
            } else if (desc.isScaleType() && vd >= 0) {
                // 量比指标 前面添加+
                sb.insert(0, '+');
            } else if (desc.isTimeType()) {
                // 时间转换成时-分-秒
                if (co.getTechId() == 7038) {
                    if (sb.length() == 5) {
                        sb.insert(0, "0");
                    }
                    if (sb.length() == 6) {
                        sb.insert(2, ':');
                        sb.insert(5, ':');
                    }
                } else {
                    // 大于1万时使用格式化后的时长显示
                    if (Double.parseDouble(sb.toString()) / CONSTANT > 1) {
                        String duration = TimeFormatUtil.formatDuration((long) Double.parseDouble(sb.toString()));
                        sb.setLength(0);
                        sb.append(duration);
                    } else {
                        // 补0
                        int length = 4 - sb.length();
                        if (length > 0) {
                            char[] c = new char[length];
                            for (int i = 0; i < length; i++) {
                                c[i] = '0';
                            }
                            sb.insert(0, c, 0, c.length);
                        }
                        // 时-分
                        if (sb.length() == 4) {
                            sb.insert(2, ':');
                        }
                    }

                }
            }
        }

        String desStr = sb.toString();
        // Label-only lines show no value. Price and percent strings are then reformatted by
        // NumberFormatUtils.
        if (desc.isLabelOnly()) {
            item.setValue("");
        } else {
            if (desc.isPriceType()) {
                desStr = NumberFormatUtils.Companion.formatPriceNumber(desStr);
            } else if (desc.isPercentType()) {
                desStr = NumberFormatUtils.Companion.getPercentValueStr(desStr);
            }
            item.setValue(desStr);
        }

        // 时间类型使用第一个自定义颜色显示数值
        if (desc.isTimeType()) {
            // Time values take the first descriptor colour, which the colour rules below can still
            // override.
            if (desc.getColors() != null && desc.getColors().length > 0) {
                item.setValueColor(ThemeManager.getCurveColor(desc.getColors()[0]));
            }
        }

        // 跟随涨跌颜色走或者多色时覆盖默认颜色
        if (desc.useRisedownColor()) {
            drawLineColor(item, itemData, dataPoint, desc);
        } else if (desc.getColors() != null && desc.getColors().length > 1 && !desc.isZeroAxis()) {
            drawLineColor(item, itemData, dataPoint, desc);
        } else if (desc.useExtDataColor()) {
            Object extColor = itemData.getExtDataColor();
            if (extColor instanceof Integer) {
                item.setValueColor((Integer) extColor);
                item.setLabelColor((Integer) extColor);
            }
        }

        // A value left empty by formatting falls back to "--", except on label-only lines.
        if (TextUtils.isEmpty(item.getValue())) {
            if (!desc.isLabelOnly()) {
                item.setValue("--");
            }
        }
    }

    public static void drawLineColor(ColorTextItem item, CurveObj.EQCurveItemData itemData, int dataPoint,
            CurveLineParser.EQCurveLineDesc desc) {
        // The intraday DDJL colouring runs first. A non-empty per-point colour string then
        // overrides the value colour, and also the label colour unless the line uses rise/fall or
        // fixed colours.
        String[] color = itemData.getColor();
        int viewIndex = 0;
        drawLineColorDDJL(item, itemData, dataPoint, desc);
        // With no colour array, or a point past its end, whatever drawLineColorDDJL set is kept.
        if (color == null || dataPoint >= color.length) {
            LogUtil2.debug("AM_CURVE", "CurveButtomFloater_updateColorTextItemByDataPoint2:point= " + dataPoint);
            return;
        } else {
            String colorStr = color[dataPoint];
            if (!TextUtils.isEmpty(colorStr)) {
                viewIndex = ThemeManager.getCurveColor(colorStr);
                item.setValueColor(viewIndex);
                if (desc != null) {
                    if (!desc.useRisedownColor() && !desc.useFixedColor()) {
                        item.setLabelColor(viewIndex);
                    }
                }
            }
        }
    }

    private static void drawLineColorDDJL(ColorTextItem item, CurveObj.EQCurveItemData itemData, int dataPoint,
            CurveLineParser.EQCurveLineDesc desc) {
        // Applies only to tech type 8013, and needs at least three descriptor colours: index 0 for
        // positive, 1 for negative, and 2 for zero or invalid values. Points outside the data
        // leave the colour unchanged.
        if (desc != null) {
            int techType = desc.getTechType();
            if (8013 == techType) {
                String[] ddjArrColor = desc.getColors();
                double[] _data_ = itemData.data;
                if (_data_ != null && dataPoint >= 0 && dataPoint < _data_.length) {
                    if (CurveObj.isInvalidData(_data_[dataPoint])) {
                        item.setValueColor(ThemeManager.getCurveColor(ddjArrColor[2]));
                    } else if (_data_[dataPoint] > 0) {
                        item.setValueColor(ThemeManager.getCurveColor(ddjArrColor[0]));
                    } else if (_data_[dataPoint] < 0) {
                        item.setValueColor(ThemeManager.getCurveColor(ddjArrColor[1]));
                    } else {
                        item.setValueColor(ThemeManager.getCurveColor(ddjArrColor[2]));
                    }
                }
            }
        }
    }

    private static boolean isNeedResetItemLabel(int[] ids, CurveObj someCo) {
        if (ids != null && null != someCo) {
            // True only when the first draw-data id equals JINKAI and the curve's market passes
            // isJinkaiMarket; null or empty ids give false.
            return ids.length > 0 && ids[0] == JINKAI
                    && StockTypeUtil.isJinkaiMarket(someCo.getMarketId());
        }
        return false;
    }

    private static boolean isNeedResetItemLabel(CurveLineParser.EQCurveLineDesc desc) {
        if (null != desc) {
            // Only tech type 8206 gets the RSI label rewrite.
            int techId = desc.getTechType();
            return techId == 8206;
        } else {
            return false;
        }
    }

    /**
     * 计算分时图数据点数量，取分段区间总长度与数据个数中的较大值
     *
     * @param co
     * @return
     */
    public static int calculateFenshiDataPoints(CurveObj co) {
        int points = 0;
        if (co != null) {
            // With no item 32770 the result stays 0, even if the curve holds points.
            CurveObj.EQCurveItemData itemData = co.getItem(32770);
            if (itemData != null) {
                // Ext data holds [start, end] pairs, and an odd trailing element is ignored. For
                // example, [0, 120, 210, 330] sums to 120 + 120 = 240.
                if (itemData.getExtData() instanceof int[]) {
                    // 数组按 [开始, 结束] 成对存放
                    int[] ranges = (int[]) itemData.getExtData();
                    int rangeCount = ranges.length / 2;
                    int total = 0;
                    for (int i = 0; i < rangeCount; i++) {
                        int start = i * 2;
                        total += ranges[start + 1] - ranges[start];
                    }
                    points = total;
                }
                // The larger of the range total and the actual point count wins, so with 240 from
                // the ranges and 300 points the result is 300.
                points = Math.max(points, co.getCount());
            }
        }
        return points;
    }

    /**
     * 获取买卖点图标资源id
     *
     * @param type 1:买入向上 2:买入向下 3:卖出向上 4:卖出向下
     * @return 资源id，未知类型返回 -1
     */
    public static int getBSPointResId(int type) {
        // Buy types use the green icon when green-up mode is off and the red icon when it is on;
        // sell types do the reverse. Unknown types return -1.
        switch (type) {
            case 1:
                return !StockColorHelper.getInstance().isGreenUpMode() ? R.drawable.icon_bs_buy_green_up
                        : R.drawable.icon_bs_buy_red_up;
            case 2:
                return !StockColorHelper.getInstance().isGreenUpMode() ? R.drawable.icon_bs_buy_green_down
                        : R.drawable.icon_bs_buy_red_down;
            case 3:
                return !StockColorHelper.getInstance().isGreenUpMode() ? R.drawable.icon_bs_sell_red_up
                        : R.drawable.icon_bs_sell_green_up;
            case 4:
                return !StockColorHelper.getInstance().isGreenUpMode() ? R.drawable.icon_bs_sell_red_down
                        : R.drawable.icon_bs_sell_green_down;
            default:
                return -1;
        }
    }

    /**
     * 根据技术id获取分时技术名称
     *
     * @param techId
     * @return
     */
    public static String getFenshiTechNameById(int techId) {
        // Ids 7003 and 7004 share one name, and unknown ids give an empty string.
        Resources resources = HexinApplication.getApp().getResources();
        String techName;
        switch (techId) {
            case 7003:
            case 7004:
                techName = resources.getString(R.string.fenshi_VOL);
                break;
            case 7005:
                techName = resources.getString(R.string.fenshi_liangbi);
                break;
            case 7006:
                techName = resources.getString(R.string.fenshi_zjby);
                break;
            case 7007:
                techName = resources.getString(R.string.fenshi_qh_ccl);
                break;
            case 7008:
                techName = resources.getString(R.string.fenshi_cjdb);
                break;
            case 7030:
                techName = resources.getString(R.string.fenshi_dp_bbd);
                break;
            case 7031:
                techName = resources.getString(R.string.fenshi_ddjl);
                break;
            case 7032:
                techName = resources.getString(R.string.fenshi_ddje);
                break;
            case 7033:
                techName = resources.getString(R.string.fenshi_zljg);
                break;
            case 7034:
                techName = resources.getString(R.string.fenshi_shsl);
                break;
            case 7035:
                techName = resources.getString(R.string.fenshi_gpdx);
                break;
            case 7037:
                techName = resources.getString(R.string.fenshi_ai_dingdi);
                break;
            case 7051:
                techName = resources.getString(R.string.fenshi_macd);
                break;
            default:
                techName = "";
                break;
        }
        return techName;
    }

    /**
     * 获取技术的简称，没有简称时返回传入的名称
     */
    private static String getShortTechName(Resources resources, String techName, int techId) {
        // Only the listed ids are replaced; any other id keeps the name passed in.
        switch (techId) {
            case 1001:
                techName = resources.getString(R.string.kline_ZLLD);
                break;
            case 7037:
                techName = resources.getString(R.string.fenshi_ai_dingdi);
                break;
            case 7102:
                techName = resources.getString(R.string.kline_VOL);
                break;
            case 7030:
                techName = resources.getString(R.string.fenshi_BBD);
                break;
            case 7031:
                techName = resources.getString(R.string.fenshi_DDJL);
                break;
            case 7032:
                techName = resources.getString(R.string.fenshi_DDJE);
                break;
            case 7131:
                techName = resources.getString(R.string.kline_ddjl);
                break;
            case 7132:
                techName = resources.getString(R.string.kline_ddje);
                break;
            case 7133:
                techName = resources.getString(R.string.kline_zlmm);
                break;
            case 7134:
                techName = resources.getString(R.string.kline_sqdb);
                break;
            case 7135:
                techName = resources.getString(R.string.kline_sunshine);
                break;
            case 7136:
                techName = resources.getString(R.string.kline_MACD_CLOUD);
                break;
            case 7137:
                techName = resources.getString(R.string.kline_KDJ_CLOUD);
                break;
            case 7138:
                techName = resources.getString(R.string.kline_WR_CLOUD);
                break;
            case 7139:
                techName = resources.getString(R.string.kline_RSI_CLOUD);
                break;
            case 7140:
                techName = resources.getString(R.string.kline_dxb_hptp);
                break;
            case 7141:
                techName = resources.getString(R.string.fenshi_zlcc);
                break;
            case 7142:
                techName = resources.getString(R.string.kline_ai_hyd);
                break;
            case 7143:
                techName = resources.getString(R.string.kline_ai_yjd);
                break;
            case 7144:
                techName = resources.getString(R.string.zlmima_name);
                break;
            case 7145:
                techName = resources.getString(R.string.bdld_name);
                break;
            default:
                break;
        }
        return techName;
    }

    /**
     * 获取技术介绍地址，没有介绍页的技术返回 null
     *
     * @param techId
     * @return
     */
    public static String getTechIntroduceUrl(int techId) {
        // The template is read for every id, but only 7006 has a key. String.replace swaps every
        // "%s" occurrence, and every other id returns null.
        String url = ConfigManager2.getInstance().getString(R.string.fenshi_tech_intro_url);
        String techKey;
        if (techId != 7006) {
            techKey = "";
        } else {
            techKey = "zjby";
        }
        if (!TextUtils.isEmpty(techKey)) {
            return url.replace(TARGET, techKey);
        }
        return null;
    }

    /**
     * 根据技术id列表获取技术名称，名称为空时显示 "--"
     *
     * @param techIds
     * @param shortName 是否使用简称
     * @return
     */
    public static String[] getTechName(List<Integer> techIds, boolean shortName) {
        // A null list gives null. Otherwise the names come back in list order, and "--" marks ids
        // with no configured name.
        Resources resources = HexinApplication.getApp().getResources();
        String[] names;
        if (techIds != null) {
            int size = techIds.size();
            names = new String[size];
            for (int i = 0; i < size; i++) {
                int techId = techIds.get(i).intValue();
                // The configured full name is looked up first; the short-name override applies
                // only when that full name is non-empty.
                String techName = TechConfigManager.Companion.getInstance().getTechNameById(techId, 0);
                if (!TextUtils.isEmpty(techName)) {
                    if (shortName) {
                        techName = getShortTechName(resources, techName, techId);
                    }
                    names[i] = techName;
                } else {
                    names[i] = "--";
                }
            }
        } else {
            names = null;
        }
        return names;
    }

    /**
     * 文字宽度超过限定宽度时逐步缩小字号，最小不低于5
     *
     * @param paint
     * @param text
     * @param maxWidth
     */
    public static void setFixFontSize(Paint paint, String text, float maxWidth) {
        // Recurses, shrinking by 0.5 each time, until the text fits or the size is at or below 5.
        // A size of 12 takes at most 14 steps to reach 5.0, and text may still overflow at the
        // end.
        if (paint != null && text != null && !(maxWidth <= 0.0F) && paint.measureText(text) > maxWidth) {
            float textSize = paint.getTextSize();
            if (textSize <= 5.0F) {
                return;
            }
            paint.setTextSize(textSize - 0.5F);
            setFixFontSize(paint, text, maxWidth);
        }
    }

}
