/*
 * Holds a wider set of R.color resource ids as int constants. Several names also appear in
 * ColorRes (tg_black_transparent_40, tg_orange_fc512a, tg_red_FF2436,
 * tg_selector_text_color_tag_editor, tg_white). Each of these reads the same generated R field, so
 * both classes give the same id.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.color resource id of the same name.
 */
public final class ColorRes2 {
    public static final int tg_add_topic_color = R.color.tg_add_topic_color;
    public static final int tg_black_212832 = R.color.tg_black_212832;
    public static final int tg_black_262728 = R.color.tg_black_262728;
    public static final int tg_black_323232 = R.color.tg_black_323232;
    public static final int tg_black_transparent_02 = R.color.tg_black_transparent_02;
    /**
     * Same id as ColorRes.tg_black_transparent_40; both constants read the one generated R field,
     * so they stay equal.
     */
    public static final int tg_black_transparent_40 = R.color.tg_black_transparent_40;
    public static final int tg_black_transparent_60 = R.color.tg_black_transparent_60;
    public static final int tg_black_transparent_84 = R.color.tg_black_transparent_84;
    public static final int tg_blue_1b87ed = R.color.tg_blue_1b87ed;
    public static final int tg_blue_3A75F6 = R.color.tg_blue_3A75F6;
    public static final int tg_blue_4691EE = R.color.tg_blue_4691EE;
    public static final int tg_chat_color_ffffff = R.color.tg_chat_color_ffffff;
    public static final int tg_chat_page_background_color = R.color.tg_chat_page_background_color;
    public static final int tg_curve_button_bg = R.color.tg_curve_button_bg;
    public static final int tg_gray_5d646e = R.color.tg_gray_5d646e;
    public static final int tg_gray_666666 = R.color.tg_gray_666666;
    public static final int tg_gray_E6ECF0 = R.color.tg_gray_E6ECF0;
    public static final int tg_gray_bec3cb = R.color.tg_gray_bec3cb;
    public static final int tg_green_07c160 = R.color.tg_green_07c160;
    public static final int tg_kline_toolbar_font = R.color.tg_kline_toolbar_font;
    public static final int tg_mostly_black = R.color.tg_mostly_black;
    public static final int tg_orange_fa5128 = R.color.tg_orange_fa5128;
    public static final int tg_orange_fc512a = R.color.tg_orange_fc512a;
    public static final int tg_orange_ff9411 = R.color.tg_orange_ff9411;
    public static final int tg_red_FF2436 = R.color.tg_red_FF2436;
    /**
     * A separate resource from tg_orange_fc512a despite the matching suffix. Its id differs, and
     * it resolves to whatever its own resource defines.
     */
    public static final int tg_red_fc512a = R.color.tg_red_fc512a;
    public static final int tg_selector_keyboard_send_text_alrivia = R.color.tg_selector_keyboard_send_text_alrivia;
    public static final int tg_selector_text_color_tag_editor = R.color.tg_selector_text_color_tag_editor;
    public static final int tg_text_light_color = R.color.tg_text_light_color;
    public static final int tg_transparent = R.color.tg_transparent;
    public static final int tg_very_dark_gray1 = R.color.tg_very_dark_gray1;
    public static final int tg_vivid_blue = R.color.tg_vivid_blue;
    /**
     * These are plain ints, so the compiler accepts them where a colour int is expected. Passing
     * one there draws whatever the id's number means as a colour, not the resource's colour.
     */
    public static final int tg_white = R.color.tg_white;
}
