/*
 * Declares a table of named int constants and nothing else: there are no methods, and every value
 * is stored, never computed. Most fields get their number at the declaration. The rest, all under
 * background_, foreground_ or dk_color_ names, are declared blank and filled in by the static
 * initializer at the end. Read in declaration order, the values strictly ascend, and each blank
 * field's number fits a gap between its neighbours. The split matters to callers: fields
 * initialised at the declaration are compile-time constants copied into callers, while the others
 * are read from this class at run time.
 */
package unnamed;

/**
 * Marked final so no subclass can be declared; every member is a public static final int, so
 * callers read values through the class name without an instance.
 */
public final class ColorIds2
{
    /**
     * A constant variable: a caller writing
     * ColorIds2.abc_background_cache_hint_selector_material_dark gets the literal 2131099669 baked
     * into its own class file, so a change to this number reaches that caller only when the caller
     * is recompiled too; fields initialised like this can also serve as switch case labels.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099669;

    public static final int abc_background_cache_hint_selector_material_light = 2131099670;

    public static final int abc_btn_colored_borderless_text_material = 2131099671;

    public static final int abc_btn_colored_text_material = 2131099672;

    public static final int abc_color_highlight_material = 2131099673;

    /**
     * The value jumps from 2131099673 on the field above to 2131099676 here, so 2131099674 and
     * 2131099675 belong to no field of this class; from here the values run from 2131099676 to
     * accent_material_light at 2131099695 with no further gap.
     */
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

    /**
     * Sits at 2131099794, 99 above accent_material_light (2131099695), so the 98 numbers between
     * them belong to no field here.
     */
    public static final int androidx_core_ripple_material_light = 2131099794;

    public static final int androidx_core_secondary_text_default_material_light = 2131099795;

    /**
     * Blank final: the static initializer assigns 2131099845. Because it is not a constant
     * variable, each read loads the field from this class at run time, first running the static
     * initializer if it has not run yet, and the field cannot be used as a switch case label.
     */
    public static final int background_debug;

    public static final int background_error;

    /**
     * At 2131099847 it is two above background_debug, leaving 2131099846 for background_error,
     * which the static initializer supplies.
     */
    public static final int background_floating_material_dark = 2131099847;

    public static final int background_floating_material_light = 2131099848;

    /**
     * Assigned 2131099849 in the static initializer, the one number between
     * background_floating_material_light (2131099848) and background_material_dark (2131099850).
     */
    public static final int background_info;

    public static final int background_material_dark = 2131099850;

    public static final int background_material_light = 2131099851;

    /**
     * This blank final and the two after it get 2131099852, 2131099853 and 2131099854, continuing
     * straight on from background_material_light at 2131099851, so all ten background_ fields fill
     * 2131099845 through 2131099854 with no gap.
     */
    public static final int background_verbose;

    public static final int background_warn;

    public static final int background_wtf;

    public static final int bright_foreground_disabled_material_dark = 2131099964;

    public static final int bright_foreground_disabled_material_light = 2131099965;

    public static final int bright_foreground_inverse_material_dark = 2131099966;

    public static final int bright_foreground_inverse_material_light = 2131099967;

    public static final int bright_foreground_material_dark = 2131099968;

    public static final int bright_foreground_material_light = 2131099969;

    public static final int button_material_dark = 2131100004;

    public static final int button_material_light = 2131100005;

    public static final int cardview_dark_background = 2131100024;

    public static final int cardview_light_background = 2131100025;

    public static final int cardview_shadow_end_color = 2131100026;

    public static final int cardview_shadow_start_color = 2131100027;

    public static final int checkbox_themeable_attribute_color = 2131100081;

    /**
     * From here to design_snackbar_background_color, every number from 2131100969 to 2131101006 is
     * used once, all initialised at the declaration, so unlike the dk_ run nothing in this stretch
     * depends on the static initializer.
     */
    public static final int design_bottom_navigation_shadow_color = 2131100969;

    public static final int design_box_stroke_color = 2131100970;

    public static final int design_dark_default_color_background = 2131100971;

    public static final int design_dark_default_color_error = 2131100972;

    public static final int design_dark_default_color_on_background = 2131100973;

    public static final int design_dark_default_color_on_error = 2131100974;

    public static final int design_dark_default_color_on_primary = 2131100975;

    public static final int design_dark_default_color_on_secondary = 2131100976;

    public static final int design_dark_default_color_on_surface = 2131100977;

    public static final int design_dark_default_color_primary = 2131100978;

    public static final int design_dark_default_color_primary_dark = 2131100979;

    public static final int design_dark_default_color_primary_variant = 2131100980;

    public static final int design_dark_default_color_secondary = 2131100981;

