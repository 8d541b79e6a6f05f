/*
 * Maps drawable names to int ids, held as public static final fields that other code reads by
 * name; the class has no methods and no mutable state. The fields fall into two groups. Those
 * given a value where they are declared are compile-time constants: javac copies the number into
 * every class that reads them, and reading them does not initialize this class. The rest are
 * declared bare and get their values in the static block at the end, so reads of them go through
 * the field at run time and first initialize the class. The values rise as the names go down in
 * sorted order, the two groups interleaved, with gaps in places.
 */
package unnamed;

/**
 * Drawable resource ids.
 */
public final class DrawableResourceIds2 {

    /**
     * Its initializer is a constant expression, as is each initializer in this class. A reader
     * compiled against it stores 2131230838 in its own bytecode, so a new value here reaches that
     * reader only when the reader is recompiled. Such fields can also serve as case labels in a
     * switch and as annotation element values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230838;
    public static final int abc_action_bar_item_background_material = 2131230839;
    public static final int abc_btn_borderless_material = 2131230840;
    public static final int abc_btn_check_material = 2131230841;
    public static final int abc_btn_check_material_anim = 2131230842;
    /**
     * The _000 and _015 suffixes are compared as text when the names are sorted, which gives
     * 2131230843 and 2131230844. The digits inside a name play no part in computing its value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230843;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230844;
    public static final int abc_btn_colored_material = 2131230845;
    public static final int abc_btn_default_mtrl_shape = 2131230846;
    public static final int abc_btn_radio_material = 2131230847;
    public static final int abc_btn_radio_material_anim = 2131230848;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230849;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230850;
    /**
     * The suffixes 00001 and 00012 sort as strings and land on the consecutive values 2131230851
     * and 2131230852. The numeric distance between the suffixes has no bearing on the ids.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230851;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230852;
    /**
     * The abc_cab_ names follow abc_btn_switch_ in sorted order, so this run starts at 2131230853,
     * one above the last switch entry.
     */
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
    /**
     * The divider, focused, longpressed and pressed entries interleave dark and light variants by
     * name. For example, abc_list_pressed_holo_dark is 2131230878 and its _light pair is
     * 2131230879.
     */
    public static final int abc_list_divider_material = 2131230874;
    public static final int abc_list_divider_mtrl_alpha = 2131230875;
    public static final int abc_list_focused_holo = 2131230876;
    public static final int abc_list_longpressed_holo = 2131230877;
    public static final int abc_list_pressed_holo_dark = 2131230878;
    public static final int abc_list_pressed_holo_light = 2131230879;
    /**
     * A dark/light pair sits one apart here, 2131230880 and 2131230881, only because the two names
     * sort next to each other. No code relies on that offset, so look up each variant by its own
     * field.
     */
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
     * The value is 2131230903, while the field above holds 2131230900, so the ids are not dense.
     * Code has to name every id it needs; stepping from one field to the next by adding one would
     * produce numbers that no field here holds.
     */
    public static final int abc_switch_thumb_material = 2131230903;
    public static final int abc_switch_track_mtrl_alpha = 2131230904;
    public static final int abc_tab_indicator_material = 2131230905;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230906;
    public static final int abc_text_cursor_material = 2131230907;
    /**
     * This is a second jump: abc_text_cursor_material is 2131230907 and this field is 2131230911.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230911;
    public static final int abc_textfield_default_mtrl_alpha = 2131230912;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230913;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230914;
    public static final int abc_textfield_search_material = 2131230915;
    public static final int abc_vector_test = 2131230916;
    /**
     * The value jumps from 2131230916 to 2131231079, 163 apart, between abc_vector_test and this
     * field. Such distances are not meaningful, so do not compute ranges from them.
     */
    public static final int avd_hide_password = 2131231079;
    public static final int avd_show_password = 2131231080;
    /**
     * The checkbox states and transitions interleave by name. The checked state is 2131231239,
     * checked_to_unchecked is 2131231240, unchecked is 2131231241 and unchecked_to_checked is
     * 2131231242. The radio entries below repeat that shape from 2131231260 to 2131231263.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231239;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231240;
    public static final int btn_checkbox_unchecked_mtrl = 2131231241;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231242;
    public static final int btn_radio_off_mtrl = 2131231260;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231261;
    public static final int btn_radio_on_mtrl = 2131231262;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231263;
    public static final int buffett_circle_textview = 2131231288;
    public static final int buffett_error_ocr_night = 2131231289;
    public static final int buffett_forward_down = 2131231290;
    public static final int buffett_forward_up = 2131231291;
    public static final int buffett_ic_check_white = 2131231292;
    public static final int buffett_icon_back = 2131231293;
    public static final int buffett_titlebar_back_normal_img = 2131231294;
    public static final int buffett_va_capture_camera = 2131231295;
    public static final int buffett_yidong_recorder_forward = 2131231296;
    /**
     * The design_ entries run from 2131231656 to 2131231660. Each is a plain constant, so any of
     * them works as a switch case label.
     */
    public static final int design_fab_background = 2131231656;
    public static final int design_ic_visibility = 2131231657;
    public static final int design_ic_visibility_off = 2131231658;
    public static final int design_password_eye = 2131231659;
    public static final int design_snackbar_background = 2131231660;
    /**
     * The four ic_mtrl_ entries are consecutive, 2131232363 to 2131232366. The field after them,
     * ksw_md_thumb, jumps to 2131232860.
     */
    public static final int ic_mtrl_checked_circle = 2131232363;
    public static final int ic_mtrl_chip_checked_black = 2131232364;
    public static final int ic_mtrl_chip_checked_circle = 2131232365;
    public static final int ic_mtrl_chip_close_circle = 2131232366;
    public static final int ksw_md_thumb = 2131232860;
    public static final int material_ic_calendar_black_24dp = 2131233122;
    public static final int material_ic_clear_black_24dp = 2131233123;
    public static final int material_ic_edit_black_24dp = 2131233124;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233125;
    /**
     * The left arrow above is 2131233125, but this right arrow is 2131233128. Computing 2131233125
     * + 1 would give 2131233126, which no field in this class holds, so the two arrows must be
     * read from their own fields.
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
     * The value is 2131233184, two above mtrl_ic_error (2131233182). mtrl_tabs_default_indicator
     * then skips to 2131233186.
     */
    public static final int mtrl_popupmenu_background = 2131233184;
    public static final int mtrl_tabs_default_indicator = 2131233186;
    public static final int navigation_empty_icon = 2131233210;
    /**
     * The notification_ background entries are consecutive from 2131233266 to 2131233273.
     * notification_template_icon_bg then resumes at 2131233284, eleven higher.
     */
    public static final int notification_action_background = 2131233266;
    public static final int notification_bg = 2131233267;
    public static final int notification_bg_low = 2131233268;
    public static final int notification_bg_low_normal = 2131233269;
    public static final int notification_bg_low_pressed = 2131233270;
    public static final int notification_bg_normal = 2131233271;
    public static final int notification_bg_normal_pressed = 2131233272;
    public static final int notification_icon_background = 2131233273;
    public static final int notification_template_icon_bg = 2131233284;
    public static final int notification_template_icon_low_bg = 2131233285;
    public static final int notification_tile_bg = 2131233286;
    public static final int notify_panel_notification_icon_bg = 2131233287;
    /**
     * The permission dialog shape and its _night twin are 2131233795 and 2131233796. Choosing
     * between them happens outside this class, which just exposes both.
     */
    public static final int shape_permission_dialog = 2131233795;
    public static final int shape_permission_dialog_night = 2131233796;
    public static final int test_custom_background = 2131234097;
    public static final int tg_apply_reason = 2131234106;
    public static final int tg_apply_reason_shadow = 2131234107;
    public static final int tg_background = 2131234108;
    public static final int tg_bg_activity_118_tougu_festival = 2131234109;
    public static final int tg_bg_chat_shortcut_remind = 2131234110;
    public static final int tg_bg_emoticon = 2131234111;
    public static final int tg_bg_emoticon_pressed = 2131234112;
    public static final int tg_bg_im_group_activity = 2131234113;
    public static final int tg_bg_radio_im_func_indicator = 2131234114;
    public static final int tg_bg_radio_im_func_indicator_checked = 2131234115;
    public static final int tg_bg_radio_im_func_indicator_normal = 2131234116;
    public static final int tg_bg_tag_editor_sample_scrollbar = 2131234117;
    public static final int tg_bg_view_chat_shorcut_normal = 2131234118;
    public static final int tg_bg_view_chat_shortcut = 2131234119;
    public static final int tg_bg_view_chat_shortcut_pressed = 2131234120;
    public static final int tg_bg_view_chat_shortcut_selected = 2131234121;
    public static final int tg_bg_view_chat_shortcut_selected_pressed = 2131234122;
    public static final int tg_btn_multi_bg = 2131234123;
    public static final int tg_btn_send_bg = 2131234124;
    public static final int tg_btn_send_bg_disable = 2131234125;
    public static final int tg_btn_toolbtn_bg = 2131234126;
    public static final int tg_btn_voice = 2131234127;
    public static final int tg_btn_voice_nomal = 2131234128;
    /**
     * This field and the next are blank finals that get 2131234129 and 2131234130 in the static
     * block, filling the slots between tg_btn_voice_nomal (2131234128) and tg_btn_voice_press
     * (2131234131). A blank final must be assigned exactly once in that block. Dropping the
     * assignment, or adding an initializer here as well, fails to compile.
     */
    public static final int tg_btn_voice_or_text;
    public static final int tg_btn_voice_or_text_keyboard;
    public static final int tg_btn_voice_press = 2131234131;
    public static final int tg_fast_chat_item = 2131234132;
    public static final int tg_filletcorner_whitebg_nostroke = 2131234133;
    public static final int tg_ic_close_notice_of_notification = 2131234134;
    /**
     * Four blank finals in a row, 2131234135 to 2131234138, sit between the constants
     * tg_ic_close_notice_of_notification (2131234134) and tg_ic_create_group (2131234139).
     */
    public static final int tg_ic_community_cate_folded;
    public static final int tg_ic_conversation_top_at;
    public static final int tg_ic_conversation_top_comment;
    public static final int tg_ic_conversation_top_like;
    public static final int tg_ic_create_group = 2131234139;
    public static final int tg_ic_group_back_to_bottom = 2131234140;
    /**
     * The red and white loading and up icons take 2131234141 to 2131234144 in the static block. A
     * switch over ids needs if/else for them instead of case labels.
     */
    public static final int tg_ic_group_unread_loading_red;
    public static final int tg_ic_group_unread_loading_white;
    public static final int tg_ic_group_unread_up_red;
    public static final int tg_ic_group_unread_up_white;
    /**
     * This field is a blank final holding 2131234145, but its sibling
     * tg_ic_im_chat_live_card_video on the next line is a constant, 2131234146. Only the video id
     * can appear as a case label, even though the two names differ in a single word.
     */
    public static final int tg_ic_im_chat_live_card_living;
    public static final int tg_ic_im_chat_live_card_video = 2131234146;
    public static final int tg_ic_im_chat_pop_left = 2131234147;
    public static final int tg_ic_im_chat_pop_right = 2131234148;
    public static final int tg_ic_im_group_activity_close = 2131234149;
    /**
     * Both this field and tg_ic_imgroup_activity after it are assigned in the static block, as
     * 2131234150 and 2131234151. Reading either one from another class first initializes this
     * class.
     */
    public static final int tg_ic_im_list_loading;
    public static final int tg_ic_imgroup_activity;
    public static final int tg_ic_message_plus = 2131234152;
    public static final int tg_icon_add_nomal = 2131234153;
    public static final int tg_icon_add_press = 2131234154;
    public static final int tg_icon_face_nomal = 2131234155;
    public static final int tg_icon_face_pop = 2131234156;
    /**
     * A blank final holding 2131234157, wedged between the constants tg_icon_face_pop (2131234156)
     * and tg_icon_jump_r (2131234158).
     */
    public static final int tg_icon_icon_live_live;
    public static final int tg_icon_jump_r = 2131234158;
    public static final int tg_icon_refresh = 2131234159;
    public static final int tg_icon_service_num = 2131234160;
    public static final int tg_icon_softkeyboard_nomal = 2131234161;
    public static final int tg_icon_softkeyboard_press = 2131234162;
    public static final int tg_icon_voice_nomal = 2131234163;
    public static final int tg_icon_voice_press = 2131234164;
    /**
     * The receive and send audio animation ids, 2131234165 and 2131234166, are assigned in the
     * static block. The tgchat_ frame drawables further down are separate constant fields.
     */
    public static final int tg_im_audio_play_rcv_anim;
    public static final int tg_im_audio_play_send_anim;
    public static final int tg_indicator_point_nomal = 2131234167;
    public static final int tg_indicator_point_select = 2131234168;
    public static final int tg_input_bg_gray = 2131234169;
    public static final int tg_input_bg_green = 2131234170;
    public static final int tg_join_group_backgroud = 2131234171;
    public static final int tg_key_drawable_bg = 2131234172;
    public static final int tg_key_drawable_bg_night = 2131234173;
    /**
     * A blank final holding 2131234174. The pressed selector and its _night variant that follow
     * are the constants 2131234175 and 2131234176.
     */
    public static final int tg_list_item_top_bg;
    public static final int tg_list_selector_drawable_pressed = 2131234175;
    public static final int tg_list_selector_drawable_pressed_night = 2131234176;
    public static final int tg_listview_divider_color = 2131234177;
    public static final int tg_news_color = 2131234178;
    public static final int tg_recently_use_bg = 2131234179;
    public static final int tg_recently_use_bg_night = 2131234180;
    public static final int tg_rounded_rectangle_point_red = 2131234181;
    public static final int tg_selector_button_bg_ff2436 = 2131234182;
    public static final int tg_selector_im_click_like_tag = 2131234183;
    public static final int tg_selector_im_group_select_checkbox = 2131234184;
    public static final int tg_selector_im_keyboard_send_bg = 2131234185;
    /**
     * The _alrivia variant is a blank final (2131234186), but its base just above (2131234185) is
     * a constant. A switch over ids can list the base as a case label but not this one.
     */
    public static final int tg_selector_im_keyboard_send_bg_alrivia;
    public static final int tg_selector_im_user_select_checkbox = 2131234187;
    public static final int tg_selector_im_user_select_checkbox2 = 2131234188;
    public static final int tg_shadow_final = 2131234189;
    public static final int tg_shape_5d646ebg_rad2_nostroke = 2131234190;
    public static final int tg_shape_button_bg_blue_fill_rad_4 = 2131234191;
    public static final int tg_shape_button_bg_gray_f6f7f8_fill_std = 2131234192;
    public static final int tg_shape_button_bg_gry_fill_std = 2131234193;
    public static final int tg_shape_edittext_bg = 2131234194;
    public static final int tg_shape_gradient_wht_bg = 2131234195;
    public static final int tg_shape_im_audio_unread = 2131234196;
    /**
     * The group tag and member backgrounds mix both kinds. The admin tag (2131234197), manager
     * (2131234200), owner (2131234201) and owner tag (2131234204) are blank finals.
     * Back-to-bottom, invite content, member search, the unhandled-message indicator and
     * silent-user search are constants.
     */
    public static final int tg_shape_im_group_admin_tag_bg;
    public static final int tg_shape_im_group_back_to_bottom = 2131234198;
    public static final int tg_shape_im_group_chat_invite_content_bg = 2131234199;
    public static final int tg_shape_im_group_member_manager_bg;
    public static final int tg_shape_im_group_member_owner_bg;
    public static final int tg_shape_im_group_member_search_bg = 2131234202;
    public static final int tg_shape_im_group_msg_un_handle_indicator = 2131234203;
    public static final int tg_shape_im_group_owner_tag_bg;
    public static final int tg_shape_im_group_silent_user_search_bg = 2131234205;
    public static final int tg_shape_im_group_time_bg = 2131234206;
    public static final int tg_shape_im_input_bg_gray = 2131234207;
    public static final int tg_shape_im_member_add_del_bg = 2131234208;
    public static final int tg_shape_im_multi_media_item_bg = 2131234209;
    public static final int tg_shape_im_new_msg_all_bg;
    public static final int tg_shape_im_new_msg_bg;
    public static final int tg_shape_im_pop_bg = 2131234212;
    /**
     * The oval run is split: grn, gry and red stroke (2131234213 to 2131234215) and white stroke
     * (2131234217) are blank finals, while the plain white oval at 2131234216 is a constant.
     */
    public static final int tg_shape_oval_bg_grn_stroke_std;
    public static final int tg_shape_oval_bg_gry_stroke_std;
    public static final int tg_shape_oval_bg_red_stroke_std;
    public static final int tg_shape_oval_bg_white = 2131234216;
    public static final int tg_shape_oval_bg_white_stroke_std;
    public static final int tg_shape_rect_btm_lr_rad8_fff_bg = 2131234218;
    public static final int tg_shape_rect_lft_tb_rad4_bg = 2131234219;
    public static final int tg_shape_rect_rad14_f6f6f6_bg = 2131234220;
    public static final int tg_shape_rect_rad2_f6f6f6_bg = 2131234221;
    public static final int tg_shape_rect_rad40_165dff_bg = 2131234222;
    public static final int tg_shape_rect_rad40_165dff_bg_30 = 2131234223;
    /**
     * The name tg_shape_rect_rad4_black_trans_04 comes after both rad40_ entries because the
     * character 0 sorts before _. That puts rad40_165dff_bg at 2131234222 and rad4_black_trans_04
     * at 2131234224.
     */
    public static final int tg_shape_rect_rad4_black_trans_04 = 2131234224;
    public static final int tg_shape_rect_rad4_f6f6f6_bg = 2131234225;
    public static final int tg_shape_rect_rad4_ff2436_bg = 2131234226;
    public static final int tg_shape_rect_rad4_ff282828_bg = 2131234227;
    public static final int tg_shape_rect_rad4_tran04_bg = 2131234228;
    public static final int tg_shape_rect_rad8_f1f6f9_bg = 2131234229;
    public static final int tg_shape_rect_rad8_ff2436_bg = 2131234230;
    public static final int tg_shape_rect_rgt_tb_rad4_bg = 2131234231;
    public static final int tg_shape_square_code_green = 2131234232;
    public static final int tg_shape_square_code_red = 2131234233;
    public static final int tg_shape_white_shadow = 2131234234;
    public static final int tg_shape_whitebg_rad1_fc512astroke = 2131234235;
    public static final int tg_topic_list_bg = 2131234236;
    public static final int tg_topic_list_bg_night = 2131234237;
    /**
     * A blank final holding 2131234238, between the constant tg_topic_list_bg_night (2131234237)
     * and tg_transparent (2131234239).
     */
    public static final int tg_topic_list_item_bg;
    public static final int tg_transparent = 2131234239;
    public static final int tg_weituo_firstpage_menu_bg_color = 2131234240;
    public static final int tg_weituo_firstpage_menu_bg_color_night = 2131234241;
    public static final int tg_weituo_firstpage_menu_bg_pressed_color = 2131234242;
    public static final int tg_weituo_firstpage_menu_bg_pressed_color_night = 2131234243;
    /**
     * In each of the three tg_yyb_ groups, only the normal color has a _night field; pressed has
     * one id. For account that means normal 2131234244, normal_night 2131234245 and pressed
     * 2131234246.
     */
    public static final int tg_yyb_account_btn_color_normal = 2131234244;
    public static final int tg_yyb_account_btn_color_normal_night = 2131234245;
    public static final int tg_yyb_account_btn_color_pressed = 2131234246;
    public static final int tg_yyb_map_btn_color_normal = 2131234247;
    public static final int tg_yyb_map_btn_color_normal_night = 2131234248;
    public static final int tg_yyb_map_btn_color_pressed = 2131234249;
    public static final int tg_yyb_tel_btn_color_normal = 2131234250;
    public static final int tg_yyb_tel_btn_color_normal_night = 2131234251;
    public static final int tg_yyb_tel_btn_color_pressed = 2131234252;
    public static final int tgbase_about_logo_new = 2131234253;
    public static final int tgbase_bg_tag_editor_cursor = 2131234254;
    public static final int tgbase_bg_user_card = 2131234255;
    /**
     * This blank final, assigned 2131234256, opens the tgbase_ run's share of the static block.
     * tgbase_drawable_white follows it at 2131234259.
     */
    public static final int tgbase_channel_service_type_selected;
    public static final int tgbase_default_avatar_gray = 2131234257;
    public static final int tgbase_default_userphoto4 = 2131234258;
    public static final int tgbase_drawable_white;
    public static final int tgbase_filletcorner_graybg_limestroke = 2131234260;
    public static final int tgbase_filletcorner_whitebg_limestroke = 2131234261;
    public static final int tgbase_filletcorner_whitebg_limestroke_half = 2131234262;
    public static final int tgbase_ic_message_plus = 2131234263;
    public static final int tgbase_ic_message_search = 2131234264;
    /**
     * Three blank finals in a row, 2131234265, 2131234266 and 2131234267, sit between the
     * constants tgbase_ic_message_search (2131234264) and tgbase_icon_back (2131234268).
     */
    public static final int tgbase_ic_tag_editor_link;
    public static final int tgbase_icon;
    public static final int tgbase_icon_avatar_gray_4;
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
    public static final int tgbase_icon_join_group;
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
    public static final int tgbase_icon_verfy;
    public static final int tgbase_im_group_member_right_arrow;
    public static final int tgbase_im_keyboard = 2131234294;
    public static final int tgbase_im_keyboard_emotion;
    public static final int tgbase_im_keyboard_send = 2131234296;
    /**
     * The amplitude frames sort as text, so _10 comes straight after _1. The values are amp_1 =
     * 2131234297, amp_10 = 2131234298 and amp_2 = 2131234299. A formula such as amp_1 + (n - 1)
     * would therefore return amp_10's id for n = 2. Map a level to its frame through the named
     * fields.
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
    public static final int tgbase_jiaoyi_dialog_btn_bg = 2131234312;
    public static final int tgbase_lgt_authority_management_left = 2131234313;
    public static final int tgbase_lgt_authority_management_right2 = 2131234314;
    /**
     * A blank final holding 2131234315. Its pressed variants below are the constants 2131234316
     * and 2131234317, so only the pressed ones can be switch case labels.
     */
    public static final int tgbase_list_item_bg;
    public static final int tgbase_list_item_pressed_bg = 2131234316;
    public static final int tgbase_list_item_pressed_bg_night = 2131234317;
    /**
     * Five consecutive blank finals, 2131234318 to 2131234322, run from tgbase_live_emotion to
     * tgbase_msg_trade.
     */
    public static final int tgbase_live_emotion;
    public static final int tgbase_live_keyboard;
    public static final int tgbase_msg_comment;
    public static final int tgbase_msg_system;
    public static final int tgbase_msg_trade;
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
    /**
     * This pair is split the same way as the keyboard-send pair above. The base,
     * tgbase_shape_im_input_bg_white, is the constant 2131234359, while this variant receives
     * 2131234360 in the static block.
     */
    public static final int tgbase_shape_im_input_bg_white_alrivia;
    public static final int tgbase_shape_im_msg_receiver_bg = 2131234361;
    public static final int tgbase_shape_im_msg_send_bg = 2131234362;
    public static final int tgbase_shape_im_risk_test_dialog_bg = 2131234363;
    /**
     * The voice button background and its pressed state are both blank finals, 2131234364 and
     * 2131234365.
     */
    public static final int tgbase_shape_im_voice_btn_bg;
    public static final int tgbase_shape_im_voice_btn_bg_pressed;
    public static final int tgbase_shape_live_new_msg_bg = 2131234366;
    public static final int tgbase_shape_look_again_btn_bg = 2131234367;
    public static final int tgbase_shape_rad16_bg_white_fill_std = 2131234368;
    public static final int tgbase_shape_rad_3_ddd_fill_white = 2131234369;
    public static final int tgbase_shape_rect_lft_rgt_rad8_bg = 2131234370;
    /**
     * The rad2 color shapes are split: 1aff661a (2131234371) and 3366ff (2131234372) are blank
     * finals, while ff3366ff (2131234373) and ff661a (2131234374) are constants.
     */
    public static final int tgbase_shape_rect_rad2_1aff661a_bg;
    public static final int tgbase_shape_rect_rad2_3366ff_bg;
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
    /**
     * The share icons run from 2131234386 to 2131234394 in sorted order. Each is a separate
     * constant, so a list of share targets has to name every field it uses.
     */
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
     * This field (2131234399) and tgbase_tip_follow (2131234400) are distinct ids despite their
     * near-identical names. Because every field is a plain int, the compiler cannot catch one
     * being passed where the other was meant.
     */
    public static final int tgbase_tgbase_tip_follow = 2131234399;
    public static final int tgbase_tip_follow = 2131234400;
    /**
     * The empty-state tips mix both kinds. no_data (2131234401) and no_result_filtered
     * (2131234403) are blank finals, while no_msg (2131234402) and no_subscribe_follow
     * (2131234404) are constants.
     */
    public static final int tgbase_tip_list_no_data;
    public static final int tgbase_tip_list_no_msg = 2131234402;
    public static final int tgbase_tip_list_no_result_filtered;
    public static final int tgbase_tip_list_no_subscribe_follow = 2131234404;
    public static final int tgbase_tip_not_login = 2131234405;
    public static final int tgbase_titlebar_back_normal_img = 2131234406;
    public static final int tgbase_titlebar_item_bg = 2131234407;
    public static final int tgbase_titlebar_more = 2131234408;
    public static final int tgbase_toast_frame = 2131234409;
    public static final int tgbase_toast_image_succeed = 2131234410;
    public static final int tgbase_waiting = 2131234411;
    public static final int tgbase_webview_loading = 2131234412;
    public static final int tgbase_wt_cancel = 2131234413;
    public static final int tgbase_wt_deal = 2131234414;
    public static final int tgbase_yingyebu_edit_search_icon = 2131234415;
    public static final int tgbase_yingyebu_edit_search_icon_night = 2131234416;
    /**
     * The first tgchat_ field, holding 2131234417, is a blank final. The constants
     * tgchat_bg_question_bottom and tgchat_down_arrow_big follow at 2131234418 and 2131234419.
     */
    public static final int tgchat_bg_group_notification_live;
    public static final int tgchat_bg_question_bottom = 2131234418;
    public static final int tgchat_down_arrow_big = 2131234419;
    /**
     * Single-digit frame suffixes keep numeric order here. The receive frames are 2131234420 to
     * 2131234422 and the send frames are 2131234423 to 2131234425. The amp run above shows this
     * does not hold once a suffix reaches 10.
     */
    public static final int tgchat_ic_audio_play_rcv_anim_1 = 2131234420;
    public static final int tgchat_ic_audio_play_rcv_anim_2 = 2131234421;
    public static final int tgchat_ic_audio_play_rcv_anim_3 = 2131234422;
    public static final int tgchat_ic_audio_play_send_anim_1 = 2131234423;
    public static final int tgchat_ic_audio_play_send_anim_2 = 2131234424;
    public static final int tgchat_ic_audio_play_send_anim_3 = 2131234425;
    public static final int tgchat_ic_conversation_advisor = 2131234426;
    public static final int tgchat_ic_create_group = 2131234427;
    public static final int tgchat_ic_empty_common = 2131234428;
    public static final int tgchat_ic_feedback = 2131234429;
    /**
     * The group notification icons live, notice and pack, together with find_group, take
     * 2131234430 to 2131234433 in the static block.
     */
    public static final int tgchat_ic_find_group;
    public static final int tgchat_ic_group_notification_live;
    public static final int tgchat_ic_group_notification_notice;
    public static final int tgchat_ic_group_notification_pack;
    public static final int tgchat_ic_im_close_apply_for_group = 2131234434;
    public static final int tgchat_ic_im_group_member_add;
    public static final int tgchat_ic_im_group_member_del;
    public static final int tgchat_ic_im_group_selected = 2131234437;
    public static final int tgchat_ic_im_group_unselected = 2131234438;
    public static final int tgchat_ic_im_input_clean = 2131234439;
    public static final int tgchat_ic_im_list_empty;
    public static final int tgchat_ic_im_nav_back;
    public static final int tgchat_ic_im_nav_connecting;
    public static final int tgchat_ic_im_nav_floating = 2131234443;
    public static final int tgchat_ic_im_nav_more = 2131234444;
    public static final int tgchat_ic_message_conn_err;
    public static final int tgchat_ic_message_contact = 2131234446;
    public static final int tgchat_ic_message_empty = 2131234447;
    public static final int tgchat_ic_message_fetching;
    public static final int tgchat_ic_scan = 2131234449;
    public static final int tgchat_icon_alink;
    public static final int tgchat_icon_apply_success = 2131234451;
    public static final int tgchat_icon_arrowdown = 2131234452;
    public static final int tgchat_icon_arrowup = 2131234453;
    public static final int tgchat_icon_ask;
    public static final int tgchat_icon_assistant_ask = 2131234455;
    public static final int tgchat_icon_avatar_gray_3 = 2131234456;
    public static final int tgchat_icon_bar_refresh = 2131234457;
    public static final int tgchat_icon_box_bg = 2131234458;
    public static final int tgchat_icon_default_zuhe;
    public static final int tgchat_icon_error_tip = 2131234460;
    public static final int tgchat_icon_expandablelist_group_expand;
    public static final int tgchat_icon_expandablelist_group_unexpand;
    public static final int tgchat_icon_goto_top = 2131234463;
    public static final int tgchat_icon_icon_live_live_night = 2131234464;
    public static final int tgchat_icon_im_at = 2131234465;
    public static final int tgchat_icon_im_close;
    /**
     * This constant, 2131234467, sits one above the blank final tgchat_icon_im_close (2131234466).
     * The two names differ only by the trailing digit, but only this one can be a case label.
     */
    public static final int tgchat_icon_im_close2 = 2131234467;
    public static final int tgchat_icon_im_keyboard;
    public static final int tgchat_icon_im_keyboard_more;
    public static final int tgchat_icon_im_like_tag = 2131234470;
    public static final int tgchat_icon_im_list_mute = 2131234471;
    public static final int tgchat_icon_im_pic = 2131234472;
    public static final int tgchat_icon_im_reply = 2131234473;
    public static final int tgchat_icon_im_topic = 2131234474;
    public static final int tgchat_icon_im_topic_active = 2131234475;
    public static final int tgchat_icon_im_unlike_tag = 2131234476;
    public static final int tgchat_icon_jiaoyi_menu = 2131234477;
    public static final int tgchat_icon_msg_detail_more = 2131234478;
    public static final int tgchat_icon_msg_detail_reply = 2131234479;
    public static final int tgchat_icon_msg_like2 = 2131234480;
    public static final int tgchat_icon_my_service;
    public static final int tgchat_icon_popup_copy = 2131234482;
    public static final int tgchat_icon_popup_down_triangle = 2131234483;
    public static final int tgchat_icon_popup_edit = 2131234484;
    /**
     * Eight blank finals in a row, 2131234485 to 2131234492, run from im_block to unlike. The
     * constants around them are tgchat_icon_popup_edit (2131234484) and
     * tgchat_icon_popup_up_triangle (2131234493).
     */
    public static final int tgchat_icon_popup_im_block;
    public static final int tgchat_icon_popup_im_copy;
    public static final int tgchat_icon_popup_im_report;
    public static final int tgchat_icon_popup_like;
    public static final int tgchat_icon_popup_location;
    public static final int tgchat_icon_popup_rechat;
    public static final int tgchat_icon_popup_reply;
    public static final int tgchat_icon_popup_unlike;
    public static final int tgchat_icon_popup_up_triangle = 2131234493;
    public static final int tgchat_icon_popup_vip = 2131234494;
    public static final int tgchat_icon_qsd_question;
    public static final int tgchat_icon_recommend = 2131234496;
    public static final int tgchat_icon_reply;
    public static final int tgchat_icon_reply_done = 2131234498;
    public static final int tgchat_icon_reply_item = 2131234499;
    public static final int tgchat_icon_setting_black = 2131234500;
    public static final int tgchat_icon_shielding_messages;
    public static final int tgchat_icon_stockpool_item = 2131234502;
    public static final int tgchat_icon_title_bar_back = 2131234503;
    public static final int tgchat_icon_title_bar_more = 2131234504;
    public static final int tgchat_icon_titlebar_add;
    public static final int tgchat_icon_user_select;
    public static final int tgchat_icon_user_unselect;
    public static final int tgchat_icon_yyxzs_s = 2131234508;
    public static final int tgchat_im_at_all_avatar;
    public static final int tgchat_im_avatar_modify = 2131234510;
    /**
     * The ban and call icons, 2131234511 to 2131234514, are blank finals. The chat bubble entries
     * after them, 2131234515 to 2131234518, are constants.
     */
    public static final int tgchat_im_ban_speak;
    public static final int tgchat_im_call_gray;
    public static final int tgchat_im_call_red;
    public static final int tgchat_im_call_white;
    public static final int tgchat_im_chat_bubble_others = 2131234515;
    public static final int tgchat_im_chat_bubble_own = 2131234516;
    public static final int tgchat_im_chat_bubble_own2 = 2131234517;
    public static final int tgchat_im_chat_bubble_own_share = 2131234518;
    /**
     * The share link and live icons, the photo and take-photo functions and the two show-owner
     * states take 2131234519 to 2131234524, all of them assigned in the static block.
     */
    public static final int tgchat_im_chat_share_link;
    public static final int tgchat_im_chat_share_live;
    public static final int tgchat_im_func_photo;
    public static final int tgchat_im_func_show_owner_checked;
    public static final int tgchat_im_func_show_owner_normal;
    public static final int tgchat_im_func_take_photo;
    public static final int tgchat_im_group_tip_close = 2131234525;
    public static final int tgchat_im_keyboard_more;
    public static final int tgchat_im_keyboard_voice;
    public static final int tgchat_im_photo_edit = 2131234528;
    public static final int tgchat_im_trends_titlebar = 2131234529;
    /**
     * The deselect, selected and selected_gray states are blank finals from 2131234530 to
     * 2131234532. tgchat_im_user_selected and _unselected below are constants, 2131234533 and
     * 2131234534.
     */
    public static final int tgchat_im_user_select_deselect;
    public static final int tgchat_im_user_select_selected;
    public static final int tgchat_im_user_select_selected_gray;
    public static final int tgchat_im_user_selected = 2131234533;
    public static final int tgchat_im_user_unselected = 2131234534;
    public static final int tgchat_live_down_arrow_2_blue = 2131234535;
    public static final int tgchat_max_mr_jt = 2131234536;
    public static final int tgchat_max_sell_jt = 2131234537;
    /**
     * Both msg entries, 2131234538 and 2131234539, are blank finals. The popup constants resume at
     * 2131234540.
     */
    public static final int tgchat_msg_jiaoyi_assistant;
    public static final int tgchat_msg_official_operation;
    public static final int tgchat_popup_left_s = 2131234540;
    public static final int tgchat_popup_middle_s = 2131234541;
    public static final int tgchat_popup_one = 2131234542;
    public static final int tgchat_popup_right1_s = 2131234543;
    public static final int tgchat_popup_right_s = 2131234544;
    public static final int tgchat_reply_share_bg = 2131234545;
    /**
     * The last tgchat_ id is 2131234546. The tooltip entries below start at 2131234625, 79 higher.
     */
    public static final int tgchat_tip_on_chat_group_create = 2131234546;

