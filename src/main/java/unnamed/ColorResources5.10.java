package unnamed;

/**
 * Every field is a static final int set from a literal, so it is a compile-time constant and javac
 * copies the number into each class that reads it. Changing a value here has no effect on such
 * callers until they are recompiled too. The fields are declared in name order, and their values
 * rise strictly in that same order. No two fields share a value, so any switch using several of
 * them as case labels compiles. A new entry therefore has to take a number that keeps both orders
 * and stays unique.
 */
public final class ColorResources5 {
  /**
   * Most names come in pairs: a base name and the same name ending in _night. A few exist only in
   * one form, and code that builds one name from the other must handle that. For example,
   * shijia_buy_press and shijia_sell_press have no _night entry here.
   */
  public static final int selfstock_news_bar_color_night = 2131104413;

  public static final int selfstock_news_stock_name_color = 2131104414;

  public static final int selfstock_news_stock_name_color_night = 2131104415;

  public static final int setting_add_tech_background = 2131104416;

  public static final int setting_add_tech_background_line = 2131104417;

  public static final int setting_add_tech_background_line_night = 2131104418;

  public static final int setting_add_tech_background_night = 2131104419;

  public static final int setting_add_tech_press_background = 2131104420;

  public static final int setting_add_tech_press_background_night = 2131104421;

  /**
   * The numbering is not contiguous. 2131104422 is skipped between
   * setting_add_tech_press_background_night (2131104421) and this entry. Other gaps follow, such
   * as 2131104426 before shadow. Arithmetic from one constant to a neighbour, such as base + 1 for
   * the _night entry, only holds where the two values are adjacent.
   */
  public static final int setting_line_add = 2131104423;

  public static final int setting_listview_backgroud = 2131104424;

  public static final int setting_listview_backgroud_night = 2131104425;

  /**
   * shadow, shadow_night and shadowColor are separate entries with distinct values, 2131104427,
   * 2131104429 and 2131104428. shadowColor is not the _night form of anything.
   */
  public static final int shadow = 2131104427;

  public static final int shadowColor = 2131104428;

  public static final int shadow_night = 2131104429;

  public static final int shadow_push = 2131104430;

  public static final int shadow_push_night = 2131104431;

  public static final int shaixuan_divider_color = 2131104432;

  public static final int shaixuan_divider_color_night = 2131104433;

  public static final int shaixuan_outside_bg = 2131104434;

  public static final int share_input_content_bg = 2131104438;

  public static final int share_input_content_bg_night = 2131104439;

  public static final int share_input_hint_textcolor = 2131104440;

  public static final int share_input_text_color = 2131104441;

  public static final int share_input_text_color_night = 2131104442;

  public static final int share_sina_input_bg = 2131104443;

  public static final int share_sina_input_bg_night = 2131104444;

  public static final int shijia_buy_normal = 2131104449;

  public static final int shijia_buy_normal_night = 2131104450;

  public static final int shijia_buy_press = 2131104451;

  public static final int shijia_sell_normal = 2131104452;

  public static final int shijia_sell_normal_night = 2131104453;

  public static final int shijia_sell_press = 2131104454;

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
   * The jump from 2131104504 to 2131104540 skips 35 values. Range checks such as "between the
   * first and last stock_price_prewarning entry" must use the exact constants, not a count of
   * fields.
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
   * The switch_thumb entries pair as _dark and _light, not base and _night. They are six separate
   * constants from 2131104588 to 2131104593, with dark and light alternating.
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

  public static final int template_ho_stock_scope_zero = 2131104623;

  public static final int template_ho_stock_scope_zero_night = 2131104624;

  /**
   * These two test_mtrl_calendar_day entries are ordinary constants like the rest. Nothing in this
   * class treats them differently.
   */
  public static final int test_mtrl_calendar_day = 2131104626;

  public static final int test_mtrl_calendar_day_selected = 2131104627;

  public static final int text_addqs_color = 2131104628;

  public static final int text_addqs_color_night = 2131104629;

  public static final int text_background_gray = 2131104630;

  public static final int text_background_gray_night = 2131104631;

  public static final int text_black = 2131104632;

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

