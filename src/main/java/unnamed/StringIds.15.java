package unnamed;

/**
 * String resource ids. Each value must match the packaged resources exactly.
 */
public final class StringIds {

    public static final int abc_action_bar_home_description = 2131951631;
    public static final int abc_action_bar_up_description = 2131951632;
    public static final int abc_action_menu_overflow_description = 2131951633;
    public static final int abc_action_mode_done = 2131951634;
    public static final int abc_activity_chooser_view_see_all = 2131951635;
    public static final int abc_activitychooserview_choose_application = 2131951636;
    public static final int abc_capital_off = 2131951637;
    public static final int abc_capital_on = 2131951638;
    public static final int abc_menu_alt_shortcut_label = 2131951639;
    public static final int abc_menu_ctrl_shortcut_label = 2131951640;
    public static final int abc_menu_delete_shortcut_label = 2131951641;
    public static final int abc_menu_enter_shortcut_label = 2131951642;
    public static final int abc_menu_function_shortcut_label = 2131951643;
    public static final int abc_menu_meta_shortcut_label = 2131951644;
    public static final int abc_menu_shift_shortcut_label = 2131951645;
    public static final int abc_menu_space_shortcut_label = 2131951646;
    public static final int abc_menu_sym_shortcut_label = 2131951647;
    public static final int abc_prepend_shortcut_label = 2131951648;
    public static final int abc_search_hint = 2131951649;
    public static final int abc_searchview_description_clear = 2131951650;
    public static final int abc_searchview_description_query = 2131951651;
    public static final int abc_searchview_description_search = 2131951652;
    public static final int abc_searchview_description_submit = 2131951653;
    public static final int abc_searchview_description_voice = 2131951654;
    public static final int abc_shareactionprovider_share_with = 2131951655;
    public static final int abc_shareactionprovider_share_with_application = 2131951656;
    public static final int abc_toolbar_collapse_description = 2131951657;
    /**
     * These seven are assigned in the static block, so callers read them at run time and do not
     * inline them as constants.
     */
    public static final int hx_speech_synthesis;
    public static final int hx_status_connect_and_auth_success;
    public static final int hx_status_connect_fail;
    public static final int hx_status_data_receiver_fail;
    public static final int hx_status_data_send_fail;
    public static final int hx_status_network_disable;
    public static final int hx_status_server_connecting;
    public static final int search_menu_title = 2131963765;
    public static final int status_bar_notification_info_overflow = 2131964149;

    static {
        hx_speech_synthesis = 2131961187;
        hx_status_connect_and_auth_success = 2131961188;
        hx_status_connect_fail = 2131961189;
        hx_status_data_receiver_fail = 2131961190;
        hx_status_data_send_fail = 2131961191;
        hx_status_network_disable = 2131961192;
        hx_status_server_connecting = 2131961193;
    }
}
