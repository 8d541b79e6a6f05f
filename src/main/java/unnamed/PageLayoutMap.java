/*
 * Maps integer page ids to layout resource ids through a static table scanned in order. A second
 * table, used when a foldable screen is expanded, can supply a replacement layout and mark a page
 * as not allowed. getLayoutId consults that second table only in the expanded state and otherwise
 * falls back to the main table. isLayoutAllowed reads an optional third column from the same
 * second table. Lookups return 0 when no row matches, so callers must treat 0 as no layout.
 */
package unnamed;

import com.alrivia.app.AppType;
import com.ellevik.stockscreener.R;

public class PageLayoutMap {
    /**
     * Each row is {pageId, layoutId}, and several pages may share one layout. The row for 1109
     * calls defaultHomeLayout while the class is initialized, so its choice is fixed by
     * AppConfig4.appType at that moment and later changes to appType do not alter it. When an id
     * appears twice, as 1942 does, the first row wins.
     */
    public static final int[][] layoutMap = {
            {1, R.layout.page_selfstock_new},//自选
            {500, R.layout.page_selfstock_setting},//自选股设置
            {156, R.layout.page_mytech_setting},//我的公式
            {149, R.layout.page_add_tech},//新建公式
            {147, R.layout.page_index_setting},//预览指标
            {578, R.layout.page_hangqing_shouye},//行情首页
            {579, R.layout.page_hangqing_shouye_native},//行情首页原生实现
            {1001, R.layout.pagequeue_stock},//五档盘口
            {305, R.layout.gg_lite_page},//Lite版页面Page
            {127, R.layout.page_hangqing_hk_table},//港股通参考
            {203, R.layout.page_common_browser},
            {168, R.layout.page_common_blank_land},
            {163, R.layout.page_common_blank_land},
            {369, R.layout.chicang_stock_detail_page},// 持仓股详情页面
            {371, R.layout.page_hs_wtyk_cleared_stocks_list},// 已清仓股票页面
            {372, R.layout.qingcang_stock_detail_page},// 清仓股详情页面
            {530, R.layout.page_wtyk_jiancang_history}, //委托/减仓历史页面
            {592, R.layout.view_stock_warning_config},
            {593, R.layout.view_stock_warning_check},
            {594, R.layout.page_all_stock_warning},
            {595, R.layout.page_stock_warning_detail},

            {487, R.layout.page_kline_forecast}, //k线预测页面
            {1023, R.layout.page_alrivia_me},
            {1025, R.layout.activity_setting_account},
            {1026, R.layout.alrivia_signin_page},
            {1027, R.layout.account_result_page},//开户结果页
            {1028, R.layout.self_info_page},//个人信息页
            {1030, R.layout.light_horse_webview},// 文档WebView
            {1031, R.layout.user_documents_page},//单一文档浏览页面
            {1032, R.layout.weituo_home_page},
            {1033, R.layout.open_doc_webview},//开户webview
            {1050, R.layout.account_sign_in_page},//登录
            {1051, R.layout.account_set_password_page},//设置登录
            {1052, R.layout.account_enter_password_page},//输入密码页面
            {1053, R.layout.account_bind_email_page},//绑定邮箱
            {1054, R.layout.account_bind_number_page},//绑定电话号码
            {1055, R.layout.account_verification_page},//验证码
            {1056, R.layout.account_bind_info_page},//绑定信息
            {1057, R.layout.account_verify_email_page},//验证邮箱
            {1099, R.layout.page_trade_weituo},
            {1105, R.layout.page_color_preference},// 颜色偏好设置页
            {1107, R.layout.page_theme_setting},// 主题设置页
            {1108, R.layout.page_about_light_horse},// 关于页面
            {1111, R.layout.page_contact_us},//设置--联系我们
            {1109, defaultHomeLayout()},
            {1110, R.layout.page_tab_web},
            {1034, R.layout.lh_page_accountsafe},//安全中心
            {1200, R.layout.retrieve_password_page},//找回密码
            {1201, R.layout.set_new_password},//设置新密码页面
            {1202, R.layout.change_login_pwd_page},//修改登录密码
            {1203, R.layout.area_code_page},//国家选择
            {1204, R.layout.account_info_page},//用户信息
            {1205, R.layout.bind_email_set_psw_page},//绑定邮箱密码
            {1206, R.layout.bind_email_page},//绑定邮箱
            {1221, R.layout.detect_user_page},
            {1207, R.layout.bind_mobile_page},//绑定手机
            {1208, R.layout.quotes_config_page},//行情配置
            {1214, R.layout.page_rename},//重命名
            {1888, R.layout.lh_page_offline},
            {1889, R.layout.lh_page_tools_server_config_info},//后台配置项页面
            {1900, R.layout.lh_page_ark_detail},

            {1904, R.layout.weituo_home_page},//交易首页
            {1905, R.layout.weituo_home_profit_loss_page},//交易首页-持仓盈亏卡片
            {1906, R.layout.weituo_home_order_page},//交易首页-委托卡片
            {1908, R.layout.page_new_orders},//最新委托
            {1910, R.layout.trade_risk_state_page},//交易首页-风险状态页
            {1911, R.layout.one_day_trade_number_page},//交易首页-选择单日交易次数页
            {1912, R.layout.watchlist_fragment_layout},
            {1913, R.layout.page_portfolios},
            {1920, R.layout.theme_all_plate_page},
            {1921, R.layout.theme_component_page},
            {1930, R.layout.theme_wsb_page},

            {1935, R.layout.self_stock_setting_page},//自选股管理页

            {2000,R.layout.page_flash_news},

            {1942, R.layout.fun_namager_detail_page},
            {2003, R.layout.page_watchlist_group},
            {3001, R.layout.layout_hummer_hxtools},//Hammer工具箱

            {1942,R.layout.fun_namager_detail_page},//功能管理详情页
            {1943,R.layout.page_heat_map_detail}, //热力图详情
            {1944,R.layout.page_etf_heat_map_detail}, //etf热力图
            {1948,R.layout.broker_settings_page}, //券商设置
            {1949,R.layout.trading_password_page}, //券商账户交易密码
            {1950,R.layout.watchlist_edit_watchlist_page}, //自选股管理
            {672,R.layout.view_stockocr_clip}, //自选股拍照截图导入
    };

