package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.anim resource id of the same name.
 */
public final class AnimResourceIds {
    public static final int tgbase_anim_bottom_in = R.anim.tgbase_anim_bottom_in;
    public static final int tgbase_anim_up_out = R.anim.tgbase_anim_up_out;
}
