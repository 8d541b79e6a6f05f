package app.stock.core.mvp.view;

import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

import app.core.common.mvp.base.BaseView;

/** The stock search page (SearchActivity) as its presenter sees it. */
public interface SearchView extends BaseView {

    String getKeyword();

    void onSearchResult(List<Stock> stockList);

    void onSearchError(Exception e);

    /** A stock was chosen elsewhere on the page: it becomes the search text. */
    void onActive(Stock stock);

    void onCollect(Stock stock);

    void onCancelCollect(Stock stock);

    void onCollectFailed(Stock stock);

    void onCancelCollectFailed(Stock stock);
}
