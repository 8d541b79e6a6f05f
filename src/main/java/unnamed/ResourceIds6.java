/*
 * Holds a flat table of named int identifiers as public static final fields of one final class,
 * with no methods and no per-instance state. Most fields take their value from a literal in their
 * own declaration, which makes them compile-time constants. A smaller set is declared blank and
 * gets its value exactly once in the static initializer at the end. Both kinds read the same at
 * run time. Only the literal kind can appear in switch case labels, annotation values or other
 * constant expressions, and only the blank kind is read from this class at run time rather than
 * copied into the code that uses it.
 */
package unnamed;

/**
 * The class is final, so no subclass can add to or shadow the table. It declares no constructor,
 * so Java supplies a public no-argument one, but an instance carries nothing because every field
 * is static. Fields appear in the string sort order of their names, with uppercase letters before
 * lowercase. Literal values climb with that order, starting from BLOCK at 2131361793.
 */
public final class ResourceIds6 {
  /**
   * Each value here fits below Integer.MAX_VALUE (2147483647), so it is a positive int literal
   * that needs no L suffix and cannot overflow. BLOCK's 2131361793, for example, leaves 16121854
   * of headroom.
   */
  public static final int BLOCK = 2131361793;

  public static final int BOTH = 2131361794;

  /**
   * Java identifiers are case-sensitive, so BOTTOM (2131361795) and the lowercase bottom further
   * down (2131362198) are two separate constants with different values. Picking the wrong case
   * still compiles and silently yields the other id. The same holds for LEFT/left, RIGHT/right,
   * TOP/top, NONE/none, NORMAL/normal, Scale/scale and TRIANGLE/triangle.
   */
  public static final int BOTTOM = 2131361795;

  public static final int BOTTOM_END = 2131361796;

  public static final int BOTTOM_START = 2131361797;

  /**
   * Values are not contiguous. BOTTOM_START is 2131361797, but the next field, FixedBehind, is
   * 2131361809, a jump of 12. Code must therefore never derive one identifier from another by
   * adding an offset.
   */
  public static final int FixedBehind = 2131361809;

  public static final int FixedFront = 2131361810;

  public static final int LEFT = 2131361812;

  public static final int MatchLayout = 2131361814;

  public static final int NONE = 2131361817;

  public static final int NORMAL = 2131361818;

  /**
   * NO_DEBUG sorts after NORMAL because '_' (95) is above 'R' (82) in character order. That is why
   * its value, 2131361819, is one more than NORMAL's 2131361818 rather than one less.
   */
  public static final int NO_DEBUG = 2131361819;

  public static final int RIGHT = 2131361822;

  public static final int SELECT = 2131361825;

  public static final int SHOW_ALL = 2131361827;

  public static final int SHOW_PATH = 2131361828;

  public static final int SHOW_PROGRESS = 2131361829;

  public static final int Scale = 2131361831;

  public static final int TOP = 2131361832;

  public static final int TOP_END = 2131361833;

  public static final int TOP_START = 2131361834;

  public static final int TRIANGLE = 2131361835;

  public static final int Translate = 2131361837;

  public static final int accelerate = 2131361846;

  public static final int accessibility_action_clickable_span = 2131361847;

  /**
   * The numbered accessibility_custom_action fields run from 0 to 31 but are ordered as strings,
   * not as numbers. So _0 is 2131361848, _1 is 2131361849 and _10 is 2131361850, while _2 is
   * 2131361860, twelve above _0. The number in a name is not an offset from _0 and must not be
   * used to compute a value.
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
   * action0 (2131361927) comes before action_bar (2131361932) because the character '0' (48) sorts
   * below '_' (95). The same rule puts line1 ahead of linear, and text2 ahead of
   * text_input_end_icon, further down.
   */
  public static final int action0 = 2131361927;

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

  public static final int add = 2131361967;

  public static final int add_img = 2131361983;

  public static final int add_topic = 2131361992;

  public static final int agree_btn = 2131362007;

  public static final int album_arrow = 2131362026;

  public static final int album_cover = 2131362027;

  public static final int album_media_count = 2131362028;

  public static final int album_name = 2131362029;

  public static final int alertTitle = 2131362030;

  public static final int aligned = 2131362032;

  public static final int always = 2131362046;

  public static final int anchorView = 2131362053;

  public static final int animateToEnd = 2131362056;

  public static final int animateToStart = 2131362057;

  /**
   * apiName_spinner (2131362072) and spinner_api (2131366502) look alike in different word order
   * but hold distinct values. The same is true of sessionId_spinner (2131366348) and
   * spinner_sessionId (2131366503), so swapping one for the other compiles without complaint and
   * changes behaviour.
   */
  public static final int apiName_spinner = 2131362072;

  public static final int arc = 2131362089;

  public static final int asConfigured = 2131362096;

  public static final int async = 2131362113;

  public static final int auto = 2131362117;

  public static final int autoComplete = 2131362118;

  public static final int autoCompleteToEnd = 2131362119;

  public static final int autoCompleteToStart = 2131362120;

  public static final int background_shadow = 2131362152;

  public static final int barrier = 2131362160;

  public static final int baseline = 2131362163;

