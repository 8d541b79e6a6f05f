/*
 * Holds color resource ids as int constants, some for notification, material text and ripple
 * colors and the rest for colors named with a tg_ prefix, for code that needs a color resource id.
 */
package unnamed;

/**
 * Every field is a compile-time constant, so its value is copied into each class that reads it,
 * and changing an id requires those classes to be recompiled.
 */
public final class ColorRes3 {

    public static final int notification_action_color_filter = 0x7f061041;

    public static final int notification_icon_bg_color = 0x7f061042;

    public static final int notification_material_background_media_default_color = 0x7f061043;

    public static final int primary_text_default_material_dark = 0x7f0610d9;

    public static final int ripple_material_light = 0x7f061206;

    public static final int secondary_text_default_material_dark = 0x7f061270;

    public static final int secondary_text_default_material_light = 0x7f061271;

    public static final int tg_base_middle_gray = 0x7f0613af;

    public static final int tg_base_middle_gray_light = 0x7f0613b0;

    public static final int tg_btn_select = 0x7f06140a;

    public static final int tg_btn_send_textcolor = 0x7f06140b;

    public static final int tg_common_bg = 0x7f061436;

    public static final int tg_qq_bg = 0x7f061632;

    public static final int tg_spilt_line = 0x7f061670;

    public static final int tg_toolbar_btn_nomal = 0x7f0616ba;

    public static final int tg_toolbar_btn_select = 0x7f0616bb;

    public static final int tg_toolbar_spilt_line = 0x7f0616bc;

    public static final int tg_white = 0x7f061708;

    public static final int tg_white_smoke = 0x7f06170f;
}
