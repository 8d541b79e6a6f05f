package app.screener.core.mvp.view;

import com.ellevik.stockscreener.entity.base.BaseScreener;

import java.util.List;

import app.core.common.mvp.base.BaseView;

/** The screener list (ScreenerFragment) as its presenter sees it. */
public interface ScreenerView extends BaseView {

    void onScreenersLoaded(List<BaseScreener> allScreeners);
}
