/*
 * Holds public static final int copies of R.id fields so other code can read ViewIds.<name> in
 * place of R.id.<name>. Each field takes the value of the R.id field with exactly the same name;
 * nothing is computed and the class declares no methods. Fields initialised at their declaration
 * follow ASCII name order, uppercase before lowercase, so a new entry has one place by name. The
 * last four are blank finals assigned in the static block, which runs after the declaration
 * initialisers during class initialisation.
 */
package unnamed;

/**
 * Final with no declared constructor, so it cannot be subclassed and Java supplies a public
 * no-argument constructor; an instance carries no state since every field is static.
 */
public final class ViewIds {

    /**
     * Uppercase names sort first in ASCII; Java is case sensitive, so BOTTOM_END and TOP_START
     * coexist with the lowercase bottom, top and end fields below and copy different R.id fields.
     */
    public static final int BOTTOM_END             = R.id.BOTTOM_END;
    public static final int BOTTOM_START           = R.id.BOTTOM_START;
    public static final int TOP_END                = R.id.TOP_END;
    public static final int TOP_START              = R.id.TOP_START;

    /**
     * A single clickable span id, distinct from the numbered custom actions below and from
     * tag_accessibility_clickable_spans.
     */
    public static final int accessibility_action_clickable_span    = R.id.accessibility_action_clickable_span;

    /**
     * Thirty-two numbered ids, 0 through 31, sorted as strings, so 10 to 19 follow 1 and 2 follows
     * 19. No array groups them; code that picks one by number has to map the number to the field
     * itself, and a number outside 0 to 31 has no field.
     */
    public static final int accessibility_custom_action_0          = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1          = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10         = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11         = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12         = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13         = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14         = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15         = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16         = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17         = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18         = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19         = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2          = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20         = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21         = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22         = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23         = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24         = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25         = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26         = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27         = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28         = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29         = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3          = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30         = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31         = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4          = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5          = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6          = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7          = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8          = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9          = R.id.accessibility_custom_action_9;

