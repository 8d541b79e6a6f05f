package unnamed;

import com.ellevik.stockscreener.R;

/** Dimension resource ids used by the drag list's slideable rows. */
public final class ResDimen {
    public static final int selfcodedit_name_width = R.dimen.selfcodedit_name_width;

    private ResDimen() {
    }
}
