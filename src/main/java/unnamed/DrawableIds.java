/*
 * Holds a flat table of named int constants that other code can refer to by name instead of
 * writing the number itself. There is no behaviour and no shared mutable state: every member is a
 * public static final int set from a literal, so each one is a compile-time constant. Java copies
 * such constants into every class that reads them, so a reader keeps the old number until it is
 * recompiled. Values rise strictly in declaration order, and declaration order follows ascending
 * name order, so no two names share a value. Nothing is computed at run time and no call order is
 * needed.
 */
package unnamed;

/**
 * Declared final with no constructor, so Java supplies a public no-argument constructor; an
 * instance would carry no state because every field is static, and members are read through the
 * class name. Adding a field here changes nothing for existing readers until they are recompiled.
 */
public final class DrawableIds {
    /**
     * Smallest value in the table. The largest, 2131234626, is 16249021 below Integer.MAX_VALUE
     * (2147483647), so every literal fits in an int; a literal above that limit would be rejected
     * at compile time rather than wrapping around.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230838;

    /**
     * Here neighbours differ by exactly one (2131230839 - 2131230838 = 1), but that step is not
     * kept across the table. Code that needs a particular entry should name it rather than add an
     * offset to another constant.
     */
    public static final int abc_action_bar_item_background_material = 2131230839;

    /**
     * Being compile-time constants, these can serve as case labels in a switch. Giving two of them
     * the same value would make such a switch fail to compile with duplicate labels, and would
     * make the two names indistinguishable to any code comparing ints.
     */
    public static final int abc_btn_borderless_material = 2131230840;

    public static final int abc_btn_check_material = 2131230841;

    public static final int abc_btn_check_material_anim = 2131230842;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230843;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230844;

    public static final int abc_btn_colored_material = 2131230845;

    public static final int abc_btn_default_mtrl_shape = 2131230846;

    public static final int abc_btn_radio_material = 2131230847;

    public static final int abc_btn_radio_material_anim = 2131230848;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230849;

    /**
     * Entries whose names end in a frame-like suffix (_000, _015 and similar) get consecutive
     * values only because their names sort next to each other, not because of the digits in the
     * suffix.
     */
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230850;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230851;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230852;

    public static final int abc_cab_background_internal_bg = 2131230853;

    public static final int abc_cab_background_top_material = 2131230854;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230855;

    public static final int abc_control_background_material = 2131230856;

    public static final int abc_dialog_material_background = 2131230857;

    public static final int abc_edit_text_material = 2131230858;

    public static final int abc_ic_ab_back_material = 2131230859;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230860;

    public static final int abc_ic_clear_material = 2131230861;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230862;

    public static final int abc_ic_go_search_api_material = 2131230863;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230864;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230865;

    public static final int abc_ic_menu_overflow_material = 2131230866;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230867;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230868;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230869;

    public static final int abc_ic_search_api_material = 2131230870;

    public static final int abc_ic_voice_search_api_material = 2131230871;

    public static final int abc_item_background_holo_dark = 2131230872;

    public static final int abc_item_background_holo_light = 2131230873;

    public static final int abc_list_divider_material = 2131230874;

    public static final int abc_list_divider_mtrl_alpha = 2131230875;

    public static final int abc_list_focused_holo = 2131230876;

    public static final int abc_list_longpressed_holo = 2131230877;

    public static final int abc_list_pressed_holo_dark = 2131230878;

    public static final int abc_list_pressed_holo_light = 2131230879;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230880;

    public static final int abc_list_selector_background_transition_holo_light = 2131230881;

    public static final int abc_list_selector_disabled_holo_dark = 2131230882;

    public static final int abc_list_selector_disabled_holo_light = 2131230883;

    public static final int abc_list_selector_holo_dark = 2131230884;

    public static final int abc_list_selector_holo_light = 2131230885;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230886;

    public static final int abc_popup_background_mtrl_mult = 2131230887;

    public static final int abc_ratingbar_indicator_material = 2131230888;

    public static final int abc_ratingbar_material = 2131230889;

    public static final int abc_ratingbar_small_material = 2131230890;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230891;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230892;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230893;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230894;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230895;

    public static final int abc_seekbar_thumb_material = 2131230896;

    public static final int abc_seekbar_tick_mark_material = 2131230897;

    public static final int abc_seekbar_track_material = 2131230898;

    public static final int abc_spinner_mtrl_am_alpha = 2131230899;

    public static final int abc_spinner_textfield_background_material = 2131230900;

