/*
 * Runs the search page's keyword search and its watch-list add and remove through one SearchModel.
 * search reads the keyword from the page, trims it, and sends nothing when it is empty; an answer
 * that is a StuffTableStruct is parsed by StockListRequest. collect and cancelCollect send the
 * chosen stock with the page's Context and report back with that same stock. Each answer reads
 * getView again, since the page may be gone by the time it arrives, and onDestroy calls the
 * model's unRegister.
 */
package app.stock.core.mvp.presenter;

import android.text.TextUtils;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.mvp.model.SearchModel;
import com.evtanix.middleware.data.mobile.StuffTableStruct;

import java.util.Collections;

import app.core.common.mvp.base.AlertPresenter;
import app.shared.core.mvp.model.ModelCallbacks;
import app.shared.core.network.quote.search.SearchResult;
import app.stock.core.mvp.view.SearchView;
import lib.app.core.market.request.StockListRequest;
import unnamed.BaseStruct;

/**
 * Presenter of the stock search page: searches the typed keyword (SearchModel's text search) and
 * adds or removes a result in the watch list, telling the page each outcome.
 */
public class SearchPresenter extends AlertPresenter<SearchView> {

    private final SearchModel model = new SearchModel();

    public void search() {
        // With no page attached, nothing is read or sent.
        SearchView view = getView();
        if (view == null) {
            return;
        }
        // Example: "  abc " becomes "abc", while null and "   " both end up empty and stop here.
        String keyword = view.getKeyword() == null ? "" : view.getKeyword().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        model.searchStock(keyword, "", (SearchResult result) -> {
            SearchView attached = getView();
            if (attached == null) {
                return;
            }
            // There are three outcomes: a table answer becomes the result list, no answer (a null
            // result or a null answer) is an error, and any other answer type shows as an empty
            // result.
            BaseStruct answer = result == null ? null : result.getAnswer();
            if (answer instanceof StuffTableStruct) {
                attached.onSearchResult(StockListRequest.parse((StuffTableStruct) answer));
            } else if (answer == null) {
                attached.onSearchError(new IllegalStateException("no search answer"));
            } else {
                attached.onSearchResult(Collections.emptyList());
            }
        });
    }

    public void collect(final Stock stock) {
        SearchView view = getView();
        if (view == null) {
            return;
        }
        // The stock is captured so that both outcomes name it to the page.
        model.addStock(view.getContext(), stock, new ModelCallbacks.Callback() {
            @Override
            public void onSuccess(Object o) {
                SearchView attached = getView();
                if (attached != null) {
                    attached.onCollect(stock);
                }
            }

            @Override
            public void onFailed(Exception e) {
                SearchView attached = getView();
                if (attached != null) {
                    attached.onCollectFailed(stock);
                }
            }
        });
    }

    public void cancelCollect(final Stock stock) {
        SearchView view = getView();
        if (view == null) {
            return;
        }
        // The model removes a list, so the one stock is wrapped in a single-item list.
        model.deleteStockList(view.getContext(), Collections.singletonList(stock), new ModelCallbacks.Callback() {
            @Override
            public void onSuccess(Object o) {
                SearchView attached = getView();
                if (attached != null) {
                    attached.onCancelCollect(stock);
                }
            }

            @Override
            public void onFailed(Exception e) {
                SearchView attached = getView();
                if (attached != null) {
                    attached.onCancelCollectFailed(stock);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The model is unregistered when the presenter is destroyed; no other method here does it.
        model.unRegister();
    }
}
