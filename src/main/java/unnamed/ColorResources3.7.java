package unnamed;

// Colour resource identifiers (the lh_ colours and their night-mode variants).
public final class ColorResources3 {
    /**
     * Each id packs three fields: the top byte 0x7f is the application package, the next byte 0x06
     * is the resource type, and the low 16 bits are the entry index. For 0x7f060b4c the entry
     * index is 0x0b4c, which is 2892. These are static final int constants, so Java copies each
     * value into every class that reads it. After any value here changes, those callers must be
     * recompiled or they keep the old id. This night name has no plain counterpart in this class.
     */
    public static final int lh_blue_0F004DFF_night = 0x7f060b4c;
    /**
     * Ids rise in the same order as the names sort by character code. A value written by hand must
     * keep that order and stay inside the 0x7f060xxx range shared by every constant here.
     */
    public static final int lh_blue_165DFF = 0x7f060b4d;
    public static final int lh_blue_165DFF_night = 0x7f060b4e;
    public static final int lh_blue_165DFF_transparent = 0x7f060b4f;
    public static final int lh_blue_165DFF_transparent_night = 0x7f060b50;
    public static final int lh_blue_165DFF_white = 0x7f060b51;
    public static final int lh_blue_165DFF_white_night = 0x7f060b52;
    public static final int lh_blue_1C2343 = 0x7f060b53;
    public static final int lh_blue_1C2343_night = 0x7f060b54;
    /**
     * This colour has no _night constant here. Code that picks a night variant for every colour
     * has to fall back to this same id.
     */
    public static final int lh_blue_1F90FF = 0x7f060b55;
    public static final int lh_blue_B3165DFF = 0x7f060b56;
    public static final int lh_blue_B3165DFF_night = 0x7f060b57;
    public static final int lh_blue_btn_clickable = 0x7f060b58;
    public static final int lh_blue_btn_clickable_night = 0x7f060b59;
    public static final int lh_blue_btn_unclickable = 0x7f060b5a;
    public static final int lh_blue_btn_unclickable_night = 0x7f060b5b;
    public static final int lh_blue_default = 0x7f060b5c;
    public static final int lh_blue_default_night = 0x7f060b5d;
    /**
     * A day colour and its _night partner are separate entries with separate ids. Asking for one
     * never yields the other, so the mode is chosen by which constant a caller passes.
     */
    public static final int lh_blue_night = 0x7f060b5e;
    /**
     * The ids are not contiguous: 0x7f060b5f is skipped between lh_blue_night and this one. An id
     * cannot be found by adding one to its neighbour, and a gap value must not be reused for a new
     * name.
     */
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
    public static final int lh_color_0 = 0x7f060b6e;
    public static final int lh_color_002986 = 0x7f060b6f;
    public static final int lh_color_002986_night = 0x7f060b70;
    public static final int lh_color_0034AA = 0x7f060b71;
    public static final int lh_color_0034AA_night = 0x7f060b72;
    public static final int lh_color_0041D6 = 0x7f060b73;
    public static final int lh_color_0041D6_night = 0x7f060b74;
    /**
     * This sorts after lh_color_0041D6_night because '_' (0x5F) is greater than '0' (0x30). So
     * "lh_color_0_" follows every "lh_color_00..." name, which places it at 0x7f060b75.
     */
    public static final int lh_color_0_night = 0x7f060b75;
    public static final int lh_color_0b8b6d = 0x7f060b76;
    public static final int lh_color_0b8b6d_night = 0x7f060b77;
    /**
     * The step from 0x7f060b77 to 0x7f060b7c skips four entry indexes.
     */
    public static final int lh_color_165DFF = 0x7f060b7c;
    public static final int lh_color_165DFF_night = 0x7f060b7d;
    /**
     * Java names are case-sensitive, so this and lh_color_165DFF are separate constants with
     * separate ids (0x7f060b7e against 0x7f060b7c). Swapping one for the other changes which
     * resource is looked up. The uppercase name sorts first because 'D' (0x44) comes before 'd'
     * (0x64).
     */
    public static final int lh_color_165dff = 0x7f060b7e;
    public static final int lh_color_165dff_night = 0x7f060b7f;
    /**
     * This id follows 0x7f060b7f with two entry indexes skipped.
     */
    public static final int lh_color_1A1A1A = 0x7f060b82;
    public static final int lh_color_1A1A1A_night = 0x7f060b83;
    public static final int lh_color_1E165dff = 0x7f060b84;
    public static final int lh_color_1E165dff_night = 0x7f060b85;
    /**
     * This is separate from lh_color_1A1A1A, which has the id 0x7f060b82. Only the letter case of
     * the names differs, and each has its own _night partner.
     */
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
     * This has no _night constant, unlike its neighbours. The same id is used in both modes unless
     * a caller picks another.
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
    public static final int lh_color_bg_white = 0x7f060bba;
    public static final int lh_color_bg_white_2 = 0x7f060bbb;
    public static final int lh_color_bg_white_2_night = 0x7f060bbc;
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
    public static final int lh_color_title_rank1 = 0x7f060c16;
    /**
     * "_default" sorts before "_night" because 'd' comes before 'n'. So the default pair sits
     * between lh_color_title_rank1 and lh_color_title_rank1_night, which breaks the usual
     * day-then-night adjacency.
     */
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
    public static final int lh_color_trade_num = 0x7f060c28;
    /**
     * There is no _night constant for this name.
     */
    public static final int lh_color_us_stock = 0x7f060c29;
    public static final int lh_color_us_stock_night = 0x7f060c2a;
    public static final int lh_color_watermark = 0x7f060c2b;
    public static final int lh_color_watermark_night = 0x7f060c2c;
    public static final int lh_color_white_text = 0x7f060c2d;
    public static final int lh_color_white_text_default = 0x7f060c2e;
    public static final int lh_color_white_text_default_night = 0x7f060c2f;
    public static final int lh_color_white_text_night = 0x7f060c30;
    public static final int lh_content_gray = 0x7f060c33;
    public static final int lh_content_gray_night = 0x7f060c34;
    public static final int lh_content_stroke = 0x7f060c35;
    /**
     * This one and lh_content_stroke above have no _night partner.
     */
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
     * This has no _night constant.
     */
    public static final int lh_ff8401 = 0x7f060c53;
    public static final int lh_ffba00 = 0x7f060c54;
    public static final int lh_ffba00_night = 0x7f060c55;
    public static final int lh_ffbc23 = 0x7f060c56;
    public static final int lh_ffbc23_night = 0x7f060c57;
    /**
     * This id follows 0x7f060c57 with seven entry indexes skipped.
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
    public static final int lh_new_me_name = 0x7f060c9e;
    /**
     * The night partner does not follow its day id directly: 0x7f060c9e jumps to 0x7f060ca3,
     * skipping four entry indexes. A night id cannot be found by adding one to the day id.
     */
    public static final int lh_new_me_name_night = 0x7f060ca3;
    public static final int lh_new_red = 0x7f060ca4;
    public static final int lh_new_red_default = 0x7f060ca5;
    public static final int lh_new_red_default_night = 0x7f060ca6;
    public static final int lh_new_red_night = 0x7f060ca7;
    public static final int lh_orange = 0x7f060cb0;
    public static final int lh_orange_night = 0x7f060cb1;
    public static final int lh_pink = 0x7f060cb2;
    public static final int lh_pink_night = 0x7f060cb3;
    /**
     * The three lh_plus_ colours have no _night constants.
     */
    public static final int lh_plus_blue = 0x7f060cb4;
    public static final int lh_plus_gray = 0x7f060cb5;
    public static final int lh_plus_red = 0x7f060cb6;
    public static final int lh_purple = 0x7f060cb9;
    public static final int lh_purple_night = 0x7f060cba;
    public static final int lh_rect_bg = 0x7f060cbb;
    public static final int lh_rect_bg_new = 0x7f060cbc;
    public static final int lh_rect_bg_new_night = 0x7f060cbd;
    public static final int lh_rect_bg_night = 0x7f060cbe;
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
    public static final int lh_tab_choosed_color = 0x7f060cd3;
    public static final int lh_tab_choosed_color_night = 0x7f060cd4;
    public static final int lh_tab_tv_919AA6 = 0x7f060cd5;
    public static final int lh_tab_tv_919AA6_night = 0x7f060cd6;
    public static final int lh_tab_tv_99A1AD = 0x7f060cd7;
    public static final int lh_tab_tv_99A1AD_night = 0x7f060cd8;
    /**
     * This one and the next two have no _night constant. Only lh_text_orange_1 has one.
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
     * The ids jump from 0x7f060cf0 to 0x7f060d10, skipping 31 entry indexes.
     */
    public static final int lh_transparent = 0x7f060d10;
    public static final int lh_transparent_night = 0x7f060d11;
    public static final int lh_transparent_white = 0x7f060d12;
    public static final int lh_transparent_white_night = 0x7f060d13;
    public static final int lh_xcs_color_other = 0x7f060d14;
    public static final int lh_xcs_color_other_night = 0x7f060d15;
    public static final int lh_yellow = 0x7f060d16;
    public static final int lh_yellow_default = 0x7f060d17;
    public static final int lh_yellow_default_night = 0x7f060d18;
    public static final int lh_yellow_night = 0x7f060d19;
    public static final int lh_zx_tag_999999 = 0x7f060d1a;
    public static final int lh_zx_tag_999999_night = 0x7f060d1b;
    /**
     * The lh_ group ends here. "lh_" sorts before "li" because 'h' comes before 'i', so these ids
     * continue the same rising sequence.
     */
    public static final int light_gray = 0x7f060d1c;
    public static final int light_gray_night = 0x7f060d1d;
    /**
     * This sorts after light_gray_night because '_' (0x5F) comes before 'g' (0x67). It has no
     * _night constant.
     */
    public static final int lightgreen = 0x7f060d1e;
    /**
     * "lin" sorts after "lig", so this is the last and highest id in the class at 0x7f060d1f, with
     * its night partner at 0x7f060d20.
     */
    public static final int linear_gradient = 0x7f060d1f;
    public static final int linear_gradient_night = 0x7f060d20;
}
