/*
 * Holds only int constants; the class has no methods and no state. Every value shares the upper
 * half 0x7f06 and differs in its lower 16 bits, and down the file the values rise in the same
 * order as the names sort as text. Each field is a static final int set from a literal, so Java
 * inlines it into the code that reads it. Changing a value here therefore has no effect on already
 * compiled callers until they are rebuilt too.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed. With no constructor declared it still gets Java's implicit
 * public one, but every field is static, so an instance carries nothing.
 */
public final class ColorResources2 {
  /**
   * First and lowest value, 0x7f060015. The next field is one higher, but the run has gaps further
   * down, so a neighbour's value cannot be derived by adding an offset.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060015;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060016;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060017;

  public static final int abc_btn_colored_text_material = 0x7f060018;

  public static final int abc_color_highlight_material = 0x7f060019;

  /**
   * Gap example: the previous field is 0x7f060019 and this one is 0x7f06001c, so 0x7f06001a and
   * 0x7f06001b are not assigned in this class.
   */
  public static final int abc_hint_foreground_material_dark = 0x7f06001c;

  public static final int abc_hint_foreground_material_light = 0x7f06001d;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f06001e;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06001f;

  public static final int abc_primary_text_material_dark = 0x7f060020;

  public static final int abc_primary_text_material_light = 0x7f060021;

  /**
   * The four search URL entries take 0x7f060022 through 0x7f060025 with no gaps, in name order.
   */
  public static final int abc_search_url_text = 0x7f060022;

  public static final int abc_search_url_text_normal = 0x7f060023;

  public static final int abc_search_url_text_pressed = 0x7f060024;

  public static final int abc_search_url_text_selected = 0x7f060025;

  public static final int abc_secondary_text_material_dark = 0x7f060026;

  public static final int abc_secondary_text_material_light = 0x7f060027;

  public static final int abc_tint_btn_checkable = 0x7f060028;

  public static final int abc_tint_default = 0x7f060029;

  public static final int abc_tint_edittext = 0x7f06002a;

  public static final int abc_tint_seek_thumb = 0x7f06002b;

  public static final int abc_tint_spinner = 0x7f06002c;

  public static final int abc_tint_switch_track = 0x7f06002d;

  public static final int accent_material_dark = 0x7f06002e;

  public static final int accent_material_light = 0x7f06002f;

  /**
   * Values jump here from 0x7f06002f to 0x7f0600c7, and 0x7f0600c9 is skipped before the plain
   * background pair.
   */
  public static final int background_floating_material_dark = 0x7f0600c7;

  public static final int background_floating_material_light = 0x7f0600c8;

  public static final int background_material_dark = 0x7f0600ca;

  public static final int background_material_light = 0x7f0600cb;

  /**
   * In every pair here that differs only by a _dark or _light suffix, the light value is the dark
   * value plus one, e.g. 0x7f06013c and 0x7f06013d. This follows from values rising with the
   * names, since dark sorts before light.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f06013c;

  public static final int bright_foreground_disabled_material_light = 0x7f06013d;

  public static final int bright_foreground_inverse_material_dark = 0x7f06013e;

  public static final int bright_foreground_inverse_material_light = 0x7f06013f;

  public static final int bright_foreground_material_dark = 0x7f060140;

  public static final int bright_foreground_material_light = 0x7f060141;

  public static final int button_material_dark = 0x7f060164;

  public static final int button_material_light = 0x7f060165;

  /**
   * This pair puts dark and light in the middle of the name, yet it is still adjacent: 0x7f060178,
   * then 0x7f060179.
   */
  public static final int cardview_dark_background = 0x7f060178;

  public static final int cardview_light_background = 0x7f060179;

  public static final int cardview_shadow_end_color = 0x7f06017a;

  public static final int cardview_shadow_start_color = 0x7f06017b;

  /**
   * The value 0x7f06028c matches neither hex-like part of the name, so the name cannot be read as
   * the stored int.
   */
  public static final int color_666666_A9A9A9 = 0x7f06028c;

  public static final int color_e93030_fd4332 = 0x7f060338;

  public static final int color_permission_dialog_background = 0x7f0603ca;

  /**
   * The _night entry follows the base name at 0x7f0603cb, because a longer name with the same
   * start sorts later; _shadow then takes 0x7f0603cc.
   */
  public static final int color_permission_dialog_background_night = 0x7f0603cb;

  public static final int color_permission_dialog_background_shadow = 0x7f0603cc;

  public static final int design_bottom_navigation_shadow_color = 0x7f060529;

  public static final int design_default_color_primary = 0x7f06053f;

  public static final int design_default_color_primary_dark = 0x7f060540;

  public static final int design_error = 0x7f060545;

  /**
   * The seven fab entries run from 0x7f060546 to 0x7f06054c without gaps; 0x7f06054d is skipped
   * before the snackbar entry at 0x7f06054e.
   */
  public static final int design_fab_shadow_end_color = 0x7f060546;

  public static final int design_fab_shadow_mid_color = 0x7f060547;

  public static final int design_fab_shadow_start_color = 0x7f060548;

