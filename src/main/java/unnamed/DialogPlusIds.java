package unnamed;

import com.alrivia.business.R;

/**
 * View ids of DialogPlus's base_container layout.
 */
public final class DialogPlusIds {
    public static final int real_background = R.id.real_background;
    public static final int dialogplus_content_container = R.id.dialogplus_content_container;
}
