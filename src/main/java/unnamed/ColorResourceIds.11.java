package unnamed;

// Color resource IDs; the first few are assigned in the static initializer below.
public final class ColorResourceIds {

    /**
     * These five fields are blank finals, so they are not compile-time constants. Other classes
     * read them at run time rather than copying the value in, and they cannot be used as case
     * labels in a switch. The fields given an initializer below are constants, so their values are
     * copied into each class that uses them when that class is compiled. Changing one of those
     * needs every user rebuilt as well.
     */
    public static final int cbasview_adinfo_textcolor_highlight;

    public static final int cbasview_info_item_pressed_bg;

    public static final int cbasview_userinfo_textcolor_highlight;

    public static final int cbasview_webinfo_textcolor_highlight;

    /**
     * The step here is one (2131100039 to 2131100040), while the earlier fields step by two.
     * 2131100034, 2131100036 and 2131100038 are not declared in this class, so none of these IDs
     * can be worked out from a neighbour.
     */
    public static final int cbasview_window_bg;

    // ---- weituo colors ----
    public static final int weituo_hkustrade_churujin_kefuphone_night = 2131106217;
    /**
     * Within each section the IDs rise by one in the same order as the names sort. A *_night field
     * sits just after its day field only when nothing sorts between them. Some night fields, such
     * as kefuphone_night above, have no day partner in this class.
     */
    public static final int weituo_hkustrade_churujin_meiyuan = 2131106218;
    public static final int weituo_hkustrade_churujin_meiyuan_night = 2131106219;
    public static final int weituo_hkustrade_churujin_texttip = 2131106220;
    public static final int weituo_hkustrade_churujin_texttip_night = 2131106221;
    public static final int weituo_item_clicked_bg = 2131106222;
    public static final int weituo_item_clicked_bg_night = 2131106223;
    public static final int weituo_login_account_title_bg = 2131106224;
    public static final int weituo_login_account_title_bg_night = 2131106225;
    public static final int weituo_login_button_bg = 2131106226;
    public static final int weituo_login_button_bg_night = 2131106227;
    public static final int weituo_login_button_click_bg = 2131106228;
    public static final int weituo_login_component_clickable_textcolor = 2131106229;
    public static final int weituo_login_component_clickable_textcolor_night = 2131106230;
    public static final int weituo_login_component_global_background = 2131106231;
    public static final int weituo_login_component_global_background_night = 2131106232;
    public static final int weituo_login_component_line_background = 2131106233;
    public static final int weituo_login_component_line_background_night = 2131106234;
    public static final int weituo_login_component_unclickable_bg = 2131106235;
    public static final int weituo_login_component_unclickable_bg_night = 2131106236;
    public static final int weituo_login_component_unclickable_textcolor = 2131106237;
    public static final int weituo_login_component_unclickable_textcolor_night = 2131106238;
    public static final int weituo_login_component_viewgrounp_background = 2131106239;
    public static final int weituo_login_component_viewgrounp_background_night = 2131106240;
    public static final int weituo_noticeyunying_bg = 2131106241;
    public static final int weituo_noticeyunying_bg_night = 2131106242;
    public static final int weituo_noticeyunying_floatbg = 2131106243;
    public static final int weituo_noticeyunying_floatbg_night = 2131106244;
    public static final int weituo_noticeyunying_floatdiv = 2131106245;
    public static final int weituo_noticeyunying_floatdiv_night = 2131106246;
    public static final int weituo_noticeyunying_fontcolor = 2131106247;
    public static final int weituo_noticeyunying_fontcolor_night = 2131106248;
    public static final int weituo_pagenavi_unselect_textcolor = 2131106249;
    public static final int weituo_pagenavi_unselect_textcolor_night = 2131106250;
    public static final int weituo_safety_verify_green = 2131106251;
    public static final int weituo_safety_verify_green_night = 2131106252;
    public static final int weituo_sell_button_bg_color = 2131106253;
    public static final int weituo_sell_button_bg_color_night = 2131106254;
    /**
     * There is no day field for this one in this class, so code that strips a _night suffix would
     * find nothing to pair it with.
     */
    public static final int weituo_switchaccount_item_bg_night = 2131106255;
    public static final int weituo_textyunying_default_img_bg = 2131106256;
    public static final int weituo_textyunying_default_img_bg_night = 2131106257;
    public static final int weituo_textyunying_subtitle = 2131106258;
    public static final int weituo_textyunying_subtitle_night = 2131106259;
    public static final int weituo_view_container_bg_color = 2131106260;
    public static final int weituo_view_container_bg_color_night = 2131106261;
    public static final int weituo_viewpager_tips_background_color = 2131106262;
    public static final int weituo_viewpager_tips_background_color_night = 2131106263;
    public static final int weituo_yunying_pagerindex_cur = 2131106264;
    public static final int weituo_yunying_pagerindex_def = 2131106265;
    public static final int weituo_yzzz_chaxun_dialog_blue_color = 2131106266;
    public static final int weituo_yzzz_chaxun_dialog_blue_color_night = 2131106267;
    public static final int weituo_yzzz_chaxun_dialog_notice_color = 2131106268;
    public static final int weituo_yzzz_chaxun_dialog_notice_color_night = 2131106269;
    public static final int weituo_yzzz_chaxun_drls_bg = 2131106270;
    public static final int weituo_yzzz_chaxun_drls_bg_night = 2131106271;
    public static final int weituo_yzzz_chaxun_drls_text_color = 2131106272;
    public static final int weituo_yzzz_chaxun_drls_text_color_night = 2131106273;
    public static final int weituo_yzzz_chaxun_item_bg = 2131106274;
    public static final int weituo_yzzz_chaxun_item_bg_night = 2131106275;

