/*
 * Builds the field table for a quote detail panel or its popup. The constructor picks
 * index-aligned id and label arrays by quote type. For the popup, the US type also depends on
 * whether the table adapts to a K-line view. parseStuffTableStruct reads each id's value and color
 * from a StuffTableStruct. It then applies per-field rewrites before storing the result: date
 * reformatting, after-hours volume and amount, a profit flag for isKcbStock stocks, and yes/no
 * flags from the status string in field 130. Negative ids mark filler and divider cells that the
 * feed does not supply. resetData fills every cell with "--", and setStockInfo only affects later
 * parses.
 */
package com.alrivia.business.fenshitab.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alrivia.business.common.utils.NumberUtils;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.math.BigDecimal;

import unnamed.MarketDateUtils;
import unnamed.StockTypeUtil;
import unnamed.StringUtils4;

public class HangQingInfoTableData {
    private EQBasicStockInfo mStockInfo;
    private int mCurrentHangQingType;
    private int[] mDataIds;
    /**
     * One String[] per id in mDataIds order; a cell can be null after a parse, for example at a
     * divider.
     */
    private String[][] mDataValues;
    private int[][] mDataColors; // 用于标识颜色
    private String[] mDataNames;
    /**
     * On parse, FILLER_EMPTY_ID cells get an empty string with color 0 while GROUP_DIVIDER_ID
     * cells stay null; the name arrays carry FILLER_EMPTY_NAME and GROUP_DIVIDER_STRING at the
     * same positions.
     */
    public static final int FILLER_EMPTY_ID = -1;
    public static final String FILLER_EMPTY_NAME = "null";
    public static final int GROUP_DIVIDER_ID = -2;
    public static final String GROUP_DIVIDER_STRING = "divider";
    /**
     * Quote-type codes accepted by the constructors of this class and FenShiHeadLineData.
     */
    public static final int HANGQINGTYPE_GG = 1;
    public static final int HANGQINGTYPE_HK = 2;
    public static final int HANGQINGTYPE_US = 3;
    public static final int HANGQINGTYPE_DP = 4;
    public static final int HANGQINGTYPE_GG_HSA = 17;
    public static final int HANGQINGTYPE_CBOND = 16;
    public static final int HANGQINGTYPE_GJDP = 12;
    public static final int HANGQINGTYPE_SANBAN_ZHISHU = 11;
    public static final int HANGQINGTYPE_STOCK_WARNING = 22;
    public static final int HANGQINGTYPE_KCB = 20;
    public static final int HANGQINGTYPE_HKUS_INDUSTRY_AND_CONCEPT = 24;

    /**
     * Positions counted from the end of the status string, where 1 means its last character.
     */
    private static final int CHINEXT_STATUS_INDEX_PROFIT = 1;
    private static final int CHINEXT_STATUS_INDEX_TGTQ = 2;
    private static final int CHINEXT_STATUS_INDEX_REGISTER = 4;
    private static final int CHINEXT_STATUS_INDEX_AGREEMENT = 5;

    private static final String CHINEXT_STATUS_YES = "是";
    private static final String CHINEXT_STATUS_NO = "否";

