package unnamed;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it
 * when that class is compiled. A changed value reaches existing callers only after they are
 * rebuilt. The values can also serve as switch case labels. Values rise in declaration order, and
 * the names run in case-sensitive order with uppercase before lowercase, from 2131104737 to
 * 2131105085.
 */
public final class ColorResources {
   /**
    * This is the lowest value in the class. All values are positive and well below
    * Integer.MAX_VALUE, so they can be stored, compared and subtracted as int without overflow.
    * The difference between any two of them is at most 348.
    */
   public static final int tg_blue_1b87ed = 2131104737;

   public static final int tg_blue_1da1f2 = 2131104738;

   public static final int tg_blue_1da1f2_transparent_40 = 2131104739;

   public static final int tg_blue_2182c5 = 2131104740;

   public static final int tg_blue_29A6FF = 2131104741;

   public static final int tg_blue_2b2d48 = 2131104742;

   public static final int tg_blue_32a2f6 = 2131104743;

   public static final int tg_blue_335078 = 2131104744;

   public static final int tg_blue_3366FF = 2131104745;

   public static final int tg_blue_3366FF_transparent_10 = 2131104746;

   public static final int tg_blue_3366FF_transparent_12 = 2131104747;

   public static final int tg_blue_3A75F6 = 2131104748;

   public static final int tg_blue_3A75F6_80 = 2131104749;

   /**
    * Names that differ only in letter case are separate constants with separate values.
    * tg_blue_3A75F6 is 2131104748 and tg_blue_3a75f6 is 2131104750. Any lookup by field name has
    * to be case-sensitive, or these pairs collide.
    */
   public static final int tg_blue_3a75f6 = 2131104750;

   public static final int tg_blue_3b6299 = 2131104751;

   public static final int tg_blue_3f5676 = 2131104752;

   public static final int tg_blue_4085e5 = 2131104753;

   public static final int tg_blue_418AFF = 2131104754;

   public static final int tg_blue_418AFF_10 = 2131104755;

   public static final int tg_blue_446085 = 2131104756;

   public static final int tg_blue_4685cb = 2131104757;

   public static final int tg_blue_4691EE = 2131104758;

   public static final int tg_blue_4F7CA2 = 2131104759;

   public static final int tg_blue_801b87ed = 2131104760;

   public static final int tg_blue_83cbf8 = 2131104761;

   public static final int tg_blue_99f1f6f9 = 2131104762;

   public static final int tg_blue_c6e6f9 = 2131104763;

   public static final int tg_blue_ccd6dd = 2131104764;

   /**
    * Many day and night pairs happen to be adjacent, as with tg_blue_color at 2131104765 and
    * tg_blue_color_night at 2131104766. That adjacency is not a rule; tg_curve_cursor and
    * tg_curve_grid break it.
    */
   public static final int tg_blue_color = 2131104765;

   public static final int tg_blue_color_night = 2131104766;

   public static final int tg_blue_d2ecfc = 2131104767;

   public static final int tg_blue_d4d9dc = 2131104768;

   public static final int tg_blue_d4ecfd = 2131104769;

   public static final int tg_blue_e0ecf7 = 2131104770;

   public static final int tg_blue_e6ecf0 = 2131104771;

   public static final int tg_blue_e8f3fd = 2131104772;

   public static final int tg_blue_f1f6f9 = 2131104773;

   public static final int tg_book_text_color = 2131104774;

   public static final int tg_bright_red = 2131104775;

   public static final int tg_bright_red1 = 2131104776;

   public static final int tg_bright_yellow = 2131104777;

   public static final int tg_btn_select = 2131104778;

   public static final int tg_btn_send_textcolor = 2131104779;

   public static final int tg_button_default_color = 2131104780;

   public static final int tg_button_normal = 2131104781;

   public static final int tg_button_selected = 2131104782;

   public static final int tg_buttonbar_normal = 2131104783;

   public static final int tg_buttonbar_selected = 2131104784;

   public static final int tg_buttorbar_selectTextColor = 2131104785;

   public static final int tg_buttorbar_selectTextColor_night = 2131104786;

   public static final int tg_buttorbar_unSelectTextColor = 2131104787;