    // ---- white colors ----
    public static final int white = 2131106276;
    public static final int white_000000_selected = 2131106277;
    public static final int white_000000_selected_night = 2131106278;
    public static final int white_4DFFFFFF = 2131106279;
    public static final int white_4DFFFFFF_night = 2131106280;
    public static final int white_66FFFFFE = 2131106281;
    public static final int white_66FFFFFE_night = 2131106282;
    public static final int white_7FFFFFFF_android = 2131106283;
    public static final int white_7FFFFFFF_android_night = 2131106284;
    public static final int white_99FFFFFF = 2131106285;
    /**
     * This name sorts between white_99FFFFFF and white_99FFFFFF_night. That puts the day and night
     * pair three apart (2131106285 and 2131106288) instead of adjacent.
     */
    public static final int white_99FFFFFF_19ffffff = 2131106286;
    public static final int white_99FFFFFF_19ffffff_night = 2131106287;
    public static final int white_99FFFFFF_night = 2131106288;
    public static final int white_B3FFFFFF = 2131106289;
    public static final int white_B3FFFFFF_new = 2131106290;
    public static final int white_B3FFFFFF_new_night = 2131106291;
    public static final int white_CCFFFFFF = 2131106292;
    public static final int white_CCFFFFFF_night = 2131106293;
    public static final int white_E6FFFFFF = 2131106294;
    public static final int white_F3F5F7 = 2131106295;
    public static final int white_F5FFFFFF = 2131106296;
    public static final int white_F5FFFFFF_night = 2131106297;
    public static final int white_FFF4F4 = 2131106298;
    public static final int white_FFF4F4_night = 2131106299;
    public static final int white_FFFFFE = 2131106300;
    public static final int white_FFFFFE_night = 2131106301;
    public static final int white_FFFFFF = 2131106302;
    public static final int white_FFFFFF252525 = 2131106303;
    public static final int white_FFFFFF252525_night = 2131106304;
    public static final int white_FFFFFF_111113 = 2131106305;
    public static final int white_FFFFFF_111113_night = 2131106306;
    public static final int white_FFFFFF_191919 = 2131106307;
    public static final int white_FFFFFF_191919_night = 2131106308;
    public static final int white_FFFFFF_B2B2B2 = 2131106309;
    public static final int white_FFFFFF_B2B2B2_night = 2131106310;
    public static final int white_FFFFFF_CURVE_BG = 2131106311;
    public static final int white_FFFFFF_CURVE_BG_night = 2131106312;
    public static final int white_FFFFFF_DG = 2131106313;
    public static final int white_FFFFFF_DG_night = 2131106314;
    public static final int white_FFFFFF_FAEBEA = 2131106315;
    public static final int white_FFFFFF_FAEBEA_night = 2131106316;
    public static final int white_FFFFFF_android = 2131106317;
    public static final int white_FFFFFF_android_night = 2131106318;
    public static final int white_FFFFFF_dialog = 2131106319;
    public static final int white_FFFFFF_dialog_night = 2131106320;
    public static final int white_FFFFFF_night = 2131106321;
    public static final int white_a20 = 2131106322;
    public static final int white_a30 = 2131106323;
    public static final int white_a40 = 2131106324;
    public static final int white_a70 = 2131106325;
    public static final int white_a90 = 2131106326;
    public static final int white_ededed_171616 = 2131106327;
    public static final int white_ededed_171616_night = 2131106328;
    public static final int white_fdffffff_19ffffff = 2131106329;
    public static final int white_fdffffff_19ffffff_night = 2131106330;
    public static final int white_touch_color = 2131106331;
    public static final int white_touch_color_night = 2131106332;
    /**
     * The widget_* fields sit under the white header but continue the same run (2131106332 to
     * 2131106333). None of them has a _night partner.
     */
    public static final int widget_backcolor_black = 2131106333;
    public static final int widget_divider = 2131106334;
    public static final int widget_gray = 2131106335;
    public static final int widget_green = 2131106336;

