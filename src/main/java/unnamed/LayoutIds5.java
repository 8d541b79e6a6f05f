/*
 * Holds 390 named int constants, one per layout name, with no methods and no mutable state;
 * callers read them statically and nothing here computes or checks a value. The first 121 fields,
 * up to text_view_without_line_height, and 52 of the tg_ and tgbase_ fields get their number in
 * the declaration, which makes them compile-time constants. The other 217 are blank finals that
 * receive their numbers in the static block at the end, so they are read from this class at run
 * time once it has been initialized. Values rise with declaration order, and the 269 tg_ and
 * tgbase_ fields cover 2131559904 through 2131560172 with no number skipped or repeated.
 */
package unnamed;

/**
 * Final and holding only static fields, so code refers to LayoutIds5.field directly and needs no
 * instance; class initialization amounts to running the static block's assignments.
 */
public final class LayoutIds5 {
	/**
	 * Initialized with a literal, so this is a constant variable: a class that reads it stores the
	 * number itself when it is compiled, a change here reaches that class only after it is
	 * recompiled, and reading it does not trigger initialization of LayoutIds5. The same holds for
	 * every field in this class that has an initializer.
	 */
	public static final int abc_action_bar_title_item = 2131558411;

	public static final int abc_action_bar_up_container = 2131558412;

	public static final int abc_action_menu_item_layout = 2131558413;

	public static final int abc_action_menu_layout = 2131558414;

	public static final int abc_action_mode_bar = 2131558415;

	public static final int abc_action_mode_close_item_material = 2131558416;

	public static final int abc_activity_chooser_view = 2131558417;

	public static final int abc_activity_chooser_view_list_item = 2131558418;

	public static final int abc_alert_dialog_button_bar_material = 2131558419;

	public static final int abc_alert_dialog_material = 2131558420;

	public static final int abc_alert_dialog_title_material = 2131558421;

	public static final int abc_cascading_menu_item_layout = 2131558422;

	public static final int abc_dialog_title_material = 2131558423;

	public static final int abc_expanded_menu_layout = 2131558424;

	public static final int abc_list_menu_item_checkbox = 2131558425;

	public static final int abc_list_menu_item_icon = 2131558426;

	public static final int abc_list_menu_item_layout = 2131558427;

	public static final int abc_list_menu_item_radio = 2131558428;

	public static final int abc_popup_menu_header_item_layout = 2131558429;

	public static final int abc_popup_menu_item_layout = 2131558430;

	public static final int abc_screen_content_include = 2131558431;

	public static final int abc_screen_simple = 2131558432;

	public static final int abc_screen_simple_overlay_action_mode = 2131558433;

	public static final int abc_screen_toolbar = 2131558434;

	public static final int abc_search_dropdown_item_icons_2line = 2131558435;

	public static final int abc_search_view = 2131558436;

	public static final int abc_select_dialog_material = 2131558437;

	/**
	 * Last of the abc_ group, which runs 2131558411 to 2131558438 in steps of 1, 28 fields in all;
	 * the next number used in the class is buffett_activity's 2131558580, so the numbers between
	 * the two belong to no field here.
	 */
	public static final int abc_tooltip = 2131558438;

	/**
	 * The buffett_ group takes 2131558580 through 2131558587, eight consecutive numbers.
	 */
	public static final int buffett_activity = 2131558580;

	public static final int buffett_activity_media_preview = 2131558581;

	public static final int buffett_album_list_item = 2131558582;

	public static final int buffett_fragment_media_selection = 2131558583;

	public static final int buffett_fragment_preview_item = 2131558584;

	public static final int buffett_media_grid_content = 2131558585;

	public static final int buffett_media_grid_item = 2131558586;

	public static final int buffett_photo_capture_item = 2131558587;

	/**
	 * 2131558684 sits alone between buffett_photo_capture_item's 2131558587 and
	 * design_bottom_navigation_item's 2131558687, keeping the ascending order of values that the
	 * whole file follows.
	 */
	public static final int custom_dialog = 2131558684;

	/**
	 * design_ fields run 2131558687 to 2131558701 without a skipped number, 15 fields.
	 */
	public static final int design_bottom_navigation_item = 2131558687;

	public static final int design_bottom_sheet_dialog = 2131558688;

	public static final int design_layout_snackbar = 2131558689;

	public static final int design_layout_snackbar_include = 2131558690;

	public static final int design_layout_tab_icon = 2131558691;

	public static final int design_layout_tab_text = 2131558692;

	public static final int design_menu_item_action_area = 2131558693;

	public static final int design_navigation_item = 2131558694;

	public static final int design_navigation_item_header = 2131558695;

	public static final int design_navigation_item_separator = 2131558696;

	public static final int design_navigation_item_subheader = 2131558697;

	public static final int design_navigation_menu = 2131558698;

	public static final int design_navigation_menu_item = 2131558699;

	public static final int design_text_input_end_icon = 2131558700;

	public static final int design_text_input_start_icon = 2131558701;

	/**
	 * The layout_tab group is not consecutive: 2131559301, 2131559302, then 2131559304 to
	 * 2131559306, then 2131559308, so 2131559303 and 2131559307 belong to no field in this class.
	 * Code that assumes neighbouring names have neighbouring numbers would go wrong here.
	 */
	public static final int layout_tab = 2131559301;

	public static final int layout_tab_bottom = 2131559302;

	public static final int layout_tab_left = 2131559304;

	public static final int layout_tab_right = 2131559305;

	public static final int layout_tab_segment = 2131559306;

	public static final int layout_tab_top = 2131559308;

	/**
	 * mtrl_ fields start at 2131559426 and climb by 1 up to mtrl_layout_snackbar_include at
	 * 2131559443.
	 */
	public static final int mtrl_alert_dialog = 2131559426;

