/*
 * Wraps one row of a multi-type list as an int type tag plus an untyped payload in extData. Types
 * lists the tag values 1 to 14, each distinct, but setType accepts any int without checking it
 * against them. Row views read the payload through getExtData and cast it themselves;
 * LoadingMoreDataView, for example, casts it to LoadingDataEntity.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity;

/**
 * 多种类型列表项的实体类，自动添加一个Type
 */
public class MultiTypeBaseEntity {

    private Object extData;
    private int type = Types.MINGXI;

    public Object getExtData() {
        return extData;
    }

    public int getType() {
        return type;
    }

    public void setExtData(Object extData) {
        this.extData = extData;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final class Types{
        public static final int MINGXI = 1;//第一个数据，即第一页时显示，一个布局，用于展示统计图和统计信息
        public static final int TIME_TITLE =  2;
        public static final int TIME_GROUP = 3;
        public static final int TIME_ITEM = 4;//盈亏时间图

        public static final int STOCK_TITLE = 5;
        public static final int STOCK_GROUP = 6;
        public static final int STOCK_ITEM = 7;//盈亏时间图

        public static final int FEED_BACK = 8;//点击盘中盘后按钮底下

        public static final int CHARTS_TITLE = 9;

        public static final int CHARTS_ITEM = 10;//点击"更多"展示

        public static final int GRAY_INTERVAL = 11;//灰色间隔。

        public static final int STOCK_INFO_WITH_KLINE = 12;//个股+k线。

        public static final int STOCK_INFO_WITH_KLINE_TITLE = 13;//头部tab

        public static final int LOADING_MORE_DATA = 14;//加载更多的数据
    }

    public MultiTypeBaseEntity() {
        // Both the field initializer and this constructor set MINGXI, so a row built without a
        // type is the statistics header.
        type = Types.MINGXI;
    }

    public MultiTypeBaseEntity(int type) {
        this.type = type;
    }
}
