package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.id view id of the same name.
 */
public final class WidgetIds {
    public static final int bottom_line = R.id.bottom_line;
    public static final int cancel_btn = R.id.cancel_btn;
    public static final int dialog_title = R.id.dialog_title;
    public static final int ok_btn = R.id.ok_btn;
    public static final int prompt_content = R.id.prompt_content;
    public static final int top_line = R.id.top_line;
    public static final int vline1 = R.id.vline1;
}