    // ---- wt colors ----
    public static final int wt_account_text_color = 2131106337;
    public static final int wt_account_text_color_night = 2131106338;
    public static final int wt_adjust_btn_text_color_blue = 2131106339;
    public static final int wt_adjust_btn_text_color_blue_night = 2131106340;
    public static final int wt_adjust_btn_text_color_red = 2131106341;
    public static final int wt_adjust_btn_text_color_red_night = 2131106342;
    public static final int wt_blue_disable = 2131106343;
    public static final int wt_blue_disable_night = 2131106344;
    public static final int wt_button_red_color = 2131106345;
    public static final int wt_button_red_color_night = 2131106346;
    public static final int wt_button_red_press_color = 2131106347;
    public static final int wt_button_red_press_color_night = 2131106348;
    public static final int wt_chedan_background_color = 2131106349;
    public static final int wt_chedan_background_color_night = 2131106350;
    public static final int wt_chedan_chengjiao_title_color = 2131106351;
    public static final int wt_chedan_chengjiao_title_color_night = 2131106352;
    public static final int wt_dryk_red_color = 2131106353;
    public static final int wt_dryk_red_color_night = 2131106354;
    public static final int wt_first_page_online_btn_bg = 2131106355;
    public static final int wt_first_page_online_btn_bg_night = 2131106356;
    /**
     * Because IDs follow name order, bg_night_press (2131106357) comes before bg_press
     * (2131106358). The pressed night ID is therefore not the pressed day ID plus one.
     */
    public static final int wt_first_page_online_btn_bg_night_press = 2131106357;
    public static final int wt_first_page_online_btn_bg_press = 2131106358;
    public static final int wt_first_page_online_goto_text = 2131106359;
    public static final int wt_first_page_online_goto_text_night = 2131106360;
    public static final int wt_firstpage_bg_color = 2131106361;
    public static final int wt_firstpage_bg_color_night = 2131106362;
    public static final int wt_firstpage_line_color = 2131106363;
    public static final int wt_firstpage_line_color_night = 2131106364;
    public static final int wt_flash_chedan_blue_color = 2131106365;
    public static final int wt_flash_chedan_blue_color_night = 2131106366;
    public static final int wt_flash_chedan_blue_press_color = 2131106367;
    public static final int wt_flash_chedan_blue_press_color_night = 2131106368;
    public static final int wt_flash_chedan_red_color = 2131106369;
    public static final int wt_flash_chedan_red_color_night = 2131106370;
    public static final int wt_flash_chedan_red_press_color = 2131106371;
    public static final int wt_flash_chedan_red_press_color_night = 2131106372;
    public static final int wt_flash_chedan_yellow_color = 2131106373;
    public static final int wt_flash_chedan_yellow_color_night = 2131106374;
    public static final int wt_flash_chedan_yellow_press_color = 2131106375;
    public static final int wt_flash_chedan_yellow_press_color_night = 2131106376;
    /**
     * The run jumps from 2131106376 to 2131106379, and 2131106377 and 2131106378 are not declared
     * in this class. Counting fields from a known ID gives the wrong value past this point.
     */
    public static final int wt_medal_share_color = 2131106379;
    public static final int wt_qsname_text_color = 2131106380;
    public static final int wt_qsname_text_color_night = 2131106381;
    public static final int wt_rzrq_muliple_split_color = 2131106382;
    public static final int wt_rzrq_muliple_split_color_night = 2131106383;
    public static final int wt_rzrq_muliple_split_sale_color = 2131106384;
    public static final int wt_rzrq_muliple_split_sale_color_night = 2131106385;
    public static final int wt_text_grey_color = 2131106386;
    public static final int wt_text_grey_color_night = 2131106387;
    public static final int wt_xsb_title_bg = 2131106388;
    public static final int wt_xsb_title_bg_night = 2131106389;
    public static final int wt_yzzh_row_color = 2131106390;
    public static final int wt_yzzh_row_color_night = 2131106391;
    public static final int wt_zqti_color = 2131106392;
    public static final int wtyk_error_bg = 2131106393;
    public static final int wtyk_error_bg_night = 2131106394;
    public static final int wtyk_text_blue = 2131106395;
    public static final int wtyk_text_blue_night = 2131106396;
    public static final int wtyk_text_yellow = 2131106397;
    public static final int wtyk_text_yellow_night = 2131106398;
    public static final int wtyk_view_bg_yellow = 2131106399;
    public static final int wtyk_view_bg_yellow_night = 2131106400;

