package unnamed;

// Holds color resource identifiers.
public final class ColorResources4 {
    /**
     * Each value is a compile-time constant, so any class that reads it has the number copied in
     * when it is compiled. Changing a value here leaves already compiled callers holding the old
     * number until they are rebuilt as well.
     */
    public static final int hsgt_introduction_font_color = 0x7f06092a;

    /**
     * Adding 1 to a day id gives its _night id here (0x7f06092a + 1 = 0x7f06092b), but that does
     * not hold throughout the file. Look up the named _night constant rather than computing it.
     */
    public static final int hsgt_introduction_font_color_night = 0x7f06092b;

    /**
     * Every value has the same upper 16 bits, 0x7f06, and only the lower 16 bits differ. Down the
     * file, values strictly increase in declaration order, and that order is alphabetical by name.
     * New entries should go where their name sorts, with a number between their neighbours, so the
     * ordering holds.
     */
    public static final int hsgt_tip_bg_color = 0x7f06092c;

    /**
     * No two fields share a value. A repeated number would make the two names equal, and any
     * switch using both as case labels would fail to compile with a duplicate label.
     */
    public static final int hsgt_tip_bg_color_night = 0x7f06092d;

    public static final int hsgt_tip_font_color = 0x7f06092e;

    public static final int hsgt_tip_font_color_night = 0x7f06092f;

    /**
     * 0x7f060930 is skipped between hsgt_tip_font_color_night and this entry. These ids are not
     * contiguous, so they cannot be treated as a dense range.
     */
    public static final int hwpush_bgcolor = 0x7f060931;

    public static final int hwpush_black = 0x7f060932;

    public static final int hwpush_black_color = 0x7f060933;

    public static final int hwpush_bt_txt_nor = 0x7f060934;

    public static final int hwpush_select_color = 0x7f060935;

    public static final int hwpush_text_color_history_url = 0x7f060936;

    public static final int hwpush_text_color_snapshot_title = 0x7f060937;

    public static final int hwpush_white = 0x7f060938;

    /**
     * Values jump here from 0x7f060938 to 0x7f0609cd, a gap of 0x95 = 149. Indexing an array by id
     * minus a base value would therefore leave most slots empty.
     */
    public static final int hx_dialog_bg = 0x7f0609cd;

    public static final int hx_dialog_bg_night = 0x7f0609ce;

    public static final int hx_robot_extraInfo_splite = 0x7f0609d0;

    public static final int hx_robot_extraInfo_splite_night = 0x7f0609d1;

    public static final int hx_robot_transparent = 0x7f0609d2;

    public static final int image_color_accent = 0x7f0609ef;

    public static final int image_color_black = 0x7f0609f0;

    public static final int image_color_blue = 0x7f0609f1;

    public static final int image_color_cyan = 0x7f0609f2;

    public static final int image_color_primary = 0x7f0609f3;

    public static final int image_color_red = 0x7f0609f4;

    public static final int image_color_white = 0x7f0609f5;

    public static final int image_color_yellow = 0x7f0609f6;

    public static final int important_news_ad_toast_back_color = 0x7f0609f9;

    public static final int important_news_comment_color = 0x7f0609fa;

    public static final int important_news_comment_color_night = 0x7f0609fb;

    public static final int important_news_divider_color = 0x7f0609fc;

    public static final int important_news_divider_color_night = 0x7f0609fd;

    public static final int important_news_focus_title_background_color = 0x7f0609fe;

    public static final int important_news_item_default_image_back_color = 0x7f0609ff;

    public static final int important_news_item_default_image_back_color_night = 0x7f060a00;

    public static final int important_news_tags_blue_color = 0x7f060a01;

    public static final int important_news_tags_blue_color_night = 0x7f060a02;

    public static final int important_news_tags_gray_color = 0x7f060a03;

    public static final int important_news_tags_gray_color_night = 0x7f060a04;

    public static final int important_news_tags_orange_color = 0x7f060a05;

    public static final int important_news_tags_orange_color_night = 0x7f060a06;

