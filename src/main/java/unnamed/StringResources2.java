/*
 * Holds named int constants, one per string key, for code that refers to those strings by id.
 * Being static final ints with constant initializers, they are inlined at compile time into any
 * class that reads them. A changed value therefore takes effect only in callers that are
 * recompiled, and each constant can serve as a switch case label.
 */
package unnamed;

public final class StringResources2 {
  /**
   * Entries are listed in alphabetical name order and their values rise strictly in that same
   * order, so no two constants share a value. The abc_ entries from here through
   * abc_toolbar_collapse_description are 27 consecutive values with no gaps.
   */
  public static final int abc_action_bar_home_description = 0x7f13000f;
  public static final int abc_action_bar_up_description = 0x7f130010;
  public static final int abc_action_menu_overflow_description = 0x7f130011;
  public static final int abc_action_mode_done = 0x7f130012;
  public static final int abc_activity_chooser_view_see_all = 0x7f130013;
  public static final int abc_activitychooserview_choose_application = 0x7f130014;
  public static final int abc_capital_off = 0x7f130015;
  public static final int abc_capital_on = 0x7f130016;
  public static final int abc_menu_alt_shortcut_label = 0x7f130017;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f130018;
  public static final int abc_menu_delete_shortcut_label = 0x7f130019;
  public static final int abc_menu_enter_shortcut_label = 0x7f13001a;
  public static final int abc_menu_function_shortcut_label = 0x7f13001b;
  public static final int abc_menu_meta_shortcut_label = 0x7f13001c;
  public static final int abc_menu_shift_shortcut_label = 0x7f13001d;
  public static final int abc_menu_space_shortcut_label = 0x7f13001e;
  public static final int abc_menu_sym_shortcut_label = 0x7f13001f;
  public static final int abc_prepend_shortcut_label = 0x7f130020;
  public static final int abc_search_hint = 0x7f130021;
  public static final int abc_searchview_description_clear = 0x7f130022;
  public static final int abc_searchview_description_query = 0x7f130023;
  public static final int abc_searchview_description_search = 0x7f130024;
  public static final int abc_searchview_description_submit = 0x7f130025;
  public static final int abc_searchview_description_voice = 0x7f130026;
  public static final int abc_shareactionprovider_share_with = 0x7f130027;
  public static final int abc_shareactionprovider_share_with_application = 0x7f130028;
  public static final int abc_toolbar_collapse_description = 0x7f130029;
  public static final int app_name = 0x7f1312e3;
  public static final int appbar_scrolling_view_behavior = 0x7f1312ed;
  public static final int bottom_sheet_behavior = 0x7f13141d;
  /**
   * The 16 buffett_ entries also run consecutively, 0x7f131463 through 0x7f131472.
   */
  public static final int buffett_album_name_all = 0x7f131463;
  public static final int buffett_back = 0x7f131464;
  public static final int buffett_button_apply_default = 0x7f131465;
  public static final int buffett_button_ok = 0x7f131466;
  public static final int buffett_button_preview = 0x7f131467;
  public static final int buffett_camera_not_open = 0x7f131468;
  public static final int buffett_empty_text = 0x7f131469;
  public static final int buffett_error_file_exist = 0x7f13146a;
  public static final int buffett_error_file_type = 0x7f13146b;
  public static final int buffett_error_over_count = 0x7f13146c;
  public static final int buffett_error_type_conflict = 0x7f13146d;
  public static final int buffett_notification = 0x7f13146e;
  public static final int buffett_permission_accessphoto_denied_notic = 0x7f13146f;
  public static final int buffett_positive_button_know = 0x7f131470;
  public static final int buffett_positive_button_setting = 0x7f131471;
  public static final int buffett_preview = 0x7f131472;
  /**
   * Permission dialog keys come in content and title pairs with adjacent values, content first, as
   * do the camera, record_audio and storage pairs further down.
   */
  public static final int calendar_permission_dialog_content_text = 0x7f13149f;
  public static final int calendar_permission_dialog_title_text = 0x7f1314a0;
  public static final int camera_permission_dialog_content_text = 0x7f1314cc;
  public static final int camera_permission_dialog_title_text = 0x7f1314cd;
  /**
   * This pair skips one value between its two entries, unlike the adjacent pairs around it.
   */
  public static final int character_counter_content_description = 0x7f13157d;
  public static final int character_counter_pattern = 0x7f13157f;
  public static final int fab_transformation_scrim_behavior = 0x7f131c0a;
  public static final int fab_transformation_sheet_behavior = 0x7f131c0b;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f132466;
  public static final int mtrl_chip_close_icon_content_description = 0x7f132990;
  /**
   * password_toggle_content_description and the four path_password_ entries form one consecutive
   * run of five values.
   */
  public static final int password_toggle_content_description = 0x7f132c33;
  public static final int path_password_eye = 0x7f132c34;
  public static final int path_password_eye_mask_strike_through = 0x7f132c35;
  public static final int path_password_eye_mask_visible = 0x7f132c36;
  public static final int path_password_strike_through = 0x7f132c37;
  /**
   * permission_dialog_cancel and permission_dialog_grant also hold adjacent values.
   */
  public static final int permission_dialog_cancel = 0x7f132c51;
  public static final int permission_dialog_grant = 0x7f132c52;
  public static final int record_audio_camera_dialog_content_text = 0x7f132e48;
  public static final int record_audio_camera_dialog_title_text = 0x7f132e49;
  public static final int record_audio_permission_dialog_content_text = 0x7f132e4a;
  public static final int record_audio_permission_dialog_title_text = 0x7f132e4b;
  public static final int search_menu_title = 0x7f132f75;
  public static final int status_bar_notification_info_overflow = 0x7f1330f5;
  public static final int storage_camera_dialog_content_text = 0x7f133214;
  public static final int storage_camera_dialog_title_text = 0x7f133215;
  public static final int storage_permission_dialog_content_text = 0x7f133216;
  public static final int storage_permission_dialog_title_text = 0x7f133217;
}