    /**
     * 28 ids, each matching the GGDATANAMES entry at the same index, with divider ids placed in
     * pairs.
     */
    private static final int[] GGDATAIDS = {
            7,   //开盘
            8,   //最高
            54,   //均价
            9,   //最低
            69,   //涨停
            50,   //振幅
            70,   //跌停
            13,   //总手
            53,   //委比
            19,   //金额
            34311,    //量比
            15,   //内盘
            34312,   //换手
            14,   //外盘
            GROUP_DIVIDER_ID, GROUP_DIVIDER_ID,
            407,    //流通股
            34304,    //市盈(动)
            34306,    //流通值
            91,   //市盈(静)
            402,    //总股本
            36049,   //市盈TTM
            34307,  //总市值
            34305,    //市净率
            GROUP_DIVIDER_ID, GROUP_DIVIDER_ID,
            36054,     // 质押比
            36071,     // 商誉/净资产
    };
    private static final String[] GGDATANAMES = {
            "开盘", "最高", "均价", "最低", "涨停", "振幅", "跌停", "总手", "委比", "金额", "量比",
            "内盘", "换手", "外盘", GROUP_DIVIDER_STRING, GROUP_DIVIDER_STRING, "流通股", "市盈(动)", "流通值", "市盈(静)", "总股本", "市盈TTM", "总市值", "市净率",
            GROUP_DIVIDER_STRING, GROUP_DIVIDER_STRING, "质押比", "商誉/净资产"
    };
    /**
     * Used for the KCB type, 28 entries aligned with GGPKKCBDATANAMES. Several cells are rewritten
     * on parse: 747474 is computed from ids 10 and 74, 74 is rescaled, 85 becomes a profit label
     * for isKcbStock stocks and 646 comes from the status string.
     */
    private static final int[] GGPKKCBDATAIDS = {
            7,   //开盘
            8,   //最高
            54,   //均价
            9,   //最低
            34311,   //量比
            69,   //涨停
            34312,   //换手
            70,   //跌停
            13,   //总手
            50,   //振幅
            19,   //金额
            53,   //委比
            15,   //内盘
            74,     //盘后量
            14,   //外盘
            747474,     //盘后额
            GROUP_DIVIDER_ID, GROUP_DIVIDER_ID,
            407,    //流通股
            34305,    //市净率
            34306,    //流通值
            91,   //市盈(静)
            402,    //总股本
            34304,    //市盈(动)
            34307,  //总市值
            36049,   //市盈TTM
            646, /*同股同权*/
            85   //是否盈利
    };

    private static final String[] GGPKKCBDATANAMES = {
            "开盘", "最高", "均价", "最低", "量比", "涨停", "换手", "跌停", "总手", "振幅", "金额",
            "委比", "内盘", "盘后量", "外盘", "盘后额", GROUP_DIVIDER_STRING, GROUP_DIVIDER_STRING,
            "流通股", "市净率", "流通值", "市盈(静)", "总股本", "市盈(动)", "总市值", "市盈TTM", "同股同权", "是否盈利"
    };

