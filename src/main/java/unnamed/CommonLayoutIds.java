/*
 * Holds a flat table of named int constants and nothing else: there are no methods and no mutable
 * state, only static final values that code elsewhere reads by name. Every name here except
 * bvp_layout also appears in DoKitLayoutIds with exactly the same value, so for those 37 names a
 * caller gets identical numbers from either class.
 */
package unnamed;

/**
 * Each field is a static final int initialised with a literal, so javac copies the number into
 * every class that reads it; changing a value here reaches callers only after they are recompiled
 * as well.
 */
public final class CommonLayoutIds {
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

  /**
   * The fields run in strictly ascending value order, but 2131558422 is skipped between
   * abc_alert_dialog_title_material and this field, while DoKitLayoutIds binds that number to
   * abc_cascading_menu_item_layout.
   */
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
   * bvp_layout is the only one of the 38 names in this class with no counterpart in
   * DoKitLayoutIds, so code moved from this class to that one cannot keep referring to it there.
   */
  public static final int bvp_layout = 2131558588;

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
}