    public static final int important_news_tags_red_color = 0x7f060a07;

    public static final int important_news_tags_red_color_night = 0x7f060a08;

    public static final int important_news_title_read_color = 0x7f060a09;

    public static final int important_news_title_read_color_night = 0x7f060a0a;

    public static final int important_news_title_unread_color = 0x7f060a0b;

    public static final int important_news_title_unread_color_night = 0x7f060a0c;

    public static final int index_bg = 0x7f060a0d;

    public static final int index_component_chart_xaxis_label = 0x7f060a0e;

    public static final int index_component_chart_xaxis_label_night = 0x7f060a0f;

    public static final int index_component_history_highlight = 0x7f060a10;

    /**
     * The suffix is spelled as it stands. This constant is one above
     * index_component_history_highlight (0x7f060a10 + 1 = 0x7f060a11), but a name made by
     * appending _night to that field would not match it.
     */
    public static final int index_component_history_highlight_nhgit = 0x7f060a11;

    public static final int index_view_add_stock = 0x7f060a12;

    public static final int index_view_stroke_color = 0x7f060a13;

    public static final int index_view_stroke_color_night = 0x7f060a14;

    public static final int indicator_normal_color = 0x7f060a19;

    public static final int indicator_select_color = 0x7f060a1a;

    public static final int indicator_white_bg;

    public static final int indicator_white_bg_night = 0x7f060a1d;

    public static final int indigo_5856D6 = 0x7f060a1e;

    public static final int indigo_5856D6_night = 0x7f060a1f;

    public static final int individual_progress_bg = 0x7f060a20;

    public static final int individual_progress_bg_night = 0x7f060a21;

    public static final int individual_progress_draw = 0x7f060a22;

    public static final int individual_progress_draw_night = 0x7f060a23;

    public static final int inform_bg = 0x7f060a32;

    public static final int inform_bg_night = 0x7f060a33;

    public static final int inform_mask_bg = 0x7f060a34;

    public static final int inform_mask_bg_night = 0x7f060a35;

    public static final int inform_textcolor = 0x7f060a36;

    public static final int inform_textcolor_night = 0x7f060a37;

    public static final int inner_app_push_background = 0x7f060a38;

    public static final int inner_app_push_background_night = 0x7f060a39;

    public static final int input_hit_key_mode = 0x7f060a3a;

    public static final int input_key_bg_color = 0x7f060a3b;

    public static final int input_key_bg_color_night = 0x7f060a3c;

    public static final int input_key_bg_press = 0x7f060a3d;

    public static final int input_key_bg_press_night = 0x7f060a3e;

    public static final int input_key_bg_up = 0x7f060a3f;

    public static final int input_key_bg_up_night = 0x7f060a40;

    public static final int input_key_label_color = 0x7f060a41;

    public static final int input_key_label_color_night = 0x7f060a42;

    public static final int input_key_preview_border = 0x7f060a43;

    public static final int input_warnings = 0x7f060a44;

    public static final int item_background = 0x7f060a45;

    public static final int item_background_night = 0x7f060a46;

    public static final int item_background_selected = 0x7f060a47;

    public static final int item_background_selected_night = 0x7f060a48;

    public static final int item_bg = 0x7f060a49;

    public static final int item_bg_night = 0x7f060a4a;

    public static final int item_click = 0x7f060a4b;

    public static final int item_click_bg = 0x7f060a4c;

    public static final int item_click_bg_night = 0x7f060a4d;

    public static final int item_click_night = 0x7f060a4e;

    public static final int jeton_button_background_color = 0x7f060a4f;

    /**
     * The values skip from 0x7f060a4f to 0x7f060a52, so two numbers between these entries have no
     * field in this class.
     */
    public static final int jeton_divider_line = 0x7f060a52;

    public static final int jeton_divider_line_night = 0x7f060a53;

    public static final int jeton_stroke_gray = 0x7f060a5d;

    public static final int jeton_stroke_gray_night = 0x7f060a5e;

