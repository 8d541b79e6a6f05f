package unnamed;

/**
 * Two separate events: self-stock data changes and completed syncs.
 */
public interface SelfStockListener2 {
    /**
     * 自选股数据改变
     * @param IsTransit  是否需要转接
     * @param itemsValue  该回调中的参数
     */
    void selfStockChange(boolean IsTransit, String itemsValue);

    /**
     * 自选股数据同步成功
     */
    void syncSelfStockSuccess();
}