  public static final int beginning = 2131362168;

  public static final int blocking = 2131362193;

  public static final int bottom = 2131362198;

  public static final int bottom_container = 2131362205;

  public static final int bottom_line = 2131362212;

  public static final int bottom_toolbar = 2131362218;

  public static final int bounce = 2131362220;

  public static final int btn_face = 2131362315;

  public static final int btn_layout = 2131362328;

  public static final int btn_multimedia = 2131362338;

  public static final int btn_send = 2131362361;

  public static final int btn_voice = 2131362376;

  public static final int btn_voice_or_text = 2131362377;

  /**
   * Declared blank, with no initializer, so this field is not a compile-time constant and cannot
   * be a switch case label. Its value, 2131362383, is set in the static block and sits between the
   * literals btn_voice_or_text (2131362377) and buttonPanel (2131362385). Class initialisation
   * runs only literal assignments and calls nothing, so no code can read this field before it is
   * set.
   */
  public static final int buttonBack;

  public static final int buttonPanel = 2131362385;

  public static final int button_apply = 2131362386;

  public static final int button_container = 2131362389;

  public static final int button_preview = 2131362395;

  public static final int camera_cover = 2131362429;

  public static final int cancel_action = 2131362434;

  public static final int cancel_btn = 2131362436;

  public static final int cancel_button = 2131362437;

  public static final int capture_hint = 2131362459;

  public static final int cb_agree_protocol = 2131362470;

  /**
   * cb_days_left (2131362476) and cb_weekly_mark (2131362485) are blank finals. A class that reads
   * either one performs a run-time field read, which loads and initialises this class first. A
   * read of a literal field such as cb_agree_protocol is instead copied into the reader when that
   * reader is compiled, and it never touches this class at run time.
   */
  public static final int cb_days_left;

  public static final int cb_weekly_mark;

  public static final int center = 2131362495;

  public static final int centerCrop = 2131362496;

  public static final int centerInside = 2131362497;

  public static final int center_horizontal = 2131362502;

  public static final int center_vertical = 2131362504;

  public static final int chain = 2131362506;

  public static final int check_view = 2131362589;

  public static final int checkbox = 2131362590;

  public static final int checked = 2131362591;

  public static final int chip = 2131362611;

  public static final int chip1 = 2131362612;

  public static final int chip2 = 2131362613;

  public static final int chip3 = 2131362614;

  public static final int chip_group = 2131362615;

  public static final int choose_cancel = 2131362617;

  public static final int choose_grant = 2131362618;

  public static final int chronometer = 2131362620;

  public static final int circle_center = 2131362623;

  /**
   * cl_days_left, cl_top and cl_weekly are blank, while cl_item_option_period between them is a
   * literal. When moving or regrouping fields, each field must keep its kind. Turning a blank
   * final into a literal changes every caller from a run-time read to an inlined copy, and that
   * copy stays stale until the caller is recompiled.
   */
  public static final int cl_days_left;

  public static final int cl_item_option_period = 2131362672;

  public static final int cl_top;

  public static final int cl_weekly;

  public static final int clear_text = 2131362703;

  public static final int clip_horizontal = 2131362709;

  public static final int clip_vertical = 2131362712;

  public static final int clockwise = 2131362715;

  public static final int close_btn = 2131362718;

  public static final int close_layout_ll = 2131362727;

  public static final int collapseActionView = 2131362733;

  public static final int column_container = 2131362737;

  public static final int column_scroll_view = 2131362739;

  public static final int confirm_btn = 2131362767;

  public static final int confirm_button = 2131362769;

  public static final int container = 2131362790;

  public static final int content = 2131362806;

  public static final int contentPanel = 2131362810;

  public static final int content_scroll = 2131362820;

  public static final int contiguous = 2131362824;

  public static final int coordinator = 2131362835;

  public static final int cos = 2131362838;

  public static final int counterclockwise = 2131362843;

  public static final int custom = 2131362891;

  public static final int customPanel = 2131362892;

  public static final int cut = 2131362901;

  public static final int dataBinding = 2131362910;

  /**
   * date_picker is set to 2131362923 in the static block, exactly one below the literal
   * date_picker_actions (2131362924). Blank and literal fields share one numbering and one
   * ordering by name.
   */
  public static final int date_picker;

  public static final int date_picker_actions = 2131362924;

  public static final int decelerate = 2131362944;

  public static final int decelerateAndComplete = 2131362945;

  public static final int decor_content_parent = 2131362949;

  public static final int default_activity_button = 2131362950;

  public static final int deltaRelative = 2131362963;

  public static final int design_bottom_sheet = 2131362977;

  public static final int design_menu_item_action_area = 2131362978;

  public static final int design_menu_item_action_area_stub = 2131362979;

  public static final int design_menu_item_text = 2131362980;

  public static final int design_navigation_view = 2131362981;

  public static final int dialog_button = 2131362995;

  public static final int dialog_container = 2131363002;

  public static final int dialog_title = 2131363024;

  public static final int disableHome = 2131363035;

  public static final int disjoint = 2131363046;

  public static final int dragDown = 2131363119;

  public static final int dragEnd = 2131363120;

