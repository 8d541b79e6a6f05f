package common.stock.app.util;

import android.content.Context;

import com.ellevik.stockscreener.chart.fragment.KlineChartBaseFragment;
import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.entity.Stock;

/**
 * The chart pages' parameters for a stock (price with volume below, no overlays: the Params
 * defaults), and the index a period keeps highlight models under (its order in ChartModel.Period).
 */
public final class ChartParamsUtil {

    private ChartParamsUtil() {
    }

    public static KlineChartBaseFragment.Params createParams(Context context, Stock stock) {
        KlineChartBaseFragment.Params params = new KlineChartBaseFragment.Params();
        params.stock = stock;
        return params;
    }

    public static int indexOf(ChartModel.Period period) {
        return period == null ? -1 : period.ordinal();
    }
}
