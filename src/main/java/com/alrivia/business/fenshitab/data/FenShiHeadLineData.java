/*
 * Holds the header-line quote fields for a time-share view. The constructor picks fixed id and
 * label arrays by quote type and stock market, fills every value with a "--" placeholder and seeds
 * a small shared cache the same way. parseStuffTableStruct then pulls each configured id's value
 * and color from a StuffTableStruct. It replaces the placeholders only when at least one id has
 * data, and then refreshes the shared cache. Values, colors, ids and labels are index-aligned, so
 * reordering an id array shifts every position callers read by index.
 */
package com.alrivia.business.fenshitab.data;

import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.landevex.entities.EQBasicStockInfo;

import unnamed.AppLanguageManager;
import unnamed.StockTypeUtil;

/**
 * @description 这里字段是写死的，相应item不能乱调顺序
 */
public class FenShiHeadLineData {

    private EQBasicStockInfo mStockInfo;
    private int mCurrentHangQingType;
    /**
     * Chosen by initData; stays null for the convertible-bond type, which makes resetData and
     * parseStuffTableStruct do nothing.
     */
    private int[] mDataIds;
    private String[] mDataNames;
    /**
     * One String[] per id in mDataIds order; after a parse an entry is null where the struct had
     * no data for that id.
     */
    private String[][] mDataValues;
    private int[][] mDataColors; // 用于标识颜色
    /**
     * Set only on the US path and the default path, so it is null for bond, stock-warning and the
     * two special-market HK branches, and no cache is built for them.
     */
    private int[] mSharedCachedDataIds;
    private String[][] mSharedCachedDatas;
    private static final int[] CACHE_DATAIDS = {4, 34304,
            34305,};
    private static final int[] CACHE_DATAIDS_US = {4, 36049,};
    /**
     * Shared by the US and default paths; the first three positions get empty labels from the name
     * arrays.
     */
    private static final int[] DATAIDS = {
            10,
            34318,
            34315,
            8, //最高
            7, //开盘
            13, //成交量
            9, //最低
            34307, //市值
            19,//成交额
            34338,
            34393,
            };
    private static final String[] DATANAMES = {"", "", "", "高", "开", "量", "低", "市值", "额"};
    private static final String[] DATANAMES_ENG = {"", "", "", "High", "Open", "Vol", "Low",
            "Mkt Cap", "Turnover"};
    private static final int[] NEW_DATAIDS = {
            10,
            34318,
            34315,
            8, //最高
            7, //开盘
            34311, //量比
            9, //最低
            34312, //换手率
            19,//成交额
            34338,
            34393,
    };

    private static final String[] NEW_DATANAMES = {"", "", "", "高", "开", "量比", "低", "换", "金额"};

    private static final int[] HK_WLNX_DATAIDS = {
            10,
            34318,
            34315,
            8, //最高
            7, //开盘
            13, //成交量
            9, //最低
            6, //昨收
            19,//成交额
            34338,
            34393,
    };

    private static final String[] HK_WLNX_DATANAMES = {"", "", "", "高", "开", "量", "低", "昨", "额"};

    private static final String[] SW_NAMES = {"", "", "", "昨收"};
    private static final int[] SW_IDS = {
            10,
            34318,
            34315,
            6, //昨收
            34338,
            34393,
    };

    /**
     * Order matters: resetData and initSharedDatas size their placeholder arrays from what
     * initData picks.
     */
    public FenShiHeadLineData(EQBasicStockInfo stockInfo, int type) {
        mStockInfo = stockInfo;
        mCurrentHangQingType = type;
        initData();
        resetData();
        initSharedDatas();
    }

