package shared.app.core.chart.util;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Series helpers of the chart data. */
public final class SeriesUtils {

    private SeriesUtils() {
    }

    /** A new list with mapper applied to each value, in order. */
    public static <T, R> List<R> mapSeries(List<T> values, Function1<? super T, ? extends R> mapper) {
        List<R> result = new ArrayList<>(values.size());
        for (T value : values) {
            result.add(mapper.invoke(value));
        }
        return result;
    }
}
