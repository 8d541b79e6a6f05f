package shared.app.core.chart.data;

import com.ellevik.stockscreener.chart.data.KlineChartData;

import kotlin.jvm.functions.Function1;

/**
 * The starting TD9 count of a bar: 0, unmarked (KlineChartData.buildTdSequence then writes the
 * counts of the rising and falling runs it finds).
 */
public class TdCountCallback implements Function1<Double, Integer> {
    private final KlineChartData data;

    public TdCountCallback(KlineChartData data) {
        this.data = data;
    }

    @Override
    public Integer invoke(Double close) {
        return 0;
    }
}