  /**
   * The values jump from 2131104653 (textblack_night) to 2131105920, a gap of 1267. Code that
   * loops over a numeric range of these constants would visit over a thousand values that match no
   * field here.
   */
  public static final int title_content_gray_color = 2131105920;

  public static final int title_content_gray_color_night = 2131105921;

  public static final int title_normal = 2131105922;

  public static final int titlebar_normal_bg = 2131105925;

  public static final int titlebar_normal_bg_night = 2131105926;

  public static final int titlebar_title_color = 2131105927;

  public static final int titlebar_title_color_night = 2131105928;

  public static final int titlebar_vip_bg = 2131105929;

  public static final int titlebar_vip_bg_night = 2131105930;

  public static final int toast_new_bg = 2131105931;

  public static final int toast_new_text_color = 2131105932;

  public static final int toast_new_text_color_night = 2131105933;

  public static final int toast_screen_shot_bg = 2131105934;

  public static final int toast_screen_shot_bg_night = 2131105935;

  public static final int toast_screen_shot_bottom_backgroud = 2131105936;

  public static final int toast_screen_shot_bottom_split_color = 2131105937;

  public static final int toast_screen_shot_circle = 2131105938;

  public static final int toast_screen_shot_circle_night = 2131105939;

  public static final int toast_screen_shot_loading = 2131105940;

  public static final int toast_screen_shot_palette_black = 2131105941;

  public static final int toast_screen_shot_palette_green = 2131105942;

  public static final int toast_screen_shot_palette_red = 2131105943;

  public static final int toast_screen_shot_palette_selected = 2131105944;

  public static final int toast_screen_shot_palette_white = 2131105945;

  public static final int today_profitandloss = 2131105946;

  public static final int today_profitandloss_night = 2131105947;

  public static final int tooltip_background_dark = 2131105949;

  public static final int tooltip_background_light = 2131105950;

  public static final int topads_bg = 2131105955;

  public static final int topads_bg_night = 2131105956;

  public static final int topads_content = 2131105957;

  public static final int topads_content_night = 2131105958;

  public static final int total_profitandloss = 2131105959;

  public static final int total_profitandloss_night = 2131105960;

  /**
   * Another jump: total_profitandloss_night is 2131105960 and this entry is 2131106020, a gap of
   * 60.
   */
  public static final int trade_retain_button_text = 2131106020;

  public static final int trade_retain_button_text_night = 2131106021;

  public static final int trade_retain_open_account_1_bg = 2131106022;

  public static final int trade_retain_open_account_1_bg_night = 2131106023;

  public static final int trade_retain_open_account_bg = 2131106024;

  public static final int trade_retain_open_account_bg_night = 2131106025;

  public static final int trade_retain_open_account_step_bg = 2131106026;

  public static final int trade_retain_open_account_step_bg_night = 2131106027;

  /**
   * The b2ffffff in the name is part of the identifier as written. The int value is 2131106038 and
   * has no numeric link to that suffix.
   */
  public static final int translucent_white_b2ffffff = 2131106038;

  public static final int translucent_white_b2ffffff_night = 2131106039;

  /**
   * transparent, transparent_40percent, transparent_gray, transparent_night and transparent_r take
   * consecutive values 2131106040 to 2131106044. transparent_night sits after transparent_gray by
   * name order, so it is 3 above transparent, not 1.
   */
  public static final int transparent = 2131106040;

  public static final int transparent_40percent = 2131106041;

  public static final int transparent_gray = 2131106042;

  public static final int transparent_night = 2131106043;

  public static final int transparent_r = 2131106044;

  public static final int transtant_60_background = 2131106045;

  public static final int tts_lock_screen_fore = 2131106047;

  public static final int tzzb_list_divider = 2131106059;

  public static final int tzzb_list_divider_night = 2131106060;

  public static final int tzzb_list_text = 2131106061;

  public static final int tzzb_list_text_night = 2131106062;

  public static final int tzzb_new_add = 2131106063;

  public static final int tzzb_new_add_night = 2131106064;

  public static final int tzzb_text = 2131106065;

  public static final int tzzb_text_night = 2131106066;

