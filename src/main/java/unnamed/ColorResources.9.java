package unnamed;

/**
 * Holds color resource IDs as int constants. Each is a compile-time constant, so javac copies its
 * literal into every class that reads it. After changing a value here, recompile every user, or it
 * keeps the old number. Because they are constants, they can also serve as switch case labels.
 */
public final class ColorResources {
  /**
   * Every value shares the high 16 bits 0x7F06 and differs only in the low 16 bits. Those rise by
   * one per declaration, in name order. For example, 0x7F060D6B carries 0x0D6B, that is 3435, in
   * its low half. Keep each value unique, or callers could not tell two names apart.
   */
  public static final int m3_default_color_secondary_text = 0x7F060D6B;
  public static final int m3_dynamic_dark_default_color_primary_text = 0x7F060D6C;
  public static final int m3_dynamic_dark_default_color_secondary_text = 0x7F060D6D;
  public static final int m3_dynamic_dark_highlighted_text = 0x7F060D6E;
  public static final int m3_dynamic_dark_hint_foreground = 0x7F060D6F;
  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7F060D70;
  public static final int m3_dynamic_default_color_primary_text = 0x7F060D71;
  public static final int m3_dynamic_default_color_secondary_text = 0x7F060D72;
  public static final int m3_dynamic_highlighted_text = 0x7F060D73;
  public static final int m3_dynamic_hint_foreground = 0x7F060D74;
  public static final int m3_dynamic_primary_text_disable_only = 0x7F060D75;
  public static final int m3_elevated_chip_background_color = 0x7F060D76;
  public static final int m3_highlighted_text = 0x7F060D77;
  public static final int m3_hint_foreground = 0x7F060D78;
  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7F060D79;
  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7F060D7A;
  public static final int m3_navigation_bar_ripple_color_selector = 0x7F060D7B;
  public static final int m3_navigation_item_background_color = 0x7F060D7C;
  public static final int m3_navigation_item_icon_tint = 0x7F060D7D;
  public static final int m3_navigation_item_text_color = 0x7F060D7E;
  public static final int m3_popupmenu_overlay_color = 0x7F060D7F;
  public static final int m3_primary_text_disable_only = 0x7F060D80;
  public static final int m3_radiobutton_ripple_tint = 0x7F060D81;
  /**
   * Names sort as text, not by tone number, so neutral100 sits between neutral10 and neutral20 and
   * takes the ID between theirs. Do not reach a tone by adding a step to a neighbouring ID.
   */
  public static final int m3_ref_palette_dynamic_neutral0 = 0x7F060D82;
  public static final int m3_ref_palette_dynamic_neutral10 = 0x7F060D83;
  public static final int m3_ref_palette_dynamic_neutral100 = 0x7F060D84;
  public static final int m3_ref_palette_dynamic_neutral20 = 0x7F060D85;
  public static final int m3_ref_palette_dynamic_neutral30 = 0x7F060D86;
  public static final int m3_ref_palette_dynamic_neutral40 = 0x7F060D87;
  public static final int m3_ref_palette_dynamic_neutral50 = 0x7F060D88;
  public static final int m3_ref_palette_dynamic_neutral60 = 0x7F060D89;
  public static final int m3_ref_palette_dynamic_neutral70 = 0x7F060D8A;
  public static final int m3_ref_palette_dynamic_neutral80 = 0x7F060D8B;
  public static final int m3_ref_palette_dynamic_neutral90 = 0x7F060D8C;
  public static final int m3_ref_palette_dynamic_neutral95 = 0x7F060D8D;
  public static final int m3_ref_palette_dynamic_neutral99 = 0x7F060D8E;
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7F060D8F;
  public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7F060D90;
  public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7F060D91;
  public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7F060D92;
  public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7F060D93;
  public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7F060D94;
  public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7F060D95;
  public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7F060D96;
  public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7F060D97;
  public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7F060D98;
  public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7F060D99;
  public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7F060D9A;
  public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7F060D9B;
  /**
   * Each palette group holds 13 tones in the order 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95,
   * 99. Here primary0 is 0x7F060D9C and primary99 is 0x7F060DA8, thirteen values counting both
   * ends. For example, primary20 is 0x7F060D9F, three past primary0 rather than two.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 0x7F060D9C;
  public static final int m3_ref_palette_dynamic_primary10 = 0x7F060D9D;
  public static final int m3_ref_palette_dynamic_primary100 = 0x7F060D9E;
  public static final int m3_ref_palette_dynamic_primary20 = 0x7F060D9F;
  public static final int m3_ref_palette_dynamic_primary30 = 0x7F060DA0;
  public static final int m3_ref_palette_dynamic_primary40 = 0x7F060DA1;
  public static final int m3_ref_palette_dynamic_primary50 = 0x7F060DA2;
  public static final int m3_ref_palette_dynamic_primary60 = 0x7F060DA3;
  public static final int m3_ref_palette_dynamic_primary70 = 0x7F060DA4;
  public static final int m3_ref_palette_dynamic_primary80 = 0x7F060DA5;
  public static final int m3_ref_palette_dynamic_primary90 = 0x7F060DA6;
  public static final int m3_ref_palette_dynamic_primary95 = 0x7F060DA7;
  public static final int m3_ref_palette_dynamic_primary99 = 0x7F060DA8;
  public static final int m3_ref_palette_dynamic_secondary0 = 0x7F060DA9;
  public static final int m3_ref_palette_dynamic_secondary10 = 0x7F060DAA;
  public static final int m3_ref_palette_dynamic_secondary100 = 0x7F060DAB;
  public static final int m3_ref_palette_dynamic_secondary20 = 0x7F060DAC;
  public static final int m3_ref_palette_dynamic_secondary30 = 0x7F060DAD;
  public static final int m3_ref_palette_dynamic_secondary40 = 0x7F060DAE;
  public static final int m3_ref_palette_dynamic_secondary50 = 0x7F060DAF;
  public static final int m3_ref_palette_dynamic_secondary60 = 0x7F060DB0;
  public static final int m3_ref_palette_dynamic_secondary70 = 0x7F060DB1;
  public static final int m3_ref_palette_dynamic_secondary80 = 0x7F060DB2;
  public static final int m3_ref_palette_dynamic_secondary90 = 0x7F060DB3;
  public static final int m3_ref_palette_dynamic_secondary95 = 0x7F060DB4;
  public static final int m3_ref_palette_dynamic_secondary99 = 0x7F060DB5;
  public static final int m3_ref_palette_dynamic_tertiary0 = 0x7F060DB6;
  public static final int m3_ref_palette_dynamic_tertiary10 = 0x7F060DB7;
  public static final int m3_ref_palette_dynamic_tertiary100 = 0x7F060DB8;
  public static final int m3_ref_palette_dynamic_tertiary20 = 0x7F060DB9;
  public static final int m3_ref_palette_dynamic_tertiary30 = 0x7F060DBA;
  public static final int m3_ref_palette_dynamic_tertiary40 = 0x7F060DBB;
  public static final int m3_ref_palette_dynamic_tertiary50 = 0x7F060DBC;
  public static final int m3_ref_palette_dynamic_tertiary60 = 0x7F060DBD;
  public static final int m3_ref_palette_dynamic_tertiary70 = 0x7F060DBE;
  public static final int m3_ref_palette_dynamic_tertiary80 = 0x7F060DBF;
  public static final int m3_ref_palette_dynamic_tertiary90 = 0x7F060DC0;
  public static final int m3_ref_palette_dynamic_tertiary95 = 0x7F060DC1;
  public static final int m3_ref_palette_dynamic_tertiary99 = 0x7F060DC2;
  /**
   * The fixed palettes include error tones, which the dynamic palettes above do not. So a fixed
   * tone is not at the same offset from its dynamic counterpart as the group sizes alone might
   * suggest. For example, dynamic_primary0 is 0x7F060D9C and primary0 is 0x7F060DEA, which is 0x4E
   * = 78 apart.
   */
  public static final int m3_ref_palette_error0 = 0x7F060DC3;
  public static final int m3_ref_palette_error10 = 0x7F060DC4;
  public static final int m3_ref_palette_error100 = 0x7F060DC5;
  public static final int m3_ref_palette_error20 = 0x7F060DC6;
  public static final int m3_ref_palette_error30 = 0x7F060DC7;
  public static final int m3_ref_palette_error40 = 0x7F060DC8;
  public static final int m3_ref_palette_error50 = 0x7F060DC9;
  public static final int m3_ref_palette_error60 = 0x7F060DCA;
  public static final int m3_ref_palette_error70 = 0x7F060DCB;
  public static final int m3_ref_palette_error80 = 0x7F060DCC;
  public static final int m3_ref_palette_error90 = 0x7F060DCD;
  public static final int m3_ref_palette_error95 = 0x7F060DCE;
  public static final int m3_ref_palette_error99 = 0x7F060DCF;
  public static final int m3_ref_palette_neutral0 = 0x7F060DD0;
  public static final int m3_ref_palette_neutral10 = 0x7F060DD1;
  public static final int m3_ref_palette_neutral100 = 0x7F060DD2;
  public static final int m3_ref_palette_neutral20 = 0x7F060DD3;
  public static final int m3_ref_palette_neutral30 = 0x7F060DD4;
  public static final int m3_ref_palette_neutral40 = 0x7F060DD5;
  public static final int m3_ref_palette_neutral50 = 0x7F060DD6;
  public static final int m3_ref_palette_neutral60 = 0x7F060DD7;
  public static final int m3_ref_palette_neutral70 = 0x7F060DD8;
  public static final int m3_ref_palette_neutral80 = 0x7F060DD9;
  public static final int m3_ref_palette_neutral90 = 0x7F060DDA;
  public static final int m3_ref_palette_neutral95 = 0x7F060DDB;
  public static final int m3_ref_palette_neutral99 = 0x7F060DDC;
  public static final int m3_ref_palette_neutral_variant0 = 0x7F060DDD;
  public static final int m3_ref_palette_neutral_variant10 = 0x7F060DDE;
  public static final int m3_ref_palette_neutral_variant100 = 0x7F060DDF;
  public static final int m3_ref_palette_neutral_variant20 = 0x7F060DE0;
  public static final int m3_ref_palette_neutral_variant30 = 0x7F060DE1;
  public static final int m3_ref_palette_neutral_variant40 = 0x7F060DE2;
  public static final int m3_ref_palette_neutral_variant50 = 0x7F060DE3;
  public static final int m3_ref_palette_neutral_variant60 = 0x7F060DE4;
  public static final int m3_ref_palette_neutral_variant70 = 0x7F060DE5;
  public static final int m3_ref_palette_neutral_variant80 = 0x7F060DE6;
  public static final int m3_ref_palette_neutral_variant90 = 0x7F060DE7;
  public static final int m3_ref_palette_neutral_variant95 = 0x7F060DE8;
  public static final int m3_ref_palette_neutral_variant99 = 0x7F060DE9;
  public static final int m3_ref_palette_primary0 = 0x7F060DEA;
  public static final int m3_ref_palette_primary10 = 0x7F060DEB;
  public static final int m3_ref_palette_primary100 = 0x7F060DEC;
  public static final int m3_ref_palette_primary20 = 0x7F060DED;
  public static final int m3_ref_palette_primary30 = 0x7F060DEE;
  public static final int m3_ref_palette_primary40 = 0x7F060DEF;
  public static final int m3_ref_palette_primary50 = 0x7F060DF0;
  public static final int m3_ref_palette_primary60 = 0x7F060DF1;
  public static final int m3_ref_palette_primary70 = 0x7F060DF2;
  public static final int m3_ref_palette_primary80 = 0x7F060DF3;
  public static final int m3_ref_palette_primary90 = 0x7F060DF4;
  public static final int m3_ref_palette_primary95 = 0x7F060DF5;
  public static final int m3_ref_palette_primary99 = 0x7F060DF6;
  public static final int m3_ref_palette_secondary0 = 0x7F060DF7;
  public static final int m3_ref_palette_secondary10 = 0x7F060DF8;
  public static final int m3_ref_palette_secondary100 = 0x7F060DF9;
  public static final int m3_ref_palette_secondary20 = 0x7F060DFA;
  public static final int m3_ref_palette_secondary30 = 0x7F060DFB;
  public static final int m3_ref_palette_secondary40 = 0x7F060DFC;
  public static final int m3_ref_palette_secondary50 = 0x7F060DFD;
  public static final int m3_ref_palette_secondary60 = 0x7F060DFE;
  public static final int m3_ref_palette_secondary70 = 0x7F060DFF;
  public static final int m3_ref_palette_secondary80 = 0x7F060E00;
  public static final int m3_ref_palette_secondary90 = 0x7F060E01;
  public static final int m3_ref_palette_secondary95 = 0x7F060E02;
  public static final int m3_ref_palette_secondary99 = 0x7F060E03;
  public static final int m3_ref_palette_tertiary0 = 0x7F060E04;
  public static final int m3_ref_palette_tertiary10 = 0x7F060E05;
  public static final int m3_ref_palette_tertiary100 = 0x7F060E06;
  public static final int m3_ref_palette_tertiary20 = 0x7F060E07;
  public static final int m3_ref_palette_tertiary30 = 0x7F060E08;
  public static final int m3_ref_palette_tertiary40 = 0x7F060E09;
  public static final int m3_ref_palette_tertiary50 = 0x7F060E0A;
  public static final int m3_ref_palette_tertiary60 = 0x7F060E0B;
  public static final int m3_ref_palette_tertiary70 = 0x7F060E0C;
  public static final int m3_ref_palette_tertiary80 = 0x7F060E0D;
  public static final int m3_ref_palette_tertiary90 = 0x7F060E0E;
  public static final int m3_ref_palette_tertiary95 = 0x7F060E0F;
  public static final int m3_ref_palette_tertiary99 = 0x7F060E10;
  public static final int m3_selection_control_button_tint = 0x7F060E11;
  public static final int m3_selection_control_ripple_color_selector = 0x7F060E12;
  public static final int m3_slider_active_track_color = 0x7F060E13;
  public static final int m3_slider_halo_color = 0x7F060E14;
  public static final int m3_slider_inactive_track_color = 0x7F060E15;
  public static final int m3_slider_thumb_color = 0x7F060E16;
  public static final int m3_switch_thumb_tint = 0x7F060E17;
  public static final int m3_switch_track_tint = 0x7F060E18;
  /**
   * The fixed dark scheme runs 26 entries, from 0x7F060E19 to 0x7F060E32. It includes four error
   * roles: error, error_container, on_error and on_error_container.
   */
  public static final int m3_sys_color_dark_background = 0x7F060E19;
  public static final int m3_sys_color_dark_error = 0x7F060E1A;
  public static final int m3_sys_color_dark_error_container = 0x7F060E1B;
  public static final int m3_sys_color_dark_inverse_on_surface = 0x7F060E1C;
  public static final int m3_sys_color_dark_inverse_primary = 0x7F060E1D;
  public static final int m3_sys_color_dark_inverse_surface = 0x7F060E1E;
  public static final int m3_sys_color_dark_on_background = 0x7F060E1F;
  public static final int m3_sys_color_dark_on_error = 0x7F060E20;
  public static final int m3_sys_color_dark_on_error_container = 0x7F060E21;
  public static final int m3_sys_color_dark_on_primary = 0x7F060E22;
  public static final int m3_sys_color_dark_on_primary_container = 0x7F060E23;
  public static final int m3_sys_color_dark_on_secondary = 0x7F060E24;
  public static final int m3_sys_color_dark_on_secondary_container = 0x7F060E25;
  public static final int m3_sys_color_dark_on_surface = 0x7F060E26;
  public static final int m3_sys_color_dark_on_surface_variant = 0x7F060E27;
  public static final int m3_sys_color_dark_on_tertiary = 0x7F060E28;
  public static final int m3_sys_color_dark_on_tertiary_container = 0x7F060E29;
  public static final int m3_sys_color_dark_outline = 0x7F060E2A;
  public static final int m3_sys_color_dark_primary = 0x7F060E2B;
  public static final int m3_sys_color_dark_primary_container = 0x7F060E2C;
  public static final int m3_sys_color_dark_secondary = 0x7F060E2D;
  public static final int m3_sys_color_dark_secondary_container = 0x7F060E2E;
  public static final int m3_sys_color_dark_surface = 0x7F060E2F;
  public static final int m3_sys_color_dark_surface_variant = 0x7F060E30;
  public static final int m3_sys_color_dark_tertiary = 0x7F060E31;
  public static final int m3_sys_color_dark_tertiary_container = 0x7F060E32;
  /**
   * The dynamic dark scheme has 22 entries and no error roles, so the distance to the fixed dark
   * scheme depends on the role. From dark_background to dynamic_dark_background the gap is 0x1A =
   * 26. From dark_primary (0x7F060E2B) to dynamic_dark_primary (0x7F060E41) it is 0x16 = 22. Map
   * roles by name, not by arithmetic.
   */
  public static final int m3_sys_color_dynamic_dark_background = 0x7F060E33;
  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7F060E34;
  public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7F060E35;
  public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7F060E36;
  public static final int m3_sys_color_dynamic_dark_on_background = 0x7F060E37;
  public static final int m3_sys_color_dynamic_dark_on_primary = 0x7F060E38;
  public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7F060E39;
  public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7F060E3A;
  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7F060E3B;
  public static final int m3_sys_color_dynamic_dark_on_surface = 0x7F060E3C;
  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7F060E3D;
  public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7F060E3E;
  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7F060E3F;
  public static final int m3_sys_color_dynamic_dark_outline = 0x7F060E40;
  public static final int m3_sys_color_dynamic_dark_primary = 0x7F060E41;
  public static final int m3_sys_color_dynamic_dark_primary_container = 0x7F060E42;
  public static final int m3_sys_color_dynamic_dark_secondary = 0x7F060E43;
  public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7F060E44;
  public static final int m3_sys_color_dynamic_dark_surface = 0x7F060E45;
  public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7F060E46;
  public static final int m3_sys_color_dynamic_dark_tertiary = 0x7F060E47;
  public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7F060E48;
  /**
   * Like dynamic dark, the dynamic light scheme has 22 entries and no error roles, while the fixed
   * light scheme below has 26.
   */
  public static final int m3_sys_color_dynamic_light_background = 0x7F060E49;
  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7F060E4A;
  public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7F060E4B;
  public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7F060E4C;
  public static final int m3_sys_color_dynamic_light_on_background = 0x7F060E4D;
  public static final int m3_sys_color_dynamic_light_on_primary = 0x7F060E4E;
  public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7F060E4F;
  public static final int m3_sys_color_dynamic_light_on_secondary = 0x7F060E50;
  public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7F060E51;
  public static final int m3_sys_color_dynamic_light_on_surface = 0x7F060E52;
  public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7F060E53;
  public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7F060E54;
  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7F060E55;
  public static final int m3_sys_color_dynamic_light_outline = 0x7F060E56;
  public static final int m3_sys_color_dynamic_light_primary = 0x7F060E57;
  public static final int m3_sys_color_dynamic_light_primary_container = 0x7F060E58;
  public static final int m3_sys_color_dynamic_light_secondary = 0x7F060E59;
  public static final int m3_sys_color_dynamic_light_secondary_container = 0x7F060E5A;
  public static final int m3_sys_color_dynamic_light_surface = 0x7F060E5B;
  public static final int m3_sys_color_dynamic_light_surface_variant = 0x7F060E5C;
  public static final int m3_sys_color_dynamic_light_tertiary = 0x7F060E5D;
  public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7F060E5E;
  /**
   * Here the fixed scheme comes after the dynamic one, so the gaps flip. light_background
   * (0x7F060E5F) is 22 past dynamic_light_background (0x7F060E49). light_primary (0x7F060E71) is
   * 26 past dynamic_light_primary (0x7F060E57).
   */
  public static final int m3_sys_color_light_background = 0x7F060E5F;
  public static final int m3_sys_color_light_error = 0x7F060E60;
  public static final int m3_sys_color_light_error_container = 0x7F060E61;
  public static final int m3_sys_color_light_inverse_on_surface = 0x7F060E62;
  public static final int m3_sys_color_light_inverse_primary = 0x7F060E63;
  public static final int m3_sys_color_light_inverse_surface = 0x7F060E64;
  public static final int m3_sys_color_light_on_background = 0x7F060E65;
  public static final int m3_sys_color_light_on_error = 0x7F060E66;
  public static final int m3_sys_color_light_on_error_container = 0x7F060E67;
  public static final int m3_sys_color_light_on_primary = 0x7F060E68;
  public static final int m3_sys_color_light_on_primary_container = 0x7F060E69;
  public static final int m3_sys_color_light_on_secondary = 0x7F060E6A;
  public static final int m3_sys_color_light_on_secondary_container = 0x7F060E6B;
  public static final int m3_sys_color_light_on_surface = 0x7F060E6C;
  public static final int m3_sys_color_light_on_surface_variant = 0x7F060E6D;
  public static final int m3_sys_color_light_on_tertiary = 0x7F060E6E;
  public static final int m3_sys_color_light_on_tertiary_container = 0x7F060E6F;
  public static final int m3_sys_color_light_outline = 0x7F060E70;
  public static final int m3_sys_color_light_primary = 0x7F060E71;
  public static final int m3_sys_color_light_primary_container = 0x7F060E72;
  public static final int m3_sys_color_light_secondary = 0x7F060E73;
  public static final int m3_sys_color_light_secondary_container = 0x7F060E74;
  public static final int m3_sys_color_light_surface = 0x7F060E75;
  public static final int m3_sys_color_light_surface_variant = 0x7F060E76;
  public static final int m3_sys_color_light_tertiary = 0x7F060E77;
  public static final int m3_sys_color_light_tertiary_container = 0x7F060E78;
  public static final int m3_tabs_icon_color = 0x7F060E79;
  public static final int m3_tabs_ripple_color = 0x7F060E7A;
  public static final int m3_text_button_background_color_selector = 0x7F060E7B;
  public static final int m3_text_button_foreground_color_selector = 0x7F060E7C;
  public static final int m3_text_button_ripple_color_selector = 0x7F060E7D;
  public static final int m3_textfield_filled_background_color = 0x7F060E7E;
  public static final int m3_textfield_indicator_text_color = 0x7F060E7F;
  public static final int m3_textfield_input_text_color = 0x7F060E80;
  public static final int m3_textfield_label_color = 0x7F060E81;
  public static final int m3_textfield_stroke_color = 0x7F060E82;
  public static final int m3_timepicker_button_background_color = 0x7F060E83;
  public static final int m3_timepicker_button_ripple_color = 0x7F060E84;
  public static final int m3_timepicker_button_text_color = 0x7F060E85;
  public static final int m3_timepicker_clock_text_color = 0x7F060E86;
  public static final int m3_timepicker_display_background_color = 0x7F060E87;
  public static final int m3_timepicker_display_ripple_color = 0x7F060E88;
  public static final int m3_timepicker_display_stroke_color = 0x7F060E89;
  public static final int m3_timepicker_display_text_color = 0x7F060E8A;
  public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7F060E8B;
  public static final int m3_timepicker_secondary_text_button_text_color = 0x7F060E8C;
  public static final int m3_tonal_button_ripple_color_selector = 0x7F060E8D;
  public static final int mainColor = 0x7F060E8E;
  public static final int main_color_1 = 0x7F060E8F;
  public static final int main_color_2 = 0x7F060E90;
  public static final int main_color_3 = 0x7F060E91;
  /**
   * The run of consecutive values breaks here: main_color_3 is 0x7F060E91 and this constant is
   * 0x7F060E94. Counting declarations from an earlier constant does not give the right ID.
   */
  public static final int material_blue_grey_800 = 0x7F060E94;
  public static final int material_blue_grey_900 = 0x7F060E95;
  public static final int material_blue_grey_950 = 0x7F060E96;
  public static final int material_cursor_color = 0x7F060E97;
  public static final int material_deep_teal_200 = 0x7F060E98;
  public static final int material_deep_teal_500 = 0x7F060E99;
  public static final int material_divider_color = 0x7F060E9A;
  /**
   * These dynamic tones use the same text ordering as the m3 palettes, so neutral100 (0x7F060E9D)
   * sits between neutral10 and neutral20.
   */
  public static final int material_dynamic_neutral0 = 0x7F060E9B;
  public static final int material_dynamic_neutral10 = 0x7F060E9C;
  public static final int material_dynamic_neutral100 = 0x7F060E9D;
  public static final int material_dynamic_neutral20 = 0x7F060E9E;
  public static final int material_dynamic_neutral30 = 0x7F060E9F;
  public static final int material_dynamic_neutral40 = 0x7F060EA0;
  public static final int material_dynamic_neutral50 = 0x7F060EA1;
  public static final int material_dynamic_neutral60 = 0x7F060EA2;
}
