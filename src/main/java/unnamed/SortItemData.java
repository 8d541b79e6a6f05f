package unnamed;

/**
 * The sort a table column carries: order, sort column id, its label, the request parameters that
 * ask the server for that sort, and the market it applies to (-1 for none).
 */
public class SortItemData {

    private int sortOrder;
    private int sortId;
    private String label;
    private String requestParams;
    private int marketId;

    public SortItemData(int sortOrder, int sortId, String label, String requestParams) {
        this(sortOrder, sortId, label, requestParams, -1);
    }

    public SortItemData(int sortOrder, int sortId, String label, String requestParams, int marketId) {
        update(sortOrder, sortId, label, requestParams, marketId);
    }

    public final void update(int sortOrder, int sortId, String label, String requestParams, int marketId) {
        this.sortOrder = sortOrder;
        this.sortId = sortId;
        this.label = label;
        this.requestParams = requestParams;
        this.marketId = marketId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getRequestParams() {
        return requestParams;
    }

    public int getMarketId() {
        return marketId;
    }
}
