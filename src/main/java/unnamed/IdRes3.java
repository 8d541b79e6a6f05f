/*
 * Copies four ids from the business module's generated R class into named constants, so callers
 * find the dialog's outermost, view, header and footer containers through one holder.
 */
package unnamed;

import com.alrivia.business.R;

/**
 * View ids of DialogViewHolder's dialog_view layout.
 */
public final class IdRes3 {
    public static final int dialogplus_outmost_container = R.id.dialogplus_outmost_container;
    public static final int dialogplus_view_container = R.id.dialogplus_view_container;
    public static final int dialogplus_header_container = R.id.dialogplus_header_container;
    public static final int dialogplus_footer_container = R.id.dialogplus_footer_container;
}