	public static final int mtrl_alert_dialog_actions = 2131559427;

	public static final int mtrl_alert_dialog_title = 2131559428;

	public static final int mtrl_alert_select_dialog_item = 2131559429;

	public static final int mtrl_alert_select_dialog_multichoice = 2131559430;

	public static final int mtrl_alert_select_dialog_singlechoice = 2131559431;

	public static final int mtrl_calendar_day = 2131559432;

	public static final int mtrl_calendar_day_of_week = 2131559433;

	public static final int mtrl_calendar_days_of_week = 2131559434;

	public static final int mtrl_calendar_horizontal = 2131559435;

	public static final int mtrl_calendar_month = 2131559436;

	public static final int mtrl_calendar_month_labeled = 2131559437;

	public static final int mtrl_calendar_month_navigation = 2131559438;

	public static final int mtrl_calendar_months = 2131559439;

	public static final int mtrl_calendar_vertical = 2131559440;

	public static final int mtrl_calendar_year = 2131559441;

	public static final int mtrl_layout_snackbar = 2131559442;

	public static final int mtrl_layout_snackbar_include = 2131559443;

	/**
	 * Resumes at 2131559445 after mtrl_layout_snackbar_include's 2131559443, so 2131559444 is held
	 * by no field here; the picker fields then run on to 2131559454.
	 */
	public static final int mtrl_picker_actions = 2131559445;

	public static final int mtrl_picker_dialog = 2131559446;

	public static final int mtrl_picker_fullscreen = 2131559447;

	public static final int mtrl_picker_header_dialog = 2131559448;

	public static final int mtrl_picker_header_fullscreen = 2131559449;

	public static final int mtrl_picker_header_selection_text = 2131559450;

	public static final int mtrl_picker_header_title_text = 2131559451;

	public static final int mtrl_picker_header_toggle = 2131559452;

	public static final int mtrl_picker_text_input_date = 2131559453;

	public static final int mtrl_picker_text_input_date_range = 2131559454;

	/**
	 * notification_ numbering skips 2131559469 between notification_action_tombstone and
	 * notification_media_action, then runs without break to 2131559482.
	 */
	public static final int notification_action = 2131559467;

	public static final int notification_action_tombstone = 2131559468;

	public static final int notification_media_action = 2131559470;

	public static final int notification_media_cancel_action = 2131559471;

	public static final int notification_template_big_media = 2131559472;

	public static final int notification_template_big_media_custom = 2131559473;

	public static final int notification_template_big_media_narrow = 2131559474;

	public static final int notification_template_big_media_narrow_custom = 2131559475;

	public static final int notification_template_custom_big = 2131559476;

	public static final int notification_template_icon_group = 2131559477;

	public static final int notification_template_lines_media = 2131559478;

	public static final int notification_template_media = 2131559479;

	public static final int notification_template_media_custom = 2131559480;

	public static final int notification_template_part_chronometer = 2131559481;

	public static final int notification_template_part_time = 2131559482;

	/**
	 * permission_ fields take 2131559580 and 2131559581; these differ from buffett_activity's
	 * 2131558580 and buffett_activity_media_preview's 2131558581 by exactly 1000, so the last
	 * three digits alone do not identify a field.
	 */
	public static final int permission_branch_dialog = 2131559580;

	public static final int permission_dialog = 2131559581;

	/**
	 * select_dialog_ fields take three consecutive numbers, 2131559772 to 2131559774.
	 */
	public static final int select_dialog_item_material = 2131559772;

	public static final int select_dialog_multichoice_material = 2131559773;

	public static final int select_dialog_singlechoice_material = 2131559774;

	/**
	 * Single field at 2131559878, between the select_dialog_ block and the test_ block that starts
	 * at 2131559887.
	 */
	public static final int support_simple_spinner_dropdown_item = 2131559878;

	/**
	 * test_ fields run 2131559887 to 2131559896 except 2131559891, which falls between
	 * test_design_radiobutton and test_reflow_chipgroup and is held by no field here.
	 */
	public static final int test_action_chip = 2131559887;

	public static final int test_chip_zero_corner_radius = 2131559888;

	public static final int test_design_checkbox = 2131559889;

	public static final int test_design_radiobutton = 2131559890;

	public static final int test_reflow_chipgroup = 2131559892;

	public static final int test_toolbar = 2131559893;

	public static final int test_toolbar_custom_background = 2131559894;

	public static final int test_toolbar_elevation = 2131559895;

	public static final int test_toolbar_surface = 2131559896;

	/**
	 * text_view_ fields occupy 2131559899 to 2131559903; the last of them is immediately followed
	 * by tg_aa_my_pop's 2131559904, where the block of 269 consecutive numbers begins.
	 */
	public static final int text_view_with_line_height_from_appearance = 2131559899;

	public static final int text_view_with_line_height_from_layout = 2131559900;

	public static final int text_view_with_line_height_from_style = 2131559901;

	public static final int text_view_with_theme_line_height = 2131559902;

	public static final int text_view_without_line_height = 2131559903;

	/**
	 * First blank final: with no initializer it is not a constant expression even though it is
	 * static final, so it cannot serve as a switch case label or an annotation element value, and
	 * each class that reads it fetches the number at run time, which first triggers initialization
	 * of LayoutIds5. Its number, 2131559904, is set in the static block.
	 */
	public static final int tg_aa_my_pop;

	public static final int tg_aa_page_topic_list;

	public static final int tg_aa_view_im_topic_item_input;

	public static final int tg_aa_view_im_topic_item_no_input;

	public static final int tg_aa_view_im_topic_item_no_more_data;

	public static final int tg_aa_view_im_topic_item_normal;

	public static final int tg_activity_immain;