    /**
     * 2131234625 and the next field's 2131234626 are the highest values here, 16249021 below
     * Integer.MAX_VALUE. These are identifiers, not quantities: adding any two of them exceeds the
     * int range and wraps to a negative number.
     */
    public static final int tooltip_frame_dark = 2131234625;
    public static final int tooltip_frame_light = 2131234626;

    // Assigned here so that these ids are not compile-time constants.
    static {
        // The JVM runs this block once, when it initializes the class on the first read of a field
        // assigned here. Reads of the constants above never trigger it, because those values are
        // inlined. JVM class initialization is synchronized, so every thread sees these values
        // once it finishes. Code that runs during this class's own initialization and reads a
        // field before its line here gets 0.
        tg_btn_voice_or_text = 2131234129;
        tg_btn_voice_or_text_keyboard = 2131234130;
        tg_ic_community_cate_folded = 2131234135;
        tg_ic_conversation_top_at = 2131234136;
        tg_ic_conversation_top_comment = 2131234137;
        tg_ic_conversation_top_like = 2131234138;
        tg_ic_group_unread_loading_red = 2131234141;
        tg_ic_group_unread_loading_white = 2131234142;
        tg_ic_group_unread_up_red = 2131234143;
        tg_ic_group_unread_up_white = 2131234144;
        tg_ic_im_chat_live_card_living = 2131234145;
        tg_ic_im_list_loading = 2131234150;
        tg_ic_imgroup_activity = 2131234151;
        tg_icon_icon_live_live = 2131234157;
        tg_im_audio_play_rcv_anim = 2131234165;
        tg_im_audio_play_send_anim = 2131234166;
        tg_list_item_top_bg = 2131234174;
        // Each line assigns an independent literal, so reordering the block would not change any
        // value. The lines follow declaration order, with values rising, which makes a missing or
        // doubled assignment easy to spot.
        tg_selector_im_keyboard_send_bg_alrivia = 2131234186;
        tg_shape_im_group_admin_tag_bg = 2131234197;
        tg_shape_im_group_member_manager_bg = 2131234200;
        tg_shape_im_group_member_owner_bg = 2131234201;
        tg_shape_im_group_owner_tag_bg = 2131234204;
        tg_shape_im_new_msg_all_bg = 2131234210;
        tg_shape_im_new_msg_bg = 2131234211;
        tg_shape_oval_bg_grn_stroke_std = 2131234213;
        tg_shape_oval_bg_gry_stroke_std = 2131234214;
        tg_shape_oval_bg_red_stroke_std = 2131234215;
        tg_shape_oval_bg_white_stroke_std = 2131234217;
        tg_topic_list_item_bg = 2131234238;
        // From here the tgbase_ blank finals are assigned, starting at 2131234256. Each value fits
        // the gap its field leaves among the constants declared above.
        tgbase_channel_service_type_selected = 2131234256;
        tgbase_drawable_white = 2131234259;
        tgbase_ic_tag_editor_link = 2131234265;
        tgbase_icon = 2131234266;
        tgbase_icon_avatar_gray_4 = 2131234267;
        tgbase_icon_join_group = 2131234281;
        tgbase_icon_verfy = 2131234292;
        tgbase_im_group_member_right_arrow = 2131234293;
        tgbase_im_keyboard_emotion = 2131234295;
        tgbase_list_item_bg = 2131234315;
        tgbase_live_emotion = 2131234318;
        tgbase_live_keyboard = 2131234319;
        tgbase_msg_comment = 2131234320;
        tgbase_msg_system = 2131234321;
        tgbase_msg_trade = 2131234322;
        // The value assigned here, 2131234360, is one above the constant base
        // tgbase_shape_im_input_bg_white (2131234359).
        tgbase_shape_im_input_bg_white_alrivia = 2131234360;
        tgbase_shape_im_voice_btn_bg = 2131234364;
        tgbase_shape_im_voice_btn_bg_pressed = 2131234365;
        tgbase_shape_rect_rad2_1aff661a_bg = 2131234371;
        tgbase_shape_rect_rad2_3366ff_bg = 2131234372;
        tgbase_tip_list_no_data = 2131234401;
        tgbase_tip_list_no_result_filtered = 2131234403;
        // The tgchat_ blank finals start here with 2131234417 and run to 2131234539 at the end of
        // the block.
        tgchat_bg_group_notification_live = 2131234417;
        tgchat_ic_find_group = 2131234430;
        tgchat_ic_group_notification_live = 2131234431;
        tgchat_ic_group_notification_notice = 2131234432;
        tgchat_ic_group_notification_pack = 2131234433;
        tgchat_ic_im_group_member_add = 2131234435;
        tgchat_ic_im_group_member_del = 2131234436;
        tgchat_ic_im_list_empty = 2131234440;
        tgchat_ic_im_nav_back = 2131234441;
        tgchat_ic_im_nav_connecting = 2131234442;
        tgchat_ic_message_conn_err = 2131234445;
        tgchat_ic_message_fetching = 2131234448;
        tgchat_icon_alink = 2131234450;
        tgchat_icon_ask = 2131234454;
        tgchat_icon_default_zuhe = 2131234459;
        tgchat_icon_expandablelist_group_expand = 2131234461;
        tgchat_icon_expandablelist_group_unexpand = 2131234462;
        tgchat_icon_im_close = 2131234466;
        tgchat_icon_im_keyboard = 2131234468;
        tgchat_icon_im_keyboard_more = 2131234469;
        tgchat_icon_my_service = 2131234481;
        // These eight popup icon assignments, 2131234485 to 2131234492, are the longest unbroken
        // run of consecutive values in the block.
        tgchat_icon_popup_im_block = 2131234485;
        tgchat_icon_popup_im_copy = 2131234486;
        tgchat_icon_popup_im_report = 2131234487;
        tgchat_icon_popup_like = 2131234488;
        tgchat_icon_popup_location = 2131234489;
        tgchat_icon_popup_rechat = 2131234490;
        tgchat_icon_popup_reply = 2131234491;
        tgchat_icon_popup_unlike = 2131234492;
        tgchat_icon_qsd_question = 2131234495;
        tgchat_icon_reply = 2131234497;
        tgchat_icon_shielding_messages = 2131234501;
        tgchat_icon_titlebar_add = 2131234505;
        tgchat_icon_user_select = 2131234506;
        tgchat_icon_user_unselect = 2131234507;
        tgchat_im_at_all_avatar = 2131234509;
        tgchat_im_ban_speak = 2131234511;
        tgchat_im_call_gray = 2131234512;
        tgchat_im_call_red = 2131234513;
        tgchat_im_call_white = 2131234514;
        tgchat_im_chat_share_link = 2131234519;
        tgchat_im_chat_share_live = 2131234520;
        tgchat_im_func_photo = 2131234521;
        tgchat_im_func_show_owner_checked = 2131234522;
        tgchat_im_func_show_owner_normal = 2131234523;
        tgchat_im_func_take_photo = 2131234524;
        tgchat_im_keyboard_more = 2131234526;
        tgchat_im_keyboard_voice = 2131234527;
        // The three user-select states get consecutive values, 2131234530 to 2131234532, directly
        // below the constant tgchat_im_user_selected (2131234533).
        tgchat_im_user_select_deselect = 2131234530;
        tgchat_im_user_select_selected = 2131234531;
        tgchat_im_user_select_selected_gray = 2131234532;
        tgchat_msg_jiaoyi_assistant = 2131234538;
        // This is the last assignment. Once the block ends, initialization is complete and every
        // blank final holds its id for the rest of the program's run.
        tgchat_msg_official_operation = 2131234539;
    }
}
