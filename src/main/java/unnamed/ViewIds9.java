/*
 * Holds named int identifiers as public static final fields of a class that carries only data.
 * Most values are written inline and are compile-time constants, so the compiler copies them into
 * every class that reads them, and changing one means recompiling those readers. Four fields are
 * assigned in the static block at the end instead. That makes them ordinary fields read at run
 * time, and reading one causes this class to be initialized.
 */
package unnamed;

/**
 * Declared final, so it cannot be extended; it holds no instance state and needs no instance.
 */
public final class ViewIds9 {
	/**
	 * Values are not contiguous: FixedFront is 2131361810 and MatchLayout is 2131361814. No
	 * identifier should be derived from a neighbor by adding an offset.
	 */
	public static final int FixedBehind = 2131361809;
	public static final int FixedFront = 2131361810;
	public static final int MatchLayout = 2131361814;
	public static final int Scale = 2131361831;
	public static final int Translate = 2131361837;
	public static final int absolute = 2131361845;
	public static final int accessibility_action_clickable_span = 2131361847;
	/**
	 * The accessibility_custom_action entries follow the text order of their names, not numeric
	 * order. _1 (2131361849) is followed by _10 (2131361850), and _2 is 2131361860, which is
	 * twelve above _0 (2131361848). Suffix n therefore does not mean _0 plus n.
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
	 * Names that share a prefix, such as action_bar, action_bar_container and action_bar_root, are
	 * independent fields with their own values (2131361932, 2131361934, 2131361935), not parts of
	 * a nested structure.
	 */
	public static final int accordion = 2131361880;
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
	public static final int alertTitle = 2131362030;
	public static final int async = 2131362113;
	public static final int auto = 2131362117;
	public static final int automatic = 2131362122;
	public static final int baseline = 2131362163;
	public static final int blocking = 2131362193;
	public static final int bottom = 2131362198;
	public static final int buttonPanel = 2131362385;
	/**
	 * There is no initializer here because the static block assigns 2131362424. That makes this
	 * field not a constant variable, so unlike center below it cannot serve as a case label in a
	 * switch.
	 */
	public static final int bvp_layout_indicator;
	public static final int center = 2131362495;
	public static final int checkbox = 2131362590;
	public static final int checked = 2131362591;
	public static final int chronometer = 2131362620;
	public static final int circle = 2131362622;
	/**
	 * column and column_reverse are separate values (2131362736 and 2131362738), as are row and
	 * row_reverse; nothing links a name to its _reverse twin by arithmetic.
	 */
	public static final int column = 2131362736;
	public static final int column_reverse = 2131362738;
	public static final int content = 2131362806;
	public static final int contentPanel = 2131362810;
	public static final int custom = 2131362891;
	public static final int customPanel = 2131362892;
	public static final int dash = 2131362909;
	public static final int decor_content_parent = 2131362949;
	public static final int default_activity_button = 2131362950;
	public static final int depth = 2131362972;
	public static final int dialog_button = 2131362995;
	public static final int edit_query = 2131363190;
	/**
	 * end and start, left and right, and top and bottom are unrelated values; code that picks one
	 * by direction has to name each field explicitly.
	 */
	public static final int end = 2131363231;
	public static final int expand = 2131363295;
	public static final int expand_activities_button = 2131363296;
	public static final int expanded_menu = 2131363300;
	public static final int flex = 2131363465;
	public static final int flex_end = 2131363466;
	public static final int flex_start = 2131363467;
	public static final int forever = 2131363534;
	public static final int glide_custom_view_target_tag = 2131363724;
	public static final int gone = 2131363732;
	public static final int group_divider = 2131363762;
	public static final int hardware = 2131363814;
	public static final int hidden = 2131363839;
	/**
	 * Set to 2131363879 in the static block. Like bvp_layout_indicator, it is read at run time and
	 * so triggers initialization of this class.
	 */
	public static final int holder_id;
	public static final int home = 2131363881;
	public static final int icon = 2131363931;
	public static final int icon_group = 2131363934;
	public static final int image = 2131363973;
	public static final int info = 2131364063;
	public static final int inherit = 2131364071;
	public static final int invisible = 2131364131;
	public static final int italic = 2131364144;
	public static final int item_touch_helper_previous_elevation = 2131364221;
	public static final int left = 2131364652;
	public static final int line1 = 2131364689;
	public static final int line3 = 2131364691;
	public static final int listMode = 2131364715;
	public static final int list_item = 2131364720;
	public static final int lottie_layer_name = 2131365010;
	public static final int ltr = 2131365017;
	public static final int message = 2131365127;
	public static final int multi_page = 2131365230;
	public static final int multi_page_overlap = 2131365231;
	public static final int multi_page_scale = 2131365232;
	public static final int multiply = 2131365234;
	public static final int no_wrap = 2131365359;
	/**
	 * none (2131365362) and normal (2131365365) sit close together only by position; the gap
	 * between any two values carries no meaning that code here relies on.
	 */
	public static final int none = 2131365362;
	public static final int normal = 2131365365;
	public static final int notification_background = 2131365374;
	public static final int notification_main_column = 2131365375;
	public static final int notification_main_column_container = 2131365376;
	public static final int off = 2131365393;
	public static final int on = 2131365398;
	public static final int parentPanel = 2131365559;
	public static final int progress_circular = 2131365736;
	public static final int progress_horizontal = 2131365737;
	public static final int radio = 2131365857;
	public static final int relative = 2131365942;
	public static final int restart = 2131365971;
	public static final int reverse = 2131365993;
	public static final int right = 2131366002;
	public static final int right_icon = 2131366013;
	public static final int right_side = 2131366016;
	public static final int round_rect = 2131366143;
	public static final int row = 2131366145;
	public static final int row_reverse = 2131366148;
	public static final int rtl = 2131366151;
	public static final int scale_in = 2131366220;
	public static final int screen = 2131366226;
	public static final int scroll = 2131366235;
	public static final int scrollIndicatorDown = 2131366236;
	public static final int scrollIndicatorUp = 2131366237;
	public static final int scrollView = 2131366238;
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
	public static final int shrink = 2131366410;
	public static final int smooth = 2131366460;
	public static final int software = 2131366465;
	public static final int space_around = 2131366487;
	public static final int space_between = 2131366488;
	public static final int spacer = 2131366493;
	public static final int split_action_bar = 2131366508;
	public static final int src_atop = 2131366532;
	public static final int src_in = 2131366533;
	public static final int src_over = 2131366534;
	public static final int srl_tag = 2131366541;
	public static final int stack = 2131366546;
	public static final int start = 2131366549;
	public static final int stretch = 2131366682;
	public static final int submenuarrow = 2131366700;
	public static final int submit_area = 2131366701;
	public static final int tabMode = 2131366777;
	/**
	 * The tag_ entries are plain ints like the rest; nothing in this class attaches them to any
	 * view.
	 */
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
	public static final int textSpacerNoButtons = 2131366897;
	public static final int textSpacerNoTitle = 2131366898;
	public static final int time = 2131366991;
	public static final int title = 2131367018;
	public static final int titleDividerNoCustom = 2131367021;
	public static final int title_template = 2131367067;
	public static final int top = 2131367102;
	public static final int topPanel = 2131367106;
	/**
	 * Set to 2131367720 in the static block, so it is read at run time rather than inlined.
	 */
	public static final int tv_msg;
	public static final int unchecked = 2131368109;
	public static final int uniform = 2131368111;
	public static final int up = 2131368119;
	public static final int visible = 2131368302;
	/**
	 * Set to 2131368317 in the static block, the last of the four blank finals assigned there.
	 */
	public static final int vp_main;
	public static final int worm = 2131368396;
	public static final int wrap = 2131368397;
	/**
	 * This is the last inline value. A new field written with an initializer becomes a
	 * compile-time constant. A new field written without one must be assigned exactly once in the
	 * static block, or the class will not compile.
	 */
	public static final int wrap_content = 2131368398;

	static {
		// Each blank final above is assigned exactly once here; assigning one twice or leaving one
		// out is a compile error. The block runs once during class initialization, before any read
		// of these four fields can return a value.
		bvp_layout_indicator = 2131362424;
		holder_id = 2131363879;
		tv_msg = 2131367720;
		vp_main = 2131368317;
	}
}
