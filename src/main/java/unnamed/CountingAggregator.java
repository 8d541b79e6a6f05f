/*
 * Counts the values passed to add and forwards each one to an AggregationParam that carries a name
 * and extra data. poll hands back a copy of that param, then starts a new round by resetting the
 * param and zeroing the count.
 */
package unnamed;

import com.evtanix.android.monitor.aggregator.AggregationParam;

import java.util.Map;

public class CountingAggregator implements Aggregator {
    public int count;
    public AggregationParam param;

    public CountingAggregator(String name, Map<String, String> extendedData) {
        this.param = new AggregationParam(0);
        this.param.setName(name);
        this.param.setExtObj(extendedData);
    }

    @Override
    public void add(int value) {
        if (this.param == null) {
            return;
        }
        ++this.count;
        this.param.add(value);
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public AggregationParam poll() {
        AggregationParam copy;
        if (this.param == null) {
            copy = null;
        } else {
            // The copy is taken before reset so the returned snapshot keeps this round's data.
            copy = this.param.copy();
            this.param.reset();
            this.count = 0;
        }
        return copy;
    }
}
