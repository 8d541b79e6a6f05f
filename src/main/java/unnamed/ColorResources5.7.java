package unnamed;

/**
 * Holds int ids only, with no behaviour. Each field set from a literal is a compile-time constant,
 * so javac copies the number into every class that reads it. If a value here changes, callers
 * compiled earlier keep the old id until they are rebuilt.
 */
public final class ColorResources5 {
	/**
	 * Most names have a _night twin whose id is one higher, as 2131102543 and 2131102544 here.
	 * That is not a rule: see lh_new_me_name below, where the step is five.
	 */
	public static final int lh_blue_165DFF_transparent = 2131102543;

	public static final int lh_blue_165DFF_transparent_night = 2131102544;

	public static final int lh_blue_165DFF_white = 2131102545;

	public static final int lh_blue_165DFF_white_night = 2131102546;

	public static final int lh_blue_1C2343 = 2131102547;

	public static final int lh_blue_1C2343_night = 2131102548;

	/**
	 * This entry has no _night twin in this class. The same holds for lh_color_F5F8FF,
	 * lh_color_trade_num, lh_content_stroke, lh_cost_line_color, lh_ff8401, the three lh_plus_
	 * entries, lh_text_gray_9ca4aa, lh_text_gray_capital, lh_text_green_00bf54, lightgreen and
	 * lingzhanggu_select_textcolor.
	 */
	public static final int lh_blue_1F90FF = 2131102549;

	public static final int lh_blue_B3165DFF = 2131102550;

	public static final int lh_blue_B3165DFF_night = 2131102551;

	public static final int lh_blue_btn_clickable = 2131102552;

	public static final int lh_blue_btn_clickable_night = 2131102553;

	public static final int lh_blue_btn_unclickable = 2131102554;

	public static final int lh_blue_btn_unclickable_night = 2131102555;

	public static final int lh_blue_default = 2131102556;

	public static final int lh_blue_default_night = 2131102557;

	/**
	 * This is a _night entry with no plain lh_blue in this class. The next id, 2131102560, skips
	 * 2131102559, so ids are not contiguous. A field's place in the list does not give its number.
	 */
	public static final int lh_blue_night = 2131102558;

	public static final int lh_blue_tv_14165DFF = 2131102560;

	public static final int lh_blue_tv_14165DFF_night = 2131102561;

	public static final int lh_blue_tv_165DFF = 2131102562;

	public static final int lh_blue_tv_165DFF_night = 2131102563;

	public static final int lh_btn_close_color = 2131102564;

	public static final int lh_btn_close_color_night = 2131102565;

	public static final int lh_btn_color = 2131102566;

	public static final int lh_btn_color_night = 2131102567;

	public static final int lh_campaign_798392 = 2131102568;

	public static final int lh_campaign_798392_night = 2131102569;

	public static final int lh_campaign_9FA8B4 = 2131102570;

	public static final int lh_campaign_9FA8B4_night = 2131102571;

	public static final int lh_card_bg = 2131102572;

	public static final int lh_card_bg_night = 2131102573;

	public static final int lh_color_0 = 2131102574;

	public static final int lh_color_002986 = 2131102575;

	public static final int lh_color_002986_night = 2131102576;

	public static final int lh_color_0034AA = 2131102577;

	public static final int lh_color_0034AA_night = 2131102578;

	public static final int lh_color_0041D6 = 2131102579;

	public static final int lh_color_0041D6_night = 2131102580;

	public static final int lh_color_0_night = 2131102581;

	public static final int lh_color_0b8b6d = 2131102582;

	public static final int lh_color_0b8b6d_night = 2131102583;

	public static final int lh_color_165DFF = 2131102588;

	public static final int lh_color_165DFF_night = 2131102589;

	public static final int lh_color_165dff;

	public static final int lh_color_165dff_night = 2131102591;

	/**
	 * lh_color_1A1A1A and lh_color_1a1a1a differ only in letter case. Java names are
	 * case-sensitive, so they are two constants with two ids, 2131102594 and 2131102598. Merging
	 * them would change which id some callers get.
	 */
	public static final int lh_color_1A1A1A = 2131102594;

	public static final int lh_color_1A1A1A_night = 2131102595;