  public static final int dragLeft = 2131363121;

  public static final int dragRight = 2131363122;

  public static final int dragStart = 2131363123;

  public static final int dragUp = 2131363124;

  public static final int dropdown_menu = 2131363162;

  public static final int easeIn = 2131363176;

  public static final int easeInOut = 2131363177;

  public static final int easeOut = 2131363178;

  public static final int edit_query = 2131363190;

  public static final int elastic = 2131363198;

  public static final int empty_view = 2131363225;

  public static final int empty_view_content = 2131363226;

  public static final int end = 2131363231;

  public static final int endToStart = 2131363232;

  public static final int end_padder = 2131363234;

  public static final int end_viewstub = 2131363238;

  public static final int enterAlways = 2131363240;

  public static final int enterAlwaysCollapsed = 2131363241;

  /**
   * error_empty receives 2131363249, between the literal enterAlwaysCollapsed (2131363241) and
   * et_chat (2131363255). When checking where a new name belongs by value, both the literals here
   * and the assignments in the static block have to be consulted.
   */
  public static final int error_empty;

  public static final int et_chat = 2131363255;

  public static final int et_content = 2131363256;

  public static final int et_desc_content = 2131363258;

  /**
   * et_input is assigned 2131363265 in the static block, ten above et_desc_content's literal
   * 2131363258. It stays distinct from et_content (2131363256) despite the similar name.
   */
  public static final int et_input;

  public static final int exitUntilCollapsed = 2131363294;

  public static final int expand_activities_button = 2131363296;

  public static final int expanded_menu = 2131363300;

  public static final int fade = 2131363310;

  public static final int fill = 2131363347;

  public static final int fill_horizontal = 2131363348;

  public static final int fill_vertical = 2131363349;

  public static final int filled = 2131363350;

  public static final int fitCenter = 2131363387;

  public static final int fitEnd = 2131363388;

  public static final int fitStart = 2131363389;

  public static final int fitXY = 2131363391;

  public static final int fixed = 2131363392;

  public static final int fl_content = 2131363407;

  public static final int flip = 2131363469;

  public static final int floating = 2131363472;

  public static final int focusCrop = 2131363478;

  public static final int forever = 2131363534;

  public static final int fragment_container_view_tag = 2131363570;

  /**
   * fragment_dialog_option_setting, fragment_no_permission, fragment_option_period,
   * fragment_option_table and fragment_option_type are all blank. Because they are not constant
   * expressions, none of them can be an annotation element value or a case label. The literal
   * fragment_setting_fragment (2131363646) right after them can be used in either place.
   */
  public static final int fragment_dialog_option_setting;

  public static final int fragment_no_permission;

  public static final int fragment_option_period;

  public static final int fragment_option_table;

  public static final int fragment_option_type;

  public static final int fragment_setting_fragment = 2131363646;

  public static final int frame_layout = 2131363664;

  public static final int ghost_view = 2131363720;

  public static final int ghost_view_holder = 2131363721;

  public static final int glide_custom_view_target_tag = 2131363724;

  public static final int gone = 2131363732;

  /**
   * gp_split gets 2131363742 and gp_straddle gets 2131363743, one apart in name order. The static
   * block assigns gp_straddle first. That has no effect on either value because each assignment is
   * an independent literal.
   */
  public static final int gp_split;

  public static final int gp_straddle;

  public static final int group_by = 2131363757;

  public static final int group_divider = 2131363762;

  public static final int guideline = 2131363797;

  public static final int gv_emotion = 2131363804;

  public static final int header_title = 2131363826;

  public static final int home = 2131363881;

  public static final int homeAsUp = 2131363882;

  public static final int honorRequest = 2131363885;

  public static final int hsv_toolbar = 2131363914;

  public static final int hx_vertical_scrollview;

  public static final int icon = 2131363931;

  public static final int icon_group = 2131363934;

  public static final int id_download_iv = 2131363945;

  public static final int ifRoom = 2131363968;

  public static final int ignore = 2131363969;

  public static final int ignoreRequest = 2131363970;

  public static final int image = 2131363973;

  public static final int image_view = 2131363982;

  public static final int info = 2131364063;

  /**
   * input_date, input_iv, input_rate and input_underlying receive 2131364088, 2131364091,
   * 2131364100 and 2131364107. Their spacing is uneven, so the four cannot be treated as a block
   * addressed by index.
   */
  public static final int input_date;

  public static final int input_iv;

  public static final int input_rate;

  public static final int input_underlying;

  public static final int invisible = 2131364131;

  public static final int inward = 2131364135;

  public static final int italic = 2131364144;

  /**
   * item is a blank final set to 2131364145, one above italic's literal 2131364144 and well below
   * item_img's 2131364183. The names share a stem, but the values are unrelated.
   */
  public static final int item;

  public static final int item_img = 2131364183;

  public static final int item_touch_helper_previous_elevation = 2131364221;

  public static final int iv_add;

  public static final int iv_back = 2131364268;

  public static final int iv_close = 2131364294;

  public static final int iv_close_details = 2131364300;

  public static final int iv_emoticon = 2131364324;

  public static final int iv_handle;

