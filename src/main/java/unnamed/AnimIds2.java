package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.style resource id of the same name.
 */
public final class AnimIds2 {
    public static final int AnimDownToTop = R.style.AnimDownToTop;
    public static final int AnimRightToLeft = R.style.AnimRightToLeft;
    public static final int TagEditorToolDialog = R.style.TagEditorToolDialog;
    public static final int popwin_anim_fade = R.style.popwin_anim_fade;
}
