package unnamed;

import com.evtanix.lib.utils.Utils;

public final class DensityUtils6 {

    public static int dpToPx(float dpValue) {
        float scaledScity = Utils.getContext().getResources().getDisplayMetrics().density;
        // Multiplies by density and rounds half up for non-negative input, e.g. 300 at density 3.0
        // gives 900.
        return (int) (dpValue * scaledScity + 0.5f);
    }

}
