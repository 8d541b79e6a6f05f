/*
 * Maps color names to fixed int identifiers, one public static final field per name, with no
 * methods and no instance state. Callers read the fields directly. Every field except
 * shimmer_color is a compile-time constant. Code that references those fields has the literal
 * value copied in when it is compiled, so changing a value here reaches other classes only after
 * they are recompiled too.
 */
package unnamed;

public final class ColorIds {

    public static final int abc_background_cache_hint_selector_material_dark = 2131099669;
    public static final int abc_background_cache_hint_selector_material_light = 2131099670;
    public static final int abc_btn_colored_borderless_text_material = 2131099671;
    public static final int abc_btn_colored_text_material = 2131099672;
    public static final int abc_color_highlight_material = 2131099673;
    public static final int abc_decor_view_status_guard = 2131099674;
    public static final int abc_decor_view_status_guard_light = 2131099675;
    public static final int abc_hint_foreground_material_dark = 2131099676;
    public static final int abc_hint_foreground_material_light = 2131099677;
    public static final int abc_primary_text_disable_only_material_dark = 2131099678;
    public static final int abc_primary_text_disable_only_material_light = 2131099679;
    public static final int abc_primary_text_material_dark = 2131099680;
    public static final int abc_primary_text_material_light = 2131099681;
    public static final int abc_search_url_text = 2131099682;
    public static final int abc_search_url_text_normal = 2131099683;
    public static final int abc_search_url_text_pressed = 2131099684;
    public static final int abc_search_url_text_selected = 2131099685;
    public static final int abc_secondary_text_material_dark = 2131099686;
    public static final int abc_secondary_text_material_light = 2131099687;
    public static final int abc_tint_btn_checkable = 2131099688;
    public static final int abc_tint_default = 2131099689;
    public static final int abc_tint_edittext = 2131099690;
    public static final int abc_tint_seek_thumb = 2131099691;
    public static final int abc_tint_spinner = 2131099692;
    public static final int abc_tint_switch_track = 2131099693;
    public static final int accent_material_dark = 2131099694;
    public static final int accent_material_light = 2131099695;
    public static final int androidx_core_ripple_material_light = 2131099794;
    public static final int androidx_core_secondary_text_default_material_light = 2131099795;
    public static final int background_floating_material_dark = 2131099847;
    public static final int background_floating_material_light = 2131099848;
    public static final int background_material_dark = 2131099850;
    public static final int background_material_light = 2131099851;
    public static final int bright_foreground_disabled_material_dark = 2131099964;
    public static final int bright_foreground_disabled_material_light = 2131099965;
    public static final int bright_foreground_inverse_material_dark = 2131099966;
    public static final int bright_foreground_inverse_material_light = 2131099967;
    public static final int bright_foreground_material_dark = 2131099968;
    public static final int bright_foreground_material_light = 2131099969;
    public static final int button_material_dark = 2131100004;
    public static final int button_material_light = 2131100005;
    public static final int dim_foreground_disabled_material_dark = 2131101045;
    public static final int dim_foreground_disabled_material_light = 2131101046;
    public static final int dim_foreground_material_dark = 2131101047;
    public static final int dim_foreground_material_light = 2131101048;
    public static final int error_color_material_dark = 2131101228;
    public static final int error_color_material_light = 2131101229;
    public static final int foreground_material_dark = 2131101501;
    public static final int foreground_material_light = 2131101502;
    public static final int highlighted_text_material_dark = 2131101951;
    public static final int highlighted_text_material_light = 2131101952;
    public static final int material_blue_grey_800 = 2131103380;
    public static final int material_blue_grey_900 = 2131103381;
    public static final int material_blue_grey_950 = 2131103382;
    public static final int material_deep_teal_200 = 2131103384;
    public static final int material_deep_teal_500 = 2131103385;
    public static final int material_grey_100 = 2131103452;
    public static final int material_grey_300 = 2131103453;
    public static final int material_grey_50 = 2131103454;
    public static final int material_grey_600 = 2131103455;
    public static final int material_grey_800 = 2131103456;
    public static final int material_grey_850 = 2131103457;
    public static final int material_grey_900 = 2131103458;
    public static final int notification_action_color_filter = 2131103809;
    public static final int notification_icon_bg_color = 2131103810;
    public static final int primary_dark_material_dark = 2131103956;
    public static final int primary_dark_material_light = 2131103957;
    public static final int primary_material_dark = 2131103958;
    public static final int primary_material_light = 2131103959;
    public static final int primary_text_default_material_dark = 2131103961;
    public static final int primary_text_default_material_light = 2131103962;
    public static final int primary_text_disabled_material_dark = 2131103963;
    public static final int primary_text_disabled_material_light = 2131103964;
    public static final int ripple_material_dark = 2131104261;
    public static final int ripple_material_light = 2131104262;
    public static final int secondary_text_default_material_dark = 2131104368;
    public static final int secondary_text_default_material_light = 2131104369;
    public static final int secondary_text_disabled_material_dark = 2131104370;
    public static final int secondary_text_disabled_material_light = 2131104371;
    /**
     * Declared blank and assigned in the static block below, which makes it not a compile-time
     * constant. Other classes read it at run time instead of inlining it, and it cannot be used as
     * a case label in a switch.
     */
    public static final int shimmer_color;
    public static final int switch_thumb_disabled_material_dark = 2131104588;
    public static final int switch_thumb_disabled_material_light = 2131104589;
    public static final int switch_thumb_material_dark = 2131104590;
    public static final int switch_thumb_material_light = 2131104591;
    public static final int switch_thumb_normal_material_dark = 2131104592;
    public static final int switch_thumb_normal_material_light = 2131104593;
    public static final int tg_black_212832 = 2131104697;
    public static final int tg_new_blue = 2131105281;
    public static final int tg_setting_background = 2131105375;
    public static final int tg_text_dark_color = 2131105448;
    public static final int tg_text_light_color = 2131105453;
    public static final int tg_transparent = 2131105483;
    public static final int tg_white = 2131105544;
    public static final int tooltip_background_dark = 2131105949;
    public static final int tooltip_background_light = 2131105950;

    static {
        // Runs once during class initialization, before any outside read of shimmer_color. As a
        // blank final it must be assigned exactly once here, or compilation fails.
        shimmer_color = 2131104455;
    }

}
