/*
 * Maps names to fixed int values and has no methods. Fields given a value in their declaration are
 * compile-time constants copied into any class that reads them. The 19 blank finals get their
 * values in the static block, so reading one loads this class and runs that block first. Across
 * both kinds, the declarations follow rising value and every value is distinct.
 */
package unnamed;

public final class ViewIds2 {
    /**
     * action_bar through action_bar_title are seven consecutive values, 2131361932 to 2131361938;
     * the table then steps over 2131361939 to 2131361943.
     */
    public static final int action_bar = 2131361932;
    public static final int action_bar_activity_content = 2131361933;
    public static final int action_bar_container = 2131361934;
    public static final int action_bar_root = 2131361935;
    public static final int action_bar_spinner = 2131361936;
    public static final int action_bar_subtitle = 2131361937;
    public static final int action_bar_title = 2131361938;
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
    public static final int actions = 2131361961;
    public static final int activity_chooser_view_content = 2131361964;
    /**
     * Like every field here without an initializer, add is a blank final that the static block
     * must assign exactly once. Its value, 2131361967, keeps it between
     * activity_chooser_view_content at 2131361964 and alertTitle at 2131362030.
     */
    public static final int add;
    public static final int alertTitle = 2131362030;
    public static final int async = 2131362113;
    public static final int blocking = 2131362193;
    public static final int bottom = 2131362198;
    public static final int btn_output;
    public static final int buttonPanel = 2131362385;
    public static final int checkbox = 2131362590;
    public static final int chronometer = 2131362620;
    public static final int color;
    public static final int container;
    public static final int contentPanel = 2131362810;
    public static final int custom = 2131362891;
    public static final int customPanel = 2131362892;
    public static final int decor_content_parent = 2131362949;
    public static final int default_activity_button = 2131362950;
    public static final int detail;
    public static final int edit;
    public static final int edit_query = 2131363190;
    public static final int end = 2131363231;
    public static final int expand_activities_button = 2131363296;
    public static final int expanded_menu = 2131363300;
    public static final int forever = 2131363534;
    public static final int home = 2131363881;
    public static final int icon = 2131363931;
    public static final int icon_group = 2131363934;
    public static final int image;
    public static final int info;
    public static final int italic = 2131364144;
    public static final int item_touch_helper_previous_elevation = 2131364221;
    public static final int left = 2131364652;
    public static final int line1 = 2131364689;
    public static final int line3 = 2131364691;
    public static final int list;
    /**
     * listMode, 2131364715, sits between list at 2131364712 and list_item at 2131364720, matching
     * the order of the values.
     */
    public static final int listMode = 2131364715;
    public static final int list_item = 2131364720;
    public static final int menu;
    public static final int message = 2131365127;
    public static final int minus;
    public static final int multiply = 2131365234;
    public static final int name;
    public static final int none = 2131365362;
    public static final int normal = 2131365365;
    /**
     * The three notification_ entries are consecutive, 2131365374 to 2131365376.
     */
    public static final int notification_background = 2131365374;
    public static final int notification_main_column = 2131365375;
    public static final int notification_main_column_container = 2131365376;
    public static final int output = 2131365487;
    public static final int parentPanel = 2131365559;
    public static final int progress_circular = 2131365736;
    public static final int progress_horizontal = 2131365737;
    public static final int radio = 2131365857;
    public static final int right = 2131366002;
    public static final int right_icon = 2131366013;
    public static final int right_side = 2131366016;
    public static final int screen = 2131366226;
    public static final int scrollIndicatorDown = 2131366236;
    public static final int scrollIndicatorUp = 2131366237;
    public static final int scrollView = 2131366238;
    /**
     * The search_ values rise from 2131366249 to 2131366274 but are not contiguous, e.g.
     * 2131366257 is followed by 2131366268.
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
    public static final int src_atop = 2131366532;
    public static final int src_in = 2131366533;
    public static final int src_over = 2131366534;
    public static final int start = 2131366549;
    public static final int sub_menu_container;
    public static final int submenuarrow = 2131366700;
    public static final int submit_area = 2131366701;
    /**
     * switch_filter and switch_filter_hexin are adjacent, 2131366750 and 2131366751, and both are
     * set in the static block. switch_layout keeps its inline 2131366756 between them and
     * switch_view.
     */
    public static final int switch_filter;
    public static final int switch_filter_hexin;
    public static final int switch_layout = 2131366756;
    public static final int switch_view;
    public static final int tabMode = 2131366777;
    public static final int tag_transition_group = 2131366833;
    public static final int text = 2131366886;
    public static final int text2 = 2131366887;
    public static final int textSpacerNoButtons = 2131366897;
    public static final int textSpacerNoTitle = 2131366898;
    public static final int time = 2131366991;
    public static final int title;
    public static final int titleDividerNoCustom = 2131367021;
    public static final int title_template = 2131367067;
    public static final int top = 2131367102;
    public static final int topPanel = 2131367106;
    public static final int tv_class;
    public static final int tv_info;
    public static final int uniform = 2131368111;
    public static final int up = 2131368119;
    /**
     * At 2131368398, this is the largest value in the table.
     */
    public static final int wrap_content = 2131368398;

    static {
        // Assignments follow declaration order. Changing one takes effect without recompiling
        // readers, unlike the inline values above.
        add = 2131361967;
        btn_output = 2131362346;
        color = 2131362734;
        container = 2131362790;
        detail = 2131362982;
        edit = 2131363183;
        image = 2131363973;
        info = 2131364063;
        list = 2131364712;
        menu = 2131365120;
        minus = 2131365140;
        name = 2131365253;
        sub_menu_container = 2131366692;
        switch_filter = 2131366750;
        switch_filter_hexin = 2131366751;
        switch_view = 2131366764;
        title = 2131367018;
        tv_class = 2131367411;
        // tv_info, 2131367624, lies between tv_class at 2131367411 and uniform at 2131368111.
        tv_info = 2131367624;
    }
}
