/*
 * Acts as an AggregationCounter that keeps the largest key added and counts the adds. poll pushes
 * that maximum into aggregationParam and resets both. poll returns null while the maximum is still
 * 0, so adding only keys of zero or below never produces a result.
 */
package unnamed;

import com.evtanix.android.monitor.aggregator.AggregationParam;

public class SynchronizedCacheStore extends AggregationCounter {

    public SynchronizedCacheStore(String idForTest) {
        super(idForTest);
    }

    public int maxValue = 0;

    public int addCount = 0;

    @Override
    public synchronized void add(int key) {
        if (key > maxValue) {
            maxValue = key;
        }
        addCount++;
    }

    @Override
    public int getCount() {
        return addCount;
    }

    @Override
    public AggregationParam poll() {
        synchronized (this) {
            if (aggregationParam == null || maxValue == 0) {
                return null;
            }
            aggregationParam.add(maxValue);
            maxValue = 0;

            addCount = 0;
            return super.poll();

        }
    }
}