  public static final int iv_icon = 2131364354;

  public static final int iv_image = 2131364357;

  public static final int iv_option_weekly_tag;

  public static final int iv_record_tip_img = 2131364408;

  public static final int iv_remove;

  public static final int iv_setting;

  public static final int iv_split;

  public static final int iv_straddle;

  public static final int iv_tab_icon = 2131364463;

  public static final int iv_tip_img = 2131364472;

  public static final int iv_top;

  public static final int iv_user_avatar = 2131364482;

  public static final int jumpToEnd = 2131364519;

  public static final int jumpToStart = 2131364520;

  public static final int keyboard = 2131364554;

  public static final int labeled = 2131364596;

  public static final int lay_down = 2131364613;

  public static final int layout = 2131364616;

  public static final int left = 2131364652;

  public static final int leftToRight = 2131364653;

  public static final int left_btn_ll = 2131364656;

  public static final int left_container = 2131364658;

  /**
   * line is blank and gets 2131364687, two below line1 (2131364689) and four below line3
   * (2131364691). Despite the shared stem, these are three separate constants, and nothing here
   * defines a value for a line2.
   */
  public static final int line;

  public static final int line1 = 2131364689;

  public static final int line3 = 2131364691;

  public static final int linear = 2131364701;

  public static final int listMode = 2131364715;

  public static final int list_item = 2131364720;

  public static final int list_view = 2131364725;

  public static final int ll_bg = 2131364758;

  /**
   * ll_can_drag, ll_edit, ll_hide and ll_loading are blank finals assigned 2131364765, 2131364792,
   * 2131364815 and 2131364831. They are interleaved by name with literal ll_ fields such as
   * ll_close (2131364771) and ll_no_data (2131364849).
   */
  public static final int ll_can_drag;

  public static final int ll_close = 2131364771;

  public static final int ll_edit;

  public static final int ll_filter_container = 2131364799;

  public static final int ll_gms_detail = 2131364806;

  public static final int ll_gms_list = 2131364807;

  public static final int ll_hide;

  public static final int ll_loading;

  public static final int ll_no_data = 2131364849;

  public static final int ll_server_error = 2131364881;

  public static final int ll_tap = 2131364900;

  public static final int ll_title = 2131364907;

  public static final int loading_text = 2131364937;

  public static final int loading_view = 2131364938;

  public static final int loading_viewstub = 2131364939;

  public static final int log_lv = 2131364957;

  public static final int ly_kvml = 2131365038;

  public static final int ly_root = 2131365041;

  public static final int ly_tool = 2131365044;

  public static final int masked = 2131365080;

  public static final int material_clock_display = 2131365083;

  public static final int material_clock_face = 2131365084;

  public static final int material_clock_hand = 2131365085;

  public static final int material_clock_period_am_button = 2131365086;

  public static final int material_clock_period_pm_button = 2131365087;

  public static final int material_clock_period_toggle = 2131365088;

  public static final int material_hour_text_input = 2131365089;

  public static final int material_hour_tv = 2131365090;

  public static final int material_label = 2131365091;

  public static final int material_minute_text_input = 2131365092;

  public static final int material_minute_tv = 2131365093;

  public static final int material_textinput_timepicker = 2131365094;

  public static final int material_timepicker_cancel_button = 2131365095;

  public static final int material_timepicker_container = 2131365096;

  public static final int material_timepicker_edit_text = 2131365097;

  public static final int material_timepicker_mode_button = 2131365098;

  public static final int material_timepicker_ok_button = 2131365099;

  public static final int material_timepicker_view = 2131365100;

  public static final int material_value_index = 2131365101;

  public static final int media_actions = 2131365111;

  public static final int media_thumbnail = 2131365112;

  public static final int message = 2131365127;

  public static final int middle = 2131365133;

  public static final int mini = 2131365139;

  public static final int month_grid = 2131365166;

  public static final int month_navigation_bar = 2131365167;

  public static final int month_navigation_fragment_toggle = 2131365168;

  public static final int month_navigation_next = 2131365169;

  public static final int month_navigation_previous = 2131365170;

  public static final int month_title = 2131365171;

  public static final int motion_base = 2131365188;

  public static final int mtrl_anchor_parent = 2131365202;

  public static final int mtrl_calendar_day_selector_frame = 2131365203;

  public static final int mtrl_calendar_days_of_week = 2131365204;

  public static final int mtrl_calendar_frame = 2131365205;

  public static final int mtrl_calendar_main_pane = 2131365206;

  public static final int mtrl_calendar_months = 2131365207;

  public static final int mtrl_calendar_selection_frame = 2131365208;

  public static final int mtrl_calendar_text_input_frame = 2131365209;

  public static final int mtrl_calendar_year_selector_frame = 2131365210;

  public static final int mtrl_card_checked_layer_id = 2131365211;

  public static final int mtrl_child_content_container = 2131365212;

  public static final int mtrl_internal_children_alpha_tag = 2131365213;

  public static final int mtrl_motion_snapshot_view = 2131365214;

  public static final int mtrl_picker_fullscreen = 2131365215;

  public static final int mtrl_picker_header = 2131365216;

