/*
 * Shows the trade record of one stock whose position has been fully closed. After the base
 * parseRuntimeParam sets mYkStockInfo, the page asks XcsRequestUtil for the closed-position data
 * and registers itself as the callback. onSucceed turns the reply's ex_data into a keyed summary
 * map for updateViewByData and into a list of operation records for updateList; each is applied
 * 500 ms later through ThreadUtils2. Until a reply arrives, and whenever a reply has no records,
 * the list shows one entry built with StocksOptRecordEntity(2).
 */
package com.alrivia.business.jianqingcang.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.alrivia.business.common.utils.XcsRequestUtil;
import com.alrivia.business.jianqingcang.CommonStocksOptRecordListView;
import com.alrivia.business.jianqingcang.YKStockInfo;
import com.alrivia.business.jianqingcang.mingxi.QingCangMoreBottomBar;
import com.alrivia.business.jianqingcang.mingxi.StocksOptRecordEntity;
import com.alrivia.business.jianqingcang.mingxi.YKMingXiHeaderView;
import com.alrivia.business.jianqingcang.presenters.HSQingCangStockDetailPresenter;
import com.alrivia.business.jianqingcang.presenters.HSQingCangStockMulticycleDetailPresenter;
import com.google.gson.reflect.TypeToken;
import com.evtanix.app.event.param.EQParam;
import com.ellevik.stockscreener.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.JsonUtil;
import unnamed.LogUtil2;
import unnamed.MarketDateUtils;
import unnamed.ThreadUtils2;
import unnamed.TradeUtils2;
import unnamed.ToastUtils2;

/**
 * desc: 已清仓个股记录页面
 */
class QingCangStockDetailPage extends AbstractStockDetailPage implements XcsRequestUtil.TransCallback {
    private final static String TAG = "QingCangStockDetailPage";

    public QingCangStockDetailPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QingCangStockDetailPage(Context context) {
        super(context);
    }

    @Override
    public YKMingXiHeaderView createHeaderView() {
        return (YKMingXiHeaderView) LayoutInflater.from(getContext()).inflate(R.layout.layout_wtyk_mingxi_qingcang_header, null);
    }

    @Override
    public CommonStocksOptRecordListView createListView() {
        // Returns the list that already exists in the inflated layout rather than building a new
        // one.
        return findViewById(R.id.lv_qingcang_stocks_opt_record);
    }

    @Override
    public void initListView() {
        super.initListView();
        mEmptyLayout.setVisibility(GONE);

        List<StocksOptRecordEntity> list = new ArrayList<>();
        // Seeds the list with the same single entry that updateList substitutes for an empty
        // result, so that entry shows until a reply arrives.
        list.add(new StocksOptRecordEntity(2));

        mListView.updateListData(list);
    }

    @Override
    public void initPresenter() {
        // A requestType of 1 picks the multicycle presenter; any other value picks the single
        // detail presenter.
        mPresenter = requestType == 1 ? new HSQingCangStockMulticycleDetailPresenter(this) : new HSQingCangStockDetailPresenter(this);
    }

    @Override
    public void onFailed(String responseId, String message) {
        ToastUtils2.showToast(message);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        QingCangMoreBottomBar bottomBar = findViewById(R.id.rl_feedback);
        bottomBar.setType("closed_position");
        bottomBar.setCbasId("mob_noPosition_down_customersupport");
    }

    @Override
    public void onForeground() {
        init();
        super.onForeground();
    }

    @Override
    public void onSucceed(JSONObject jsonObject) {
        // A null reply is ignored and the list keeps what it already shows.
        if (jsonObject == null) {
            return;
        }

        JSONObject exData = jsonObject.optJSONObject("ex_data");

        LogUtil2.debug(TAG, "qingcang jsonObject->" + jsonObject);

        HashMap<Integer, Object> map = new HashMap<>();
        if (exData == null) {
            // Without ex_data only the list is refreshed: the empty list becomes the single
            // placeholder in updateList, and no header map is posted.
            ThreadUtils2.postDelayed(() -> updateList(new ArrayList<>()), 500);
            return;
        }
        // Summary values go under the integer keys that updateViewByData reads. Days is passed
        // raw, while fee, cost and gain go through TradeUtils2.format2Text.
        map.put(1005, exData.optString("days"));
        map.put(1006, TradeUtils2.format2Text(exData.optString("fee")));
        map.put(1103, TradeUtils2.format2Text(exData.optString("cost")));
        map.put(8888, TradeUtils2.format2Text(exData.optString("gain")));

        // Dates arrive as yyyyMMdd and are rewritten as yyyy-MM-dd before being filled into the
        // str_time_range pattern as start and end.
        String startDate = MarketDateUtils.reformatWithPatterns(exData.optString("start_date"), "yyyyMMdd", "yyyy-MM-dd");
        String endDate = MarketDateUtils.reformatWithPatterns(exData.optString("end_date"), "yyyyMMdd", "yyyy-MM-dd");
        map.put(1100, String.format(getResources().getString(R.string.str_time_range), startDate, endDate));
        // The posted task holds this same map instance, not a copy, so the put under 2006 below
        // goes into the map it reads.
        ThreadUtils2.postDelayed(() -> updateViewByData(map), 500);

        List<StocksOptRecordEntity> recodes = new ArrayList<>();
        JSONArray periodsJsonArray = exData.optJSONArray("transaction");

        if (periodsJsonArray != null) {
            // Gson's TypeToken keeps the generic element type, which lets JsonUtil build
            // StocksOptRecordEntity objects from the transaction array.
            Type type = new TypeToken<List<StocksOptRecordEntity>>() {
            }.getType();
            recodes = (List<StocksOptRecordEntity>) JsonUtil.fromJson(periodsJsonArray.toString(), type);
            LogUtil2.debug(TAG, "recodes->" + recodes);
            map.put(2006, recodes);
        }

        // recodes is reassigned above, so the lambda needs this effectively final copy; a missing
        // transaction array leaves it empty.
        List<StocksOptRecordEntity> finalRecodes = recodes;
        ThreadUtils2.postDelayed(() -> updateList(finalRecodes), 500);
    }

    @Override
    public void parseRuntimeParam(EQParam eqParam) {
        super.parseRuntimeParam(eqParam);
        // No request is made unless mYkStockInfo was set while parsing the param. The stock's uuid
        // and code select which closed position to fetch.
        if (mYkStockInfo != null) {
            XcsRequestUtil.getQingcangInfo(mYkStockInfo.getUuid(), mYkStockInfo.mStockCode, this);
        }
    }

    @Override
    public void updateList(Object list) {
        // The argument must be a mutable List of StocksOptRecordEntity, because an empty list is
        // added to in place.
        List<StocksOptRecordEntity> list1 = (List<StocksOptRecordEntity>) list;
        if (TradeUtils2.listSize(list1) <= 0) {
            list1.add(new StocksOptRecordEntity(2));
        }

        mListView.updateListData(list1);
    }
}