    /**
     * The sequence skips here: abc_spinner_textfield_background_material is 2131230900 and this is
     * 2131230903. So abc_spinner_textfield_background_material + 1 gives 2131230901, which no name
     * in this class holds.
     */
    public static final int abc_switch_thumb_material = 2131230903;

    public static final int abc_switch_track_mtrl_alpha = 2131230904;

    public static final int abc_tab_indicator_material = 2131230905;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230906;

    public static final int abc_text_cursor_material = 2131230907;

    /**
     * A wider skip: abc_text_cursor_material is 2131230907 and this is 2131230911, a difference of
     * 4. Ordering by value still matches ordering by name.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230911;

    public static final int abc_textfield_default_mtrl_alpha = 2131230912;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230913;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230914;

    public static final int abc_textfield_search_material = 2131230915;

    public static final int abc_vector_test = 2131230916;

    /**
     * The values jump here by 163 (2131231079 - 2131230916). Only strict increase holds across the
     * table, not any fixed spacing.
     */
    public static final int avd_hide_password = 2131231079;

    public static final int avd_show_password = 2131231080;

    /**
     * The four btn_checkbox_ entries run from 2131231239 to 2131231242 with no gaps. The
     * btn_radio_ group below starts at 2131231260, 18 higher.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231239;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231240;

    public static final int btn_checkbox_unchecked_mtrl = 2131231241;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231242;

    public static final int btn_radio_off_mtrl = 2131231260;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231261;

    public static final int btn_radio_on_mtrl = 2131231262;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231263;

    /**
     * The nine buffett_ entries are contiguous, from 2131231288 to 2131231296, so this prefix
     * occupies one unbroken run of values.
     */
    public static final int buffett_circle_textview = 2131231288;

    public static final int buffett_error_ocr_night = 2131231289;

    public static final int buffett_forward_down = 2131231290;

    public static final int buffett_forward_up = 2131231291;

    public static final int buffett_ic_check_white = 2131231292;

    public static final int buffett_icon_back = 2131231293;

    public static final int buffett_titlebar_back_normal_img = 2131231294;

    public static final int buffett_va_capture_camera = 2131231295;

    public static final int buffett_yidong_recorder_forward = 2131231296;

    public static final int design_fab_background = 2131231656;

    public static final int design_ic_visibility = 2131231657;

    public static final int design_ic_visibility_off = 2131231658;

    public static final int design_password_eye = 2131231659;

    public static final int design_snackbar_background = 2131231660;

    public static final int ic_mtrl_checked_circle = 2131232363;

    public static final int ic_mtrl_chip_checked_black = 2131232364;

    public static final int ic_mtrl_chip_checked_circle = 2131232365;

    public static final int ic_mtrl_chip_close_circle = 2131232366;

    /**
     * Standalone entry at 2131232860, with gaps of 494 after ic_mtrl_chip_close_circle
     * (2131232366) and of 262 before material_ic_calendar_black_24dp (2131233122).
     */
    public static final int ksw_md_thumb = 2131232860;

    public static final int material_ic_calendar_black_24dp = 2131233122;

    public static final int material_ic_clear_black_24dp = 2131233123;

    public static final int material_ic_edit_black_24dp = 2131233124;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233125;

    /**
     * Although the left and right arrow names sit next to each other, their values are 2131233125
     * and 2131233128. Pair such variants by name, never by assuming the other is one away.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233128;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131233129;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131233130;

    public static final int mtrl_dialog_background = 2131233177;

    public static final int mtrl_dropdown_arrow = 2131233178;

    public static final int mtrl_ic_arrow_drop_down = 2131233179;

    public static final int mtrl_ic_arrow_drop_up = 2131233180;

    public static final int mtrl_ic_cancel = 2131233181;

    public static final int mtrl_ic_error = 2131233182;

    /**
     * Around here the values step by two: mtrl_ic_error 2131233182, this one 2131233184,
     * mtrl_tabs_default_indicator 2131233186. Iterating by adding one would land on numbers that
     * no name here holds.
     */
    public static final int mtrl_popupmenu_background = 2131233184;

    public static final int mtrl_tabs_default_indicator = 2131233186;

    public static final int navigation_empty_icon = 2131233210;

    public static final int notification_action_background = 2131233266;

    public static final int notification_bg = 2131233267;

    public static final int notification_bg_low = 2131233268;

    public static final int notification_bg_low_normal = 2131233269;

    public static final int notification_bg_low_pressed = 2131233270;

