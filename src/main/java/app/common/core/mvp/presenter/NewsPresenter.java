package app.common.core.mvp.presenter;

import com.ellevik.stockscreener.entity.NewsData;
import com.ellevik.stockscreener.mvp.model.NewsModel;

import app.common.core.mvp.view.NewsView;
import app.core.common.mvp.base.AlertPresenter;
import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Presenter of a stock's news tab: loads one page of the stock's news (NewsModel, the stock code
 * as the category, the server's next-page path when it gave one) and hands it, or the error, to
 * the page while it is attached; the page's loading ends either way.
 */
public class NewsPresenter extends AlertPresenter<NewsView> {

    private final NewsModel model = new NewsModel();

    public void loadNews(String nextPage, String stockCode, int page) {
        model.loadNewsByPage(nextPage, stockCode, page, new ModelCallbacks.Callback<NewsData>() {
            @Override
            public void onSuccess(NewsData newsData) {
                NewsView view = getView();
                if (view != null) {
                    view.onNewsLoaded(newsData);
                    view.dismissLoading();
                }
            }

            @Override
            public void onFailed(Exception e) {
                NewsView view = getView();
                if (view != null) {
                    view.onError(e);
                    view.dismissLoading();
                }
            }
        });
    }
}
