package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.dimen resource id of the same name.
 */
public final class DimenResourceIds {
    public static final int dp_16 = R.dimen.dp_16;
}
