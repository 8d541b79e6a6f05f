package unnamed;

/**
 * A jump to a stock page: a GotoFrameAction that also carries the stock's market, so the page
 * that opens can pick its market variant.
 */
public class ActionFactory extends GotoFrameAction {

    /** Kind of stock page asked for (1 for the plain stock page). */
    public byte stockPageType;

    public String stockMarket;

    public ActionFactory(int actionType, int frameId, byte stockPageType, String stockMarket) {
        super(actionType, resolveFrameId(frameId, stockMarket));
        this.stockPageType = stockPageType;
        this.stockMarket = stockMarket;
    }

    public String getStockMarket() {
        return stockMarket;
    }

    public void setStockMarket(String stockMarket) {
        this.stockMarket = stockMarket;
    }

    /**
     * The frame that opens a stock of the market. No market maps to another frame in this
     * build, so the frame asked for is kept.
     */
    public static int resolveFrameId(int frameId, String market) {
        return frameId;
    }

    public static ActionFactory create(int frameId, String market) {
        return new ActionFactory(1, frameId, (byte) 1, market);
    }

    public static ActionFactory createAction(int frameId, String market) {
        return create(frameId, market);
    }

    public static ActionFactory createGotoAction(int frameId, String market) {
        return create(frameId, market);
    }

    public static ActionFactory createGotoFrameAction(int frameId, String market) {
        return create(frameId, market);
    }

    public static ActionFactory createGotoStockAction(int frameId, String market) {
        return create(frameId, market);
    }

    public static ActionFactory createStockPageAction(int frameId, String market) {
        return create(frameId, market);
    }

    public static ActionFactory createFrameAction(int frameId, String market) {
        return create(frameId, market);
    }
}