    /**
     * The action_bar_ prefix, like action_menu_ and action_mode_, only groups names; each field
     * still copies its own R.id entry.
     */
    public static final int action_bar                  = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container        = R.id.action_bar_container;
    public static final int action_bar_root             = R.id.action_bar_root;
    public static final int action_bar_spinner          = R.id.action_bar_spinner;
    public static final int action_bar_subtitle         = R.id.action_bar_subtitle;
    public static final int action_bar_title            = R.id.action_bar_title;
    public static final int action_container            = R.id.action_container;
    public static final int action_context_bar          = R.id.action_context_bar;
    public static final int action_divider              = R.id.action_divider;
    public static final int action_image                = R.id.action_image;
    public static final int action_menu_divider         = R.id.action_menu_divider;
    public static final int action_menu_presenter       = R.id.action_menu_presenter;
    public static final int action_mode_bar             = R.id.action_mode_bar;
    public static final int action_mode_bar_stub        = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button    = R.id.action_mode_close_button;
    public static final int action_text                 = R.id.action_text;
    /**
     * actions sorts after action_text because '_' (95) precedes 's' (115), and
     * activity_chooser_view_content follows because 'o' precedes 'v'.
     */
    public static final int actions                     = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    /**
     * Short names such as add, async, auto and blocking read like values rather than views, but
     * they are ordinary int fields copied from the R.id field of the same name.
     */
    public static final int add                         = R.id.add;
    /**
     * agree_btn and cb_agree_protocol sit apart because ordering is by full name, not by screen;
     * look related ids up by name.
     */
    public static final int agree_btn = R.id.agree_btn;
    public static final int alertTitle                  = R.id.alertTitle;
    public static final int async                       = R.id.async;
    public static final int auto                        = R.id.auto;
    public static final int blocking                    = R.id.blocking;
    public static final int bottom                      = R.id.bottom;
    public static final int bottom_line = R.id.bottom_line;
    public static final int btn_layout = R.id.btn_layout;
    public static final int buttonPanel                 = R.id.buttonPanel;
    /**
     * cancel_btn and cancel_button are distinct fields, as are confirm_btn and confirm_button;
     * picking the wrong one still compiles but reads a different R.id entry.
     */
    public static final int cancel_btn = R.id.cancel_btn;
    public static final int cancel_button               = R.id.cancel_button;
    public static final int cb_agree_protocol = R.id.cb_agree_protocol;
    public static final int center                      = R.id.center;
    public static final int checkbox                    = R.id.checkbox;
    public static final int checked                     = R.id.checked;
    public static final int chip                        = R.id.chip;
    public static final int chip_group                  = R.id.chip_group;
    public static final int chronometer                 = R.id.chronometer;
    public static final int clear_text                  = R.id.clear_text;
    /**
     * close_btn, close_layout_ll, iv_close, tv_close and search_close_btn are five separate ids
     * despite the shared word close.
     */
    public static final int close_btn = R.id.close_btn;
    public static final int close_layout_ll = R.id.close_layout_ll;
    public static final int confirm_btn = R.id.confirm_btn;
    public static final int confirm_button              = R.id.confirm_button;
    /**
     * content sorts before contentPanel because a name that is a prefix of another sorts ahead of
     * the longer one.
     */
    public static final int container                   = R.id.container;
    public static final int content                     = R.id.content;
    public static final int contentPanel                = R.id.contentPanel;
    public static final int coordinator                 = R.id.coordinator;
    public static final int custom                      = R.id.custom;
    public static final int customPanel                 = R.id.customPanel;
    public static final int cut                         = R.id.cut;
    public static final int date_picker_actions         = R.id.date_picker_actions;
    public static final int decor_content_parent        = R.id.decor_content_parent;
    public static final int default_activity_button     = R.id.default_activity_button;
    /**
     * Five design_ ids; design_menu_item_action_area_stub follows design_menu_item_action_area
     * because the base name is its prefix.
     */
    public static final int design_bottom_sheet         = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text       = R.id.design_menu_item_text;
    public static final int design_navigation_view      = R.id.design_navigation_view;
    public static final int dialog_button               = R.id.dialog_button;
    public static final int dialog_title = R.id.dialog_title;
    public static final int dropdown_menu               = R.id.dropdown_menu;
    public static final int edit_query                  = R.id.edit_query;
    public static final int end                         = R.id.end;
    public static final int et_desc_content = R.id.et_desc_content;
    /**
     * expand_activities_button precedes expanded_menu because '_' (95) precedes 'e' (101).
     */
    public static final int expand_activities_button    = R.id.expand_activities_button;
    public static final int expanded_menu               = R.id.expanded_menu;
    public static final int fade                        = R.id.fade;
    public static final int fill                        = R.id.fill;
    public static final int filled                      = R.id.filled;
    public static final int fixed                       = R.id.fixed;
    public static final int forever                     = R.id.forever;
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
    public static final int ghost_view                  = R.id.ghost_view;
    public static final int ghost_view_holder           = R.id.ghost_view_holder;
    public static final int group_divider              = R.id.group_divider;
    public static final int home                        = R.id.home;
    public static final int icon                        = R.id.icon;
    public static final int icon_group                  = R.id.icon_group;
    public static final int image                       = R.id.image;
    public static final int info                        = R.id.info;
    public static final int italic                      = R.id.italic;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    /**
     * iv_ and tv_ names are spread by initial letter: iv_close and iv_user_avatar sit under i, the
     * six tv_ fields under t.
     */
    public static final int iv_close = R.id.iv_close;
    public static final int iv_user_avatar = R.id.iv_user_avatar;
    public static final int labeled                     = R.id.labeled;
    public static final int left                        = R.id.left;
    public static final int left_btn_ll = R.id.left_btn_ll;
    public static final int line1                       = R.id.line1;
    public static final int line3                       = R.id.line3;
    /**
     * listMode precedes list_item because 'M' (77) precedes '_' (95); the same rule puts
     * parentPanel before parent_matrix.
     */
    public static final int listMode                    = R.id.listMode;
    public static final int list_item                   = R.id.list_item;
    public static final int masked                      = R.id.masked;
    public static final int message                     = R.id.message;
    public static final int mini                        = R.id.mini;
    /**
     * Six month_ ids sit between mini and the mtrl_ block, since "mo" precedes "mt".
     */
    public static final int month_grid                  = R.id.month_grid;
    public static final int month_navigation_bar        = R.id.month_navigation_bar;
    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    public static final int month_navigation_next       = R.id.month_navigation_next;
    public static final int month_navigation_previous   = R.id.month_navigation_previous;
    public static final int month_title                 = R.id.month_title;
    /**
     * Eight mtrl_calendar_ ids; day_selector_frame precedes days_of_week because '_' (95) precedes
     * 's' (115), and mtrl_card_checked_layer_id follows the block because "mtrl_cal" precedes
     * "mtrl_car".
     */
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week  = R.id.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame         = R.id.mtrl_calendar_frame;
    public static final int mtrl_calendar_main_pane     = R.id.mtrl_calendar_main_pane;
    public static final int mtrl_calendar_months        = R.id.mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id  = R.id.mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static final int mtrl_picker_fullscreen      = R.id.mtrl_picker_fullscreen;