    public static final int notification_bg_normal = 2131233271;

    public static final int notification_bg_normal_pressed = 2131233272;

    public static final int notification_icon_background = 2131233273;

    /**
     * The notification_ group breaks between notification_icon_background (2131233273) and this
     * entry (2131233284), a gap of 11, even though the names continue alphabetically.
     */
    public static final int notification_template_icon_bg = 2131233284;

    public static final int notification_template_icon_low_bg = 2131233285;

    public static final int notification_tile_bg = 2131233286;

    public static final int notify_panel_notification_icon_bg = 2131233287;

    /**
     * Day and night variants such as these two get separate values (2131233795 and 2131233796).
     * Choosing between them is left to whatever code reads the constants; nothing here links them.
     */
    public static final int shape_permission_dialog = 2131233795;

    public static final int shape_permission_dialog_night = 2131233796;

    public static final int test_custom_background = 2131234097;

    /**
     * All tg_ names come before all tgbase_ names because the underscore (code 95) sorts before
     * the letter b (code 98). The values follow the same order: every tg_ entry is below
     * 2131234253.
     */
    public static final int tg_background = 2131234108;

    public static final int tg_bg_emoticon = 2131234111;

    public static final int tg_bg_emoticon_pressed = 2131234112;

    public static final int tg_btn_multi_bg = 2131234123;

    public static final int tg_btn_send_bg = 2131234124;

    public static final int tg_btn_send_bg_disable = 2131234125;

    public static final int tg_btn_toolbtn_bg = 2131234126;

    public static final int tg_btn_voice = 2131234127;

    /**
     * Spellings are kept exactly as declared. A reference must match the identifier character for
     * character or it will not compile.
     */
    public static final int tg_btn_voice_nomal = 2131234128;

    public static final int tg_btn_voice_or_text = 2131234129;

    public static final int tg_btn_voice_or_text_keyboard = 2131234130;

    public static final int tg_btn_voice_press = 2131234131;

    public static final int tg_icon_add_nomal = 2131234153;

    public static final int tg_icon_add_press = 2131234154;

    public static final int tg_icon_face_nomal = 2131234155;

    public static final int tg_icon_face_pop = 2131234156;

    public static final int tg_icon_softkeyboard_nomal = 2131234161;

    public static final int tg_icon_softkeyboard_press = 2131234162;

    public static final int tg_icon_voice_nomal = 2131234163;

    public static final int tg_icon_voice_press = 2131234164;

    public static final int tg_indicator_point_nomal = 2131234167;

    public static final int tg_indicator_point_select = 2131234168;

    public static final int tg_input_bg_gray = 2131234169;

    public static final int tg_input_bg_green = 2131234170;

    public static final int tg_key_drawable_bg = 2131234172;

    /**
     * Each _night entry directly follows its plain counterpart (2131234172, then 2131234173). Like
     * the other pairs, this adjacency comes from name ordering and is not a rule that code may
     * rely on.
     */
    public static final int tg_key_drawable_bg_night = 2131234173;

    public static final int tg_list_selector_drawable_pressed = 2131234175;

    public static final int tg_list_selector_drawable_pressed_night = 2131234176;

    public static final int tg_listview_divider_color = 2131234177;

    public static final int tg_news_color = 2131234178;

    public static final int tg_transparent = 2131234239;

    public static final int tg_weituo_firstpage_menu_bg_color = 2131234240;

    public static final int tg_weituo_firstpage_menu_bg_color_night = 2131234241;

    public static final int tg_weituo_firstpage_menu_bg_pressed_color = 2131234242;

    public static final int tg_weituo_firstpage_menu_bg_pressed_color_night = 2131234243;

    public static final int tg_yyb_account_btn_color_normal = 2131234244;

    public static final int tg_yyb_account_btn_color_normal_night = 2131234245;

    public static final int tg_yyb_account_btn_color_pressed = 2131234246;

    /**
     * The tg_yyb_ button entries come in groups of normal, normal_night and pressed. Some groups
     * lack a pressed_night entry, so code that builds a name from parts must handle the absent
     * combination.
     */
    public static final int tg_yyb_map_btn_color_normal = 2131234247;

    public static final int tg_yyb_map_btn_color_normal_night = 2131234248;

    public static final int tg_yyb_map_btn_color_pressed = 2131234249;

    public static final int tg_yyb_tel_btn_color_normal = 2131234250;

    public static final int tg_yyb_tel_btn_color_normal_night = 2131234251;