    public static final int jeton_tabbar_background = 0x7f060a5f;

    public static final int jeton_tabbar_background_night = 0x7f060a60;

    public static final int jeton_tabbar_textColor = 0x7f060a61;

    public static final int jeton_tabbar_textColor_night = 0x7f060a62;

    public static final int jeton_text_color_black = 0x7f060a63;

    /**
     * jeton_text_color_black_70 sorts between jeton_text_color_black (0x7f060a63) and
     * jeton_text_color_black_night (0x7f060a66). That puts that day/night pair 3 apart instead of
     * 1.
     */
    public static final int jeton_text_color_black_70 = 0x7f060a64;

    public static final int jeton_text_color_black_70_night = 0x7f060a65;

    public static final int jeton_text_color_black_night = 0x7f060a66;

    public static final int jeton_text_color_red = 0x7f060a6c;

    public static final int jeton_text_color_red_night = 0x7f060a6d;

    public static final int jeton_text_color_yeloow = 0x7f060a70;

    public static final int jeton_text_color_yeloow_night = 0x7f060a71;

    public static final int jetonline_blue = 0x7f060a73;

    public static final int jetonline_blue_night = 0x7f060a74;

    public static final int jetonline_red = 0x7f060a75;

    public static final int jetonline_red_night = 0x7f060a76;

    public static final int jetonline_yellow = 0x7f060a77;

    public static final int jetonline_yellow_night = 0x7f060a78;

    public static final int jiaodian_title_color = 0x7f060a79;

    public static final int jiaodian_title_color_night = 0x7f060a7a;

    public static final int jiaoyi_global_bg = 0x7f060a7b;

    public static final int jiaoyi_global_bg_night = 0x7f060a7c;

    public static final int jiaoyi_jiner_tip = 0x7f060a7d;

    public static final int jijin_red_ef6356 = 0x7f060a7e;

    public static final int jqc_capital_color = 0x7f060a7f;

    public static final int jqc_capital_color_night = 0x7f060a80;

    public static final int jqc_shaow_color = 0x7f060a81;

    public static final int jqc_shaow_color_night = 0x7f060a82;

    public static final int kaiping_bg_color = 0x7f060a83;

    public static final int key_color_bg = 0x7f060a84;

    public static final int key_color_bg_night = 0x7f060a85;

    public static final int key_deviderline_color = 0x7f060a86;

    public static final int key_deviderline_color_night = 0x7f060a87;

    public static final int keyboard_bg = 0x7f060a88;

    public static final int keyboard_bg_pressed = 0x7f060a89;

    public static final int keyboard_right_key_bg = 0x7f060a8a;

    /**
     * The kline_ entries start here, and each day/night pair sits 1 apart. This is only because no
     * other kline_down... name sorts between them.
     */
    public static final int kline_down = 0x7f060a8b;

    public static final int kline_down_night = 0x7f060a8c;

    public static final int kline_feedback_bg = 0x7f060a8d;

    public static final int kline_feedback_bg_night = 0x7f060a8e;

    public static final int kline_feedback_tip_linkcolor = 0x7f060a8f;

    public static final int kline_feedback_tip_linkcolor_night = 0x7f060a90;

    public static final int kline_feedback_tip_textcolor = 0x7f060a91;

    public static final int kline_feedback_tip_textcolor_night = 0x7f060a92;

    public static final int kline_label_backgroud = 0x7f060a93;

    public static final int kline_label_backgroud_night = 0x7f060a94;

    public static final int kline_label_backgroud_notransparent = 0x7f060a95;

    public static final int kline_label_backgroud_notransparent_night = 0x7f060a96;

    /**
     * kline_period_item_selected_backgroud has no _night twin here. Code that always pairs a day
     * constant with a _night one cannot rely on one existing.
     */
    public static final int kline_period_item_selected_backgroud = 0x7f060a97;

    public static final int kline_select_pink_DF295F = 0x7f060a9a;

    public static final int kline_select_pink_DF295F_night = 0x7f060a9b;

