/*
 * Re-exports three R.style ids as same-named constants, giving callers one place to pick these
 * styles from.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Style resource ids, mirrored from R.style.
 */
public final class StyleResources {

    /**
     * Not instantiable; only the static ids are used.
     */
    private StyleResources() {
    }

    public static final int OptionDatePicker_Dialog = R.style.OptionDatePicker_Dialog;

    public static final int Theme_Hexin_PermissionDialog = R.style.Theme_Hexin_PermissionDialog;

    public static final int uet_Theme_Holo_Dialog_background_Translucent = R.style.uet_Theme_Holo_Dialog_background_Translucent;
}