	public static final int lh_color_1E165dff = 2131102596;

	public static final int lh_color_1E165dff_night = 2131102597;

	public static final int lh_color_1a1a1a = 2131102598;

	public static final int lh_color_1a1a1a_night = 2131102599;

	public static final int lh_color_264AA1 = 2131102600;

	public static final int lh_color_264AA1_night = 2131102601;

	public static final int lh_color_29b393 = 2131102602;

	public static final int lh_color_29b393_night = 2131102603;

	public static final int lh_color_3975FF = 2131102605;

	public static final int lh_color_3975FF_night = 2131102606;

	public static final int lh_color_3fd1af = 2131102608;

	public static final int lh_color_3fd1af_night = 2131102609;

	public static final int lh_color_4f000000 = 2131102610;

	public static final int lh_color_4f000000_night = 2131102611;

	public static final int lh_color_595959 = 2131102613;

	public static final int lh_color_595959_night = 2131102614;

	public static final int lh_color_5B8DFF = 2131102615;

	public static final int lh_color_5B8DFF_night = 2131102616;

	public static final int lh_color_798392 = 2131102617;

	public static final int lh_color_798392_night = 2131102618;

	public static final int lh_color_7FA6FF = 2131102619;

	public static final int lh_color_7FA6FF_night = 2131102620;

	public static final int lh_color_8AAEFF = 2131102621;

	public static final int lh_color_8AAEFF_night = 2131102622;

	public static final int lh_color_919aa6 = 2131102623;

	public static final int lh_color_919aa6_night = 2131102624;

	public static final int lh_color_C2C4CA = 2131102625;

	public static final int lh_color_C2C4CA_night = 2131102626;

	public static final int lh_color_D9DFE8 = 2131102628;

	public static final int lh_color_D9DFE8_night = 2131102629;

	public static final int lh_color_EDF2FF = 2131102630;

	public static final int lh_color_EDF2FF_night = 2131102631;

	public static final int lh_color_F5F8FF = 2131102632;

	public static final int lh_color_F7F9FC = 2131102633;

	public static final int lh_color_F7F9FC_night = 2131102634;

	/**
	 * lh_color_assist_99A0AD and lh_color_assist_99A1AD differ by one character and carry
	 * different ids, 2131102635 and 2131102637. A typo between them still compiles and silently
	 * picks the other entry.
	 */
	public static final int lh_color_assist_99A0AD = 2131102635;

	public static final int lh_color_assist_99A0AD_night = 2131102636;

	public static final int lh_color_assist_99A1AD = 2131102637;

	public static final int lh_color_assist_99A1AD_night = 2131102638;

	public static final int lh_color_assist_C5CCD6 = 2131102639;

	public static final int lh_color_assist_C5CCD6_night = 2131102640;

	public static final int lh_color_assist_DFDFDF = 2131102641;

	public static final int lh_color_assist_DFDFDF_night = 2131102642;

	public static final int lh_color_bg_gray = 2131102644;

	public static final int lh_color_bg_gray_night = 2131102645;

	public static final int lh_color_bg_gray_transaction = 2131102646;

	public static final int lh_color_bg_gray_transaction_night = 2131102647;

	/**
	 * The _night twin of lh_color_bg_white is not the next field. It comes after the _2, _blue,
	 * _new and _share variants, at 2131102661. Fields are declared in name order and ids rise with
	 * that order, so twins can be far apart.
	 */
	public static final int lh_color_bg_white = 2131102650;

	public static final int lh_color_bg_white_2 = 2131102651;

	public static final int lh_color_bg_white_2_night = 2131102652;

	public static final int lh_color_bg_white_blue = 2131102653;

	public static final int lh_color_bg_white_blue_night = 2131102654;

	/**
	 * The _new_b3 pair sits between lh_color_bg_white_new and its own twin.
	 * lh_color_bg_white_new_night is 2131102660, three above 2131102657, not one.
	 */
	public static final int lh_color_bg_white_new = 2131102657;

	public static final int lh_color_bg_white_new_b3 = 2131102658;

	public static final int lh_color_bg_white_new_b3_night = 2131102659;

	public static final int lh_color_bg_white_new_night = 2131102660;