  /**
   * The ucrop_color entries have no _night counterparts. The block runs as consecutive values from
   * 2131106067 to 2131106090, and ucrop_scale_text_view_selector follows at 2131106091.
   */
  public static final int ucrop_color_active_aspect_ratio = 2131106067;

  public static final int ucrop_color_active_controls_color = 2131106068;

  public static final int ucrop_color_black = 2131106069;

  public static final int ucrop_color_blaze_orange = 2131106070;

  public static final int ucrop_color_crop_background = 2131106071;

  public static final int ucrop_color_default_crop_frame = 2131106072;

  public static final int ucrop_color_default_crop_grid = 2131106073;

  public static final int ucrop_color_default_dimmed = 2131106074;

  public static final int ucrop_color_default_logo = 2131106075;

  public static final int ucrop_color_ebony_clay = 2131106076;

  public static final int ucrop_color_heather = 2131106077;

  public static final int ucrop_color_inactive_aspect_ratio = 2131106078;

  public static final int ucrop_color_inactive_controls_color = 2131106079;

  public static final int ucrop_color_progress_wheel_line = 2131106080;

  public static final int ucrop_color_statusbar = 2131106081;

  public static final int ucrop_color_toolbar = 2131106082;

  public static final int ucrop_color_toolbar_widget = 2131106083;

  public static final int ucrop_color_white = 2131106084;

  public static final int ucrop_color_widget = 2131106085;

  public static final int ucrop_color_widget_active = 2131106086;

  public static final int ucrop_color_widget_background = 2131106087;

  public static final int ucrop_color_widget_rotate_angle = 2131106088;

  public static final int ucrop_color_widget_rotate_mid_line = 2131106089;

  public static final int ucrop_color_widget_text = 2131106090;

  public static final int ucrop_scale_text_view_selector = 2131106091;

  public static final int update_list_name = 2131106092;

  /**
   * update_list_price_value_night and update_list_value_night appear only in their _night form.
   * Code that strips _night to find a base entry will find none for these two.
   */
  public static final int update_list_price_value_night = 2131106093;

  public static final int update_list_tip = 2131106094;

  public static final int update_list_value_night = 2131106095;

  /**
   * After us_mmyd_bg_night (2131106097) the next value is 2131106108, so ten numbers are unused
   * before the userinfo entries.
   */
  public static final int us_mmyd_bg = 2131106096;

  public static final int us_mmyd_bg_night = 2131106097;

  public static final int userinfo_avatar_border_color = 2131106108;

  public static final int userinfo_avatar_border_color_night = 2131106109;

  public static final int userinfo_item_bg_color = 2131106110;

  public static final int userinfo_item_bg_color_night = 2131106111;

  /**
   * userinfo_item_clicked_bg has no _night entry, unlike the userinfo fields around it.
   */
  public static final int userinfo_item_clicked_bg = 2131106112;

  public static final int userinfo_item_font_color_key = 2131106113;

  public static final int userinfo_item_font_color_key_night = 2131106114;

  public static final int userinfo_item_font_color_value = 2131106115;

  public static final int userinfo_item_font_color_value_night = 2131106116;

  public static final int userinfo_page_color = 2131106117;

  public static final int userinfo_page_color_night = 2131106118;

  /**
   * username and username_night are constants in this class like any other colour entry. They hold
   * no user data.
   */
  public static final int username = 2131106119;

  public static final int username_night = 2131106120;

  public static final int view_block_title = 2131106132;

  public static final int view_group_bg_normal = 2131106133;

  public static final int view_group_bg_pressed = 2131106134;

  public static final int view_half_transparent = 2131106135;

  public static final int view_more_backgroud = 2131106136;

  public static final int view_more_backgroud_night = 2131106137;

  public static final int voice_assistant_divider = 2131106138;

  public static final int voice_clone_btn_end_color = 2131106139;

  public static final int voice_clone_btn_start_color = 2131106140;

  public static final int voice_clone_btn_start_color_night = 2131106141;

  public static final int voice_clone_progress_bar_bg = 2131106142;

  public static final int voice_clone_progress_bar_bg_night = 2131106143;

  public static final int watch_backgroud = 2131106144;

  public static final int watch_curvegrid_color = 2131106145;