	public static final int tg_add_new_topic_layout;

	public static final int tg_chat_fragment_test;

	public static final int tg_fast_chat_container;

	public static final int tg_footer_null_view;

	/**
	 * Initialized in place with 2131559915, sitting between tg_footer_null_view's 2131559914 and
	 * tg_fragment_common_browser's 2131559916, both set in the static block; of the three only
	 * this one is a compile-time constant, so a switch over these ids could use it as a case label
	 * but not its neighbours.
	 */
	public static final int tg_fragment_base_dialog = 2131559915;

	public static final int tg_fragment_common_browser;

	public static final int tg_fragment_dialog_browser;

	public static final int tg_fragment_im_answer_assistant;

	public static final int tg_fragment_im_at_user;

	public static final int tg_fragment_im_container;

	public static final int tg_fragment_im_group_chat;

	public static final int tg_fragment_im_group_chat_h5;

	public static final int tg_fragment_im_private_chat;

	public static final int tg_fragment_im_service_num;

	public static final int tg_fragment_message_summary;

	public static final int tg_fragment_msg_detail_dialog;

	public static final int tg_fragment_msg_read_info;

	public static final int tg_fragment_msg_read_list;

	public static final int tg_fragment_msg_reply;

	public static final int tg_fragment_topic_list;

	public static final int tg_fragment_transparent_browser;

	public static final int tg_fragment_user_card_dialog;

	/**
	 * tg_ic_spitview_horizontal, tg_ic_spitview_vertical and tg_im_title_bar_layout carry
	 * 2131559933 to 2131559935 in their declarations, right after tg_fragment_user_card_dialog's
	 * static value 2131559932.
	 */
	public static final int tg_ic_spitview_horizontal = 2131559933;

	public static final int tg_ic_spitview_vertical = 2131559934;

	public static final int tg_im_title_bar_layout = 2131559935;

	public static final int tg_item_conversation;

	public static final int tg_item_conversation_top;

	/**
	 * 2131559938 and 2131559939 for the two emoticon items; the static values pick up again at
	 * 2131559940 with tg_item_im_chat_msg_pop_func.
	 */
	public static final int tg_item_emoticon = 2131559938;

	public static final int tg_item_emoticonpage = 2131559939;

	public static final int tg_item_im_chat_msg_pop_func;

	public static final int tg_item_im_func;

	public static final int tg_item_im_func_indicator;

	public static final int tg_item_im_func_page;

	public static final int tg_item_im_group_notification;

	public static final int tg_item_im_group_select;

	public static final int tg_item_im_msg_pic_view;

	public static final int tg_item_im_topic_view;

	public static final int tg_item_msg_read_list;

	/**
	 * The three recycler footer fields hold 2131559949 to 2131559951 in place, right after
	 * tg_item_msg_read_list's static 2131559948.
	 */
	public static final int tg_item_recycler_footer_end = 2131559949;

	public static final int tg_item_recycler_footer_loading = 2131559950;

	public static final int tg_item_recycler_footer_network_error = 2131559951;

	public static final int tg_item_recycler_service_account;

	public static final int tg_item_tag_editor_product;

	/**
	 * 2131559954, between tg_item_tag_editor_product at 2131559953 and
	 * tg_item_view_chat_group_list_shimmer at 2131559955, both static.
	 */
	public static final int tg_item_toolbtn = 2131559954;

	public static final int tg_item_view_chat_group_list_shimmer;

	public static final int tg_item_view_my_service_list;

	public static final int tg_item_view_service_num;

	public static final int tg_layout_tag_editor_tool_product;

	public static final int tg_layout_tag_editor_tool_sample;

	/**
	 * 2131559960 splits the static values 2131559959 and 2131559961.
	 */
	public static final int tg_no_topic_layout = 2131559960;

	public static final int tg_page_add_group;

	public static final int tg_page_add_group_member;

	public static final int tg_page_address_book;

	public static final int tg_page_chat_group_invite;

	public static final int tg_page_chat_group_list;

	public static final int tg_page_chat_group_name_edit;

	public static final int tg_page_chat_group_notice_edit;

	public static final int tg_page_chat_group_share_to_live;

	public static final int tg_page_creat_chat_group;

	public static final int tg_page_group_recomd;

	public static final int tg_page_im_apply_for_group;

	public static final int tg_page_im_create_chat_group;

	public static final int tg_page_im_create_group_select_person;

	public static final int tg_page_im_found_group_chat;

	public static final int tg_page_im_group_ban_speak;

	public static final int tg_page_im_group_chat_info;

	public static final int tg_page_im_group_chat_notice;

	public static final int tg_page_im_group_clean_silent_user;

	public static final int tg_page_im_group_manage;

	public static final int tg_page_im_group_member;

	public static final int tg_page_im_group_msg_manage;

	public static final int tg_page_im_group_nickname;

	public static final int tg_page_im_group_select;

	public static final int tg_page_im_group_trends;

	public static final int tg_page_im_join_group_pay_set;

	public static final int tg_page_im_join_group_set;

	public static final int tg_page_im_my_group_list;

	public static final int tg_page_im_private_chat;

	public static final int tg_page_im_search_group;

	public static final int tg_page_im_send_success;

	public static final int tg_page_im_service_accounts;

	public static final int tg_page_im_user_select;

	public static final int tg_page_join_chat_group_invite;

	/**
	 * 2131559994 sits inside a long run of static values: 2131559961 through 2131559993 before it
	 * and 2131559995 onward after it.
	 */
	public static final int tg_page_loading_layout = 2131559994;

	public static final int tg_page_message_summary;

	public static final int tg_page_msg_common_assistant;

	public static final int tg_page_msg_jiao_yi;

	public static final int tg_page_msg_read;