    private static final int[] USDATAIDS = {
            7, //开盘
            95, //52周高
            6, //昨收
            96, //52周低
            34304, //市盈率(动)
            34307, //市值
            1705, //市盈率(静)
            402, //总股本
            36049,   //市盈率TTM
            34305, //市净率
            1002, //每股收益
            1212, //股息额
            1216, //卖空率
            1213, //股息率
            50, //贝塔系数
            1211,//机构持仓
    };
    private static final String[] USDATANAMES = {
            "开盘", "52周高", "昨收", "52周低", "市盈率(动)", "市值", "市盈率(静)", "总股本",
            "市盈率TTM", "市净率", "每股收益", "股息额", "卖空率", "股息率", "贝塔系数", "机构持仓",
    };
    /**
     * An instance field, so the labels are loaded from the application resources at construction.
     * It differs from usdatanamesKlinePop only in its last entry, just as USDATAIDS_POP differs
     * from USDATAIDS_KLINE_POP only in its last id.
     */
    private final String[] usdatanamesPop = {
            HexinApplication.getInstance().getString(R.string.w_high),
            HexinApplication.getInstance().getString(R.string.beta),
            HexinApplication.getInstance().getString(R.string.dividend_percentage),
            HexinApplication.getInstance().getString(R.string.w_low),
            HexinApplication.getInstance().getString(R.string.inst),
            HexinApplication.getInstance().getString(R.string.dividend),
            HexinApplication.getInstance().getString(R.string.eps),
            HexinApplication.getInstance().getString(R.string.pe_ttm),
            HexinApplication.getInstance().getString(R.string.shares),
            HexinApplication.getInstance().getString(R.string.short_percentage),
            HexinApplication.getInstance().getString(R.string.pb),
            HexinApplication.getInstance().getString(R.string.to_rate)};
    private final String[] usdatanamesKlinePop = {
            HexinApplication.getInstance().getString(R.string.w_high),
            HexinApplication.getInstance().getString(R.string.beta),
            HexinApplication.getInstance().getString(R.string.dividend_percentage),
            HexinApplication.getInstance().getString(R.string.w_low),
            HexinApplication.getInstance().getString(R.string.inst),
            HexinApplication.getInstance().getString(R.string.dividend),
            HexinApplication.getInstance().getString(R.string.eps),
            HexinApplication.getInstance().getString(R.string.pe_ttm),
            HexinApplication.getInstance().getString(R.string.shares),
            HexinApplication.getInstance().getString(R.string.short_percentage),
            HexinApplication.getInstance().getString(R.string.pb),
            HexinApplication.getInstance().getString(R.string.mkt_cap)};
    private static final int[] USDATAIDS_POP = {
            95, //52周高
            50, //贝塔系数
            1213,//股息率
            96, //52周低
            1211,//机构持仓
            1212, //股息额
            1002, //每股收益
            36049, //市盈率TTM
            402, //总股本
            1216, //卖空率
            34305, //市净率
            34312, //换手率
    };
    private static final int[] USDATAIDS_KLINE_POP = {
            95, //52周高
            50, //贝塔系数
            1213,//股息率
            96, //52周低
            1211,//机构持仓
            1212, //股息额
            1002, //每股收益
            36049, //市盈率TTM
            402, //总股本
            1216, //卖空率
            34305, //市净率
            34307, //总市值
    };
    /**
     * 14 ids aligned with DPDATANAMES_POP.
     */
    private static final int[] DPDATAIDS_POP = {
            //与板块概念公用下方字段
            6,//昨收
            13,//总手
            50,//振幅
            7, //开盘
            34311,//量比
            34352,//委比
            22,//委买
            38,//上涨
            37,//平盘
            23,//委卖
            39,//下跌
            661,//市盈动
            90, //流通值
            92, //总市值
    };
    private static final String[] DPDATANAMES_POP = {
            "昨收", "总手", "振幅", "开盘", "量比", "委比", "委买", "上涨", "平盘", "委卖", "下跌",
            "市盈动", "流通值", "总市值"
    };
    /**
     * 板块概念分时页弹窗表头key
     * 和是否需要盘后数据无关
     */
    private static final int[] HKUS_INDUSTRY_AND_CONCEPT_DATAIDS_POP = {
            6,//昨收
            13,//总手
            50,//振幅
            7, //开盘
            34311,//量比
            FILLER_EMPTY_ID, // 陪位使用
            GROUP_DIVIDER_ID, // 陪位使用
            GROUP_DIVIDER_ID, // 陪位使用
            GROUP_DIVIDER_ID, // 陪位使用
            38,//上涨
            39,//下跌
            37,//平盘
            GROUP_DIVIDER_ID, // 陪位使用
            GROUP_DIVIDER_ID, // 陪位使用
            GROUP_DIVIDER_ID, // 陪位使用
            90, //总流通
            92, //总市值
    };
    /**
     * 17 names aligned with the id array above. The filler at position 5 and the divider runs pad
     * the layout so that the later fields keep fixed indexes; both the popup and non-popup paths
     * use this table.
     */
    private static final String[] HKUS_INDUSTRY_AND_CONCEPT_DATANAMES_POP = {
            "昨收", "总手", "振幅", "开盘", "量比",
            FILLER_EMPTY_NAME, GROUP_DIVIDER_STRING, GROUP_DIVIDER_STRING, GROUP_DIVIDER_STRING,
            "上涨", "下跌", "平盘",
            GROUP_DIVIDER_STRING, GROUP_DIVIDER_STRING,
            GROUP_DIVIDER_STRING,
            "总流通", "总市值",
    };

    private static final int[] GJDPDATAIDS_POP = {
            13,   //总量

            34315,//涨幅
            34318,//涨跌

    };
    private static final String[] GJDPDATANAMES_POP = {
            "总量", "涨幅", "涨跌"
    };

    /**
     * 创建表头数据实例
     *
     * @param needAdaptKline 弹窗时是否适配K线
     * @param isPop          是否为弹窗表头
     * @param type           类型，取HANGQINGTYPE_XXX
     * @param stockInfo      股票基本信息
     */
    public HangQingInfoTableData(boolean needAdaptKline, boolean isPop, int type, EQBasicStockInfo stockInfo) {
        mCurrentHangQingType = type;
        mStockInfo = stockInfo;
        // isPop selects the popup arrays, and needAdaptKline matters only for the US popup; a type
        // neither switch lists leaves the ids and names null.
        if (isPop) {
            initDataPop(needAdaptKline);
        } else {
            initData();
        }
    }

