/*
 * Holds one recommended stock: the inherited name, code and market plus a change value, its color,
 * a price, a description and a reason id. isSelfStock asks MiddlewareProxy whether this code and
 * market are already in the user's own stock list. The six-argument constructor fills only the
 * price-related fields, while the empty constructor is used by HotStockModel, which sets every
 * field afterwards.
 */
package com.evtanix.android.view.newuser.model;

import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.entities.EQBasicStockInfo;

public class EQHotStockInfo extends EQBasicStockInfo {
    private String mStock_zf;//涨幅
    private int mZf_color;//涨幅颜色
    private String mStrock_price;//股票价格
    private String mStock_des;
    private String reasonId;

    public String getReasonId() {
        return reasonId;
    }

    public String getmStock_des() {
        return mStock_des;
    }

    public String getmStock_zf() {
        return mStock_zf;
    }

    public String getmStrock_price() {
        return mStrock_price;
    }

    public int getmZf_color() {
        return mZf_color;
    }

    public boolean isSelfStock() {
        return MiddlewareProxy.isSelfStock(mStockCode, mMarket);
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setmStock_des(String mStock_des) {
        this.mStock_des = mStock_des;
    }

    public void setmStock_zf(String mStock_zf) {
        this.mStock_zf = mStock_zf;
    }

    public void setmStrock_price(String mStrock_price) {
        this.mStrock_price = mStrock_price;
    }

    public void setmZf_color(int mZf_color) {
        this.mZf_color = mZf_color;
    }

    /**
     * Description and reason id stay null here; only name, code, market, change, color and price
     * are set.
     */
    public EQHotStockInfo(String mStockName, String mStockCode, String mMarket, String zf, int zf_color, String stockPrice) {
        super(mStockName, mStockCode, mMarket);
        this.mStock_zf = zf;
        this.mZf_color = zf_color;
        this.mStrock_price = stockPrice;
    }

    public EQHotStockInfo() {
    }
}