	public static final int tg_page_msg_tgzy;

	public static final int tg_page_msg_zu_he;

	public static final int tg_page_my_service;

	public static final int tg_page_my_service_tab;

	public static final int tg_page_push_msg_setting;

	public static final int tg_page_question_answer_assistant_setting;

	public static final int tg_page_question_answer_detail;

	public static final int tg_page_reply_view;

	public static final int tg_page_tag_message_editor;

	public static final int tg_recent_use_topic;

	public static final int tg_top_topic_item;

	public static final int tg_topic_list_item_layout;

	public static final int tg_topic_list_layout;

	public static final int tg_topic_list_no_more_data;

	public static final int tg_view_add_group_item;

	public static final int tg_view_address_book_item;

	public static final int tg_view_apply_for_group;

	public static final int tg_view_assistant_bottom_teacher_layout;

	/**
	 * 2131560017 lies between tg_view_assistant_bottom_teacher_layout's static 2131560016 and
	 * tg_view_assistant_reply_tip_dialog's static 2131560018.
	 */
	public static final int tg_view_assistant_bottom_user_layout = 2131560017;

	public static final int tg_view_assistant_reply_tip_dialog;

	public static final int tg_view_chat_group_invite_user_item;

	public static final int tg_view_chat_group_invite_user_pop;

	public static final int tg_view_chat_group_list_item;

	public static final int tg_view_chat_group_list_item_pop_menu;

	public static final int tg_view_chat_shortcut;

	public static final int tg_view_edit_name_bz_popwindow;

	/**
	 * tg_view_emoticonstoolbar and tg_view_func_emoticon hold 2131560025 and 2131560026 in place.
	 */
	public static final int tg_view_emoticonstoolbar = 2131560025;

	public static final int tg_view_func_emoticon = 2131560026;

	public static final int tg_view_func_emoticon_user_def;

	public static final int tg_view_general_popup_menu_one;

	/**
	 * tg_view_general_popup_menu_three and _two hold 2131560029 and 2131560030 in place, while
	 * _one, declared just above, is blank and gets 2131560028 in the static block, so the three
	 * menu ids are not all constant expressions.
	 */
	public static final int tg_view_general_popup_menu_three = 2131560029;

	public static final int tg_view_general_popup_menu_two = 2131560030;

	public static final int tg_view_group_confirm_dialog;

	public static final int tg_view_im_at_user_item;

	/**
	 * 2131560033 here and 2131560034 on the next field are given in place, bracketed by the static
	 * values 2131560032 and 2131560035.
	 */
	public static final int tg_view_im_at_user_title_bar_right = 2131560033;

	public static final int tg_view_im_chat_common_card_content = 2131560034;

	public static final int tg_view_im_chat_input_layout;

	public static final int tg_view_im_chat_live_card_content = 2131560036;

	public static final int tg_view_im_chat_msg_pop;

	public static final int tg_view_im_chat_rcv_audio_item;

	public static final int tg_view_im_chat_rcv_call_item;

	public static final int tg_view_im_chat_rcv_common_card;

	public static final int tg_view_im_chat_rcv_img_item;

	public static final int tg_view_im_chat_rcv_live_card;

	public static final int tg_view_im_chat_rcv_mix_item;

	/**
	 * A send_ id cannot be derived from its rcv_ counterpart by a fixed offset: rcv_audio is
	 * 2131560038 against send_audio's 2131560053, a difference of 15, but rcv_share_others is
	 * 2131560045 against send_share_others' 2131560059, a difference of 14, because this field at
	 * 2131560044 has no send_ twin.
	 */
	public static final int tg_view_im_chat_rcv_name = 2131560044;

	public static final int tg_view_im_chat_rcv_share_others_item;

	public static final int tg_view_im_chat_rcv_share_package_course_item;

	public static final int tg_view_im_chat_rcv_share_package_others_item;

	public static final int tg_view_im_chat_rcv_share_short_view_item;

	public static final int tg_view_im_chat_rcv_single_stock_card;

	public static final int tg_view_im_chat_rcv_stock_pool_card;

	/**
	 * 2131560051 ends the rcv_ run; tg_view_im_chat_receiver_text_card then takes 2131560052 in
	 * the static block.
	 */
	public static final int tg_view_im_chat_rcv_text_item = 2131560051;

	public static final int tg_view_im_chat_receiver_text_card;

	public static final int tg_view_im_chat_send_audio_item;

	public static final int tg_view_im_chat_send_call_item;

	public static final int tg_view_im_chat_send_common_card;

	public static final int tg_view_im_chat_send_img_item;

	public static final int tg_view_im_chat_send_live_card;

	public static final int tg_view_im_chat_send_mix_item;

	public static final int tg_view_im_chat_send_share_others_item;

	public static final int tg_view_im_chat_send_share_package_course_item;

	public static final int tg_view_im_chat_send_share_package_others_item;

	public static final int tg_view_im_chat_send_share_short_view_item;

	public static final int tg_view_im_chat_send_single_stock_card;

	public static final int tg_view_im_chat_send_stock_pool_card;

	public static final int tg_view_im_chat_send_text_card;

	/**
	 * 2131560066 ends the send_ run that started at 2131560053.
	 */
	public static final int tg_view_im_chat_send_text_item = 2131560066;

	public static final int tg_view_im_chat_stock_pool_item;

	public static final int tg_view_im_chat_system_msg_item;

	public static final int tg_view_im_chat_time_item;

	/**
	 * Holds 2131560070 in place, one above tg_view_im_chat_time_item's static 2131560069.
	 */
	public static final int tg_view_im_chat_time_item2 = 2131560070;

	public static final int tg_view_im_competition_score_item;

	public static final int tg_view_im_create_competition_success_item;