    public static final int design_dark_default_color_secondary_variant = 2131100982;

    public static final int design_dark_default_color_surface = 2131100983;

    public static final int design_default_color_background = 2131100984;

    public static final int design_default_color_error = 2131100985;

    public static final int design_default_color_on_background = 2131100986;

    public static final int design_default_color_on_error = 2131100987;

    public static final int design_default_color_on_primary = 2131100988;

    public static final int design_default_color_on_secondary = 2131100989;

    public static final int design_default_color_on_surface = 2131100990;

    public static final int design_default_color_primary = 2131100991;

    public static final int design_default_color_primary_dark = 2131100992;

    public static final int design_default_color_primary_variant = 2131100993;

    public static final int design_default_color_secondary = 2131100994;

    public static final int design_default_color_secondary_variant = 2131100995;

    public static final int design_default_color_surface = 2131100996;

    public static final int design_error = 2131100997;

    public static final int design_fab_shadow_end_color = 2131100998;

    public static final int design_fab_shadow_mid_color = 2131100999;

    public static final int design_fab_shadow_start_color = 2131101000;

    public static final int design_fab_stroke_end_inner_color = 2131101001;

    public static final int design_fab_stroke_end_outer_color = 2131101002;

    public static final int design_fab_stroke_top_inner_color = 2131101003;

    public static final int design_fab_stroke_top_outer_color = 2131101004;

    public static final int design_icon_tint = 2131101005;

    public static final int design_snackbar_background_color = 2131101006;

    public static final int dim_foreground_disabled_material_dark = 2131101045;

    public static final int dim_foreground_disabled_material_light = 2131101046;

    public static final int dim_foreground_material_dark = 2131101047;

    public static final int dim_foreground_material_light = 2131101048;

    /**
     * Starts a run in which every number from 2131101068 up to dk_un_press_color at 2131101120 is
     * used exactly once, split between values given here and values given in the static
     * initializer, so no number in that range is free.
     */
    public static final int dk_check_bg = 2131101068;

    /**
     * Blank final given 2131101069 by the static initializer; the blank dk_color_ fields
     * interleave with the initialised ones, e.g. 2131101069 here, 2131101070 on the next field,
     * 2131101072 for dk_color_0099dd.
     */
    public static final int dk_color_000000;

    public static final int dk_color_000a7a = 2131101070;

    public static final int dk_color_0070BB = 2131101071;

    public static final int dk_color_0099dd;

    public static final int dk_color_151515 = 2131101073;

    public static final int dk_color_2E2E3A = 2131101074;

    public static final int dk_color_30CC3A4B;

    public static final int dk_color_324456 = 2131101076;

    public static final int dk_color_3300BFFF;

    public static final int dk_color_3300E0DC = 2131101078;

    public static final int dk_color_333333;

    public static final int dk_color_333339 = 2131101080;

    public static final int dk_color_33434352;

    public static final int dk_color_337CC4;

    public static final int dk_color_33999999 = 2131101083;

    public static final int dk_color_33FFFFFF = 2131101084;

    public static final int dk_color_3f3f46 = 2131101085;

    /**
     * Three blank finals in a row: 2131101086, 2131101087 and 2131101088 come from the static
     * initializer, between dk_color_3f3f46 (2131101085) and dk_color_60000000 (2131101089).
     */
    public static final int dk_color_48BB31;

    public static final int dk_color_4c00C9F4;

    public static final int dk_color_55A8FD;

    public static final int dk_color_60000000 = 2131101089;

    public static final int dk_color_666666 = 2131101090;

    public static final int dk_color_79DE79 = 2131101091;

    public static final int dk_color_7AE5E5E5 = 2131101092;

    public static final int dk_color_7FFFFFFF = 2131101093;

    public static final int dk_color_8F0005;

    public static final int dk_color_90FFFFFF = 2131101095;

    public static final int dk_color_999999;

    public static final int dk_color_BBBB23 = 2131101097;

    public static final int dk_color_BBBBBB = 2131101098;

    public static final int dk_color_BEBEBE = 2131101099;

    public static final int dk_color_CC3A4B;

    public static final int dk_color_CCCCCC = 2131101101;

    public static final int dk_color_D26282 = 2131101102;

    public static final int dk_color_DDDDDD = 2131101103;

    public static final int dk_color_E5E5E5;

    public static final int dk_color_EFFFFFFF = 2131101105;

    public static final int dk_color_F3F4F5 = 2131101106;

    public static final int dk_color_F4F5F6 = 2131101107;

    /**
     * This and the next three fields are consecutive blank finals assigned 2131101108 to
     * 2131101111, after which dk_color_aa000000 resumes with an initialised 2131101112.
     */
    public static final int dk_color_F5F6F7;