   public static final int tg_buttorbar_unSelectTextColor_night = 2131104788;

   public static final int tg_cancel_text = 2131104789;

   public static final int tg_candidate_background = 2131104790;

   public static final int tg_candidate_normal = 2131104791;

   public static final int tg_candidate_other = 2131104792;

   public static final int tg_candidate_recommended = 2131104793;

   public static final int tg_cc_function_normal = 2131104794;

   public static final int tg_cc_function_normal_night = 2131104795;

   public static final int tg_cc_function_pressed = 2131104796;

   public static final int tg_cc_function_pressed_night = 2131104797;

   public static final int tg_cfqxx_bg = 2131104798;

   public static final int tg_cfqxx_bg_night = 2131104799;

   public static final int tg_cfqxx_text_color = 2131104800;

   public static final int tg_cfqxx_text_color_night = 2131104801;

   /**
    * The values 2131104802 and 2131104803 are skipped here, and 2131104819 is skipped further
    * down. That leaves 346 constants across a span of 349 numbers. Code must not treat the ids as
    * a dense range, for example by indexing an array with id minus 2131104737.
    */
   public static final int tg_chat_page_background_color = 2131104804;

   public static final int tg_chat_page_edittext_border_color = 2131104805;

   public static final int tg_chat_page_edittext_color = 2131104806;

   public static final int tg_chat_text_master_color = 2131104807;

   public static final int tg_chicang_item_color = 2131104808;

   public static final int tg_chicang_item_color_night = 2131104809;

   public static final int tg_circle_home_title_check_color = 2131104810;

   public static final int tg_circle_list_stick_bg_color = 2131104811;

   public static final int tg_circle_send_btn_disable = 2131104812;

   public static final int tg_circle_send_btn_enable = 2131104813;

   public static final int tg_circle_topic_bg = 2131104814;

   public static final int tg_collection_banner = 2131104815;

   public static final int tg_collection_banner_night = 2131104816;

   public static final int tg_collection_text = 2131104817;

   public static final int tg_collection_text_night = 2131104818;

   /**
    * The value 2131104819 is absent between tg_collection_text_night at 2131104818 and this field
    * at 2131104820.
    */
   public static final int tg_com_sina_weibo_sdk_blue = 2131104820;

   public static final int tg_com_sina_weibo_sdk_loginview_text_color = 2131104821;

   public static final int tg_common_bg = 2131104822;

   public static final int tg_common_ensure_bg = 2131104823;

   public static final int tg_common_ensure_bg_onclick = 2131104824;

   public static final int tg_company_notice_content_date_color = 2131104825;

   public static final int tg_company_notice_content_date_color_night = 2131104826;

   public static final int tg_company_notice_content_jiedu_color = 2131104827;

   public static final int tg_company_notice_content_jiedu_color_night = 2131104828;

   public static final int tg_company_notice_content_loadtip_color = 2131104829;

   public static final int tg_company_notice_content_loadtip_color_night = 2131104830;

   public static final int tg_company_notice_content_title_color = 2131104831;

   public static final int tg_company_notice_content_title_color_night = 2131104832;

   public static final int tg_company_notice_content_unloadtip_color = 2131104833;

   public static final int tg_company_notice_content_unloadtip_color_night = 2131104834;

   public static final int tg_cover_bkColor = 2131104835;

   public static final int tg_curve_bg = 2131104836;

   public static final int tg_curve_bg_night = 2131104837;

   public static final int tg_curve_button_bg = 2131104838;

   public static final int tg_curve_button_bg_night = 2131104839;

   public static final int tg_curve_button_text_color = 2131104840;

   public static final int tg_curve_button_text_color_night = 2131104841;

   /**
    * A _night constant is not always its day constant plus one. tg_curve_cursor is 2131104842 but
    * tg_curve_cursor_night is 2131104844, with tg_curve_cursor_color in between. Refer to the
    * _night field by name instead of computing it from the day value.
    */
   public static final int tg_curve_cursor = 2131104842;

   public static final int tg_curve_cursor_color = 2131104843;

   public static final int tg_curve_cursor_night = 2131104844;