    // ---- xianjiadan colors ----
    public static final int xianjiadan_background = 2131106490;
    /**
     * The xianjiadan run starts at 2131106490, which is 90 above the last wt value, 2131106400.
     * The 89 values in between are not declared in this class.
     */
    public static final int xianjiadan_background_buy = 2131106491;
    public static final int xianjiadan_background_buy_night = 2131106492;
    /**
     * The _buy pair sorts between them, so background (2131106490) and background_night
     * (2131106493) are three apart.
     */
    public static final int xianjiadan_background_night = 2131106493;
    public static final int xianjiadan_background_sale = 2131106494;
    public static final int xianjiadan_background_sale_night = 2131106495;
    public static final int xianjiadan_font = 2131106496;
    public static final int xianjiadan_font_another = 2131106497;
    public static final int xianjiadan_font_another_night = 2131106498;
    /**
     * As above, the _another pair sorts in between, so font (2131106496) and font_night
     * (2131106499) are not adjacent.
     */
    public static final int xianjiadan_font_night = 2131106499;
    public static final int xianjiadan_newfont = 2131106500;
    public static final int xianjiadan_newfont_night = 2131106501;
    public static final int xianjiadan_us_font = 2131106502;
    public static final int xianjiadan_us_font_night = 2131106503;

    // ---- yellow colors ----
    public static final int yellow = 2131106504;
    public static final int yellow_1AFEA31E = 2131106505;
    public static final int yellow_1AFEA31E_night = 2131106506;
    public static final int yellow_33FEA31E = 2131106507;
    public static final int yellow_33FEA31E_night = 2131106508;
    public static final int yellow_CCFED0AB = 2131106509;
    public static final int yellow_CCFED0AB_night = 2131106510;
    public static final int yellow_FEA31E = 2131106511;
    public static final int yellow_FEA31E_night = 2131106512;
    public static final int yellow_fda31e = 2131106513;
    /**
     * yellow_fda31e just above has no _night partner, so the day and night pairing in this section
     * is not complete.
     */
    public static final int yellow_ff801a = 2131106514;
    public static final int yellow_ff801a_night = 2131106515;
    public static final int yellow_ff9b1a_b26c12 = 2131106516;
    public static final int yellow_ff9b1a_b26c12_night = 2131106517;

