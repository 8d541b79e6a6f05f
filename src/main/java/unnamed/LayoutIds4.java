/*
 * Holds integer identifiers for layout resources as public static final fields, one per layout
 * name. Most are compile-time constants, which the compiler copies into any class that reads them.
 * The six tab layouts are assigned in a static initializer instead, so readers fetch those six
 * from this class at run time. The class is final and has no instance state or methods.
 */
package unnamed;

/**
 * Values rise in declaration order but are not contiguous, so no identifier can be computed by
 * adding one to a neighbor's value.
 */
public final class LayoutIds4 {
  /**
   * The abc_ group runs without gaps from 0x7f0d000b to 0x7f0d0026: 28 entries in alphabetical
   * order of name.
   */
  public static final int abc_action_bar_title_item = 0x7f0d000b;

  public static final int abc_action_bar_up_container = 0x7f0d000c;

  public static final int abc_action_menu_item_layout = 0x7f0d000d;

  public static final int abc_action_menu_layout = 0x7f0d000e;

  public static final int abc_action_mode_bar = 0x7f0d000f;

  public static final int abc_action_mode_close_item_material = 0x7f0d0010;

  public static final int abc_activity_chooser_view = 0x7f0d0011;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0012;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0013;

  public static final int abc_alert_dialog_material = 0x7f0d0014;

  public static final int abc_alert_dialog_title_material = 0x7f0d0015;

  public static final int abc_cascading_menu_item_layout = 0x7f0d0016;

  public static final int abc_dialog_title_material = 0x7f0d0017;

  public static final int abc_expanded_menu_layout = 0x7f0d0018;

  public static final int abc_list_menu_item_checkbox = 0x7f0d0019;

  public static final int abc_list_menu_item_icon = 0x7f0d001a;

  public static final int abc_list_menu_item_layout = 0x7f0d001b;

  public static final int abc_list_menu_item_radio = 0x7f0d001c;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d001d;

  public static final int abc_popup_menu_item_layout = 0x7f0d001e;

  public static final int abc_screen_content_include = 0x7f0d001f;

  public static final int abc_screen_simple = 0x7f0d0020;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0021;

  public static final int abc_screen_toolbar = 0x7f0d0022;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0023;

  public static final int abc_search_view = 0x7f0d0024;

  public static final int abc_select_dialog_material = 0x7f0d0025;

  public static final int abc_tooltip = 0x7f0d0026;

  /**
   * custom_dialog jumps to 0x7f0d011c, leaving a wide numeric gap after the abc_ entries.
   */
  public static final int custom_dialog = 0x7f0d011c;

  /**
   * The design_ entries run from 0x7f0d011f to 0x7f0d012d with no gap. 0x7f0d011d and 0x7f0d011e
   * appear nowhere in this class.
   */
  public static final int design_bottom_navigation_item = 0x7f0d011f;

  public static final int design_bottom_sheet_dialog = 0x7f0d0120;

  public static final int design_layout_snackbar = 0x7f0d0121;

  public static final int design_layout_snackbar_include = 0x7f0d0122;

  public static final int design_layout_tab_icon = 0x7f0d0123;

  public static final int design_layout_tab_text = 0x7f0d0124;

  public static final int design_menu_item_action_area = 0x7f0d0125;

  public static final int design_navigation_item = 0x7f0d0126;

  public static final int design_navigation_item_header = 0x7f0d0127;

  public static final int design_navigation_item_separator = 0x7f0d0128;

  public static final int design_navigation_item_subheader = 0x7f0d0129;

  public static final int design_navigation_menu = 0x7f0d012a;

  public static final int design_navigation_menu_item = 0x7f0d012b;

  public static final int design_text_input_end_icon = 0x7f0d012c;

  public static final int design_text_input_start_icon = 0x7f0d012d;

  /**
   * These six fields are blank finals, and Java requires each to be assigned exactly once, which
   * the static block does. Because they are not constant expressions, they cannot be switch case
   * labels, and other classes read their values at run time instead of inlining them.
   */
  public static final int layout_tab;

  public static final int layout_tab_bottom;

  public static final int layout_tab_left;

  public static final int layout_tab_right;

  public static final int layout_tab_segment;

  public static final int layout_tab_top;

  /**
   * The mtrl_ entries span 0x7f0d0402 to 0x7f0d041e. 0x7f0d0414 is skipped between
   * mtrl_layout_snackbar_include and mtrl_picker_actions.
   */
  public static final int mtrl_alert_dialog = 0x7f0d0402;

  public static final int mtrl_alert_dialog_actions = 0x7f0d0403;

  public static final int mtrl_alert_dialog_title = 0x7f0d0404;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d0405;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0406;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0407;