   public static final int tg_curve_down = 2131104845;

   public static final int tg_curve_float_bg = 2131104846;

   public static final int tg_curve_float_bg_night = 2131104847;

   public static final int tg_curve_float_border = 2131104848;

   public static final int tg_curve_float_border_night = 2131104849;

   public static final int tg_curve_floater_backgroundColor = 2131104850;

   public static final int tg_curve_floater_frameColor = 2131104851;

   public static final int tg_curve_grid = 2131104852;

   public static final int tg_curve_grid_divider_color = 2131104853;

   public static final int tg_curve_grid_divider_color_night = 2131104854;

   /**
    * Here the day and night values are three apart: tg_curve_grid is 2131104852 and
    * tg_curve_grid_night is 2131104855.
    */
   public static final int tg_curve_grid_night = 2131104855;

   public static final int tg_curve_reference = 2131104856;

   public static final int tg_curve_rise = 2131104857;

   public static final int tg_curve_scale_default = 2131104858;

   public static final int tg_curve_scale_default_night = 2131104859;

   public static final int tg_curve_scale_time = 2131104860;

   public static final int tg_curve_stockName = 2131104861;

   public static final int tg_curve_textColor = 2131104862;

   public static final int tg_dark_gray = 2131104863;

   public static final int tg_dark_gray_777 = 2131104864;

   public static final int tg_dark_grey = 2131104865;

   public static final int tg_dark_moderate_blue = 2131104866;

   public static final int tg_dark_moderate_blue1 = 2131104867;

   public static final int tg_dark_moderate_blue2 = 2131104868;

   public static final int tg_dark_moderate_blue3 = 2131104869;

   public static final int tg_dark_moderate_red = 2131104870;

   public static final int tg_dayfont = 2131104871;

   public static final int tg_dayfont_night = 2131104872;

   public static final int tg_dayhintfont = 2131104873;

   public static final int tg_dayhintfont_night = 2131104874;

   public static final int tg_detail_price_dialog = 2131104875;

   public static final int tg_devy_gray = 2131104876;

   public static final int tg_dialog_normal_bg = 2131104877;

   public static final int tg_dialog_normal_bg_night = 2131104878;

   public static final int tg_dialog_normal_divider_color = 2131104879;

   public static final int tg_dialog_normal_divider_color_night = 2131104880;

   public static final int tg_dialog_normal_text_color = 2131104881;

   public static final int tg_dialog_normal_text_color_night = 2131104882;

   public static final int tg_dialog_normal_text_red = 2131104883;

   public static final int tg_dialog_normal_text_red_night = 2131104884;

   public static final int tg_dialog_press_bg = 2131104885;

   public static final int tg_divider_color = 2131104886;

   public static final int tg_dragndrop_background = 2131104887;

   public static final int tg_drawable_tint_color = 2131104888;

   public static final int tg_feedback_bg = 2131104889;

   public static final int tg_feedback_bg_night = 2131104890;

   public static final int tg_feedback_item_color = 2131104891;

   public static final int tg_feedback_item_color_night = 2131104892;

   public static final int tg_feedback_reply_content_color = 2131104893;

   public static final int tg_feedback_reply_content_color_night = 2131104894;

   public static final int tg_feedback_reply_time_color = 2131104895;

   public static final int tg_feedback_reply_time_color_night = 2131104896;

   public static final int tg_feedback_sendpage_cotent_bg = 2131104897;

   public static final int tg_feedback_sendpage_cotent_bg_night = 2131104898;

   public static final int tg_feedback_sendpage_hint_text = 2131104899;

   public static final int tg_feedback_sendpage_hint_text_night = 2131104900;

   public static final int tg_feedback_sendpage_text_title = 2131104901;

   public static final int tg_feedback_sendpage_text_title_night = 2131104902;

   public static final int tg_feedback_sendpage_title = 2131104903;

   public static final int tg_feedback_sendpage_title_night = 2131104904;

   public static final int tg_feedback_text_color_blue = 2131104905;

   public static final int tg_feedback_text_color_blue_night = 2131104906;

   public static final int tg_feishi_overlay_night_shape = 2131104907;

