package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The push subscriptions in force, one per request id: the stocks, the extra data types asked
 * for and the count limit. A new subscription under an id replaces the old one.
 */
public class SubscribeManager {
    private static final SubscribeManager INSTANCE = new SubscribeManager();

    public static class Subscription {
        public final List<StockBrief> stocks;
        public final int[] extraDataTypes;
        public final int maxNum;

        Subscription(List<StockBrief> stocks, int[] extraDataTypes, int maxNum) {
            this.stocks = stocks;
            this.extraDataTypes = extraDataTypes;
            this.maxNum = maxNum;
        }
    }

    private final Map<Integer, Subscription> subscriptions = new ConcurrentHashMap<>();

    public static SubscribeManager getInstance() {
        return INSTANCE;
    }

    public void subscribe(int id, List<StockBrief> stocks, int[] extraDataTypes, int maxNum) {
        subscriptions.put(id, new Subscription(stocks, extraDataTypes, maxNum));
    }

    public void unsubscribe(int id) {
        subscriptions.remove(id);
    }
}
