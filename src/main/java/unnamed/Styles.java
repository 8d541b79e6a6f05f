package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Style resource ids, mirrored from R.style.
 */
public final class Styles {

    private Styles() {
    }

    public static final int RiskControlTipDialog = R.style.RiskControlTipDialog;
}
