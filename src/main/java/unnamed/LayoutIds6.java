/*
 * Declares named int constants, one per layout name, whose values rise in the same order as the
 * names sort alphabetically. Every field except two is initialized at its declaration and so is a
 * constant variable. activity_hummer and hummer_container are blank finals assigned in the static
 * initializer. That makes them ordinary static finals rather than constant expressions, so they
 * cannot be used as switch case labels and are read only after the class is initialized.
 */
package unnamed;

/**
 * Has no instance members and is used only through its static fields.
 */
public final class LayoutIds6 {
    /**
     * The abc_ entries take consecutive values one apart, running from 2131558411 here to
     * 2131558438 at abc_tooltip.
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
     * Blank final that the static block sets to 2131558463, which keeps it between abc_tooltip and
     * bvp_layout in value order.
     */
    public static final int activity_hummer;
    public static final int bvp_layout = 2131558588;
    public static final int custom_dialog = 2131558684;
    public static final int horizontal_scroll_view = 2131559146;
    /**
     * Blank final that the static block sets to 2131559147, one above horizontal_scroll_view and
     * two below hx_banner_viewpager.
     */
    public static final int hummer_container;
    public static final int hx_banner_viewpager = 2131559149;
    public static final int ifund_native_web_activity_biz_ver = 2131559159;
    public static final int ifund_native_web_activity_json_view = 2131559160;
    public static final int ifund_native_web_activity_load_port = 2131559161;
    public static final int ifund_native_web_activity_load_url = 2131559162;
    public static final int ifund_native_web_adapter_testing = 2131559163;
    public static final int ifund_navtive_web_activity_testing = 2131559164;
    public static final int jsonviewer_layout_item_view = 2131559238;
    public static final int layout_console_container = 2131559261;
    public static final int layout_console_item = 2131559262;
    public static final int layout_devtools_btn = 2131559264;
    public static final int layout_refresh_btn = 2131559293;
    public static final int loading_dialog = 2131559395;
    /**
     * The notification_ values are not contiguous; they run 2131559467, 2131559468, then jump to
     * 2131559476.
     */
    public static final int notification_action = 2131559467;
    public static final int notification_action_tombstone = 2131559468;
    public static final int notification_template_custom_big = 2131559476;
    public static final int notification_template_icon_group = 2131559477;
    public static final int notification_template_part_chronometer = 2131559481;
    public static final int notification_template_part_time = 2131559482;
    public static final int recycler_view = 2131559755;
    public static final int scroll_view = 2131559765;
    public static final int select_dialog_item_material = 2131559772;
    public static final int select_dialog_multichoice_material = 2131559773;
    public static final int select_dialog_singlechoice_material = 2131559774;
    public static final int support_simple_spinner_dropdown_item = 2131559878;
    /**
     * This is the largest value in the class, 2131560390.
     */
    public static final int viewpager_empty_view = 2131560390;

    static {
        // Runs once, during class initialization. Any read of these two fields from another class
        // triggers it first, so callers never see them unset.
        activity_hummer = 2131558463;
        hummer_container = 2131559147;
    }
}
