/*
 * Holds a stock's identity (name, code, market id) plus an order price and quantity, a display
 * pinyin string, a financing amount and a map of extra string parameters. Equality, hashing and
 * isSameStockInfo all compare only code and market. transfer, cloneStockInfo, the copy constructor
 * and clone each copy a different set of fields. The validity checks reject blank strings and the
 * placeholders "null" and "--".
 */
package com.ellevik.stockscreener.view.hexin.model;

import unnamed.AppLog;
import unnamed.StringUtils4;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

public class EQBasicStockInfo implements Cloneable, Serializable {
    public static final String PARAMS_KEY_STOCK_ATTR = "stockAttr";
    public static final String PARAMS_KEY_SHOWCODE = "showcode";
    public static final String PARAMS_KEY_GNW = "gnw";
    public static final String PARAMS_KEY_LOGO_TYPE = "logoType";

    /**
     * 股票名称
     */
    public String mStockName;
    /**
     * 股票代码
     */
    public String mStockCode;
    /**
     * Set to 0 by clearPriceAndOrderNumData; isNeedFillPriceAndOrderNum requires it to be
     * positive.
     */
    public int mWTOrderNum;
    /**
     * 委托价格
     */
    public String mPrice;
    /**
     * 交易市场id
     */
    public String mMarket;
    /**
     * 拼音首字母
     */
    public String mStockPingY;

    /**
     * 融资金额
     */
    public String mFzAmount;

    /**
     * -1 until a constructor or copy routine sets it.
     */
    public int mMarketType = -1;

    /**
     * 股票类型
     */
    public int mStockType = -1;
    /**
     * 非code对应的其他参数的Map
     */
    public HashMap<String, String> mMoreParams;
    /**
     * 跳转页面是否需要marketid
     */
    public boolean mJumpNeedMarketId = true;


    public void clearPriceAndOrderNumData() {
        mPrice = null;
        mWTOrderNum = 0;
    }

    /**
     * 将传入的{@code stockBasicInfo}的如下字段复制到新对象:
     * 1) 股票名称
     * 2) 股票代码
     * 3) 股票类型
     * 4) mFzAmount
     * 5) mStockPingY
     * 6) marketId
     * 7) Market type
     *
     * @param stockBasicInfo {@link EQBasicStockInfo}
     * @return {@link EQBasicStockInfo}
     */
    public static EQBasicStockInfo transfer(EQBasicStockInfo stockBasicInfo) {
        if (stockBasicInfo == null) {
            return null;
        }
        // Price, order count, mMoreParams and mJumpNeedMarketId are not copied, so the copy has a
        // null price, a count of 0 and mJumpNeedMarketId true.
        EQBasicStockInfo newStockBasicInfo = new EQBasicStockInfo();
        newStockBasicInfo.mStockCode = stockBasicInfo.mStockCode;
        newStockBasicInfo.mStockName = stockBasicInfo.mStockName;
        newStockBasicInfo.mStockType = stockBasicInfo.mStockType;
        newStockBasicInfo.mStockPingY = stockBasicInfo.mStockPingY;
        newStockBasicInfo.mMarket = stockBasicInfo.mMarket;
        newStockBasicInfo.mFzAmount = stockBasicInfo.mFzAmount;
        newStockBasicInfo.mMarketType = stockBasicInfo.mMarketType;
        return newStockBasicInfo;
    }

    public EQBasicStockInfo() {
    }

