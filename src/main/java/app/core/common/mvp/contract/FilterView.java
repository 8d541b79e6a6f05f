package app.core.common.mvp.contract;

import com.ellevik.stockscreener.entity.base.BaseScreener;

import java.util.List;

import app.core.common.mvp.base.BaseView;

/** The filter catalogue page (FirstFilterActivity) as its presenter sees it. */
public interface FilterView extends BaseView {

    void showScreeners(List<BaseScreener> rootScreeners);
}
