/*
 * Fetches market-screen data: quote-server stock lists sorted on one field, a hot-collection list,
 * and natural-language screener results with paged follow-ups. Requests are enqueued with callback
 * objects that receive this model. The handle* methods parse raw JSON with Gson and report each
 * outcome as a task posted to GlobalEventBus. A parser response handled for a non-empty question
 * stores its token in mToken and in mTokenCacheMap keyed by that question. getCacheToken reads the
 * map back, so the cache only fills after such a response has been handled.
 */
package com.ellevik.stockscreener.mvp.model;

import com.google.gson.Gson;
import lib.net.http.client.HttpRequestFactory;
import unnamed.AppLog;
import lib.app.core.util.DeviceUtils;
import app.shared.core.network.quote.QuoteSubscription;
import app.shared.core.mvp.model.ModelCallbacks;
import app.shared.core.mvp.listener.ResultListener;
import lib.app.core.mvp.task.HotCollectionListCallback;
import lib.app.core.mvp.task.HotCollectionResultTask;
import lib.app.core.mvp.task.HotCollectionType;
import lib.app.core.mvp.task.WenCaiBaseDataCallback;
import lib.app.core.mvp.task.WenCaiBaseDataEmptyTask;
import lib.app.core.mvp.task.WenCaiBaseDataErrorTask;
import lib.app.core.mvp.task.WenCaiBaseDataResultTask;
import lib.app.core.mvp.task.WenCaiPageCallback;
import lib.app.core.mvp.task.WenCaiParserCallback;
import lib.app.core.mvp.task.WenCaiType;
import lib.app.core.mvp.task.WenCaiOuterType;
import lib.app.core.mvp.task.NullResponseTask;
import lib.app.core.mvp.task.ErrorResponseTask;
import lib.app.core.mvp.task.EmptyResultTask;
import lib.app.core.mvp.task.ResultTask;
import lib.app.core.mvp.task.JsonErrorTask;
import lib.app.core.market.request.StockListRequest;
import lib.app.core.event.GlobalEventBus;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.ellevik.stockscreener.entity.Block;
import com.ellevik.stockscreener.entity.HotCollection;
import com.ellevik.stockscreener.entity.Label;
import com.ellevik.stockscreener.entity.Query;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.WenCaiBaseData;
import com.ellevik.stockscreener.entity.WenCaiStock;
import com.ellevik.stockscreener.entity.base.USResponse;
import com.ellevik.stockscreener.entity.base.WenCaiResponse;
import com.ellevik.stockscreener.mvp.model.imodel.IMarketsModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;

