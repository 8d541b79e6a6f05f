package unnamed;

// Colour resource IDs, mostly in light and night variants.
public final class ColorResourceIds2 {
    /**
     * Every value is an Android resource ID of the form 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. For example, 0x7f060b5b splits into package 0x7f, type 0x06 and entry
     * 0x0b5b. All values here share the 0x7f06 high half, so only the entry index differs. Fields
     * appear in ASCII order of their names, and each assigned ID is larger than the one before it.
     * A new field must keep both orders. These are constant variables, so the Java compiler copies
     * each value into every class that reads it. Changing a value here only reaches callers that
     * are recompiled.
     */
    public static final int lh_blue_btn_unclickable_night = 0x7f060b5b;
    public static final int lh_blue_default = 0x7f060b5c;
    public static final int lh_blue_default_night = 0x7f060b5d;
    /**
     * The next ID is 0x0b60, not 0x0b5f. The entry indices in this class are not contiguous, so
     * adding one to an ID does not reliably give the next constant.
     */
    public static final int lh_blue_night = 0x7f060b5e;
    public static final int lh_blue_tv_14165DFF = 0x7f060b60;
    public static final int lh_blue_tv_14165DFF_night = 0x7f060b61;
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
     * The night variant sits at 0x0b75, seven entries later. This is because "_" (0x5F) sorts
     * after the digits, which puts the 002986, 0034AA and 0041D6 pairs in between. A night ID
     * cannot be computed as the base ID plus one.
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
     * The index jumps from 0x0b77 to 0x0b7c here. The names in this pair and in lh_color_165dff
     * differ only in letter case. Java treats them as separate fields with separate IDs (0x0b7c
     * and 0x0b7e), so the two cannot be merged or renamed to the same spelling.
     */
    public static final int lh_color_165DFF = 0x7f060b7c;
    public static final int lh_color_165DFF_night = 0x7f060b7d;
    public static final int lh_color_165dff = 0x7f060b7e;
    public static final int lh_color_165dff_night = 0x7f060b7f;
    /**
     * Uppercase hex digits sort before lowercase in ASCII. That is why this pair (0x0b82, 0x0b83)
     * comes ahead of lh_color_1a1a1a (0x0b86, 0x0b87), which is a distinct field.
     */
    public static final int lh_color_1A1A1A = 0x7f060b82;
    public static final int lh_color_1A1A1A_night = 0x7f060b83;
    public static final int lh_color_1E165dff = 0x7f060b84;
    public static final int lh_color_1E165dff_night = 0x7f060b85;
    public static final int lh_color_1a1a1a = 0x7f060b86;
    public static final int lh_color_1a1a1a_night = 0x7f060b87;
    public static final int lh_color_264AA1 = 0x7f060b88;
    public static final int lh_color_264AA1_night = 0x7f060b89;
    public static final int lh_color_29b393 = 0x7f060b8a;
    public static final int lh_color_29b393_night = 0x7f060b8b;
    public static final int lh_color_3975FF = 0x7f060b8d;
    public static final int lh_color_3975FF_night = 0x7f060b8e;
    public static final int lh_color_3fd1af = 0x7f060b90;
    public static final int lh_color_3fd1af_night = 0x7f060b91;
    public static final int lh_color_4f000000 = 0x7f060b92;
    public static final int lh_color_4f000000_night = 0x7f060b93;
    public static final int lh_color_595959 = 0x7f060b95;
    public static final int lh_color_595959_night = 0x7f060b96;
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
    public static final int lh_color_C2C4CA = 0x7f060ba1;
    public static final int lh_color_C2C4CA_night = 0x7f060ba2;
    public static final int lh_color_D9DFE8 = 0x7f060ba4;
    public static final int lh_color_D9DFE8_night = 0x7f060ba5;
    public static final int lh_color_EDF2FF = 0x7f060ba6;
    public static final int lh_color_EDF2FF_night = 0x7f060ba7;
    public static final int lh_color_F5F8FF = 0x7f060ba8;
    /**
     * This field has no _night counterpart in this class. Code that builds a night name by
     * appending "_night" finds no match for it.
     */
    public static final int lh_color_F7F9FC = 0x7f060ba9;
    public static final int lh_color_F7F9FC_night = 0x7f060baa;
    public static final int lh_color_assist_99A0AD = 0x7f060bab;
    public static final int lh_color_assist_99A0AD_night = 0x7f060bac;
    public static final int lh_color_assist_99A1AD = 0x7f060bad;
    public static final int lh_color_assist_99A1AD_night = 0x7f060bae;
    public static final int lh_color_assist_C5CCD6 = 0x7f060baf;
    public static final int lh_color_assist_C5CCD6_night = 0x7f060bb0;
    public static final int lh_color_assist_DFDFDF = 0x7f060bb1;
    public static final int lh_color_assist_DFDFDF_night = 0x7f060bb2;
    public static final int lh_color_bg_gray = 0x7f060bb4;
    public static final int lh_color_bg_gray_night = 0x7f060bb5;
    public static final int lh_color_bg_gray_transaction = 0x7f060bb6;
    public static final int lh_color_bg_gray_transaction_night = 0x7f060bb7;
    /**
     * The matching night field is lh_color_bg_white_night at 0x0bc5, nine entries later. The _2,
     * _blue and _new names sort between the two, since "_2", "_b" and "_n" all come before "_ni".
     */
    public static final int lh_color_bg_white = 0x7f060bba;
    public static final int lh_color_bg_white_2 = 0x7f060bbb;
    public static final int lh_color_bg_white_2_night = 0x7f060bbc;
    public static final int lh_color_bg_white_blue = 0x7f060bbd;
    public static final int lh_color_bg_white_blue_night = 0x7f060bbe;
    /**
     * The _b3 pair (0x0bc2, 0x0bc3) falls between this ID and its night variant at 0x0bc4,
     * following name order.
     */
    public static final int lh_color_bg_white_new = 0x7f060bc1;
    public static final int lh_color_bg_white_new_b3 = 0x7f060bc2;
    public static final int lh_color_bg_white_new_b3_night = 0x7f060bc3;
    public static final int lh_color_bg_white_new_night = 0x7f060bc4;
    public static final int lh_color_bg_white_night = 0x7f060bc5;
    public static final int lh_color_bg_white_share = 0x7f060bc6;
    public static final int lh_color_bg_white_share_night = 0x7f060bc7;
    public static final int lh_color_bottom_cut_line = 0x7f060bc8;
    public static final int lh_color_bottom_cut_line_night = 0x7f060bc9;
    public static final int lh_color_card_bg = 0x7f060bcc;
    public static final int lh_color_card_bg_night = 0x7f060bcd;
    public static final int lh_color_cut_line_weituohome = 0x7f060bce;
    public static final int lh_color_cut_line_weituohome_night = 0x7f060bcf;
    public static final int lh_color_d02121 = 0x7f060bd0;
    public static final int lh_color_d02121_night = 0x7f060bd1;
    public static final int lh_color_daylight_line = 0x7f060bd6;
    public static final int lh_color_daylight_line_night = 0x7f060bd7;
    public static final int lh_color_dbdee4 = 0x7f060bd8;
    public static final int lh_color_dbdee4_night = 0x7f060bd9;
    public static final int lh_color_deep_cut_line = 0x7f060bda;
    public static final int lh_color_deep_cut_line_night = 0x7f060bdb;
    public static final int lh_color_ed4949 = 0x7f060bdc;
    public static final int lh_color_ed4949_night = 0x7f060bdd;
    public static final int lh_color_f5f5f5 = 0x7f060bde;
    public static final int lh_color_f5f5f5_night = 0x7f060bdf;
    public static final int lh_color_f78383 = 0x7f060be0;
    public static final int lh_color_f78383_night = 0x7f060be1;
    public static final int lh_color_f8f8f8 = 0x7f060be2;
    public static final int lh_color_f8f8f8_night = 0x7f060be3;
    public static final int lh_color_ff9818 = 0x7f060be4;
    public static final int lh_color_ff9818_night = 0x7f060be5;
    public static final int lh_color_flash_bg = 0x7f060be6;
    public static final int lh_color_flash_bg_night = 0x7f060be7;
    public static final int lh_color_gray_deep_cut_line = 0x7f060be8;
    public static final int lh_color_gray_deep_cut_line_night = 0x7f060be9;
    public static final int lh_color_green_40 = 0x7f060bea;
    public static final int lh_color_green_40_night = 0x7f060beb;
    public static final int lh_color_green_55 = 0x7f060bec;
    public static final int lh_color_green_55_night = 0x7f060bed;
    public static final int lh_color_green_70 = 0x7f060bee;
    public static final int lh_color_green_70_night = 0x7f060bef;
    public static final int lh_color_green_85 = 0x7f060bf0;
    public static final int lh_color_green_85_night = 0x7f060bf1;
    public static final int lh_color_jcjqc_red = 0x7f060bf4;
    public static final int lh_color_jcjqc_red_night = 0x7f060bf5;
    public static final int lh_color_jcjqc_type_icon = 0x7f060bf6;
    public static final int lh_color_jcjqc_type_icon_night = 0x7f060bf7;
    public static final int lh_color_jcjqc_type_title = 0x7f060bf8;
    public static final int lh_color_jcjqc_type_title_night = 0x7f060bf9;
    public static final int lh_color_order_9fa8b4 = 0x7f060bfc;
    public static final int lh_color_order_9fa8b4_night = 0x7f060bfd;
    public static final int lh_color_order_ff8518 = 0x7f060bfe;
    public static final int lh_color_order_ff8518_night = 0x7f060bff;
    public static final int lh_color_position_spilt_color = 0x7f060c00;
    public static final int lh_color_position_spilt_color_night = 0x7f060c01;
    public static final int lh_color_quote_event_bg = 0x7f060c02;
    public static final int lh_color_quote_event_bg_night = 0x7f060c03;
    public static final int lh_color_red_40 = 0x7f060c04;
    public static final int lh_color_red_40_night = 0x7f060c05;
    public static final int lh_color_red_55 = 0x7f060c06;
    public static final int lh_color_red_55_night = 0x7f060c07;
    public static final int lh_color_red_70 = 0x7f060c08;
    public static final int lh_color_red_70_night = 0x7f060c09;
    public static final int lh_color_red_85 = 0x7f060c0a;
    public static final int lh_color_red_85_night = 0x7f060c0b;
    public static final int lh_color_spilt_d8d8d8 = 0x7f060c0c;
    public static final int lh_color_spilt_d8d8d8_night = 0x7f060c0d;
    public static final int lh_color_spilt_f7f8fb = 0x7f060c0e;
    public static final int lh_color_spilt_f7f8fb_night = 0x7f060c0f;
    public static final int lh_color_tab = 0x7f060c10;
    public static final int lh_color_tab_night = 0x7f060c11;
    /**
     * The night variant is at 0x0c19, not 0x0c17. The _default pair takes 0x0c17 and 0x0c18
     * because "_d" sorts before "_n".
     */
    public static final int lh_color_title_rank1 = 0x7f060c16;
    public static final int lh_color_title_rank1_default = 0x7f060c17;
    public static final int lh_color_title_rank1_default_night = 0x7f060c18;
    public static final int lh_color_title_rank1_night = 0x7f060c19;
    public static final int lh_color_title_rank2 = 0x7f060c1a;
    public static final int lh_color_title_rank2_night = 0x7f060c1b;
    public static final int lh_color_title_rank3 = 0x7f060c1c;
    public static final int lh_color_title_rank3_night = 0x7f060c1d;
    public static final int lh_color_title_rank4 = 0x7f060c1e;
    public static final int lh_color_title_rank4_night = 0x7f060c1f;
    public static final int lh_color_title_rank5 = 0x7f060c20;
    public static final int lh_color_title_rank5_night = 0x7f060c21;
    public static final int lh_color_title_rank6 = 0x7f060c22;
    public static final int lh_color_title_rank6_night = 0x7f060c23;
    public static final int lh_color_title_rank7 = 0x7f060c24;
    public static final int lh_color_title_rank7_night = 0x7f060c25;
    public static final int lh_color_toast_text = 0x7f060c26;
    public static final int lh_color_toast_text_night = 0x7f060c27;
    /**
     * This field has no _night counterpart in this class.
     */
    public static final int lh_color_trade_num = 0x7f060c28;
    public static final int lh_color_us_stock = 0x7f060c29;
    public static final int lh_color_us_stock_night = 0x7f060c2a;
    public static final int lh_color_watermark = 0x7f060c2b;
    public static final int lh_color_watermark_night = 0x7f060c2c;
    /**
     * The _default pair (0x0c2e, 0x0c2f) sits between this ID and its night variant at 0x0c30.
     */
    public static final int lh_color_white_text = 0x7f060c2d;
    public static final int lh_color_white_text_default = 0x7f060c2e;
    public static final int lh_color_white_text_default_night = 0x7f060c2f;
    public static final int lh_color_white_text_night = 0x7f060c30;
    public static final int lh_content_gray = 0x7f060c33;
    public static final int lh_content_gray_night = 0x7f060c34;
    /**
     * This field and lh_cost_line_color have no _night counterparts in this class.
     */
    public static final int lh_content_stroke = 0x7f060c35;
    public static final int lh_cost_line_color = 0x7f060c36;
    public static final int lh_dialog_bg = 0x7f060c37;
    public static final int lh_dialog_bg_night = 0x7f060c38;
    public static final int lh_divider = 0x7f060c39;
    public static final int lh_divider_night = 0x7f060c3a;
    public static final int lh_dp_color_green = 0x7f060c3b;
    public static final int lh_dp_color_green_night = 0x7f060c3c;
    public static final int lh_e5e5e5 = 0x7f060c3d;
    public static final int lh_e5e5e5_night = 0x7f060c3e;
    public static final int lh_eceef1_323232 = 0x7f060c3f;
    public static final int lh_eceef1_323232_night = 0x7f060c40;
    public static final int lh_empty_C5CCD6 = 0x7f060c41;
    public static final int lh_empty_C5CCD6_night = 0x7f060c42;
    public static final int lh_empty_text_color = 0x7f060c43;
    public static final int lh_empty_text_color_night = 0x7f060c44;
    /**
     * The _d6 pair occupies 0x0c46 and 0x0c47, so the night variant of this ID is 0x0c48.
     */
    public static final int lh_fenshi_breath = 0x7f060c45;
    public static final int lh_fenshi_breath_d6 = 0x7f060c46;
    public static final int lh_fenshi_breath_d6_night = 0x7f060c47;
    public static final int lh_fenshi_breath_night = 0x7f060c48;
    public static final int lh_fenshi_d4f0e9 = 0x7f060c49;
    public static final int lh_fenshi_d4f0e9_night = 0x7f060c4a;
    public static final int lh_fenshi_fad4d4 = 0x7f060c4b;
    public static final int lh_fenshi_fad4d4_night = 0x7f060c4c;
    public static final int lh_ff5918 = 0x7f060c4f;
    public static final int lh_ff5918_night = 0x7f060c50;
    public static final int lh_ff6900 = 0x7f060c51;
    public static final int lh_ff6900_night = 0x7f060c52;
    /**
     * This field has no _night counterpart in this class.
     */
    public static final int lh_ff8401 = 0x7f060c53;
    public static final int lh_ffba00 = 0x7f060c54;
    public static final int lh_ffba00_night = 0x7f060c55;
    public static final int lh_ffbc23 = 0x7f060c56;
    public static final int lh_ffbc23_night = 0x7f060c57;
    /**
     * The night variant of this ID is at 0x0c6b. All the lh_gray_<suffix> fields sort between the
     * two.
     */
    public static final int lh_gray = 0x7f060c5f;
    public static final int lh_gray_9FA8B4 = 0x7f060c60;
    public static final int lh_gray_9FA8B4_night = 0x7f060c61;
    public static final int lh_gray_DFDFDF = 0x7f060c62;
    public static final int lh_gray_DFDFDF_night = 0x7f060c63;
    public static final int lh_gray_F8F8F8 = 0x7f060c64;
    public static final int lh_gray_F8F8F8_night = 0x7f060c65;
    public static final int lh_gray_blue_F7F8FB = 0x7f060c67;
    public static final int lh_gray_blue_F7F8FB_night = 0x7f060c68;
    public static final int lh_gray_night = 0x7f060c6b;
    /**
     * The night variant is at 0x0c75. The 02BD56, 19A85E, A9E1D4 and default pairs come between,
     * because digits and uppercase letters sort before "_n".
     */
    public static final int lh_green = 0x7f060c6c;
    public static final int lh_green_02BD56 = 0x7f060c6d;
    public static final int lh_green_02BD56_night = 0x7f060c6e;
    public static final int lh_green_19A85E = 0x7f060c6f;
    public static final int lh_green_19A85E_night = 0x7f060c70;
    public static final int lh_green_A9E1D4 = 0x7f060c71;
    public static final int lh_green_A9E1D4_night = 0x7f060c72;
    public static final int lh_green_default = 0x7f060c73;
    public static final int lh_green_default_night = 0x7f060c74;
    public static final int lh_green_night = 0x7f060c75;
    public static final int lh_green_trans = 0x7f060c76;
    public static final int lh_green_trans_night = 0x7f060c77;
    public static final int lh_grey_29979797 = 0x7f060c78;
    public static final int lh_grey_29979797_night = 0x7f060c79;
    public static final int lh_grey_767680 = 0x7f060c7a;
    public static final int lh_grey_767680_night = 0x7f060c7b;
    public static final int lh_heatmap_green1 = 0x7f060c7c;
    public static final int lh_heatmap_green1_night = 0x7f060c7d;
    public static final int lh_heatmap_green2 = 0x7f060c7e;
    public static final int lh_heatmap_green2_night = 0x7f060c7f;
    public static final int lh_heatmap_green3 = 0x7f060c80;
    public static final int lh_heatmap_green3_night = 0x7f060c81;
    public static final int lh_heatmap_green_selected = 0x7f060c82;
    public static final int lh_heatmap_green_selected_night = 0x7f060c83;
    public static final int lh_heatmap_red1 = 0x7f060c84;
    public static final int lh_heatmap_red1_night = 0x7f060c85;
    public static final int lh_heatmap_red2 = 0x7f060c86;
    public static final int lh_heatmap_red2_night = 0x7f060c87;
    public static final int lh_heatmap_red3 = 0x7f060c88;
    public static final int lh_heatmap_red3_night = 0x7f060c89;
    public static final int lh_heatmap_red_selected = 0x7f060c8a;
    public static final int lh_heatmap_red_selected_night = 0x7f060c8b;
    public static final int lh_highlight_err = 0x7f060c8c;
    public static final int lh_highlight_err_night = 0x7f060c8d;
    public static final int lh_hint = 0x7f060c8e;
    public static final int lh_hint_night = 0x7f060c8f;
    public static final int lh_index_tab = 0x7f060c92;
    public static final int lh_index_tab_night = 0x7f060c93;
    public static final int lh_line_red = 0x7f060c94;
    public static final int lh_line_red_night = 0x7f060c95;
    public static final int lh_new_ffffff = 0x7f060c96;
    public static final int lh_new_ffffff_night = 0x7f060c97;
    public static final int lh_new_green = 0x7f060c98;
    public static final int lh_new_green_default = 0x7f060c99;
    public static final int lh_new_green_default_night = 0x7f060c9a;
    public static final int lh_new_green_night = 0x7f060c9b;
    public static final int lh_new_me_bg = 0x7f060c9c;
    public static final int lh_new_me_bg_night = 0x7f060c9d;
    /**
     * The night variant is at 0x0ca3, five IDs later. There is no field in this class between the
     * two.
     */
    public static final int lh_new_me_name = 0x7f060c9e;
    public static final int lh_new_me_name_night = 0x7f060ca3;
    public static final int lh_new_red = 0x7f060ca4;
    public static final int lh_new_red_default = 0x7f060ca5;
    public static final int lh_new_red_default_night = 0x7f060ca6;
    public static final int lh_new_red_night = 0x7f060ca7;
    /**
     * The index jumps from 0x0ca7 to 0x0cb0 between the previous field and this one.
     */
    public static final int lh_orange = 0x7f060cb0;
    public static final int lh_orange_night = 0x7f060cb1;
    public static final int lh_pink = 0x7f060cb2;
    public static final int lh_pink_night = 0x7f060cb3;
    /**
     * None of the three lh_plus_ fields has a _night counterpart in this class.
     */
    public static final int lh_plus_blue = 0x7f060cb4;
    public static final int lh_plus_gray = 0x7f060cb5;
    public static final int lh_plus_red = 0x7f060cb6;
    public static final int lh_purple = 0x7f060cb9;
    public static final int lh_purple_night = 0x7f060cba;
    /**
     * The _new pair (0x0cbc, 0x0cbd) sits between this ID and its night variant at 0x0cbe.
     */
    public static final int lh_rect_bg = 0x7f060cbb;
    public static final int lh_rect_bg_new = 0x7f060cbc;
    public static final int lh_rect_bg_new_night = 0x7f060cbd;
    public static final int lh_rect_bg_night = 0x7f060cbe;
    /**
     * The night variant is at 0x0cc4. The _2 and _f8b6b6 pairs come between, since "2" and "f"
     * sort before "n".
     */
    public static final int lh_red = 0x7f060cbf;
    public static final int lh_red_2 = 0x7f060cc0;
    public static final int lh_red_2_night = 0x7f060cc1;
    public static final int lh_red_f8b6b6 = 0x7f060cc2;
    public static final int lh_red_f8b6b6_night = 0x7f060cc3;
    public static final int lh_red_night = 0x7f060cc4;
    public static final int lh_red_trans = 0x7f060cc5;
    public static final int lh_red_trans_night = 0x7f060cc6;
    public static final int lh_segment_bg_303d75_selected = 0x7f060cc7;
    public static final int lh_segment_bg_303d75_selected_night = 0x7f060cc8;
    public static final int lh_segment_bg_selected = 0x7f060cc9;
    public static final int lh_segment_bg_selected_night = 0x7f060cca;
    public static final int lh_segment_bg_unselected = 0x7f060ccb;
    public static final int lh_segment_bg_unselected_night = 0x7f060ccc;
    public static final int lh_shadow = 0x7f060cd1;
    public static final int lh_shadow_night = 0x7f060cd2;
    public static final int lh_tab_choosed_color;
    public static final int lh_tab_choosed_color_night = 0x7f060cd4;
    public static final int lh_tab_tv_919AA6 = 0x7f060cd5;
    public static final int lh_tab_tv_919AA6_night = 0x7f060cd6;
    public static final int lh_tab_tv_99A1AD = 0x7f060cd7;
    public static final int lh_tab_tv_99A1AD_night = 0x7f060cd8;
    /**
     * This field, lh_text_gray_capital and lh_text_green_00bf54 have no _night counterparts in
     * this class.
     */
    public static final int lh_text_gray_9ca4aa = 0x7f060cd9;
    public static final int lh_text_gray_capital = 0x7f060cda;
    public static final int lh_text_green_00bf54 = 0x7f060cdb;
    public static final int lh_text_orange_1 = 0x7f060cdc;
    public static final int lh_text_orange_1_night = 0x7f060cdd;
    public static final int lh_theme_color_blue = 0x7f060cde;
    public static final int lh_theme_color_blue_night = 0x7f060cdf;
    public static final int lh_toast_bg = 0x7f060ce0;
    public static final int lh_toast_bg_night = 0x7f060ce1;
    public static final int lh_trade_green = 0x7f060ceb;
    public static final int lh_trade_green_night = 0x7f060cec;
    public static final int lh_trade_red = 0x7f060ced;
    public static final int lh_trade_red_night = 0x7f060cee;
    public static final int lh_trade_yellow = 0x7f060cef;
    public static final int lh_trade_yellow_night = 0x7f060cf0;
    /**
     * The index jumps from 0x0cf0 to 0x0d10 between the previous field and this one.
     */
    public static final int lh_transparent = 0x7f060d10;
    public static final int lh_transparent_night = 0x7f060d11;
    public static final int lh_transparent_white = 0x7f060d12;
    public static final int lh_transparent_white_night = 0x7f060d13;
    public static final int lh_xcs_color_other = 0x7f060d14;
    public static final int lh_xcs_color_other_night = 0x7f060d15;
    /**
     * The _default pair (0x0d17, 0x0d18) sits between this ID and its night variant at 0x0d19.
     */
    public static final int lh_yellow = 0x7f060d16;
    public static final int lh_yellow_default = 0x7f060d17;
    public static final int lh_yellow_default_night = 0x7f060d18;
    public static final int lh_yellow_night = 0x7f060d19;
    public static final int lh_zx_tag_999999 = 0x7f060d1a;
    public static final int lh_zx_tag_999999_night = 0x7f060d1b;
    /**
     * Names from here on drop the lh_ prefix but stay in the same ordering. "li" sorts after every
     * "lh_" name because "h" comes before "i".
     */
    public static final int light_gray = 0x7f060d1c;
    public static final int light_gray_night = 0x7f060d1d;
    /**
     * This field has no _night counterpart in this class. It sorts after light_gray_night because
     * "_" comes before "g".
     */
    public static final int lightgreen = 0x7f060d1e;
    public static final int linear_gradient = 0x7f060d1f;
    public static final int linear_gradient_night = 0x7f060d20;
    /**
     * This name shares the linear_gradient prefix. It sorts after linear_gradient_night because
     * "t" comes after "n".
     */
    public static final int linear_gradient_transparent = 0x7f060d21;
    public static final int linear_gradient_transparent_night = 0x7f060d22;
    public static final int lingzhanggu_select_textcolor = 0x7f060d23;
    public static final int lingzhanggu_select_textcolor_night = 0x7f060d24;
    public static final int lingzhanggu_unselect_textcolor = 0x7f060d25;
    public static final int lingzhanggu_unselect_textcolor_night = 0x7f060d26;
    public static final int list_buttom_divide_color = 0x7f060d28;
    public static final int list_buttom_divide_color_night = 0x7f060d29;
    public static final int list_divide_color;
    /**
     * The _new pair takes 0x0d2b and 0x0d2c, so list_divide_color_night lands at 0x0d2d.
     */
    public static final int list_divide_color_new = 0x7f060d2b;
    public static final int list_divide_color_new_night = 0x7f060d2c;
    public static final int list_divide_color_night = 0x7f060d2d;
    /**
     * "_s" sorts after "_n", which is why this pair follows list_divide_color_night at 0x0d2e and
     * 0x0d2f.
     */
    public static final int list_divide_shallow_color = 0x7f060d2e;
    public static final int list_divide_shallow_color_night = 0x7f060d2f;
    public static final int list_item_bg = 0x7f060d30;
    public static final int list_item_bg_night = 0x7f060d31;
}
