/*
 * Holds int constants only, listed in code-point order of their names, with values rising in the
 * same order; as compile-time constants they are copied into classes compiled against them, so a
 * changed value reaches only recompiled code.
 */
package unnamed;

public final class LayoutIds2 {
    public static final int custom_dialog = 2131558684;
    /**
     * These two entries are adjacent, 2131559467 and 2131559468; no name here holds 2131559469.
     */
    public static final int notification_action = 2131559467;
    public static final int notification_action_tombstone = 2131559468;
    /**
     * Thirteen names from here take the unbroken run 2131559470 to 2131559482 (82 − 70 + 1 = 13).
     */
    public static final int notification_media_action = 2131559470;
    public static final int notification_media_cancel_action = 2131559471;
    public static final int notification_template_big_media = 2131559472;
    public static final int notification_template_big_media_custom = 2131559473;
    public static final int notification_template_big_media_narrow = 2131559474;
    public static final int notification_template_big_media_narrow_custom = 2131559475;
    public static final int notification_template_custom_big = 2131559476;
    public static final int notification_template_icon_group = 2131559477;
    public static final int notification_template_lines_media = 2131559478;
    public static final int notification_template_media = 2131559479;
    public static final int notification_template_media_custom = 2131559480;
    public static final int notification_template_part_chronometer = 2131559481;
    public static final int notification_template_part_time = 2131559482;
    /**
     * The tg_ names jump to 2131559933 and above, with gaps between their groups.
     */
    public static final int tg_ic_spitview_horizontal = 2131559933;
    public static final int tg_ic_spitview_vertical = 2131559934;
    public static final int tg_item_emoticon = 2131559938;
    public static final int tg_item_emoticonpage = 2131559939;
    public static final int tg_item_toolbtn = 2131559954;
    public static final int tg_view_emoticonstoolbar = 2131560025;
    public static final int tg_view_func_emoticon = 2131560026;
    public static final int tg_view_keyboard_xhs = 2131560118;
}