    public static final int kline_shadow_color = 0x7f060a9c;

    public static final int kline_shadow_color_night = 0x7f060a9d;

    public static final int kline_time_bg = 0x7f060a9e;

    public static final int kline_time_bg_night = 0x7f060a9f;

    public static final int kline_to_curve = 0x7f060aa0;

    public static final int kline_to_curve_night = 0x7f060aa1;

    public static final int kline_toolbar_backgroud = 0x7f060aa2;

    public static final int kline_toolbar_bottom = 0x7f060aa3;

    public static final int kline_toolbar_detail_font = 0x7f060aa4;

    public static final int kline_toolbar_detail_partline = 0x7f060aa5;

    public static final int kline_toolbar_font = 0x7f060aa6;

    public static final int kline_toolbar_item_backgroud = 0x7f060aa9;

    public static final int kline_toolbar_item_backgroud_click = 0x7f060aaa;

    public static final int kline_toolbar_setting_cfqunclick = 0x7f060aad;

    public static final int kline_toolbar_setting_color = 0x7f060aae;

    /**
     * The values skip from 0x7f060aae to 0x7f060ab7 here, a gap of 9.
     */
    public static final int kzz_ld_bg = 0x7f060ab7;

    public static final int kzz_ld_bg_night = 0x7f060ab8;

    public static final int label_divide_color = 0x7f060ab9;

    public static final int label_divide_color_night = 0x7f060aba;

    public static final int label_more_color = 0x7f060abb;

    public static final int label_more_color_night = 0x7f060abc;

    public static final int label_stroke_normal = 0x7f060abd;

    public static final int label_szjs_color = 0x7f060abe;

    public static final int label_szjs_color_night = 0x7f060abf;

    public static final int label_zstipcolor = 0x7f060ac0;

    public static final int label_zstipcolor_night = 0x7f060ac1;

    public static final int land_curve_bg = 0x7f060ac2;

    public static final int land_curve_bg_night = 0x7f060ac3;

    public static final int land_curve_hightlight_text_color = 0x7f060ac4;

    public static final int land_curve_hightlight_text_color_night = 0x7f060ac5;

    public static final int land_curve_item_divider_color = 0x7f060ac6;

    public static final int land_curve_item_divider_color_night = 0x7f060ac7;

    public static final int land_curve_minutesk_item_text_color = 0x7f060ac8;

    public static final int land_curve_minutesk_item_text_color_night = 0x7f060ac9;

    public static final int land_curve_normal_text_color = 0x7f060aca;

    public static final int land_curve_normal_text_color_night = 0x7f060acb;

    public static final int land_curve_stock_name_color = 0x7f060acc;

    public static final int land_curve_stock_name_color_night = 0x7f060acd;

    public static final int land_curve_tab_text_color = 0x7f060ace;

    public static final int land_curve_tab_text_color_night = 0x7f060acf;

    public static final int land_curve_tabbar_bg = 0x7f060ad0;

    public static final int land_curve_tabbar_bg_night = 0x7f060ad1;

    public static final int land_stock_list_selected = 0x7f060ad2;

    public static final int land_stock_list_selected_night = 0x7f060ad3;

    public static final int letter_index_color = 0x7f060ad4;

    public static final int letter_index_color_night = 0x7f060ad5;

    public static final int level2_ad_bg = 0x7f060ad6;

    public static final int level2_ad_bg_night = 0x7f060ad7;

    public static final int level2_mingxi_item_selected_color = 0x7f060ad8;

    public static final int level2_mingxi_item_selected_color_night = 0x7f060ad9;

    public static final int lgt_bottom_bg_color = 0x7f060ada;

    public static final int lgt_bottom_bg_color_night = 0x7f060adb;

    public static final int lgt_bottom_refresh_text_color = 0x7f060adc;

    public static final int lgt_bottom_refresh_text_color_night = 0x7f060add;

    public static final int lgt_bottom_send_text_color = 0x7f060ade;

    public static final int lgt_bottom_send_text_color_night = 0x7f060adf;

