/*
 * Counts integer samples into one AggregationParam and hands out snapshots of it. add feeds a
 * value to the param and bumps count, and poll copies the param, resets it and zeroes count. add,
 * getCount and poll share the instance lock, so no sample can land between the copy and the reset.
 */
package unnamed;

import com.evtanix.android.monitor.aggregator.AggregationParam;

import java.util.Map;

public class AggregationCounter implements Aggregator {

    public AggregationParam aggregationParam;
    public int count;

    public AggregationCounter(String dot){
        aggregationParam = new AggregationParam(1);
        aggregationParam.setName(dot);
    }

    public void init(int [] fresh){
        if(aggregationParam != null){
            aggregationParam.init(fresh);
        }
    }

    @Override
    public synchronized void add(int i) {
        if (aggregationParam != null) {
            aggregationParam.add(i);
            count++;
        }
    }

    public void setExtraInfo(Map<String, String> extraInfo) {
        if (aggregationParam != null) {
            aggregationParam.setExtObj(extraInfo);
        }
    }

    @Override
    public int getCount() {
        synchronized (this){
            return count;
        }
    }

    @Override
    public synchronized AggregationParam poll() {
        if(aggregationParam == null){
            return null;
        }

        // The caller gets the copy taken before reset, so it keeps the gathered values while the
        // live param starts empty again.
        AggregationParam aggregationParamResult = aggregationParam.copy();
        aggregationParam.reset();
        count = 0;
        return aggregationParamResult;
    }
}
