package app.screener.core.mvp.view;

import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

import app.core.common.mvp.base.BaseView;

/**
 * The equity tab (EquityFragment) as its presenter sees it: the most collected stocks and the
 * stocks viewed last.
 */
public interface EquityView extends BaseView {

    void onPopularCollectionsLoaded(List<Stock> stocks);

    void onRecentlyViewedLoaded(List<Stock> stocks);
}