    /**
     * True when the stock's market passes either StockTypeUtil check, false for a null stock.
     */
    private boolean needFilterMarketSegments() {
        if (mStockInfo != null && (StockTypeUtil.isUsOrHkMarket(mStockInfo.mMarket) || StockTypeUtil.isHkMarket(mStockInfo.mMarket))) {
            return true;
        }
        return false;
    }

    /**
     * Non-popup arrays; HK, DP, GJDP and other unlisted types keep null ids on this path.
     */
    private void initData() {
        switch (mCurrentHangQingType) {
            case HangQingInfoTableData.HANGQINGTYPE_KCB:
                mDataIds = GGPKKCBDATAIDS;
                mDataNames = GGPKKCBDATANAMES;
                break;
            case HangQingInfoTableData.HANGQINGTYPE_US:
                mDataIds = USDATAIDS;
                mDataNames = USDATANAMES;
                break;
            case HangQingInfoTableData.HANGQINGTYPE_GG_HSA:
            case HangQingInfoTableData.HANGQINGTYPE_GG:
                mDataIds = GGDATAIDS;
                mDataNames = GGDATANAMES;
                break;

            case HangQingInfoTableData.HANGQINGTYPE_HKUS_INDUSTRY_AND_CONCEPT:
                mDataIds = HKUS_INDUSTRY_AND_CONCEPT_DATAIDS_POP;
                mDataNames = HKUS_INDUSTRY_AND_CONCEPT_DATANAMES_POP;
                break;
            default:
                break;
        }
    }

    /**
     * Only these two ids are reformatted by handleDateString.
     */
    private boolean isDateType(int dataId) {
        if (dataId == 890 || dataId == 877) {
            return true;
        }
        return false;
    }

    private void initDataPop(boolean needAdaptKline) {
        switch (mCurrentHangQingType) {
            case HangQingInfoTableData.HANGQINGTYPE_US:
                // Both arrays differ only in their last entry, so the flag changes a single cell.
                mDataIds = needAdaptKline ? USDATAIDS_KLINE_POP : USDATAIDS_POP;
                mDataNames = needAdaptKline ? usdatanamesKlinePop : usdatanamesPop;
                break;
            case HangQingInfoTableData.HANGQINGTYPE_GJDP:
                mDataIds = GJDPDATAIDS_POP;
                mDataNames = GJDPDATANAMES_POP;
                break;
            case HangQingInfoTableData.HANGQINGTYPE_DP:
                mDataIds = DPDATAIDS_POP;
                mDataNames = DPDATANAMES_POP;
                break;
            case HangQingInfoTableData.HANGQINGTYPE_HKUS_INDUSTRY_AND_CONCEPT:
                mDataIds = HKUS_INDUSTRY_AND_CONCEPT_DATAIDS_POP;
                mDataNames = HKUS_INDUSTRY_AND_CONCEPT_DATANAMES_POP;
                break;
            default:
                break;
        }
    }

    /**
     * Stores the references as given; only parseStuffTableStruct and resetData call it.
     */
    private void setData(String[][] dataValues, int[][] colors) {
        mDataColors = colors;
        mDataValues = dataValues;
    }

    /**
     * @return the id array of data
     */
    public int[] getDataIds() {
        return mDataIds;
    }

    /**
     * @return the mStockInfo
     */
    public EQBasicStockInfo getStockInfo() {
        return mStockInfo;
    }


