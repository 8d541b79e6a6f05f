package com.alrivia.business.curve.view;

/**
 * 分时相关常量
 */
public class FenshiConstants {
    
    /**
     * 昨日昨天量历史天数,默认为一天
     */
    public static final int YESTERDAY_VOL_HISTOTY_DAYS = 1;
    
    /**
     * 历史数据采集间隔
     */
    public static final int YESTERDAY_VOL_HISTORY_PINTERVAL = 1;
    
}
