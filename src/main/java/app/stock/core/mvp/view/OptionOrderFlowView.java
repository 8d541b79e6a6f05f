package app.stock.core.mvp.view;

import app.core.common.mvp.base.BaseView;

import com.ellevik.stockscreener.entity.OptionGridResponse;

/**
 * The option order flow page: a first page replaces its list, a further page is appended; each
 * answer carries the request id it was asked with, so the page keeps only the latest one.
 */
public interface OptionOrderFlowView extends BaseView {

    void onOrdersLoaded(OptionGridResponse response, int pageNum);

    void onLoadMoreSuccess(OptionGridResponse response, int pageNum);

    void onLoadError(Exception exception);

    void setLoadingMore(boolean loadingMore);
}