    // ---- yidong colors ----
    public static final int yidong_calendar_date_hasdata_text_color = 2131106518;
    public static final int yidong_calendar_date_hasdata_text_color_night = 2131106519;
    public static final int yidong_calendar_date_nodata_text_color = 2131106520;
    public static final int yidong_calendar_date_nodata_text_color_night = 2131106521;
    public static final int yidong_calendar_date_selected_bg_color = 2131106522;
    public static final int yidong_calendar_date_selected_bg_color_night = 2131106523;
    public static final int yidong_calendar_pop_bg_color = 2131106524;
    public static final int yidong_calendar_pop_bg_color_night = 2131106525;
    public static final int yidong_divider_color = 2131106526;
    public static final int yidong_divider_color_night = 2131106527;
    public static final int yidong_expand_textcolor = 2131106528;
    public static final int yidong_expand_textcolor_night = 2131106529;
    public static final int yidong_item_jiedu_textcolor = 2131106530;
    public static final int yidong_item_jiedu_textcolor_night = 2131106531;
    public static final int yidong_item_stockinfo_bg = 2131106532;
    public static final int yidong_item_stockinfo_bg_night = 2131106533;
    public static final int yidong_item_stockname_textcolor = 2131106534;
    public static final int yidong_item_stockname_textcolor_night = 2131106535;
    public static final int yidong_item_time_tag_bg_color = 2131106536;
    public static final int yidong_item_time_tag_bg_color_night = 2131106537;
    public static final int yidong_item_time_tag_textcolor_red = 2131106538;
    public static final int yidong_item_time_tag_textcolor_red_night = 2131106539;
    public static final int yidong_item_time_tag_textcolor_white = 2131106540;
    public static final int yidong_item_time_tag_textcolor_white_night = 2131106541;
    public static final int yidong_norecorder_textcolor = 2131106542;
    public static final int yidong_norecorder_textcolor_night = 2131106543;
    public static final int yidong_popcancel_textcolor = 2131106544;
    public static final int yidong_popcancel_textcolor_night = 2131106545;
    public static final int yidong_poptitle_textcolor = 2131106546;
    public static final int yidong_poptitle_textcolor_night = 2131106547;

    // ---- yk / yyb / yzd / zhang / zhuanzhang ----
    public static final int yk_chicang_mingxi_list_item_color_blue = 2131106548;
    public static final int yk_chicang_mingxi_list_item_color_blue_night = 2131106549;
    public static final int yk_chicang_mingxi_yk_divide_color = 2131106550;
    public static final int yk_chicang_mingxi_yk_divide_color_night = 2131106551;
    public static final int yyb_edit_hint_text_color = 2131106552;
    public static final int yyb_qs_division = 2131106553;
    public static final int yyb_qs_division_night = 2131106554;
    public static final int yyb_qs_label = 2131106555;
    public static final int yyb_qs_label_night = 2131106556;
    public static final int yyb_qs_open_account = 2131106557;
    public static final int yyb_qs_open_account_night = 2131106558;
    public static final int yyb_qs_open_account_tianchong = 2131106559;
    public static final int yyb_qs_open_account_tianchong_night = 2131106560;
    public static final int yyb_qs_score = 2131106561;
    public static final int yyb_qs_score_night = 2131106562;
    public static final int yyb_text_address_color = 2131106563;
    public static final int yyb_text_address_color_night = 2131106564;
    public static final int yyb_text_name_color = 2131106565;
    public static final int yyb_text_name_color_night = 2131106566;
    public static final int yzd_bg_color = 2131106567;
    public static final int yzd_bg_color_night = 2131106568;
    public static final int yzd_curMonth_bg_color = 2131106569;
    public static final int yzd_curMonth_bg_color_night = 2131106570;
    public static final int zhang_end = 2131106571;
    public static final int zhang_end_night = 2131106572;
    public static final int zhang_start = 2131106573;
    public static final int zhang_start_night = 2131106574;
    public static final int zhuanzhang_btn_orange = 2131106575;
    public static final int zhuanzhang_btn_orange_night = 2131106576;
    public static final int zhuanzhang_text_white = 2131106577;

