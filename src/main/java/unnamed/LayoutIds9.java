/*
 * Holds named int constants for layouts. Each is a compile-time constant that Java copies into any
 * class reading it, so those classes must be recompiled if a value changes.
 */
package unnamed;

/**
 * Only static int fields and no methods or state, so every value is read without an instance.
 */
public final class LayoutIds9 {
  /**
   * The abc_ entries run consecutively from 2131558411 to 2131558438, so within this block each
   * value is the previous plus one; code should still use the named field, because gaps appear
   * later.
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
   * The sequence jumps here from 2131558438 to 2131558684, and again to 2131558687 at the next
   * field, so values are not contiguous across groups.
   */
  public static final int custom_dialog = 2131558684;
  /**
   * The design_ entries run consecutively from 2131558687 to 2131558699.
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
  /**
   * Another jump, to 2131559442; the two mtrl_ values are adjacent.
   */
  public static final int mtrl_layout_snackbar = 2131559442;
  public static final int mtrl_layout_snackbar_include = 2131559443;
  public static final int notification_action = 2131559467;
  public static final int notification_action_tombstone = 2131559468;
  /**
   * Values here skip from 2131559468 to 2131559476, and from 2131559477 to 2131559481 two fields
   * later.
   */
  public static final int notification_template_custom_big = 2131559476;
  public static final int notification_template_icon_group = 2131559477;
  public static final int notification_template_part_chronometer = 2131559481;
  public static final int notification_template_part_time = 2131559482;
  public static final int permission_branch_dialog = 2131559580;
  public static final int permission_dialog = 2131559581;
  /**
   * The three select_dialog_ values are adjacent, from 2131559772 to 2131559774.
   */
  public static final int select_dialog_item_material = 2131559772;
  public static final int select_dialog_multichoice_material = 2131559773;
  public static final int select_dialog_singlechoice_material = 2131559774;
  /**
   * The largest value here, 2131559878, still fits below Integer.MAX_VALUE, so every constant is a
   * valid positive int.
   */
  public static final int support_simple_spinner_dropdown_item = 2131559878;
}