	public static final int lh_color_bg_white_night = 2131102661;

	public static final int lh_color_bg_white_share = 2131102662;

	public static final int lh_color_bg_white_share_night = 2131102663;

	public static final int lh_color_bottom_cut_line = 2131102664;

	public static final int lh_color_bottom_cut_line_night = 2131102665;

	public static final int lh_color_card_bg = 2131102668;

	public static final int lh_color_card_bg_night = 2131102669;

	public static final int lh_color_cut_line_weituohome = 2131102670;

	public static final int lh_color_cut_line_weituohome_night = 2131102671;

	public static final int lh_color_d02121 = 2131102672;

	public static final int lh_color_d02121_night = 2131102673;

	public static final int lh_color_daylight_line = 2131102678;

	public static final int lh_color_daylight_line_night = 2131102679;

	public static final int lh_color_dbdee4 = 2131102680;

	public static final int lh_color_dbdee4_night = 2131102681;

	public static final int lh_color_deep_cut_line = 2131102682;

	public static final int lh_color_deep_cut_line_night = 2131102683;

	public static final int lh_color_ed4949;

	public static final int lh_color_ed4949_night = 2131102685;

	public static final int lh_color_f5f5f5 = 2131102686;

	public static final int lh_color_f5f5f5_night = 2131102687;

	public static final int lh_color_f78383 = 2131102688;

	public static final int lh_color_f78383_night = 2131102689;

	public static final int lh_color_f8f8f8 = 2131102690;

	public static final int lh_color_f8f8f8_night = 2131102691;

	public static final int lh_color_ff9818 = 2131102692;

	public static final int lh_color_ff9818_night = 2131102693;

	public static final int lh_color_flash_bg = 2131102694;

	public static final int lh_color_flash_bg_night = 2131102695;

	public static final int lh_color_gray_deep_cut_line = 2131102696;

	public static final int lh_color_gray_deep_cut_line_night = 2131102697;

	public static final int lh_color_green_40 = 2131102698;

	public static final int lh_color_green_40_night = 2131102699;

	public static final int lh_color_green_55 = 2131102700;

	public static final int lh_color_green_55_night = 2131102701;

	public static final int lh_color_green_70 = 2131102702;

	public static final int lh_color_green_70_night = 2131102703;

	public static final int lh_color_green_85 = 2131102704;

	public static final int lh_color_green_85_night = 2131102705;

	public static final int lh_color_jcjqc_red = 2131102708;

	public static final int lh_color_jcjqc_red_night = 2131102709;

	public static final int lh_color_jcjqc_type_icon = 2131102710;

	public static final int lh_color_jcjqc_type_icon_night = 2131102711;

	public static final int lh_color_jcjqc_type_title = 2131102712;

	public static final int lh_color_jcjqc_type_title_night = 2131102713;

	public static final int lh_color_order_9fa8b4 = 2131102716;

	public static final int lh_color_order_9fa8b4_night = 2131102717;

	public static final int lh_color_order_ff8518 = 2131102718;

	public static final int lh_color_order_ff8518_night = 2131102719;

	public static final int lh_color_position_spilt_color = 2131102720;

	public static final int lh_color_position_spilt_color_night = 2131102721;

	public static final int lh_color_quote_event_bg = 2131102722;

	public static final int lh_color_quote_event_bg_night = 2131102723;

	public static final int lh_color_red_40 = 2131102724;

	public static final int lh_color_red_40_night = 2131102725;

	public static final int lh_color_red_55 = 2131102726;

	public static final int lh_color_red_55_night = 2131102727;

	public static final int lh_color_red_70 = 2131102728;

	public static final int lh_color_red_70_night = 2131102729;

	public static final int lh_color_red_85 = 2131102730;

	public static final int lh_color_red_85_night = 2131102731;

	public static final int lh_color_spilt_d8d8d8 = 2131102732;

	public static final int lh_color_spilt_d8d8d8_night = 2131102733;

	public static final int lh_color_spilt_f7f8fb = 2131102734;

	public static final int lh_color_spilt_f7f8fb_night = 2131102735;

	public static final int lh_color_tab = 2131102736;

	public static final int lh_color_tab_night = 2131102737;

