/*
 * Base model for a watchlist column header. It holds the shared settings: type, cbas tag,
 * mobile-support flag and width. Its id and name getters return fixed defaults such as 0 or "",
 * which the subclasses override with their own fields. The cbas and mobile-support setters return
 * this, so they can be chained while a header is built.
 */
package com.alrivia.business.watchlists.selfhead.model;

public class BaseHead {
    public static final int TYPE_JINGXUAN = 1;//精选
    public static final int TYPE_PANKOU = 2;//买卖盘口
    public static final int TYPE_ZIJIN = 3;//资金
    public static final int TYPE_JIAZHI = 4;//价值

    /**
     * Ids for columns added for the self list.
     */
    public static final int ADD_SELF_ID_TIME = 199151;//自选日期
    public static final int ADD_SELF_ID_PRICE = 199152;//自选最新价
    public static final int ADD_SELF_ID_PROFIT = 199153;//自选盈亏

    /**
     * Negative ids that FenshiHead checks in its constructor, getColumnWidth and getShowType to
     * pick its special columns.
     */
    public static final int FENSHI_HEAD_ID_ZHANGFU = -10;//分时涨幅
    public static final int FENSHI_HEAD_ID_FENSHI = -11;//分时图
    public static final int FENSHI_HEAD_ID_PRICE = -12;//分时最新价

    public static final String CBAS_ZHANGFU = "zhangfu";//自选涨幅显示
    public static final String FENSHI_HEAD_NAME_PRICE = "现价";

    /**
     * Starts as TYPE_JINGXUAN. SocketHead overrides getType and setType with its own field, so
     * this value is not read there.
     */
    private int type = TYPE_JINGXUAN;
    private boolean isMobileSupport = false;
    private String cbas = "";
    private int width;

    public String getCbas() {
        return cbas;
    }

    /**
     * Always 0 here; FenshiHead, SocketHead and WencaiHead each return their own id.
     */
    public int getId() {
        return 0;
    }

    public String getMobileShowName() {
        return "";
    }

    public String getName() {
        return "BaseHead";
    }

    public int getPcId() {
        return 0;
    }

    /**
     * Empty here; SocketHead returns null and WencaiHead returns its name.
     */
    public String getRequestParam() {
        return "";
    }

    public String getShowName() {
        return "";
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public boolean isMobileSupport() {
        return isMobileSupport;
    }

    public BaseHead setCbas(String cbas) {
        this.cbas = cbas;
        return this;
    }

    public BaseHead setMobileSupport(boolean mobileSupport) {
        isMobileSupport = mobileSupport;
        return this;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
