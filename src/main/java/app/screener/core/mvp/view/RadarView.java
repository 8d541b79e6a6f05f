package app.screener.core.mvp.view;

import app.core.common.mvp.base.BaseView;

import com.ellevik.stockscreener.entity.CheckSubEntity;
import com.ellevik.stockscreener.entity.RadarEntity;
import com.ellevik.stockscreener.entity.RadarUrlEntity;

/** A radar signal list: the list's load state, the signals, the radar page address and the subscription check. */
public interface RadarView extends BaseView {

    void onLoadFinished();

    void onLoadEmpty();

    void showLoading2();

    void onRadarLoaded(RadarEntity radarEntity);

    void onCheckSubResult(CheckSubEntity checkSubEntity);

    void onRadarUrlLoaded(RadarUrlEntity radarUrlEntity);
}