    private void initData() {
        switch (mCurrentHangQingType) {
            case HangQingInfoTableData.HANGQINGTYPE_CBOND:
                break;
            case HangQingInfoTableData.HANGQINGTYPE_US:
                mSharedCachedDataIds = CACHE_DATAIDS_US;
                mDataIds = DATAIDS;
                mDataNames = getDataNames();
                break;
            case HangQingInfoTableData.HANGQINGTYPE_STOCK_WARNING:
                mDataIds = SW_IDS;
                mDataNames = SW_NAMES;
                break;
            case HangQingInfoTableData.HANGQINGTYPE_HK:
                // A special-market HK-market stock gets the HK_WLNX arrays, a special-market stock
                // outside HK gets the NEW arrays, and a null or non-special stock falls through to
                // the default arrays and cache.
                if (mStockInfo != null && StockTypeUtil.isSpecialMarket(mStockInfo.mMarket)) {
                    if(StockTypeUtil.isHkMarket(mStockInfo.mMarket)){
                        mDataIds = HK_WLNX_DATAIDS;
                        mDataNames = HK_WLNX_DATANAMES;
                        break;
                    }else {
                        mDataIds = NEW_DATAIDS;
                        mDataNames = NEW_DATANAMES;
                        break;
                    }
                }
                // 其余情况走默认配置
            default:
                mSharedCachedDataIds = CACHE_DATAIDS;
                mDataIds = DATAIDS;
                mDataNames = getDataNames();
                break;
        }
    }

    /**
     * Read once from initData, so a later language switch does not change mDataNames.
     */
    public String[] getDataNames() {
        if (AppLanguageManager.isEnglish()) {
            return DATANAMES_ENG;
        }
        return DATANAMES;
    }

    /**
     * Gives each cache slot a single "--" so readers see placeholders before the first successful
     * parse.
     */
    private void initSharedDatas() {
        if (mSharedCachedDataIds != null) {
            int length = mSharedCachedDataIds.length;
            mSharedCachedDatas = new String[length][1];
            for (int i = 0; i < length; i++) {
                mSharedCachedDatas[i][0] = "--";
            }
        }
    }

    /**
     * Returns false and keeps the current values when no ids are set, the struct is null, or every
     * id comes back null; otherwise the new arrays replace the old ones, null entries included.
     */
    public boolean parseStuffTableStruct(StuffTableStruct stuffTableStruct) {
        if (mDataIds == null || mDataIds.length <= 0 || stuffTableStruct == null) {
            return false;
        }
        int length = mDataIds.length;
        String[][] datas = new String[length][];
        int[][] colors = new int[length][];
        int emptyCount = 0;
        for (int i = 0; i < length; i++) {
            datas[i] = stuffTableStruct.getData(mDataIds[i]);
            colors[i] = stuffTableStruct.getDataColor(mDataIds[i]);
            if (datas[i] == null) {
                emptyCount++;
            }
        }
        if (emptyCount == length) {
            return false;
        }
        setData(datas, colors);

        // The cache is rebuilt even when some ids are missing, so its entries can be null
        // afterwards, unlike the initial "--".
        if (mSharedCachedDataIds != null) {
            int lengthC = mSharedCachedDataIds.length;
            mSharedCachedDatas = new String[lengthC][];
            for (int i = 0; i < lengthC; i++) {
                mSharedCachedDatas[i] = stuffTableStruct.getData(mSharedCachedDataIds[i]);
            }
            // For US and HK, slot 0 holds the struct's numeric value for that id as a string
            // instead of its display text.
            if (mCurrentHangQingType == HangQingInfoTableData.HANGQINGTYPE_US || mCurrentHangQingType == HangQingInfoTableData.HANGQINGTYPE_HK) {
                mSharedCachedDatas[0] = new String[]{String.valueOf(stuffTableStruct.getDataValue(mSharedCachedDataIds[0]))};
            }

        }

        return true;
    }

    /**
     * Each id gets a one-element "--" value with color -1; nothing happens if no ids were chosen.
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
     * Stores the given references as they are, with no length check against mDataIds.
     */
    public void setData(String[][] dataValues, int[][] colors) {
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
     * get current hangqing type
     */
    public int getCurrentHangQingType() {
        return mCurrentHangQingType;
    }

    public String[] getDatanames() {
        return mDataNames;
    }

    public String[][] getSharedCachedDatas() {
        return mSharedCachedDatas;
    }

    public String[][] getDataValues() {
        return mDataValues;
    }

    public int[][] getDataColors() {
        return mDataColors;
    }

    public void setDataValues(String[][] dataValues) {
        mDataValues = dataValues;
    }

    public void setDataColors(int[][] dataColors) {
        mDataColors = dataColors;
    }
}