   public static final int tg_fenshi_bk_more_layout = 2131104908;

   public static final int tg_fenshi_bk_more_layout_night = 2131104909;

   public static final int tg_fenshi_bk_more_textcolor = 2131104910;

   public static final int tg_fenshi_bk_more_textcolor_night = 2131104911;

   public static final int tg_fenshi_headline_bg = 2131104912;

   public static final int tg_fenshi_headline_bg_night = 2131104913;

   public static final int tg_fenshi_overlay_bg = 2131104914;

   public static final int tg_fenshi_overlay_bg_night = 2131104915;

   public static final int tg_fenshi_overlay_normal_bg = 2131104916;

   public static final int tg_fenshi_overlay_normal_bg_night = 2131104917;

   public static final int tg_fenshi_overlay_normal_shape = 2131104918;

   public static final int tg_fenshi_overlay_press_bg = 2131104919;

   public static final int tg_fenshi_overlay_press_bg_night = 2131104920;

   public static final int tg_fenshi_tab_border_color = 2131104921;

   public static final int tg_fenshi_tab_border_color_night = 2131104922;

   public static final int tg_fenshi_tab_color = 2131104923;

   public static final int tg_fenshi_tab_color_night = 2131104924;

   public static final int tg_fenshi_tab_color_select = 2131104925;

   public static final int tg_fenshi_tab_color_select_night = 2131104926;

   public static final int tg_fenshi_tab_text_color = 2131104927;

   public static final int tg_fenshi_tab_text_color_select = 2131104928;

   public static final int tg_fensi_text_color = 2131104929;

   public static final int tg_first_black = 2131104930;

   public static final int tg_first_divider = 2131104931;

   public static final int tg_first_item_normal = 2131104932;

   public static final int tg_first_page_page_index_selected_color = 2131104933;

   public static final int tg_first_tab_normal = 2131104934;

   public static final int tg_first_tab_press = 2131104935;

   public static final int tg_flash_order_cancel_text_color = 2131104936;

   public static final int tg_flash_order_cancel_text_color_night = 2131104937;

   public static final int tg_flash_order_chicang_solid_color = 2131104938;

   public static final int tg_flash_order_chicang_solid_color_night = 2131104939;

   public static final int tg_flash_order_chicang_solid_color_press = 2131104940;

   public static final int tg_flash_order_chicang_solid_color_press_night = 2131104941;

   public static final int tg_flash_order_chicang_stroke_color = 2131104942;

   public static final int tg_flash_order_chicang_stroke_color_night = 2131104943;

   public static final int tg_flash_order_first_jiaoyi_color = 2131104944;

   public static final int tg_flash_order_first_jiaoyi_color_night = 2131104945;

   public static final int tg_flash_order_first_jiaoyi_color_press = 2131104946;

   public static final int tg_flash_order_first_jiaoyi_color_press_night = 2131104947;

   public static final int tg_flash_order_guide_bg = 2131104948;

   public static final int tg_flash_order_popup_view_color = 2131104949;

   public static final int tg_flash_order_popup_view_color_night = 2131104950;

   public static final int tg_flash_order_trade_btn_bg_color = 2131104951;

   public static final int tg_flash_order_zhangting_solid_color = 2131104952;

   public static final int tg_flash_order_zhangting_solid_color_night = 2131104953;

   public static final int tg_flash_order_zhangting_solid_color_press = 2131104954;

   public static final int tg_flash_order_zhangting_solid_color_press_night = 2131104955;

   public static final int tg_fundflow_green_color = 2131104956;

   public static final int tg_fundflow_green_color_night = 2131104957;

   public static final int tg_fundflow_red_color = 2131104958;

   public static final int tg_fundflow_red_color_night = 2131104959;

   public static final int tg_general_green = 2131104960;

   public static final int tg_general_red = 2131104961;

   public static final int tg_gg_bjt_bg = 2131104962;

   public static final int tg_gg_bjt_split = 2131104963;

   public static final int tg_ggqq_data_divider_color = 2131104964;

   public static final int tg_ggqq_data_divider_color_night = 2131104965;

   public static final int tg_ggqq_data_poup_content_bg_color = 2131104966;