  public static final int design_fab_stroke_end_inner_color = 0x7f060549;

  public static final int design_fab_stroke_end_outer_color = 0x7f06054a;

  public static final int design_fab_stroke_top_inner_color = 0x7f06054b;

  public static final int design_fab_stroke_top_outer_color = 0x7f06054c;

  public static final int design_snackbar_background_color = 0x7f06054e;

  public static final int dim_foreground_disabled_material_dark = 0x7f060575;

  public static final int dim_foreground_disabled_material_light = 0x7f060576;

  public static final int dim_foreground_material_dark = 0x7f060577;

  public static final int dim_foreground_material_light = 0x7f060578;

  public static final int error_color_material_dark = 0x7f06062c;

  public static final int error_color_material_light = 0x7f06062d;

  public static final int foreground_material_dark = 0x7f06073d;

  public static final int foreground_material_light = 0x7f06073e;

  public static final int gray_323232_d2d2d3 = 0x7f060821;

  public static final int gray_EEEEEE = 0x7f06086b;

  public static final int highlighted_text_material_dark = 0x7f0608ff;

  public static final int highlighted_text_material_light = 0x7f060900;

  public static final int material_blue_grey_800 = 0x7f060e94;

  public static final int material_blue_grey_900 = 0x7f060e95;

  public static final int material_blue_grey_950 = 0x7f060e96;

  public static final int material_deep_teal_200 = 0x7f060e98;

  public static final int material_deep_teal_500 = 0x7f060e99;

  public static final int material_grey_100 = 0x7f060edc;

  public static final int material_grey_300 = 0x7f060edd;

  /**
   * Text order, not numeric order, places grey_50 at 0x7f060ede, after grey_300 (0x7f060edd) and
   * before grey_600 (0x7f060edf), since the character 5 follows 3.
   */
  public static final int material_grey_50 = 0x7f060ede;

  public static final int material_grey_600 = 0x7f060edf;

  public static final int material_grey_800 = 0x7f060ee0;

  public static final int material_grey_850 = 0x7f060ee1;

  public static final int material_grey_900 = 0x7f060ee2;

  public static final int mtrl_btn_bg_color_selector = 0x7f060f55;

  public static final int mtrl_btn_ripple_color = 0x7f060f56;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060f57;

  /**
   * 0x7f060f58 is absent between the stroke selector and this text button ripple.
   */
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060f59;

  public static final int mtrl_btn_text_color_disabled = 0x7f060f5a;

  public static final int mtrl_btn_text_color_selector = 0x7f060f5b;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060f5c;

  public static final int mtrl_chip_background_color = 0x7f060f61;

  public static final int mtrl_chip_close_icon_tint = 0x7f060f62;

  public static final int mtrl_chip_text_color = 0x7f060f64;

  public static final int mtrl_fab_ripple_color = 0x7f060f6b;

  public static final int mtrl_scrim_color = 0x7f060f7c;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060f7d;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060f7e;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060f7f;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060f80;

  public static final int mtrl_tabs_ripple_color = 0x7f060f81;

  public static final int mtrl_text_btn_text_color_selector = 0x7f060f82;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060f83;

  public static final int mtrl_textinput_disabled_color = 0x7f060f84;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060f85;

  /**
   * 0x7f060f86 is skipped, so this entry is two above the filled background entry.
   */
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060f87;

  public static final int notification_action_color_filter = 0x7f061041;

  public static final int notification_icon_bg_color = 0x7f061042;

  public static final int primary_dark_material_dark = 0x7f0610d4;

  public static final int primary_dark_material_light = 0x7f0610d5;

  public static final int primary_material_dark = 0x7f0610d6;

  public static final int primary_material_light = 0x7f0610d7;

  public static final int primary_text_default_material_dark = 0x7f0610d9;

  public static final int primary_text_default_material_light = 0x7f0610da;

  public static final int primary_text_disabled_material_dark = 0x7f0610db;

  public static final int primary_text_disabled_material_light = 0x7f0610dc;

  public static final int ripple_material_dark = 0x7f061205;

  public static final int ripple_material_light = 0x7f061206;

  public static final int secondary_text_default_material_dark = 0x7f061270;

  public static final int secondary_text_default_material_light = 0x7f061271;

  public static final int secondary_text_disabled_material_dark = 0x7f061272;

  public static final int secondary_text_disabled_material_light = 0x7f061273;

  public static final int switch_thumb_disabled_material_dark = 0x7f06134c;

  public static final int switch_thumb_disabled_material_light = 0x7f06134d;

  public static final int switch_thumb_material_dark = 0x7f06134e;

  public static final int switch_thumb_material_light = 0x7f06134f;

  public static final int switch_thumb_normal_material_dark = 0x7f061350;

  public static final int switch_thumb_normal_material_light = 0x7f061351;

  public static final int tooltip_background_dark = 0x7f06189d;

  public static final int tooltip_background_light = 0x7f06189e;

  /**
   * Last and highest value, 0x7f0618f8, matching transparent as the alphabetically last name.
   */
  public static final int transparent = 0x7f0618f8;
}
