/*
 * Declares one holder class of public static final int identifiers, one per name, with no methods
 * and no instance state, so callers read each value directly through the class name. Most fields
 * get a literal in their declaration and are therefore compile-time constants; ten are declared
 * blank and get their values in the static initializer at the end. Names appear in ASCII order,
 * with upper-case names ahead of lower-case ones, and the values rise in the same order but with
 * gaps between some neighbours. A value can therefore be looked up by name but not computed from a
 * field's position.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold nothing because every field is static.
 */
public final class ViewIds10 {
  /**
   * A static final int with a literal initializer is a constant expression, so javac copies
   * 2131361796 into every class that reads BOTTOM_END; if this value is changed, those classes
   * keep the old number until they are recompiled. Reading such a field also does not trigger
   * initialization of this class.
   */
  public static final int BOTTOM_END = 2131361796;

  /**
   * BOTTOM_START is exactly one above BOTTOM_END (2131361797 against 2131361796) only because
   * "END" sorts before "START", not because of any pairing rule.
   */
  public static final int BOTTOM_START = 2131361797;

  /**
   * Upper-case names come first because 'A' to 'Z' sort before 'a' to 'z' in ASCII, so FixedBehind
   * at 2131361809 lies far below the lower-case fixed at 2131363392.
   */
  public static final int FixedBehind = 2131361809;

  public static final int FixedFront = 2131361810;

  public static final int MatchLayout = 2131361814;

  public static final int NO_DEBUG = 2131361819;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the consecutive values 2131361827, 2131361828 and
   * 2131361829, in the alphabetical order of their suffixes.
   */
  public static final int SHOW_ALL = 2131361827;

  public static final int SHOW_PATH = 2131361828;

  public static final int SHOW_PROGRESS = 2131361829;

  /**
   * Scale and the lower-case scale further down are separate fields, because Java identifiers are
   * case-sensitive: Scale is 2131361831 while scale is 2131366219, so code comparing against one
   * never matches the other.
   */
  public static final int Scale = 2131361831;

  /**
   * TOP_END is 2131361833 and TOP_START is 2131361834. Like the BOTTOM pair, they are adjacent
   * only because "END" sorts before "START".
   */
  public static final int TOP_END = 2131361833;

  public static final int TOP_START = 2131361834;

  /**
   * Translate is the last upper-case name, at 2131361837; the lower-case block starts right after
   * it with absolute at 2131361845.
   */
  public static final int Translate = 2131361837;

  public static final int absolute = 2131361845;

  public static final int accelerate = 2131361846;

  public static final int accessibility_action_clickable_span = 2131361847;

  /**
   * The 32 fields from _0 to _31 fill the consecutive values 2131361848 to 2131361879, but they
   * are ordered as strings, not as numbers. So 2131361848 + n gives the field named _n only for n
   * = 0 and n = 1: n = 2 yields 2131361850, which is _10, and _9 sits at the base plus 31.
   */
  public static final int accessibility_custom_action_0 = 2131361848;

  public static final int accessibility_custom_action_1 = 2131361849;

  /**
   * _10 takes the third slot of the run, 2131361850, because "10" sorts before "2" as text.
   */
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
   * _2 is 2131361860, twelve above _0, because the ten names _10 to _19 sort ahead of it.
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

  /**
   * _3 is 2131361871; it follows the ten names _20 to _29, which in turn follow _2.
   */
  public static final int accessibility_custom_action_3 = 2131361871;

  public static final int accessibility_custom_action_30 = 2131361872;

  public static final int accessibility_custom_action_31 = 2131361873;

  public static final int accessibility_custom_action_4 = 2131361874;

  public static final int accessibility_custom_action_5 = 2131361875;

  public static final int accessibility_custom_action_6 = 2131361876;

  public static final int accessibility_custom_action_7 = 2131361877;

  public static final int accessibility_custom_action_8 = 2131361878;

  /**
   * _9 closes the run at 2131361879, the highest value in it, because "9" sorts after every other
   * leading digit used here.
   */
  public static final int accessibility_custom_action_9 = 2131361879;

  /**
   * accordion is 2131361880 and the next field, action0, is 2131361927. No field in this class
   * holds any of the 46 numbers between them, so gaps like this one rule out deriving a value from
   * its neighbours.
   */
  public static final int accordion = 2131361880;

  /**
   * action0 precedes action_bar because the digit '0' sorts before '_' in ASCII.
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

  /**
   * actions comes after every action_ name because '_' sorts before 's'.
   */
  public static final int actions = 2131361961;

  public static final int activity_chooser_view_content = 2131361964;

  public static final int add = 2131361967;

  /**
   * addImageView (2131361970) precedes add_account (2131361971) because the upper-case 'I' sorts
   * before '_'.
   */
  public static final int addImageView = 2131361970;

  public static final int add_account = 2131361971;

  public static final int add_view = 2131361993;

  public static final int ads_adview = 2131361999;

  public static final int ads_survey = 2131362000;

  public static final int ads_yunying = 2131362001;

  public static final int album_arrow = 2131362026;

  public static final int album_cover = 2131362027;

  public static final int album_media_count = 2131362028;

  public static final int album_name = 2131362029;

  public static final int alertTitle = 2131362030;

  public static final int aligned = 2131362032;

  public static final int anchorView = 2131362053;

  public static final int animateToEnd = 2131362056;

  public static final int animateToStart = 2131362057;

  public static final int apiName_spinner = 2131362072;

  public static final int arc = 2131362089;

  public static final int asConfigured = 2131362096;