    // ---- zixuan / zixun / zjby / zntg / zt / zx colors ----
    public static final int zixuan = 2131106578;
    /**
     * zixuan (2131106578) has no _night partner. Its first sorted neighbour is a different
     * resource, not a night variant.
     */
    public static final int zixuan_divider_color = 2131106579;
    public static final int zixuan_divider_color_night = 2131106580;
    public static final int zixuan_fliter_normal = 2131106581;
    public static final int zixuan_fliter_normal_night = 2131106582;
    public static final int zixuan_fliter_selected = 2131106583;
    public static final int zixuan_fliter_selected_night = 2131106584;
    public static final int zixuan_hot = 2131106585;
    public static final int zixuan_hot_night = 2131106586;
    public static final int zixuan_tabletitle_sort = 2131106587;
    /**
     * zixuan_tabletitle_sort has no _night partner, while the textcolor field after it does.
     */
    public static final int zixuan_tabletitle_textcolor = 2131106588;
    public static final int zixuan_tabletitle_textcolor_night = 2131106589;
    public static final int zixuan_tv_add_text_color = 2131106590;
    public static final int zixuan_tv_add_text_color_night = 2131106591;
    public static final int zixuan_tv_sync_text_color = 2131106592;
    public static final int zixuan_tv_sync_text_color_night = 2131106593;
    /**
     * zixuangu sorts after every zixuan_* name, so it continues the same run (2131106594) rather
     * than starting a new one.
     */
    public static final int zixuangu = 2131106594;
    public static final int zixuangu_bar_bg = 2131106595;
    public static final int zixuangu_bar_bg_night = 2131106596;
    public static final int zixuangu_bar_text = 2131106597;
    public static final int zixuangu_bar_text_night = 2131106598;
    public static final int zixun_gongdong_item_title_time_color = 2131106599;
    public static final int zixun_gongdong_item_title_time_color_night = 2131106600;
    public static final int zjby_button_pressed = 2131106601;
    public static final int zjby_button_pressed_night = 2131106602;
    public static final int zntg_content_end_text_color = 2131106603;
    public static final int zntg_content_end_text_color_night = 2131106604;
    public static final int zt_analysis_item_divider_color = 2131106605;
    public static final int zt_analysis_item_divider_color_night = 2131106606;
    public static final int zt_text_red_color = 2131106607;
    public static final int zt_text_red_color_night = 2131106608;
    public static final int zx_bar_background = 2131106609;
    public static final int zx_bar_background_night = 2131106610;
    public static final int zx_bar_edittext_textColor = 2131106611;
    public static final int zx_bar_edittext_textColor_night = 2131106612;
    public static final int zx_close_textColor = 2131106613;
    public static final int zx_close_textColor_night = 2131106614;
    public static final int zx_command_edit_background = 2131106615;
    public static final int zx_command_edit_background_night = 2131106616;
    public static final int zx_command_textColor = 2131106617;
    public static final int zx_command_textColor_night = 2131106618;
    /**
     * This name differs from zx_command_textColor only in letter case. Java names are
     * case-sensitive, so these are separate fields with different IDs (2131106617 and 2131106619).
     * Using one in place of the other still compiles.
     */
    public static final int zx_command_textcolor = 2131106619;
    public static final int zx_command_textcolor_night = 2131106620;
    public static final int zx_command_textcolorhint = 2131106621;
    public static final int zx_command_textcolorhint_night = 2131106622;
    public static final int zx_comments_textColor = 2131106623;
    public static final int zx_comments_textColor_night = 2131106624;
    /**
     * The four zx_image_* fields have no _night partner, unlike the zx_* fields around them.
     */
    public static final int zx_image_button_background_color = 2131106625;
    public static final int zx_image_button_line_color = 2131106626;
    public static final int zx_image_press_button_background_color = 2131106627;
    public static final int zx_image_text_color = 2131106628;
    public static final int zx_listview_fastScroll_color = 2131106629;
    public static final int zx_listview_scrollbar_style = 2131106630;
    public static final int zx_listview_scrollbar_style_night = 2131106631;
    public static final int zx_split_background = 2131106632;
    public static final int zx_split_background_night = 2131106633;

    static {
        // Each blank final must be assigned exactly once in this block; leaving one out or
        // assigning it twice is a compile error. The assignments run once, when the class is
        // initialized, and after that the values cannot change.
        cbasview_adinfo_textcolor_highlight = 2131100033;
        cbasview_info_item_pressed_bg = 2131100035;
        cbasview_userinfo_textcolor_highlight = 2131100037;
        cbasview_webinfo_textcolor_highlight = 2131100039;
        cbasview_window_bg = 2131100040;
    }
}