  public static final int mtrl_picker_header_selection_text = 2131365217;

  public static final int mtrl_picker_header_title_and_selection = 2131365218;

  public static final int mtrl_picker_header_toggle = 2131365219;

  public static final int mtrl_picker_text_input_date = 2131365220;

  public static final int mtrl_picker_text_input_range_end = 2131365221;

  public static final int mtrl_picker_text_input_range_start = 2131365222;

  public static final int mtrl_picker_title_text = 2131365223;

  public static final int mtrl_view_tag_bottom_padding = 2131365224;

  /**
   * multi_slip_view is blank with 2131365233. It sits one below the literal multiply (2131365234)
   * because "multi_" sorts before "multip", '_' (95) being below 'p' (112).
   */
  public static final int multi_slip_view;

  public static final int multiply = 2131365234;

  public static final int navigation_bar_item_icon_view = 2131365290;

  public static final int navigation_bar_item_labels_group = 2131365291;

  public static final int navigation_bar_item_large_label_view = 2131365292;

  public static final int navigation_bar_item_small_label_view = 2131365293;

  public static final int navigation_header_container = 2131365294;

  public static final int network_error_viewstub = 2131365303;

  public static final int never = 2131365315;

  public static final int none = 2131365362;

  public static final int normal = 2131365365;

  public static final int notification_background = 2131365374;

  public static final int notification_main_column = 2131365375;

  public static final int notification_main_column_container = 2131365376;

  public static final int num_tv = 2131365380;

  public static final int ocr_dark = 2131365390;

  public static final int off = 2131365393;

  public static final int ok_btn = 2131365397;

  public static final int on = 2131365398;

  public static final int onAttachStateChangeListener = 2131365399;

  public static final int onDateChanged = 2131365400;

  public static final int outline = 2131365485;

  public static final int outward = 2131365489;

  public static final int packed = 2131365500;

  public static final int page_title_bar = 2131365545;

  public static final int pager = 2131365546;

  public static final int parallax = 2131365556;

  public static final int parent = 2131365558;

  public static final int parentPanel = 2131365559;

  public static final int parentRelative = 2131365560;

  public static final int parent_matrix = 2131365561;

  public static final int password_toggle = 2131365566;

  public static final int path = 2131365572;

  public static final int pathRelative = 2131365573;

  public static final int pb_progress = 2131365578;

  public static final int percent = 2131365580;

  public static final int permission_content = 2131365592;

  public static final int permission_title = 2131365595;

  public static final int pg_loading = 2131365603;

  public static final int pin = 2131365650;

  public static final int position = 2131365673;

  public static final int postLayout = 2131365679;

  public static final int progress_bar = 2131365733;

  public static final int progress_circular = 2131365736;

  public static final int progress_horizontal = 2131365737;

  public static final int prompt_content = 2131365739;

  public static final int pull_out = 2131365754;

  public static final int radio = 2131365857;

  public static final int rb_rsp = 2131365886;

  public static final int rb_send = 2131365887;

  /**
   * The literal rb_send (2131365887) is followed directly by the blank rb_split (2131365888) and
   * rb_straddle (2131365889). Run-time values are therefore adjacent across the two kinds of
   * field, even though only rb_send can be inlined by callers.
   */
  public static final int rb_split;

  public static final int rb_straddle;

  public static final int rectangles = 2131365917;

  public static final int recyclerview = 2131365924;

  public static final int reverseSawtooth = 2131365994;

  public static final int right = 2131366002;

  public static final int rightToLeft = 2131366004;

  public static final int right_btn_ll = 2131366008;

  public static final int right_container = 2131366010;

  public static final int right_icon = 2131366013;

  public static final int right_side = 2131366016;

  public static final int rl_album = 2131366044;

  public static final int rl_input = 2131366077;

  public static final int rl_middle_divider;

  public static final int rl_multi_and_send = 2131366097;

  public static final int rl_title = 2131366125;

  public static final int root = 2131366139;

  public static final int rounded = 2131366144;

  public static final int row_index_key = 2131366146;

  public static final int row_position = 2131366147;

  public static final int rtv_msg_tip = 2131366152;

  /**
   * rv_indicator_hide and rv_indicator_show are blank finals set to 2131366165 and 2131366166.
   * Their order follows "hide" before "show" in name sort.
   */
  public static final int rv_indicator_hide;

  public static final int rv_indicator_show;

  public static final int rv_period = 2131366175;

  public static final int same_level = 2131366206;

  public static final int save_non_transition_alpha = 2131366209;

  public static final int save_overlay_view = 2131366210;

  public static final int sawtooth = 2131366211;

  /**
   * sb_date is blank and receives 2131366212, between the literals sawtooth (2131366211) and scale
   * (2131366219).
   */
  public static final int sb_date;

  public static final int scale = 2131366219;

  public static final int screen = 2131366226;

  public static final int scroll = 2131366235;

  public static final int scrollIndicatorDown = 2131366236;

  public static final int scrollIndicatorUp = 2131366237;

  public static final int scrollView = 2131366238;

  public static final int scroll_view = 2131366241;

  public static final int scrollable = 2131366243;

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

