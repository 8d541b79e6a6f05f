package app.stock.core.mvp.view;

import app.core.common.mvp.base.BaseView;

import com.ellevik.stockscreener.entity.RadarDetailEntity;
import com.ellevik.stockscreener.entity.Stock;

/** A radar signal's detail page: its signals, and the outcome of adding or removing its stock from the watchlist. */
public interface RadarDetailView extends BaseView {

    void onRadarDataLoaded(RadarDetailEntity entity);

    void onAddSuccess(Stock stock);

    void onAddFailed(Stock stock);

    void onDeleteSuccess(Stock stock);

    void onDeleteFailed(Stock stock);
}
