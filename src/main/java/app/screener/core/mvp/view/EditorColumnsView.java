package app.screener.core.mvp.view;

import java.util.List;

import app.core.common.mvp.base.BaseView;

import com.ellevik.stockscreener.entity.Header;

/** The quote list's column editor (EditorColumnsFragment) as its presenter sees it. */
public interface EditorColumnsView extends BaseView {

    /** The columns in their stored order, each with whether it is shown. */
    void onHeadersLoaded(List<Header> headerList);
}
