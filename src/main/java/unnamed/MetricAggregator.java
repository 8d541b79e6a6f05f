/*
 * Sends metric values to Aggregator instances kept in a concurrent map and counts each value
 * accepted. add only feeds aggregators registered beforehand through addAggregator. The two
 * addSample methods create an aggregator on first use with a builder, keyed by metric name plus
 * id. poll collects results from aggregators that hold values, then resets the counter.
 */
package unnamed;

import com.evtanix.android.monitor.aggregator.AggregationParam;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MetricAggregator implements IMetricAggregator {
    /**
     * Keys are either the name given to addAggregator or the metric name joined to the id, so
     * "cpu" with id "1" gives the key "cpu1".
     */
    public Map<String, Aggregator> aggregations;
    public StoreBuilder sampleBuilderFactory;
    public HeaderRequestBuilder sampleFactory;
    public int count = 0;

    public MetricAggregator() {
        this.aggregations = null;
        this.sampleFactory = null;
        this.sampleBuilderFactory = null;
        this.aggregations = new ConcurrentHashMap();
        this.sampleFactory = new HeaderRequestBuilder();
        this.sampleBuilderFactory = new StoreBuilder();
    }

    @Override
    public int size() {
        return this.aggregations.size();
    }

    @Override
    public void add(String metricName, int value) {
        Aggregator aggregation = this.aggregations.get(metricName);
        // Values for names that were never registered are logged and dropped, and they are not
        // counted.
        if (aggregation == null) {
            LogWriter2.debug("Monitor.GroupDataAggregator", "add->aggregation == null, metricName = %s", metricName);
            return;
        }
        // Uses the same lock that poll and getCount hold, so a value and its count increment are
        // applied together with respect to a poll.
        synchronized (this) {
            aggregation.add(value);
            this.count++;
        }
    }

    @Override
    public synchronized void addAggregator(String metricName, Aggregator dataAggregator) {
        if (metricName == null) {
            LogWriter2.error("Monitor.GroupDataAggregator", "addDataAggregator->metricName == null");
            return;
        }
        if (dataAggregator == null) {
            LogWriter2.error("Monitor.GroupDataAggregator", "addDataAggregator->aggregator == null");
            return;
        }
        this.aggregations.put(metricName, dataAggregator);
    }

    @Override
    public void addSampleWithIndexes(String metricName, String id, Map<String, String> attr, int[] indexes, int value) {
        Aggregator sample;
        String metricID = metricName + id;
        Aggregator sample2 = this.aggregations.get(metricID);
        if (sample2 == null) {
            // Reads the map again under a lock on the class, so two threads adding the same new id
            // create only one aggregator. The lock is shared by every instance.
            synchronized (MetricAggregator.class) {
                sample = this.aggregations.get(metricID);
                if (sample == null) {
                    // The builder belongs to this instance and is reconfigured on each creation
                    // while the class lock is held.
                    sample = this.sampleBuilderFactory.setName(metricName).setBucket(indexes).setAttributes(attr).build(1);
                    this.aggregations.put(metricID, sample);
                }
            }
            sample2 = sample;
        }
        synchronized (this) {
            sample2.add(value);
            this.count++;
        }
    }

    @Override
    public void clear() {
        // Drops every aggregator but leaves count unchanged.
        this.aggregations.clear();
    }

    @Override
    public void addSampleWithTags(String metricName, String id, Map<String, String> attr, int value) {
        Aggregator sample;
        String metricID = metricName + id;
        Aggregator sample2 = this.aggregations.get(metricID);
        if (sample2 == null) {
            synchronized (MetricAggregator.class) {
                sample = this.aggregations.get(metricID);
                if (sample == null) {
                    sample = this.sampleFactory.setName(metricName).setHeaders(attr).build();
                    this.aggregations.put(metricID, sample);
                }
            }
            sample2 = sample;
        }
        synchronized (this) {
            sample2.add(value);
            this.count++;
        }
    }

    /**
     * Not synchronized itself. poll calls it while already holding the instance lock.
     */
    public final void resetCount() {
        this.count = 0;
    }

    @Override
    public synchronized int getCount() {
        return this.count;
    }

    @Override
    public synchronized List<AggregationParam> poll() {
        LinkedList<AggregationParam> aggregationParams = new LinkedList<>();
        for (Aggregator aggregation : this.aggregations.values()) {
            // Aggregators that hold no values are skipped, so polling idle metrics returns an
            // empty list.
            if (aggregation.getCount() > 0) {
                aggregationParams.add(aggregation.poll());
            }
        }
        // After this reset, getCount reports only the values added since the last poll.
        resetCount();
        return aggregationParams;
    }
}