    public static final int dk_color_FAD337;

    public static final int dk_color_FF0006;

    public static final int dk_color_FFFFFF;

    public static final int dk_color_aa000000 = 2131101112;

    /**
     * Last blank final of the dk_ run, assigned 2131101113; the seven dk_ fields after it are all
     * initialised at the declaration.
     */
    public static final int dk_color_ff00C9F4;

    public static final int dk_confirm_button_text_color = 2131101114;

    public static final int dk_drop_down_selected = 2131101115;

    public static final int dk_drop_down_unselected = 2131101116;

    public static final int dk_mask_color = 2131101117;

    public static final int dk_network_pager_color = 2131101118;

    public static final int dk_radio_button_text_color = 2131101119;

    public static final int dk_un_press_color = 2131101120;

    /**
     * Jumps to 2131101228 from dk_un_press_color's 2131101120, so the 107 numbers in between are
     * used by no field here.
     */
    public static final int error_color_material_dark = 2131101228;

    public static final int error_color_material_light = 2131101229;

    /**
     * Blank final given 2131101498. The foreground_ fields run three blank finals (2131101498 to
     * 2131101500), two initialised ones (2131101501, 2131101502), then three more blank finals
     * (2131101503 to 2131101505), covering all eight numbers from 2131101498 to 2131101505.
     */
    public static final int foreground_debug;

    public static final int foreground_error;

    public static final int foreground_info;

    public static final int foreground_material_dark = 2131101501;

    public static final int foreground_material_light = 2131101502;

    public static final int foreground_verbose;

    public static final int foreground_warn;

    public static final int foreground_wtf;

    public static final int highlighted_text_material_dark = 2131101951;

    public static final int highlighted_text_material_light = 2131101952;

    public static final int material_blue_grey_800 = 2131103380;

    public static final int material_blue_grey_900 = 2131103381;

    public static final int material_blue_grey_950 = 2131103382;

    /**
     * 2131103383, between material_blue_grey_950 and this field, belongs to no field here.
     */
    public static final int material_deep_teal_200 = 2131103384;

    public static final int material_deep_teal_500 = 2131103385;

    public static final int material_grey_100 = 2131103452;

    public static final int material_grey_300 = 2131103453;

    public static final int material_grey_50 = 2131103454;

    public static final int material_grey_600 = 2131103455;

    public static final int material_grey_800 = 2131103456;

    public static final int material_grey_850 = 2131103457;

    public static final int material_grey_900 = 2131103458;

    public static final int material_on_background_disabled = 2131103459;

    public static final int material_on_background_emphasis_high_type = 2131103460;

    public static final int material_on_background_emphasis_medium = 2131103461;

    public static final int material_on_primary_disabled = 2131103462;

    public static final int material_on_primary_emphasis_high_type = 2131103463;

    public static final int material_on_primary_emphasis_medium = 2131103464;

    public static final int material_on_surface_disabled = 2131103465;

    public static final int material_on_surface_emphasis_high_type = 2131103466;

    public static final int material_on_surface_emphasis_medium = 2131103467;

    public static final int mtrl_btn_bg_color_selector = 2131103573;

    public static final int mtrl_btn_ripple_color = 2131103574;

    public static final int mtrl_btn_stroke_color_selector = 2131103575;

    public static final int mtrl_btn_text_btn_bg_color_selector = 2131103576;

    public static final int mtrl_btn_text_btn_ripple_color = 2131103577;

    public static final int mtrl_btn_text_color_disabled = 2131103578;

    public static final int mtrl_btn_text_color_selector = 2131103579;

    public static final int mtrl_btn_transparent_bg_color = 2131103580;

    public static final int mtrl_calendar_item_stroke_color = 2131103581;

    public static final int mtrl_calendar_selected_range = 2131103582;

    public static final int mtrl_card_view_foreground = 2131103583;

    public static final int mtrl_card_view_ripple = 2131103584;

    public static final int mtrl_chip_background_color = 2131103585;

    public static final int mtrl_chip_close_icon_tint = 2131103586;

    public static final int mtrl_chip_surface_color = 2131103587;

    public static final int mtrl_chip_text_color = 2131103588;

    public static final int mtrl_choice_chip_background_color = 2131103589;

    public static final int mtrl_choice_chip_ripple_color = 2131103590;

    public static final int mtrl_choice_chip_text_color = 2131103591;

    public static final int mtrl_error = 2131103592;

    /**
     * mtrl_error at 2131103592 and this field at 2131103595 leave 2131103593 and 2131103594
     * without a field.
     */
    public static final int mtrl_fab_ripple_color = 2131103595;

    public static final int mtrl_filled_background_color = 2131103596;

