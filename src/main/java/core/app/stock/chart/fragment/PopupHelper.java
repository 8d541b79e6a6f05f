package core.app.stock.chart.fragment;

import android.content.Context;

import com.ellevik.stockscreener.chart.fragment.FenshiChartBaseFragment;

/**
 * Sets up the intraday page's drawn-lines sheet when it is created: dismissing the sheet redraws
 * the chart, so a selection made in it shows at once.
 */
public class PopupHelper {
    public PopupHelper(FenshiChartBaseFragment fragment, Context context) {
        if (fragment.bottomSheet != null) {
            fragment.bottomSheet.setOnDismissListener(dialog -> {
                if (fragment.mainChart != null) {
                    fragment.mainChart.postInvalidate();
                }
            });
        }
    }
}