  public static final int async = 2131362113;

  public static final int auto = 2131362117;

  /**
   * autoComplete and its two longer forms sort ahead of auto_focus, since 'C' comes before '_'.
   * automatic then follows at 2131362122, because 'm' comes after '_'.
   */
  public static final int autoComplete = 2131362118;

  public static final int autoCompleteToEnd = 2131362119;

  public static final int autoCompleteToStart = 2131362120;

  public static final int auto_focus = 2131362121;

  public static final int automatic = 2131362122;

  public static final int back = 2131362141;

  public static final int background_shadow = 2131362152;

  public static final int barrier = 2131362160;

  public static final int baseline = 2131362163;

  public static final int blocking = 2131362193;

  public static final int bottom = 2131362198;

  public static final int bottomToTop = 2131362201;

  public static final int bottom_line = 2131362212;

  public static final int bottom_toolbar = 2131362218;

  public static final int bounce = 2131362220;

  public static final int browser = 2131362264;

  public static final int btn = 2131362280;

  public static final int btn_all = 2131362290;

  public static final int btn_business_delete = 2131362293;

  public static final int btn_business_trigger = 2131362294;

  public static final int btn_clear_log = 2131362300;

  public static final int btn_close = 2131362301;

  public static final int btn_this = 2131362368;

  public static final int btn_trigger = 2131362371;

  public static final int btn_trigger_sum = 2131362372;

  public static final int buttonPanel = 2131362385;

  public static final int button_apply = 2131362386;

  public static final int button_container = 2131362389;

  public static final int button_layout = 2131362392;

  public static final int button_preview = 2131362395;

  public static final int bvp_layout_indicator = 2131362424;

  public static final int camera_cover = 2131362429;

  /**
   * cancel, cancel_action, cancel_btn and cancel_button hold four different values: 2131362433,
   * 2131362434, 2131362436 and 2131362437. A check against one of these names therefore never
   * accepts another.
   */
  public static final int cancel = 2131362433;

  public static final int cancel_action = 2131362434;

  /**
   * Declared with no initializer, cancel_btn is a blank final. It gets 2131362436 in the static
   * block, so it is not a constant expression: it cannot serve as a switch case label or an
   * annotation value, and reading it runs this class's static initializer first.
   */
  public static final int cancel_btn;

  public static final int cancel_button = 2131362437;

  public static final int capture_hint = 2131362459;

  public static final int cbas_cached_size = 2131362486;

  public static final int cbas_clean = 2131362487;

  public static final int cbas_close = 2131362488;

  public static final int cbas_exit = 2131362489;

  public static final int cbas_infolist = 2131362490;

  public static final int cbas_scale = 2131362491;

  public static final int center = 2131362495;

  public static final int centerCrop = 2131362496;

  public static final int centerInside = 2131362497;

  public static final int centerLeft = 2131362498;

  public static final int centerRight = 2131362500;

  public static final int center_title = 2131362503;

  public static final int chain = 2131362506;

  public static final int channel_status = 2131362521;

  public static final int check_view = 2131362589;

  public static final int checkbox = 2131362590;

  public static final int checked = 2131362591;

  public static final int chip = 2131362611;

  /**
   * chip1, chip2 and chip3 follow chip at 2131362611 without gaps, so for these three, chipN
   * equals chip + N; for example, chip3 is 2131362614.
   */
  public static final int chip1 = 2131362612;

  public static final int chip2 = 2131362613;

  public static final int chip3 = 2131362614;

  public static final int chip_group = 2131362615;

  public static final int choose_cancel = 2131362617;

  public static final int choose_grant = 2131362618;

  public static final int chronometer = 2131362620;

  public static final int chu = 2131362621;

  public static final int circle = 2131362622;

  public static final int circle_center = 2131362623;

  public static final int clear_text = 2131362703;

  public static final int clearable_edittext_btn_clear = 2131362704;

  /**
   * clickRemove (2131362705) and click_remove (2131362707) differ only in spelling style but are
   * separate fields with distinct values.
   */
  public static final int clickRemove = 2131362705;

  public static final int click_remove = 2131362707;

  public static final int clockwise = 2131362715;

  public static final int column = 2131362736;

  public static final int column_reverse = 2131362738;

  public static final int condition_new_setting_change = 2131362762;

  public static final int confirm_button = 2131362769;

  /**
   * contain_view is a blank final set to 2131362789 in the static block, one below container at
   * 2131362790, and it sorts first because '_' comes before 'e'.
   */
  public static final int contain_view;

  public static final int container = 2131362790;

  public static final int content = 2131362806;

  public static final int contentPanel = 2131362810;

  public static final int content_layout = 2131362814;

  public static final int content_scroll = 2131362820;

  public static final int contiguous = 2131362824;

  public static final int controls_shadow = 2131362833;

  public static final int controls_wrapper = 2131362834;

  public static final int coordinator = 2131362835;

  public static final int cos = 2131362838;

  public static final int counterclockwise = 2131362843;

  /**
   * The three country_ fields are blank finals set in the static block to 2131362846, 2131362847
   * and 2131362849. The jump of two before country_name_item_text means even this small group is
   * not contiguous.
   */
  public static final int country_code_item_text;

  public static final int country_code_list;

  public static final int country_name_item_text;

  public static final int cross = 2131362869;

  public static final int custom = 2131362891;

  public static final int customPanel = 2131362892;

  public static final int cut = 2131362901;

  public static final int cyb_index = 2131362902;

  public static final int dash = 2131362909;

  public static final int dataBinding = 2131362910;

