/*
 * Declares named int constants as static final fields of a final class, so callers read them
 * without an instance. Each initializer is a compile-time constant, so javac copies the value into
 * every class that reads it. Changing a value here therefore takes effect elsewhere only after
 * those classes are recompiled. Values increase in declaration order throughout the class.
 */
package unnamed;

/**
 * Holds only constants, so no state is read or written at run time.
 */
public final class LayoutIds7 {
    /**
     * The abc_ entries from here to abc_tooltip take consecutive values, 2131558411 up to
     * 2131558438, one per field.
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
     * From here values still rise but skip numbers, for example from 2131558438 at abc_tooltip to
     * 2131558588 at bvp_layout.
     */
    public static final int bvp_layout = 2131558588;
    public static final int custom_dialog = 2131558684;
    public static final int horizontal_scroll_view = 2131559146;
    public static final int hx_banner_viewpager = 2131559149;
    public static final int loading_dialog = 2131559395;
    /**
     * The two notification_action entries take adjacent values, 2131559467 and 2131559468.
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
    /**
     * The select_dialog entries again run consecutively, 2131559772 through 2131559774.
     */
    public static final int select_dialog_multichoice_material = 2131559773;
    public static final int select_dialog_singlechoice_material = 2131559774;
    public static final int support_simple_spinner_dropdown_item = 2131559878;
    /**
     * Largest value in the class, so the ascending order ends here.
     */
    public static final int viewpager_empty_view = 2131560390;
}