    public static final int lgt_bottom_view_background_color = 0x7f060ae0;

    public static final int lgt_bottom_view_background_color_night = 0x7f060ae1;

    public static final int lgt_comment_background_color = 0x7f060ae2;

    public static final int lgt_comment_background_color_night = 0x7f060ae3;

    public static final int lgt_comment_color = 0x7f060ae4;

    public static final int lgt_comment_color_night = 0x7f060ae5;

    public static final int lgt_comment_send_layout_bg_color = 0x7f060ae6;

    /**
     * lgt_content_color and lgt_content_color_night are 3 apart (0x7f060ae7 and 0x7f060aea). This
     * is because the lgt_content_color_new pair sorts between them.
     */
    public static final int lgt_content_color = 0x7f060ae7;

    public static final int lgt_content_color_new = 0x7f060ae8;

    public static final int lgt_content_color_new_night = 0x7f060ae9;

    public static final int lgt_content_color_night = 0x7f060aea;

    public static final int lgt_from_color = 0x7f060aeb;

    public static final int lgt_from_color_night = 0x7f060aec;

    /**
     * lgt_list_divider (0x7f060aed) and lgt_list_divider_night (0x7f060af0) are 3 apart, with the
     * _color_new pair between them.
     */
    public static final int lgt_list_divider = 0x7f060aed;

    public static final int lgt_list_divider_color_new = 0x7f060aee;

    public static final int lgt_list_divider_color_new_night = 0x7f060aef;

    public static final int lgt_list_divider_night = 0x7f060af0;

    public static final int lgt_name_color = 0x7f060af1;

    public static final int lgt_name_color_night = 0x7f060af2;

    public static final int lgt_open_or_close_text_color = 0x7f060af3;

    public static final int lgt_open_or_close_text_color_night = 0x7f060af4;

    public static final int lgt_post_close_color = 0x7f060af5;

    public static final int lgt_post_close_color_night = 0x7f060af6;

    public static final int lgt_post_poup_bg_color = 0x7f060af7;

    public static final int lgt_post_poup_bg_color_night = 0x7f060af8;

    public static final int lgt_post_poup_divider_color = 0x7f060af9;

    public static final int lgt_post_poup_divider_color_night = 0x7f060afa;

    public static final int lgt_post_poup_edit_bg_color = 0x7f060afb;

    public static final int lgt_post_poup_edit_bg_color_night = 0x7f060afc;

    public static final int lgt_post_poup_header_color = 0x7f060afd;

    public static final int lgt_post_poup_header_color_night = 0x7f060afe;

    public static final int lgt_post_poup_title_text_color = 0x7f060aff;

    public static final int lgt_post_poup_title_text_color_night = 0x7f060b00;

    public static final int lgt_post_refresh_color = 0x7f060b01;

    public static final int lgt_post_send_content_color = 0x7f060b02;

    public static final int lgt_post_send_content_color_night = 0x7f060b03;

    public static final int lgt_post_send_default_color = 0x7f060b04;

    public static final int lgt_post_send_default_color_night = 0x7f060b05;

    public static final int lgt_post_send_layout_bg_color = 0x7f060b06;

    public static final int lgt_refresh_info_bg_color = 0x7f060b07;

    public static final int lgt_send_notext_color = 0x7f060b08;

    public static final int lgt_send_notext_color_night = 0x7f060b09;

    public static final int lgt_send_text_color = 0x7f060b0a;

    public static final int lgt_send_text_color_night = 0x7f060b0b;

    public static final int lgt_split_color = 0x7f060b0c;

    public static final int lgt_split_color_night = 0x7f060b0d;

    /**
     * Names in this group carry hex-like suffixes taken as they stand. The field's value is the
     * number assigned on the right, not anything read from its name.
     */
    public static final int lh_0d3271ff = 0x7f060b0e;

    public static final int lh_0d3271ff_night = 0x7f060b0f;

    public static final int lh_165dff = 0x7f060b12;

    public static final int lh_165dff_alpha = 0x7f060b13;