   public static final int tg_ggqq_data_poup_content_bg_color_night = 2131104967;

   public static final int tg_ggqq_data_poup_content_textselect_color = 2131104968;

   public static final int tg_ggqq_data_poup_content_textselect_color_night = 2131104969;

   public static final int tg_ggqq_data_poup_content_titletext_color = 2131104970;

   public static final int tg_ggqq_data_poup_content_titletext_color_night = 2131104971;

   public static final int tg_ggqq_header_fenlei_bg_color = 2131104972;

   public static final int tg_ggqq_header_fenlei_bg_color_night = 2131104973;

   public static final int tg_ggqq_header_font_color = 2131104974;

   public static final int tg_ggqq_header_font_color_night = 2131104975;

   public static final int tg_ggqq_header_stock_font_color = 2131104976;

   public static final int tg_ggqq_header_stock_font_color_night = 2131104977;

   public static final int tg_ggqq_jiaoyi_bg_color = 2131104978;

   public static final int tg_ggqq_jiaoyi_bg_color_night = 2131104979;

   public static final int tg_ggqq_jiaoyi_global_bg_color = 2131104980;

   public static final int tg_ggqq_jiaoyi_global_bg_color_night = 2131104981;

   public static final int tg_ggqq_jiaoyi_top_txt_text_color = 2131104982;

   public static final int tg_ggqq_jiaoyi_top_txt_text_color_night = 2131104983;

   public static final int tg_ggqq_jiaoyi_top_txt_value_color = 2131104984;

   public static final int tg_ggqq_jiaoyi_top_txt_value_color_night = 2131104985;

   public static final int tg_ggqq_list_fixcell_bg_color = 2131104986;

   public static final int tg_ggqq_list_fixcell_bg_color_night = 2131104987;

   public static final int tg_ggqq_rengou_color = 2131104988;

   public static final int tg_ggqq_rengu_color = 2131104989;

   public static final int tg_ggqq_stock_bg_color = 2131104990;

   public static final int tg_ggqq_stock_bg_color_night = 2131104991;

   public static final int tg_ggqq_stock_divider_color = 2131104992;

   public static final int tg_ggqq_stock_divider_color_night = 2131104993;

   public static final int tg_ggqq_weituo_date_bg_color = 2131104994;

   public static final int tg_ggqq_weituo_date_bg_color_night = 2131104995;

   public static final int tg_ggqq_yindao_bg_color = 2131104996;

   public static final int tg_global_bg = 2131104997;

   public static final int tg_global_bg_night = 2131104998;

   public static final int tg_grade500_midlineleft = 2131104999;

   public static final int tg_grade500_midlineleft_night = 2131105000;

   public static final int tg_grade500_midlineright = 2131105001;

   public static final int tg_grade500_midlineright_night = 2131105002;

   public static final int tg_gray = 2131105003;

   public static final int tg_gray_1A212832 = 2131105004;

   public static final int tg_gray_444444 = 2131105005;

   public static final int tg_gray_494e5b = 2131105006;

   public static final int tg_gray_555555 = 2131105007;

   public static final int tg_gray_595959 = 2131105008;

   public static final int tg_gray_5C6163 = 2131105009;

   public static final int tg_gray_5d646e = 2131105010;

   public static final int tg_gray_666666 = 2131105011;

   public static final int tg_gray_777777 = 2131105012;

   public static final int tg_gray_797979 = 2131105013;

   public static final int tg_gray_7c7c7c = 2131105014;

   public static final int tg_gray_808080 = 2131105015;

   public static final int tg_gray_888995 = 2131105016;

   public static final int tg_gray_898989 = 2131105017;

   public static final int tg_gray_8e8e8e = 2131105018;

   public static final int tg_gray_94989B = 2131105019;

   public static final int tg_gray_999999 = 2131105020;

   /**
    * The same case rule applies among the grays. tg_gray_ADB4BE is 2131105021 while tg_gray_adb4be
    * is 2131105028. Likewise tg_gray_F6F7F8 is 2131105026 while tg_gray_f6f7f8 is 2131105050.
    */
   public static final int tg_gray_ADB4BE = 2131105021;

