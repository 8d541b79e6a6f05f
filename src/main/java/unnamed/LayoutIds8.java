/*
 * Integer layout-resource ids for appcompat menus, dialogs and screens, notification templates,
 * select dialogs and a few console and devtools layouts.
 */
package unnamed;

public final class LayoutIds8 {
    /**
     * Fields given inline values are compile-time constants, so javac copies each number into
     * every class that reads it, and a changed value only takes effect where callers are
     * recompiled.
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
     * These four are declared blank and set in the static block. Unlike the inline ones, they are
     * not compile-time constants, so code that uses them reads the field at run time.
     */
    public static final int layout_console_container;
    public static final int layout_console_item;
    public static final int layout_devtools_btn;
    public static final int layout_refresh_btn;
    public static final int notification_action = 2131559467;
    public static final int notification_action_tombstone = 2131559468;
    public static final int notification_template_custom_big = 2131559476;
    public static final int notification_template_icon_group = 2131559477;
    public static final int notification_template_part_chronometer = 2131559481;
    public static final int notification_template_part_time = 2131559482;
    public static final int select_dialog_item_material = 2131559772;
    public static final int select_dialog_multichoice_material = 2131559773;
    public static final int select_dialog_singlechoice_material = 2131559774;
    public static final int support_simple_spinner_dropdown_item = 2131559878;

    static {
        // Each blank final must be assigned exactly once here, or compilation fails.
        layout_console_container = 2131559261;
        layout_console_item = 2131559262;
        layout_devtools_btn = 2131559264;
        layout_refresh_btn = 2131559293;
    }
}
