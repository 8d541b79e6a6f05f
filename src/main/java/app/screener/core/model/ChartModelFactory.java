package app.screener.core.model;

import com.ellevik.stockscreener.chart.fragment.ChartFragment;
import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.chart.model.FenshiChartModel;
import com.ellevik.stockscreener.chart.model.KlineChartModel;
import com.ellevik.stockscreener.entity.Stock;

import java.util.HashMap;
import java.util.Map;

/**
 * The chart models of the open stock pages: one model per page (the chart listener), stock and
 * period, shared by that page's portrait and landscape chart fragments, so that turning the
 * screen shows the loaded data at once. Each fragment registers as a presenter of the model it
 * gets. The intraday periods get a FenshiChartModel, the others a KlineChartModel.
 */
public class ChartModelFactory {
    private static final ChartModelFactory INSTANCE = new ChartModelFactory();

    private final Map<String, ChartModel> models = new HashMap<>();

    public static ChartModelFactory getInstance() {
        return INSTANCE;
    }

    public synchronized ChartModel getModel(ChartFragment.ChartListener listener, Stock stock,
                                            ChartModel.Period period, ChartModel.Presenter presenter) {
        String key = keyOf(listener, stock, period);
        ChartModel model = models.get(key);
        if (model == null) {
            if (period == ChartModel.Period.FENSHI_DAY1 || period == ChartModel.Period.FENSHI_DAY5) {
                model = new FenshiChartModel(presenter, stock, period);
            } else {
                model = new KlineChartModel(presenter, stock, period);
            }
            models.put(key, model);
        } else {
            model.setPresenter(presenter);
        }
        return model;
    }

    public ChartModel createModel(ChartFragment.ChartListener listener, Stock stock,
                                  ChartModel.Period period, ChartModel.Presenter presenter) {
        return getModel(listener, stock, period, presenter);
    }

    /**
     * The presenter moves from the old period's model to the new one's. The old model is
     * destroyed (its request cancelled) once no presenter is left on it.
     */
    public synchronized ChartModel recreateModel(ChartFragment.ChartListener listener, Stock stock,
                                                 ChartModel.Period period, ChartModel.Period oldPeriod,
                                                 ChartModel.Presenter presenter) {
        String oldKey = keyOf(listener, stock, oldPeriod);
        ChartModel old = models.get(oldKey);
        if (old != null) {
            old.removePresenter(presenter);
            if (old.getPresenter().isEmpty()) {
                old.onDestroy();
                models.remove(oldKey);
            }
        }
        return getModel(listener, stock, period, presenter);
    }

    private static String keyOf(ChartFragment.ChartListener listener, Stock stock, ChartModel.Period period) {
        String code = stock == null ? "" : stock.getStockCode() + "." + stock.getStockMarket();
        return System.identityHashCode(listener) + "/" + code + "/" + period;
    }
}
