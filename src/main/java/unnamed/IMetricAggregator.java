package unnamed;

import com.evtanix.android.monitor.aggregator.AggregationParam;

import java.util.List;
import java.util.Map;

/**
 * A buffer of metric samples that HttpAggregator and WebPerformanceMonitor fill and poll; MetricAggregator is the
 * implementation they create.
 */
public interface IMetricAggregator {
    int size();

    void add(String metricName, int value);

    void addAggregator(String metricName, Aggregator dataAggregator);

    void addSampleWithIndexes(String metricName, String id, Map<String, String> attr, int[] indexes, int value);

    void clear();

    void addSampleWithTags(String metricName, String id, Map<String, String> attr, int value);

    int getCount();

    List<AggregationParam> poll();
}