public class MarketsModel
        extends DataTypeModel implements IMarketsModel {

    public static final String TAG                    = "MarketsModel";
    public static final String sDefaultSortOrder      = "D";
    public static final int    sHotCollectionSortCount = 12;
    public static final String sTopMoverBlockId       = "DC47";
    /**
     * Number of stocks loadTopMoverStockCode asks for, starting at offset 0.
     */
    public static final int    sTopMoverSortCount     = 10;

    /**
     * Last token stored by handleWenCaiParserDataResponse; it is overwritten each time a parse
     * with a non-empty question gets that far.
     */
    public String mToken;
    /**
     * Maps question text to its token. ConcurrentHashMap allows access from several threads
     * without outside locking, and it accepts no null keys or values.
     */
    public ConcurrentHashMap<String, String> mTokenCacheMap = new ConcurrentHashMap<>();

    public MarketsModel() {

    }

    @Override
    public void requestStockListByBlockId(int packetId, String blockId, int offset, int reqCount, String sortOrder,
                                          ResultListener<List<Stock>> callback) {
        // Builds a type-3 subscription for one window of a block. For example, offset 20 with
        // reqCount 10 describes the 21st through 30th entries. The sort field is always 199112,
        // which is also the first id returned by getTopMoverDataTypeStr.
        QuoteSubscription sub = new QuoteSubscription();
        sub.setType(3);
        sub.setBlockId(blockId);
        sub.setOffset(offset);
        sub.setCount(reqCount);
        sub.setSortField(199112);
        sub.setSortOrder(sortOrder);
        new StockListRequest(packetId, sub, callback).request();
    }

    @Override
    public String getTopMoverDataTypeStr() {
        // The ids are joined with commas, and the last-index check keeps a trailing comma off,
        // giving "199112,264648,5,55".
        int[] array = {199112, 264648, 5, 55};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            builder.append(array[i]);
            if (i != array.length - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    @Override
    public void loadHotCollectionList(ModelCallbacks.Callback<List<Label>> callback) {
        // Every query sends the device id and a fixed app name. The reply is delivered through
        // HotCollectionListCallback, which is given this model and the caller's callback.
        HttpRequestFactory.get()
                .url("http://quotes-api.example/pangu/get_hot_block_list")
                .addParam("op", "query")
                .addParam("deviceId", DeviceUtils.getDeviceId())
                .addParam("appName", "Stock Screener")
                .build(null)
                .enqueue(new HotCollectionListCallback(this, callback));
    }

    @Override
    public void loadTopMoverStockCode(ResultListener<List<Stock>> callback) {
        // Uses packet id 7, the top-mover block, offset 0, sTopMoverSortCount stocks and the
        // default sort order.
        requestStockListByBlockId(7, sTopMoverBlockId, 0, sTopMoverSortCount, sDefaultSortOrder, callback);
    }

    @Override
    public void loadHotItemStockList(String blockId, int offset, int reqCount, ResultListener<List<Stock>> callback) {
        // Shares packet id 7 and the default sort order with loadTopMoverStockCode; only the block
        // and the window differ.
        requestStockListByBlockId(7, blockId, offset, reqCount, sDefaultSortOrder, callback);
    }

    @Override
    public void loadWenCaiBaseDataByQuestion(String question, final ModelCallbacks.Callback<WenCaiBaseData> callback) {
        // The question goes in the "w" parameter. Domain and query type are both fixed here,
        // unlike the parser request, where the caller supplies domain and condition.
        HttpRequestFactory.post()
                .url("http://screener-api.example/unified-wap/international/result/get-base-data")
                .addParam("w", question)
                .addParam("domain", "intusstock")
                .addParam("query_type", "intusstock")
                .build(null)
                .enqueue(new WenCaiBaseDataCallback(this, callback));
    }

    @Override
    public void loadWenCaiParserDataByQuestion(final String question, String domain, String condition,
                                               final ModelCallbacks.Callback<List<WenCaiStock>> callback) {
        // Unlike the base-data request, the question is also handed to WenCaiParserCallback along
        // with this model.
        HttpRequestFactory.post()
                .url("http://screener-api.example/unified-wap/international/result/get-parser-data")
                .addParam("w", question)
                .addParam("domain", domain)
                .addParam("condition", condition)
                .build(null)
                .enqueue(new WenCaiParserCallback(this, callback, question));
    }

    @Override
    public void loadPerPageWenCaiParserData(String token, int page, int perPage,
                                            final ModelCallbacks.Callback<List<WenCaiStock>> callback) {
        // Page and perPage are sent as decimal strings along with the token, such as one returned
        // by getCacheToken for an earlier question.
        HttpRequestFactory.post()
                .url("http://screener-api.example/unified-wap/international/result/cache")
                .addParam("token", token)
                .addParam("page", String.valueOf(page))
                .addParam("perpage", String.valueOf(perPage))
                .build(null)
                .enqueue(new WenCaiPageCallback(this, callback));
    }

    @Override
    public String getCacheToken(String question) {
        // Returns null for any question that has not yet had a parser response handled with that
        // question.
        return mTokenCacheMap.get(question);
    }

    /**
     * Builds one flat list: all blocks first, then each query string wrapped in a Query. A null
     * response or null data still posts an empty list. On a JsonSyntaxException the error is
     * logged and an empty list is posted as well.
     */
    public final void handleHotCollResponse(String bodyJsonStr, ModelCallbacks.Callback<List<Label>> callback) {
        Gson gson = new Gson();
        try {
            List<Label> labelList = new ArrayList<>();
            // Gson needs the generic type supplied by HotCollectionType because
            // USResponse<HotCollection> cannot be written as a plain class literal.
            USResponse<HotCollection> response = gson.fromJson(bodyJsonStr, new HotCollectionType(this).getType());
            if (response != null) {
                HotCollection hotCollection = response.getData();
                if (hotCollection != null) {
                    AppLog.d(TAG, "hotCollection = " + hotCollection);
                    List<Block> blockList = hotCollection.getBlockList();
                    if (blockList != null) {
                        // Worked example: 2 blocks and queries ["a","b","c"] give 5 labels, with
                        // the blocks at indexes 0–1 and the queries at 2–4.
                        labelList.addAll(blockList);
                    }
                    String[] queryList = hotCollection.getQueryList();
                    if (queryList != null) {
                        for (String query : queryList) {
                            labelList.add(new Query(query));
                        }
                    }
                } else {
                    AppLog.d(TAG, "hotCollection = null");
                }
            }
            // Exactly one HotCollectionResultTask is posted on every path that does not throw,
            // even when nothing was parsed.
            GlobalEventBus.post(new HotCollectionResultTask(this, callback, labelList));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            AppLog.e(TAG, "invalid response:" + bodyJsonStr);
            GlobalEventBus.post(new HotCollectionResultTask(this, callback, new ArrayList<Label>()));
        }
    }

    public final void handleWenCaiBaseDataResponse(String bodyJsonStr, ModelCallbacks.Callback<WenCaiBaseData> callback) {
        // An empty body returns before any task is posted, so the callback hears nothing for it.
        if (TextUtils.isEmpty(bodyJsonStr)) {
            return;
        }
        try {
            Gson gson = new Gson();
            // WenCaiType supplies the generic WenCaiResponse<WenCaiBaseData> type to Gson.
            WenCaiResponse<WenCaiBaseData> wenCaiResponse = gson.fromJson(bodyJsonStr,
                                                                   new WenCaiType(this).getType());
            AppLog.d(TAG, "wenCaiResponse = " + wenCaiResponse);
            WenCaiBaseData wenCaiBaseData = wenCaiResponse.getData();
            // A parsed response without data posts the empty task; only non-null data reaches the
            // result task.
            if (wenCaiBaseData == null) {
                AppLog.d(TAG, "wenCaiBaseData = " + wenCaiBaseData);
                GlobalEventBus.post(new WenCaiBaseDataEmptyTask(this, callback));
            } else {
                GlobalEventBus.post(new WenCaiBaseDataResultTask(this, callback, wenCaiBaseData));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            AppLog.e(TAG, "bodyJsonStr = " + bodyJsonStr);
            // Malformed JSON posts the error task, so callers can tell a bad body apart from an
            // empty one.
            GlobalEventBus.post(new WenCaiBaseDataErrorTask(this, callback));
        }
    }

    public final void handleWenCaiParserDataResponse(Response response, final ModelCallbacks.Callback<List<WenCaiStock>> callback)
            throws IOException {
        // Passes an empty question, which makes the overload below skip its token-caching step.
        handleWenCaiParserDataResponse("", response, callback);
    }

    public final void handleWenCaiParserDataResponse(String question,
                                                     Response response, final ModelCallbacks.Callback<List<WenCaiStock>> callback)
            throws IOException {
        // A null response or null body posts NullResponseTask and stops before the body is read.
        if (response == null || response.body() == null) {
            GlobalEventBus.post(new NullResponseTask(this, callback));
            return;
        }
        String bodyJsonStr;
        try {
            // The body is read once, before the status check, so the text of a failed reply can
            // still be logged. OkHttp's string() consumes the body, so it cannot be read a second
            // time.
            bodyJsonStr = response.body().string();
        } catch (IOException e) {
            GlobalEventBus.post(new ErrorResponseTask(this, callback));
            return;
        }
        // Status codes outside 200–299 fail isSuccessful; they are logged with the body and post
        // ErrorResponseTask.
        if (!response.isSuccessful()) {
            AppLog.e(TAG, "failed, response.code = " + response.code() + ", response.body = " + bodyJsonStr);
            GlobalEventBus.post(new ErrorResponseTask(this, callback));
            return;
        }
        AppLog.d(TAG, "handleWenCaiParserDataResponse, bodyJsonStr = " + bodyJsonStr);
        try {
            Gson gson = new Gson();
            // The reply is nested: an outer response whose data is itself a WenCaiResponse
            // carrying the token and the stock list.
            WenCaiResponse<WenCaiResponse> outerResponse = gson
                    .fromJson(bodyJsonStr, new WenCaiOuterType(this).getType());
            // A null outer or inner object is logged and posts EmptyResultTask.
            if (outerResponse == null) {
                AppLog.e(TAG, "outerResponse == null");
                GlobalEventBus.post(new EmptyResultTask(this, callback));
                return;
            }
            WenCaiResponse<List<WenCaiStock>> responseData = outerResponse.getData();
            if (responseData == null) {
                AppLog.e(TAG, "insideResponse == null");
                GlobalEventBus.post(new EmptyResultTask(this, callback));
                return;
            }
            // Caching only runs for a non-empty question. The same token goes to mToken and into
            // the map, so getCacheToken(question) can return it later.
            if (!TextUtils.isEmpty(question)) {
                String token = responseData.getToken();
                mToken = token;
                mTokenCacheMap.put(question, token);
                AppLog.d(TAG, "question = " + question + ", token = " + token);
            }
            List<WenCaiStock> wenCaiStocks = responseData.getData();
            // An empty list is treated like a missing one. For example, zero stocks post
            // EmptyResultTask, while three stocks post ResultTask with all three.
            if (wenCaiStocks == null || wenCaiStocks.size() == 0) {
                GlobalEventBus.post(new EmptyResultTask(this, callback));
            } else {
                GlobalEventBus.post(new ResultTask(this, callback, wenCaiStocks));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // Malformed JSON posts JsonErrorTask, whereas the null checks above post
            // EmptyResultTask.
            GlobalEventBus.post(new JsonErrorTask(this, callback));
        }
    }

}
