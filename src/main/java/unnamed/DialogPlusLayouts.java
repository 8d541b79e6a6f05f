package unnamed;

import com.alrivia.business.R;

/**
 * Layout resource ids used by DialogPlus.
 */
public final class DialogPlusLayouts {
    public static final int base_container = R.layout.base_container;
}
