package unnamed;

import com.alrivia.business.R;

/**
 * Layout resource ids used by DialogViewHolder.
 */
public final class LayoutRes3 {
    public static final int dialog_view = R.layout.dialog_view;
}