  public static final int mtrl_calendar_day = 0x7f0d0408;

  public static final int mtrl_calendar_day_of_week = 0x7f0d0409;

  public static final int mtrl_calendar_days_of_week = 0x7f0d040a;

  public static final int mtrl_calendar_horizontal = 0x7f0d040b;

  public static final int mtrl_calendar_month = 0x7f0d040c;

  public static final int mtrl_calendar_month_labeled = 0x7f0d040d;

  public static final int mtrl_calendar_month_navigation = 0x7f0d040e;

  public static final int mtrl_calendar_months = 0x7f0d040f;

  public static final int mtrl_calendar_vertical = 0x7f0d0410;

  public static final int mtrl_calendar_year = 0x7f0d0411;

  public static final int mtrl_layout_snackbar = 0x7f0d0412;

  public static final int mtrl_layout_snackbar_include = 0x7f0d0413;

  public static final int mtrl_picker_actions = 0x7f0d0415;

  public static final int mtrl_picker_dialog = 0x7f0d0416;

  public static final int mtrl_picker_fullscreen = 0x7f0d0417;

  public static final int mtrl_picker_header_dialog = 0x7f0d0418;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d0419;

  public static final int mtrl_picker_header_selection_text = 0x7f0d041a;

  public static final int mtrl_picker_header_title_text = 0x7f0d041b;

  public static final int mtrl_picker_header_toggle = 0x7f0d041c;

  public static final int mtrl_picker_text_input_date = 0x7f0d041d;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d041e;

  /**
   * 0x7f0d042d is skipped between notification_action_tombstone and notification_media_action.
   * Otherwise the notification_ entries run without gaps up to 0x7f0d043a.
   */
  public static final int notification_action = 0x7f0d042b;

  public static final int notification_action_tombstone = 0x7f0d042c;

  public static final int notification_media_action = 0x7f0d042e;

  public static final int notification_media_cancel_action = 0x7f0d042f;

  public static final int notification_template_big_media = 0x7f0d0430;

  public static final int notification_template_big_media_custom = 0x7f0d0431;

  public static final int notification_template_big_media_narrow = 0x7f0d0432;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d0433;

  public static final int notification_template_custom_big = 0x7f0d0434;

  public static final int notification_template_icon_group = 0x7f0d0435;

  public static final int notification_template_lines_media = 0x7f0d0436;

  public static final int notification_template_media = 0x7f0d0437;

  public static final int notification_template_media_custom = 0x7f0d0438;

  public static final int notification_template_part_chronometer = 0x7f0d0439;

  public static final int notification_template_part_time = 0x7f0d043a;

  /**
   * The three select_dialog_ entries are consecutive, from 0x7f0d055c to 0x7f0d055e.
   */
  public static final int select_dialog_item_material = 0x7f0d055c;

  public static final int select_dialog_multichoice_material = 0x7f0d055d;

  public static final int select_dialog_singlechoice_material = 0x7f0d055e;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d05c6;

  /**
   * The test_ entries skip 0x7f0d05d3, between test_design_radiobutton and test_reflow_chipgroup.
   */
  public static final int test_action_chip = 0x7f0d05cf;

  public static final int test_chip_zero_corner_radius = 0x7f0d05d0;

  public static final int test_design_checkbox = 0x7f0d05d1;

  public static final int test_design_radiobutton = 0x7f0d05d2;

  public static final int test_reflow_chipgroup = 0x7f0d05d4;

  public static final int test_toolbar = 0x7f0d05d5;

  public static final int test_toolbar_custom_background = 0x7f0d05d6;

  public static final int test_toolbar_elevation = 0x7f0d05d7;

  public static final int test_toolbar_surface = 0x7f0d05d8;

  /**
   * The text_view_ entries run from 0x7f0d05db to 0x7f0d05df without gaps and hold the highest
   * values in the class.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0d05db;

  public static final int text_view_with_line_height_from_layout = 0x7f0d05dc;

  public static final int text_view_with_line_height_from_style = 0x7f0d05dd;

  public static final int text_view_with_theme_line_height = 0x7f0d05de;

  public static final int text_view_without_line_height = 0x7f0d05df;

  static {
    // Each field is written once and none reads another, so the order of these assignments has no
    // effect. 0x7f0d0387 and 0x7f0d038b are skipped.
    layout_tab = 0x7f0d0385;
    layout_tab_bottom = 0x7f0d0386;
    layout_tab_left = 0x7f0d0388;
    layout_tab_right = 0x7f0d0389;
    layout_tab_segment = 0x7f0d038a;
    layout_tab_top = 0x7f0d038c;
  }
}
