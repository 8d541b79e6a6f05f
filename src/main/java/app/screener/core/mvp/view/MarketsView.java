package app.screener.core.mvp.view;

import com.ellevik.stockscreener.entity.Label;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.TopMover;

import java.util.LinkedHashMap;
import java.util.List;

import app.core.common.mvp.base.BaseView;

/** The market overview (MarketsFragment) as its presenter sees it. */
public interface MarketsView extends BaseView {

    void onHotCollectionsLoaded(List<Label> labelList);

    void onTopMoversLoaded(List<TopMover> topMoverList);

    /** The first page of a label's stocks, with their quotes grouped by market. */
    void onBlockLoaded(LinkedHashMap<String, List<Stock>> stockGroups);

    void onMoreBlockLoaded(LinkedHashMap<String, List<Stock>> stockGroups);

    /** The token of the last query, with which its further pages are asked for. */
    void setWencaiToken(String wencaiToken);
}