	public static final int lh_color_title_rank1;

	/**
	 * The _default entries follow the same pairing as the plain ones. lh_color_title_rank1_default
	 * is 2131102743 and its twin is 2131102744.
	 */
	public static final int lh_color_title_rank1_default = 2131102743;

	public static final int lh_color_title_rank1_default_night = 2131102744;

	public static final int lh_color_title_rank1_night = 2131102745;

	public static final int lh_color_title_rank2 = 2131102746;

	public static final int lh_color_title_rank2_night = 2131102747;

	public static final int lh_color_title_rank3 = 2131102748;

	public static final int lh_color_title_rank3_night = 2131102749;

	public static final int lh_color_title_rank4 = 2131102750;

	public static final int lh_color_title_rank4_night = 2131102751;

	public static final int lh_color_title_rank5 = 2131102752;

	public static final int lh_color_title_rank5_night = 2131102753;

	public static final int lh_color_title_rank6 = 2131102754;

	public static final int lh_color_title_rank6_night = 2131102755;

	public static final int lh_color_title_rank7 = 2131102756;

	public static final int lh_color_title_rank7_night = 2131102757;

	public static final int lh_color_toast_text = 2131102758;

	public static final int lh_color_toast_text_night = 2131102759;

	public static final int lh_color_trade_num = 2131102760;

	public static final int lh_color_us_stock = 2131102761;

	public static final int lh_color_us_stock_night = 2131102762;

	public static final int lh_color_watermark = 2131102763;

	public static final int lh_color_watermark_night = 2131102764;

	public static final int lh_color_white_text = 2131102765;

	public static final int lh_color_white_text_default = 2131102766;

	public static final int lh_color_white_text_default_night = 2131102767;

	public static final int lh_color_white_text_night = 2131102768;

	public static final int lh_content_gray = 2131102771;

	public static final int lh_content_gray_night = 2131102772;

	public static final int lh_content_stroke = 2131102773;

	public static final int lh_cost_line_color = 2131102774;

	public static final int lh_dialog_bg = 2131102775;

	public static final int lh_dialog_bg_night = 2131102776;

	public static final int lh_divider = 2131102777;

	public static final int lh_divider_night = 2131102778;

	public static final int lh_dp_color_green = 2131102779;

	public static final int lh_dp_color_green_night = 2131102780;

	public static final int lh_e5e5e5 = 2131102781;

	public static final int lh_e5e5e5_night = 2131102782;

	public static final int lh_eceef1_323232 = 2131102783;

	public static final int lh_eceef1_323232_night = 2131102784;

	public static final int lh_empty_C5CCD6 = 2131102785;

	public static final int lh_empty_C5CCD6_night = 2131102786;

	public static final int lh_empty_text_color = 2131102787;

	public static final int lh_empty_text_color_night = 2131102788;

	/**
	 * lh_fenshi_breath (2131102789) and its _night twin (2131102792) are split by the _d6 pair.
	 * The plain name's night id is three higher here.
	 */
	public static final int lh_fenshi_breath = 2131102789;

	public static final int lh_fenshi_breath_d6 = 2131102790;

	public static final int lh_fenshi_breath_d6_night = 2131102791;

	public static final int lh_fenshi_breath_night = 2131102792;

	public static final int lh_fenshi_d4f0e9 = 2131102793;

	public static final int lh_fenshi_d4f0e9_night = 2131102794;

	public static final int lh_fenshi_fad4d4 = 2131102795;

	public static final int lh_fenshi_fad4d4_night = 2131102796;

	public static final int lh_ff5918 = 2131102799;

	public static final int lh_ff5918_night = 2131102800;

	public static final int lh_ff6900 = 2131102801;

	public static final int lh_ff6900_night = 2131102802;

	public static final int lh_ff8401 = 2131102803;

	public static final int lh_ffba00 = 2131102804;

	public static final int lh_ffba00_night = 2131102805;

	public static final int lh_ffbc23 = 2131102806;

	public static final int lh_ffbc23_night = 2131102807;

	public static final int lh_gray = 2131102815;

	public static final int lh_gray_9FA8B4 = 2131102816;

	public static final int lh_gray_9FA8B4_night = 2131102817;

