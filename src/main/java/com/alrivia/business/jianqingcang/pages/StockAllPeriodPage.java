/*
 * Shows every holding period of one stock: a header with its code, name and latest price, a list
 * for the current holding, a list of closed periods, and a total count with a total profit or
 * loss. parseRuntimeParam stores the stock that was passed in, starts the XcsRequestUtil request
 * and fills the header. The reply arrives in onSucceed or onCallBack; both run
 * parseJianCangHistoryData and then handleNodataTipsView, linked by the two empty flags that the
 * list parsers clear. If no price is cached, a SingleStockHangqingClient request is made, and
 * receive() writes its quote into the price view.
 */
package com.alrivia.business.jianqingcang.pages;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alrivia.business.common.managers.LhHangqingDataManager;
import com.alrivia.business.common.managers.LhYingkuiCalculateManager;
import com.alrivia.business.common.tcpclients.SingleStockHangqingClient;
import com.alrivia.business.common.utils.XcsRequestUtil;
import com.alrivia.business.jianqingcang.JianCangHistoryListView;
import com.alrivia.business.jianqingcang.YKStockInfo;
import com.alrivia.business.jianqingcang.mingxi.YKMingXiUtilKt;
import com.evtanix.android.component.common.BaseWtLoadingLlComponentContainer;
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.MarketDateUtils;
import unnamed.PageStatHelper;
import unnamed.ShadowDrawable;
import unnamed.ShapeBackgroundBuilder;
import unnamed.StartTimeCallback;
import unnamed.StockColorHelper;
import unnamed.StringUtils4;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;
import unnamed.ToastUtils2;
import unnamed.TradeAccountCache;
import unnamed.TradeUtils2;
import unnamed.WebPageInfo;
import unnamed.AccountManager;