    public static final int lh_165dff_night = 0x7f060b15;

    public static final int lh_165dfff_alpha_night = 0x7f060b16;

    public static final int lh_1946B700 = 0x7f060b17;

    public static final int lh_1946B700_night = 0x7f060b18;

    public static final int lh_19e1ffc7 = 0x7f060b1d;

    public static final int lh_19e1ffc7_night = 0x7f060b1e;

    public static final int lh_1B2E63 = 0x7f060b1f;

    public static final int lh_1B2E63_night = 0x7f060b20;

    public static final int lh_1E_29B393 = 0x7f060b21;

    public static final int lh_1E_29B393_night = 0x7f060b22;

    public static final int lh_1E_2DD0D0 = 0x7f060b23;

    public static final int lh_1E_2DD0D0_night = 0x7f060b24;

    public static final int lh_1E_E9528F = 0x7f060b25;

    public static final int lh_1E_E9528F_night = 0x7f060b26;

    public static final int lh_1E_ED4949 = 0x7f060b27;

    public static final int lh_1E_ED4949_night = 0x7f060b28;

    public static final int lh_1cb1ff = 0x7f060b29;

    public static final int lh_1cb1ff_night = 0x7f060b2a;

    public static final int lh_666666 = 0x7f060b2d;

    public static final int lh_666666_night = 0x7f060b2e;

    public static final int lh_80165dff = 0x7f060b2f;

    public static final int lh_80165dff_night = 0x7f060b30;

    public static final int lh_999999 = 0x7f060b31;

    public static final int lh_999999_night = 0x7f060b32;

    public static final int lh_E3ECFF = 0x7f060b33;

    public static final int lh_E3ECFF_night = 0x7f060b34;

    public static final int lh_F1F1F1 = 0x7f060b35;

    public static final int lh_F1F1F1_night = 0x7f060b36;

    /**
     * lh_ask_bg (0x7f060b37) and lh_ask_bg_night (0x7f060b3a) are 3 apart, with the _cypto pair
     * between them. lh_bid_bg follows the same pattern below.
     */
    public static final int lh_ask_bg = 0x7f060b37;

    public static final int lh_ask_bg_cypto = 0x7f060b38;

    public static final int lh_ask_bg_cypto_night = 0x7f060b39;

    public static final int lh_ask_bg_night = 0x7f060b3a;

    public static final int lh_bg_weituo_line_buy = 0x7f060b3e;

    public static final int lh_bg_weituo_line_buy_night = 0x7f060b3f;

    public static final int lh_bg_weituo_line_sell = 0x7f060b40;

    public static final int lh_bg_weituo_line_sell_night = 0x7f060b41;

    public static final int lh_bid_bg = 0x7f060b42;

    public static final int lh_bid_bg_cypto = 0x7f060b43;

    public static final int lh_bid_bg_cypto_night = 0x7f060b44;

    public static final int lh_bid_bg_night = 0x7f060b45;

    public static final int lh_black_343434 = 0x7f060b46;

    public static final int lh_black_343434_night = 0x7f060b47;

    /**
     * lh_blue is 0x7f060b48, but lh_blue_night is 0x7f060b5e, 0x16 = 22 higher. Every lh_blue_*
     * name sorts before lh_blue_night, so they all fall between the two.
     */
    public static final int lh_blue = 0x7f060b48;

    public static final int lh_blue_0084FF = 0x7f060b49;

    public static final int lh_blue_0084FF_night = 0x7f060b4a;

    public static final int lh_blue_0F004DFF = 0x7f060b4b;

    public static final int lh_blue_0F004DFF_night = 0x7f060b4c;

    public static final int lh_blue_165DFF = 0x7f060b4d;

    public static final int lh_blue_165DFF_night = 0x7f060b4e;

    /**
     * The _transparent and _white variants sort between lh_blue_165DFF_night and the next base
     * name. Each variant keeps its own _night 1 above it (0x7f060b4f and 0x7f060b50).
     */
    public static final int lh_blue_165DFF_transparent = 0x7f060b4f;

