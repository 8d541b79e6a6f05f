/*
 * Holds a chart's candle-stick data sets; each constructor passes its sets (none, varargs or a
 * list) to BaseList.
 */
package unnamed;

import java.util.List;

/**
 * Chart data of candle-stick sets.
 */
public class CandleData extends BaseList<ICandleDataSet> {

    public CandleData() {
        super();
    }

    public CandleData(ICandleDataSet... sets) {
        super(sets);
    }

    public CandleData(List<ICandleDataSet> sets) {
        super(sets);
    }
}