public class StockAllPeriodPage extends BaseWtLoadingLlComponentContainer implements JianCangHistoryListView.OnListItemClickListener, StartTimeCallback,
        XcsRequestUtil.TransCallback, SingleStockHangqingClient.DataReceive {

    private static final String TAG = "StockAllPeriodPage";

    /**
     * Both lists are found in initView. Apart from parseRuntimeParam, the code here uses them
     * without a null check, so initView must run first.
     */
    private JianCangHistoryListView mChiCangListView;
    private JianCangHistoryListView mQingCangHistoryListView;
    /**
     * The stock passed in through parseRuntimeParam. Its name, rather than any field of the reply,
     * fills the name of each parsed record.
     */
    private YKStockInfo mYKStockInfo;
    private TextView mTotalJianCang;
    private AutoAdaptContentTextView mTotalYkValue;
    private SkinTextView mTvCode, mTvName, mTvPrice, mTvPriceTitle;
    private View mNoDataTipsView;
    //标识持仓减仓列表是否有数据
    private boolean isChicangJiancangListDataEmpty = true;
    //标识清仓减仓列表是否有数据
    private boolean isQingcangJiancangListDataEmpty = true;

    public StockAllPeriodPage(Context context) {
        super(context);
    }

    public StockAllPeriodPage(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Appends % to TradeUtils2.format2 of the parsed rate. Any text that Double.parseDouble
     * rejects, such as the empty string optString returns for a missing key, shows as --.
     */
    private String getYingkuiBiWithPercent(String yinkuiBi) {
        String result;
        try {
            result = TradeUtils2.format2(Double.parseDouble(yinkuiBi)) + "%";
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
            result = "--";
        }
        return result;
    }


    /**
     * The flags start true and are only ever set to false, so once either list has had data the
     * tip stays hidden for the life of this view.
     */
    private void handleNodataTipsView() {
        if (isQingcangJiancangListDataEmpty && isChicangJiancangListDataEmpty) {
            mNoDataTipsView.setVisibility(VISIBLE);
        } else {
            mNoDataTipsView.setVisibility(GONE);
        }
    }

    /**
     * Binds every view that the parsers, initTheme and parseRuntimeParam write to. The kline
     * button uses whatever mYKStockInfo holds at the moment of the click.
     */
    private void initView() {
        mChiCangListView = findViewById(R.id.listview_chicang_jiancang);
        mChiCangListView.setOnListItemClickListener(this);
        mQingCangHistoryListView = findViewById(R.id.listview_qingcang_jiancang);
        mQingCangHistoryListView.setOnListItemClickListener(this);
        mNoDataTipsView = findViewById(com.alrivia.business.R.id.empty_layout);
        TextView noDataTips = findViewById(R.id.nodata_tips);
        noDataTips.setText(getResources().getString(R.string.weituo_no_jiancang_data));
        mTotalJianCang = findViewById(R.id.total_jiancang_value);
        mTotalYkValue = findViewById(R.id.total_jiancang_yk_value);
        mTvCode = findViewById(R.id.tv_stock_code);
        mTvName = findViewById(R.id.tv_stock_name);
        mTvPrice = findViewById(R.id.tv_lastest_price);
        mTvPriceTitle = findViewById(R.id.tv_title_lastest_price);
        findViewById(R.id.tdtv_goto_klinepage).setOnClickListener(v ->
                YKMingXiUtilKt.gotoKlinePage(mYKStockInfo, ""));
    }

    /**
     * 解析持仓个股减仓列表
     */
    private List<YKStockInfo> parseChiCangStocksJianCang(JSONObject jsonObject, double fudongYingkui) {
        // Exactly one record is built from the hold object. The size check below therefore always
        // passes, and the holding list is made visible whenever a hold object exists.
        List<YKStockInfo> records = new ArrayList<>();
        YKStockInfo ykStockInfo = new YKStockInfo();
        ykStockInfo.mStockCode = jsonObject.optString("code");
        if (mYKStockInfo != null) {
            ykStockInfo.mStockName = mYKStockInfo.mStockName;
        }
        // The record's floating profit and its rate are recomputed by code through
        // LhYingkuiCalculateManager; the fudongYingkui argument is only passed on to changeData.
        double parseFudongYingkui = LhYingkuiCalculateManager.getInstance().getPlOpenByCode(ykStockInfo.mStockCode);
        String fudongYingkuiRate = LhYingkuiCalculateManager.getInstance().getPlOpenPercentByCode(ykStockInfo.mStockCode, parseFudongYingkui);
        ykStockInfo.mJianCangRiQi = MarketDateUtils.reformatDate(jsonObject.optString("open"), MarketDateUtils.compactDateFormat, "yyyy-MM-dd");
        ykStockInfo.mChiGuTianShu = jsonObject.optInt("days");
        ykStockInfo.mFuDongYingKui = String.valueOf(parseFudongYingkui);
        ykStockInfo.mFuDongYingKuiBi = getYingkuiBiWithPercent(fudongYingkuiRate);
        records.add(ykStockInfo);

        if (TradeUtils2.listSize(records) > 0) {
            isChicangJiancangListDataEmpty = false;
            mChiCangListView.setVisibility(VISIBLE);
        }
        mChiCangListView.changeData(records,fudongYingkui);
        return records;
    }

    private void parseJianCangHistoryData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // Any error_code other than the string "0", including a missing one, leaves the page
        // untouched.
        String errorCode = jsonObject.optString("error_code");
        if (!"0".equals(errorCode)) {
            return;
        }
        JSONObject dataJsonObject = jsonObject.optJSONObject("ex_data");
        LogUtil2.debug(TAG, "dataJsonObject->" + dataJsonObject);
        double holdFudongYingkui = 0;
        JSONObject holdJson = dataJsonObject.optJSONObject("hold");
        if (holdJson != null) {
            String holdCode = holdJson.optString("code");
            // The holding's floating profit is counted only while the account's hold money for
            // that code is non-zero. Otherwise it stays 0, but the holding record is still built.
            if (TradeAccountCache.INSTANCE.getTradeAccount().getHoldMoney(holdCode).compareTo(BigDecimal.ZERO) != 0) {
                try {
                    holdFudongYingkui = LhYingkuiCalculateManager.getInstance().getPlOpenByCode(holdCode);
                } catch (NumberFormatException e) {
                    LogUtil2.printStackTrace(e);
                    holdFudongYingkui = 0;
                }
            }
            parseChiCangStocksJianCang(holdJson, holdFudongYingkui);
        }

        JSONObject closedJson = dataJsonObject.optJSONObject("close");
        LogUtil2.debug(TAG, "closedJson->" + closedJson);
        double realizedYingkui = 0;
        if (closedJson != null) {
            JSONArray closedJsonArray = closedJson.optJSONArray("period");
            // optDouble gives NaN when realized is missing or not numeric, and that NaN carries
            // into the total below.
            realizedYingkui = closedJson.optDouble("realized");
            parseQingCangStocksJianCang(closedJsonArray, realizedYingkui);
        }

        String defalutStr = getResources().getString(R.string.default_str);
        //更新顶部综合信息
        mTotalJianCang.setText(dataJsonObject.optString("times", defalutStr));
        mTotalYkValue.setText(defalutStr);
        // The total is realized plus the holding's floating profit. For example, -120.5 + 80 =
        // -40.5 takes the getDefaultChangeColor color; a sum of exactly 0 takes the rise color
        // because the test is >= 0; a NaN sum fails the test.
        double fudongYingkuiSum = realizedYingkui + holdFudongYingkui;
        if (fudongYingkuiSum >= 0) {
            mTotalYkValue.setTextColor(StockColorHelper.getRiseColorForTheme());
        } else {
            mTotalYkValue.setTextColor(StockColorHelper.getDefaultChangeColor());
        }
        mTotalYkValue.setText(TradeUtils2.format2(fudongYingkuiSum));
    }

    /**
     * 解析清仓个股减仓列表
     */
    private List<YKStockInfo> parseQingCangStocksJianCang(JSONArray jsonArray, double realizedYingkui) {
        List<YKStockInfo> records = new ArrayList<>();
        try {
            // A JSONException from getJSONObject ends the loop, but the records parsed before it
            // are kept and shown.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                YKStockInfo ykStockInfo = new YKStockInfo();
                ykStockInfo.mStockCode = jsonObject.optString("code");
                if (mYKStockInfo != null) {
                    ykStockInfo.mStockName = mYKStockInfo.mStockName;
                }
                ykStockInfo.mJianCangRiQi = MarketDateUtils.reformatDate(jsonObject.optString("open"), MarketDateUtils.compactDateFormat, "yyyy-MM-dd");
                ykStockInfo.mChiGuTianShu = jsonObject.optInt("days");
                ykStockInfo.mQingCangRiQi = MarketDateUtils.reformatDate(jsonObject.optString("close"), MarketDateUtils.compactDateFormat, "yyyy-MM-dd");
                // The floating-profit field holds this period's realized value as the raw string.
                // The uuid ties the record to its closed period.
                ykStockInfo.mFuDongYingKui = jsonObject.optString("realized");
                String yinkuiRate = jsonObject.optString("rate");
                ykStockInfo.mFuDongYingKuiBi = getYingkuiBiWithPercent(yinkuiRate);
                ykStockInfo.setUuid(jsonObject.optString("uuid"));
                records.add(ykStockInfo);
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        // Unlike the holding list, this list is not made visible here when no period was parsed.
        if (TradeUtils2.listSize(records) > 0) {
            isQingcangJiancangListDataEmpty = false;
            mQingCangHistoryListView.setVisibility(VISIBLE);
        }
        mQingCangHistoryListView.changeData(records,realizedYingkui);
        return records;
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.create(getResources().getString(R.string.more_jiancang_title));
    }

    @Override
    public String getUniqueTradeAccount() {
        return AccountManager.INSTANCE.getRealAccount().getNickName();
    }

    @Override
    public void initTheme() {
        super.initTheme();
        if (ThemeResourceManager.isDayMode()) {
            // In day mode each list gets its own shadowed card built from the dp_5 and dp_8
            // dimensions and the jqc_shaow_color and lh_card_bg theme colors.
            ShadowDrawable jcRepositoryDrawable = new ShadowDrawable(HexinApplication.getInstance().getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_5), HexinApplication.getInstance().getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_8));
            jcRepositoryDrawable.setShadowColor(ThemeResourceManager.getThemedColor(HexinApplication.getInstance(), com.alrivia.business.R.color.jqc_shaow_color), ThemeResourceManager.getThemedColor(HexinApplication.getInstance(), com.alrivia.business.R.color.lh_card_bg), true);
            jcRepositoryDrawable.enableCustomColors();
            mChiCangListView.setBackground(jcRepositoryDrawable);

            ShadowDrawable jcQingCangRepositoryDrawable = new ShadowDrawable(HexinApplication.getInstance().getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_5), HexinApplication.getInstance().getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_8));
            jcQingCangRepositoryDrawable.enableCustomColors();
            jcQingCangRepositoryDrawable.setShadowColor(ThemeResourceManager.getThemedColor(HexinApplication.getInstance(), com.alrivia.business.R.color.jqc_shaow_color),
                    ThemeResourceManager.getThemedColor(HexinApplication.getInstance(), com.alrivia.business.R.color.lh_card_bg), true);
            mQingCangHistoryListView.setBackground(jcQingCangRepositoryDrawable);
        } else {
            // Night mode gives each list its own ShapeBackgroundBuilder, as day mode gives
            // each list its own ShadowDrawable.
            ShapeBackgroundBuilder shape = new ShapeBackgroundBuilder();
            // Both night-mode shapes share the dp_8 radius and the same pair of fixed colors.
            int radius = HexinApplication.getInstance().getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_8);
            shape.setStyle((float) radius, Color.parseColor("#FFFFFF"), Color.parseColor("#1C2343"));
            mChiCangListView.setBackground(shape);
            ShapeBackgroundBuilder qingCangShape = new ShapeBackgroundBuilder();
            qingCangShape.setStyle((float) radius, Color.parseColor("#FFFFFF"), Color.parseColor("#1C2343"));
            mQingCangHistoryListView.setBackground(qingCangShape);
        }
    }

    public void onCallBack(String requestId) {

    }

    public void onCallBack(JSONObject jsonObject) {
        // Unlike onSucceed, this parses directly on the calling thread, after dismissing the
        // waiting dialog.
        dismissWaitingDialog();
        parseJianCangHistoryData(jsonObject);
        handleNodataTipsView();
    }

    @Override
    public void onFailed(String responseId, String message) {
        // A failed request still re-evaluates the empty tip from the current flags before the
        // message is shown.
        handleNodataTipsView();
        ToastUtils2.showToast(message);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    @Override
    public void onListItemClick(boolean isQingcang, int postion) {
        // Statistics page ids: when the current page is 2461, the closed and holding lists map to
        // 2462 and 2454; otherwise they map to 2165 and 2153. The initial 2153 is always
        // overwritten.
        int currentPageId = MiddlewareProxy.getCurrentPageId();
        int pageId = 2153;
        if (currentPageId == 2461) {
            if (isQingcang) {
                pageId = 2462;
            } else {
                pageId = 2454;
            }
        } else {
            if (isQingcang) {
                pageId = 2165;
            } else {
                pageId = 2153;
            }
        }
        int important = postion;
        if (isQingcang) {
            // Closed-list positions are offset by the holding adapter's count minus one. With 2
            // holding rows, closed position 3 reports qcstock.4.
            important += mChiCangListView.getAdapter().getCount() - 1;
        }
        String stockCode = String.format(Locale.getDefault(), isQingcang ? "qcstock.%d" : "ccstock.%d", important);
        PageStatHelper.reportPageEntry(stockCode, new WebPageInfo(String.valueOf(pageId)));
    }

    @Override
    public void onSucceed(JSONObject jsonObject) {
        // Parsing and the empty-tip update are posted through ThreadUtils2 rather than run on the
        // callback's thread.
        ThreadUtils2.post(new Runnable() {
            @Override
            public void run() {
                parseJianCangHistoryData(jsonObject);
                handleNodataTipsView();
            }
        });
    }

    @Override
    public void parseRuntimeParam(EQParam eqParam) {
        // Only a value of type 52 that holds a YKStockInfo is handled; anything else leaves the
        // page unchanged and sends no request.
        if (eqParam.getValueType() == 52) {
            Object object = eqParam.getValue();
            if (object instanceof YKStockInfo) {
                mYKStockInfo = (YKStockInfo) object;
                // The request goes out before the header is filled. The header views are used
                // without null checks, so initView must already have run.
                XcsRequestUtil.getAllList(mYKStockInfo.mStockCode, this);
                mTvCode.setText(mYKStockInfo.mStockCode);
                mTvName.setText(mYKStockInfo.mStockName);
                YKMingXiUtilKt.updateTvWithColorAlwaysShow(LhHangqingDataManager.getInstance().getZhangdieByCode(mYKStockInfo.mStockCode), mTvPrice);
                // The OnPriceEmpty callback starts a SingleStockHangqingClient request with this
                // page as receiver, and its quote then arrives in receive().
                mTvPrice.setText(LhHangqingDataManager.getInstance().getYkShowPrice(mYKStockInfo.mStockCode, new LhHangqingDataManager.OnPriceEmpty() {
                    @Override
                    public void onPriceEmpty() {
                        new SingleStockHangqingClient(StockAllPeriodPage.this).request(mYKStockInfo.mStockCode, mYKStockInfo.mMarket);
                    }
                }));
                mTvPriceTitle.setText(LhHangqingDataManager.getInstance().getShowTitle(mYKStockInfo.mStockCode));
                if (mChiCangListView != null) {
                    mChiCangListView.setStockInfoData(mYKStockInfo);
                }
                if (mQingCangHistoryListView != null) {
                    mQingCangHistoryListView.setStockInfoData(mYKStockInfo);
                }
            }
        }
    }

    public interface OnDataReceiveListener {
        void onDataReceiveSuccess(String price);

        void onDataReceiveFail();
    }

    @Override
    public void receive(Map<Integer, String[]> dataTable) {
        if (null == dataTable) {
            return;
        }
        // 10: latest price, 34818: change percent
        if (dataTable.containsKey(10) && dataTable.get(10) != null
                && dataTable.containsKey(34818) && dataTable.get(34818) != null) {
            // Only index 0 of each value array is read, so both arrays must be non-empty.
            String zhangdiefu = dataTable.get(34818)[0];
            int color = StockColorHelper.getNeutralColor();
            // When the text without % passes StringUtils4.isNumeric, 1.23 is above 0.00001 and
            // takes the rise color, -0.5 is below -0.00001 and takes the getDefaultChangeColor
            // color, and 0.0 falls inside the band and stays neutral. Text that fails the check
            // also stays neutral.
            if (StringUtils4.isNumeric(zhangdiefu.replace("%", ""))) {
                double zhangdiefufu = Double.parseDouble(zhangdiefu.replace("%", ""));
                if (zhangdiefufu > 0.00001) {
                    color = StockColorHelper.getRiseColorForTheme();
                } else if (zhangdiefufu < -0.00001) {
                    color = StockColorHelper.getDefaultChangeColor();
                }
            }

            // color is reassigned above, so the anonymous Runnable needs this final copy.
            int finalColor = color;
            ThreadUtils2.post(new Runnable() {
                @Override
                public void run() {
                    // Price and percent are joined by three spaces. The price is read from
                    // dataTable when the task runs, not when it was posted.
                    mTvPrice.setText(dataTable.get(10)[0] + "   " + zhangdiefu);
                    mTvPrice.setTextColor(finalColor);
                }
            });
        }
    }
}
