package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.style resource id of the same name.
 */
public final class StyleIds2 {
    public static final int TagEditorToolProductDialog = R.style.TagEditorToolProductDialog;
}
