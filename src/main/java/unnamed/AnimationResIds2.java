/*
 * Holds named int constants, one per field, whose values rise strictly in declaration order from
 * 2130771968 to 2130772115, with gaps between some runs. No code runs here: the class only
 * supplies these numbers to code that refers to them by field name. The class is final, so it
 * cannot be subclassed.
 */
package unnamed;

/**
 * Every field is public static final with a literal initializer, so each is a compile-time
 * constant that javac copies into any class that reads it. After a value changes, every class that
 * uses the field must be recompiled, or it keeps the old number.
 */
public final class AnimationResIds2 {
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
     * Numbering jumps here from 2130771980 to 2130771985, so the four values in between belong to
     * no field of this class. A field added in such a gap must not repeat a value already used.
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
     * Another jump, from 2130771996 to 2130772001, leaves four more values unused.
     */
    public static final int decelerate_interpolator = 2130772001;
    public static final int design_bottom_sheet_slide_in = 2130772002;
    public static final int design_bottom_sheet_slide_out = 2130772003;
    public static final int design_snackbar_in = 2130772004;
    public static final int design_snackbar_out = 2130772005;
    public static final int dialog_slide_out_left = 2130772006;
    public static final int dialog_slide_out_right = 2130772007;
    public static final int fade_in = 2130772015;
    public static final int fade_in_center = 2130772016;
    public static final int fade_out = 2130772017;
    public static final int fade_out_center = 2130772018;
    /**
     * The gaps widen from here, 2130772018 to 2130772039 and then to 2130772063. Code must
     * therefore use these constants by field name and never derive one from a neighbour's value
     * plus an offset.
     */
    public static final int fragment_fast_out_extra_slow_in = 2130772039;
    public static final int nav_default_enter_anim = 2130772063;
    public static final int nav_default_exit_anim = 2130772064;
    public static final int nav_default_pop_enter_anim = 2130772065;
    public static final int nav_default_pop_exit_anim = 2130772066;
    /**
     * Field names are sorted in character order and the values ascend along with them. A new field
     * inserted by name keeps that pairing only if its value falls between its neighbours' values;
     * here the jump is from 2130772066 to 2130772096.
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
}
