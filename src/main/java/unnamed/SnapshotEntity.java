/*
 * Holds one market snapshot: a time value, price fields, and ask and bid depth lists that are
 * filled separately. The constructor sets only the prices. parseAsks and parseBids then turn raw
 * nested-list depth data into AskItem and BidItem lists, and asks and bids stay null until they
 * run.
 */
package unnamed;

import com.alrivia.sdk.gms.bean.snapshot.AskItem;
import com.alrivia.sdk.gms.bean.snapshot.BidItem;

import java.util.ArrayList;
import java.util.List;

public class SnapshotEntity {
    public Double time;
    public Double open;
    public Double high;
    public Double low;
    public Double newPrice;
    public Double close;

    public List<AskItem> getAsks() {
        return asks;
    }

    public List<BidItem> getBids() {
        return bids;
    }

    public List<AskItem> asks;
    public List<BidItem> bids;

    public Double getClose() {
        return close;
    }

    public Double getNewPrice() {
        return newPrice;
    }

    public Double getOpen() {
        return open;
    }

    /**
     * The parameters run time, close, open, high, low, newPrice, which is not the order the fields
     * are declared in.
     */
    public SnapshotEntity(Double time, Double close, Double open, Double high, Double low, Double newPrice) {
        this.time = time;
        this.close = close;
        this.open = open;
        this.high = high;
        this.low = low;
        this.newPrice = newPrice;
    }

    /**
     * asks is always replaced with a new empty list first, so input that is not an ArrayList
     * leaves it empty rather than null. Each entry must be a two-element ArrayList whose elements
     * are both Double, and they are passed to AskItem in list order. For example, [[10.5, 3.0],
     * [10.6]] yields one item, because the second entry has the wrong size. An entry holding an
     * Integer is also skipped.
     */
    public void parseAsks(Object depthAsks) {
        asks = new ArrayList<>();
        if (!(depthAsks instanceof ArrayList)) {
            return;
        }
        try {
            ArrayList askList = (ArrayList) depthAsks;
            for (int i = 0; i < askList.size(); i++) {
                Object item = askList.get(i);
                if (item instanceof ArrayList) {
                    ArrayList innerItem = (ArrayList) item;
                    if (innerItem.size() == 2) {
                        if ((innerItem.get(0) instanceof Double) && (innerItem.get(1) instanceof Double)) {
                            asks.add(new AskItem((Double) innerItem.get(0), (Double) innerItem.get(1)));
                        }
                    }
                }
            }
            LogUtil2.debug("SnapshotEntity", "ask" + depthAsks);
        } catch (Exception e)
        {
            // Any exception during the scan is logged and swallowed, and items already added stay
            // in asks.
            LogUtil2.printStackTrace(e);
        }

    }

    /**
     * Applies the same filtering as parseAsks but has no try/catch, so an exception thrown here
     * reaches the caller.
     */
    public void parseBids(Object depthBids) {
        bids = new ArrayList<>();
        if (!(depthBids instanceof ArrayList)) {
            return;
        }
        ArrayList bidList = (ArrayList) depthBids;
        for (int i = 0; i < bidList.size(); i++) {
            Object item = bidList.get(i);
            if (item instanceof ArrayList) {
                ArrayList innerItem = (ArrayList) item;
                if (innerItem.size() == 2) {
                    if ((innerItem.get(0) instanceof Double) && (innerItem.get(1) instanceof Double)) {
                        bids.add(new BidItem((Double) innerItem.get(0), (Double) innerItem.get(1)));
                    }
                }
            }
        }
        LogUtil2.debug("SnapshotEntity", "bid" + depthBids);
    }


    @Override
    public String toString() {
        // close is left out of the string.
        return "SnapshotEntity{" +
                "time=" + time +
                ", open=" + open +
                ", high=" + high +
                ", low=" + low +
                ", newPrice=" + newPrice +
                ", asks=" + asks +
                ", bids=" + bids +
                '}';
    }
}
