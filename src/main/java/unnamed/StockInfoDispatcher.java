/*
 * Resolves a stock through StockInfoHttpClient and then runs a stored GotoFrameAction.
 * requestStock records the target page and starts the lookup. dispathStockInfo, called back with
 * the result, patches the action's parameter, hands the action to the framework controller and
 * releases the client.
 */
package unnamed;

import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.entities.EQBasicStockInfo;

/**
 *
 * 请求信息拦截分发器
 *
 */
public class StockInfoDispatcher implements StockInfoHttpClient.StockInfoCallback {
    public StockInfoHttpClient stockPusher;
    public GotoFrameAction holder;
    public int pageId = -1;

    public StockInfoDispatcher(GotoFrameAction di) {
        stockPusher = new StockInfoHttpClient();
        stockPusher.setCallback(this);
        holder = di;
    }

    public void requestStock(EQBasicStockInfo stock, int pageId) {
        /* 分发器持有目标pageid */
        this.pageId = pageId;
        stockPusher.getStockCodeMarketId(stock);
    }

    @Override
    public void dispathStockInfo(EQBasicStockInfo stockInfo) {
        /* 不是目标页面时不再处理 */
        int currentPageId = MiddlewareProxy.getCurrentPageId();
        // The result is dropped only when both page ids are known (neither is -1) and they differ;
        // in that case the method returns before the client is released.
        if (-1 != currentPageId && -1 != pageId) {
            if (pageId != currentPageId) {
                return;
            }
        }
        if(null != holder) {
            /* 将holder 中的value的stockname,stockpingy,market替换 */
            EQParam di = holder.getParam();
            if(null != di) {
                Object tempObj = di.getValue();
                // The instanceof check also excludes a null value. Only mMarket, mStockName and
                // mStockPingY are copied into the parameter's existing stock object; its other
                // fields are kept.
                if(tempObj instanceof EQBasicStockInfo && null != stockInfo) {
                    EQBasicStockInfo temp = (EQBasicStockInfo)di.getValue();
                    temp.mMarket = stockInfo.mMarket;
                    temp.mStockName = stockInfo.mStockName;
                    temp.mStockPingY = stockInfo.mStockPingY;
                    di.setValue(temp);
                }
            }

            boolean ret = holder.isRunningInUiThread();
            if(ret) {
                HxFrameworkManager.getController().handle(holder);
            }else{
                HxFrameworkManager.getController().dispatch(holder);
            }
        }

        if(null != stockPusher) {
            stockPusher.release();
        }
    }

}
