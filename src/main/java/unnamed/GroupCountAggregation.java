/*
 * Counts integer samples per type string, giving each type its own CountingAggregator built with
 * the shared group parameters as headers and the type as its name. addToGroup creates aggregators
 * on first use and feeds them. pollAll drains those holding data and resets the running total that
 * getCount reports.
 */
package unnamed;

import com.evtanix.android.monitor.aggregator.AggregationParam;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GroupCountAggregation implements Aggregator {

    public Map<String, String> groupParams;

    /**
     * One builder is shared by all types. It is only used inside the class-wide lock below, so
     * setting headers and name and building happen as one step.
     */
    public HeaderRequestBuilder aggregator = new HeaderRequestBuilder();

    public Map<String, CountingAggregator> aggregations = new ConcurrentHashMap<>();

    /**
     * Total addToGroup calls since the last pollAll, guarded by this instance's lock.
     */
    public int count = 0;

    public GroupCountAggregation(Map<String, String> params) {
        this.groupParams = params;
    }

    public void addToGroup(String type, int value) {
        CountingAggregator countingAggregator = aggregations.get(type);
        if (countingAggregator == null) {
            // Creation is double-checked under a lock on the class object, which every instance
            // shares, so two threads adding the same new type end up with one aggregator.
            synchronized (GroupCountAggregation.class) {
                countingAggregator = aggregations.get(type);
                if (countingAggregator == null) {
                    countingAggregator = aggregator
                            .setHeaders(groupParams)
                            .setName(type)
                            .build();
                    aggregations.put(type, countingAggregator);
                }
            }
        }
        // The sample and the total count change together under the instance lock, which pollAll
        // also holds, so a poll never sees one without the other.
        synchronized (this) {
            countingAggregator.add(value);
            count++;
        }
    }

    /**
     * Single-value add and poll are not supported on the grouped form; they only log an error, and
     * poll returns null.
     */
    @Override
    public void add(int value) {
        LogWriter2.error("Monitor.GroupCountAggregation", "illegal call function add");
    }

    public synchronized List<AggregationParam> pollAll() {
        List<AggregationParam> result = new LinkedList<>();
        Collection<CountingAggregator> aggregatorsCount = aggregations.values();
        for (CountingAggregator countAgg : aggregatorsCount) {
            // Types with no pending samples are skipped, so an idle group yields an empty list;
            // aggregators stay in the map for reuse.
            if (countAgg.getCount() > 0) {
                result.add(countAgg.poll());
            }
        }
        count = 0;
        return result;
    }

    @Override
    public synchronized int getCount() {
        return count;
    }

    @Override
    public AggregationParam poll() {
        LogWriter2.error("Monitor.GroupCountAggregation", "illegal call function add");
        return null;
    }
}
