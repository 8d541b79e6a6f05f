/*
 * Checks that AggregatedIndicatorQueryClient rewrites a QueryParam before passing it to its
 * IndicatorQueryApi. The fake API records each request it receives and never answers, so only the
 * outgoing request is inspected. An aggregated indicator is replaced by its component indicators.
 * Sorting by an aggregated indicator is rejected with an exception before any request leaves.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.evtanix.android.biz_securities_indicator_fetcher_model.AggregatedIndicator;
import com.evtanix.android.biz_securities_indicator_fetcher_model.CellValue;
import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator;
import com.evtanix.android.biz_securities_indicator_fetcher_model.Order;
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam;
import com.evtanix.android.biz_securities_indicator_fetcher_model.SortIndicator;
import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AggregatedIndicatorQueryClientTest {

    private final Indicator price = new Indicator("price", "quote");
    private final Indicator high = new Indicator("high", "quote");
    private final Indicator low = new Indicator("low", "quote");
    /**
     * An aggregate built from high and low. calculate returns null because these tests look only
     * at the outgoing request, never at computed values.
     */
    private final AggregatedIndicator range = new AggregatedIndicator("range", null) {
        @Override
        public List<Indicator> getAggregatedIndicators() {
            return Arrays.asList(high, low);
        }

        @Override
        public CellValue calculate(Map<Indicator, ? extends CellValue> indicatorData) {
            return null;
        }
    };

    /**
     * Filled by the fake API in call order; empty means no request was sent.
     */
    private final List<QueryParam> sent = new ArrayList<>();
    private final AggregatedIndicatorQueryClient client = new AggregatedIndicatorQueryClient(new IndicatorQueryApi() {
        @Override
        public void query(QueryParam queryParam, TableDataCallback queryCallback) {
            sent.add(queryParam);
        }

        @Override
        public void cancel() {
        }
    });

    /**
     * A callback that discards everything, since the fake API never calls back.
     */
    private static final TableDataCallback IGNORE = new TableDataCallback() {
        @Override
        public void onDataReceived(TableData data) {
        }

        @Override
        public void onError(int errorCode, String msg) {
        }
    };

    @Test
    public void anAggregatedIndicatorIsQueriedThroughItsComponents() {
        client.query(new QueryParam(Collections.emptyList(), Arrays.asList(range, price), null, null, null), IGNORE);
        // The request [range, price] goes out as [price, high, low]: plain indicators come first,
        // then range's components in their own order.
        assertEquals(Arrays.asList(price, high, low), sent.get(0).getIndicators());
    }

    @Test
    public void sortingByAnAggregatedIndicatorIsRejectedBeforeAnyQuery() {
        QueryParam sorted = new QueryParam(Collections.emptyList(), Arrays.asList(price, range),
                new SortIndicator("range", Order.DESCENDING), null, null);
        assertThrows(IllegalArgumentException.class, () -> client.query(sorted, IGNORE));
        // Nothing was recorded, so the check ran before query was called on the API.
        assertEquals(0, sent.size());
    }
}