    /**
     * Expects ids set by the constructor, since getDataIds() is read without a null check. A null
     * struct returns true and leaves the stored values unchanged. If every cell is still null
     * after the rewrites, it returns false and keeps the old values.
     */
    public boolean parseStuffTableStruct(StuffTableStruct stuffTableStruct) {
        int[] dataids = getDataIds();
        final int length = dataids.length;
        String[][] datas = new String[length][];
        int[][] colors = new int[length][];
        if (stuffTableStruct != null) {
            // Fields 10, 74 and 130 are read once up front because the rewrites of other ids need
            // them; a missing or empty array leaves the empty string.
            String[] closeArr10 = stuffTableStruct.getData(10);
            String[] closeArr74 = stuffTableStruct.getData(74);
            String[] closeArr130 = stuffTableStruct.getData(130);
            String close10 = "";
            String close74 = "";
            String closeString130 = "";

            if (closeArr10 != null && closeArr10.length > 0) {
                close10 = closeArr10[0];
            }
            if (closeArr74 != null && closeArr74.length > 0) {
                close74 = closeArr74[0];
            }
            if (closeArr130 != null && closeArr130.length > 0) {
                closeString130 = closeArr130[0];
            }
            int emptyNum = 0;
            for (int i = 0; i < length; i++) {
                datas[i] = stuffTableStruct.getData(dataids[i]);
                colors[i] = stuffTableStruct.getDataColor(dataids[i]);
                // Each rewrite matches only its own ids (890/877, 747474/74, 85,
                // 747475/747476/646/747477), so at most one of them changes a cell, and each works
                // on the value just fetched.
                handleDateString(dataids[i], datas, i);
                handleCloseData(dataids[i], datas, close10, close74, i);
                handleKcbProfit(dataids[i], datas, i);
                handleChinextValue(dataids[i], datas, closeString130, i);
                if (datas[i] == null) {
                    // Divider cells stay null; the filler gets an empty string and color 0, yet
                    // both still count toward emptyNum.
                    if (dataids[i] == FILLER_EMPTY_ID) {
                        datas[i] = new String[]{""};
                        colors[i] = new int[]{0};
                    }
                    emptyNum++;
                }
            }
            if (emptyNum == length) {
                return false;
            }
            setData(datas, colors);
        }
        return true;
    }

    /**
     * Each id gets a one-element "--" with color -1; does nothing if the constructor set no ids.
     */
    public void resetData() {
        if (mDataIds != null) {
            int length = mDataIds.length;
            String[][] datas = new String[length][1];
            int[][] colors = new int[length][1];
            for (int i = 0; i < length; i++) {
                datas[i][0] = "--";
                colors[i][0] = -1;
            }
            setData(datas, colors);
        }
    }

    /**
     * 按状态字符串倒数第index位的1/2取对应的是否文案
     *
     * @param dataId
     * @param datas
     * @param closeString
     * @param index
     */
    private void handleChinextValue(int dataId, String[][] datas, String closeString, int index) {
        // An empty status string leaves the fetched values, including the raw 646 value,
        // untouched. The yes/no arguments are swapped per flag: for profit and 646 a '1' yields
        // CHINEXT_STATUS_NO, for register and agreement a '1' yields CHINEXT_STATUS_YES.
        if (TextUtils.isEmpty(closeString)) {
            return;
        }
        if (dataId == 747475) {
            datas[index] = getChinexValue(closeString, CHINEXT_STATUS_INDEX_PROFIT, CHINEXT_STATUS_NO, CHINEXT_STATUS_YES);
        } else if (dataId == 747476) {
            datas[index] = getChinexValue(closeString, CHINEXT_STATUS_INDEX_REGISTER, CHINEXT_STATUS_YES, CHINEXT_STATUS_NO);
        } else if (dataId == 646) {
            datas[index] = getChinexValue(closeString, CHINEXT_STATUS_INDEX_TGTQ, CHINEXT_STATUS_NO, CHINEXT_STATUS_YES);
        } else if (dataId == 747477) {
            datas[index] = getChinexValue(closeString, CHINEXT_STATUS_INDEX_AGREEMENT, CHINEXT_STATUS_YES, CHINEXT_STATUS_NO);
        }
    }

    /**
     * Reads the index-th character from the end. Example: with "12012" and index 4, charAt(1) is
     * '2', giving noString. A '1' gives yesString, and any other character or a string shorter
     * than index gives "--".
     */
    private String[] getChinexValue(@NonNull String closeString, int index, String yesString, String noString) {
        if (closeString.length() > 0) {
            if (closeString.length() >= index) {
                char charValue = closeString.charAt(closeString.length() - index);
                if ('1' == charValue) {
                    return new String[]{yesString};
                } else if ('2' == charValue) {
                    return new String[]{noString};
                } else {
                    return new String[]{"--"};
                }
            }
        }
        return new String[]{"--"};
    }

