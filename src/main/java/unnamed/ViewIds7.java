/*
 * Holds a flat table of named int constants and declares no methods. Entries are listed in
 * code-point order of their names, upper case first, and the values climb in that same order, so a
 * name's place in the list matches its value's rank. As compile-time constants, the values are
 * copied into any class compiled against them, so a changed value reaches only code that is
 * recompiled.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed; with no declared constructor, the implicit public
 * one remains.
 */
public final class ViewIds7 {
    /**
     * These four entries come first because upper-case letters sort before lower-case ones; their
     * values run without a gap from 2131361798 to 2131361801.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361798;
    public static final int BaseQuickAdapter_dragging_support = 2131361799;
    public static final int BaseQuickAdapter_swiping_support = 2131361800;
    public static final int BaseQuickAdapter_viewholder_support = 2131361801;
    /**
     * The value jumps from 2131361801 to 2131361847 here, so the values are not dense across the
     * table, and one constant cannot be derived from another by adding an offset across groups.
     */
    public static final int accessibility_action_clickable_span = 2131361847;
    /**
     * The 32 numbered entries, suffixes 0 to 31, fill 2131361848 to 2131361879 with no gap
     * (2131361879 − 2131361848 = 31), but they are ordered as strings, so 10 through 19 sit
     * between 1 and 2; suffix 1 holds 2131361849 while suffix 2 holds 2131361860, eleven higher.
     */
    public static final int accessibility_custom_action_0 = 2131361848;
    public static final int accessibility_custom_action_1 = 2131361849;
    public static final int accessibility_custom_action_10 = 2131361850;
    public static final int accessibility_custom_action_11 = 2131361851;
    public static final int accessibility_custom_action_12 = 2131361852;
    public static final int accessibility_custom_action_13 = 2131361853;
    public static final int accessibility_custom_action_14 = 2131361854;
    public static final int accessibility_custom_action_15 = 2131361855;
    public static final int accessibility_custom_action_16 = 2131361856;
    public static final int accessibility_custom_action_17 = 2131361857;
    public static final int accessibility_custom_action_18 = 2131361858;
    public static final int accessibility_custom_action_19 = 2131361859;
    public static final int accessibility_custom_action_2 = 2131361860;
    public static final int accessibility_custom_action_20 = 2131361861;
    public static final int accessibility_custom_action_21 = 2131361862;
    public static final int accessibility_custom_action_22 = 2131361863;
    public static final int accessibility_custom_action_23 = 2131361864;
    public static final int accessibility_custom_action_24 = 2131361865;
    public static final int accessibility_custom_action_25 = 2131361866;
    public static final int accessibility_custom_action_26 = 2131361867;
    public static final int accessibility_custom_action_27 = 2131361868;
    public static final int accessibility_custom_action_28 = 2131361869;
    public static final int accessibility_custom_action_29 = 2131361870;
    public static final int accessibility_custom_action_3 = 2131361871;
    public static final int accessibility_custom_action_30 = 2131361872;
    public static final int accessibility_custom_action_31 = 2131361873;
    public static final int accessibility_custom_action_4 = 2131361874;
    public static final int accessibility_custom_action_5 = 2131361875;
    public static final int accessibility_custom_action_6 = 2131361876;
    public static final int accessibility_custom_action_7 = 2131361877;
    public static final int accessibility_custom_action_8 = 2131361878;
    public static final int accessibility_custom_action_9 = 2131361879;
    /**
     * Seven consecutive values, 2131361932 to 2131361938, cover the action_bar names;
     * action_container resumes at 2131361944, so 2131361939 to 2131361943 belong to no name in
     * this table.
     */
    public static final int action_bar = 2131361932;
    public static final int action_bar_activity_content = 2131361933;
    public static final int action_bar_container = 2131361934;
    public static final int action_bar_root = 2131361935;
    public static final int action_bar_spinner = 2131361936;
    public static final int action_bar_subtitle = 2131361937;
    public static final int action_bar_title = 2131361938;
    /**
     * From here the values skip (2131361944, 2131361945, 2131361946, then 2131361948, 2131361950),
     * so adjacent names do not imply adjacent values.
     */
    public static final int action_container = 2131361944;
    public static final int action_context_bar = 2131361945;
    public static final int action_divider = 2131361946;
    public static final int action_image = 2131361948;
    public static final int action_menu_divider = 2131361950;
    public static final int action_menu_presenter = 2131361951;
    public static final int action_mode_bar = 2131361952;
    public static final int action_mode_bar_stub = 2131361953;
    public static final int action_mode_close_button = 2131361954;
    public static final int action_text = 2131361958;
    /**
     * This entry follows every action_ name because '_' (0x5F) sorts before 's' (0x73).
     */
    public static final int actions = 2131361961;
    public static final int activity_chooser_view_content = 2131361964;
    public static final int add = 2131361967;
    public static final int alertTitle = 2131362030;
    public static final int async = 2131362113;
    public static final int blocking = 2131362193;
    public static final int bottom = 2131362198;
    public static final int buttonPanel = 2131362385;
    public static final int checkbox = 2131362590;
    public static final int chronometer = 2131362620;
    public static final int content = 2131362806;
    public static final int contentPanel = 2131362810;
    public static final int custom = 2131362891;
    public static final int customPanel = 2131362892;
    public static final int dataBinding = 2131362910;
    public static final int decor_content_parent = 2131362949;
    public static final int default_activity_button = 2131362950;
    public static final int dialog_button = 2131362995;
    public static final int edit_query = 2131363190;
    public static final int end = 2131363231;
    /**
     * This entry precedes expanded_menu because after the shared "expand" prefix '_' (0x5F) sorts
     * before 'e' (0x65).
     */
    public static final int expand_activities_button = 2131363296;
    public static final int expanded_menu = 2131363300;
    public static final int forever = 2131363534;
    public static final int group_divider = 2131363762;
    public static final int home = 2131363881;
    public static final int icon = 2131363931;
    public static final int icon_group = 2131363934;
    public static final int image = 2131363973;
    public static final int info = 2131364063;
    public static final int italic = 2131364144;
    public static final int item_touch_helper_previous_elevation = 2131364221;
    public static final int left = 2131364652;
    /**
     * These two entries are two apart, 2131364689 and 2131364691; no name in this table holds
     * 2131364690.
     */
    public static final int line1 = 2131364689;
    public static final int line3 = 2131364691;
    public static final int listMode = 2131364715;
    public static final int list_item = 2131364720;
    /**
     * The four load_more entries are consecutive, 2131364923 to 2131364926; load_more_loading_view
     * comes last because after the shared "load_more_load" prefix '_' sorts before 'i'.
     */
    public static final int load_more_load_complete_view = 2131364923;
    public static final int load_more_load_end_view = 2131364924;
    public static final int load_more_load_fail_view = 2131364925;
    public static final int load_more_loading_view = 2131364926;
    public static final int loading_progress = 2131364935;
    public static final int loading_text = 2131364937;
    public static final int message = 2131365127;
    public static final int multiply = 2131365234;
    public static final int none = 2131365362;
    public static final int normal = 2131365365;
    /**
     * These three entries are consecutive, 2131365374 to 2131365376, ordered by name length once
     * the shared prefix matches.
     */
    public static final int notification_background = 2131365374;
    public static final int notification_main_column = 2131365375;
    public static final int notification_main_column_container = 2131365376;
    /**
     * The two camel-case entries are adjacent, 2131365399 and 2131365400, because 'A' sorts before
     * 'D'.
     */
    public static final int onAttachStateChangeListener = 2131365399;
    public static final int onDateChanged = 2131365400;
    public static final int parentPanel = 2131365559;
    public static final int progress_circular = 2131365736;
    public static final int progress_horizontal = 2131365737;
    public static final int radio = 2131365857;
    public static final int right = 2131366002;
    public static final int right_icon = 2131366013;
    public static final int right_side = 2131366016;
    public static final int screen = 2131366226;
    /**
     * The two indicator entries are adjacent, and scrollView follows them because 'V' sorts after
     * 'I'.
     */
    public static final int scrollIndicatorDown = 2131366236;
    public static final int scrollIndicatorUp = 2131366237;
    public static final int scrollView = 2131366238;
    /**
     * The ten search_ names span 2131366249 to 2131366274 with gaps, so they do not form one
     * contiguous block.
     */
    public static final int search_badge = 2131366249;
    public static final int search_bar = 2131366250;
    public static final int search_button = 2131366251;
    public static final int search_close_btn = 2131366252;
    public static final int search_edit_frame = 2131366255;
    public static final int search_go_btn = 2131366257;
    public static final int search_mag_icon = 2131366268;
    public static final int search_plate = 2131366271;
    public static final int search_src_text = 2131366272;
    public static final int search_voice_btn = 2131366274;
    public static final int select_dialog_listview = 2131366297;
    public static final int shortcut = 2131366400;
    public static final int spacer = 2131366493;
    public static final int split_action_bar = 2131366508;
    /**
     * These three entries are consecutive, 2131366532 to 2131366534.
     */
    public static final int src_atop = 2131366532;
    public static final int src_in = 2131366533;
    public static final int src_over = 2131366534;
    public static final int start = 2131366549;
    public static final int submenuarrow = 2131366700;
    public static final int submit_area = 2131366701;
    public static final int tabMode = 2131366777;
    /**
     * The eight tag_ entries run from 2131366822 to 2131366836; the first four are consecutive,
     * and the rest leave gaps.
     */
    public static final int tag_accessibility_actions = 2131366822;
    public static final int tag_accessibility_clickable_spans = 2131366823;
    public static final int tag_accessibility_heading = 2131366824;
    public static final int tag_accessibility_pane_title = 2131366825;
    public static final int tag_screen_reader_focusable = 2131366830;
    public static final int tag_transition_group = 2131366833;
    public static final int tag_unhandled_key_event_manager = 2131366835;
    public static final int tag_unhandled_key_listeners = 2131366836;
    /**
     * text and text2 are adjacent; textSpacerNoButtons comes after text2 because '2' (0x32) sorts
     * before 'S' (0x53).
     */
    public static final int text = 2131366886;
    public static final int text2 = 2131366887;
    public static final int textSpacerNoButtons = 2131366897;
    public static final int textSpacerNoTitle = 2131366898;
    public static final int textWatcher = 2131366904;
    public static final int time = 2131366991;
    /**
     * titleDividerNoCustom sits between title and title_template because 'D' (0x44) sorts before
     * '_' (0x5F); the values are 2131367018, 2131367021 and 2131367067.
     */
    public static final int title = 2131367018;
    public static final int titleDividerNoCustom = 2131367021;
    public static final int title_template = 2131367067;
    public static final int top = 2131367102;
    public static final int topPanel = 2131367106;
    public static final int tv_prompt = 2131367839;
    public static final int uniform = 2131368111;
    public static final int up = 2131368119;
    /**
     * This is the last name in code-point order and holds the largest value here, 2131368398;
     * every value in this table lies below the smallest value in LayoutIds2, 2131558684.
     */
    public static final int wrap_content = 2131368398;
}
