package unnamed;

/**
 * Holds only int constants and no methods. Because every field is public static final with a
 * literal value, each is a compile-time constant that Java copies into any class that reads it, so
 * a changed value reaches callers only after they are recompiled. Being constants, the fields can
 * also serve as switch case labels. Values rise strictly from top to bottom, so no two fields
 * share a value.
 */
public final class ColorResources {
    /**
     * Most entries come in a pair, a name and the same name with _night, and here the _night value
     * follows the base by one (2131104301, 2131104302). The next field ends in _night, but this
     * class has no sales_list_marquee field for it to pair with.
     */
    public static final int sales_list_marquee_back = 2131104301;
    public static final int sales_list_marquee_back_night = 2131104302;
    public static final int sales_list_marquee_night = 2131104303;
    public static final int sales_list_seach_text = 2131104304;
    public static final int sales_list_seach_text_banner_hint = 2131104305;
    public static final int sales_list_seach_text_banner_hint_night = 2131104306;
    public static final int sales_list_seach_text_hint = 2131104307;
    public static final int sales_list_seach_text_hint_night = 2131104308;
    public static final int sales_list_seach_text_night = 2131104309;
    public static final int sales_list_text = 2131104310;
    public static final int sales_list_text_night = 2131104311;
    public static final int sales_list_vip_divider = 2131104312;
    public static final int sales_list_vip_divider_night = 2131104313;
    public static final int sales_tmk_bottom_tip = 2131104314;
    public static final int sales_tmk_bottom_tip_night = 2131104315;
    public static final int sales_tmk_dialog_content = 2131104316;
    public static final int sales_tmk_dialog_content_night = 2131104317;
    public static final int sales_tmk_tab_back = 2131104318;
    public static final int sales_tmk_tab_back_night = 2131104319;
    public static final int sales_tmk_tab_line = 2131104320;
    public static final int sales_tmk_tab_line_night = 2131104321;
    public static final int sales_tmk_tab_text = 2131104322;
    public static final int sales_tmk_tab_text_night = 2131104323;
    public static final int sales_tmk_top_tip = 2131104324;
    public static final int sales_tmk_top_tip_night = 2131104325;
    public static final int sales_tmk_view_red = 2131104326;
    public static final int sales_tmk_view_red_night = 2131104327;
    /**
     * Values are not contiguous. sales_tmk_view_red_night is 2131104327 and this is 2131104330, so
     * no field holds 2131104328 or 2131104329. No value should be worked out by adding an offset
     * to another one.
     */
    public static final int scrollbar_color = 2131104330;
    public static final int scrollbar_color_night = 2131104331;
    public static final int search_area_bk = 2131104332;
    public static final int search_bg_high_light_color = 2131104333;
    public static final int search_bg_high_light_color_night = 2131104334;
    public static final int search_clean_history = 2131104335;
    public static final int search_clean_history_night = 2131104336;
    public static final int search_edittext_bg = 2131104337;
    public static final int search_edittext_bg_night = 2131104338;
    public static final int search_edittext_textcolor = 2131104339;
    public static final int search_edittext_textcolor_night = 2131104340;
    public static final int search_global_bg = 2131104341;
    public static final int search_global_bg_night = 2131104342;
    public static final int search_hint_textcolor = 2131104343;
    public static final int search_hint_textcolor_night = 2131104344;
    public static final int search_item_label_cdr = 2131104345;
    public static final int search_item_label_default = 2131104346;
    public static final int search_item_label_fund = 2131104347;
    public static final int search_item_label_gg = 2131104348;
    public static final int search_item_label_gjs = 2131104349;
    public static final int search_item_label_hs = 2131104350;
    public static final int search_item_label_mg = 2131104351;
    public static final int search_item_label_uk = 2131104352;
    public static final int search_item_stockcode_color = 2131104353;
    public static final int search_item_stockcode_color_night = 2131104354;
    public static final int search_item_stockname_color = 2131104355;
    public static final int search_item_stockname_color_night = 2131104356;
    public static final int search_stock_associate_color = 2131104357;
    public static final int search_stock_associate_color_night = 2131104358;
    public static final int search_stockname_textcolor = 2131104359;
    public static final int search_stockname_textcolor_night = 2131104360;
    public static final int search_text_high_light_color = 2131104361;
    public static final int search_text_high_light_color_night = 2131104362;
    public static final int search_title_back_color = 2131104363;
    public static final int search_title_back_color_night = 2131104364;
    public static final int search_toast_bg = 2131104365;
    public static final int search_toast_bg_night = 2131104366;
    public static final int secondary_text_color = 2131104367;
    public static final int secondary_text_default_material_dark = 2131104368;
    public static final int secondary_text_default_material_light = 2131104369;
    public static final int secondary_text_disabled_material_dark = 2131104370;
    public static final int secondary_text_disabled_material_light = 2131104371;
    public static final int sector_bg = 2131104372;
    public static final int sector_bg_night = 2131104373;
    /**
     * Another gap: sector_bg_night is 2131104373 and this is 2131104378, a jump of five.
     */
    public static final int self_stock_tab_selected_bg_color = 2131104378;
    public static final int self_stock_tab_selected_bg_color_night = 2131104379;
    public static final int self_stock_tab_unselected_bg_color = 2131104380;
    public static final int self_stock_tab_unselected_bg_color_night = 2131104381;
    public static final int self_titlebar_title_color = 2131104382;
    public static final int self_titlebar_title_color_night = 2131104383;
    public static final int selfcode_del_disable_textcolor = 2131104384;
    public static final int selfcode_del_disable_textcolor_night = 2131104385;
    /**
     * The del_disable pair ends at 2131104385 and del_enable starts at 2131104388, so the pairs
     * are not evenly spaced either.
     */
    public static final int selfcode_del_enable_textcolor = 2131104388;
    public static final int selfcode_del_enable_textcolor_night = 2131104389;
    public static final int selfcode_delete_click_bg = 2131104390;
    public static final int selfcode_delete_click_bg_night = 2131104391;
    public static final int selfcode_delete_disable_bg = 2131104392;
    public static final int selfcode_delete_disable_bg_night = 2131104393;
    public static final int selfcode_delete_enable_bg = 2131104394;
    public static final int selfcode_delete_enable_bg_night = 2131104395;
    public static final int selfcode_login_tip_color = 2131104396;
    public static final int selfcode_login_tip_color_night = 2131104397;
    public static final int selfcode_stockcode_textcolor = 2131104398;
    public static final int selfcode_stockcode_textcolor_night = 2131104399;
    public static final int selfcode_stockname_textcolor = 2131104400;
    public static final int selfcode_stockname_textcolor_night = 2131104401;
    public static final int selfcode_table_title_textcolor = 2131104402;
    public static final int selfcode_table_title_textcolor_night = 2131104403;
    public static final int selfstock_date_color = 2131104404;
    public static final int selfstock_date_color_night = 2131104405;
    public static final int selfstock_divide_bg = 2131104406;
    public static final int selfstock_divide_bg_night = 2131104407;
    public static final int selfstock_gg_listview_bg = 2131104408;
    public static final int selfstock_gg_listview_bg_night = 2131104409;
    public static final int selfstock_global_bg = 2131104410;
    public static final int selfstock_global_bg_night = 2131104411;
    public static final int selfstock_news_bar_color = 2131104412;
    public static final int selfstock_news_bar_color_night = 2131104413;
    public static final int selfstock_news_stock_name_color = 2131104414;
    public static final int selfstock_news_stock_name_color_night = 2131104415;
    /**
     * Fields are ordered by name, not grouped by pair, so a _night value is not always base plus
     * one. Here setting_add_tech_background is 2131104416, but its _night partner is 2131104419,
     * because both _line fields (417, 418) sort between them.
     */
    public static final int setting_add_tech_background = 2131104416;
    public static final int setting_add_tech_background_line = 2131104417;
    public static final int setting_add_tech_background_line_night = 2131104418;
    public static final int setting_add_tech_background_night = 2131104419;
    public static final int setting_add_tech_press_background = 2131104420;
    public static final int setting_add_tech_press_background_night = 2131104421;
    public static final int setting_line_add = 2131104423;
    public static final int setting_listview_backgroud = 2131104424;
    public static final int setting_listview_backgroud_night = 2131104425;
    /**
     * The order follows character codes. Upper-case 'C' sorts before '_', so shadowColor
     * (2131104428) sits between shadow (2131104427) and shadow_night (2131104429), which puts that
     * pair two apart.
     */
    public static final int shadow = 2131104427;
    public static final int shadowColor = 2131104428;
    public static final int shadow_night = 2131104429;
    public static final int shadow_push = 2131104430;
    public static final int shadow_push_night = 2131104431;
    public static final int shaixuan_divider_color = 2131104432;
    public static final int shaixuan_divider_color_night = 2131104433;
    /**
     * Several fields have no _night partner in this class, this one included. Code that builds a
     * night name from a day name cannot count on finding a matching field.
     */
    public static final int shaixuan_outside_bg = 2131104434;
    public static final int share_input_content_bg = 2131104438;
    public static final int share_input_content_bg_night = 2131104439;
    public static final int share_input_hint_textcolor = 2131104440;
    public static final int share_input_text_color = 2131104441;
    public static final int share_input_text_color_night = 2131104442;
    public static final int share_sina_input_bg = 2131104443;
    public static final int share_sina_input_bg_night = 2131104444;
    /**
     * The normal entries here have _night partners, but the press entries (2131104451 and
     * 2131104454) do not, so pairs within one group can be incomplete.
     */
    public static final int shijia_buy_normal = 2131104449;
    public static final int shijia_buy_normal_night = 2131104450;
    public static final int shijia_buy_press = 2131104451;
    public static final int shijia_sell_normal = 2131104452;
    public static final int shijia_sell_normal_night = 2131104453;
    public static final int shijia_sell_press = 2131104454;
    public static final int shortcuts_name = 2131104456;
    /**
     * shortcuts_name is 2131104456 and this is 2131104457, while shijia_sell_press is 2131104454.
     * The value 2131104455 is skipped even though the names on either side have no gap in meaning.
     */
    public static final int shoupan_price_line = 2131104457;
    public static final int shoupan_price_line_night = 2131104458;
    public static final int simple_fenshi_black_end = 2131104459;
    public static final int simple_fenshi_black_end_night = 2131104460;
    public static final int simple_fenshi_black_start = 2131104461;
    public static final int simple_fenshi_black_start_night = 2131104462;
    public static final int simple_fenshi_green_end = 2131104463;
    public static final int simple_fenshi_green_end_night = 2131104464;
    public static final int simple_fenshi_green_start = 2131104465;
    public static final int simple_fenshi_green_start_night = 2131104466;
    public static final int simple_fenshi_red_end = 2131104467;
    public static final int simple_fenshi_red_end_night = 2131104468;
    public static final int simple_fenshi_red_start = 2131104469;
    public static final int simple_fenshi_red_start_night = 2131104470;
    public static final int skip_button_bg = 2131104471;
    public static final int special_topic_image_back_color = 2131104472;
    public static final int special_topic_image_back_color_night = 2131104473;
    public static final int sqjz_yellow = 2131104480;
    public static final int sqjz_yellow_night = 2131104481;
    public static final int ssjp_normal = 2131104483;
    public static final int ssjp_press = 2131104484;
    public static final int ssjp_shuxian = 2131104485;
    public static final int ssjp_world = 2131104486;
    public static final int state_selected_true_color = 2131104487;
    public static final int stock_button_text_color = 2131104488;
    public static final int stock_headline_color = 2131104489;
    public static final int stock_headline_color_night = 2131104490;
    public static final int stock_label_bg_color = 2131104491;
    public static final int stock_label_bg_color_night = 2131104492;
    public static final int stock_price_notification_bg_color = 2131104493;
    public static final int stock_price_notification_bg_color_night = 2131104494;
    public static final int stock_price_notification_go_open_color = 2131104495;
    public static final int stock_price_notification_go_open_color_night = 2131104496;
    public static final int stock_price_prewarning_color = 2131104497;
    public static final int stock_price_prewarning_color_night = 2131104498;
    public static final int stock_price_prewarning_hangqing_bar_color = 2131104499;
    public static final int stock_price_prewarning_hangqing_bar_color_night = 2131104500;
    public static final int stock_price_prewarning_subtitle_bar_color = 2131104501;
    public static final int stock_price_prewarning_subtitle_bar_color_night = 2131104502;
    public static final int stock_price_prewarning_unselected_color = 2131104503;
    public static final int stock_price_prewarning_unselected_color_night = 2131104504;
    /**
     * The largest gap in this class: stock_price_prewarning_unselected_color_night is 2131104504
     * and this is 2131104540, so 35 values in between have no field.
     */
    public static final int stock_warning_del_btn_textcolor = 2131104540;
    public static final int stock_warning_del_btn_textcolor_night = 2131104541;
    public static final int stock_warning_green = 2131104542;
    public static final int stock_warning_green_night = 2131104543;
    public static final int stock_wd_button_color = 2131104544;
    public static final int stock_wd_button_color_night = 2131104545;
    public static final int stock_wd_text_color = 2131104546;
    public static final int stock_wd_text_color_night = 2131104547;
    public static final int stockgroup_bankuai_press_color = 2131104548;
    public static final int stockgroup_bottom_view_bottom_color = 2131104549;
    public static final int stockgroup_cicle_stroke_color = 2131104550;
    public static final int stockgroup_cicletextview_textcolor = 2131104551;
    public static final int stockgroup_edit_its_group_bg_color = 2131104552;
    public static final int stockgroup_edit_its_group_bg_color_night = 2131104553;
    public static final int stockgroup_edit_its_group_btn_complete_bg_normal_color = 2131104554;
    public static final int stockgroup_edit_its_group_btn_complete_bg_normal_color_night = 2131104555;
    public static final int stockgroup_edit_its_group_btn_complete_bg_pressed_color = 2131104556;
    public static final int stockgroup_edit_its_group_btn_complete_bg_pressed_color_night = 2131104557;
    public static final int stockgroup_edit_its_group_btn_complete_text_normal_color = 2131104558;
    public static final int stockgroup_edit_its_group_btn_complete_text_normal_color_night = 2131104559;
    public static final int stockgroup_edit_its_group_circle_checked_color = 2131104560;
    public static final int stockgroup_edit_its_group_circle_checked_color_night = 2131104561;
    public static final int stockgroup_edit_its_group_circle_normal_color = 2131104562;
    public static final int stockgroup_edit_its_group_circle_normal_color_night = 2131104563;
    public static final int stockgroup_edit_its_group_divide_line_color = 2131104564;
    public static final int stockgroup_edit_its_group_divide_line_color_night = 2131104565;
    public static final int stockgroup_edit_its_group_tv_bk_name_text_checked_color = 2131104566;
    public static final int stockgroup_edit_its_group_tv_bk_name_text_checked_color_night = 2131104567;
    public static final int stockgroup_edit_its_group_tv_bk_name_text_normal_color = 2131104568;
    public static final int stockgroup_edit_its_group_tv_bk_name_text_normal_color_night = 2131104569;
    public static final int stockgroup_slidingmenu_bg = 2131104570;
    public static final int stockgroup_slidingmenu_btn_complete_bg_normal_color = 2131104572;
    public static final int stockgroup_slidingmenu_btn_complete_bg_pressed_color = 2131104573;
    public static final int stockgroup_slidingmenu_textview_press_color = 2131104574;
    public static final int stockgroup_slidingmenu_title_color = 2131104575;
    public static final int stockgroup_slidingmenu_title_color_night = 2131104576;
    public static final int stockgroup_slidingmenu_tv_create_group_text_color = 2131104577;
    public static final int stockgroup_slidingmenu_tv_rename_group_text_color = 2131104578;
    public static final int stockgroup_slidingmenu_tv_rename_group_text_color_pressed = 2131104579;
    public static final int stockgroup_slidingmenu_tv_sort_group_text_color = 2131104580;
    public static final int stockgroup_slidingmenu_tv_sort_group_text_color_pressed = 2131104581;
    public static final int switch_circle = 2131104582;
    public static final int switch_circle_night = 2131104583;
    public static final int switch_off_bg = 2131104584;
    public static final int switch_off_bg_night = 2131104585;
    public static final int switch_on_bg = 2131104586;
    public static final int switch_on_bg_night = 2131104587;
    /**
     * These entries use a dark/light suffix instead of _night. A rule that pairs fields by the
     * _night suffix will not match them.
     */
    public static final int switch_thumb_disabled_material_dark = 2131104588;
    public static final int switch_thumb_disabled_material_light = 2131104589;
    public static final int switch_thumb_material_dark = 2131104590;
    public static final int switch_thumb_material_light = 2131104591;
    public static final int switch_thumb_normal_material_dark = 2131104592;
    public static final int switch_thumb_normal_material_light = 2131104593;
    public static final int switchchusaccountcolor = 2131104594;
    public static final int switchchusaccountcolor_night = 2131104595;
    public static final int sysconf_title_color = 2131104596;
    public static final int systemsetting_background = 2131104599;
    public static final int systemsetting_background_night = 2131104600;
    public static final int systemsetting_divider = 2131104601;
    public static final int systemsetting_divider_night = 2131104602;
    public static final int systemsetting_dividercolor_red = 2131104603;
    public static final int systemsetting_dividercolor_red_night = 2131104604;
    public static final int systemsetting_status_text = 2131104605;
    public static final int systemsetting_status_text_night = 2131104606;
    public static final int systemsetting_text = 2131104607;
    public static final int systemsetting_text_night = 2131104608;
    public static final int tab_bar_divider_color = 2131104609;
    public static final int tab_radio_selected_bg_color = 2131104610;
    public static final int tab_radio_selected_bg_color_night = 2131104611;
    public static final int tab_radio_selected_color = 2131104612;
    public static final int tab_radio_selected_color_night = 2131104613;
    public static final int tab_radio_unselected_bg_color = 2131104614;
    public static final int tab_radio_unselected_bg_color_night = 2131104615;
    public static final int tab_radio_unselected_color = 2131104616;
    public static final int tab_radio_unselected_color_night = 2131104617;
    public static final int takephoto_bottom_color = 2131104618;
    public static final int takephoto_bottom_color_night = 2131104619;
    public static final int takephoto_confirm_tip = 2131104620;
    public static final int teal_200 = 2131104621;
    public static final int teal_700 = 2131104622;
    /**
     * This pair keeps the _night pattern, while the test_ fields that follow have no night partner
     * at all.
     */
    public static final int template_ho_stock_scope_zero = 2131104623;
    public static final int template_ho_stock_scope_zero_night = 2131104624;
    public static final int test_color = 2131104625;
    public static final int test_mtrl_calendar_day = 2131104626;
    public static final int test_mtrl_calendar_day_selected = 2131104627;
    public static final int text_addqs_color = 2131104628;
    public static final int text_addqs_color_night = 2131104629;
    public static final int text_background_gray = 2131104630;
    public static final int text_background_gray_night = 2131104631;
    public static final int text_black = 2131104632;
    /**
     * text_black is 2131104632 and this is 2131104638, so five values between them are unused
     * here.
     */
    public static final int text_dark_color = 2131104638;
    public static final int text_dark_color_night = 2131104639;
    public static final int text_dark_color_pressed = 2131104640;
    public static final int text_dark_color_pressed_night = 2131104641;
    public static final int text_dark_new_fontcolor = 2131104642;
    public static final int text_dark_new_fontcolor_night = 2131104643;
    public static final int text_default_color = 2131104644;
    public static final int text_gray_color = 2131104645;
    public static final int text_gray_color_night = 2131104646;
    public static final int text_input_light_color = 2131104647;
    public static final int text_input_light_color_night = 2131104648;
    public static final int text_light_color = 2131104649;
    public static final int text_light_color_night = 2131104650;
    public static final int text_white_black = 2131104651;
    public static final int textblack = 2131104652;
    public static final int textblack_night = 2131104653;
    public static final int tg_add_bg = 2131104655;
    public static final int tg_add_qs_tip_bg_color = 2131104657;
    public static final int tg_add_qs_tip_bg_color_night = 2131104658;
    public static final int tg_add_qs_tip_text_color = 2131104659;
    public static final int tg_add_qs_tip_text_color_night = 2131104660;
    public static final int tg_add_sub_bg = 2131104661;
    public static final int tg_add_sub_bg_night = 2131104662;
    public static final int tg_add_topic_color = 2131104663;
    /**
     * Spellings such as backgroud are part of the identifier. Callers must use the name exactly as
     * declared, and changing it changes what every reference has to say.
     */
    public static final int tg_addtech_label_backgroud = 2131104666;
    public static final int tg_addtech_label_backgroud_night = 2131104667;
    public static final int tg_alpha_layer_color = 2131104668;
    public static final int tg_alpha_layer_color_night = 2131104669;
    public static final int tg_app_theme_color_red = 2131104670;
    public static final int tg_app_theme_color_red_night = 2131104671;
    public static final int tg_apply_item_bg = 2131104672;
    public static final int tg_apply_item_bg_night = 2131104673;
    public static final int tg_apply_separator = 2131104674;
    public static final int tg_apply_separator_night = 2131104675;
    public static final int tg_audio_lock_pagetitle_color = 2131104676;
    public static final int tg_audio_notifycation_title = 2131104677;
    public static final int tg_audio_zixun_rhythm = 2131104678;
    public static final int tg_audio_zixun_rhythm_pressed = 2131104679;
    public static final int tg_bankuai_gg_header = 2131104680;
    public static final int tg_bankuai_gg_header_night = 2131104681;
    public static final int tg_bankuai_gg_pressed = 2131104682;
    public static final int tg_bankuai_normal = 2131104683;
    public static final int tg_bankuai_pressed = 2131104684;
    public static final int tg_banner_line = 2131104685;
    public static final int tg_banner_line_night = 2131104686;
    public static final int tg_base_middle_gray = 2131104687;
    public static final int tg_base_middle_gray_light = 2131104688;
    public static final int tg_bg_gray_light = 2131104689;
    public static final int tg_bg_stock_button = 2131104690;
    public static final int tg_bg_stock_button_click = 2131104691;
    public static final int tg_bg_stock_button_click_night = 2131104692;
    public static final int tg_bg_stock_button_night = 2131104693;
    public static final int tg_black = 2131104694;
    /**
     * Digits and letters after tg_black_ are part of the name only. The value is set by the
     * field's place in the sorted order (2131104695 here), not by those characters.
     */
    public static final int tg_black_030303_transparent_24 = 2131104695;
    public static final int tg_black_1b1b1b = 2131104696;
    public static final int tg_black_212832 = 2131104697;
    public static final int tg_black_222222 = 2131104698;
    public static final int tg_black_222222_alpha_90 = 2131104699;
    public static final int tg_black_262728 = 2131104700;
    public static final int tg_black_293241 = 2131104701;
    public static final int tg_black_313131 = 2131104702;
    public static final int tg_black_323232 = 2131104703;
    public static final int tg_black_333333 = 2131104704;
    public static final int tg_black_3b3b3b = 2131104705;
    public static final int tg_black_575757 = 2131104706;
    /**
     * Mixed case in the name affects the order: '7' sorts before 'D', so tg_black_575757
     * (2131104706) comes before this field (2131104707).
     */
    public static final int tg_black_5D646E = 2131104707;
    public static final int tg_black_alpha_20 = 2131104708;
    public static final int tg_black_color = 2131104709;
    public static final int tg_black_dddddd = 2131104710;
    public static final int tg_black_overlay = 2131104711;
    /**
     * In this series the value goes up by one per field while the number in the name does not.
     * transparent_00 is 2131104712 and transparent_02 is 2131104713, so the suffix cannot be used
     * to compute a value.
     */
    public static final int tg_black_transparent_00 = 2131104712;
    public static final int tg_black_transparent_02 = 2131104713;
    public static final int tg_black_transparent_04 = 2131104714;
    public static final int tg_black_transparent_06 = 2131104715;
    public static final int tg_black_transparent_08 = 2131104716;
    public static final int tg_black_transparent_10 = 2131104717;
    public static final int tg_black_transparent_14 = 2131104718;
    public static final int tg_black_transparent_20 = 2131104719;
    public static final int tg_black_transparent_24 = 2131104720;
    public static final int tg_black_transparent_30 = 2131104721;
    public static final int tg_black_transparent_32 = 2131104722;
    public static final int tg_black_transparent_40 = 2131104723;
    public static final int tg_black_transparent_50 = 2131104724;
    public static final int tg_black_transparent_52 = 2131104725;
    public static final int tg_black_transparent_60 = 2131104726;
    public static final int tg_black_transparent_70 = 2131104727;
    public static final int tg_black_transparent_84 = 2131104728;
    public static final int tg_black_transparent_88 = 2131104729;
    public static final int tg_black_transparent_99 = 2131104730;
    /**
     * A name that is a prefix of the ones below sorts first, so tg_blue (2131104731) comes before
     * tg_blue_0296f2 (2131104732).
     */
    public static final int tg_blue = 2131104731;
    public static final int tg_blue_0296f2 = 2131104732;
    public static final int tg_blue_1282c7 = 2131104733;
    public static final int tg_blue_165dff = 2131104734;
    public static final int tg_blue_165dff_30 = 2131104735;
    /**
     * Highest value in the class. It is 16378911 below Integer.MAX_VALUE (2147483647), so every
     * value here fits in a positive int, with room above it.
     */
    public static final int tg_blue_166a9b = 2131104736;
}
