package app.stock.core.mvp.view;

import com.ellevik.stockscreener.entity.base.BasePennyItem;

import java.util.List;

import app.core.common.mvp.base.BaseView;

/** The penny stocks page (PennyStocksFragment) as its presenter sees it. */
public interface PennyStocksView extends BaseView {

    void setItems(List<BasePennyItem> items);
}