  public static final int date_picker_actions = 2131362924;

  public static final int decelerate = 2131362944;

  public static final int decelerateAndComplete = 2131362945;

  /**
   * decode, decode_failed and decode_succeeded are 2131362946 to 2131362948. The encode_ pair
   * further down uses the unrelated values 2131363229 and 2131363230, so no fixed offset links the
   * two groups.
   */
  public static final int decode = 2131362946;

  public static final int decode_failed = 2131362947;

  public static final int decode_succeeded = 2131362948;

  public static final int decor_content_parent = 2131362949;

  public static final int default_activity_button = 2131362950;

  public static final int deltaRelative = 2131362963;

  public static final int depth = 2131362972;

  public static final int design_bottom_sheet = 2131362977;

  public static final int design_menu_item_action_area = 2131362978;

  public static final int design_menu_item_action_area_stub = 2131362979;

  public static final int design_menu_item_text = 2131362980;

  public static final int design_navigation_view = 2131362981;

  public static final int dialog_bottom_line = 2131362991;

  public static final int dialog_bottom_vertical_line = 2131362993;

  public static final int dialog_btn_layout = 2131362994;

  public static final int dialog_button = 2131362995;

  public static final int dialog_container = 2131363002;

  public static final int dialog_content = 2131363003;

  public static final int dialog_layout = 2131363006;

  public static final int dialog_listview = 2131363012;

  public static final int dialog_negative_btn = 2131363014;

  public static final int dialog_positive_btn = 2131363019;

  public static final int dialog_title = 2131363024;

  public static final int dialogplus_content_container = 2131363026;

  public static final int dialogplus_footer_container = 2131363027;

  public static final int dialogplus_header_container = 2131363028;

  public static final int dialogplus_list = 2131363029;

  public static final int dialogplus_outmost_container = 2131363030;

  public static final int dialogplus_view_container = 2131363031;

  public static final int disjoint = 2131363046;

  public static final int dotted = 2131363105;

  /**
   * The six drag direction names run from 2131363119 to 2131363124 in alphabetical order (Down,
   * End, Left, Right, Start, Up), so the numbers follow spelling, not any geometric pairing.
   */
  public static final int dragDown = 2131363119;

  public static final int dragEnd = 2131363120;

  public static final int dragLeft = 2131363121;

  public static final int dragRight = 2131363122;

  public static final int dragStart = 2131363123;

  public static final int dragUp = 2131363124;

  public static final int drag_handle = 2131363125;

  public static final int dropdown_menu = 2131363162;

  public static final int easeIn = 2131363176;

  public static final int easeInOut = 2131363177;

  public static final int easeOut = 2131363178;

  public static final int edit_query = 2131363190;

  public static final int elastic = 2131363198;

  /**
   * emptyIv (2131363212) and emptyTv (2131363215) sort ahead of empty_layout (2131363222) because
   * upper-case letters come before '_'.
   */
  public static final int emptyIv = 2131363212;

  public static final int emptyTv = 2131363215;

  public static final int empty_layout = 2131363222;

  public static final int empty_view = 2131363225;

  public static final int empty_view_content = 2131363226;

  public static final int encode_failed = 2131363229;

  public static final int encode_succeeded = 2131363230;

  public static final int end = 2131363231;

  public static final int endToStart = 2131363232;

  public static final int end_padder = 2131363234;

  public static final int entry_list = 2131363243;

  public static final int et_business = 2131363254;

  public static final int et_content = 2131363256;

  public static final int et_load_port = 2131363267;

  public static final int et_url = 2131363274;

  public static final int expand = 2131363295;

  public static final int expand_activities_button = 2131363296;

  public static final int expanded_menu = 2131363300;

  public static final int fade = 2131363310;

  public static final int feed_tab_redpoint = 2131363317;

  public static final int feedback_preview_imagebitmap_key = 2131363322;

  public static final int feedflow = 2131363324;

  public static final int fill = 2131363347;

  public static final int filled = 2131363350;

  public static final int first_bind = 2131363370;

  public static final int first_view = 2131363385;

  public static final int fitCenter = 2131363387;

  public static final int fitEnd = 2131363388;

  public static final int fitStart = 2131363389;

  public static final int fitXY = 2131363391;

  public static final int fixed = 2131363392;

  public static final int fl_content = 2131363407;

  public static final int flex = 2131363465;

  public static final int flex_end = 2131363466;

  public static final int flex_start = 2131363467;

  public static final int flingRemove = 2131363468;

  public static final int flip = 2131363469;

  public static final int float_dialog_view = 2131363470;

  public static final int floating = 2131363472;

  public static final int focusCrop = 2131363478;

  public static final int forever = 2131363534;

  public static final int foreward = 2131363535;

  public static final int fragment_container_view_tag = 2131363570;

  public static final int frame_layout = 2131363664;

  public static final int fullscreen = 2131363670;

  public static final int fullscreenArea = 2131363671;

  /**
   * The function_ names span 2131363680 to 2131363696 with skips, for example from 2131363681 to
   * 2131363683, so members of the group cannot be reached by adding an index to the first one.
   */
  public static final int function_biji = 2131363680;

  public static final int function_cmfb = 2131363681;

  public static final int function_disclaimer = 2131363683;

  public static final int function_formstock = 2131363684;

  public static final int function_group = 2131363685;

  public static final int function_history = 2131363686;

  public static final int function_line = 2131363688;

  public static final int function_prediction = 2131363689;

  public static final int function_red_spot = 2131363690;

  public static final int function_setting = 2131363692;

