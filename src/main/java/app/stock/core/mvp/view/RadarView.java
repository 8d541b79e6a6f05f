package app.stock.core.mvp.view;

import app.core.common.mvp.base.BaseView;

import com.ellevik.stockscreener.entity.CheckSubEntity;
import com.ellevik.stockscreener.entity.RadarEntity;
import com.ellevik.stockscreener.entity.RadarUrlEntity;

/** The radar page: its signals, its subscription page address, and whether the content is locked. */
public interface RadarView extends BaseView {

    void showRadarData(RadarEntity data);

    void finishRefresh();

    void onRadarUrlLoaded(RadarUrlEntity data);

    void onCheckSubscription(CheckSubEntity data);

    /** Unlocks the content (a subscription is active). */
    void hideEmptyLayout();

    /** Locks the content behind the subscription page. */
    void showEmptyLayout();
}
