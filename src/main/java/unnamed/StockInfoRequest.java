/*
 * Requests a stock's data page through MiddlewareProxy and hands the first value of one column of
 * the reply to a StockInfoListener, together with the requested stock. requestStock chooses the
 * current page id. requestStockPage adjusts the page id, remembers the stock and sends the request
 * keyed by this object's EventBus2 id. receive handles a StuffTableStruct reply.
 */
package unnamed;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.landevex.entities.EQBasicStockInfo;

public class StockInfoRequest implements MessageReceiver3 {

    public EQBasicStockInfo stockInfo = null;
    public String stockCode = null;
    public StockInfoListener callback = null;

    public StockInfoRequest(StockInfoListener listener) {
        this.callback = listener;
    }

    public EQBasicStockInfo getStockInfo() {
        return stockInfo;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void subscribe() {
        EventBus2.getId(this);
    }

    public void requestStock(EQBasicStockInfo mStock){
        int currentPageId = MiddlewareProxy.getCurrentPageId();
        // Here -1 becomes 2216, while requestStockPage maps -1 to 2217 and 2361 to 2216.
        if (currentPageId==-1) {
            currentPageId=2216;
        }
        requestStockPage(mStock,currentPageId);
    }

    public void requestStockPage(EQBasicStockInfo eqStockInfo, int pageId) {
        if(eqStockInfo==null){
            return;
        }
        if (pageId==-1) {
            pageId = 2217;
        }
        if(pageId == 2361){
            pageId = 2216;
        }
        this.stockInfo = eqStockInfo;
        // The request text is CRLF-separated key=value lines, for example
        // "\r\nstockcode=C\r\nmarketcode=M".
        String menuId = "\r\nstockcode="+eqStockInfo.mStockCode+"\r\n" +
                "marketcode="+eqStockInfo.mMarket;
        MiddlewareProxy.request(pageId, 1273, EventBus2.getId(this), menuId);
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        if (baseStruct != null && baseStruct instanceof StuffTableStruct) {
            StuffTableStruct struct = (StuffTableStruct) baseStruct;
            String[] stockCodes = struct.getData(34393);

            // Only a non-empty column updates stockCode and notifies the listener, which must be
            // non-null. The stockInfo passed is the one most recently requested.
            if (stockCodes != null && stockCodes.length > 0) {
                stockCode = stockCodes[0];
                callback.onStockInfoReceived(stockCode,stockInfo);
            }
        }
    }


    @Override
    public void request() {

    }
}