	public static final int lh_gray_DFDFDF = 2131102818;

	public static final int lh_gray_DFDFDF_night = 2131102819;

	public static final int lh_gray_F8F8F8 = 2131102820;

	public static final int lh_gray_F8F8F8_night = 2131102821;

	public static final int lh_gray_blue_F7F8FB = 2131102823;

	public static final int lh_gray_blue_F7F8FB_night = 2131102824;

	public static final int lh_gray_night = 2131102827;

	public static final int lh_green = 2131102828;

	public static final int lh_green_02BD56 = 2131102829;

	public static final int lh_green_02BD56_night = 2131102830;

	public static final int lh_green_19A85E = 2131102831;

	public static final int lh_green_19A85E_night = 2131102832;

	public static final int lh_green_A9E1D4 = 2131102833;

	public static final int lh_green_A9E1D4_night = 2131102834;

	public static final int lh_green_default = 2131102835;

	public static final int lh_green_default_night = 2131102836;

	public static final int lh_green_night = 2131102837;

	public static final int lh_green_trans = 2131102838;

	public static final int lh_green_trans_night = 2131102839;

	public static final int lh_grey_29979797 = 2131102840;

	public static final int lh_grey_29979797_night = 2131102841;

	public static final int lh_grey_767680 = 2131102842;

	public static final int lh_grey_767680_night = 2131102843;

	public static final int lh_heatmap_green1 = 2131102844;

	public static final int lh_heatmap_green1_night = 2131102845;

	public static final int lh_heatmap_green2 = 2131102846;

	public static final int lh_heatmap_green2_night = 2131102847;

	public static final int lh_heatmap_green3 = 2131102848;

	public static final int lh_heatmap_green3_night = 2131102849;

	public static final int lh_heatmap_green_selected = 2131102850;

	public static final int lh_heatmap_green_selected_night = 2131102851;

	public static final int lh_heatmap_red1 = 2131102852;

	public static final int lh_heatmap_red1_night = 2131102853;

	public static final int lh_heatmap_red2 = 2131102854;

	public static final int lh_heatmap_red2_night = 2131102855;

	public static final int lh_heatmap_red3 = 2131102856;

	public static final int lh_heatmap_red3_night = 2131102857;

	public static final int lh_heatmap_red_selected = 2131102858;

	public static final int lh_heatmap_red_selected_night = 2131102859;

	public static final int lh_highlight_err = 2131102860;

	public static final int lh_highlight_err_night = 2131102861;

	public static final int lh_hint = 2131102862;

	public static final int lh_hint_night = 2131102863;

	public static final int lh_index_tab = 2131102866;

	public static final int lh_index_tab_night = 2131102867;

	public static final int lh_line_red = 2131102868;

	public static final int lh_line_red_night = 2131102869;

	public static final int lh_new_ffffff = 2131102870;

	public static final int lh_new_ffffff_night = 2131102871;

	/**
	 * lh_new_green, lh_new_green_default and their two _night twins run 2131102872 to 2131102875.
	 * The plain name's twin is last of the four, not next to it.
	 */
	public static final int lh_new_green = 2131102872;

	public static final int lh_new_green_default = 2131102873;

	public static final int lh_new_green_default_night = 2131102874;

	public static final int lh_new_green_night = 2131102875;

	public static final int lh_new_me_bg = 2131102876;

	public static final int lh_new_me_bg_night = 2131102877;

	public static final int lh_new_me_name = 2131102878;

	/**
	 * lh_new_me_name is 2131102878 and this twin is 2131102883, a step of five. Look up each id by
	 * name and never compute one from the other.
	 */
	public static final int lh_new_me_name_night = 2131102883;

	/**
	 * The red group mirrors the green group above: 2131102884 to 2131102887, with the plain name's
	 * twin last.
	 */
	public static final int lh_new_red = 2131102884;

	public static final int lh_new_red_default = 2131102885;

	public static final int lh_new_red_default_night = 2131102886;

	public static final int lh_new_red_night = 2131102887;

	public static final int lh_orange = 2131102896;

	public static final int lh_orange_night = 2131102897;

	public static final int lh_pink = 2131102898;

	public static final int lh_pink_night = 2131102899;