    public static final int tg_yyb_tel_btn_color_pressed = 2131234252;

    /**
     * The tgbase_ run is fully contiguous: it starts at 2131234253 and ends at 2131234416. That is
     * 164 values (2131234416 - 2131234253 + 1), matching the 164 tgbase_ names declared, so no
     * value in that span is skipped.
     */
    public static final int tgbase_about_logo_new = 2131234253;

    public static final int tgbase_bg_tag_editor_cursor = 2131234254;

    public static final int tgbase_bg_user_card = 2131234255;

    public static final int tgbase_channel_service_type_selected = 2131234256;

    public static final int tgbase_default_avatar_gray = 2131234257;

    public static final int tgbase_default_userphoto4 = 2131234258;

    public static final int tgbase_drawable_white = 2131234259;

    public static final int tgbase_filletcorner_graybg_limestroke = 2131234260;

    public static final int tgbase_filletcorner_whitebg_limestroke = 2131234261;

    public static final int tgbase_filletcorner_whitebg_limestroke_half = 2131234262;

    public static final int tgbase_ic_message_plus = 2131234263;

    public static final int tgbase_ic_message_search = 2131234264;

    public static final int tgbase_ic_tag_editor_link = 2131234265;

    public static final int tgbase_icon = 2131234266;

    public static final int tgbase_icon_avatar_gray_4 = 2131234267;

    public static final int tgbase_icon_back = 2131234268;

    public static final int tgbase_icon_card_share = 2131234269;

    public static final int tgbase_icon_chat_group_avatar = 2131234270;

    public static final int tgbase_icon_close_details = 2131234271;

    public static final int tgbase_icon_close_prompt = 2131234272;

    public static final int tgbase_icon_del = 2131234273;

    public static final int tgbase_icon_delete = 2131234274;

    public static final int tgbase_icon_delete_nick = 2131234275;

    public static final int tgbase_icon_dialog_close = 2131234276;

    public static final int tgbase_icon_edit_reply = 2131234277;

    public static final int tgbase_icon_fengxian_checked = 2131234278;

    public static final int tgbase_icon_fengxian_unchecked = 2131234279;

    public static final int tgbase_icon_home_search_dark = 2131234280;

    public static final int tgbase_icon_join_group = 2131234281;

    public static final int tgbase_icon_jump = 2131234282;

    public static final int tgbase_icon_network_error = 2131234283;

    public static final int tgbase_icon_open_album = 2131234284;

    public static final int tgbase_icon_picture_download = 2131234285;

    public static final int tgbase_icon_right_arrow = 2131234286;

    public static final int tgbase_icon_short_view_add_image = 2131234287;

    public static final int tgbase_icon_short_view_add_topic = 2131234288;

    public static final int tgbase_icon_small = 2131234289;

    public static final int tgbase_icon_system_notify = 2131234290;

    public static final int tgbase_icon_update = 2131234291;

    public static final int tgbase_icon_verfy = 2131234292;

    public static final int tgbase_im_group_member_right_arrow = 2131234293;

    public static final int tgbase_im_keyboard = 2131234294;

    public static final int tgbase_im_keyboard_emotion = 2131234295;

    public static final int tgbase_im_keyboard_send = 2131234296;

    /**
     * Because names sort as text, amp_10 comes between amp_1 and amp_2. The values are amp_1 =
     * 2131234297, amp_10 = 2131234298 and amp_2 = 2131234299, so code that steps through levels by
     * adding to amp_1 reaches amp_10 at offset one. Select a level by its name.
     */
    public static final int tgbase_im_rec_amp_1 = 2131234297;

    public static final int tgbase_im_rec_amp_10 = 2131234298;

    public static final int tgbase_im_rec_amp_2 = 2131234299;

    public static final int tgbase_im_rec_amp_3 = 2131234300;

    public static final int tgbase_im_rec_amp_4 = 2131234301;

    public static final int tgbase_im_rec_amp_5 = 2131234302;

    public static final int tgbase_im_rec_amp_6 = 2131234303;

    public static final int tgbase_im_rec_amp_7 = 2131234304;

    public static final int tgbase_im_rec_amp_8 = 2131234305;

    public static final int tgbase_im_rec_amp_9 = 2131234306;

    public static final int tgbase_im_rec_excla = 2131234307;

    public static final int tgbase_im_rec_rubbish = 2131234308;

    public static final int tgbase_im_send_success = 2131234309;

    public static final int tgbase_im_user_select_search = 2131234310;