    public static final int lh_blue_165DFF_transparent_night = 0x7f060b50;

    public static final int lh_blue_165DFF_white = 0x7f060b51;

    public static final int lh_blue_165DFF_white_night = 0x7f060b52;

    public static final int lh_blue_1C2343 = 0x7f060b53;

    public static final int lh_blue_1C2343_night = 0x7f060b54;

    public static final int lh_blue_1F90FF = 0x7f060b55;

    public static final int lh_blue_B3165DFF = 0x7f060b56;

    public static final int lh_blue_B3165DFF_night = 0x7f060b57;

    public static final int lh_blue_btn_clickable = 0x7f060b58;

    public static final int lh_blue_btn_clickable_night = 0x7f060b59;

    public static final int lh_blue_btn_unclickable = 0x7f060b5a;

    public static final int lh_blue_btn_unclickable_night = 0x7f060b5b;

    public static final int lh_blue_default = 0x7f060b5c;

    public static final int lh_blue_default_night = 0x7f060b5d;

    public static final int lh_blue_night = 0x7f060b5e;

    public static final int lh_blue_tv_165DFF = 0x7f060b62;

    public static final int lh_blue_tv_165DFF_night = 0x7f060b63;

    public static final int lh_btn_close_color = 0x7f060b64;

    public static final int lh_btn_close_color_night = 0x7f060b65;

    public static final int lh_btn_color = 0x7f060b66;

    public static final int lh_btn_color_night = 0x7f060b67;

    public static final int lh_campaign_798392 = 0x7f060b68;

    public static final int lh_campaign_798392_night = 0x7f060b69;

    public static final int lh_campaign_9FA8B4 = 0x7f060b6a;

    public static final int lh_campaign_9FA8B4_night = 0x7f060b6b;

    public static final int lh_card_bg = 0x7f060b6c;

    public static final int lh_card_bg_night = 0x7f060b6d;

    /**
     * lh_color_0 (0x7f060b6e) and lh_color_0_night (0x7f060b75) are 7 apart. All the lh_color_0...
     * hex-suffixed names sort between them.
     */
    public static final int lh_color_0 = 0x7f060b6e;

    public static final int lh_color_002986 = 0x7f060b6f;

    public static final int lh_color_002986_night = 0x7f060b70;

    public static final int lh_color_0034AA = 0x7f060b71;

    public static final int lh_color_0034AA_night = 0x7f060b72;

    public static final int lh_color_0041D6 = 0x7f060b73;

    public static final int lh_color_0041D6_night = 0x7f060b74;

    public static final int lh_color_0_night = 0x7f060b75;

    public static final int lh_color_0b8b6d = 0x7f060b76;

    public static final int lh_color_0b8b6d_night = 0x7f060b77;

    /**
     * This name and lh_color_165dff below differ only in letter case. Java treats them as separate
     * fields with separate values (0x7f060b7c and 0x7f060b7e). The uppercase form comes first
     * because 'D' (0x44) sorts before 'd' (0x64). Changing either name to the other's case would
     * create a duplicate field.
     */
    public static final int lh_color_165DFF = 0x7f060b7c;

    public static final int lh_color_165DFF_night = 0x7f060b7d;

    public static final int lh_color_165dff = 0x7f060b7e;

    public static final int lh_color_165dff_night = 0x7f060b7f;

    public static final int lh_color_1E165dff = 0x7f060b84;

    public static final int lh_color_1E165dff_night = 0x7f060b85;

    public static final int lh_color_1a1a1a = 0x7f060b86;

    public static final int lh_color_1a1a1a_night = 0x7f060b87;

    public static final int lh_color_264AA1_night = 0x7f060b89;

    public static final int lh_color_29b393 = 0x7f060b8a;

    public static final int lh_color_29b393_night = 0x7f060b8b;

    public static final int lh_color_3975FF = 0x7f060b8d;

    public static final int lh_color_3975FF_night = 0x7f060b8e;

