/*
 * Groups int resource ids as public constants; most are set inline as compile-time constants,
 * while two are blank finals assigned once in a static initializer.
 */
package unnamed;

public final class DimenResources
{
  /**
   * Each value is used exactly as written and none is computed here, so changing one changes which
   * entry every caller looks up.
   */
  public static final int compat_button_inset_horizontal_material = 2131165448;
  public static final int compat_button_inset_vertical_material = 2131165449;
  public static final int compat_button_padding_horizontal_material = 2131165450;
  public static final int compat_button_padding_vertical_material = 2131165451;
  public static final int compat_control_corner_material = 2131165452;
  public static final int compat_notification_large_icon_max_height = 2131165453;
  public static final int compat_notification_large_icon_max_width = 2131165454;
  public static final int notification_action_icon_size = 2131167759;
  public static final int notification_action_text_size = 2131167760;
  public static final int notification_big_circle_margin = 2131167761;
  public static final int notification_content_margin_start = 2131167762;
  public static final int notification_large_icon_height = 2131167763;
  public static final int notification_large_icon_width = 2131167764;
  public static final int notification_main_column_padding_top = 2131167765;
  public static final int notification_media_narrow_margin = 2131167766;
  public static final int notification_right_icon_size = 2131167767;
  public static final int notification_right_side_padding_top = 2131167768;
  public static final int notification_small_icon_background_padding = 2131167769;
  public static final int notification_small_icon_size_as_large = 2131167770;
  public static final int notification_subtext_size = 2131167771;
  public static final int notification_top_pad = 2131167772;
  public static final int notification_top_pad_large_text = 2131167773;
  public static final int subtitle_corner_radius = 2131168172;
  public static final int subtitle_outline_width = 2131168173;
  public static final int subtitle_shadow_offset = 2131168174;
  public static final int subtitle_shadow_radius = 2131168175;
  public static final int tg_activity_horizontal_margin = 2131168243;
  public static final int tg_activity_vertical_margin = 2131168244;
  public static final int tg_bar_height = 2131168262;
  /**
   * Blank final with no initializer: Java requires the static block to assign it exactly once, and
   * because it is not a constant expression, other classes read it at run time instead of copying
   * the value in when they compile.
   */
  public static final int tg_bar_tool_btn_width;
  public static final int tg_horizontalspit_view_height = 2131169282;
  public static final int tg_indicator_margin = 2131169301;
  public static final int tg_item_emoticon_bg_size_default = 2131169305;
  public static final int tg_item_emoticon_size_default;
  public static final int tg_verticalspit_view_width = 2131170056;

  /**
   * Runs once when the class is initialized, before any code can read the two blank finals;
   * dropping either assignment is a compile error.
   */
  static
  {
    tg_bar_tool_btn_width = 2131168263;
    tg_item_emoticon_size_default = 2131169306;
  }
}
