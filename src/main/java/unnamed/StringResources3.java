/*
 * Holds int identifiers named after text entries, as static final compile-time constants. They are
 * copied into callers when those callers are compiled, so a changed value takes effect only after
 * the callers are rebuilt.
 */
package unnamed;

/**
 * Every value shares the prefix 0x7f13, and the values rise with the names, which are listed in
 * alphabetical order.
 */
public final class StringResources3 {
    public static final int abc_action_bar_home_description = 0x7f13000f;

    public static final int abc_action_bar_up_description = 0x7f130010;

    public static final int abc_action_menu_overflow_description = 0x7f130011;

    public static final int abc_action_mode_done = 0x7f130012;

    public static final int abc_activity_chooser_view_see_all = 0x7f130013;

    public static final int abc_activitychooserview_choose_application = 0x7f130014;

    public static final int abc_capital_off = 0x7f130015;

    public static final int abc_capital_on = 0x7f130016;

    public static final int abc_menu_alt_shortcut_label = 0x7f130017;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f130018;

    public static final int abc_menu_delete_shortcut_label = 0x7f130019;

    public static final int abc_menu_enter_shortcut_label = 0x7f13001a;

    public static final int abc_menu_function_shortcut_label = 0x7f13001b;

    public static final int abc_menu_meta_shortcut_label = 0x7f13001c;

    public static final int abc_menu_shift_shortcut_label = 0x7f13001d;

    public static final int abc_menu_space_shortcut_label = 0x7f13001e;

    public static final int abc_menu_sym_shortcut_label = 0x7f13001f;

    public static final int abc_prepend_shortcut_label = 0x7f130020;

    public static final int abc_search_hint = 0x7f130021;

    public static final int abc_searchview_description_clear = 0x7f130022;

    public static final int abc_searchview_description_query = 0x7f130023;

    public static final int abc_searchview_description_search = 0x7f130024;

    public static final int abc_searchview_description_submit = 0x7f130025;

    public static final int abc_searchview_description_voice = 0x7f130026;

    public static final int abc_shareactionprovider_share_with = 0x7f130027;

    public static final int abc_shareactionprovider_share_with_application = 0x7f130028;

    public static final int abc_toolbar_collapse_description = 0x7f130029;

    /**
     * The values jump here from 0x7f130029 to 0x7f132643, so the ids are not contiguous and none
     * should be derived from another by adding an offset.
     */
    public static final int jsonViewer_icon_minus = 0x7f132643;

    /**
     * This value is exactly one above jsonViewer_icon_minus, but callers should still name each
     * constant rather than rely on that spacing.
     */
    public static final int jsonViewer_icon_plus = 0x7f132644;

    public static final int search_menu_title = 0x7f132f75;

    /**
     * This is the highest value in the class, 0x7f1330f5, reached after another jump from
     * 0x7f132f75.
     */
    public static final int status_bar_notification_info_overflow = 0x7f1330f5;
}