	public static final int lh_plus_blue = 2131102900;

	public static final int lh_plus_gray = 2131102901;

	public static final int lh_plus_red = 2131102902;

	public static final int lh_purple = 2131102905;

	public static final int lh_purple_night = 2131102906;

	public static final int lh_rect_bg = 2131102907;

	public static final int lh_rect_bg_new = 2131102908;

	public static final int lh_rect_bg_new_night = 2131102909;

	public static final int lh_rect_bg_night = 2131102910;

	public static final int lh_red = 2131102911;

	public static final int lh_red_2 = 2131102912;

	public static final int lh_red_2_night = 2131102913;

	public static final int lh_red_f8b6b6 = 2131102914;

	public static final int lh_red_f8b6b6_night = 2131102915;

	public static final int lh_red_night = 2131102916;

	public static final int lh_red_trans = 2131102917;

	public static final int lh_red_trans_night = 2131102918;

	public static final int lh_segment_bg_303d75_selected = 2131102919;

	public static final int lh_segment_bg_303d75_selected_night = 2131102920;

	public static final int lh_segment_bg_selected = 2131102921;

	public static final int lh_segment_bg_selected_night = 2131102922;

	public static final int lh_segment_bg_unselected = 2131102923;

	public static final int lh_segment_bg_unselected_night = 2131102924;

	public static final int lh_shadow = 2131102929;

	public static final int lh_shadow_night = 2131102930;

	public static final int lh_tab_choosed_color = 2131102931;

	public static final int lh_tab_choosed_color_night = 2131102932;

	public static final int lh_tab_tv_919AA6 = 2131102933;

	public static final int lh_tab_tv_919AA6_night = 2131102934;

	public static final int lh_tab_tv_99A1AD = 2131102935;

	public static final int lh_tab_tv_99A1AD_night = 2131102936;

	public static final int lh_text_gray_9ca4aa = 2131102937;

	public static final int lh_text_gray_capital = 2131102938;

	public static final int lh_text_green_00bf54 = 2131102939;

	public static final int lh_text_orange_1 = 2131102940;

	public static final int lh_text_orange_1_night = 2131102941;

	public static final int lh_theme_color_blue = 2131102942;

	public static final int lh_theme_color_blue_night = 2131102943;

	public static final int lh_toast_bg = 2131102944;

	public static final int lh_toast_bg_night = 2131102945;

	public static final int lh_trade_green = 2131102955;

	public static final int lh_trade_green_night = 2131102956;

	public static final int lh_trade_red = 2131102957;

	public static final int lh_trade_red_night = 2131102958;

	public static final int lh_trade_yellow = 2131102959;

	public static final int lh_trade_yellow_night = 2131102960;

	/**
	 * lh_transparent and lh_transparent_white are separate pairs. 2131102992 with 2131102993, and
	 * 2131102994 with 2131102995.
	 */
	public static final int lh_transparent = 2131102992;

	public static final int lh_transparent_night = 2131102993;

	public static final int lh_transparent_white = 2131102994;

	public static final int lh_transparent_white_night = 2131102995;

	public static final int lh_xcs_color_other = 2131102996;

	public static final int lh_xcs_color_other_night = 2131102997;

	/**
	 * lh_yellow's twin is 2131103001, three above 2131102998, because the _default pair sits in
	 * between.
	 */
	public static final int lh_yellow = 2131102998;

	public static final int lh_yellow_default = 2131102999;

	public static final int lh_yellow_default_night = 2131103000;

	public static final int lh_yellow_night = 2131103001;

	public static final int lh_zx_tag_999999 = 2131103002;

	public static final int lh_zx_tag_999999_night = 2131103003;

	public static final int light_gray = 2131103004;

	public static final int light_gray_night = 2131103005;

	public static final int lightgreen = 2131103006;

	public static final int linear_gradient = 2131103007;

	public static final int linear_gradient_night = 2131103008;

	public static final int linear_gradient_transparent = 2131103009;

	public static final int linear_gradient_transparent_night = 2131103010;

	/**
	 * This last field has no _night twin. Its id, 2131103011, is the highest in the class.
	 */
	public static final int lingzhanggu_select_textcolor = 2131103011;

}
