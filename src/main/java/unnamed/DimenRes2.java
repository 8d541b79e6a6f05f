package unnamed;

import com.alrivia.business.R;

/**
 * Each constant holds the R.dimen resource id of the same name.
 */
public final class DimenRes2 {
    public static final int dp_16 = R.dimen.dp_16;
}