   public static final int tg_gray_B3B3B3 = 2131105022;

   public static final int tg_gray_C5CDD7 = 2131105023;

   public static final int tg_gray_CC5d646e = 2131105024;

   public static final int tg_gray_E6ECF0 = 2131105025;

   public static final int tg_gray_F6F7F8 = 2131105026;

   public static final int tg_gray_a9a9a9 = 2131105027;

   public static final int tg_gray_adb4be = 2131105028;

   public static final int tg_gray_b0b0b0 = 2131105029;

   public static final int tg_gray_b5b6bd = 2131105030;

   public static final int tg_gray_bbbbbb = 2131105031;

   public static final int tg_gray_bec3cb = 2131105032;

   public static final int tg_gray_bec9d8 = 2131105033;

   public static final int tg_gray_c2cede = 2131105034;

   public static final int tg_gray_c9c9c9 = 2131105035;

   public static final int tg_gray_cccccc = 2131105036;

   public static final int tg_gray_ccd5da = 2131105037;

   public static final int tg_gray_color = 2131105038;

   public static final int tg_gray_d2d2d3 = 2131105039;

   public static final int tg_gray_e3e3e6 = 2131105040;

   public static final int tg_gray_e4e4e4 = 2131105041;

   public static final int tg_gray_e5e5e5 = 2131105042;

   public static final int tg_gray_e6edf0 = 2131105043;

   public static final int tg_gray_e9eef2 = 2131105044;

   public static final int tg_gray_eaeaea = 2131105045;

   public static final int tg_gray_f1f6f9 = 2131105046;

   public static final int tg_gray_f2f2f2 = 2131105047;

   public static final int tg_gray_f4f7fa = 2131105048;

   public static final int tg_gray_f6f6f6 = 2131105049;

   public static final int tg_gray_f6f7f8 = 2131105050;

   public static final int tg_gray_f7f9fa = 2131105051;

   public static final int tg_gray_f9f9f9 = 2131105052;

   public static final int tg_green = 2131105053;

   public static final int tg_green_009900 = 2131105054;

   public static final int tg_green_00c180 = 2131105055;

   public static final int tg_green_00c18e = 2131105056;

   public static final int tg_green_00cd97 = 2131105057;

   public static final int tg_green_07c160 = 2131105058;

   public static final int tg_green_0DC18D = 2131105059;

   public static final int tg_green_0fd9e3 = 2131105060;

   public static final int tg_green_30a431 = 2131105061;

   public static final int tg_green_30b785 = 2131105062;

   public static final int tg_green_53b46d = 2131105063;

   public static final int tg_green_E5F8F2 = 2131105064;

   public static final int tg_green_item = 2131105065;

   public static final int tg_grid_backgroud = 2131105066;

   public static final int tg_grid_backgroud_night = 2131105067;

   public static final int tg_gride_backgroud = 2131105068;

   public static final int tg_gride_backgroud_click = 2131105069;

   public static final int tg_grideclick = 2131105070;

   public static final int tg_gzngh_index_head_buttontext = 2131105071;

   public static final int tg_gzngh_index_head_buttontext_night = 2131105072;

   public static final int tg_gzngh_index_head_textleft = 2131105073;

   public static final int tg_gzngh_index_head_textleft_night = 2131105074;

   public static final int tg_gzngh_index_head_textright = 2131105075;

   public static final int tg_gzngh_index_head_textright_night = 2131105076;

   public static final int tg_gznhg_buttonbar_bg = 2131105077;

   public static final int tg_gznhg_buttonbar_bg_night = 2131105078;

   public static final int tg_gznhg_index_bottom_buttontext = 2131105079;

   public static final int tg_gznhg_index_bottom_buttontext_night = 2131105080;

   public static final int tg_gznhg_index_bottom_shape_strock = 2131105081;

   public static final int tg_gznhg_index_bottom_shape_strock_night = 2131105082;

   public static final int tg_gznhg_index_bottombg = 2131105083;

   public static final int tg_gznhg_index_bottombg_night = 2131105084;

   public static final int tg_gznhg_index_headbg = 2131105085;
}