    public static final int lh_color_3fd1af = 0x7f060b90;

    public static final int lh_color_3fd1af_night = 0x7f060b91;

    public static final int lh_color_5B8DFF = 0x7f060b97;

    public static final int lh_color_5B8DFF_night = 0x7f060b98;

    public static final int lh_color_798392 = 0x7f060b99;

    public static final int lh_color_798392_night = 0x7f060b9a;

    public static final int lh_color_7FA6FF = 0x7f060b9b;

    public static final int lh_color_7FA6FF_night = 0x7f060b9c;

    public static final int lh_color_8AAEFF = 0x7f060b9d;

    public static final int lh_color_8AAEFF_night = 0x7f060b9e;

    public static final int lh_color_919aa6 = 0x7f060b9f;

    public static final int lh_color_919aa6_night = 0x7f060ba0;

    /**
     * lh_color_assist_99A0AD and lh_color_assist_99A1AD are separate constants 2 apart (0x7f060bab
     * and 0x7f060bad). Each has its own _night entry between the day entries.
     */
    public static final int lh_color_assist_99A0AD = 0x7f060bab;

    public static final int lh_color_assist_99A0AD_night = 0x7f060bac;

    public static final int lh_color_assist_99A1AD = 0x7f060bad;

    public static final int lh_color_assist_99A1AD_night = 0x7f060bae;

    public static final int lh_color_assist_C5CCD6 = 0x7f060baf;

    public static final int lh_color_assist_C5CCD6_night = 0x7f060bb0;

    public static final int lh_color_assist_DFDFDF = 0x7f060bb1;

    public static final int lh_color_assist_DFDFDF_night = 0x7f060bb2;

    /**
     * lh_color_bg_gray and lh_color_bg_gray_night sit 1 apart (0x7f060bb4 and 0x7f060bb5). The
     * _transaction pair follows them because "_night" sorts before "_transaction".
     */
    public static final int lh_color_bg_gray = 0x7f060bb4;

    public static final int lh_color_bg_gray_night = 0x7f060bb5;

    public static final int lh_color_bg_gray_transaction = 0x7f060bb6;

    public static final int lh_color_bg_gray_transaction_night = 0x7f060bb7;

    /**
     * lh_color_bg_white (0x7f060bba) and lh_color_bg_white_night (0x7f060bc5) are 11 apart. This
     * is because the _blue and _new variants sort before _night.
     */
    public static final int lh_color_bg_white = 0x7f060bba;

    public static final int lh_color_bg_white_blue = 0x7f060bbd;

    public static final int lh_color_bg_white_blue_night = 0x7f060bbe;

    public static final int lh_color_bg_white_new = 0x7f060bc1;

    public static final int lh_color_bg_white_new_b3 = 0x7f060bc2;

    public static final int lh_color_bg_white_new_b3_night = 0x7f060bc3;

    public static final int lh_color_bg_white_new_night = 0x7f060bc4;

    public static final int lh_color_bg_white_night = 0x7f060bc5;

    public static final int lh_color_bg_white_share = 0x7f060bc6;

    public static final int lh_color_bg_white_share_night = 0x7f060bc7;

    public static final int lh_color_bottom_cut_line = 0x7f060bc8;

    public static final int lh_color_bottom_cut_line_night = 0x7f060bc9;

    /**
     * The values skip from 0x7f060bc9 to 0x7f060bcc, so two numbers have no field in this class.
     */
    public static final int lh_color_card_bg = 0x7f060bcc;

    public static final int lh_color_card_bg_night = 0x7f060bcd;

    public static final int lh_color_cut_line_weituohome = 0x7f060bce;

    public static final int lh_color_cut_line_weituohome_night = 0x7f060bcf;

    /**
     * This is the highest value in the class. Its top byte is 0x7f, below 0x80, so the literal is
     * the positive int 2131102672. A hex literal whose top byte is 0x80 or more would be a
     * negative int.
     */
    public static final int lh_color_d02121 = 0x7f060bd0;
}