    public static final int tgbase_input_clear = 2131234311;

    /**
     * Prefixes inside tgbase_ (icon_, im_, shape_, share_, tip_ and others) group names only
     * alphabetically. The values keep counting up by one across these groups without any
     * separation.
     */
    public static final int tgbase_jiaoyi_dialog_btn_bg = 2131234312;

    public static final int tgbase_lgt_authority_management_left = 2131234313;

    public static final int tgbase_lgt_authority_management_right2 = 2131234314;

    public static final int tgbase_list_item_bg = 2131234315;

    public static final int tgbase_list_item_pressed_bg = 2131234316;

    public static final int tgbase_list_item_pressed_bg_night = 2131234317;

    public static final int tgbase_live_emotion = 2131234318;

    public static final int tgbase_live_keyboard = 2131234319;

    public static final int tgbase_msg_comment = 2131234320;

    public static final int tgbase_msg_system = 2131234321;

    public static final int tgbase_msg_trade = 2131234322;

    public static final int tgbase_my_vip_card_txt = 2131234323;

    public static final int tgbase_no_data = 2131234324;

    public static final int tgbase_pic_default = 2131234325;

    public static final int tgbase_popup_left = 2131234326;

    public static final int tgbase_popup_right = 2131234327;

    public static final int tgbase_right_arrow = 2131234328;

    public static final int tgbase_selector_emotion_keyboard_bg = 2131234329;

    public static final int tgbase_selector_emotion_keyboard_text_bg = 2131234330;

    public static final int tgbase_selector_risk_agree_checkbox = 2131234331;

    public static final int tgbase_selector_round_bright_red_button_bg = 2131234332;

    public static final int tgbase_selector_round_button_bg_blue = 2131234333;

    public static final int tgbase_selector_round_button_text_color = 2131234334;

    public static final int tgbase_selector_round_button_text_color_light = 2131234335;

    public static final int tgbase_selector_round_stroke_button_text_color_blue = 2131234336;

    public static final int tgbase_selector_round_vivd_blue_button_bg = 2131234337;

    public static final int tgbase_selector_switchbutton_background_blue = 2131234338;

    public static final int tgbase_selector_switchbutton_thumb = 2131234339;

    /**
     * The tgbase_shape_ entries run contiguously from 2131234340 to 2131234385. Letters and digits
     * inside these names, including hex-like fragments, carry no meaning for the constant's value.
     */
    public static final int tgbase_shape_bg_white_fill_std = 2131234340;

    public static final int tgbase_shape_button_bg_blue_dark_fill_std = 2131234341;

    public static final int tgbase_shape_button_bg_blue_fill_std = 2131234342;

    public static final int tgbase_shape_button_bg_blue_fill_std_4px = 2131234343;

    public static final int tgbase_shape_button_bg_blue_stroke_std = 2131234344;

    public static final int tgbase_shape_button_bg_bright_red_fill_std = 2131234345;

    public static final int tgbase_shape_button_bg_gray_fill_std = 2131234346;

    public static final int tgbase_shape_button_bg_gray_stroke_std = 2131234347;

    public static final int tgbase_shape_button_bg_pure_white_fill_std = 2131234348;

    public static final int tgbase_shape_button_bg_white_fill_std = 2131234349;

    public static final int tgbase_shape_button_round_bg_gray_adb4be = 2131234350;

    public static final int tgbase_shape_edittext_cursor_blue = 2131234351;

    public static final int tgbase_shape_emotion_indicator_point_normal = 2131234352;

    public static final int tgbase_shape_emotion_indicator_point_select = 2131234353;

    public static final int tgbase_shape_emotion_keyboard_send_normal = 2131234354;

    public static final int tgbase_shape_emotion_keyboard_send_press = 2131234355;

    public static final int tgbase_shape_home_round_bg = 2131234356;

    public static final int tgbase_shape_im_audio_record_bg = 2131234357;

    public static final int tgbase_shape_im_audio_record_cancel_bg = 2131234358;

    public static final int tgbase_shape_im_input_bg_white = 2131234359;

    public static final int tgbase_shape_im_input_bg_white_alrivia = 2131234360;

    public static final int tgbase_shape_im_msg_receiver_bg = 2131234361;

    public static final int tgbase_shape_im_msg_send_bg = 2131234362;

    public static final int tgbase_shape_im_risk_test_dialog_bg = 2131234363;

    public static final int tgbase_shape_im_voice_btn_bg = 2131234364;