    //适配折叠屏的空页面LayoutId

    public static final int[][] emptyLayoutMap = {
   };

    /**
     * Picks one of three home layouts by AppConfig4.appType; the last one is used for any type
     * other than the two tested.
     */
    public static int defaultHomeLayout() {
        if (AppType.ALRIVIA == AppConfig4.appType) {
            return R.layout.page_ai_screener_center_home;
        } else if (AppType.STOCK_SIMULATOR == AppConfig4.appType) {
            return R.layout.page_screener_center_home_humer;
        } else
            return R.layout.page_discover_home_humer;
    }

    /**
     * Linear scan of emptyLayoutMap that returns the second column of the first row with this id.
     * It returns 0 when none matches, including when the table has no rows.
     */
    public static int findInEmptyMap(int pageId) {
        int targetEmptyLayoutId = 0;
        for (int[] mapping : emptyLayoutMap) {
            if (pageId == mapping[0]) {
                targetEmptyLayoutId = mapping[1];
                break;
            }
        }

        return targetEmptyLayoutId;
    }

    /**
     * Same first-match scan over layoutMap: pageId 500 returns R.layout.page_selfstock_setting,
     * while an unlisted id such as 2 returns 0.
     */
    public static int lookupLayout(int pageId) {
        int targetLayout = 0;
        for (int[] mapping : layoutMap) {
            if (pageId == mapping[0]) {
                targetLayout = mapping[1];
                break;
            }
        }

        return targetLayout;
    }

    public static int getLayoutId(int pageId) {
        int layoutId = 0;

        // Only the expanded fold state consults the replacement table; a 0 from it, meaning no
        // row, falls through to the main table.
        if (ScreenFoldConfigure.isExpanded()) {
            layoutId = findInEmptyMap(pageId);
        }

        if (layoutId != 0) {
            return layoutId;
        }

        return lookupLayout(pageId);
    }

    /**
     * 判断页面是否允许在折叠屏的展开状态下显示.
     *
     * @param pageId 各页面的id
     */
    public static boolean isLayoutAllowed(int pageId) {
        // Pages are allowed unless the device is a foldable in its expanded state and the page's
        // row in emptyLayoutMap has a third value of exactly 1.
        boolean allowed = true;

        // 1. 非展开状态
        if (!ScreenFoldConfigure.isFoldDevice() || !ScreenFoldConfigure.isExpanded()) {
            return allowed;
        }

        // 2. 展开状态
        int restrictedAnnotation = -1;
        // restrictedAnnotation stays -1 when no row matches and becomes 0 for a two-column row, so
        // both keep the page allowed. A row {7, L, 1} would block page 7 when expanded; {7, L} or
        // {7, L, 2} would not.
        for (int[] mapping : emptyLayoutMap) {
            if (pageId == mapping[0]) {
                restrictedAnnotation = mapping.length > 2 ? mapping[2] : 0;
                break;
            }
        }
        if (restrictedAnnotation == 1) {
            allowed = false;
        }

        return allowed;
    }
}