  public static final int function_share = 2131363693;

  public static final int function_tjd = 2131363694;

  public static final int function_valuation = 2131363695;

  public static final int function_yujing = 2131363696;

  public static final int fund_empty_image_view = 2131363700;

  public static final int fund_title_image = 2131363702;

  public static final int fund_title_text = 2131363703;

  public static final int gg = 2131363714;

  public static final int ghost_view = 2131363720;

  public static final int ghost_view_holder = 2131363721;

  public static final int glide_custom_view_target_tag = 2131363724;

  public static final int gone = 2131363732;

  public static final int green = 2131363748;

  public static final int grid_plus = 2131363752;

  public static final int gridview = 2131363753;

  public static final int group_by = 2131363757;

  public static final int group_divider = 2131363762;

  public static final int guideline = 2131363797;

  public static final int guoji = 2131363799;

  public static final int gz = 2131363807;

  public static final int hardware = 2131363814;

  public static final int header_title = 2131363826;

  public static final int help_feedback_view = 2131363835;

  public static final int hidden = 2131363839;

  public static final int holder_id = 2131363879;

  public static final int home = 2131363881;

  public static final int honorRequest = 2131363885;

  public static final int horizontal = 2131363886;

  public static final int hummer_container = 2131363919;

  public static final int hummer_dynamic_page_container = 2131363920;

  public static final int hummer_layout = 2131363921;

  public static final int icon = 2131363931;

  public static final int icon_group = 2131363934;

  public static final int id_autolayout = 2131363940;

  public static final int id_cangwei_fenmu = 2131363943;

  public static final int id_cangwei_fenzi = 2131363944;

  public static final int id_info_container = 2131363951;

  public static final int id_isselected = 2131363952;

  public static final int id_qingcang_bs_btn_guide = 2131363956;

  public static final int id_qingcang_bs_tips_guide = 2131363957;

  public static final int id_qingcang_can_sliding = 2131363958;

  public static final int id_tag_pageset = 2131363960;

  public static final int id_toolbar_left = 2131363961;

  public static final int id_toolbar_right = 2131363962;

  public static final int id_view_click_last_time = 2131363966;

  public static final int id_view_click_trigger_delay_time = 2131363967;

  public static final int ignore = 2131363969;

  public static final int ignoreRequest = 2131363970;

  public static final int image = 2131363973;

  public static final int image_close = 2131363975;

  public static final int image_view = 2131363982;

  public static final int image_view_crop = 2131363983;

  public static final int image_view_logo = 2131363984;

  public static final int image_view_state_aspect_ratio = 2131363985;

  public static final int image_view_state_rotate = 2131363986;

  public static final int image_view_state_scale = 2131363987;

  public static final int img = 2131363989;

  public static final int img_close = 2131363993;

  /**
   * index_bar_common_use, index_bar_item_text and indexbar_view are blank finals set in the static
   * block. indexbar_view (2131364039) sorts after index_head_ad (2131364016) because '_' comes
   * before 'b'.
   */
  public static final int index_bar_common_use;

  public static final int index_bar_item_text;

  public static final int index_head_ad = 2131364016;

  public static final int indexbar_view;

  public static final int info = 2131364063;

  public static final int inherit = 2131364071;

  public static final int inputAreaLayout = 2131364078;

  public static final int inputAreaLeft = 2131364079;

  public static final int inputAreaRight = 2131364080;

  public static final int inputAreaTop = 2131364081;

  public static final int inputExtractAccessories = 2131364082;

  public static final int inputExtractAction = 2131364083;

  public static final int inputExtractEditText = 2131364084;

  public static final int input_chinese = 2131364086;

  public static final int input_close = 2131364087;

  public static final int input_headline = 2131364089;

  public static final int input_imebar = 2131364090;

  public static final int input_leftline = 2131364093;

  public static final int input_rightline = 2131364101;

  public static final int input_ths = 2131364105;

  public static final int invisible = 2131364131;

  public static final int inward = 2131364135;

  public static final int italic = 2131364144;

  public static final int item_touch_helper_previous_elevation = 2131364221;

  /**
   * iv_1 through iv_4 are 2131364238 to 2131364241 without gaps, so for this run iv_N equals
   * 2131364237 + N; for example, iv_3 is 2131364240.
   */
  public static final int iv_1 = 2131364238;

  public static final int iv_2 = 2131364239;

  public static final int iv_3 = 2131364240;

  public static final int iv_4 = 2131364241;

  /**
   * iv_all_dg_item_handle comes after iv_4 because digits sort before lower-case letters.
   */
  public static final int iv_all_dg_item_handle = 2131364250;

  public static final int iv_back = 2131364268;

  public static final int iv_clickable_icon = 2131364293;

  public static final int iv_icon = 2131364354;

  public static final int jiepan = 2131364503;

  public static final int jingping = 2131364508;

  public static final int jinguisuo = 2131364509;

  public static final int jumpToEnd = 2131364519;

  public static final int jumpToStart = 2131364520;

  public static final int kcb_index = 2131364528;

  public static final int key_add = 2131364530;

  public static final int key_all = 2131364531;

  public static final int key_chaojia = 2131364532;

  /**
   * key_devider and key_devider1 through key_devider4 are consecutive, from 2131364533 to
   * 2131364537, so the suffix N maps to key_devider + N.
   */
  public static final int key_devider = 2131364533;

  public static final int key_devider1 = 2131364534;

  public static final int key_devider2 = 2131364535;

  public static final int key_devider3 = 2131364536;

