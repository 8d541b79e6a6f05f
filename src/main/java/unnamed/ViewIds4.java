/*
 * Holds static int constants, each equal to the R.id view id of the same name, so callers can name
 * these button, edit-text, list and text view ids through this class.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * View ids, mirrored from R.id.
 */
public final class ViewIds4 {

    /**
     * Private and empty, so this class of constants is never instantiated.
     */
    private ViewIds4() {
    }

    public static final int btn_all = R.id.btn_all;

    public static final int btn_business_delete = R.id.btn_business_delete;

    public static final int btn_business_trigger = R.id.btn_business_trigger;

    public static final int btn_close = R.id.btn_close;

    public static final int btn_this = R.id.btn_this;

    public static final int btn_trigger = R.id.btn_trigger;

    public static final int et_business = R.id.et_business;

    public static final int et_load_port = R.id.et_load_port;

    public static final int et_url = R.id.et_url;

    public static final int lv_tools = R.id.lv_tools;

    public static final int rv_json = R.id.rv_json;

    public static final int tv_content = R.id.tv_content;

    public static final int tv_message = R.id.tv_message;

    public static final int tv_status = R.id.tv_status;

    public static final int tv_title = R.id.tv_title;
}