    /**
     * 科创板字段 判断是否盈利 下标7的字符为U显示未盈利，否则显示盈利
     *
     * @param dataId
     * @param datas
     * @param index
     */
    private void handleKcbProfit(int dataId, String[][] datas, int index) {
        // Applies only to id 85 when the stock passes isKcbStock. Example: in "ABCDEFGu9" the
        // character at index 7 is 'u', which upper-cases to "U" and shows kcb_profit_no. Any other
        // value except "--" shows kcb_profit_yes, "--" is kept, and a null or empty value becomes
        // "--".
        if (mStockInfo != null && StockTypeUtil.isKcbStock(mStockInfo) && dataId == 85) {
            String[] data85 = datas[index];
            if (data85 != null && data85.length > 0 && !TextUtils.isEmpty(data85[0])) {
                String str = datas[index][0];
                if (str.length() > 7 && "U".equals(String.valueOf(str.charAt(7)).toUpperCase())) {
                    datas[index] = new String[]{HexinApplication.getInstance().getResources().getString(R.string.kcb_profit_no)};
                } else if (!"--".equals(str)) {
                    datas[index] = new String[]{HexinApplication.getInstance().getResources().getString(R.string.kcb_profit_yes)};
                }
            } else {
                datas[index] = new String[]{"--"};
            }
        }
    }

    /**
     * 处理日期字段转为yyyy-MM-dd格式
     *
     * @param dataId 表头字段ID
     * @param datas  数据数组
     * @param index  需要处理的数据位置
     */
    private void handleDateString(int dataId, String[][] datas, int index) {
        // Writes into a new array of the same length: empty elements are left null there, and a
        // reformat that returns empty becomes "--".
        if (isDateType(dataId) && datas != null) {
            if (datas[index] != null && datas[index].length > 0) {
                String[] formatList = new String[datas[index].length];
                for (int i = 0; i < datas[index].length; i++) {
                    if (!TextUtils.isEmpty(datas[index][i])) {
                        String reFormatStr = MarketDateUtils.reformatCompactDate(datas[index][i], "yyyy-MM-dd");
                        if (TextUtils.isEmpty(reFormatStr)) {
                            formatList[i] = "--";
                        } else {
                            formatList[i] = reFormatStr;
                        }
                    }
                }
                datas[index] = formatList;
            }
        }
    }

    /**
     * 处理盘后量和盘后额的数据
     *
     * @param dataId          表头字段ID
     * @param datas           数据实体
     * @param closePriceData  盘后依赖取10字段最新价
     * @param closeVolumeData 取74字段盘后量
     * @param index           需要处理数据的位置
     */
    private void handleCloseData(int dataId, String[][] datas, String closePriceData, String closeVolumeData, int index) {
        // The amount is set only when both inputs are non-empty and numeric; otherwise the fetched
        // 747474 value stays. Example: price "10.5" times volume "2000" gives 21000, which is
        // passed to formatLargeNumber.
        if (dataId == 747474 && !TextUtils.isEmpty(closePriceData) && !TextUtils.isEmpty(closeVolumeData)) {//盘后额
            if (StringUtils4.isNumber(closePriceData) && StringUtils4.isNumber(closeVolumeData)) {
                BigDecimal mulBigDecimal = NumberUtils.valueOfBigDecimal(closePriceData).multiply(NumberUtils.valueOfBigDecimal(closeVolumeData));
                datas[index] = new String[]{StringUtils4.formatLargeNumber(mulBigDecimal.toString())};
            }
        }
        // Uses the prefetched field-74 value, divides it by 100 and rounds, but checks the 10000
        // threshold on the undivided value. Example: 1234567 becomes 12346 through
        // formatLargeNumber, while 5000 becomes 50 through formatNumber; a non-numeric value keeps
        // the fetched cell.
        if (dataId == 74) {//盘后量
            if (StringUtils4.isNumber(closeVolumeData)) {
                Double vol = Double.valueOf(closeVolumeData);
                Long realVol = Math.round(vol / 100d);
                if (vol.intValue() > 10000) {
                    closeVolumeData = String.valueOf(realVol);
                    datas[index] = new String[]{StringUtils4.formatLargeNumber(closeVolumeData)};
                } else {
                    datas[index] = new String[]{StringUtils4.formatNumber(String.valueOf(realVol))};
                }
            }
        }
    }

    /**
     * Changes only what handleKcbProfit checks on later parses; the id arrays chosen at
     * construction stay as they are.
     */
    public void setStockInfo(EQBasicStockInfo stockInfo) {
        mStockInfo = stockInfo;

    }
}