  public static final int key_devider4 = 2131364537;

  public static final int key_dieting = 2131364538;

  public static final int key_duishoujia = 2131364539;

  public static final int key_half = 2131364540;

  public static final int key_hide = 2131364541;

  public static final int key_hide_img = 2131364542;

  public static final int key_one_fourth = 2131364543;

  public static final int key_one_third = 2131364544;

  public static final int key_paiduijia = 2131364545;

  public static final int key_shijia = 2131364547;

  public static final int key_sub = 2131364548;

  public static final int key_tipview = 2131364549;

  /**
   * key_tipview_2 is 2131364550, directly above key_tipview at 2131364549, because a name sorts
   * right after its own prefix.
   */
  public static final int key_tipview_2 = 2131364550;

  public static final int key_zhangting = 2131364551;

  public static final int key_zuixiaobiandong = 2131364552;

  public static final int key_zuixinjia = 2131364553;

  /**
   * keyboard (2131364554) follows every key_ name, because '_' sorts before 'b'.
   */
  public static final int keyboard = 2131364554;

  public static final int keyboard_key_del = 2131364555;

  public static final int keyboard_key_imeaction = 2131364556;

  public static final int kline_head_view = 2131364562;

  public static final int labeled = 2131364596;

  public static final int layout = 2131364616;

  public static final int layout_aspect_ratio = 2131364620;

  public static final int layout_console = 2131364626;

  public static final int layout_dragger = 2131364630;

  public static final int layout_info = 2131364631;

  public static final int layout_info_v = 2131364632;

  public static final int layout_rotate_wheel = 2131364638;

  public static final int layout_scale_wheel = 2131364639;

  public static final int left = 2131364652;

  public static final int leftToRight = 2131364653;

  public static final int line = 2131364687;

  public static final int line1 = 2131364689;

  public static final int line3 = 2131364691;

  public static final int linear = 2131364701;

  public static final int linearlayout = 2131364703;

  public static final int listMode = 2131364715;

  public static final int list_item = 2131364720;

  public static final int list_view = 2131364725;

  public static final int ll_adjust_align_tv = 2131364750;

  public static final int ll_filter_container = 2131364799;

  public static final int ll_gms_detail = 2131364806;

  public static final int ll_gms_list = 2131364807;

  public static final int ll_title = 2131364907;

  public static final int log_lv = 2131364957;

  public static final int lottie_layer_name = 2131365010;

  public static final int ltr = 2131365017;

  public static final int lv_tools = 2131365029;

  public static final int margin = 2131365069;

  public static final int masked = 2131365080;

  /**
   * The nineteen material_ fields fill 2131365083 to 2131365101 without gaps, in alphabetical
   * order of their full names, not in any grouping by clock, hour, minute or timepicker.
   */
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

  public static final int menu_crop = 2131365122;

  public static final int menu_loader = 2131365124;

  public static final int message = 2131365127;

  public static final int middle = 2131365133;

  public static final int middle_btn = 2131365135;

  public static final int mini = 2131365139;

  public static final int modify_bind = 2131365152;

  public static final int modify_psd = 2131365153;

  public static final int month_grid = 2131365166;

  public static final int month_navigation_bar = 2131365167;

  public static final int month_navigation_fragment_toggle = 2131365168;

  public static final int month_navigation_next = 2131365169;

  public static final int month_navigation_previous = 2131365170;

  public static final int month_title = 2131365171;

  public static final int motion_base = 2131365188;

  /**
   * The 23 mtrl_ fields occupy the contiguous range 2131365202 to 2131365224, again in plain
   * string order.
   */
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

  public static final int multi_page = 2131365230;

  public static final int multi_page_overlap = 2131365231;

  public static final int multi_page_scale = 2131365232;

  public static final int multiply = 2131365234;

  public static final int nav_controller_view_tag = 2131365259;

  public static final int navigation_bar_item_icon_view = 2131365290;

  public static final int navigation_bar_item_labels_group = 2131365291;

  public static final int navigation_bar_item_large_label_view = 2131365292;

  public static final int navigation_bar_item_small_label_view = 2131365293;

  public static final int navigation_header_container = 2131365294;

  public static final int news_companynotice = 2131365328;

  public static final int news_f10 = 2131365330;

  public static final int news_gg = 2131365331;

  public static final int news_gundong = 2131365332;

  public static final int news_hq_news = 2131365333;

  public static final int news_jihui = 2131365334;

  public static final int news_lmdh = 2131365335;

  public static final int news_lmdh_lm = 2131365336;

  public static final int news_mrjx = 2131365337;

  public static final int news_xw = 2131365340;

  public static final int news_yb = 2131365341;

  public static final int news_zxg = 2131365342;

  public static final int no_wrap = 2131365359;

  public static final int none = 2131365362;

  public static final int normal = 2131365365;

  public static final int notification_background = 2131365374;

  public static final int notification_main_column = 2131365375;

  public static final int notification_main_column_container = 2131365376;

  public static final int numberPassword = 2131365382;

  public static final int ocr_dark = 2131365390;

  public static final int off = 2131365393;

  /**
   * ok_btn is a blank final given 2131365397 in the static block, which places it between off
   * (2131365393) and on (2131365398), matching where "ok" falls alphabetically.
   */
  public static final int ok_btn;

  public static final int on = 2131365398;

  /**
   * onAttachStateChangeListener and the other camel-case on names sort ahead of
   * one_click_clearance_type, since every upper-case letter sorts before 'e'.
   */
  public static final int onAttachStateChangeListener = 2131365399;

