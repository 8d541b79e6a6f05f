/*
 * Holds integer identifiers for animation resources as public static final ints, grouped by name
 * prefix, with consecutive values inside each group and no value shared by two fields. Most fields
 * are constant expressions, so javac copies their values into every class that reads them, and
 * those copies change only when the readers are recompiled. The dk_ group is left blank and filled
 * in the static initializer, so reads of those fields go through the class at runtime and they
 * cannot serve as switch case labels.
 */
package unnamed;

/**
 * Only static fields are declared, so callers read them straight from the class without creating
 * an instance.
 */
public final class AnimResources {

    // abc_*
    public static final int abc_fade_in = 0x7f010000;

    public static final int abc_fade_out = 0x7f010001;

    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static final int abc_popup_enter = 0x7f010003;

    public static final int abc_popup_exit = 0x7f010004;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static final int abc_slide_in_bottom = 0x7f010006;

    public static final int abc_slide_in_top = 0x7f010007;

    public static final int abc_slide_out_bottom = 0x7f010008;

    public static final int abc_slide_out_top = 0x7f010009;

    public static final int abc_tooltip_enter = 0x7f01000a;

    public static final int abc_tooltip_exit = 0x7f01000b;

    // btn_*
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010011;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010012;

    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010013;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010014;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010015;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010016;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010017;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010018;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010019;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001a;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001b;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001c;

    // design bottom sheet
    public static final int design_bottom_sheet_slide_in = 0x7f010022;

    public static final int design_bottom_sheet_slide_out = 0x7f010023;

    public static final int design_snackbar_in = 0x7f010024;

    public static final int design_snackbar_out = 0x7f010025;

    // fragment
    public static final int fragment_fast_out_extra_slow_in = 0x7f010047;

    // mtrl
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01005c;

    public static final int mtrl_bottom_sheet_slide_out = 0x7f01005d;

    public static final int mtrl_card_lowers_interpolator = 0x7f01005e;

    // dk
    public static final int dk_dd_mask_in;

    /**
     * A blank final like the field above; without its assignment in the static block the class
     * would not compile.
     */
    public static final int dk_dd_mask_out;

    public static final int dk_dd_menu_in;

    public static final int dk_dd_menu_out;

    public static final int dk_easy_refresh_rotate_down;

    public static final int dk_easy_refresh_rotate_infinite;

    public static final int dk_easy_refresh_rotate_up;

    static {
        // Runs once, when the class is initialized; each blank static final must be assigned
        // exactly once here, so adding a second assignment or dropping one fails compilation.
        dk_dd_mask_in = 0x7f010028;
        dk_dd_mask_out = 0x7f010029;
        dk_dd_menu_in = 0x7f01002a;
        dk_dd_menu_out = 0x7f01002b;
        dk_easy_refresh_rotate_down = 0x7f01002c;
        dk_easy_refresh_rotate_infinite = 0x7f01002d;
        dk_easy_refresh_rotate_up = 0x7f01002e;
    }

}
