/*
 * Holding detail page for one stock, combining a holding request with deal records. When the
 * runtime parameter supplies a stock, parseRuntimeParam fills its profit, price and position
 * fields from the calculation and quote managers, then calls XcsRequestUtil.getHolding with this
 * page as the callback. The callback fills exMap under integer keys, adds the stock's position and
 * day figures, and after DELAY_TIME calls updateViewByData again with an empty map. That call
 * merges exMap, lets the base class render it, then loads either a dated history of deal records
 * or the current-day table and shows them next to the parsed transactions. renderList clears exMap
 * after it runs.
 */
package com.alrivia.business.jianqingcang.pages;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.alrivia.business.common.managers.LhHangqingDataManager;
import com.alrivia.business.common.managers.LhYingkuiCalculateManager;
import com.alrivia.business.common.tcpclients.HistoryOrderClient;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.XcsRequestUtil;
import com.alrivia.business.jianqingcang.ChiCangStocksOptRecordListView;
import com.alrivia.business.jianqingcang.CommonStocksOptRecordListView;
import com.alrivia.business.jianqingcang.mingxi.StocksOptRecordEntity;
import com.alrivia.business.jianqingcang.mingxi.YKMingXiHeaderView;
import com.alrivia.business.jianqingcang.presenters.HSChiCangStockDetailPresenter;
import com.google.gson.reflect.TypeToken;
import com.evtanix.app.event.param.EQParam;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppLanguageManager;
import unnamed.DrcjRecord;
import unnamed.TradeFieldTable;
import unnamed.JsonUtil;
import unnamed.Logger18;
import unnamed.LogUtil2;
import unnamed.MarketDateUtils;
import unnamed.OrderRecordManager2;
import unnamed.OrderUtils;
import unnamed.AccountManager;
import unnamed.StringUtils4;
import unnamed.ThreadUtils2;
import unnamed.ToastUtils2;
import unnamed.TradeUtils2;

class ChiCangStockDetailPage extends AbstractStockDetailPage implements XcsRequestUtil.TransCallback {

    private static final String TAG = "ChiCangStockDetailPage";

    /**
     * Results of the last holding request, merged into each map passed to updateViewByData until
     * cleared.
     */
    private HashMap<Integer, Object> exMap = new HashMap<>();

    /**
     * History entries from key 2006, kept for renderList, which runs later on the UI thread.
     */
    private List<StocksOptRecordEntity> historyJianCangDataList = new ArrayList<>();

    /**
     * On failure the list key is set empty and the date key blank, so the re-render still happens
     * and uses the current-day records.
     */
    @Override
    public void onFailed(String errorCode, String errorException) {
        ToastUtils2.showToast(errorException);
        exMap.put(2006, new ArrayList<StocksOptRecordEntity>());
        exMap.put(1234, "");
        updateByRequest();
    }

    @Override
    public void onSucceed(JSONObject jsonObject) {
        final JSONObject exData = jsonObject.optJSONObject("ex_data");
        LogUtil2.debug(TAG, "exData->" + exData);
        // Any error code other than "0" counts as failure; the Chinese or English message is
        // chosen by the app language.
        if (!"0".equals(jsonObject.optString("error_code"))) {
            onFailed(jsonObject.optString("error_code"), jsonObject.optString(AppLanguageManager.isChinese() ? "error_msg" : "error_enmsg"));
            return;
        }
        JSONObject targetData;
        // Missing ex_data becomes an empty object, so each field below takes its default.
        if (exData == null) {
            targetData = new JSONObject();
        } else {
            targetData = exData;
        }
        // Cleared before filling, so no key from an earlier response carries over.
        exMap.clear();
        final String defaultValue = getResources().getString(com.alrivia.business.R.string.default_value);

        String daysText = targetData.optString("days", defaultValue);
        // A day count that is not numeric is shown as "1".
        if (!StringUtils4.isNumber(daysText)) {
            daysText = "1";
        }
        exMap.put(1005, daysText);

        String feeText = targetData.optString("fee", defaultValue);
        feeText = TradeUtils2.format2Text(feeText);
        exMap.put(1006, feeText);

        String incomeText = targetData.optString("realized", defaultValue);
        incomeText = TradeUtils2.format2Text(incomeText);
        exMap.put(1007, incomeText);
        // 时间格式化
        String openText = MarketDateUtils.reformatWithPatterns(targetData.optString("open", defaultValue),
                "yyyyMMdd", "yyyy-MM-dd");
        exMap.put(1100, openText);

        // No default here: a missing date gives an empty string, which later selects the
        // current-day records.
        String dateText = targetData.optString("date");
        LhLogUtils.jqc("date->" + dateText);
        exMap.put(1234, dateText);

        JSONArray jsonArray = targetData.optJSONArray("transaction");
        Logger18 logger = Logger18.ofDefault();
        // Transactions are parsed with Gson into entities; both branches store key 2006, with an
        // empty list when the array is absent.
        if (jsonArray != null) {
            List<StocksOptRecordEntity> recodes = (List<StocksOptRecordEntity>) JsonUtil.fromJson(jsonArray.toString(), new TypeToken<List<StocksOptRecordEntity>>() {
            }.getType());
            LogUtil2.debug(TAG, "recodes->" + recodes);
            logger.i("XCS", jsonArray.toString());
            logger.i("XCS", JsonUtil.toJson(recodes));
            exMap.put(2006, recodes);
        } else {
            exMap.put(2006, new ArrayList<StocksOptRecordEntity>());
        }

        updateByRequest();
    }

    public ChiCangStockDetailPage(Context context) {
        super(context);
    }