  public static final int onDateChanged = 2131365400;

  public static final int onDown = 2131365401;

  public static final int onLongPress = 2131365403;

  public static final int onMove = 2131365404;

  public static final int one_click_clearance_type = 2131365406;

  public static final int outline = 2131365485;

  public static final int outward = 2131365489;

  public static final int oval = 2131365490;

  public static final int packed = 2131365500;

  public static final int page_title_bar = 2131365545;

  public static final int pager = 2131365546;

  public static final int parallax = 2131365556;

  /**
   * parent, parentPanel, parentRelative and parent_matrix are 2131365558 to 2131365561. The
   * camel-case forms come before parent_matrix because 'P' and 'R' sort before '_'.
   */
  public static final int parent = 2131365558;

  public static final int parentPanel = 2131365559;

  public static final int parentRelative = 2131365560;

  public static final int parent_matrix = 2131365561;

  public static final int password_toggle = 2131365566;

  public static final int path = 2131365572;

  public static final int pathRelative = 2131365573;

  public static final int percent = 2131365580;

  public static final int period = 2131365582;

  public static final int permission_content = 2131365592;

  public static final int permission_title = 2131365595;

  public static final int photo_album = 2131365609;

  public static final int pin = 2131365650;

  public static final int position = 2131365673;

  public static final int post = 2131365678;

  public static final int postLayout = 2131365679;

  public static final int pre = 2131365682;

  public static final int price_title = 2131365713;

  public static final int progress_circular = 2131365736;

  public static final int progress_horizontal = 2131365737;

  public static final int prompt_content = 2131365739;

  public static final int ps_switch_btn_id = 2131365740;

  public static final int quit = 2131365841;

  public static final int radial = 2131365856;

  public static final int radio = 2131365857;

  public static final int rb_rsp = 2131365886;

  public static final int rb_send = 2131365887;

  public static final int real_background = 2131365895;

  public static final int rectangle = 2131365916;

  public static final int rectangles = 2131365917;

  public static final int recyclerview = 2131365924;

  public static final int red = 2131365925;

  public static final int redimg = 2131365929;

  public static final int relative = 2131365942;

  public static final int restart = 2131365971;

  public static final int restart_preview = 2131365972;

  public static final int reverse = 2131365993;

  public static final int reverseSawtooth = 2131365994;

  public static final int right = 2131366002;

  public static final int rightToLeft = 2131366004;

  public static final int right_icon = 2131366013;

  public static final int right_side = 2131366016;

  public static final int ring = 2131366019;

  public static final int rl_album = 2131366044;

  public static final int rl_title = 2131366125;

  public static final int root = 2131366139;

  public static final int rotate_scroll_wheel = 2131366142;

  public static final int round_rect = 2131366143;

  public static final int rounded = 2131366144;

  public static final int row = 2131366145;

  public static final int row_index_key = 2131366146;

  public static final int row_reverse = 2131366148;

  public static final int rtl = 2131366151;

  public static final int rv_console = 2131366159;

  public static final int rv_json = 2131366167;

  public static final int sales_item = 2131366205;

  public static final int save_non_transition_alpha = 2131366209;

  public static final int save_overlay_view = 2131366210;

  public static final int sawtooth = 2131366211;

  public static final int sc_index = 2131366218;

  /**
   * scale is the lower-case counterpart of Scale near the top. Each has its own value, and only
   * the casing tells them apart.
   */
  public static final int scale = 2131366219;

  public static final int scale_in = 2131366220;

  public static final int scale_scroll_wheel = 2131366221;

  public static final int screen = 2131366226;

  public static final int scroll = 2131366235;

  public static final int scrollIndicatorDown = 2131366236;

  public static final int scrollIndicatorUp = 2131366237;

  /**
   * scrollView, scroll_view and scrollview are three distinct fields, at 2131366238, 2131366241
   * and 2131366245. They sort in that order because 'V' < '_' < 'v' in ASCII, so a caller must use
   * the exact spelling.
   */
  public static final int scrollView = 2131366238;

  public static final int scroll_view = 2131366241;

  public static final int scrollable = 2131366243;

  public static final int scrollview = 2131366245;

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

  public static final int selected_view = 2131366303;

  public static final int selection_type = 2131366304;

  public static final int send_status = 2131366342;

  public static final int sendmsg_layout = 2131366343;

  public static final int sessionId_spinner = 2131366348;

  public static final int shangjiaosuo = 2131366380;

  public static final int shift_view = 2131366397;

  public static final int shortcut = 2131366400;

  public static final int show = 2131366403;

  public static final int shrink = 2131366410;

  public static final int sin = 2131366426;

  public static final int skip_tv = 2131366442;

  public static final int slide = 2131366445;

  public static final int slideLeftRemove = 2131366446;

  public static final int smooth = 2131366460;

  public static final int snackbar_action = 2131366461;

  public static final int snackbar_text = 2131366462;

  public static final int software = 2131366465;

  public static final int solid = 2131366466;

  public static final int solid_and_dotted_h = 2131366467;

  public static final int solid_and_dotted_v = 2131366468;

  public static final int space1 = 2131366485;

  public static final int space2 = 2131366486;

  public static final int space_around = 2131366487;

  public static final int space_between = 2131366488;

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

  public static final int srl_tag = 2131366541;

  public static final int stack = 2131366546;

  public static final int standard = 2131366547;

  public static final int start = 2131366549;

  public static final int startHorizontal = 2131366551;

  public static final int startToEnd = 2131366552;

  public static final int startVertical = 2131366553;