  public static final int selected = 2131366300;

  public static final int selection_type = 2131366304;

  public static final int sessionId_spinner = 2131366348;

  public static final int shortcut = 2131366400;

  public static final int showCustom = 2131366404;

  public static final int showHome = 2131366405;

  public static final int showTitle = 2131366407;

  public static final int side_slip_head_column = 2131366411;

  public static final int sin = 2131366426;

  public static final int slide = 2131366445;

  public static final int snackbar_action = 2131366461;

  public static final int snackbar_text = 2131366462;

  public static final int spacer = 2131366493;

  public static final int special_effects_controller_view_tag = 2131366496;

  public static final int spinner_api = 2131366502;

  public static final int spinner_sessionId = 2131366503;

  public static final int spline = 2131366505;

  public static final int split_action_bar = 2131366508;

  public static final int spread = 2131366519;

  public static final int spread_inside = 2131366520;

  public static final int square = 2131366531;

  public static final int src_atop = 2131366532;

  public static final int src_in = 2131366533;

  public static final int src_over = 2131366534;

  public static final int standard = 2131366547;

  public static final int start = 2131366549;

  public static final int startHorizontal = 2131366551;

  public static final int startToEnd = 2131366552;

  public static final int startVertical = 2131366553;

  public static final int staticLayout = 2131366566;

  public static final int staticPostLayout = 2131366567;

  public static final int status_bar_latest_event_content = 2131366571;

  public static final int stop = 2131366677;

  public static final int stretch = 2131366682;

  public static final int submenuarrow = 2131366700;

  public static final int submit_area = 2131366701;

  public static final int swipe_reveal_layout = 2131366732;

  public static final int tabMode = 2131366777;

  /**
   * tab_container is blank with 2131366786, while tabMode just above it is the literal 2131366777.
   * tabMode sorts first because 'M' (77) is below '_' (95).
   */
  public static final int tab_container;

  public static final int tag_accessibility_actions = 2131366822;

  public static final int tag_accessibility_clickable_spans = 2131366823;

  public static final int tag_accessibility_heading = 2131366824;

  public static final int tag_accessibility_pane_title = 2131366825;

  public static final int tag_on_apply_window_listener = 2131366827;

  public static final int tag_on_receive_content_listener = 2131366828;

  public static final int tag_on_receive_content_mime_types = 2131366829;

  public static final int tag_screen_reader_focusable = 2131366830;

  public static final int tag_state_description = 2131366831;

  public static final int tag_transition_group = 2131366833;

  public static final int tag_unhandled_key_event_manager = 2131366835;

  public static final int tag_unhandled_key_listeners = 2131366836;

  public static final int tag_window_insets_animation_callback = 2131366838;

  public static final int test_checkbox_android_button_tint = 2131366881;

  public static final int test_checkbox_app_button_tint = 2131366882;

  public static final int test_radiobutton_android_button_tint = 2131366883;

  public static final int test_radiobutton_app_button_tint = 2131366884;

  public static final int text = 2131366886;

  public static final int text2 = 2131366887;

  public static final int textSpacerNoButtons = 2131366897;

  public static final int textSpacerNoTitle = 2131366898;

  public static final int textWatcher = 2131366904;

  public static final int text_input_end_icon = 2131366912;

  public static final int text_input_error_icon = 2131366913;

  public static final int text_input_start_icon = 2131366914;

  public static final int text_num = 2131366922;

  public static final int textinput_counter = 2131366939;

  public static final int textinput_error = 2131366940;

  public static final int textinput_helper_text = 2131366941;

  public static final int textinput_placeholder = 2131366942;

  public static final int textinput_prefix_text = 2131366943;

  public static final int textinput_suffix_text = 2131366944;

  /**
   * tg_ads_adview through tg_zixun_cache_key form an unbroken run from 2131366950 to 2131366973:
   * 24 fields, one value each. Even so, values elsewhere in the class skip, so this run gives no
   * licence to compute neighbours by offset.
   */
  public static final int tg_ads_adview = 2131366950;

  public static final int tg_ads_yunying = 2131366951;

  public static final int tg_feedback_preview_imagebitmap_key = 2131366952;

  public static final int tg_gridview = 2131366953;

  public static final int tg_id_autolayout = 2131366954;

  public static final int tg_id_fast_chat = 2131366955;

  public static final int tg_id_tag_pageset = 2131366956;

  public static final int tg_id_toolbar_left = 2131366957;

  public static final int tg_id_toolbar_right = 2131366958;

  public static final int tg_scrollview = 2131366959;

  public static final int tg_selected_view = 2131366960;

  public static final int tg_status_textView = 2131366961;

  public static final int tg_tag_holder = 2131366962;

  public static final int tg_title_bar_img = 2131366963;

  public static final int tg_title_bar_left = 2131366964;

  public static final int tg_title_bar_middle = 2131366965;

  public static final int tg_title_bar_middle_sub = 2131366966;

  public static final int tg_title_bar_right1 = 2131366967;

  public static final int tg_title_bar_right2 = 2131366968;

  public static final int tg_title_bar_text = 2131366969;

  public static final int tg_webview = 2131366970;

