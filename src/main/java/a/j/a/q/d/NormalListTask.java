package a.j.a.q.d;

import com.ellevik.stockscreener.mvp.model.ScreenerResultModel;

import java.util.List;

import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.data.model.ScreenerStock;

/**
 * A screener's result list: the screener page for the request's filter parameters (NORMAL_URL
 * followed by requestParam), read as a result table. The code gives no paging parameter, so page
 * and loadMore ask for the same page.
 */
public class NormalListTask implements Runnable {
    private final ScreenerResultModel model;
    private final ScreenerResultModel.RequestEntity entity;
    private final int page;
    private final boolean loadMore;
    private final ModelCallbacks.Callback<List<ScreenerStock>> callback;

    public NormalListTask(ScreenerResultModel model, ScreenerResultModel.RequestEntity entity, int page,
                          boolean loadMore, ModelCallbacks.Callback<List<ScreenerStock>> callback) {
        this.model = model;
        this.entity = entity;
        this.page = page;
        this.loadMore = loadMore;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String param = entity == null ? "" : entity.getRequestParam();
            String html = ScreenerLists.fetch(ScreenerResultModel.NORMAL_URL + param);
            ScreenerLists.deliver(model, callback, ScreenerLists.parseTable(html));
        } catch (Exception e) {
            ScreenerLists.fail(model, callback, e);
        }
    }
}