    public static final int mtrl_filled_icon_tint = 2131103597;

    public static final int mtrl_filled_stroke_color = 2131103598;

    public static final int mtrl_indicator_text_color = 2131103599;

    public static final int mtrl_navigation_item_background_color = 2131103604;

    public static final int mtrl_navigation_item_icon_tint = 2131103605;

    public static final int mtrl_navigation_item_text_color = 2131103606;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131103607;

    /**
     * 2131103608, between the field above and this one, is not used here.
     */
    public static final int mtrl_outlined_icon_tint = 2131103609;

    public static final int mtrl_outlined_stroke_color = 2131103610;

    public static final int mtrl_popupmenu_overlay_color = 2131103611;

    public static final int mtrl_scrim_color = 2131103612;

    public static final int mtrl_tabs_colored_ripple_color = 2131103613;

    public static final int mtrl_tabs_icon_color_selector = 2131103614;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131103615;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131103616;

    public static final int mtrl_tabs_ripple_color = 2131103617;

    public static final int mtrl_text_btn_text_color_selector = 2131103618;

    public static final int mtrl_textinput_default_box_stroke_color = 2131103619;

    public static final int mtrl_textinput_disabled_color = 2131103620;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131103621;

    public static final int mtrl_textinput_focused_box_stroke_color = 2131103622;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131103623;

    public static final int notification_action_color_filter = 2131103809;

    public static final int notification_icon_bg_color = 2131103810;

    public static final int primary_dark_material_dark = 2131103956;

    public static final int primary_dark_material_light = 2131103957;

    public static final int primary_material_dark = 2131103958;

    public static final int primary_material_light = 2131103959;

    /**
     * Skips 2131103960 after primary_material_light at 2131103959.
     */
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

    public static final int switch_thumb_disabled_material_dark = 2131104588;

    public static final int switch_thumb_disabled_material_light = 2131104589;

    public static final int switch_thumb_material_dark = 2131104590;

    public static final int switch_thumb_material_light = 2131104591;

    public static final int switch_thumb_normal_material_dark = 2131104592;

    public static final int switch_thumb_normal_material_light = 2131104593;

    /**
     * Test-named fields are declared and initialised exactly like the others, so they are
     * compile-time constants and get copied into any caller.
     */
    public static final int test_mtrl_calendar_day = 2131104626;

    public static final int test_mtrl_calendar_day_selected = 2131104627;

    public static final int tooltip_background_dark = 2131105949;

    /**
     * The largest value in the class, 2131105950, is still 16377697 below Integer.MAX_VALUE
     * (2147483647), so every value here fits an int without wrapping; the smallest, 2131099669 on
     * the first field, is 6281 lower.
     */
    public static final int tooltip_background_light = 2131105950;

    /**
     * Runs once, when the class is initialised, and must assign every blank final exactly once:
     * leaving one out or assigning one twice is a compile error. No assignment reads another
     * field, so the order of the lines inside does not matter; they are listed in ascending value
     * order, which matches declaration order.
     */
    static
    {
        background_debug = 2131099845;
        background_error = 2131099846;
        background_info = 2131099849;
        background_verbose = 2131099852;
        background_warn = 2131099853;
        background_wtf = 2131099854;
        // The dk_color_ assignments each fill a gap left by initialised neighbours, e.g.
        // dk_color_CC3A4B = 2131101100 falls between dk_color_BEBEBE (2131101099) and
        // dk_color_CCCCCC (2131101101).
        dk_color_000000 = 2131101069;
        dk_color_0099dd = 2131101072;
        dk_color_30CC3A4B = 2131101075;
        dk_color_3300BFFF = 2131101077;
        dk_color_333333 = 2131101079;
        dk_color_33434352 = 2131101081;
        dk_color_337CC4 = 2131101082;
        dk_color_48BB31 = 2131101086;
        dk_color_4c00C9F4 = 2131101087;
        dk_color_55A8FD = 2131101088;
        dk_color_8F0005 = 2131101094;
        dk_color_999999 = 2131101096;
        dk_color_CC3A4B = 2131101100;
        dk_color_E5E5E5 = 2131101104;
        dk_color_F5F6F7 = 2131101108;
        dk_color_FAD337 = 2131101109;
        dk_color_FF0006 = 2131101110;
        dk_color_FFFFFF = 2131101111;
        dk_color_ff00C9F4 = 2131101113;
        // The foreground_ assignments come last, as the highest-valued blank finals, 2131101498 to
        // 2131101505.
        foreground_debug = 2131101498;
        foreground_error = 2131101499;
        foreground_info = 2131101500;
        foreground_verbose = 2131101503;
        foreground_warn = 2131101504;
        foreground_wtf = 2131101505;
    }
}
