/*
 * Republishes a fixed set of the DoKit library's R.id values as static int fields of a holder that
 * cannot be instantiated. Each field takes the value of the R.id field of the same name. A view
 * found with IdRes4.close is therefore the same one found with R.id.close.
 */
package unnamed;

import com.didichuxing.doraemonkit.R;

/**
 * View and message ids of the DoKit tool views, dialogs and adapters (align ruler, view check,
 * weak network, file explorer, user info dialog, load-more footer, QR decode handler), taken from
 * DoKit's R.id.
 */
public final class IdRes4 {
    /**
     * Field names match the R.id names one to one, so renaming or removing an id in the library's
     * resources breaks compilation here rather than at run time.
     */
    public static final int activity = R.id.activity;
    public static final int align_hex = R.id.align_hex;
    public static final int cb_status_bar = R.id.cb_status_bar;
    public static final int choose_list = R.id.choose_list;
    public static final int close = R.id.close;
    /**
     * decode, decode_failed and decode_succeeded are ordinary resource ids, so as message values
     * they come from the same id space as every other R.id entry.
     */
    public static final int decode = R.id.decode;
    public static final int decode_failed = R.id.decode_failed;
    public static final int decode_succeeded = R.id.decode_succeeded;
    public static final int desc = R.id.desc;
    public static final int dokit_baseQuickAdapter_viewholder_support = R.id.dokit_baseQuickAdapter_viewholder_support;
    public static final int dokit_contentview_id = R.id.dokit_contentview_id;
    public static final int edit_case_name = R.id.edit_case_name;
    public static final int edit_user_name = R.id.edit_user_name;
    public static final int fragment = R.id.fragment;
    public static final int id = R.id.id;
    public static final int iv_close = R.id.iv_close;
    public static final int ll_speed_wrap = R.id.ll_speed_wrap;
    public static final int ll_timeout_wrap = R.id.ll_timeout_wrap;
    public static final int load_more_load_complete_view = R.id.load_more_load_complete_view;
    public static final int load_more_load_end_view = R.id.load_more_load_end_view;
    public static final int load_more_load_fail_view = R.id.load_more_load_fail_view;
    public static final int load_more_loading_view = R.id.load_more_loading_view;
    public static final int name = R.id.name;
    public static final int negative = R.id.negative;
    public static final int next = R.id.next;
    public static final int position = R.id.position;
    public static final int positive = R.id.positive;
    public static final int pre = R.id.pre;
    public static final int quit = R.id.quit;
    public static final int rect_view = R.id.rect_view;
    public static final int tv_net_type = R.id.tv_net_type;
    public static final int tv_request_speed = R.id.tv_request_speed;
    public static final int tv_response_speed = R.id.tv_response_speed;
    public static final int tv_time = R.id.tv_time;
    public static final int tv_tip = R.id.tv_tip;

    /**
     * Private and empty, so the class only serves its static fields.
     */
    private IdRes4() {
    }
}