	public static final int tg_view_im_create_found_group_popupwindow;

	public static final int tg_view_im_create_group_search_person_lv_item;

	public static final int tg_view_im_create_group_select_person_first_item;

	public static final int tg_view_im_create_group_select_person_second_item;

	public static final int tg_view_im_create_group_show_person_item;

	public static final int tg_view_im_emotion_keyboard_send;

	public static final int tg_view_im_func_emoticon;

	public static final int tg_view_im_group_activity_pop;

	public static final int tg_view_im_group_charge_expired_item;

	public static final int tg_view_im_group_charge_invite_item;

	public static final int tg_view_im_group_charge_join_item;

	public static final int tg_view_im_group_charge_validate_item;

	public static final int tg_view_im_group_chat_title_bar_right;

	public static final int tg_view_im_group_invite_item;

	public static final int tg_view_im_group_invite_msg_item;

	public static final int tg_view_im_group_manage_admin_item;

	public static final int tg_view_im_group_manage_member_item;

	public static final int tg_view_im_group_member_add_del_item;

	public static final int tg_view_im_group_member_item;

	public static final int tg_view_im_group_msg_manage_item;

	/**
	 * 2131560093, between the static values of tg_view_im_group_msg_manage_item (2131560092) and
	 * tg_view_im_group_select_silent_group_dialog (2131560094).
	 */
	public static final int tg_view_im_group_risk_test_dialog = 2131560093;

	public static final int tg_view_im_group_select_silent_group_dialog;

	public static final int tg_view_im_group_select_silent_group_dialog_item;

	public static final int tg_view_im_group_trends_item;

	public static final int tg_view_im_group_unread;

	public static final int tg_view_im_join_group_pay_set_popupwindow;

	public static final int tg_view_im_join_group_pay_set_popupwindow_item;

	public static final int tg_view_im_join_group_pay_set_rv_item;

	public static final int tg_view_im_join_group_set_rv_item;

	public static final int tg_view_im_loading_header;

	public static final int tg_view_im_msg_detail_item;

	public static final int tg_view_im_msg_reply_item;

	public static final int tg_view_im_multi_media_layout;

	public static final int tg_view_im_my_group_list_item;

	public static final int tg_view_im_popular_group_item;

	public static final int tg_view_im_purchase_information_item;

	public static final int tg_view_im_question_answer_assistant_greet_item;

	public static final int tg_view_im_question_answer_assistant_invite_answer_item;

	public static final int tg_view_im_recall_msg_dialog;

	/**
	 * 2131560112, with 2131560111 and 2131560113 on either side assigned in the static block.
	 */
	public static final int tg_view_im_selected_pic_item = 2131560112;

	public static final int tg_view_im_share_article_dialog;

	/**
	 * 2131560114; tg_view_im_title_bar follows at 2131560115 in the static block.
	 */
	public static final int tg_view_im_star_teacher_item = 2131560114;

	public static final int tg_view_im_title_bar;

	public static final int tg_view_im_user_select_item;

	public static final int tg_view_im_voice_call_action_item;

	/**
	 * 2131560118 splits the static runs ending at 2131560117 and starting at 2131560119.
	 */
	public static final int tg_view_keyboard_xhs = 2131560118;

	public static final int tg_view_message_content;

	public static final int tg_view_message_summary_head;

	public static final int tg_view_msg_click_like;

	public static final int tg_view_msg_detail_header;

	public static final int tg_view_msg_detail_more_pop;

	public static final int tg_view_no_chat_group_creat;

	public static final int tg_view_no_chat_group_share_to_live;

	/**
	 * 2131560126; tg_view_no_more_footer picks up at 2131560127 in the static block.
	 */
	public static final int tg_view_no_data = 2131560126;

	public static final int tg_view_no_more_footer;

	public static final int tg_view_pop_user_card;

	public static final int tg_view_push_msg_empty_item;

	public static final int tg_view_push_msg_jiao_yi_item;

	public static final int tg_view_push_msg_official_popupwindow;

	public static final int tg_view_push_msg_tgzy_data_daily_item;

	public static final int tg_view_push_msg_tgzy_rcv_img_item;

	public static final int tg_view_push_msg_tgzy_rcv_text_item;

	public static final int tg_view_push_msg_time_item;

	public static final int tg_view_push_msg_welcome_tip;

	public static final int tg_view_push_msg_yyzs_item;

	public static final int tg_view_push_msg_zu_he_default_item;

	public static final int tg_view_push_msg_zu_he_item;

	public static final int tg_view_question_answer_detail_answer_item;

	/**
	 * This field's 2131560141 and tg_view_recycler_footer's 2131560143 are both set in place, with
	 * tg_view_question_answer_detail_empty_teacher's static 2131560142 between them.
	 */
	public static final int tg_view_question_answer_detail_bottom = 2131560141;

	public static final int tg_view_question_answer_detail_empty_teacher;

	public static final int tg_view_recycler_footer = 2131560143;

	public static final int tg_view_removed_from_group;

	public static final int tg_view_reply_share_content_item;

	public static final int tg_view_reply_share_image;

	public static final int tg_view_user_card;

	/**
	 * tgbase_ fields start at 2131560148, one past tg_view_user_card's 2131560147, and keep
	 * counting by 1 to the end of the class.
	 */
	public static final int tgbase_activity_picture_viewer = 2131560148;

	public static final int tgbase_component_weituo_confirm = 2131560149;

	public static final int tgbase_component_weituo_confirm_custon_content_view = 2131560150;

	public static final int tgbase_dialog_assistant_problem_details_new_view = 2131560151;

	public static final int tgbase_dialog_assistant_problem_details_view = 2131560152;

	public static final int tgbase_dialog_assistant_reply_view = 2131560153;