  public static final int tg_zixun_cache_bitmap_key1 = 2131366971;

  public static final int tg_zixun_cache_bitmap_key2 = 2131366972;

  public static final int tg_zixun_cache_key = 2131366973;

  public static final int time = 2131366991;

  public static final int title = 2131367018;

  public static final int titleDividerNoCustom = 2131367021;

  public static final int title_template = 2131367067;

  public static final int titlebar_rightview_text = 2131367082;

  public static final int top = 2131367102;

  public static final int topPanel = 2131367106;

  public static final int top_container = 2131367111;

  public static final int top_line = 2131367117;

  public static final int touch_outside = 2131367153;

  public static final int transition_current_scene = 2131367272;

  public static final int transition_layout_save = 2131367273;

  public static final int transition_position = 2131367274;

  public static final int transition_scene_layoutid_cache = 2131367275;

  public static final int transition_transform = 2131367276;

  public static final int triangle = 2131367279;

  /**
   * tv_add is blank and gets 2131367333, two below the literal tv_add_filter (2131367335). Its
   * value is read from this class at run time, while tv_add_filter is inlined into callers.
   */
  public static final int tv_add;

  public static final int tv_add_filter = 2131367335;

  public static final int tv_api_name = 2131367352;

  public static final int tv_back = 2131367361;

  public static final int tv_button = 2131367380;

  public static final int tv_cancel;

  public static final int tv_clear_log = 2131367413;

  public static final int tv_close = 2131367417;

  public static final int tv_confirm = 2131367435;

  public static final int tv_content = 2131367441;

  public static final int tv_create_time = 2131367458;

  public static final int tv_date;

  public static final int tv_day_remain;

  public static final int tv_days_left;

  public static final int tv_delete;

  /**
   * Key/value field pairs mostly sit one apart, such as tv_delta_key 2131367476 and tv_delta_value
   * 2131367477. However, tv_price_key (2131367825) and tv_price_value (2131367831) are six apart.
   * A value id must never be found as its key id plus one.
   */
  public static final int tv_delta_key;

  public static final int tv_delta_value;

  public static final int tv_diff_key;

  public static final int tv_diff_value;

  public static final int tv_duration = 2131367517;

  public static final int tv_exp_date;

  public static final int tv_gamma_key;

  public static final int tv_gamma_value;

  public static final int tv_gms_detail = 2131367569;

  public static final int tv_hidden = 2131367597;

  public static final int tv_image_status = 2131367610;

  public static final int tv_index = 2131367616;

  public static final int tv_indicator;

  public static final int tv_key;

  public static final int tv_list_scroll_model = 2131367661;

  public static final int tv_loaddata = 2131367665;

  public static final int tv_loading = 2131367666;

  public static final int tv_minus;

  public static final int tv_not_found = 2131367749;

  public static final int tv_ok;

  public static final int tv_open = 2131367758;

  public static final int tv_percent;

  public static final int tv_price;

  public static final int tv_price_key;

  public static final int tv_price_value;

  public static final int tv_prompt;

  public static final int tv_record_timer = 2131367857;

  public static final int tv_record_tip = 2131367858;

  public static final int tv_refresh;

  public static final int tv_req_time = 2131367875;

  public static final int tv_res_time = 2131367877;

  public static final int tv_reset;

  public static final int tv_rho_key;

  public static final int tv_rho_value;

  public static final int tv_sessionId = 2131367904;

  public static final int tv_status = 2131367937;

  public static final int tv_tab_title = 2131367971;

  public static final int tv_theta_key;

  public static final int tv_theta_value;

  public static final int tv_tip_content = 2131367991;

  /**
   * tv_title is blank (2131367993), while tv_title_text is a literal (2131368002). They are
   * distinct ids despite the shared prefix.
   */
  public static final int tv_title;

  public static final int tv_title_text = 2131368002;

  public static final int tv_user_name = 2131368037;

  public static final int tv_value;

  public static final int tv_vega_key;

  public static final int tv_vega_value;

  public static final int tv_weekly_mark;

  public static final int tv_zoom = 2131368066;

  public static final int unchecked = 2131368109;

  public static final int uniform = 2131368111;

  public static final int unlabeled = 2131368115;

  public static final int up = 2131368119;

  public static final int useLogo = 2131368153;

  /**
   * v_divider (2131368170) and the literal view_divider (2131368236) are separate constants.
   * v_divider comes earlier in sort order because, after the shared 'v', '_' (95) sits below 'i'
   * (105).
   */
  public static final int v_divider;

  public static final int view_bg = 2131368220;

  public static final int view_bottom = 2131368223;

  public static final int view_bottom_input = 2131368224;

  public static final int view_center = 2131368227;

  public static final int view_content = 2131368230;

  public static final int view_divider = 2131368236;

  public static final int view_eiv = 2131368237;

  public static final int view_epv = 2131368238;

  public static final int view_etv = 2131368239;

  public static final int view_offset_helper = 2131368252;

  public static final int view_spit = 2131368270;

  public static final int view_tree_lifecycle_owner = 2131368282;

  public static final int view_tree_saved_state_registry_owner = 2131368283;

