package unnamed;

// Colour resource ids used by the day and night themes.
public final class ColorResources4 {
    /**
     * These are compile-time constants, so Java copies each value into every class that reads it.
     * Changing a value here has no effect on already compiled callers until they are rebuilt too.
     * The values must keep matching the compiled resource table, or a lookup returns the wrong
     * colour or fails. The file starts mid-sequence: this night entry has no day twin shown here.
     * Code that pairs entries by name must handle a missing partner.
     */
    public static final int dxjl_stockname_txt_color_night = 0x7f06060e;
    /**
     * Where a day and night pair sit next to each other, the night id is the day id plus one. For
     * example, 0x7f06060f becomes 0x7f060610. Don't rely on this as a rule; the
     * fenshi_headline_dstx_dialog_time group below breaks it.
     */
    public static final int dxjl_tab = 0x7f06060f;
    public static final int dxjl_tab_night = 0x7f060610;
    public static final int dxjl_time_txt_color = 0x7f060611;
    public static final int dxjl_time_txt_color_night = 0x7f060612;
    public static final int dzd_divider_color = 0x7f060613;
    public static final int dzd_divider_color_night = 0x7f060614;
    public static final int dzd_groupview_bg_color = 0x7f060615;
    public static final int dzd_groupview_bg_color_night = 0x7f060616;
    public static final int dzdt_date_bg = 0x7f060617;
    public static final int dzdt_date_bg_night = 0x7f060618;
    /**
     * This id has no _night partner, so the same colour id is used under both themes. Adding a
     * night variant means adding a new id, not changing this one.
     */
    public static final int edit_input_list_shadow_bg = 0x7f060619;
    public static final int edit_input_stroke_color = 0x7f06061a;
    public static final int edit_input_stroke_color_night = 0x7f06061b;
    public static final int edit_input_success = 0x7f06061c;
    public static final int edit_input_success_night = 0x7f06061d;
    public static final int edit_input_transparent_bg = 0x7f06061e;
    public static final int edithead_fix_bg = 0x7f06061f;
    public static final int edithead_fix_bg_night = 0x7f060620;
    public static final int edittext_hint_text_color = 0x7f060621;
    public static final int edittext_nickname_bottom_line = 0x7f060622;
    /**
     * Values are not contiguous: 0x7f060622 is followed by 0x7f060625. Never derive one id from
     * another by arithmetic or iterate over a numeric range of them; refer to each constant by
     * name.
     */
    public static final int emoticons_indicator_select_color = 0x7f060625;
    public static final int entry_mark_bg = 0x7f060626;
    public static final int entry_mark_bg_night = 0x7f060627;
    public static final int entry_mark_mark = 0x7f060628;
    public static final int entry_mark_mark_night = 0x7f060629;
    public static final int entry_title = 0x7f06062a;
    public static final int entry_title_night = 0x7f06062b;
    /**
     * This pair is split by _dark and _light, not by a _night suffix. Name-based night lookup will
     * not find a partner for either entry.
     */
    public static final int error_color_material_dark = 0x7f06062c;
    public static final int error_color_material_light = 0x7f06062d;
    /**
     * The sequence jumps from 0x7f06062d to 0x7f060642, so 20 values between them are not named in
     * this class. Ids are not dense, and a count of constants is no guide to the highest value.
     */
    public static final int feed_auto_background = 0x7f060642;
    public static final int feed_auto_background_night = 0x7f060643;
    public static final int feedback_bg = 0x7f060644;
    public static final int feedback_bg_night = 0x7f060645;
    public static final int feedback_dialog_background_color = 0x7f060646;
    public static final int feedback_dialog_background_color_night = 0x7f060647;
    public static final int feedback_dialog_bg = 0x7f060648;
    public static final int feedback_dialog_bg_night = 0x7f060649;
    public static final int feedback_dialog_divider_color = 0x7f06064a;
    public static final int feedback_dialog_divider_color_night = 0x7f06064b;
    public static final int feedback_dialog_last_text_color = 0x7f06064c;
    public static final int feedback_dialog_last_text_color_night = 0x7f06064d;
    public static final int feedback_dialog_stamp_color = 0x7f06064e;
    public static final int feedback_dialog_stamp_color_night = 0x7f06064f;
    public static final int feedback_dialog_support_color = 0x7f060650;
    public static final int feedback_dialog_support_color_night = 0x7f060651;
    public static final int feedback_dialog_text_color = 0x7f060652;
    public static final int feedback_dialog_text_color_night = 0x7f060653;
    public static final int feedback_item_color = 0x7f060654;
    public static final int feedback_item_color_night = 0x7f060655;
    public static final int feedback_reply_content_color = 0x7f060656;
    public static final int feedback_reply_content_color_night = 0x7f060657;
    public static final int feedback_reply_time_color = 0x7f060658;
    public static final int feedback_reply_time_color_night = 0x7f060659;
    public static final int feedback_search_window_bottom = 0x7f06065a;
    public static final int feedback_search_window_bottom_night = 0x7f06065b;
    public static final int feedback_sendpage_cotent_bg = 0x7f06065c;
    public static final int feedback_sendpage_cotent_bg_night = 0x7f06065d;
    public static final int feedback_sendpage_hint_text = 0x7f06065e;
    public static final int feedback_sendpage_hint_text_night = 0x7f06065f;
    public static final int feedback_sendpage_text_title = 0x7f060660;
    public static final int feedback_sendpage_text_title_night = 0x7f060661;
    public static final int feedback_sendpage_title = 0x7f060662;
    public static final int feedback_sendpage_title_night = 0x7f060663;
    public static final int feedback_text_color_blue = 0x7f060664;
    public static final int feedback_text_color_blue_night = 0x7f060665;
    /**
     * Here "night" sits in the middle of the name, not at the end. A test on the name ending in
     * _night treats this as a day entry with no partner.
     */
    public static final int feishi_overlay_night_shape = 0x7f060666;
    /**
     * Ordering is by character code, not by letter case. "fenshiTab" sorts before "fenshi_"
     * because 'T' (0x54) comes before '_' (0x5f), and the ids follow that order. Keep it in mind
     * when locating an entry by value.
     */
    public static final int fenshiTab_voice_access_bg = 0x7f060667;
    public static final int fenshiTab_voice_access_bg_night = 0x7f060668;
    public static final int fenshiTab_voice_access_question_text_color = 0x7f060669;
    public static final int fenshiTab_voice_access_question_text_color_night = 0x7f06066a;
    public static final int fenshiTab_voice_access_tip_text_color = 0x7f06066b;
    public static final int fenshiTab_voice_access_tip_text_color_night = 0x7f06066c;
    /**
     * The fenshi_bk_more group pairs every day id with its night id at plus one, from 0x7f06066d
     * up to 0x7f06067a.
     */
    public static final int fenshi_bk_more_bg_color = 0x7f06066d;
    public static final int fenshi_bk_more_bg_color_night = 0x7f06066e;
    public static final int fenshi_bk_more_btn_bg_normal_color = 0x7f06066f;
    public static final int fenshi_bk_more_btn_bg_normal_color_night = 0x7f060670;
    public static final int fenshi_bk_more_btn_bg_pressed_color = 0x7f060671;
    public static final int fenshi_bk_more_btn_bg_pressed_color_night = 0x7f060672;
    public static final int fenshi_bk_more_btn_other_text_color = 0x7f060673;
    public static final int fenshi_bk_more_btn_other_text_color_night = 0x7f060674;
    public static final int fenshi_bk_more_divide_line_color = 0x7f060675;
    public static final int fenshi_bk_more_divide_line_color_night = 0x7f060676;
    public static final int fenshi_bk_more_layout = 0x7f060677;
    public static final int fenshi_bk_more_layout_night = 0x7f060678;
    public static final int fenshi_bk_more_textcolor = 0x7f060679;
    public static final int fenshi_bk_more_textcolor_night = 0x7f06067a;
    public static final int fenshi_desc_bg = 0x7f06067b;
    public static final int fenshi_desc_bg_night = 0x7f06067c;
    public static final int fenshi_fund_data_color_green = 0x7f06067d;
    public static final int fenshi_fund_data_color_green_night = 0x7f06067e;
    public static final int fenshi_fund_flow_bg = 0x7f06067f;
    public static final int fenshi_fund_flow_bg_night = 0x7f060680;
    public static final int fenshi_fund_flow_block_green = 0x7f060681;
    public static final int fenshi_fund_flow_block_green_night = 0x7f060682;
    public static final int fenshi_fund_flow_red = 0x7f060683;
    public static final int fenshi_fund_flow_red_night = 0x7f060684;
    /**
     * These two entries exist only as _night and have no day counterpart in this class. Stripping
     * the suffix to find the day colour yields a name with no constant.
     */
    public static final int fenshi_fund_trend_button_background_color_night = 0x7f060685;
    public static final int fenshi_fund_trend_button_background_color_press_night = 0x7f060686;
    public static final int fenshi_fund_trend_feed_back_bg = 0x7f060687;
    public static final int fenshi_fund_trend_feed_back_bg_night = 0x7f060688;
    public static final int fenshi_fund_trend_feed_back_text = 0x7f060689;
    public static final int fenshi_fund_trend_feed_back_text_night = 0x7f06068a;
    public static final int fenshi_fund_trend_load_text = 0x7f06068b;
    public static final int fenshi_fund_trend_load_text_night = 0x7f06068c;
    public static final int fenshi_gg_news_item_impot_text = 0x7f06068d;
    public static final int fenshi_gg_news_item_impot_text_night = 0x7f06068e;
    /**
     * This is another night-only entry. The matching day name does not appear among the constants.
     */
    public static final int fenshi_gg_news_item_pressed_layoutbac_night = 0x7f06068f;
    public static final int fenshi_gg_news_item_title = 0x7f060690;
    public static final int fenshi_gg_news_item_title_night = 0x7f060691;
    public static final int fenshi_headline_bg = 0x7f060692;
    public static final int fenshi_headline_bg_night = 0x7f060693;
    public static final int fenshi_headline_dstx_content = 0x7f060694;
    public static final int fenshi_headline_dstx_content_night = 0x7f060695;
    public static final int fenshi_headline_dstx_dialog_bg = 0x7f060696;
    public static final int fenshi_headline_dstx_dialog_bg_night = 0x7f060697;
    /**
     * Here the day and night ids are not adjacent. time is 0x7f060698, time_bg is 0x7f060699,
     * time_bg_night is 0x7f06069a, and time_night is 0x7f06069b. The night id is three more than
     * the day id. Pair by name, never by adding one.
     */
    public static final int fenshi_headline_dstx_dialog_time = 0x7f060698;
    public static final int fenshi_headline_dstx_dialog_time_bg = 0x7f060699;
    public static final int fenshi_headline_dstx_dialog_time_bg_night = 0x7f06069a;
    public static final int fenshi_headline_dstx_dialog_time_night = 0x7f06069b;
    public static final int fenshi_headline_dstx_dialog_url = 0x7f06069c;
    public static final int fenshi_headline_dstx_dialog_url_night = 0x7f06069d;
    public static final int fenshi_headline_dstx_dialog_word = 0x7f06069e;
    public static final int fenshi_headline_dstx_dialog_word_night = 0x7f06069f;
    public static final int fenshi_land_bankuai_item_bg = 0x7f0606a0;
    public static final int fenshi_land_bankuai_item_bg_night = 0x7f0606a1;
    public static final int fenshi_land_bankuai_item_line = 0x7f0606a2;
    public static final int fenshi_land_bankuai_item_line_night = 0x7f0606a3;
    public static final int fenshi_land_bankuai_text = 0x7f0606a4;
    public static final int fenshi_land_bankuai_text_night = 0x7f0606a5;
    public static final int fenshi_land_bankuai_text_red = 0x7f0606a6;
    public static final int fenshi_land_bankuai_text_red_night = 0x7f0606a7;
    public static final int fenshi_land_bg = 0x7f0606a8;
    public static final int fenshi_land_bg_night = 0x7f0606a9;
    public static final int fenshi_land_root_text_sec = 0x7f0606aa;
    public static final int fenshi_land_root_text_sec_night = 0x7f0606ab;
    public static final int fenshi_lastday_shoupanjia = 0x7f0606ac;
    public static final int fenshi_lastday_shoupanjia_night = 0x7f0606ad;
    public static final int fenshi_news_type_bg = 0x7f0606ae;
    public static final int fenshi_news_type_bg_night = 0x7f0606af;
    public static final int fenshi_news_type_tv_adver_color = 0x7f0606b0;
    public static final int fenshi_news_type_tv_adver_color_night = 0x7f0606b1;
    public static final int fenshi_news_type_tv_other_color = 0x7f0606b2;
    public static final int fenshi_news_type_tv_other_color_night = 0x7f0606b3;
    /**
     * The fenshi_overlay entries do not all have night twins: fenshi_overlay_normal_shape has
     * none.
     */
    public static final int fenshi_overlay_bg = 0x7f0606b4;
    public static final int fenshi_overlay_bg_night = 0x7f0606b5;
    public static final int fenshi_overlay_normal_bg = 0x7f0606b6;
    public static final int fenshi_overlay_normal_bg_night = 0x7f0606b7;
    public static final int fenshi_overlay_normal_shape = 0x7f0606b8;
    public static final int fenshi_overlay_press_bg = 0x7f0606b9;
    public static final int fenshi_overlay_press_bg_night = 0x7f0606ba;
    public static final int fenshi_pop_bg = 0x7f0606bb;
    public static final int fenshi_pop_bg_night = 0x7f0606bc;
    /**
     * fenshi_pop_land_bg and fenshi_pop_touming_bg have no _night variant. The same id serves both
     * themes.
     */
    public static final int fenshi_pop_land_bg = 0x7f0606bd;
    public static final int fenshi_pop_text = 0x7f0606be;
    public static final int fenshi_pop_text_night = 0x7f0606bf;
    public static final int fenshi_pop_top_line = 0x7f0606c0;
    public static final int fenshi_pop_top_line_night = 0x7f0606c1;
    public static final int fenshi_pop_touming_bg = 0x7f0606c2;
    public static final int fenshi_pop_zijin_flow_color = 0x7f0606c3;
    public static final int fenshi_pop_zijin_flow_color_night = 0x7f0606c4;
    public static final int fenshi_pop_zijin_rec_green_bg = 0x7f0606c5;
    public static final int fenshi_pop_zijin_rec_green_bg_night = 0x7f0606c6;
    public static final int fenshi_pop_zijin_rec_red_bg = 0x7f0606c7;
    public static final int fenshi_pop_zijin_rec_red_bg_night = 0x7f0606c8;
    public static final int fenshi_pop_zijin_top_number = 0x7f0606c9;
    public static final int fenshi_pop_zijin_top_number_night = 0x7f0606ca;
    public static final int fenshi_pop_zijin_wanyuan_text = 0x7f0606cb;
    public static final int fenshi_pop_zijin_wanyuan_text_night = 0x7f0606cc;
    public static final int fenshi_qh_cjmx_kp_bg = 0x7f0606cd;
    public static final int fenshi_qh_cjmx_kp_bg_night = 0x7f0606ce;
    public static final int fenshi_qh_tb_cjmx_title_tips_bg = 0x7f0606cf;
    public static final int fenshi_qh_tb_cjmx_title_tips_bg_night = 0x7f0606d0;
    public static final int fenshi_qh_tb_cjmx_title_tips_text = 0x7f0606d1;
    public static final int fenshi_qh_tb_cjmx_title_tips_text_night = 0x7f0606d2;
    public static final int fenshi_tab_border_color = 0x7f0606d3;
    public static final int fenshi_tab_border_color_night = 0x7f0606d4;
    public static final int fenshi_tab_color = 0x7f0606d5;
    public static final int fenshi_tab_color_night = 0x7f0606d6;
    public static final int fenshi_tab_color_select = 0x7f0606d7;
    public static final int fenshi_tab_color_select_night = 0x7f0606d8;
    public static final int fenshi_tab_redline = 0x7f0606d9;
    public static final int fenshi_tab_redline_night = 0x7f0606da;
    public static final int fensih_gg_news_item_import_bac = 0x7f0606db;
    public static final int fensih_gg_news_item_import_bac_night = 0x7f0606dc;
    public static final int fensih_gg_news_item_stick_bac = 0x7f0606dd;
    public static final int fensih_gg_news_item_stick_bac_night = 0x7f0606de;
    public static final int finance_theme_title_text_color = 0x7f0606df;
    public static final int finance_theme_title_text_color_night = 0x7f0606e0;
    /**
     * The sequence skips 0x7f0606e1 and 0x7f0606e2 after finance_theme_title_text_color_night.
     * first_black starts at 0x7f0606e3.
     */
    public static final int first_black = 0x7f0606e3;
    public static final int first_divider = 0x7f0606e4;
    public static final int first_financial_tag = 0x7f0606e5;
    public static final int first_financial_tag_night = 0x7f0606e6;
    public static final int first_financial_tag_text = 0x7f0606e7;
    public static final int first_financial_tag_text_night = 0x7f0606e8;
    public static final int first_item_normal = 0x7f0606e9;
    /**
     * For the first_page_* entries the pairs hold at plus one. The exception is
     * first_page_page_index_selected_color, which is day only.
     */
    public static final int first_page_background_color = 0x7f0606ea;
    public static final int first_page_background_color_night = 0x7f0606eb;
    public static final int first_page_divider_color = 0x7f0606ec;
    public static final int first_page_divider_color_night = 0x7f0606ed;
    public static final int first_page_foreground_color = 0x7f0606ee;
    public static final int first_page_foreground_color_night = 0x7f0606ef;
    /**
     * Long names are kept exactly as they are. Each constant name must match its resource name,
     * and renaming one here without renaming the resource breaks the link between them.
     */
    public static final int first_page_fund_selected_recommended_item_title_describe_text_color = 0x7f0606f0;
    public static final int first_page_fund_selected_recommended_item_title_describe_text_color_night = 0x7f0606f1;
    public static final int first_page_fund_selected_recommended_item_title_text_color = 0x7f0606f2;
    public static final int first_page_fund_selected_recommended_item_title_text_color_night = 0x7f0606f3;
    public static final int first_page_fund_selected_recommended_item_value_negative_text_color = 0x7f0606f4;
    public static final int first_page_fund_selected_recommended_item_value_negative_text_color_night = 0x7f0606f5;
    public static final int first_page_fund_selected_recommended_item_value_text_color = 0x7f0606f6;
    public static final int first_page_fund_selected_recommended_item_value_text_color_night = 0x7f0606f7;
    public static final int first_page_fund_selected_recommended_title_text_color = 0x7f0606f8;
    public static final int first_page_fund_selected_recommended_title_text_color_night = 0x7f0606f9;
    public static final int first_page_main_text_color = 0x7f0606fa;
    public static final int first_page_main_text_color_night = 0x7f0606fb;
    public static final int first_page_new_entry_text_color = 0x7f0606fc;
    public static final int first_page_new_entry_text_color_night = 0x7f0606fd;
    public static final int first_page_page_index_selected_color = 0x7f0606fe;
    public static final int first_page_secondary_text_color = 0x7f0606ff;
    public static final int first_page_secondary_text_color_night = 0x7f060700;
    /**
     * first_tab_normal and first_tab_press carry no _night variant.
     */
    public static final int first_tab_normal = 0x7f060701;
    public static final int first_tab_press = 0x7f060702;
    public static final int firstpage_entrylist_item_textcolor = 0x7f060703;
    public static final int firstpage_entrylist_item_textcolor_night = 0x7f060704;
    public static final int firstpage_node_bg = 0x7f060705;
    public static final int firstpage_node_bg_night = 0x7f060706;
    public static final int firstpage_node_pressed_bg = 0x7f060707;
    public static final int firstpage_node_pressed_bg_night = 0x7f060708;
    public static final int flash_buy_color = 0x7f060709;
    public static final int flash_buy_color_night = 0x7f06070a;
    public static final int flash_buy_press_color = 0x7f06070b;
    public static final int flash_buy_press_color_night = 0x7f06070c;
    public static final int flash_order_cancel_text_color = 0x7f06070d;
    public static final int flash_order_cancel_text_color_night = 0x7f06070e;
    public static final int flash_order_chicang_solid_color = 0x7f06070f;
    public static final int flash_order_chicang_solid_color_night = 0x7f060710;
    /**
     * This is the pressed state. It is paired with _press_night at plus one, separate from the
     * solid colour above it. Each theme needs both its normal and pressed ids.
     */
    public static final int flash_order_chicang_solid_color_press = 0x7f060711;
    public static final int flash_order_chicang_solid_color_press_night = 0x7f060712;
    public static final int flash_order_chicang_stroke_color = 0x7f060713;
    public static final int flash_order_chicang_stroke_color_night = 0x7f060714;
    public static final int flash_order_first_jiaoyi_color = 0x7f060715;
    public static final int flash_order_first_jiaoyi_color_night = 0x7f060716;
    public static final int flash_order_first_jiaoyi_color_press = 0x7f060717;
    public static final int flash_order_first_jiaoyi_color_press_night = 0x7f060718;
    /**
     * flash_order_guide_bg is day only. The entries around it keep the plus-one night pattern.
     */
    public static final int flash_order_guide_bg = 0x7f060719;
    public static final int flash_order_popup_view_color = 0x7f06071a;
    public static final int flash_order_popup_view_color_night = 0x7f06071b;
    public static final int flash_order_top_divider_color = 0x7f06071c;
    public static final int flash_order_top_divider_color_night = 0x7f06071d;
    public static final int flash_order_zhangting_solid_color = 0x7f06071e;
    public static final int flash_order_zhangting_solid_color_night = 0x7f06071f;
    public static final int flash_order_zhangting_solid_color_press = 0x7f060720;
    public static final int flash_order_zhangting_solid_color_press_night = 0x7f060721;
    public static final int flash_sale_color = 0x7f060722;
    public static final int flash_sale_color_night = 0x7f060723;
    public static final int flash_sale_press_color = 0x7f060724;
    public static final int flash_sale_press_color_night = 0x7f060725;
    /**
     * The sequence jumps from 0x7f060725 to 0x7f060730, so 10 values are skipped.
     */
    public static final int follow_stockname_bg = 0x7f060730;
    public static final int follow_stockname_bg_night = 0x7f060731;
    public static final int forecast_analysis_and_trend_font = 0x7f060732;
    public static final int forecast_analysis_and_trend_font_night = 0x7f060733;
    public static final int forecast_analysis_period = 0x7f060734;
    public static final int forecast_analysis_period_night = 0x7f060735;
    public static final int forecast_trend = 0x7f060736;
    public static final int forecast_trend_night = 0x7f060737;
    public static final int forecast_zero_increase_standard_line = 0x7f060738;
    public static final int forecast_zero_increase_standard_line_night = 0x7f060739;
    /**
     * There are two more gaps here. The sequence goes from 0x7f060739 to 0x7f06073d, and from
     * 0x7f06073e to 0x7f060742. The material pair again uses _dark and _light instead of _night.
     */
    public static final int foreground_material_dark = 0x7f06073d;
    public static final int foreground_material_light = 0x7f06073e;
    public static final int formstock_btn_unclick = 0x7f060742;
    public static final int formstock_btn_unclick_night = 0x7f060743;
    public static final int formstock_result_btn_unclick = 0x7f060744;
    public static final int formstock_result_btn_unclick_night = 0x7f060745;
    /**
     * The pressed variant uses the suffix _pressed, not _press as the flash_order entries do. Code
     * that builds state names must use the exact suffix of each group.
     */
    public static final int formstock_section_bg = 0x7f060746;
    public static final int formstock_section_bg_pressed = 0x7f060747;
    public static final int fp_text_color_gray = 0x7f060748;
    public static final int fp_text_color_gray_night = 0x7f060749;
    /**
     * frame_stack_line and frame_stack_text are day only.
     */
    public static final int frame_stack_line = 0x7f06074a;
    public static final int frame_stack_text = 0x7f06074b;
    public static final int full_speed_tips_text = 0x7f06074c;
    public static final int full_speed_tips_text_night = 0x7f06074d;
    public static final int function_dialog_bg = 0x7f06074e;
    public static final int function_dialog_bg_night = 0x7f06074f;
    public static final int function_press_bg = 0x7f060750;
    public static final int function_press_bg_night = 0x7f060751;
    /**
     * fund_account_text_color has no _night variant. The same id serves both themes.
     */
    public static final int fund_account_text_color = 0x7f060752;
    public static final int fund_analysis_chart_background_line = 0x7f060753;
    public static final int fund_analysis_chart_background_line_night = 0x7f060754;
    public static final int fund_analysis_chart_bar_negative = 0x7f060755;
    public static final int fund_analysis_chart_bar_negative_night = 0x7f060756;
    public static final int fund_analysis_chart_bar_positive = 0x7f060757;
    public static final int fund_analysis_chart_bar_positive_night = 0x7f060758;
    public static final int fund_analysis_chart_line = 0x7f060759;
    public static final int fund_analysis_chart_line_night = 0x7f06075a;
    public static final int fund_analysis_chart_line_spj = 0x7f06075b;
    public static final int fund_analysis_chart_line_spj_night = 0x7f06075c;
    public static final int fund_analysis_tab_selected_text = 0x7f06075d;
    public static final int fund_analysis_tab_selected_text_night = 0x7f06075e;
    public static final int fund_first_page_aptitude_text_color = 0x7f06075f;
    public static final int fund_first_page_aptitude_text_color_night = 0x7f060760;
    public static final int fund_first_page_background = 0x7f060761;
    public static final int fund_first_page_background_night = 0x7f060762;
    public static final int fund_first_page_deadline_text_color = 0x7f060763;
    public static final int fund_first_page_deadline_text_color_night = 0x7f060764;
    public static final int fund_first_page_earnings_color = 0x7f060765;
    public static final int fund_first_page_earnings_color_night = 0x7f060766;
    public static final int fund_first_page_entry_notice_color = 0x7f060767;
    public static final int fund_first_page_entry_notice_color_night = 0x7f060768;
    public static final int fund_first_page_entry_subject_color = 0x7f060769;
    public static final int fund_first_page_entry_subject_color_night = 0x7f06076a;
    /**
     * Inside the fund_first_page group, features_bg_color, fund_list_divide and
     * no_login_button_stroke have no night twin. Every other entry in the group is paired at plus
     * one.
     */
    public static final int fund_first_page_features_bg_color = 0x7f06076b;
    public static final int fund_first_page_features_desc_color = 0x7f06076c;
    public static final int fund_first_page_features_desc_color_night = 0x7f06076d;
    public static final int fund_first_page_features_name_color = 0x7f06076e;
    public static final int fund_first_page_features_name_color_night = 0x7f06076f;
    public static final int fund_first_page_features_rate_color = 0x7f060770;
    public static final int fund_first_page_features_rate_color_night = 0x7f060771;
    public static final int fund_first_page_feedback_background_color = 0x7f060772;
    public static final int fund_first_page_feedback_background_color_night = 0x7f060773;
    public static final int fund_first_page_feedback_color = 0x7f060774;
    public static final int fund_first_page_feedback_color_night = 0x7f060775;
    public static final int fund_first_page_fund_list_divide = 0x7f060776;
    public static final int fund_first_page_guide_bg = 0x7f060777;
    public static final int fund_first_page_guide_bg_night = 0x7f060778;
    public static final int fund_first_page_guide_text_color = 0x7f060779;
    public static final int fund_first_page_guide_text_color_night = 0x7f06077a;
    public static final int fund_first_page_investment_hot_desc_color = 0x7f06077b;
    public static final int fund_first_page_investment_hot_desc_color_night = 0x7f06077c;
    public static final int fund_first_page_investment_hot_name_color = 0x7f06077d;
    public static final int fund_first_page_investment_hot_name_color_night = 0x7f06077e;
    public static final int fund_first_page_investment_hot_rate_color = 0x7f06077f;
    public static final int fund_first_page_investment_hot_rate_color_night = 0x7f060780;
    public static final int fund_first_page_login_background_color = 0x7f060781;
    public static final int fund_first_page_login_background_color_night = 0x7f060782;
    public static final int fund_first_page_login_text_color = 0x7f060783;
    public static final int fund_first_page_login_text_color_night = 0x7f060784;
    public static final int fund_first_page_module_bg_color = 0x7f060785;
    public static final int fund_first_page_module_bg_color_night = 0x7f060786;
    public static final int fund_first_page_news_about_fund_text_color = 0x7f060787;
    public static final int fund_first_page_news_about_fund_text_color_night = 0x7f060788;
    public static final int fund_first_page_news_fund_name_text_color = 0x7f060789;
    public static final int fund_first_page_news_fund_name_text_color_night = 0x7f06078a;
    public static final int fund_first_page_news_topic1_text_color = 0x7f06078b;
    public static final int fund_first_page_news_topic1_text_color_night = 0x7f06078c;
    public static final int fund_first_page_no_login_button_color = 0x7f06078d;
    public static final int fund_first_page_no_login_button_color_night = 0x7f06078e;
    public static final int fund_first_page_no_login_button_stroke = 0x7f06078f;
    public static final int fund_first_page_notice_background = 0x7f060790;
    public static final int fund_first_page_notice_background_night = 0x7f060791;
    public static final int fund_first_page_notice_text = 0x7f060792;
    public static final int fund_first_page_notice_text_night = 0x7f060793;
    /**
     * This is the last entry of this class. Its value is 0x7f060795, and every value here lies
     * between 0x7f06060e and that one. All of them are positive ints, since the top byte 0x7f is
     * below 0x80, and none is 0, which Android treats as "no resource".
     */
    public static final int fund_first_page_progress_reached_color = 0x7f060794;
    public static final int fund_first_page_progress_reached_color_night = 0x7f060795;
}
