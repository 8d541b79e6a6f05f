package app.common.core.mvp.view;

import com.ellevik.stockscreener.entity.NewsData;

import app.core.common.mvp.base.BaseView;

/** A stock's news tab (NewsFragment) as its presenter sees it: one page of news, or the error. */
public interface NewsView extends BaseView {

    void onNewsLoaded(NewsData newsData);

    void onError(Exception e);
}