    @Override
    public Object clone() {
        // Object.clone makes a shallow copy, so the clone shares the same mMoreParams map. Because
        // the class implements Cloneable, the catch falls back to returning this only if clone
        // still throws.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            AppLog.logException(e);
            return this;
        }
    }

    public EQBasicStockInfo cloneStockInfo() {
        // Copies name, code, price, market and market type only; stock type, pinyin, financing
        // amount, order count and extra params keep their defaults.
        EQBasicStockInfo ret = new EQBasicStockInfo();
        ret.mStockName = mStockName;
        ret.mStockCode = mStockCode;
        ret.mPrice = mPrice;
        ret.mMarket = mMarket;
        ret.mMarketType = mMarketType;
        return ret;
    }

    public EQBasicStockInfo(String stockName, String stockCode) {
        mStockName = stockName;
        mStockCode = stockCode;
    }



    public EQBasicStockInfo(String stockName, String stockCode, String market, String stockPingY) {
        this.mStockName = stockName;
        this.mStockCode = stockCode;
        this.mMarket = market;
        this.mStockPingY = stockPingY;
    }

    public EQBasicStockInfo(String stockName, String stockCode, String marketID) {
        this.mStockName = stockName;
        this.mStockCode = stockCode;
        this.mMarket = marketID;
    }

    public EQBasicStockInfo(String stockName, String stockCode, int type) {
        mStockName = stockName;
        mStockCode = stockCode;
        mMarketType = type;
    }

    public EQBasicStockInfo(EQBasicStockInfo other) {
        mStockName = other.mStockName;
        mStockCode = other.mStockCode;
        mPrice = other.mPrice;
        mMarket = other.mMarket;
        mMarketType = other.mMarketType;

        // Shares the other object's map itself rather than a copy, so changes to one map show in
        // both objects.
        if (other.mMoreParams != null) {
            mMoreParams = other.getMoreParams();
        }
    }

    public void setMoreParams(HashMap<String, String> params) {
        mMoreParams = params;
    }

    public HashMap<String, String> getMoreParams() {
        return mMoreParams;
    }

    /**
     * Returns defaultValue when the map is null, the key is absent, or the key maps to null.
     */
    public String getMoreParamValue(String key, String defaultValue) {
        if (mMoreParams == null) {
            return defaultValue;
        }

        String value = mMoreParams.get(key);
        return value == null ? defaultValue : value;
    }

    /**
     * 是否是相同的股票，两个条件：1、股票代码相等 2、股票所属市场相等
     *
     * @param other 另一个股票的基本信息
     * @return 是否是相同股票信息
     */
    public boolean isSameStockInfo(EQBasicStockInfo other) {
        if (other == null) {
            return false;
        }
        // TextUtils.equals counts two nulls as equal, so two infos that both lack a code and a
        // market match.
        return TextUtils.equals(mStockCode, other.mStockCode) && TextUtils.equals(mMarket, other.mMarket);
    }

    public boolean isJumpNeedMarketId() {
        return mJumpNeedMarketId;
    }

    public void setJumpNeedMarketId(boolean jumpNeedMarketId) {
        this.mJumpNeedMarketId = jumpNeedMarketId;
    }

    public boolean isNeedFillPriceAndOrderNum() {
        // True only when mPrice passes StringUtils4.isNumber and the order count is positive.
        return StringUtils4.isNumber(mPrice) && mWTOrderNum > 0;
    }

    @Override
    public String toString() {
        // Example: name null, code "A1", market "17" gives "StockName: null StockCode: A1
        // mMarketid: 17".
        StringBuffer sb = new StringBuffer();
        sb.append("StockName: ");
        if (mStockName != null) {
            sb.append(mStockName);
            sb.append(" StockCode: ");
        } else {
            sb.append("null");
            sb.append(" StockCode: ");
        }
        if (mStockCode != null) {
            sb.append(mStockCode);
            sb.append(" mMarketid: ");
        } else {
            sb.append("null");
            sb.append(" mMarketid: ");
        }
        if (mMarket != null) {
            sb.append(mMarket);
        } else {
            sb.append("null");
        }
        return sb.toString();
    }

    //股票代码与市场都相等时视为相等
    @Override
    public boolean equals(Object obj) {
        // Same test as isSameStockInfo; a null argument fails the instanceof check, and subclasses
        // can compare equal to this class.
        if (!(obj instanceof EQBasicStockInfo)) {
            return false;
        }

        EQBasicStockInfo info = (EQBasicStockInfo) obj;
        return TextUtils.equals(mStockCode, info.mStockCode)
                && TextUtils.equals(mMarket, info.mMarket);
    }

    @Override
    public int hashCode() {
        // Concatenation turns a null field into "null", so this never throws. Equal objects have
        // equal code and market and therefore the same hash.
        return (mStockCode + mMarket).hashCode();
    }

    //这里比较一个字符串是否可用，如果去空格后长度为0，或者为null，或者为"null"、"--"，则返回false

    public boolean isStockCodeValiable() {
        // Only the emptiness test trims; the "null" and "--" tests compare the exact string.
        return mStockCode != null && !"".equals(mStockCode.trim()) && !"null".equals(mStockCode) && !"--".equals(mStockCode);
    }

    public boolean isStockNameValiable() {
        return mStockName != null && !"".equals(mStockName.trim()) && !"null".equals(mStockName) && !"--".equals(mStockName);
    }

    public boolean isMarketIdValiable() {
        // Rejects "-1" as well as the placeholders the other two checks reject.
        return mMarket != null && !"".equals(mMarket.trim()) && !"null".equals(mMarket) && !"-1".equals(mMarket) && !"--".equals(mMarket);
    }
}
