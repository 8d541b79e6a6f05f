/*
 * Declares market-screen data loads: hot collections, top movers, stock lists by block, hot items,
 * and question-based WenCai results with paging. Some of these take a ResultListener and others a
 * Callback. getCacheToken and getTopMoverDataTypeStr return Strings directly.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;
import app.shared.core.mvp.listener.ResultListener;

import com.ellevik.stockscreener.entity.Label;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.WenCaiBaseData;
import com.ellevik.stockscreener.entity.WenCaiStock;

import java.util.List;

public interface IMarketsModel extends ModelCallbacks {

    /**
     * 获取hot collection 数据
     */
    void loadHotCollectionList(Callback<List<Label>> callback);

    /*获取topMover的code*/
    void loadTopMoverStockCode(final ResultListener<List<Stock>> listener);

    /**
     * 通过blockId 获取stock列表数据
     */
    void requestStockListByBlockId(int startPos, String order, int pageSize, int symbolType, String blockId, ResultListener<List<Stock>> listener);

    /**
     * Returns a String directly for the given question, unlike the callback-based loaders.
     */
    String getCacheToken(String question);

    void loadWenCaiBaseDataByQuestion(String question, Callback<WenCaiBaseData> callback);

    /**
     * Takes only sort settings and no question, unlike loadWenCaiBaseDataByQuestion.
     */
    void loadWenCaiParserDataByQuestion(String issorting, String sortseq, String sortby, Callback<List<WenCaiStock>> callback);

    String getTopMoverDataTypeStr();

    void loadHotItemStockList(String showType, int startPos, int pageSize, ResultListener<List<Stock>> listener);

    /**
     * Pages by a page string, a page count and a start position, yielding WenCaiStock items.
     */
    void loadPerPageWenCaiParserData(String page, int pageCount, int startPos, Callback<List<WenCaiStock>> callback);

}
