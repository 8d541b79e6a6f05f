package unnamed;

/**
 * Holds color IDs as compile-time int constants, so javac copies each value into every class that
 * reads it. After a value here changes, those classes must be recompiled or they keep the old
 * number. The given values rise strictly in the alphabetical order of the names, so no two
 * constants share an ID. The sequence has gaps, such as 2131104327 then 2131104330, and 2131104653
 * then 2131105920, so no ID may be reached from another by adding an offset. Most names have a
 * twin ending in _night. The twin is usually the day ID plus 1, but not always: shadow is
 * 2131104427 and shadow_night is 2131104429, and setting_add_tech_background is 2131104416 while
 * its night twin is 2131104419. Always look up a night ID by its name, never by arithmetic.
 */
public final class ColorResources4 {
    /* An ID of color for sales list hint text. */
    public static final int sales_list_seach_text_hint_night = 2131104308;
    /* An ID of color for sales list search text. */
    public static final int sales_list_seach_text_night = 2131104309;
    /* An ID of color for sales list text. */
    public static final int sales_list_text = 2131104310;
    /* An ID of color for sales list text. */
    public static final int sales_list_text_night = 2131104311;
    /* An ID of color for sales list VIP divider. */
    public static final int sales_list_vip_divider = 2131104312;
    /* An ID of color for sales list vip divider. */
    public static final int sales_list_vip_divider_night = 2131104313;
    /* An ID of color for sales TMK bottom tip. */
    public static final int sales_tmk_bottom_tip = 2131104314;
    /* An ID of color for sales TMK bottom tip. */
    public static final int sales_tmk_bottom_tip_night = 2131104315;
    /* An ID of sales TMK dialog content color. */
    public static final int sales_tmk_dialog_content = 2131104316;
    /* An ID of sales TMK dialog content color. */
    public static final int sales_tmk_dialog_content_night = 2131104317;
    /* An ID of sales TMK tab back color */
    public static final int sales_tmk_tab_back = 2131104318;
    /* An ID of sales TMK tab back color. */
    public static final int sales_tmk_tab_back_night = 2131104319;
    /* An ID of sales TMK tab line color. */
    public static final int sales_tmk_tab_line = 2131104320;
    /* An ID of sales TMK tab line color. */
    public static final int sales_tmk_tab_line_night = 2131104321;
    /* An ID of sales TMK tab text color. */
    public static final int sales_tmk_tab_text = 2131104322;
    /* An ID of sales TMK tab text color. */
    public static final int sales_tmk_tab_text_night = 2131104323;
    /* An ID of sales TMK top tip color. */
    public static final int sales_tmk_top_tip = 2131104324;
    /* An ID of sales TMK top tip color. */
    public static final int sales_tmk_top_tip_night = 2131104325;
    /* An ID of sales TMK view red color. */
    public static final int sales_tmk_view_red = 2131104326;
    /* An ID of sales TMK view red color. */
    public static final int sales_tmk_view_red_night = 2131104327;
    /**
     * An ID of color for the scrollbar. The value is 2131104330, three above
     * sales_tmk_view_red_night at 2131104327. The IDs 2131104328 and 2131104329 do not appear
     * here, so a loop stepping by one from the sales IDs would land on numbers this class does not
     * name.
     */
    public static final int scrollbar_color = 2131104330;
    /**
     * Night twin of scrollbar_color. Here the twin happens to be the day ID plus 1 (2131104330 and
     * 2131104331), but other pairs in this class break that step.
     */
    public static final int scrollbar_color_night = 2131104331;
    /* An ID of color for search area background. */
    public static final int search_area_bk = 2131104332;
    /* An ID of color for search background's highlight text. */
    public static final int search_bg_high_light_color = 2131104333;
    /* An ID of color for search background highlight night background. */
    public static final int search_bg_high_light_color_night = 2131104334;
    /* An ID of color for clean search history. */
    public static final int search_clean_history = 2131104335;
    /* An ID of color for search clean history night. */
    public static final int search_clean_history_night = 2131104336;
    /* An ID of color for search edittext background. */
    public static final int search_edittext_bg = 2131104337;
    /* An ID of color for search background night. */
    public static final int search_edittext_bg_night = 2131104338;
    /* An ID of color for search edittext text. */
    public static final int search_edittext_textcolor = 2131104339;
    /* An ID of color for search edittext night text. */
    public static final int search_edittext_textcolor_night = 2131104340;
    /* An ID of color for search global background. */
    public static final int search_global_bg = 2131104341;
    /* An ID of color for search global background night. */
    public static final int search_global_bg_night = 2131104342;
    /* An ID of color for search hint text. */
    public static final int search_hint_textcolor = 2131104343;
    /* An ID of color for search hint text night. */
    public static final int search_hint_textcolor_night = 2131104344;
    /* An ID of color for search item label */
    public static final int search_item_label_cdr = 2131104345;
    /* An ID of color for search item color default. */
    public static final int search_item_label_default = 2131104346;
    /* An ID of color for search item label fund. */
    public static final int search_item_label_fund = 2131104347;
    /* An ID of color for search item label gg. */
    public static final int search_item_label_gg = 2131104348;
    /* An ID of color for search item label gjs. */
    public static final int search_item_label_gjs = 2131104349;
    /* An ID of color for search item label hs. */
    public static final int search_item_label_hs = 2131104350;
    /* An ID of color for search item label mg. */
    public static final int search_item_label_mg = 2131104351;
    /* An ID of color for search item label uk. */
    public static final int search_item_label_uk = 2131104352;
    /* An ID of color for search item stock code. */
    public static final int search_item_stockcode_color = 2131104353;
    /* An ID of color for search item stock code night. */
    public static final int search_item_stockcode_color_night = 2131104354;
    /* An ID of color for search item stock name. */
    public static final int search_item_stockname_color = 2131104355;
    /* An ID of color for search item stock name night. */
    public static final int search_item_stockname_color_night = 2131104356;
    /* An ID of color for search stock associate. */
    public static final int search_stock_associate_color = 2131104357;
    /* An ID of color for search stock associate night. */
    public static final int search_stock_associate_color_night = 2131104358;
    /* An ID of color for search stock name text. */
    public static final int search_stockname_textcolor = 2131104359;
    /* An ID of color for search stock name night text. */
    public static final int search_stockname_textcolor_night = 2131104360;
    /* An ID of color for search text high light. */
    public static final int search_text_high_light_color = 2131104361;
    /* An ID of color for search text high light night. */
    public static final int search_text_high_light_color_night = 2131104362;
    /* An ID of color for search title background. */
    public static final int search_title_back_color = 2131104363;
    /* An ID of color for title background night. */
    public static final int search_title_back_color_night = 2131104364;
    /* An ID of color for search toast background. */
    public static final int search_toast_bg = 2131104365;
    /* An ID of color for toast night background. */
    public static final int search_toast_bg_night = 2131104366;
    /**
     * An ID of color for default secondary text, dark variant. This group of four pairs dark with
     * light instead of day with _night, so a lookup that appends _night to a name finds no twin
     * for these. 2131104367 is skipped just before this group.
     */
    public static final int secondary_text_default_material_dark = 2131104368;
    /**
     * Light counterpart of secondary_text_default_material_dark, one above it at 2131104369.
     */
    public static final int secondary_text_default_material_light = 2131104369;
    /**
     * An ID of color for disabled secondary text, dark variant. Like the default pair above, it
     * uses the dark/light suffix and has no _night twin.
     */
    public static final int secondary_text_disabled_material_dark = 2131104370;
    /**
     * Light counterpart of secondary_text_disabled_material_dark. At 2131104371 it closes the
     * group, and sector_bg follows directly at 2131104372.
     */
    public static final int secondary_text_disabled_material_light = 2131104371;
    /* An ID of color for sector background. */
    public static final int sector_bg = 2131104372;
    /* An ID of color for sector background night. */
    public static final int sector_bg_night = 2131104373;
    /* An ID of color for self stock tab selected background. */
    public static final int self_stock_tab_selected_bg_color = 2131104378;
    /* An ID of color for self stock tab selected background. */
    public static final int self_stock_tab_selected_bg_color_night = 2131104379;
    /* An ID of color for self stock tab unselected background color. */
    public static final int self_stock_tab_unselected_bg_color = 2131104380;
    /* An ID of color for self stock tab unselected background color. */
    public static final int self_stock_tab_unselected_bg_color_night = 2131104381;
    /* An ID of color for self title bar. */
    public static final int self_titlebar_title_color = 2131104382;
    /* An ID of color for self title bar. */
    public static final int self_titlebar_title_color_night = 2131104383;
    /* An ID of color for self code delete disable text. */
    public static final int selfcode_del_disable_textcolor = 2131104384;
    /* An ID of color for self code delete disable text. */
    public static final int selfcode_del_disable_textcolor_night = 2131104385;
    /* An ID of color for self code delete enable text. */
    public static final int selfcode_del_enable_textcolor = 2131104388;
    /* An ID of color for self code delete enable text. */
    public static final int selfcode_del_enable_textcolor_night = 2131104389;
    /* An ID of color for self code delete click background. */
    public static final int selfcode_delete_click_bg = 2131104390;
    /* An ID of color for self code delete click background. */
    public static final int selfcode_delete_click_bg_night = 2131104391;
    /* An ID of color for self code deleted disable background. */
    public static final int selfcode_delete_disable_bg = 2131104392;
    /* An ID of color for self code deleted disable background. */
    public static final int selfcode_delete_disable_bg_night = 2131104393;
    /* An ID of color for self code deleted enable background. */
    public static final int selfcode_delete_enable_bg = 2131104394;
    /* An ID of color for self code delete enable background. */
    public static final int selfcode_delete_enable_bg_night = 2131104395;
    /* An ID of color for self code login tip. */
    public static final int selfcode_login_tip_color = 2131104396;
    /* An ID of color for self code login tip night. */
    public static final int selfcode_login_tip_color_night = 2131104397;
    /* An ID of color for self code stock code text. */
    public static final int selfcode_stockcode_textcolor = 2131104398;
    /* An ID of color for self code stock code text night. */
    public static final int selfcode_stockcode_textcolor_night = 2131104399;
    /* An ID of color for self code stockname. */
    public static final int selfcode_stockname_textcolor = 2131104400;
    /* An ID of color for self code stockname night. */
    public static final int selfcode_stockname_textcolor_night = 2131104401;
    /* An ID of color for selfcode table title text. */
    public static final int selfcode_table_title_textcolor = 2131104402;
    /* An ID of color for selfcode table title night. */
    public static final int selfcode_table_title_textcolor_night = 2131104403;
    /* An ID of color for self stock date. */
    public static final int selfstock_date_color = 2131104404;
    /* An ID of color for self stock date night. */
    public static final int selfstock_date_color_night = 2131104405;
    /* An ID of color for self stock divide background. */
    public static final int selfstock_divide_bg = 2131104406;
    /* An ID of color for self stock divide background night. */
    public static final int selfstock_divide_bg_night = 2131104407;
    /* An ID of color for self stock gg listview background. */
    public static final int selfstock_gg_listview_bg = 2131104408;
    /* An ID of color for self stock gg list view night background. */
    public static final int selfstock_gg_listview_bg_night = 2131104409;
    /* An ID of color for self stock global background. */
    public static final int selfstock_global_bg = 2131104410;
    /* An ID of color for self stock global background night. */
    public static final int selfstock_global_bg_night = 2131104411;
    /* An ID of color for self stock news bar. */
    public static final int selfstock_news_bar_color = 2131104412;
    /* An ID of color for self stock news bar night. */
    public static final int selfstock_news_bar_color_night = 2131104413;
    /* An ID of color for self stock news stock name. */
    public static final int selfstock_news_stock_name_color = 2131104414;
    /* An ID of color for self stock news stock name night. */
    public static final int selfstock_news_stock_name_color_night = 2131104415;
    /* An ID of color for setting add tech background. */
    public static final int setting_add_tech_background = 2131104416;
    /* An ID of color for setting add tech background line. */
    public static final int setting_add_tech_background_line = 2131104417;
    /* An ID of color for setting add tech background line. */
    public static final int setting_add_tech_background_line_night = 2131104418;
    /* An ID of color for setting add tech background. */
    public static final int setting_add_tech_background_night = 2131104419;
    /* An ID of color for setting add tech press background. */
    public static final int setting_add_tech_press_background = 2131104420;
    /* An ID of color for setting add tech press background night. */
    public static final int setting_add_tech_press_background_night = 2131104421;
    /* An ID of color for setting line add. */
    public static final int setting_line_add = 2131104423;
    /* An ID of color for setting list view background. */
    public static final int setting_listview_backgroud = 2131104424;
    /* An ID of color for setting list view background night. */
    public static final int setting_listview_backgroud_night = 2131104425;
    /* An ID of color for shadow. */
    public static final int shadow = 2131104427;
    /**
     * An ID of color for shadowColor. Its camel-case name has no _night twin. Its value 2131104428
     * sits between shadow (2131104427) and shadow_night (2131104429), so the shadow pair differs
     * by 2 rather than 1.
     */
    public static final int shadowColor = 2131104428;
    /* An ID of color for shadow night. */
    public static final int shadow_night = 2131104429;
    /* An ID of color for shadow push. */
    public static final int shadow_push = 2131104430;
    /* An ID of color for shadow push night. */
    public static final int shadow_push_night = 2131104431;
    /* An ID of color for shai xuan divider. */
    public static final int shaixuan_divider_color = 2131104432;
    /* An ID of color for shai xuan divider night. */
    public static final int shaixuan_divider_color_night = 2131104433;
    /* An ID of color for shai xuan's outside background. */
    public static final int shaixuan_outside_bg = 2131104434;
    /* An ID of color for share input content background */
    public static final int share_input_content_bg = 2131104438;
    /* An ID of color for share input content background night. */
    public static final int share_input_content_bg_night = 2131104439;
    /* An ID of color for share input hint text. */
    public static final int share_input_hint_textcolor = 2131104440;
    /* An ID of color for share input text. */
    public static final int share_input_text_color = 2131104441;
    /* An ID of color for share input text night. */
    public static final int share_input_text_color_night = 2131104442;
    /* An ID of color for share Sina input background. */
    public static final int share_sina_input_bg = 2131104443;
    /* An ID of color for share Sina input background night. */
    public static final int share_sina_input_bg_night = 2131104444;
    /* An ID of color for shijia buy normal background. */
    public static final int shijia_buy_normal = 2131104449;
    /* An ID of color for shijia buy normal background night. */
    public static final int shijia_buy_normal_night = 2131104450;
    /* An ID of color for shijia buy pressed background. */
    public static final int shijia_buy_press = 2131104451;
    /* An ID of color for shijia sell normal background. */
    public static final int shijia_sell_normal = 2131104452;
    /* An ID of color for shijia sell normal background night. */
    public static final int shijia_sell_normal_night = 2131104453;
    /* An ID of color for shijia sell pressed background. */
    public static final int shijia_sell_press = 2131104454;
    /* An ID of color for shoupan price line. */
    public static final int shoupan_price_line = 2131104457;
    /* An ID of color for shoupan price line night. */
    public static final int shoupan_price_line_night = 2131104458;
    /* An ID of color for simple fenshi black end background. */
    public static final int simple_fenshi_black_end = 2131104459;
    /* An ID of color for simple fenshi black end background night. */
    public static final int simple_fenshi_black_end_night = 2131104460;
    /* An ID of color for simple fen shi black start background. */
    public static final int simple_fenshi_black_start = 2131104461;
    /* An ID of color for simple fenshi black start background night. */
    public static final int simple_fenshi_black_start_night = 2131104462;
    /* An ID of color for simple fen shi green end background. */
    public static final int simple_fenshi_green_end = 2131104463;
    /* An ID of color for simple fen shi green end background night. */
    public static final int simple_fenshi_green_end_night = 2131104464;
    /* An ID of color for simple fen shi green start background. */
    public static final int simple_fenshi_green_start = 2131104465;
    /* An ID of color for simple fen shi green start background night. */
    public static final int simple_fenshi_green_start_night = 2131104466;
    /* An ID of color for simple fen shi red end background. */
    public static final int simple_fenshi_red_end = 2131104467;
    /* An ID of color for simple fen shi red end background night. */
    public static final int simple_fenshi_red_end_night = 2131104468;
    /* An ID of color for simple fen shi red start background. */
    public static final int simple_fenshi_red_start = 2131104469;
    /* An ID of color for simple fen shi red start background night. */
    public static final int simple_fenshi_red_start_night = 2131104470;
    /* An ID of color for skip button background. */
    public static final int skip_button_bg = 2131104471;
    /* An ID of color for special topic image back color. */
    public static final int special_topic_image_back_color = 2131104472;
    /* An ID of color for special topic image back color night. */
    public static final int special_topic_image_back_color_night = 2131104473;
    /* An ID of color for sqjz yellow. */
    public static final int sqjz_yellow = 2131104480;
    /* An ID of color for sqjz yellow night. */
    public static final int sqjz_yellow_night = 2131104481;
    /**
     * An ID of color for ssjp normal. None of the four ssjp IDs has a _night twin, and the group
     * starts at 2131104483, one past the skipped 2131104482.
     */
    public static final int ssjp_normal = 2131104483;
    /**
     * An ID of color for ssjp press. It has no _night twin.
     */
    public static final int ssjp_press = 2131104484;
    /**
     * An ID of color for ssjp shuxian. It has no _night twin.
     */
    public static final int ssjp_shuxian = 2131104485;
    /**
     * An ID of color for ssjp world. It has no _night twin. The next ID,
     * state_selected_true_color, follows at 2131104487 with no gap.
     */
    public static final int ssjp_world = 2131104486;
    /* Selected text color. */
    public static final int state_selected_true_color = 2131104487;
    /* An ID of color for stock button text. */
    public static final int stock_button_text_color = 2131104488;
    /* An ID of color for stock headline. */
    public static final int stock_headline_color = 2131104489;
    /* An ID of color for stock headline night. */
    public static final int stock_headline_color_night = 2131104490;
    /* An ID of color for stock label background. */
    public static final int stock_label_bg_color = 2131104491;
    /* An ID of color for stock label background night. */
    public static final int stock_label_bg_color_night = 2131104492;
    /* An ID of color for stock price notification background. */
    public static final int stock_price_notification_bg_color = 2131104493;
    /* An ID of color for stock price notification background night. */
    public static final int stock_price_notification_bg_color_night = 2131104494;
    /* An ID of color for stock price notification go open. */
    public static final int stock_price_notification_go_open_color = 2131104495;
    /* An ID of color for stock price notification go open night. */
    public static final int stock_price_notification_go_open_color_night = 2131104496;
    /* An ID of color for stock price pre warning. */
    public static final int stock_price_prewarning_color = 2131104497;
    /* An ID of color for night price pre warning. */
    public static final int stock_price_prewarning_color_night = 2131104498;
    /* An ID of color for stock price pre warning hangqing bar. */
    public static final int stock_price_prewarning_hangqing_bar_color = 2131104499;
    /* An ID of color for stock price night pre warning hangqing bar. */
    public static final int stock_price_prewarning_hangqing_bar_color_night = 2131104500;
    /* An ID of color for stock price pre warning subtitle bar. */
    public static final int stock_price_prewarning_subtitle_bar_color = 2131104501;
    /* An ID of color for stock price night pre warning subtitle bar. */
    public static final int stock_price_prewarning_subtitle_bar_color_night = 2131104502;
    /* An ID of color for stock price pre warning unselected. */
    public static final int stock_price_prewarning_unselected_color = 2131104503;
    /* An ID of color for stock price night pre warning unselected. */
    public static final int stock_price_prewarning_unselected_color_night = 2131104504;
    /* An ID of color for stock warning del button text. */
    public static final int stock_warning_del_btn_textcolor = 2131104540;
    /* An ID of color for stock warning del button text night. */
    public static final int stock_warning_del_btn_textcolor_night = 2131104541;
    /* An ID of color for stock warning green. */
    public static final int stock_warning_green = 2131104542;
    /* An ID of color for stock warning green night. */
    public static final int stock_warning_green_night = 2131104543;
    /* An ID of color for stock wd button background. */
    public static final int stock_wd_button_color = 2131104544;
    /* An ID of color for stock wd button background night. */
    public static final int stock_wd_button_color_night = 2131104545;
    /* An ID of color for stock wd text. */
    public static final int stock_wd_text_color = 2131104546;
    /* An ID of color for stock wd text night. */
    public static final int stock_wd_text_color_night = 2131104547;
    /**
     * An ID of color for stock group bankuai press. It has no _night twin, unlike most
     * stockgroup_edit_its_group names below it.
     */
    public static final int stockgroup_bankuai_press_color = 2131104548;
    /* An ID of color for stock group bottom view bottom. */
    public static final int stockgroup_bottom_view_bottom_color = 2131104549;
    /* An ID of color for stock group cicle stroke. */
    public static final int stockgroup_cicle_stroke_color = 2131104550;
    /* An ID of color for stock group cicle text. */
    public static final int stockgroup_cicletextview_textcolor = 2131104551;
    /* An ID of color for stock group edit its group background. */
    public static final int stockgroup_edit_its_group_bg_color = 2131104552;
    /* An ID of color for stock group edit night its group background. */
    public static final int stockgroup_edit_its_group_bg_color_night = 2131104553;
    /* An ID of color for stock group edit its group's complete button normal color. */
    public static final int stockgroup_edit_its_group_btn_complete_bg_normal_color = 2131104554;
    /* An ID of color for stock group edit night its group's complete button normal color. */
    public static final int stockgroup_edit_its_group_btn_complete_bg_normal_color_night = 2131104555;
    /* An ID of color for stock group edit its group's complete button pressed color. */
    public static final int stockgroup_edit_its_group_btn_complete_bg_pressed_color = 2131104556;
    /* An ID of color for stock group edit night its group's complete button pressed color. */
    public static final int stockgroup_edit_its_group_btn_complete_bg_pressed_color_night = 2131104557;
    /* An ID of color for stock group edit its group's complete text normal. */
    public static final int stockgroup_edit_its_group_btn_complete_text_normal_color = 2131104558;
    /* An ID of color for stock group edit night its group's complete text night. */
    public static final int stockgroup_edit_its_group_btn_complete_text_normal_color_night = 2131104559;
    /* An ID of color for stock group edit its group's circle checked. */
    public static final int stockgroup_edit_its_group_circle_checked_color = 2131104560;
    /* An ID of color for stock group edit night its group's circle checked. */
    public static final int stockgroup_edit_its_group_circle_checked_color_night = 2131104561;
    /**
     * An ID of color for stock group edit its group's circle normal. Its night twin follows at
     * 2131104563.
     */
    public static final int stockgroup_edit_its_group_circle_normal_color = 2131104562;
    /* An ID of color for stock group edit night its group's circle normal. */
    public static final int stockgroup_edit_its_group_circle_normal_color_night = 2131104563;
    /* An ID of color for stock group edit its group's divide line. */
    public static final int stockgroup_edit_its_group_divide_line_color = 2131104564;
    /* An ID of color for stock group edit night its group's divide line. */
    public static final int stockgroup_edit_its_group_divide_line_color_night = 2131104565;
    /**
     * An ID of color for stock group edit its group tv bk name text checked. Its night twin
     * follows at 2131104567.
     */
    public static final int stockgroup_edit_its_group_tv_bk_name_text_checked_color = 2131104566;
    /* An ID of color for stock group edit its group's tv checked night. */
    public static final int stockgroup_edit_its_group_tv_bk_name_text_checked_color_night = 2131104567;
    /* An ID of color for stock group edit its group tv bk name text normal color. */
    public static final int stockgroup_edit_its_group_tv_bk_name_text_normal_color = 2131104568;
    /* An ID of color for stock group edit its group's tv bk night normal. */
    public static final int stockgroup_edit_its_group_tv_bk_name_text_normal_color_night = 2131104569;
    /* An ID of color for stock group slidingmenu background. */
    public static final int stockgroup_slidingmenu_bg = 2131104570;
    /* An ID of color for stock group slidingmenu's complete button normal. */
    public static final int stockgroup_slidingmenu_btn_complete_bg_normal_color = 2131104572;
    /* An ID of color for stock group sliding menu's complete button pressed color. */
    public static final int stockgroup_slidingmenu_btn_complete_bg_pressed_color = 2131104573;
    /* An ID of color for stock group slidingmenu textview pressed. */
    public static final int stockgroup_slidingmenu_textview_press_color = 2131104574;
    /* An ID of color for stock group slidingmenu title. */
    public static final int stockgroup_slidingmenu_title_color = 2131104575;
    /* An ID of color for stock group slidingmenu title night. */
    public static final int stockgroup_slidingmenu_title_color_night = 2131104576;
    /* An ID of color for stock group slidingmenu create group text. */
    public static final int stockgroup_slidingmenu_tv_create_group_text_color = 2131104577;
    /* An ID of color for stock group slidingmenu rename group. */
    public static final int stockgroup_slidingmenu_tv_rename_group_text_color = 2131104578;
    /* An ID of color for stock group slidingmenu rename group text pressed color. */
    public static final int stockgroup_slidingmenu_tv_rename_group_text_color_pressed = 2131104579;
    /* An ID of color for stock group slidingmenu sort group text normal color. */
    public static final int stockgroup_slidingmenu_tv_sort_group_text_color = 2131104580;
    /* An ID of color for stock group slidingmenu sort group text pressed color. */
    public static final int stockgroup_slidingmenu_tv_sort_group_text_color_pressed = 2131104581;
    /* An ID of color for switch circle background. */
    public static final int switch_circle = 2131104582;
    /* An ID of color for switch circle night. */
    public static final int switch_circle_night = 2131104583;
    /* An ID of color for switch off background. */
    public static final int switch_off_bg = 2131104584;
    /* An ID of color for switch off night background. */
    public static final int switch_off_bg_night = 2131104585;
    /* An ID of color for switch on background. */
    public static final int switch_on_bg = 2131104586;
    /* An ID of color for switch on night background. */
    public static final int switch_on_bg_night = 2131104587;
    /* Material design color theme for switches. */
    public static final int switch_thumb_disabled_material_dark = 2131104588;
    /* Material design color theme for switches. */
    public static final int switch_thumb_disabled_material_light = 2131104589;
    /* Material design color theme for switches. */
    public static final int switch_thumb_material_dark = 2131104590;
    /* Material design color theme for switches. */
    public static final int switch_thumb_material_light = 2131104591;
    /* Material design color theme for switches. */
    public static final int switch_thumb_normal_material_dark = 2131104592;
    /* Material design color theme for switches. */
    public static final int switch_thumb_normal_material_light = 2131104593;
    /* An ID of color for switch chus account color. */
    public static final int switchchusaccountcolor = 2131104594;
    /* An ID of color for switch chus account color night. */
    public static final int switchchusaccountcolor_night = 2131104595;
    /**
     * An ID of color for sysconf title. It has no _night twin. The next ID is 2131104599, so
     * 2131104597 and 2131104598 are not named here.
     */
    public static final int sysconf_title_color = 2131104596;
    /**
     * An ID of color for system setting background. The systemsetting constants from here to
     * systemsetting_text_night form five day/night pairs with each night ID one above its day ID,
     * from 2131104599 to 2131104608.
     */
    public static final int systemsetting_background = 2131104599;
    /**
     * Night twin of systemsetting_background.
     */
    public static final int systemsetting_background_night = 2131104600;
    /**
     * An ID of color for system setting divider.
     */
    public static final int systemsetting_divider = 2131104601;
    /**
     * Night twin of systemsetting_divider.
     */
    public static final int systemsetting_divider_night = 2131104602;
    /**
     * An ID of color for the red system setting divider. It is a separate constant from
     * systemsetting_divider and has its own night twin.
     */
    public static final int systemsetting_dividercolor_red = 2131104603;
    /**
     * Night twin of systemsetting_dividercolor_red.
     */
    public static final int systemsetting_dividercolor_red_night = 2131104604;
    /**
     * An ID of color for system setting status text.
     */
    public static final int systemsetting_status_text = 2131104605;
    /**
     * Night twin of systemsetting_status_text.
     */
    public static final int systemsetting_status_text_night = 2131104606;
    /**
     * An ID of color for system setting text.
     */
    public static final int systemsetting_text = 2131104607;
    /**
     * Night twin of systemsetting_text. At 2131104608, it closes the systemsetting run.
     */
    public static final int systemsetting_text_night = 2131104608;
    /**
     * An ID of color for the tab bar divider. It has no _night twin. The next ID,
     * takephoto_bottom_color, is 2131104618, nine numbers further on.
     */
    public static final int tab_bar_divider_color = 2131104609;
    /* An ID color bottom of take photo. */
    public static final int takephoto_bottom_color = 2131104618;
    /* An ID color bottom of take photo night. */
    public static final int takephoto_bottom_color_night = 2131104619;
    /* An ID of color for take photo confirm tip. */
    public static final int takephoto_confirm_tip = 2131104620;
    /* An ID of color for template ho stock scope zero. */
    public static final int template_ho_stock_scope_zero = 2131104623;
    /* An ID of color for template ho stock scope zero night. */
    public static final int template_ho_stock_scope_zero_night = 2131104624;
    /* An ID of color for text addqs text. */
    public static final int text_addqs_color = 2131104628;
    /* An ID of color for text addqs text night. */
    public static final int text_addqs_color_night = 2131104629;
    /**
     * An ID of color for gray text background. Its night twin is one above it, at 2131104631.
     */
    public static final int text_background_gray = 2131104630;
    /**
     * Night twin of text_background_gray.
     */
    public static final int text_background_gray_night = 2131104631;
    /* An ID of color for dark text. */
    public static final int text_dark_color = 2131104638;
    /* An ID of color for dark text night. */
    public static final int text_dark_color_night = 2131104639;
    /* pressed color of dark text. */
    public static final int text_dark_color_pressed = 2131104640;
    /* pressed color of dark text night. */
    public static final int text_dark_color_pressed_night = 2131104641;
    /* New font color for dark text. */
    public static final int text_dark_new_fontcolor = 2131104642;
    /* Night font color for dark text. */
    public static final int text_dark_new_fontcolor_night = 2131104643;
    /* Default text color . */
    public static final int text_default_color = 2131104644;
    /* gray text color. */
    public static final int text_gray_color = 2131104645;
    /* Gray text color night. */
    public static final int text_gray_color_night = 2131104646;
    /* Input light color. */
    public static final int text_input_light_color = 2131104647;
    /* Input light color night. */
    public static final int text_input_light_color_night = 2131104648;
    /* Day text light text color. */
    public static final int text_light_color = 2131104649;
    /* Night text light text color. */
    public static final int text_light_color_night = 2131104650;
    /**
     * An ID of color for textblack. This is the last ID before a jump of 1267: textblack_night is
     * 2131104653 and title_content_gray_color is 2131105920. Any code that assumes the IDs in this
     * class form one dense run breaks at this point.
     */
    public static final int textblack = 2131104652;
    /**
     * Night twin of textblack, at 2131104653.
     */
    public static final int textblack_night = 2131104653;
    /* An ID of color for title content gray color. */
    public static final int title_content_gray_color = 2131105920;
    /* An ID of color for title content gray color night. */
    public static final int title_content_gray_color_night = 2131105921;
    /* An ID of color for title normal text. */
    public static final int title_normal = 2131105922;
    /* An ID of color for title normal background. */
    public static final int titlebar_normal_bg = 2131105925;
    /* An ID of color for title normal background. */
    public static final int titlebar_normal_bg_night = 2131105926;
    /* An ID of color for title bar title. */
    public static final int titlebar_title_color = 2131105927;
    /* An ID of color for title bar night title. */
    public static final int titlebar_title_color_night = 2131105928;
    /* An ID of color for title vip background. */
    public static final int titlebar_vip_bg = 2131105929;
    /* An ID of color for title vip background. */
    public static final int titlebar_vip_bg_night = 2131105930;
    /* An ID of color for new toast background. */
    public static final int toast_new_bg = 2131105931;
    /* An ID of color for new toast text. */
    public static final int toast_new_text_color;
    /* An ID of color for new toast text night. */
    public static final int toast_new_text_color_night = 2131105933;
    /* An ID of color for screen shot toast background. */
    public static final int toast_screen_shot_bg = 2131105934;
    /* An ID of color for screen shot toast night background. */
    public static final int toast_screen_shot_bg_night = 2131105935;
    /* An ID of color for screen shot toast bottom background. */
    public static final int toast_screen_shot_bottom_backgroud = 2131105936;
    /* An ID of color for screen shot bottom split. */
    public static final int toast_screen_shot_bottom_split_color = 2131105937;
    /* An ID of color for screen shot toast circle. */
    public static final int toast_screen_shot_circle = 2131105938;
    /* An ID of color for screen shot toast circle. */
    public static final int toast_screen_shot_circle_night = 2131105939;
    /* An ID of color for screen shot toast loading. */
    public static final int toast_screen_shot_loading = 2131105940;
    /* An ID of color for screen shot black background. */
    public static final int toast_screen_shot_palette_black = 2131105941;
    /* An ID of color for screen shot green background. */
    public static final int toast_screen_shot_palette_green = 2131105942;
    /* An ID of color for screen shot red background. */
    public static final int toast_screen_shot_palette_red = 2131105943;
    /* An ID of color for screen shot selected. */
    public static final int toast_screen_shot_palette_selected = 2131105944;
    /* An ID of color for screen shot white background. */
    public static final int toast_screen_shot_palette_white = 2131105945;
    /* An ID of color for today profit and loss. */
    public static final int today_profitandloss = 2131105946;
    /* An ID of color for today profit and loss night. */
    public static final int today_profitandloss_night = 2131105947;
    /* Tooltip background (dark). */
    public static final int tooltip_background_dark = 2131105949;
    /* Tooltip background (light). */
    public static final int tooltip_background_light = 2131105950;
    /* An ID of color for top ads background. */
    public static final int topads_bg = 2131105955;
    /* An ID of color for topads background night. */
    public static final int topads_bg_night = 2131105956;
    /* An ID of color for top ads content. */
    public static final int topads_content = 2131105957;
    /* An ID of color for topads content night. */
    public static final int topads_content_night = 2131105958;
    /* An ID of color for total profit and loss. */
    public static final int total_profitandloss = 2131105959;
    /* An ID of color for total profit and loss night. */
    public static final int total_profitandloss_night = 2131105960;
    /* An ID of color for trade retain button text. */
    public static final int trade_retain_button_text = 2131106020;
    /* An ID of color for trade retain button text style night. */
    public static final int trade_retain_button_text_night = 2131106021;
    /* An ID of color for trade retain open account 1 background. */
    public static final int trade_retain_open_account_1_bg = 2131106022;
    /* An ID of color for trade retain open account 1 background night. */
    public static final int trade_retain_open_account_1_bg_night = 2131106023;
    /* An ID of color for trade retain open account background. */
    public static final int trade_retain_open_account_bg = 2131106024;
    /* An ID of color for trade retain open account background night. */
    public static final int trade_retain_open_account_bg_night = 2131106025;
    /* An ID of color for trade retain open account step background. */
    public static final int trade_retain_open_account_step_bg = 2131106026;
    /* An ID of color for trade retain open account step background night. */
    public static final int trade_retain_open_account_step_bg_night = 2131106027;
    /* An ID of color for translucent white. */
    public static final int translucent_white_b2ffffff = 2131106038;
    /* An ID of color for translucent white night. */
    public static final int translucent_white_b2ffffff_night = 2131106039;
    /* An ID of color for transparent. */
    public static final int transparent;
    /* 40 percent transparent color. */
    public static final int transparent_40percent = 2131106041;
    /**
     * An ID of color for transparent gray. It has no _night twin. transparent_night at 2131106043
     * follows it, but that constant belongs to transparent, not to this one.
     */
    public static final int transparent_gray = 2131106042;
    /* Night transparent background. */
    public static final int transparent_night = 2131106043;
    /* An ID of color for transparent r. */
    public static final int transparent_r = 2131106044;
    /* An ID of color for 60 transparent background. */
    public static final int transtant_60_background = 2131106045;
    /* An ID of color for tts lock screen foreground. */
    public static final int tts_lock_screen_fore = 2131106047;
    /* An ID of color for tzzb list divider. */
    public static final int tzzb_list_divider = 2131106059;
    /* An ID of color for tzzb list divider night. */
    public static final int tzzb_list_divider_night = 2131106060;
    /* An ID of color for tzzb list text. */
    public static final int tzzb_list_text = 2131106061;
    /* An ID of color for tzzb list text. */
    public static final int tzzb_list_text_night = 2131106062;
    /* An ID of color for tzzb new add. */
    public static final int tzzb_new_add = 2131106063;
    /* An ID of color for tzzb new add night. */
    public static final int tzzb_new_add_night = 2131106064;
    /* An ID of color for tzzb text. */
    public static final int tzzb_text = 2131106065;
    /* An ID of color for tzzb text night. */
    public static final int tzzb_text_night = 2131106066;
    /* An ID of color for updated list name. */
    public static final int update_list_name = 2131106092;
    /* An ID of color for updated price value night. */
    public static final int update_list_price_value_night = 2131106093;
    /* An ID of color for updated list tip. */
    public static final int update_list_tip = 2131106094;
    /* An ID of color for updated value night. */
    public static final int update_list_value_night = 2131106095;
    /* An ID of color for US mmyd background. */
    public static final int us_mmyd_bg = 2131106096;
    /* An ID of color for US mmyd background night. */
    public static final int us_mmyd_bg_night = 2131106097;
    /* An ID of color for user information avatar border. */
    public static final int userinfo_avatar_border_color = 2131106108;
    /* An ID of color for user information night avatar border. */
    public static final int userinfo_avatar_border_color_night = 2131106109;
    /* An ID of color for user information item background. */
    public static final int userinfo_item_bg_color = 2131106110;
    /* An ID of color for user information item background night. */
    public static final int userinfo_item_bg_color_night = 2131106111;
    /* An ID of color for user information clicked background. */
    public static final int userinfo_item_clicked_bg = 2131106112;
    /* An ID of color for user information item font key. */
    public static final int userinfo_item_font_color_key = 2131106113;
    /* An ID of color for user information night font key. */
    public static final int userinfo_item_font_color_key_night = 2131106114;
    /* An ID of color for user information item font value. */
    public static final int userinfo_item_font_color_value = 2131106115;
    /* An ID of color for user information night font value. */
    public static final int userinfo_item_font_color_value_night = 2131106116;
    /* An ID of color for user information page. */
    public static final int userinfo_page_color = 2131106117;
    /* An ID of color for user information night page. */
    public static final int userinfo_page_color_night = 2131106118;
    /**
     * An ID of color for username. Its night twin is one above it, at 2131106120.
     */
    public static final int username = 2131106119;
    /**
     * Night twin of username.
     */
    public static final int username_night = 2131106120;
    /**
     * An ID of color for view block title. It has no _night twin. It sits at 2131106132, twelve
     * above username_night.
     */
    public static final int view_block_title = 2131106132;
    /* An ID of color for view group background normal. */
    public static final int view_group_bg_normal = 2131106133;
    /* An ID of color for view group background pressed. */
    public static final int view_group_bg_pressed = 2131106134;
    /* An ID of color for view half transparent. */
    public static final int view_half_transparent = 2131106135;
    /* An ID of color for view more background. */
    public static final int view_more_backgroud = 2131106136;
    /* An ID of color for view night more background. */
    public static final int view_more_backgroud_night = 2131106137;
    /* An ID of color for voice assistant divider. */
    public static final int voice_assistant_divider = 2131106138;
    /**
     * An ID of color for voice clone button end. It has no _night twin, while
     * voice_clone_btn_start_color does have one. Code that swaps both gradient ends for night mode
     * has no night ID for this end.
     */
    public static final int voice_clone_btn_end_color = 2131106139;
    /* An ID of color for voice clone button start color. */
    public static final int voice_clone_btn_start_color = 2131106140;
    /* An ID of color for voice clone button start color night. */
    public static final int voice_clone_btn_start_color_night = 2131106141;
    /* An ID of color for voice clone progress bar background. */
    public static final int voice_clone_progress_bar_bg = 2131106142;
    /* An ID of color for voice clone progress bar background. */
    public static final int voice_clone_progress_bar_bg_night = 2131106143;
    /* An ID of color for watch backgroud. */
    public static final int watch_backgroud = 2131106144;
    /**
     * An ID of color for the watch curve grid. It has no _night twin, and neither do the other
     * watch constants around it.
     */
    public static final int watch_curvegrid_color = 2131106145;
    /* An ID of color for watch curve line color. */
    public static final int watch_curveline_color = 2131106146;
    /* An ID of color for watch paint. */
    public static final int watch_paint = 2131106147;
    /* An ID of color for wd divider. */
    public static final int wd_divider = 2131106165;
    /* An ID of color for wd divider night. */
    public static final int wd_divider_night = 2131106166;
    /* An ID of color for wd red. */
    public static final int wd_red = 2131106167;
    /* An ID of color for wd red night. */
    public static final int wd_red_night = 2131106168;
    /* An ID of color for the account font. */
    public static final int weituo_account_fontcolor = 2131106171;
    /* An ID of color for the account font night color. */
    public static final int weituo_account_fontcolor_night = 2131106172;
    /* An ID of color for the add tip background. */
    public static final int weituo_add_tip_bg = 2131106173;
    /* An ID of color for the bind background when pressed. */
    public static final int weituo_bind_bg_color_press = 2131106174;
    /* An ID of color for the bind background when pressed, night. */
    public static final int weituo_bind_bg_color_press_night = 2131106175;
    /* An ID of color for when a button is not clickable. */
    public static final int weituo_button_unclickable = 2131106176;
    /* An ID of color for when a button is not clickable, night. */
    public static final int weituo_button_unclickable_night = 2131106177;
    /* An ID of color for buy button backgrounds. */
    public static final int weituo_buy_button_bg_color = 2131106178;
    /* An ID of color for buy button backgrounds night. */
    public static final int weituo_buy_button_bg_color_night = 2131106179;
    /* An ID of color for the change account add background. */
    public static final int weituo_change_account_add_bg = 2131106180;
    /* An ID of color for the change account add background night. */
    public static final int weituo_change_account_add_bg_night = 2131106181;
    /* An ID of color for the title when changing accounts. */
    public static final int weituo_change_account_title = 2131106182;
    /* An ID of color for the title when changing accounts, night. */
    public static final int weituo_change_account_title_night = 2131106183;
    /* An ID of color for chaxun shuru's content background night. */
    public static final int weituo_chaxun_shuru_content_bg_night = 2131106184;
    /* An ID of color for chaxun shuru's outside background. */
    public static final int weituo_chaxun_shuru_outside_bg = 2131106185;
    /* An ID of color for chaxun shuru's outside background night. */
    public static final int weituo_chaxun_shuru_outside_bg_night = 2131106186;
    /* An ID of color for the dark text of a cancellation dialog. */
    public static final int weituo_chedan_dialog_dark_color = 2131106187;
    /**
     * Night twin of weituo_chedan_dialog_dark_color, one above it at 2131106188.
     */
    public static final int weituo_chedan_dialog_dark_color_night = 2131106188;
    /* An ID of color for the default text of a cancellation dialog. */
    public static final int weituo_chedan_dialog_default_color = 2131106189;
    /* An ID of color for the night default text of a cancellation dialog. */
    public static final int weituo_chedan_dialog_default_color_night = 2131106190;
    /* An ID of color for the yellow text of a cancellation dialog. */
    public static final int weituo_chedan_dialog_yellow_color = 2131106191;
    /* An ID of color for the night yellow text of a cancellation dialog. */
    public static final int weituo_chedan_dialog_yellow_color_night = 2131106192;
    /* An ID of color for the chicang line. */
    public static final int weituo_chicang_line_color = 2131106193;
}
