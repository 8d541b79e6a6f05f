package unnamed;

import com.evtanix.android.monitor.aggregator.AggregationParam;

/**
 * Collects the values of one metric; poll hands back what was collected since the last poll.
 */
public interface Aggregator {
    void add(int value);

    int getCount();

    AggregationParam poll();
}
