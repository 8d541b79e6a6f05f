package unnamed;

/**
 * Holds only int constants, one per named color entry. Each field is static final and set from a
 * literal, so the Java compiler copies the value into every class that reads it. Changing a value
 * here has no effect on already compiled callers until they are rebuilt too.
 */
public final class ColorResources5 {
  /**
   * Values rise strictly in declaration order, and declaration order is the ASCII order of the
   * field names. A new entry belongs at the slot its name sorts to, with a value between its
   * neighbours. Inserting out of order breaks the one rule that lets a reader find an entry by
   * name or by value.
   */
  public static final int danmaku_zd_click_dark=0x7f060502;
  public static final int danmaku_zd_click_light=0x7f060503;
  public static final int danmaku_zd_green_shadow_e=0x7f060504;
  public static final int danmaku_zd_green_shadow_e_night=0x7f060505;
  public static final int danmaku_zd_green_shadow_s=0x7f060506;
  public static final int danmaku_zd_green_shadow_s_night=0x7f060507;
  public static final int danmaku_zd_highlight_e=0x7f060508;
  public static final int danmaku_zd_highlight_e_night=0x7f060509;
  public static final int danmaku_zd_highlight_s=0x7f06050a;
  public static final int danmaku_zd_highlight_s_night=0x7f06050b;
  public static final int danmaku_zd_red_shadow_e=0x7f06050c;
  public static final int danmaku_zd_red_shadow_e_night=0x7f06050d;
  public static final int danmaku_zd_red_shadow_s=0x7f06050e;
  public static final int danmaku_zd_red_shadow_s_night=0x7f06050f;
  /**
   * The sequence is not contiguous. dark_grey is 0x7f060511 and the next field, dayfont, is
   * 0x7f060514, so no value in this class can be derived by adding 1 to a neighbour's.
   */
  public static final int dark_202020=0x7f060510;
  public static final int dark_grey=0x7f060511;
  /**
   * Most entries come as a base name plus a "_night" twin. When nothing else sorts between them,
   * the twin is the base value plus 1, for example dayfont 0x7f060514 and dayfont_night
   * 0x7f060515. Look the twin up by name rather than by arithmetic, because that plus-1 does not
   * always hold.
   */
  public static final int dayfont=0x7f060514;
  public static final int dayfont_night=0x7f060515;
  public static final int dayhintfont=0x7f060516;
  public static final int dayhintfont_night=0x7f060517;
  public static final int dddddd_313131=0x7f060518;
  public static final int dddddd_313131_night=0x7f060519;
  public static final int dddddd_333333=0x7f06051a;
  public static final int dddddd_333333_night=0x7f06051b;
  public static final int ddtx_guide_bg=0x7f06051c;
  public static final int ddtx_guide_bg_night=0x7f06051d;
  public static final int ddtx_guide_divider_color=0x7f06051e;
  public static final int ddtx_guide_divider_color_night=0x7f06051f;
  public static final int ddtx_guide_text_color=0x7f060520;
  public static final int ddtx_guide_text_color_night=0x7f060521;
  public static final int delete_account_text_disable=0x7f060522;
  public static final int delete_account_text_disable_night=0x7f060523;
  public static final int delete_group_tv_content_color=0x7f060524;
  public static final int delete_group_tv_content_color_night=0x7f060525;
  public static final int delete_group_tv_title_color=0x7f060526;
  public static final int delete_group_tv_title_color_night=0x7f060527;
  public static final int description_text_color=0x7f060528;
  /**
   * The design_* entries have no "_night" twins. Their dark forms are separate names under
   * design_dark_default_*, declared above the light ones because "dark_" sorts before "default_".
   */
  public static final int design_bottom_navigation_shadow_color=0x7f060529;
  public static final int design_box_stroke_color=0x7f06052a;
  public static final int design_dark_default_color_background=0x7f06052b;
  public static final int design_dark_default_color_error=0x7f06052c;
  public static final int design_dark_default_color_on_background=0x7f06052d;
  public static final int design_dark_default_color_on_error=0x7f06052e;
  public static final int design_dark_default_color_on_primary=0x7f06052f;
  public static final int design_dark_default_color_on_secondary=0x7f060530;
  public static final int design_dark_default_color_on_surface=0x7f060531;
  public static final int design_dark_default_color_primary=0x7f060532;
  public static final int design_dark_default_color_primary_dark=0x7f060533;
  public static final int design_dark_default_color_primary_variant=0x7f060534;
  public static final int design_dark_default_color_secondary=0x7f060535;
  public static final int design_dark_default_color_secondary_variant=0x7f060536;
  public static final int design_dark_default_color_surface=0x7f060537;
  public static final int design_default_color_background=0x7f060538;
  public static final int design_default_color_error=0x7f060539;
  public static final int design_default_color_on_background=0x7f06053a;
  public static final int design_default_color_on_error=0x7f06053b;
  public static final int design_default_color_on_primary=0x7f06053c;
  public static final int design_default_color_on_secondary=0x7f06053d;
  public static final int design_default_color_on_surface=0x7f06053e;
  public static final int design_default_color_primary=0x7f06053f;
  public static final int design_default_color_primary_dark=0x7f060540;
  public static final int design_default_color_primary_variant=0x7f060541;
  public static final int design_default_color_secondary=0x7f060542;
  public static final int design_default_color_secondary_variant=0x7f060543;
  public static final int design_default_color_surface=0x7f060544;
  public static final int design_error=0x7f060545;
  public static final int design_fab_shadow_end_color=0x7f060546;
  public static final int design_fab_shadow_mid_color=0x7f060547;
  public static final int design_fab_shadow_start_color=0x7f060548;
  public static final int design_fab_stroke_end_inner_color=0x7f060549;
  public static final int design_fab_stroke_end_outer_color=0x7f06054a;
  public static final int design_fab_stroke_top_inner_color=0x7f06054b;
  public static final int design_fab_stroke_top_outer_color=0x7f06054c;
  public static final int design_icon_tint=0x7f06054d;
  public static final int design_snackbar_background_color=0x7f06054e;
  /**
   * detail_price_dialog is 0x7f06054f and dialog_bg_color jumps to 0x7f060551. This is another gap
   * in the numbering, not a twin pair.
   */
  public static final int detail_price_dialog=0x7f06054f;
  public static final int dialog_bg_color=0x7f060551;
  public static final int dialog_bg_color_night=0x7f060552;
  public static final int dialog_divide=0x7f060554;
  public static final int dialog_divide_night=0x7f060555;
  public static final int dialog_fade_end=0x7f060557;
  public static final int dialog_fade_end_night=0x7f060558;
  public static final int dialog_fade_start=0x7f060559;
  public static final int dialog_fade_start_night=0x7f06055a;
  public static final int dialog_normal_bg=0x7f06055b;
  public static final int dialog_normal_bg_night=0x7f06055c;
  public static final int dialog_normal_divider_color=0x7f06055d;
  public static final int dialog_normal_divider_color_night=0x7f06055e;
  public static final int dialog_normal_text_color=0x7f06055f;
  public static final int dialog_normal_text_color_night=0x7f060560;
  public static final int dialog_normal_text_red=0x7f060561;
  public static final int dialog_normal_text_red_night=0x7f060562;
  /**
   * The "standrad" spelling is part of the field name that callers compile against. Renaming it
   * means changing every reference in the same build, or those references stop compiling.
   */
  public static final int dialog_standrad_bg_color=0x7f060565;
  public static final int dialog_standrad_bg_color_night=0x7f060566;
  public static final int dialog_standrad_red_btn_color=0x7f060567;
  public static final int dialog_standrad_red_btn_color_night=0x7f060568;
  public static final int dialog_standrad_text_color=0x7f060569;
  public static final int dialog_standrad_text_color_night=0x7f06056a;
  /**
   * No "_night" twin follows this pair. Code that builds a night name by adding "_night" and
   * looking up a field would find nothing for these two.
   */
  public static final int dialogplus_black_overlay=0x7f06056d;
  public static final int dialogplus_card_shadow=0x7f06056e;
  public static final int die_end=0x7f06056f;
  public static final int die_end_night=0x7f060570;
  public static final int die_start=0x7f060571;
  public static final int die_start_night=0x7f060572;
  public static final int dim_circle=0x7f060573;
  public static final int dim_circle_night=0x7f060574;
  /**
   * These four carry their theme in "material_dark" and "material_light" suffixes rather than
   * "_night". A lookup that switches themes by adding "_night" does not apply to them.
   */
  public static final int dim_foreground_disabled_material_dark=0x7f060575;
  public static final int dim_foreground_disabled_material_light=0x7f060576;
  public static final int dim_foreground_material_dark=0x7f060577;
  public static final int dim_foreground_material_light=0x7f060578;
  public static final int discover_top_tab_text_color=0x7f06057c;
  public static final int discover_top_tab_text_color_night=0x7f06057d;
  public static final int divide_bg=0x7f060582;
  public static final int divide_bg_night=0x7f060583;
  public static final int divider_color=0x7f060584;
  /**
   * Shows the sort rule splitting a twin pair. divider_color is 0x7f060584, but
   * divider_color_curve and its night form take 0x585 and 0x586 because "_curve" sorts before
   * "_night". So divider_color_night lands at 0x587, three past its base.
   */
  public static final int divider_color_curve=0x7f060585;
  public static final int divider_color_curve_night=0x7f060586;
  public static final int divider_color_night=0x7f060587;
  public static final int dividercolor=0x7f060588;
  public static final int dividercolor_night=0x7f060589;
  public static final int dividerlinecolor=0x7f06058a;
  public static final int dividerlinecolor_night=0x7f06058b;
  /**
   * The values jump from dividerlinecolor_night 0x7f06058b to dp_bid_selected_text_color
   * 0x7f0605c1. No field here uses the values in between.
   */
  public static final int dp_bid_selected_text_color=0x7f0605c1;
  public static final int dpkj_guzhi_item_dim=0x7f0605c2;
  public static final int dpkj_guzhi_item_dim_night=0x7f0605c3;
  public static final int dpkj_guzhi_setting_finish_color=0x7f0605c4;
  public static final int dpkj_guzhi_setting_finish_color_night=0x7f0605c5;
  /**
   * Only the day form is declared for this name. The neighbouring dpkj_guzhi_* entries come in
   * pairs, but this one does not.
   */
  public static final int dpkj_guzhi_setting_finish_line_color=0x7f0605c6;
  public static final int dpkj_qrfx_content_background=0x7f0605c7;
  public static final int dpkj_qrfx_content_background_night=0x7f0605c8;
  public static final int dpkj_qrfx_djs_value_color=0x7f0605c9;
  public static final int dpkj_qrfx_djs_value_color_night=0x7f0605ca;
  public static final int dpkj_qrfx_name_color=0x7f0605cb;
  public static final int dpkj_qrfx_name_color_night=0x7f0605cc;
  public static final int dpkj_qrfx_time_color=0x7f0605cd;
  public static final int dpkj_qrfx_time_color_night=0x7f0605ce;
  public static final int dpkj_qrfx_zjs_value_color=0x7f0605cf;
  public static final int dpkj_qrfx_zjs_value_color_night=0x7f0605d0;
  public static final int dpkj_transtant_background=0x7f0605d1;
  public static final int dpyd_curve_mark_bg_full_color=0x7f0605d2;
  public static final int dpyd_curve_mark_bg_full_color_night=0x7f0605d3;
  public static final int dpyd_curve_mark_board_color=0x7f0605d4;
  public static final int dpyd_curve_mark_board_color_night=0x7f0605d5;
  public static final int dpyd_curve_mark_inner_dot_color=0x7f0605d6;
  public static final int dpyd_curve_mark_inner_dot_color_night=0x7f0605d7;
  public static final int dpyd_curve_mark_outer_dot_color=0x7f0605d8;
  public static final int dpyd_curve_mark_outer_dot_color_night=0x7f0605d9;
  public static final int dpyd_curve_mark_selected_bg_color=0x7f0605da;
  public static final int dpyd_curve_mark_selected_bg_color_night=0x7f0605db;
  public static final int dpyd_curve_scale_color=0x7f0605dc;
  public static final int dpyd_curve_scale_color_night=0x7f0605dd;
  public static final int dragndrop_background=0x7f0605de;
  public static final int draw_line_bg=0x7f0605df;
  public static final int draw_line_bg_night=0x7f0605e0;
  public static final int draw_line_bt_bg=0x7f0605e1;
  public static final int draw_line_btn_bg=0x7f0605e2;
  public static final int draw_line_btn_bg_night=0x7f0605e3;
  public static final int draw_line_choose_view_back=0x7f0605e4;
  public static final int draw_line_choose_view_back_night=0x7f0605e5;
  public static final int draw_line_choose_view_shadow=0x7f0605e6;
  public static final int draw_line_choose_view_shadow_night=0x7f0605e7;
  public static final int draw_line_divide=0x7f0605e8;
  public static final int draw_line_divide_night=0x7f0605e9;
  public static final int draw_line_graph_color=0x7f0605ea;
  public static final int draw_line_hide=0x7f0605eb;
  public static final int draw_line_hide_night=0x7f0605ec;
  public static final int draw_line_line_color=0x7f0605ed;
  public static final int draw_line_text_color=0x7f0605ee;
  public static final int draw_line_text_color_night=0x7f0605ef;
  public static final int draw_line_text_color_sync=0x7f0605f0;
  public static final int draw_line_text_color_sync_night=0x7f0605f1;
  public static final int drivewealth_help_bg=0x7f0605f2;
  public static final int drivewealth_help_bg_night=0x7f0605f3;
  public static final int drivewealth_help_divider=0x7f0605f4;
  public static final int drivewealth_help_divider_night=0x7f0605f5;
  /**
   * Only the night form is declared for this name, with no base entry before it. Code that strips
   * "_night" to find a day value gets no field back.
   */
  public static final int dstx_voice_assistant_background_night=0x7f0605f6;
  public static final int dxjl_chakan_txt_color=0x7f0605f9;
  public static final int dxjl_chakan_txt_color_night=0x7f0605fa;
  public static final int dxjl_cursor_center=0x7f0605fb;
  public static final int dxjl_cursor_center_night=0x7f0605fc;
  public static final int dxjl_cursor_line=0x7f0605fd;
  public static final int dxjl_cursor_line_night=0x7f0605fe;
  public static final int dxjl_fenshi_stock_text=0x7f0605ff;
  public static final int dxjl_fenshi_stock_text_night=0x7f060600;
  public static final int dxjl_fenshi_zhangfu_text=0x7f060601;
  public static final int dxjl_fenshi_zhangfu_text_night=0x7f060602;
  public static final int dxjl_guanlian_bankuai_stock=0x7f060603;
  public static final int dxjl_guanlian_bankuai_stock_night=0x7f060604;
  public static final int dxjl_guanlian_bankuai_text=0x7f060605;
  public static final int dxjl_guanlian_bankuai_text_night=0x7f060606;
  public static final int dxjl_item_background=0x7f060607;
  public static final int dxjl_item_background_night=0x7f060608;
  public static final int dxjl_item_background_pressed=0x7f060609;
  public static final int dxjl_item_background_pressed_night=0x7f06060a;
  public static final int dxjl_pan_state_bg=0x7f06060b;
  public static final int dxjl_pan_state_bg_night=0x7f06060c;
  public static final int dxjl_stockname_txt_color=0x7f06060d;
  public static final int dxjl_stockname_txt_color_night=0x7f06060e;
  public static final int dxjl_tab=0x7f06060f;
  public static final int dxjl_tab_night=0x7f060610;
  public static final int dxjl_time_txt_color=0x7f060611;
  public static final int dxjl_time_txt_color_night=0x7f060612;
  public static final int dzd_divider_color=0x7f060613;
  public static final int dzd_divider_color_night=0x7f060614;
  public static final int dzd_groupview_bg_color=0x7f060615;
  public static final int dzd_groupview_bg_color_night=0x7f060616;
  public static final int dzdt_date_bg=0x7f060617;
  public static final int dzdt_date_bg_night=0x7f060618;
  /**
   * Entries such as edit_input_list_shadow_bg and edit_input_transparent_bg stand alone, while
   * their neighbours are paired. Whether a name has a twin must be checked per name.
   */
  public static final int edit_input_list_shadow_bg=0x7f060619;
  public static final int edit_input_stroke_color=0x7f06061a;
  public static final int edit_input_stroke_color_night=0x7f06061b;
  public static final int edit_input_success=0x7f06061c;
  public static final int edit_input_success_night=0x7f06061d;
  public static final int edit_input_transparent_bg=0x7f06061e;
  public static final int edithead_fix_bg=0x7f06061f;
  public static final int edithead_fix_bg_night=0x7f060620;
  public static final int edittext_hint_text_color=0x7f060621;
  public static final int edittext_nickname_bottom_line=0x7f060622;
  public static final int email_match_window_bg=0x7f060623;
  public static final int email_match_window_bg_night=0x7f060624;
  public static final int emoticons_indicator_select_color=0x7f060625;
  public static final int entry_mark_bg=0x7f060626;
  public static final int entry_mark_bg_night=0x7f060627;
  public static final int entry_mark_mark=0x7f060628;
  public static final int entry_mark_mark_night=0x7f060629;
  public static final int entry_title=0x7f06062a;
  public static final int entry_title_night=0x7f06062b;
  public static final int error_color_material_dark=0x7f06062c;
  public static final int error_color_material_light=0x7f06062d;
  /**
   * Another gap: error_color_material_light is 0x7f06062d and falcon_dialog_negative is
   * 0x7f060634. The next field after it, feed_auto_background, is 0x7f060642.
   */
  public static final int falcon_dialog_negative=0x7f060634;
  public static final int feed_auto_background=0x7f060642;
  public static final int feed_auto_background_night=0x7f060643;
  public static final int feedback_bg=0x7f060644;
  public static final int feedback_bg_night=0x7f060645;
  public static final int feedback_dialog_background_color=0x7f060646;
  public static final int feedback_dialog_background_color_night=0x7f060647;
  public static final int feedback_dialog_bg=0x7f060648;
  public static final int feedback_dialog_bg_night=0x7f060649;
  public static final int feedback_dialog_divider_color=0x7f06064a;
  public static final int feedback_dialog_divider_color_night=0x7f06064b;
  public static final int feedback_dialog_last_text_color=0x7f06064c;
  public static final int feedback_dialog_last_text_color_night=0x7f06064d;
  public static final int feedback_dialog_stamp_color=0x7f06064e;
  public static final int feedback_dialog_stamp_color_night=0x7f06064f;
  public static final int feedback_dialog_support_color=0x7f060650;
  public static final int feedback_dialog_support_color_night=0x7f060651;
  public static final int feedback_dialog_text_color=0x7f060652;
  public static final int feedback_dialog_text_color_night=0x7f060653;
  public static final int feedback_item_color=0x7f060654;
  public static final int feedback_item_color_night=0x7f060655;
  public static final int feedback_reply_content_color=0x7f060656;
  public static final int feedback_reply_content_color_night=0x7f060657;
  public static final int feedback_reply_time_color=0x7f060658;
  public static final int feedback_reply_time_color_night=0x7f060659;
  public static final int feedback_search_window_bottom=0x7f06065a;
  public static final int feedback_search_window_bottom_night=0x7f06065b;
  public static final int feedback_sendpage_cotent_bg=0x7f06065c;
  public static final int feedback_sendpage_cotent_bg_night=0x7f06065d;
  public static final int feedback_sendpage_hint_text=0x7f06065e;
  public static final int feedback_sendpage_hint_text_night=0x7f06065f;
  public static final int feedback_sendpage_text_title=0x7f060660;
  public static final int feedback_sendpage_text_title_night=0x7f060661;
  public static final int feedback_sendpage_title=0x7f060662;
  public static final int feedback_sendpage_title_night=0x7f060663;
  public static final int feedback_text_color_blue=0x7f060664;
  public static final int feedback_text_color_blue_night=0x7f060665;
  public static final int feishi_overlay_night_shape=0x7f060666;
  /**
   * fenshiTab_* sorts before fenshi_* because the uppercase "T" (0x54) comes before "_" (0x5f) in
   * ASCII. An ordering that ignores case would place these elsewhere, so keep them in this spot.
   */
  public static final int fenshiTab_voice_access_bg=0x7f060667;
  public static final int fenshiTab_voice_access_bg_night=0x7f060668;
  public static final int fenshiTab_voice_access_question_text_color=0x7f060669;
  public static final int fenshiTab_voice_access_question_text_color_night=0x7f06066a;
  public static final int fenshiTab_voice_access_tip_text_color=0x7f06066b;
  public static final int fenshiTab_voice_access_tip_text_color_night=0x7f06066c;
  public static final int fenshi_bk_more_bg_color=0x7f06066d;
  public static final int fenshi_bk_more_bg_color_night=0x7f06066e;
  public static final int fenshi_bk_more_btn_bg_normal_color=0x7f06066f;
  public static final int fenshi_bk_more_btn_bg_normal_color_night=0x7f060670;
  public static final int fenshi_bk_more_btn_bg_pressed_color=0x7f060671;
  public static final int fenshi_bk_more_btn_bg_pressed_color_night=0x7f060672;
  public static final int fenshi_bk_more_btn_other_text_color=0x7f060673;
  public static final int fenshi_bk_more_btn_other_text_color_night=0x7f060674;
  public static final int fenshi_bk_more_divide_line_color=0x7f060675;
  public static final int fenshi_bk_more_divide_line_color_night=0x7f060676;
  public static final int fenshi_bk_more_layout=0x7f060677;
  public static final int fenshi_bk_more_layout_night=0x7f060678;
  public static final int fenshi_bk_more_textcolor=0x7f060679;
  public static final int fenshi_bk_more_textcolor_night=0x7f06067a;
  public static final int fenshi_desc_bg=0x7f06067b;
  public static final int fenshi_desc_bg_night=0x7f06067c;
  public static final int fenshi_fund_data_color_green=0x7f06067d;
  public static final int fenshi_fund_data_color_green_night=0x7f06067e;
  public static final int fenshi_fund_flow_bg=0x7f06067f;
  public static final int fenshi_fund_flow_bg_night=0x7f060680;
  public static final int fenshi_fund_flow_block_green=0x7f060681;
  public static final int fenshi_fund_flow_block_green_night=0x7f060682;
  public static final int fenshi_fund_flow_red=0x7f060683;
  public static final int fenshi_fund_flow_red_night=0x7f060684;
  /**
   * These two fund_trend button entries exist only in night form. Any day-side use needs another
   * name.
   */
  public static final int fenshi_fund_trend_button_background_color_night=0x7f060685;
  public static final int fenshi_fund_trend_button_background_color_press_night=0x7f060686;
  public static final int fenshi_fund_trend_feed_back_bg=0x7f060687;
  public static final int fenshi_fund_trend_feed_back_bg_night=0x7f060688;
  public static final int fenshi_fund_trend_feed_back_text=0x7f060689;
  public static final int fenshi_fund_trend_feed_back_text_night=0x7f06068a;
  public static final int fenshi_fund_trend_load_text=0x7f06068b;
  public static final int fenshi_fund_trend_load_text_night=0x7f06068c;
  public static final int fenshi_gg_news_item_impot_text=0x7f06068d;
  public static final int fenshi_gg_news_item_impot_text_night=0x7f06068e;
  /**
   * Only the night form is declared for this pressed-state entry. The fenshi_gg_news_item_*
   * entries on either side of it are paired.
   */
  public static final int fenshi_gg_news_item_pressed_layoutbac_night=0x7f06068f;
  public static final int fenshi_gg_news_item_title=0x7f060690;
  public static final int fenshi_gg_news_item_title_night=0x7f060691;
  public static final int fenshi_headline_bg=0x7f060692;
  public static final int fenshi_headline_bg_night=0x7f060693;
  public static final int fenshi_headline_dstx_content=0x7f060694;
  public static final int fenshi_headline_dstx_content_night=0x7f060695;
  public static final int fenshi_headline_dstx_dialog_bg=0x7f060696;
  public static final int fenshi_headline_dstx_dialog_bg_night=0x7f060697;
  /**
   * The widest split in this class: dialog_time is 0x7f060698, but dialog_time_night is
   * 0x7f06069b. dialog_time_bg (0x699) and dialog_time_bg_night (0x69a) sort between them because
   * "_bg" comes before "_night".
   */
  public static final int fenshi_headline_dstx_dialog_time=0x7f060698;
  public static final int fenshi_headline_dstx_dialog_time_bg=0x7f060699;
  public static final int fenshi_headline_dstx_dialog_time_bg_night=0x7f06069a;
  public static final int fenshi_headline_dstx_dialog_time_night=0x7f06069b;
  public static final int fenshi_headline_dstx_dialog_url=0x7f06069c;
  public static final int fenshi_headline_dstx_dialog_url_night=0x7f06069d;
  public static final int fenshi_headline_dstx_dialog_word=0x7f06069e;
  public static final int fenshi_headline_dstx_dialog_word_night=0x7f06069f;
  public static final int fenshi_land_bankuai_item_bg=0x7f0606a0;
  public static final int fenshi_land_bankuai_item_bg_night=0x7f0606a1;
  public static final int fenshi_land_bankuai_item_line=0x7f0606a2;
  public static final int fenshi_land_bankuai_item_line_night=0x7f0606a3;
  public static final int fenshi_land_bankuai_text=0x7f0606a4;
  public static final int fenshi_land_bankuai_text_night=0x7f0606a5;
  public static final int fenshi_land_bankuai_text_red=0x7f0606a6;
  public static final int fenshi_land_bankuai_text_red_night=0x7f0606a7;
  public static final int fenshi_land_bg=0x7f0606a8;
  public static final int fenshi_land_bg_night=0x7f0606a9;
  public static final int fenshi_land_root_text_sec=0x7f0606aa;
  public static final int fenshi_land_root_text_sec_night=0x7f0606ab;
  public static final int fenshi_lastday_shoupanjia=0x7f0606ac;
  public static final int fenshi_lastday_shoupanjia_night=0x7f0606ad;
  public static final int fenshi_news_type_bg=0x7f0606ae;
  /**
   * Last value in this class, 0x7f0606af. Any name sorting after fenshi_news_type_bg_night takes a
   * higher value.
   */
  public static final int fenshi_news_type_bg_night=0x7f0606af;
}