	public static final int tgbase_dialog_assistant_risk_prompt_view = 2131560154;

	public static final int tgbase_dialog_assistant_system_notify_view = 2131560155;

	public static final int tgbase_dialog_prompt_info_view = 2131560156;

	/**
	 * Blank, given 2131560157 in the static block, interrupting the in-place values 2131560148 to
	 * 2131560156 before it and 2131560158 to 2131560162 after it.
	 */
	public static final int tgbase_view_channel_column_grid_img_item;

	public static final int tgbase_view_divider_normal_gray = 2131560158;

	public static final int tgbase_view_general_tip_layout = 2131560159;

	public static final int tgbase_view_general_tip_view_part = 2131560160;

	public static final int tgbase_view_heijin_vip_toast = 2131560161;

	public static final int tgbase_view_im_audio_record_popup = 2131560162;

	/**
	 * Blank, set to 2131560163; tgbase_view_picture_viewer_page resumes the in-place values at
	 * 2131560164.
	 */
	public static final int tgbase_view_im_group_msg_manage_input_layout;

	public static final int tgbase_view_picture_viewer_page = 2131560164;

	public static final int tgbase_view_progress_dialog = 2131560165;

	public static final int tgbase_view_send_user_card_dialog = 2131560166;

	public static final int tgbase_view_short_view_keyboard_layout = 2131560167;

	/**
	 * Blank, set to 2131560168 between the in-place tgbase_view_short_view_keyboard_layout
	 * (2131560167) and tgbase_view_toast (2131560169).
	 */
	public static final int tgbase_view_title_bar_menu_right_text_view;

	public static final int tgbase_view_toast = 2131560169;

	public static final int tgbase_view_train_dividing_line = 2131560170;

	public static final int tgbase_view_train_dividing_two_line = 2131560171;

	/**
	 * Last field and the highest number in the class, 2131560172, assigned on the static block's
	 * final line.
	 */
	public static final int tgbase_view_webview_loading;

