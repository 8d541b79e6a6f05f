/*
 * Holds fixed int ids as public static final constants, one per named animation or interpolator,
 * with no methods and no changing state. The values rise in the same order as the alphabetically
 * sorted names but are not contiguous, so each id must be referred to by name and never derived
 * from another by adding an offset. Because every field is a compile-time constant, Java copies
 * its value into each class that reads it, so a changed number here reaches those classes only
 * once they are recompiled too.
 */
package unnamed;

/**
 * Only static constants are declared and no constructor is written, so the default public
 * constructor remains and an instance carries no data.
 */
public final class AnimationResIds {

    /**
     * The first twelve ids run one apart, from 2130771968 to 2130771979, with the enter and exit
     * variants next to each other.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int accelerate_interpolator = 2130771980;
    /**
     * The sequence jumps here from 2130771980 to 2130771985, so arithmetic across entries gives
     * wrong results.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;
    /**
     * Another step of five, from 2130771996 to 2130772001, while entries that pair by name still
     * sit one apart within each run.
     */
    public static final int decelerate_interpolator = 2130772001;
    public static final int design_bottom_sheet_slide_in = 2130772002;
    public static final int design_bottom_sheet_slide_out = 2130772003;
    public static final int design_snackbar_in = 2130772004;
    public static final int design_snackbar_out = 2130772005;
    public static final int dialog_slide_out_left = 2130772006;
    public static final int dialog_slide_out_right = 2130772007;
    /**
     * From 2130772007 the next id is 2130772015, a step of eight.
     */
    public static final int fade_in = 2130772015;
    public static final int fade_in_center = 2130772016;
    public static final int fade_out = 2130772017;
    public static final int fade_out_center = 2130772018;
    public static final int falcon_loading_dialog_in = 2130772021;
    public static final int falcon_loading_dialog_out = 2130772022;
    public static final int falcon_translate_dialog_in = 2130772026;
    public static final int falcon_translate_dialog_out = 2130772027;
    /**
     * The steps widen further: 2130772027 to 2130772039 here, then 2130772052 on the next line.
     */
    public static final int fragment_fast_out_extra_slow_in = 2130772039;
    public static final int lh_slide_in_from_bottom = 2130772052;
    public static final int lh_slide_out_to_bottom = 2130772053;
    public static final int mtrl_bottom_sheet_slide_in = 2130772060;
    public static final int mtrl_bottom_sheet_slide_out = 2130772061;
    public static final int mtrl_card_lowers_interpolator = 2130772062;
    public static final int nav_default_enter_anim = 2130772063;
    public static final int nav_default_exit_anim = 2130772064;
    public static final int nav_default_pop_enter_anim = 2130772065;
    public static final int nav_default_pop_exit_anim = 2130772066;
    /**
     * A step of thirty, from 2130772066 to 2130772096, starts a run that stays contiguous up to
     * 2130772116.
     */
    public static final int slide_in_bottom = 2130772096;
    public static final int slide_in_from_bottom = 2130772097;
    public static final int slide_in_from_bottom_with_medium_duration = 2130772098;
    public static final int slide_in_from_bottom_with_short_duration = 2130772099;
    public static final int slide_in_from_top = 2130772100;
    public static final int slide_in_left = 2130772101;
    public static final int slide_in_left_short = 2130772102;
    public static final int slide_in_right = 2130772103;
    public static final int slide_in_right_short = 2130772104;
    public static final int slide_in_top = 2130772105;
    public static final int slide_in_up = 2130772106;
    public static final int slide_out_bottom = 2130772107;
    public static final int slide_out_down = 2130772108;
    public static final int slide_out_left = 2130772109;
    public static final int slide_out_right = 2130772110;
    public static final int slide_out_right_short = 2130772111;
    public static final int slide_out_to_bottom = 2130772112;
    public static final int slide_out_to_bottom_with_short_duration = 2130772113;
    public static final int slide_out_to_top = 2130772114;
    public static final int slide_out_top = 2130772115;
    public static final int spinner_rotate_anim = 2130772116;
    /**
     * The last run starts at 2130772178, sixty-two above the previous id, and its six dialog ids
     * are ordered in before out, then by the numeric suffix 100, 300, 500.
     */
    public static final int translate_dialog_in_100 = 2130772178;
    public static final int translate_dialog_in_300 = 2130772179;
    public static final int translate_dialog_in_500 = 2130772180;
    public static final int translate_dialog_out_100 = 2130772181;
    public static final int translate_dialog_out_300 = 2130772182;
    public static final int translate_dialog_out_500 = 2130772183;
    public static final int ucrop_loader_circle_path = 2130772184;
    public static final int ucrop_loader_circle_scale = 2130772185;
}
