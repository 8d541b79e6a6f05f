package unnamed;

/**
 * These are compile-time int constants copied into the calling code, so a changed value only
 * reaches code recompiled against this class.
 */
public final class ResourceIds {
    public static final int accessibility_action_clickable_span = 2131361847;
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
    /**
     * Names are sorted as text, so _2 comes after _19. The suffix is not an offset:
     * accessibility_custom_action_2 is 2131361860, not _0 (2131361848) plus 2.
     */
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
    public static final int action0 = 2131361927;
    public static final int action_container = 2131361944;
    public static final int action_divider = 2131361946;
    public static final int action_image = 2131361948;
    public static final int action_text = 2131361958;
    public static final int actions = 2131361961;
    public static final int async = 2131362113;
    public static final int blocking = 2131362193;
    public static final int bottom = 2131362198;
    public static final int btn1 = 2131362281;
    public static final int btn2 = 2131362282;
    public static final int btn3 = 2131362283;
    public static final int btn4 = 2131362284;
    public static final int btn5 = 2131362285;
    public static final int cancel_action = 2131362434;
    public static final int chronometer = 2131362620;
    public static final int cl_test = 2131362694;
    public static final int dialog_button = 2131362995;
    public static final int end = 2131363231;
    public static final int end_padder = 2131363234;
    public static final int forever = 2131363534;
    public static final int fragment_container_view_tag = 2131363570;
    public static final int icon = 2131363931;
    public static final int icon_group = 2131363934;
    public static final int info = 2131364063;
    public static final int italic = 2131364144;
    public static final int left = 2131364652;
    public static final int line1 = 2131364689;
    public static final int line3 = 2131364691;
    public static final int media_actions = 2131365111;
    public static final int nav_controller_view_tag = 2131365259;
    public static final int navigation_host_fragment_container = 2131365295;
    public static final int none = 2131365362;
    public static final int normal = 2131365365;
    public static final int notification_background = 2131365374;
    public static final int notification_main_column = 2131365375;
    public static final int notification_main_column_container = 2131365376;
    public static final int right = 2131366002;
    public static final int right_icon = 2131366013;
    public static final int right_side = 2131366016;
    public static final int special_effects_controller_view_tag = 2131366496;
    public static final int start = 2131366549;
    public static final int status_bar_latest_event_content = 2131366571;
    public static final int sv = 2131366725;
    public static final int tag_accessibility_actions = 2131366822;
    public static final int tag_accessibility_clickable_spans = 2131366823;
    public static final int tag_accessibility_heading = 2131366824;
    public static final int tag_accessibility_pane_title = 2131366825;
    public static final int tag_screen_reader_focusable = 2131366830;
    public static final int tag_transition_group = 2131366833;
    public static final int tag_unhandled_key_event_manager = 2131366835;
    public static final int tag_unhandled_key_listeners = 2131366836;
    public static final int text = 2131366886;
    public static final int text2 = 2131366887;
    public static final int time = 2131366991;
    public static final int title = 2131367018;
    public static final int top = 2131367102;
    public static final int view_tree_lifecycle_owner = 2131368282;
    public static final int view_tree_saved_state_registry_owner = 2131368283;
    public static final int view_tree_view_model_store_owner = 2131368284;
    public static final int visible_removing_fragment_view_tag = 2131368303;
}