	static {
		// Runs once, when LayoutIds5 is initialized, and gives each of the 217 blank finals its
		// one value. Java requires every blank static final to be definitely assigned here exactly
		// once: dropping a line or repeating one is a compile error, and so is assigning a field
		// that already has an initializer. Lines follow declaration order, so the values climb by
		// 1 except where an in-place field owns the number.
		tg_aa_my_pop = 2131559904;
		tg_aa_page_topic_list = 2131559905;
		tg_aa_view_im_topic_item_input = 2131559906;
		tg_aa_view_im_topic_item_no_input = 2131559907;
		tg_aa_view_im_topic_item_no_more_data = 2131559908;
		tg_aa_view_im_topic_item_normal = 2131559909;
		tg_activity_immain = 2131559910;
		tg_add_new_topic_layout = 2131559911;
		tg_chat_fragment_test = 2131559912;
		tg_fast_chat_container = 2131559913;
		tg_footer_null_view = 2131559914;
		// Goes from 2131559914 straight to 2131559916 because tg_fragment_base_dialog already
		// holds 2131559915 in its declaration.
		tg_fragment_common_browser = 2131559916;
		tg_fragment_dialog_browser = 2131559917;
		tg_fragment_im_answer_assistant = 2131559918;
		tg_fragment_im_at_user = 2131559919;
		tg_fragment_im_container = 2131559920;
		tg_fragment_im_group_chat = 2131559921;
		tg_fragment_im_group_chat_h5 = 2131559922;
		tg_fragment_im_private_chat = 2131559923;
		tg_fragment_im_service_num = 2131559924;
		tg_fragment_message_summary = 2131559925;
		tg_fragment_msg_detail_dialog = 2131559926;
		tg_fragment_msg_read_info = 2131559927;
		tg_fragment_msg_read_list = 2131559928;
		tg_fragment_msg_reply = 2131559929;
		tg_fragment_topic_list = 2131559930;
		tg_fragment_transparent_browser = 2131559931;
		tg_fragment_user_card_dialog = 2131559932;
		// 2131559933 to 2131559935 are skipped here; the two spitview fields and
		// tg_im_title_bar_layout carry them in place.
		tg_item_conversation = 2131559936;
		tg_item_conversation_top = 2131559937;
		// Skips 2131559938 and 2131559939, held in place by the emoticon item fields.
		tg_item_im_chat_msg_pop_func = 2131559940;
		tg_item_im_func = 2131559941;
		tg_item_im_func_indicator = 2131559942;
		tg_item_im_func_page = 2131559943;
		tg_item_im_group_notification = 2131559944;
		tg_item_im_group_select = 2131559945;
		tg_item_im_msg_pic_view = 2131559946;
		tg_item_im_topic_view = 2131559947;
		tg_item_msg_read_list = 2131559948;
		// Skips 2131559949 to 2131559951, the three recycler footer fields set in their
		// declarations.
		tg_item_recycler_service_account = 2131559952;
		tg_item_tag_editor_product = 2131559953;
		// Skips 2131559954, tg_item_toolbtn's in-place value.
		tg_item_view_chat_group_list_shimmer = 2131559955;
		tg_item_view_my_service_list = 2131559956;
		tg_item_view_service_num = 2131559957;
		tg_layout_tag_editor_tool_product = 2131559958;
		tg_layout_tag_editor_tool_sample = 2131559959;
		// Skips 2131559960, tg_no_topic_layout's in-place value.
		tg_page_add_group = 2131559961;
		tg_page_add_group_member = 2131559962;
		tg_page_address_book = 2131559963;
		tg_page_chat_group_invite = 2131559964;
		tg_page_chat_group_list = 2131559965;
		tg_page_chat_group_name_edit = 2131559966;
		tg_page_chat_group_notice_edit = 2131559967;
		tg_page_chat_group_share_to_live = 2131559968;
		tg_page_creat_chat_group = 2131559969;
		tg_page_group_recomd = 2131559970;
		tg_page_im_apply_for_group = 2131559971;
		tg_page_im_create_chat_group = 2131559972;
		tg_page_im_create_group_select_person = 2131559973;
		tg_page_im_found_group_chat = 2131559974;
		tg_page_im_group_ban_speak = 2131559975;
		tg_page_im_group_chat_info = 2131559976;
		tg_page_im_group_chat_notice = 2131559977;
		tg_page_im_group_clean_silent_user = 2131559978;
		tg_page_im_group_manage = 2131559979;
		tg_page_im_group_member = 2131559980;
		tg_page_im_group_msg_manage = 2131559981;
		tg_page_im_group_nickname = 2131559982;
		tg_page_im_group_select = 2131559983;
		tg_page_im_group_trends = 2131559984;
		tg_page_im_join_group_pay_set = 2131559985;
		tg_page_im_join_group_set = 2131559986;
		tg_page_im_my_group_list = 2131559987;
		tg_page_im_private_chat = 2131559988;
		tg_page_im_search_group = 2131559989;
		tg_page_im_send_success = 2131559990;
		tg_page_im_service_accounts = 2131559991;
		tg_page_im_user_select = 2131559992;
		tg_page_join_chat_group_invite = 2131559993;
		// Skips 2131559994, held by tg_page_loading_layout.
		tg_page_message_summary = 2131559995;
		tg_page_msg_common_assistant = 2131559996;
		tg_page_msg_jiao_yi = 2131559997;
		tg_page_msg_read = 2131559998;
		tg_page_msg_tgzy = 2131559999;
		tg_page_msg_zu_he = 2131560000;
		tg_page_my_service = 2131560001;
		tg_page_my_service_tab = 2131560002;
		tg_page_push_msg_setting = 2131560003;
		tg_page_question_answer_assistant_setting = 2131560004;
		tg_page_question_answer_detail = 2131560005;
		tg_page_reply_view = 2131560006;
		tg_page_tag_message_editor = 2131560007;
		tg_recent_use_topic = 2131560008;
		tg_top_topic_item = 2131560009;
		tg_topic_list_item_layout = 2131560010;
		tg_topic_list_layout = 2131560011;
		tg_topic_list_no_more_data = 2131560012;
		tg_view_add_group_item = 2131560013;
		tg_view_address_book_item = 2131560014;
		tg_view_apply_for_group = 2131560015;
		tg_view_assistant_bottom_teacher_layout = 2131560016;
		// Skips 2131560017, held by tg_view_assistant_bottom_user_layout.
		tg_view_assistant_reply_tip_dialog = 2131560018;
		tg_view_chat_group_invite_user_item = 2131560019;
		tg_view_chat_group_invite_user_pop = 2131560020;
		tg_view_chat_group_list_item = 2131560021;
		tg_view_chat_group_list_item_pop_menu = 2131560022;
		tg_view_chat_shortcut = 2131560023;
		tg_view_edit_name_bz_popwindow = 2131560024;
		// Skips 2131560025 and 2131560026, the two emoticon view fields set in place.
		tg_view_func_emoticon_user_def = 2131560027;
		tg_view_general_popup_menu_one = 2131560028;
		// Skips 2131560029 and 2131560030, the popup menu three and two fields.
		tg_view_group_confirm_dialog = 2131560031;
		tg_view_im_at_user_item = 2131560032;
		// Skips 2131560033 and 2131560034, set in place on the at-user title bar and common card
		// content fields.
		tg_view_im_chat_input_layout = 2131560035;
		// Skips 2131560036, tg_view_im_chat_live_card_content.
		tg_view_im_chat_msg_pop = 2131560037;
		tg_view_im_chat_rcv_audio_item = 2131560038;
		tg_view_im_chat_rcv_call_item = 2131560039;
		tg_view_im_chat_rcv_common_card = 2131560040;
		tg_view_im_chat_rcv_img_item = 2131560041;
		tg_view_im_chat_rcv_live_card = 2131560042;
		tg_view_im_chat_rcv_mix_item = 2131560043;
		// Skips 2131560044, tg_view_im_chat_rcv_name.
		tg_view_im_chat_rcv_share_others_item = 2131560045;
		tg_view_im_chat_rcv_share_package_course_item = 2131560046;
		tg_view_im_chat_rcv_share_package_others_item = 2131560047;
		tg_view_im_chat_rcv_share_short_view_item = 2131560048;
		tg_view_im_chat_rcv_single_stock_card = 2131560049;
		tg_view_im_chat_rcv_stock_pool_card = 2131560050;
		// Skips 2131560051, tg_view_im_chat_rcv_text_item.
		tg_view_im_chat_receiver_text_card = 2131560052;
		tg_view_im_chat_send_audio_item = 2131560053;
		tg_view_im_chat_send_call_item = 2131560054;
		tg_view_im_chat_send_common_card = 2131560055;
		tg_view_im_chat_send_img_item = 2131560056;
		tg_view_im_chat_send_live_card = 2131560057;
		tg_view_im_chat_send_mix_item = 2131560058;
		tg_view_im_chat_send_share_others_item = 2131560059;
		tg_view_im_chat_send_share_package_course_item = 2131560060;
		tg_view_im_chat_send_share_package_others_item = 2131560061;
		tg_view_im_chat_send_share_short_view_item = 2131560062;
		tg_view_im_chat_send_single_stock_card = 2131560063;
		tg_view_im_chat_send_stock_pool_card = 2131560064;
		tg_view_im_chat_send_text_card = 2131560065;
		// Skips 2131560066, tg_view_im_chat_send_text_item.
		tg_view_im_chat_stock_pool_item = 2131560067;
		tg_view_im_chat_system_msg_item = 2131560068;
		tg_view_im_chat_time_item = 2131560069;
		// Skips 2131560070, tg_view_im_chat_time_item2.
		tg_view_im_competition_score_item = 2131560071;
		tg_view_im_create_competition_success_item = 2131560072;
		tg_view_im_create_found_group_popupwindow = 2131560073;
		tg_view_im_create_group_search_person_lv_item = 2131560074;
		tg_view_im_create_group_select_person_first_item = 2131560075;
		tg_view_im_create_group_select_person_second_item = 2131560076;
		tg_view_im_create_group_show_person_item = 2131560077;
		tg_view_im_emotion_keyboard_send = 2131560078;
		tg_view_im_func_emoticon = 2131560079;
		tg_view_im_group_activity_pop = 2131560080;
		tg_view_im_group_charge_expired_item = 2131560081;
		tg_view_im_group_charge_invite_item = 2131560082;
		tg_view_im_group_charge_join_item = 2131560083;
		tg_view_im_group_charge_validate_item = 2131560084;
		tg_view_im_group_chat_title_bar_right = 2131560085;
		tg_view_im_group_invite_item = 2131560086;
		tg_view_im_group_invite_msg_item = 2131560087;
		tg_view_im_group_manage_admin_item = 2131560088;
		tg_view_im_group_manage_member_item = 2131560089;
		tg_view_im_group_member_add_del_item = 2131560090;
		tg_view_im_group_member_item = 2131560091;
		tg_view_im_group_msg_manage_item = 2131560092;
		// Skips 2131560093, tg_view_im_group_risk_test_dialog.
		tg_view_im_group_select_silent_group_dialog = 2131560094;
		tg_view_im_group_select_silent_group_dialog_item = 2131560095;
		tg_view_im_group_trends_item = 2131560096;
		tg_view_im_group_unread = 2131560097;
		tg_view_im_join_group_pay_set_popupwindow = 2131560098;
		tg_view_im_join_group_pay_set_popupwindow_item = 2131560099;
		tg_view_im_join_group_pay_set_rv_item = 2131560100;
		tg_view_im_join_group_set_rv_item = 2131560101;
		tg_view_im_loading_header = 2131560102;
		tg_view_im_msg_detail_item = 2131560103;
		tg_view_im_msg_reply_item = 2131560104;
		tg_view_im_multi_media_layout = 2131560105;
		tg_view_im_my_group_list_item = 2131560106;
		tg_view_im_popular_group_item = 2131560107;
		tg_view_im_purchase_information_item = 2131560108;
		tg_view_im_question_answer_assistant_greet_item = 2131560109;
		tg_view_im_question_answer_assistant_invite_answer_item = 2131560110;
		tg_view_im_recall_msg_dialog = 2131560111;
		// Skips 2131560112, tg_view_im_selected_pic_item.
		tg_view_im_share_article_dialog = 2131560113;
		// Skips 2131560114, tg_view_im_star_teacher_item.
		tg_view_im_title_bar = 2131560115;
		tg_view_im_user_select_item = 2131560116;
		tg_view_im_voice_call_action_item = 2131560117;
		// Skips 2131560118, tg_view_keyboard_xhs.
		tg_view_message_content = 2131560119;
		tg_view_message_summary_head = 2131560120;
		tg_view_msg_click_like = 2131560121;
		tg_view_msg_detail_header = 2131560122;
		tg_view_msg_detail_more_pop = 2131560123;
		tg_view_no_chat_group_creat = 2131560124;
		tg_view_no_chat_group_share_to_live = 2131560125;
		// Skips 2131560126, tg_view_no_data.
		tg_view_no_more_footer = 2131560127;
		tg_view_pop_user_card = 2131560128;
		tg_view_push_msg_empty_item = 2131560129;
		tg_view_push_msg_jiao_yi_item = 2131560130;
		tg_view_push_msg_official_popupwindow = 2131560131;
		tg_view_push_msg_tgzy_data_daily_item = 2131560132;
		tg_view_push_msg_tgzy_rcv_img_item = 2131560133;
		tg_view_push_msg_tgzy_rcv_text_item = 2131560134;
		tg_view_push_msg_time_item = 2131560135;
		tg_view_push_msg_welcome_tip = 2131560136;
		tg_view_push_msg_yyzs_item = 2131560137;
		tg_view_push_msg_zu_he_default_item = 2131560138;
		tg_view_push_msg_zu_he_item = 2131560139;
		tg_view_question_answer_detail_answer_item = 2131560140;
		// Skips 2131560141, tg_view_question_answer_detail_bottom.
		tg_view_question_answer_detail_empty_teacher = 2131560142;
		// Skips 2131560143, tg_view_recycler_footer.
		tg_view_removed_from_group = 2131560144;
		tg_view_reply_share_content_item = 2131560145;
		tg_view_reply_share_image = 2131560146;
		tg_view_user_card = 2131560147;
		// Jumps from 2131560147 to 2131560157: the nine tgbase_ numbers 2131560148 to 2131560156
		// belong to fields with initializers.
		tgbase_view_channel_column_grid_img_item = 2131560157;
		// Skips 2131560158 to 2131560162, the five tgbase_ fields set in place.
		tgbase_view_im_group_msg_manage_input_layout = 2131560163;
		// Skips 2131560164 to 2131560167.
		tgbase_view_title_bar_menu_right_text_view = 2131560168;
		// Skips 2131560169 to 2131560171 and gives the highest value in the class; after this line
		// every blank final holds its number, and since the block reads no other class, a read
		// from elsewhere, which waits for initialization to finish, sees these numbers rather than
		// the default 0.
		tgbase_view_webview_loading = 2131560172;
	}

}
