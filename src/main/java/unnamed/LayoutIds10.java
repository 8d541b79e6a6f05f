/*
 * Holds a flat table of named int identifiers as public static final fields, with no methods and
 * no instance state; callers read a field by name and get a fixed number. Most fields get their
 * value inline and are compile-time constants. The blank finals from tg_view_recycler_footer
 * onward get their values once, in the static initializer at the end. In declaration order the
 * values strictly increase but leave gaps, so no identifier can be worked out from a neighbour by
 * arithmetic.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed. With no constructor declared, the compiler supplies a public
 * no-argument one, but an instance would carry nothing because every field is static.
 */
public final class LayoutIds10 {
	/**
	 * From here to abc_tooltip the values rise by exactly one each, from 2131558411 to 2131558438,
	 * so 28 names cover 28 consecutive numbers.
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
	public static final int abc_tooltip = 2131558438;
	/**
	 * The value jumps from 2131558438 to 2131558580, and no field here holds the numbers in
	 * between. Code that looks a field up by number must not assume the table is dense.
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
	 * 2131558684 is followed by design_bottom_navigation_item at 2131558687, skipping 2131558685
	 * and 2131558686.
	 */
	public static final int custom_dialog = 2131558684;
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
	 * The six tab fields are not a plain offset range from layout_tab. 2131559303 is skipped
	 * between layout_tab_bottom and layout_tab_left, and 2131559307 between layout_tab_segment and
	 * layout_tab_top.
	 */
	public static final int layout_tab = 2131559301;
	public static final int layout_tab_bottom = 2131559302;
	public static final int layout_tab_left = 2131559304;
	public static final int layout_tab_right = 2131559305;
	public static final int layout_tab_segment = 2131559306;
	public static final int layout_tab_top = 2131559308;
	/**
	 * These 18 entries are consecutive from 2131559426 to 2131559443. The mtrl_picker group then
	 * restarts at 2131559445, leaving 2131559444 unused.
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
	 * 2131559469 is skipped between notification_action_tombstone and notification_media_action.
	 * The run then continues unbroken to 2131559482.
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
	 * The two permission dialogs are adjacent, 2131559580 and 2131559581. The select_dialog group
	 * follows after a gap, at 2131559772.
	 */
	public static final int permission_branch_dialog = 2131559580;
	public static final int permission_dialog = 2131559581;
	public static final int select_dialog_item_material = 2131559772;
	public static final int select_dialog_multichoice_material = 2131559773;
	public static final int select_dialog_singlechoice_material = 2131559774;
	public static final int support_simple_spinner_dropdown_item = 2131559878;
	public static final int test_action_chip = 2131559887;
	public static final int test_chip_zero_corner_radius = 2131559888;
	public static final int test_design_checkbox = 2131559889;
	public static final int test_design_radiobutton = 2131559890;
	/**
	 * 2131559891 is skipped, so test_reflow_chipgroup is 2131559892 rather than one past
	 * test_design_radiobutton.
	 */
	public static final int test_reflow_chipgroup = 2131559892;
	public static final int test_toolbar = 2131559893;
	public static final int test_toolbar_custom_background = 2131559894;
	public static final int test_toolbar_elevation = 2131559895;
	public static final int test_toolbar_surface = 2131559896;
	public static final int text_view_with_line_height_from_appearance = 2131559899;
	public static final int text_view_with_line_height_from_layout = 2131559900;
	public static final int text_view_with_line_height_from_style = 2131559901;
	public static final int text_view_with_theme_line_height = 2131559902;
	public static final int text_view_without_line_height = 2131559903;
	/**
	 * This group has several holes: 2131559935 to 2131559937, 2131559940 to 2131559948, and the
	 * values between 2131559951 and 2131559954.
	 */
	public static final int tg_ic_spitview_horizontal = 2131559933;
	public static final int tg_ic_spitview_vertical = 2131559934;
	public static final int tg_item_emoticon = 2131559938;
	public static final int tg_item_emoticonpage = 2131559939;
	public static final int tg_item_recycler_footer_end = 2131559949;
	public static final int tg_item_recycler_footer_loading = 2131559950;
	public static final int tg_item_recycler_footer_network_error = 2131559951;
	public static final int tg_item_toolbtn = 2131559954;
	public static final int tg_view_emoticonstoolbar = 2131560025;
	public static final int tg_view_func_emoticon = 2131560026;
	public static final int tg_view_keyboard_xhs = 2131560118;
	/**
	 * This is a blank final with no initializer, so Java requires the static block below to assign
	 * it exactly once. Its value is not a constant expression, so it is not a compile-time
	 * constant. Other classes read it at run time instead of inlining it, and it cannot serve as a
	 * switch case label.
	 */
	public static final int tg_view_recycler_footer;
	public static final int tgbase_activity_picture_viewer;
	public static final int tgbase_component_weituo_confirm;
	public static final int tgbase_component_weituo_confirm_custon_content_view;
	public static final int tgbase_dialog_assistant_problem_details_new_view;
	public static final int tgbase_dialog_assistant_problem_details_view;
	public static final int tgbase_dialog_assistant_reply_view;
	public static final int tgbase_dialog_assistant_risk_prompt_view;
	public static final int tgbase_dialog_assistant_system_notify_view;
	public static final int tgbase_dialog_prompt_info_view;
	/**
	 * This inline constant sits among blank finals. From 2131560148 to 2131560172, the values form
	 * one unbroken run whether a field is set inline or in the static block. For example,
	 * tgbase_dialog_prompt_info_view gets 2131560156 in the block and this field gets 2131560157.
	 */
	public static final int tgbase_view_channel_column_grid_img_item = 2131560157;
	public static final int tgbase_view_divider_normal_gray = 2131560158;
	public static final int tgbase_view_general_tip_layout;
	public static final int tgbase_view_general_tip_view_part;
	public static final int tgbase_view_heijin_vip_toast;
	public static final int tgbase_view_im_audio_record_popup;
	/**
	 * 2131560163 directly follows tgbase_view_im_audio_record_popup's 2131560162, which the static
	 * block sets. Keeping the run gap-free means checking both places.
	 */
	public static final int tgbase_view_im_group_msg_manage_input_layout = 2131560163;
	public static final int tgbase_view_picture_viewer_page;
	public static final int tgbase_view_progress_dialog;
	public static final int tgbase_view_send_user_card_dialog;
	/**
	 * These are set inline, at 2131560167 and 2131560168. They fall between
	 * tgbase_view_send_user_card_dialog (2131560166) and tgbase_view_toast (2131560169), both of
	 * which get their values in the static block.
	 */
	public static final int tgbase_view_short_view_keyboard_layout = 2131560167;
	public static final int tgbase_view_title_bar_menu_right_text_view = 2131560168;
	public static final int tgbase_view_toast;
	public static final int tgbase_view_train_dividing_line = 2131560170;
	public static final int tgbase_view_train_dividing_two_line = 2131560171;
	/**
	 * This is the highest value in the table. Any new field placed after it in this ascending
	 * scheme would need a number above 2131560172.
	 */
	public static final int tgbase_view_webview_loading = 2131560172;