    public ChiCangStockDetailPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onForeground() {
        // init must run first so the presenter and header exist when the base class passes on the
        // foreground call.
        init();
        super.onForeground();
    }

    @Override
    public YKMingXiHeaderView createHeaderView() {
        // Inflated without a parent; the base class then finds the empty layout inside it.
        return (YKMingXiHeaderView) LayoutInflater.from(getContext()).inflate(R.layout.layout_wtyk_mingxi_chicang_header, null);
    }

    @Override
    public CommonStocksOptRecordListView createListView() {
        // Taken from this page's own layout; it must be a ChiCangStocksOptRecordListView for the
        // cast in renderList.
        return (CommonStocksOptRecordListView) findViewById(R.id.lv_chicang_stocks_opt_record);
    }

    @Override
    public void initPresenter() {
        mPresenter = new HSChiCangStockDetailPresenter(this);
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
        super.parseRuntimeParam(param);
        // Display fields are filled and the request started only when the parameter supplied a
        // stock.
        if (mYkStockInfo != null) {
            String stockCode = mYkStockInfo.mStockCode;
            double plYkTodayOfStock = LhYingkuiCalculateManager.getInstance().getPlOpenByCode(stockCode);
            mYkStockInfo.mFuDongYingKui = TradeUtils2.format2(plYkTodayOfStock);
            mYkStockInfo.mFuDongYingKuiBi = TradeUtils2.format2Text(LhYingkuiCalculateManager.getInstance().getPlOpenPercentByCode(stockCode, plYkTodayOfStock)) + "%";

            String lastPrice = LhHangqingDataManager.getInstance().getLastPriceWithPreAfter(stockCode);
            mYkStockInfo.mXianJia = lastPrice;

            mYkStockInfo.dryk = TradeUtils2.format2Text(LhYingkuiCalculateManager.getInstance().getPlTodayByCode(stockCode));
            mYkStockInfo.drykBi = TradeUtils2.format2Text(LhYingkuiCalculateManager.getInstance().getPlTodayPercentByCode(stockCode)) + "%";

            // The position share gets a percent sign only if the formatted value is a number, so
            // 12.5 becomes 12.5% while a non-numeric placeholder stays as it is.
            String cp = TradeUtils2.format2Text(LhYingkuiCalculateManager.getInstance().getPositionPercent(stockCode));
            if (StringUtils4.isNumber(cp)) {
                mYkStockInfo.cangwei = cp + "%";
            } else {
                mYkStockInfo.cangwei = cp;
            }
            // The result comes back through onSucceed or onFailed.
            XcsRequestUtil.getHolding(mYkStockInfo.mStockCode, this);
        }
    }

    @Override
    public void updateViewByData(HashMap<Integer, Object> dataMap) {
        // exMap entries are copied over the incoming map, so request results win on shared keys.
        dataMap.putAll(exMap);
        super.updateViewByData(dataMap);

        if (dataMap.containsKey(2006)) {
            // Key 2006 must hold the entity list; deal records are fetched only when key 1234 is
            // present as well.
            historyJianCangDataList = (List<StocksOptRecordEntity>) dataMap.get(2006);
            if (dataMap.containsKey(1234)) {
                final String parseDate
                        = (String) dataMap.get(1234);
                // 需要根据服务器返回的时间来获取交易记录
                if (!TextUtils.isEmpty(parseDate) && StringUtils4.isDigitsOnly(parseDate)) {
                    new HistoryOrderClient(AccountManager.instance.getRealAccount()).request(parseDate,
                            orderTable -> {
                                // The history table is filtered down to this stock before
                                // rendering.
                                List<DrcjRecord> currentStockDrcj = OrderUtils.filterOrdersByStock(
                                        mYkStockInfo.mStockCode,
                                        orderTable,
                                        false);

                                renderList(currentStockDrcj);
                            });
                } else {
                    // An empty date, or one with non-digits, falls back to OrderRecordManager2's
                    // current-day deal table.
                    TradeFieldTable fieldTable = OrderRecordManager2.instance.getDrCj();
                    List<DrcjRecord> currentStockDrcj = OrderUtils.filterOrdersByStock(mYkStockInfo.mStockCode,
                            fieldTable, false);

                    renderList(currentStockDrcj);
                }
            }
        } else {
            exMap.clear();
        }
    }

    private void renderList(List<DrcjRecord> currentStockDrcj) {
        // Posting to the view queue makes the list update run on the UI thread, whichever thread
        // calls renderList.
        post(new Runnable() {
            @Override
            public void run() {
                LogUtil2.debug(TAG, "currentStockDrcj->" + currentStockDrcj);
                if (null != historyJianCangDataList && null != currentStockDrcj) {
                    // The empty layout shows only when both lists are empty; otherwise both lists
                    // go to the list view together with the capital status.
                    if (historyJianCangDataList.isEmpty() && currentStockDrcj.isEmpty()) {
                        mEmptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyLayout.setVisibility(View.GONE);
                        ((ChiCangStocksOptRecordListView) mListView).setData(historyJianCangDataList, currentStockDrcj, mPresenter.getCapitalStatus());
                    }
                }
                // Clearing here keeps later maps from repeating these request results.
                exMap.clear();
            }
        });
    }

    private void updateByRequest() {
        // The position and day figures come from the values set in parseRuntimeParam.
        exMap.put(1008, mYkStockInfo.cangwei);
        exMap.put(1003, mYkStockInfo.dryk);
        exMap.put(1004, mYkStockInfo.drykBi);

        // After DELAY_TIME an empty map is passed in, so the re-render is driven by exMap alone.
        ThreadUtils2.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateViewByData(new HashMap<Integer, Object>());
            }
        }, DELAY_TIME);
    }

}
