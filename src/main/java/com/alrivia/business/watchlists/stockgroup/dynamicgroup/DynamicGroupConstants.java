package com.alrivia.business.watchlists.stockgroup.dynamicgroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BanKuaiModel;

/**
 * 条件选股组件相关常量定义.
 */
public class DynamicGroupConstants {

    /**
     * 默认动态分组信息.
     */
    public static final Map<String, String> DEFAULT_GROUPS_INFO = new LinkedHashMap<>();

    /**
     * 默认的动态分组名称.
     */
    public static final List<String> DEFAULT_GROUPS_NAME = Arrays.asList("涨幅大于5%的非新股", "昨天涨停不含新股", "均线多头排列的股票", "MACD与KDJ双金叉", "今天的新股上市", "今天的新股开板",
            "最近10天有2次涨停", "市盈率小于15的股票");

    /**
     * 本地是否有记录默认的动态分组.
     */
    public static boolean isDefaultDynamicGroupExist = false;

    /**
     * 默认动态分组.
     */
    public static final List<BanKuaiModel> DEFAULT_GROUPS = new ArrayList<>();

    /**
     * 默认展示几个动态分组.
     */
    public static final int MAX_NUM_TOP_DYNAMIC_GROUPS = 9;

    /**
     * 没有动态分组缓存.
     */
    public static final String NO_DYNAMIC_GROUP_CACHE = "No dynamic group cache";

    /**
     * 动态分组股票更新周期间隔.
     */
    public static final int DYNAMIC_GROUP_STOCKS_UPDATE_INTERVAL = 10000;

    /**
     * 动态分组股票更新延时.
     */
    public static final int DYNAMIC_GROUP_STOCKS_UPDATE_DELAY = 500;

    /**
     * 显示下次更新动态分组股票进度条动画的时间.
     */
    public static final int DYNAMIC_GROUP_STOCKS_UPDATE_PROGRESS_BAR_DURATION = 1000;

    /**
     * 客户端智能研究前缀.
     */
    public static final String DG_CLIENT_PREFIX = "client.html?action=ymtz^url=";

    /**
     * 客户端智能研究首页后缀.
     */
    public static final String DG_CLIENT_WENCAI_INDEX_SUFFIX = "^webid=2804^fontzoom=no";

    /**
     * 客户端智能研究结果页面后缀.
     */
    public static final String DG_CLIENT_WENCAI_RESULT_SUFFIX = "^webid=4222^mode=new";

    /**
     * 右侧侧滑窗口延时复原.
     */
    public static final int SLIDINGMENU_RESTORE_DELAY = 350;

    /**
     * 展示日期格式.
     */
    public static final String DATE_FORMAT = "MM-dd HH:mm";

    /**
     * 私有构造函数.
     */
    private DynamicGroupConstants() {
    }

}