    /**
     * Nine mtrl_picker_ ids in all, counting mtrl_picker_fullscreen above; the blank line only
     * separates them visually and changes no value or order rule.
     */
    public static final int mtrl_picker_header                 = R.id.mtrl_picker_header;
    public static final int mtrl_picker_header_selection_text  = R.id.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    public static final int mtrl_picker_header_toggle          = R.id.mtrl_picker_header_toggle;
    public static final int mtrl_picker_text_input_date        = R.id.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_range_end   = R.id.mtrl_picker_text_input_range_end;
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    public static final int mtrl_picker_title_text             = R.id.mtrl_picker_title_text;
    public static final int multiply                           = R.id.multiply;
    public static final int navigation_header_container        = R.id.navigation_header_container;
    public static final int none                               = R.id.none;
    public static final int normal                             = R.id.normal;
    /**
     * Three notification_ ids; notification_main_column_container follows notification_main_column
     * because the shorter name is its prefix.
     */
    public static final int notification_background            = R.id.notification_background;
    public static final int notification_main_column           = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    /**
     * off, ok_btn and on follow "of" < "ok" < "on"; one-word names like these are ordinary fields
     * like the rest.
     */
    public static final int off                                = R.id.off;
    public static final int ok_btn = R.id.ok_btn;
    public static final int on                                 = R.id.on;
    public static final int outline                            = R.id.outline;
    public static final int parallax                           = R.id.parallax;
    public static final int parentPanel                        = R.id.parentPanel;
    public static final int parent_matrix                      = R.id.parent_matrix;
    public static final int password_toggle                    = R.id.password_toggle;
    public static final int pin                                = R.id.pin;
    public static final int progress_circular                  = R.id.progress_circular;
    public static final int progress_horizontal                = R.id.progress_horizontal;
    public static final int prompt_content = R.id.prompt_content;
    public static final int radio                              = R.id.radio;
    public static final int right                              = R.id.right;
    /**
     * right_btn_ll mirrors left_btn_ll by name; both, like close_layout_ll, end in _ll and copy
     * their own R.id entries.
     */
    public static final int right_btn_ll = R.id.right_btn_ll;
    public static final int right_icon                         = R.id.right_icon;
    public static final int right_side                         = R.id.right_side;
    public static final int rounded                            = R.id.rounded;
    public static final int save_non_transition_alpha          = R.id.save_non_transition_alpha;
    public static final int save_overlay_view                  = R.id.save_overlay_view;
    public static final int scale                              = R.id.scale;
    public static final int screen                             = R.id.screen;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView precede scrollable because uppercase
     * 'I' and 'V' sort ahead of lowercase 'a'.
     */
    public static final int scrollIndicatorDown                = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp                  = R.id.scrollIndicatorUp;
    public static final int scrollView                         = R.id.scrollView;
    public static final int scrollable                         = R.id.scrollable;
    /**
     * Ten search_ ids, search_badge to search_voice_btn; select_dialog_listview and selected
     * follow because "sear" precedes "sele".
     */
    public static final int search_badge                       = R.id.search_badge;
    public static final int search_bar                         = R.id.search_bar;
    public static final int search_button                      = R.id.search_button;
    public static final int search_close_btn                   = R.id.search_close_btn;
    public static final int search_edit_frame                  = R.id.search_edit_frame;
    public static final int search_go_btn                      = R.id.search_go_btn;
    public static final int search_mag_icon                    = R.id.search_mag_icon;
    public static final int search_plate                       = R.id.search_plate;
    public static final int search_src_text                    = R.id.search_src_text;
    public static final int search_voice_btn                   = R.id.search_voice_btn;
    public static final int select_dialog_listview             = R.id.select_dialog_listview;
    public static final int selected                           = R.id.selected;
    public static final int shortcut                           = R.id.shortcut;
    public static final int slide                              = R.id.slide;
    public static final int snackbar_action                    = R.id.snackbar_action;
    public static final int snackbar_text                      = R.id.snackbar_text;
    public static final int spacer                             = R.id.spacer;
    public static final int split_action_bar                   = R.id.split_action_bar;
    /**
     * The three src_ ids sit after split_action_bar because "sp" precedes "sr".
     */
    public static final int src_atop                           = R.id.src_atop;
    public static final int src_in                             = R.id.src_in;
    public static final int src_over                           = R.id.src_over;
    public static final int start                              = R.id.start;
    public static final int stretch                            = R.id.stretch;
    public static final int submenuarrow                      = R.id.submenuarrow;
    public static final int submit_area                        = R.id.submit_area;
    public static final int tabMode                            = R.id.tabMode;
    /**
     * Eight tag_ ids; tag_unhandled_key_event_manager precedes tag_unhandled_key_listeners because
     * 'e' precedes 'l', and tag_transition_group is separate from the transition_ ids further
     * down.
     */
    public static final int tag_accessibility_actions          = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans  = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading          = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title       = R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable        = R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group               = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager    = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners        = R.id.tag_unhandled_key_listeners;
    /**
     * The two test_checkbox_ ids differ after test_checkbox_a, android sorting before app because
     * 'n' precedes 'p'.
     */
    public static final int test_checkbox_android_button_tint  = R.id.test_checkbox_android_button_tint;
    public static final int test_checkbox_app_button_tint      = R.id.test_checkbox_app_button_tint;
    /**
     * text, text2, the textSpacer pair, the text_input_ pair, then the textinput_ trio: '2' (50) <
     * 'S' (83) < '_' (95) < 'i' (105) fixes that order.
     */
    public static final int text                               = R.id.text;
    public static final int text2                              = R.id.text2;
    public static final int textSpacerNoButtons                = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle                  = R.id.textSpacerNoTitle;
    /**
     * text_input_end_icon and text_input_start_icon use an underscore, the three textinput_ fields
     * do not; the two spellings are separate fields and are easy to swap by mistake.
     */
    public static final int text_input_end_icon                = R.id.text_input_end_icon;
    public static final int text_input_start_icon              = R.id.text_input_start_icon;
    public static final int textinput_counter                  = R.id.textinput_counter;
    public static final int textinput_error                    = R.id.textinput_error;
    public static final int textinput_helper_text              = R.id.textinput_helper_text;
    public static final int time                               = R.id.time;
    /**
     * title, titleDividerNoCustom and title_template order by the character after title: 'D' (68)
     * precedes '_' (95).
     */
    public static final int title                              = R.id.title;
    public static final int titleDividerNoCustom               = R.id.titleDividerNoCustom;
    public static final int title_template                     = R.id.title_template;
    public static final int top                                = R.id.top;
    public static final int topPanel                           = R.id.topPanel;
    public static final int touch_outside                      = R.id.touch_outside;
    /**
     * Five transition_ ids in name order, distinct from tag_transition_group above.
     */
    public static final int transition_current_scene           = R.id.transition_current_scene;
    public static final int transition_layout_save             = R.id.transition_layout_save;
    public static final int transition_position                = R.id.transition_position;
    public static final int transition_scene_layoutid_cache    = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform               = R.id.transition_transform;
    /**
     * Six tv_ ids; tv_close, tv_content and tv_create_time order by "tv_cl" < "tv_co" < "tv_cr".
     */
    public static final int tv_close = R.id.tv_close;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_create_time = R.id.tv_create_time;
    public static final int tv_open = R.id.tv_open;
    public static final int tv_title_text = R.id.tv_title_text;
    public static final int tv_user_name = R.id.tv_user_name;
    /**
     * unchecked, uniform and unlabeled sort by their third letter: 'c' < 'i' < 'l'.
     */
    public static final int unchecked                          = R.id.unchecked;
    public static final int uniform                            = R.id.uniform;
    public static final int unlabeled                          = R.id.unlabeled;
    public static final int up                                 = R.id.up;
    public static final int view_offset_helper                 = R.id.view_offset_helper;
    /**
     * visible, visible_removing_fragment_view_tag and wrap_content end the fields initialised at
     * their declaration.
     */
    public static final int visible                            = R.id.visible;
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    public static final int wrap_content                       = R.id.wrap_content;

    /**
     * Blank finals: Java requires each to be assigned exactly once in the static block below, and
     * unlike a field initialised from a constant expression in its declaration they are not
     * constant variables, so they cannot be switch case labels.
     */
    public static final int utvBottomIconView;
    public static final int utvLeftIconView;
    public static final int utvRightIconView;
    public static final int utvTopIconView;

    static {
        // Static field initialisers and this block run in textual order during class
        // initialisation, so these four assignments happen after every declaration initialiser
        // above.
        utvBottomIconView = R.id.utvBottomIconView;
        utvLeftIconView   = R.id.utvLeftIconView;
        utvRightIconView  = R.id.utvRightIconView;
        utvTopIconView    = R.id.utvTopIconView;
    }
}