    public static final int tgbase_shape_im_voice_btn_bg_pressed = 2131234365;

    public static final int tgbase_shape_live_new_msg_bg = 2131234366;

    public static final int tgbase_shape_look_again_btn_bg = 2131234367;

    public static final int tgbase_shape_rad16_bg_white_fill_std = 2131234368;

    public static final int tgbase_shape_rad_3_ddd_fill_white = 2131234369;

    public static final int tgbase_shape_rect_lft_rgt_rad8_bg = 2131234370;

    public static final int tgbase_shape_rect_rad2_1aff661a_bg = 2131234371;

    public static final int tgbase_shape_rect_rad2_3366ff_bg = 2131234372;

    public static final int tgbase_shape_rect_rad2_ff3366ff_bg = 2131234373;

    public static final int tgbase_shape_rect_rad2_ff661a_bg = 2131234374;

    public static final int tgbase_shape_rect_rad2_tran04_bg = 2131234375;

    public static final int tgbase_shape_rect_rad2_tran08_bg = 2131234376;

    public static final int tgbase_shape_rectangle_bg_f6f7f8_fill_std = 2131234377;

    public static final int tgbase_shape_search_bar_bg_light = 2131234378;

    public static final int tgbase_shape_search_bar_bg_light_dark = 2131234379;

    public static final int tgbase_shape_share_idea_bg_blue = 2131234380;

    public static final int tgbase_shape_short_view_del = 2131234381;

    public static final int tgbase_shape_trace_ace_bg_blue = 2131234382;

    public static final int tgbase_shape_trace_ace_bg_red = 2131234383;

    public static final int tgbase_shape_user_card = 2131234384;

    public static final int tgbase_shape_verify_code_input_bg = 2131234385;

    public static final int tgbase_share_copy_link = 2131234386;

    public static final int tgbase_share_group_new = 2131234387;

    public static final int tgbase_share_kx_load_error_bg = 2131234388;

    public static final int tgbase_share_qqfriends_round_new = 2131234389;

    public static final int tgbase_share_qqzone_round_new = 2131234390;

    public static final int tgbase_share_save_poster_round = 2131234391;

    public static final int tgbase_share_sinaweibo_round_new = 2131234392;

    public static final int tgbase_share_wxfriends_round_new = 2131234393;

    public static final int tgbase_share_wxtimeline_round_new = 2131234394;

    public static final int tgbase_short_view_add_img = 2131234395;

    public static final int tgbase_short_view_img_del = 2131234396;

    public static final int tgbase_system_toast_bg = 2131234397;

    public static final int tgbase_system_toast_bg_night = 2131234398;

    /**
     * This name and tgbase_tip_follow below are different identifiers with different values,
     * 2131234399 and 2131234400. A reader must reference the one it means, because they do not
     * compare equal.
     */
    public static final int tgbase_tgbase_tip_follow = 2131234399;

    public static final int tgbase_tip_follow = 2131234400;

    public static final int tgbase_tip_list_no_data = 2131234401;

    public static final int tgbase_tip_list_no_msg = 2131234402;

    public static final int tgbase_tip_list_no_result_filtered = 2131234403;

    public static final int tgbase_tip_list_no_subscribe_follow = 2131234404;

    public static final int tgbase_tip_not_login = 2131234405;

    public static final int tgbase_titlebar_back_normal_img = 2131234406;

    public static final int tgbase_titlebar_item_bg = 2131234407;

    public static final int tgbase_titlebar_more = 2131234408;

    public static final int tgbase_toast_frame = 2131234409;

    public static final int tgbase_toast_image_succeed = 2131234410;

    /**
     * Near the end of the tgbase_ run the values are still consecutive: tgbase_waiting is
     * 2131234411 and tgbase_webview_loading is 2131234412.
     */
    public static final int tgbase_waiting = 2131234411;

    public static final int tgbase_webview_loading = 2131234412;

    public static final int tgbase_wt_cancel = 2131234413;

    public static final int tgbase_wt_deal = 2131234414;

    public static final int tgbase_yingyebu_edit_search_icon = 2131234415;

    public static final int tgbase_yingyebu_edit_search_icon_night = 2131234416;

    /**
     * Last pair and largest values. After 2131234416, the last tgbase_ value, there is a gap of
     * 209 up to 2131234625. A new entry keeps the ordering only if its value lies above the entry
     * before it and below the one after it.
     */
    public static final int tooltip_frame_dark = 2131234625;

    public static final int tooltip_frame_light = 2131234626;

}