  public static final int view_tree_view_model_store_owner = 2131368284;

  public static final int visible = 2131368302;

  public static final int visible_removing_fragment_view_tag = 2131368303;

  public static final int vline1 = 2131368305;

  public static final int vp_viewpager = 2131368320;

  /**
   * vs_data_empty and vs_server_error are blank, set to 2131368321 and 2131368332. vs_data_empty
   * lands one above the literal vp_viewpager (2131368320).
   */
  public static final int vs_data_empty;

  public static final int vs_server_error;

  public static final int withText = 2131368393;

  public static final int withinBounds = 2131368395;

  public static final int wrap = 2131368397;

  public static final int wrap_content = 2131368398;

  /**
   * This is the last literal in the list. Literal values span from BLOCK (2131361793) to here
   * (2131368494), a range of 6701.
   */
  public static final int zero_corner_chip = 2131368494;

  static {
    // Runs once, when the class is first initialised. The JVM makes any other thread that needs
    // the class wait until this block finishes, so every reader sees the assigned values. The Java
    // compiler requires each blank static final to be definitely assigned exactly once by the end
    // of static initialisation. Dropping a line here, or adding a second assignment to the same
    // field, is a compile error. Assignment order here need not follow declaration order, because
    // every right side is a literal with no dependencies.
    error_empty = 2131363249;
    vs_data_empty = 2131368321;
    vs_server_error = 2131368332;
    tab_container = 2131366786;
    gp_straddle = 2131363743;
    gp_split = 2131363742;
    input_date = 2131364088;
    tv_date = 2131367466;
    et_input = 2131363265;
    tv_title = 2131367993;
    tv_refresh = 2131367861;
    tv_reset = 2131367878;
    sb_date = 2131366212;
    tv_key = 2131367641;
    tv_value = 2131368040;
    tv_cancel = 2131367383;
    tv_ok = 2131367757;
    // fragment_dialog_option_setting is assigned in the middle of the tv_ lines. That placement is
    // harmless, since no assignment here reads another field.
    fragment_dialog_option_setting = 2131363575;
    tv_vega_key = 2131368041;
    tv_vega_value = 2131368042;
    tv_rho_key = 2131367886;
    tv_rho_value = 2131367887;
    tv_gamma_key = 2131367564;
    tv_gamma_value = 2131367565;
    tv_theta_key = 2131367978;
    tv_theta_value = 2131367979;
    // buttonBack's assignment appears after the theta lines rather than near its declaration. Only
    // the single assignment matters, not its position in this block.
    buttonBack = 2131362383;
    multi_slip_view = 2131365233;
    iv_setting = 2131364436;
    iv_add = 2131364243;
    cb_days_left = 2131362476;
    cb_weekly_mark = 2131362485;
    tv_weekly_mark = 2131368051;
    iv_option_weekly_tag = 2131364396;
    tv_days_left = 2131367470;
    tv_day_remain = 2131367468;
    hx_vertical_scrollview = 2131363923;
    iv_straddle = 2131364461;
    iv_split = 2131364447;
    tv_percent = 2131367800;
    rl_middle_divider = 2131366094;
    fragment_option_type = 2131363618;
    fragment_option_period = 2131363615;
    fragment_option_table = 2131363617;
    // item gets 2131364145 here. Any code comparing against this field reads it at run time, so
    // changing the value here takes effect without recompiling the readers.
    item = 2131364145;
    fragment_no_permission = 2131363613;
    cl_weekly = 2131362697;
    cl_days_left = 2131362658;
    cl_top = 2131362695;
    tv_indicator = 2131367620;
    iv_handle = 2131364349;
    rv_indicator_hide = 2131366165;
    input_iv = 2131364091;
    rv_indicator_show = 2131366166;
    iv_remove = 2131364413;
    // date_picker is assigned 2131362923. If it were turned into a literal declaration, this line
    // would have to go, because a final field with an initializer cannot be assigned again.
    date_picker = 2131362923;
    tv_minus = 2131367701;
    input_rate = 2131364100;
    tv_add = 2131367333;
    tv_price = 2131367821;
    input_underlying = 2131364107;
    rb_straddle = 2131365889;
    rb_split = 2131365888;
    ll_hide = 2131364815;
    // line receives 2131364687 here. Assignments in this block may appear in any order relative to
    // one another.
    line = 2131364687;
    ll_can_drag = 2131364765;
    ll_edit = 2131364792;
    ll_loading = 2131364831;
    iv_top = 2131364475;
    v_divider = 2131368170;
    tv_delete = 2131367475;
    tv_diff_key = 2131367492;
    tv_delta_key = 2131367476;
    tv_diff_value = 2131367493;
    // tv_price_key is assigned 2131367825, six below tv_price_value's 2131367831 two lines down.
    // This confirms that key/value pairs are not a fixed distance apart.
    tv_price_key = 2131367825;
    tv_delta_value = 2131367477;
    tv_price_value = 2131367831;
    tv_exp_date = 2131367527;
    // A new blank final needs both a declaration above and exactly one assignment in this block.
    // Declaring it with a literal instead makes it a constant and keeps it out of this block.
    tv_prompt = 2131367839;
  }
}