  public static final int watch_curveline_color = 2131106146;

  public static final int watch_paint = 2131106147;

  /**
   * The values jump from 2131106147 (watch_paint) to 2131106165, a gap of 18.
   */
  public static final int wd_divider = 2131106165;

  public static final int wd_divider_night = 2131106166;

  public static final int wd_red = 2131106167;

  public static final int wd_red_night = 2131106168;

  /**
   * The values jump from 2131106168 (wd_red_night) to 2131106171, skipping 2131106169 and
   * 2131106170.
   */
  public static final int weituo_account_fontcolor = 2131106171;

  public static final int weituo_account_fontcolor_night = 2131106172;

  public static final int weituo_add_tip_bg = 2131106173;

  public static final int weituo_bind_bg_color_press = 2131106174;

  public static final int weituo_bind_bg_color_press_night = 2131106175;

  public static final int weituo_button_unclickable = 2131106176;

  public static final int weituo_button_unclickable_night = 2131106177;

  public static final int weituo_buy_button_bg_color = 2131106178;

  public static final int weituo_buy_button_bg_color_night = 2131106179;

  public static final int weituo_change_account_add_bg = 2131106180;

  public static final int weituo_change_account_add_bg_night = 2131106181;

  public static final int weituo_change_account_title = 2131106182;

  public static final int weituo_change_account_title_night = 2131106183;

  /**
   * weituo_chaxun_shuru_content_bg_night has no base entry without the suffix. The outside_bg pair
   * that follows has both forms.
   */
  public static final int weituo_chaxun_shuru_content_bg_night = 2131106184;

  public static final int weituo_chaxun_shuru_outside_bg = 2131106185;

  public static final int weituo_chaxun_shuru_outside_bg_night = 2131106186;

  public static final int weituo_chedan_dialog_dark_color = 2131106187;

  public static final int weituo_chedan_dialog_dark_color_night = 2131106188;

  public static final int weituo_chedan_dialog_default_color = 2131106189;

  public static final int weituo_chedan_dialog_default_color_night = 2131106190;

  public static final int weituo_chedan_dialog_yellow_color = 2131106191;

  public static final int weituo_chedan_dialog_yellow_color_night = 2131106192;

  public static final int weituo_chicang_line_color = 2131106193;

  public static final int weituo_chicang_line_color_night = 2131106194;

  /**
   * weituo_chicang_moni_account_color exists only as a base name, with no _night entry.
   */
  public static final int weituo_chicang_moni_account_color = 2131106195;

  public static final int weituo_firstpage_bg_color = 2131106196;

  public static final int weituo_firstpage_bg_color_night = 2131106197;

  public static final int weituo_firstpage_bg_pressed_color = 2131106198;

  public static final int weituo_firstpage_bg_pressed_color_night = 2131106199;

  public static final int weituo_firstpage_font_dark_color = 2131106200;

  public static final int weituo_firstpage_font_dark_color_night = 2131106201;

  public static final int weituo_firstpage_font_light_color = 2131106202;

  public static final int weituo_firstpage_font_light_color_night = 2131106203;

  public static final int weituo_global_bg_color = 2131106204;

  public static final int weituo_global_bg_color_night = 2131106205;

  public static final int weituo_hint_text_color = 2131106206;

  public static final int weituo_hint_text_color_night = 2131106207;

  public static final int weituo_hkustrade_churujin_bank_bg = 2131106208;

  public static final int weituo_hkustrade_churujin_bank_bg_night = 2131106209;

  public static final int weituo_hkustrade_churujin_bank_text = 2131106210;

  public static final int weituo_hkustrade_churujin_bank_text_night = 2131106211;

  public static final int weituo_hkustrade_churujin_bank_value_bg = 2131106212;

  public static final int weituo_hkustrade_churujin_bank_value_bg_night = 2131106213;

  public static final int weituo_hkustrade_churujin_bg = 2131106214;

  /**
   * This is the highest value in the class, 2131106215. It is 16,377,432 below Integer.MAX_VALUE
   * (2147483647), so every value is positive and fits in an int.
   */
  public static final int weituo_hkustrade_churujin_bg_night = 2131106215;
}