  public static final int state_aspect_ratio = 2131366562;

  public static final int state_rotate = 2131366564;

  public static final int state_scale = 2131366565;

  public static final int staticLayout = 2131366566;

  public static final int staticPostLayout = 2131366567;

  public static final int status_background = 2131366570;

  public static final int status_bar_latest_event_content = 2131366571;

  public static final int status_image_view_first_page = 2131366572;

  public static final int status_textView = 2131366580;

  public static final int status_textView_landing_page = 2131366581;

  public static final int status_textView_selfcode = 2131366582;

  public static final int stock_index_item_text = 2131366622;

  /**
   * The ten stockgroup_bankuai_close_ fields have single-digit suffixes, so string order equals
   * numeric order here. Their values are 2131366664 + n for n = 0 to 9; for example, _7 is
   * 2131366671. This differs from the accessibility_custom_action_ run, where that arithmetic
   * fails.
   */
  public static final int stockgroup_bankuai_close_0 = 2131366664;

  public static final int stockgroup_bankuai_close_1 = 2131366665;

  public static final int stockgroup_bankuai_close_2 = 2131366666;

  public static final int stockgroup_bankuai_close_3 = 2131366667;

  public static final int stockgroup_bankuai_close_4 = 2131366668;

  public static final int stockgroup_bankuai_close_5 = 2131366669;

  public static final int stockgroup_bankuai_close_6 = 2131366670;

  public static final int stockgroup_bankuai_close_7 = 2131366671;

  public static final int stockgroup_bankuai_close_8 = 2131366672;

  /**
   * _9 is 2131366673, which is 2131366664 + 9, the last value of the run.
   */
  public static final int stockgroup_bankuai_close_9 = 2131366673;

  public static final int stop = 2131366677;

  public static final int stretch = 2131366682;

  public static final int subImageView = 2131366687;

  public static final int submenuarrow = 2131366700;

  public static final int submit_area = 2131366701;

  public static final int sweep = 2131366730;

  public static final int switch_to_money = 2131366761;

  public static final int sz_index = 2131366774;

  public static final int tabMode = 2131366777;

  public static final int tab_call_stack = 2131366783;

  public static final int tab_comp_tree = 2131366784;

  public static final int tab_console = 2131366785;

  public static final int tab_net = 2131366798;

  public static final int tab_params = 2131366801;

  public static final int tab_performance = 2131366802;

  /**
   * The tag_ names lie between 2131366822 and 2131366838 but are not contiguous; for example,
   * tag_accessibility_pane_title is 2131366825 and the next, tag_on_apply_window_listener, is
   * 2131366827.
   */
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

  public static final int take_picture = 2131366840;

  public static final int tech = 2131366871;

  public static final int test_checkbox_android_button_tint = 2131366881;

  public static final int test_checkbox_app_button_tint = 2131366882;

  public static final int test_radiobutton_android_button_tint = 2131366883;

  public static final int test_radiobutton_app_button_tint = 2131366884;

  /**
   * text and text2 are 2131366886 and 2131366887. The camel-case text names that follow sort ahead
   * of text_chinese because upper-case letters precede '_'.
   */
  public static final int text = 2131366886;

  public static final int text2 = 2131366887;

  public static final int textPassword = 2131366896;

  public static final int textSpacerNoButtons = 2131366897;

  public static final int textSpacerNoTitle = 2131366898;

  public static final int textVisiblePassword = 2131366903;

  public static final int textWatcher = 2131366904;

  public static final int textWebPassword = 2131366905;

  public static final int text_chinese = 2131366906;

  public static final int text_devider = 2131366909;

  public static final int text_input_end_icon = 2131366912;

  public static final int text_input_error_icon = 2131366913;

  public static final int text_input_start_icon = 2131366914;

  public static final int text_letter = 2131366919;

  public static final int text_num = 2131366922;

  public static final int text_number = 2131366923;

  /**
   * text_view_crop, text_view_rotate and text_view_scale are consecutive, 2131366936 to
   * 2131366938, separate from the image_view_state_ and state_ fields with similar suffixes.
   */
  public static final int text_view_crop = 2131366936;

  public static final int text_view_rotate = 2131366937;

  public static final int text_view_scale = 2131366938;

  public static final int textinput_counter = 2131366939;

  public static final int textinput_error = 2131366940;

  public static final int textinput_helper_text = 2131366941;

  public static final int textinput_placeholder = 2131366942;

  public static final int textinput_prefix_text = 2131366943;

  public static final int textinput_suffix_text = 2131366944;

  public static final int time = 2131366991;

  public static final int title = 2131367018;

  public static final int titleDividerNoCustom = 2131367021;

  public static final int title_bar_img = 2131367029;

  public static final int title_bar_left = 2131367030;

  public static final int title_bar_left_middle = 2131367032;

  public static final int title_bar_lly = 2131367034;

  public static final int title_bar_middle = 2131367035;

  public static final int title_bar_right1 = 2131367037;

  public static final int title_bar_right2 = 2131367038;

  public static final int title_bar_text = 2131367040;

  public static final int title_scrollview = 2131367062;

  public static final int title_template = 2131367067;

  /**
   * toolBar (2131367094) and toolbar (2131367097) differ only in letter case, yet are distinct
   * fields with distinct values.
   */
  public static final int toolBar = 2131367094;

  public static final int toolbar = 2131367097;

  public static final int toolbar_title = 2131367100;

  public static final int top = 2131367102;

  public static final int topPanel = 2131367106;

  public static final int topToBottom = 2131367108;