	static {
		// Assigns each of the 18 blank finals exactly once. The order differs from the declaration
		// order, which does no harm because no statement here reads another field. If a blank
		// final is added without a line here, or assigned twice, the class will not compile. These
		// assignments run only when the class is initialized, for example on the first read of one
		// of these blank-final fields.
		tgbase_dialog_assistant_system_notify_view = 2131560155;
		tgbase_dialog_assistant_risk_prompt_view = 2131560154;
		tgbase_dialog_assistant_reply_view = 2131560153;
		tgbase_component_weituo_confirm_custon_content_view = 2131560150;
		tgbase_dialog_assistant_problem_details_new_view = 2131560151;
		tgbase_dialog_assistant_problem_details_view = 2131560152;
		tgbase_component_weituo_confirm = 2131560149;
		tgbase_activity_picture_viewer = 2131560148;
		// 2131560143 falls between tg_view_keyboard_xhs (2131560118) and
		// tgbase_activity_picture_viewer (2131560148). That keeps the overall ascending order,
		// though this field's prefix differs from the tgbase fields around it.
		tg_view_recycler_footer = 2131560143;
		tgbase_view_toast = 2131560169;
		tgbase_view_send_user_card_dialog = 2131560166;
		tgbase_view_progress_dialog = 2131560165;
		tgbase_view_picture_viewer_page = 2131560164;
		tgbase_view_heijin_vip_toast = 2131560161;
		tgbase_dialog_prompt_info_view = 2131560156;
		tgbase_view_im_audio_record_popup = 2131560162;
		tgbase_view_general_tip_view_part = 2131560160;
		// This is the last assignment. tgbase_view_general_tip_layout (2131560159) and
		// tgbase_view_general_tip_view_part (2131560160) stay adjacent, as their declarations are.
		tgbase_view_general_tip_layout = 2131560159;
	}
}