  public static final int top_line = 2131367117;

  public static final int touch_outside = 2131367153;

  public static final int transition_current_scene = 2131367272;

  public static final int transition_layout_save = 2131367273;

  public static final int transition_position = 2131367274;

  public static final int transition_scene_layoutid_cache = 2131367275;

  public static final int transition_transform = 2131367276;

  public static final int triangle = 2131367279;

  public static final int tv_add_filter = 2131367335;

  public static final int tv_api_name = 2131367352;

  public static final int tv_back = 2131367361;

  public static final int tv_camera = 2131367382;

  public static final int tv_cancel = 2131367383;

  public static final int tv_clear_log = 2131367413;

  public static final int tv_close = 2131367417;

  public static final int tv_confirm = 2131367435;

  public static final int tv_content = 2131367441;

  public static final int tv_debug_console = 2131367472;

  public static final int tv_duration = 2131367517;

  public static final int tv_gallery = 2131367563;

  public static final int tv_gms_detail = 2131367569;

  public static final int tv_hidden = 2131367597;

  public static final int tv_index = 2131367616;

  public static final int tv_info = 2131367624;

  public static final int tv_js_engine = 2131367639;

  public static final int tv_left = 2131367650;

  public static final int tv_list_scroll_model = 2131367661;

  public static final int tv_loading = 2131367666;

  public static final int tv_message = 2131367697;

  public static final int tv_msg = 2131367720;

  public static final int tv_not_found = 2131367749;

  public static final int tv_req_time = 2131367875;

  public static final int tv_res_time = 2131367877;

  public static final int tv_right = 2131367888;

  public static final int tv_sessionId = 2131367904;

  public static final int tv_status = 2131367937;

  /**
   * tv_tip1, tv_tip2 and tv_tip3 run from 2131367988 to 2131367990, so the suffix N maps to
   * 2131367987 + N.
   */
  public static final int tv_tip1 = 2131367988;

  public static final int tv_tip2 = 2131367989;

  public static final int tv_tip3 = 2131367990;

  public static final int tv_title = 2131367993;

  public static final int tv_zoom = 2131368066;

  public static final int ucrop = 2131368104;

  public static final int ucrop_frame = 2131368105;

  public static final int ucrop_photobox = 2131368106;

  public static final int unchecked = 2131368109;

  public static final int uniform = 2131368111;

  public static final int unlabeled = 2131368115;

  public static final int up = 2131368119;

  public static final int vertical = 2131368210;

  public static final int view_cbas_str = 2131368226;

  /**
   * view_divider is the last blank final; the static block sets it to 2131368236, between
   * view_cbas_str (2131368226) and view_line (2131368245).
   */
  public static final int view_divider;

  /**
   * view_line is 2131368245 and view_line0 through view_line2 follow it directly, so suffix N maps
   * to view_line + N + 1; for example, view_line2 is 2131368248.
   */
  public static final int view_line = 2131368245;

  public static final int view_line0 = 2131368246;

  public static final int view_line1 = 2131368247;

  public static final int view_line2 = 2131368248;

  public static final int view_offset_helper = 2131368252;

  public static final int view_overlay = 2131368253;

  public static final int view_tree_lifecycle_owner = 2131368282;

  public static final int view_tree_saved_state_registry_owner = 2131368283;

  public static final int view_tree_view_model_store_owner = 2131368284;

  public static final int visible = 2131368302;

  public static final int visible_removing_fragment_view_tag = 2131368303;

  public static final int vline1 = 2131368305;

  public static final int vline2 = 2131368306;

  public static final int voice_condition_end = 2131368308;

  public static final int voice_condition_start = 2131368309;

  public static final int vp_main = 2131368317;

  public static final int webview = 2131368365;

  public static final int webview_wrap_layout = 2131368367;

  public static final int withinBounds = 2131368395;

  public static final int worm = 2131368396;

  public static final int wrap = 2131368397;

  public static final int wrap_content = 2131368398;

  public static final int wrapper_controls = 2131368402;

  public static final int wrapper_reset_rotate = 2131368403;

  public static final int wrapper_rotate_by_angle = 2131368404;

  public static final int wrapper_states = 2131368405;

  public static final int yunying_info = 2131368492;

  public static final int yunying_view = 2131368493;

  public static final int zero_corner_chip = 2131368494;

  /**
   * zixun_cache_bitmap_key1 and zixun_cache_bitmap_key2 (2131368507 and 2131368508) sort before
   * zixun_cache_key (2131368509), because "b" comes before "k".
   */
  public static final int zixun_cache_bitmap_key1 = 2131368507;

  public static final int zixun_cache_bitmap_key2 = 2131368508;

  /**
   * 2131368509 is the largest value in the class and stays 16115138 below Integer.MAX_VALUE
   * (2147483647), so every value here is a positive int.
   */
  public static final int zixun_cache_key = 2131368509;

  static {
    // The static block runs once, when the class is initialized, which happens before the first
    // read of any of the ten blank finals. Java requires each blank static final to be definitely
    // assigned exactly once here, so removing or repeating any of these lines is a compile error.
    cancel_btn = 2131362436;
    contain_view = 2131362789;
    country_code_item_text = 2131362846;
    country_code_list = 2131362847;
    country_name_item_text = 2131362849;
    index_bar_common_use = 2131364012;
    index_bar_item_text = 2131364014;
    indexbar_view = 2131364039;
    ok_btn = 2131365397;
    // The assignments do not read one another, so their order inside the block does not change any
    // result.
    view_divider = 2131368236;
  }
}
