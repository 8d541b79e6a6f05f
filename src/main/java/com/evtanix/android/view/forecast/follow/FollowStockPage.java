/*
 * Shows a stock's recent K-line chart in the top half and its most similar stock's chart in the
 * bottom half, with counts of rising and falling similar stocks and a similarity percentage.
 * Callers set the stock model, page width, selectCount and nextCount, then call setDatas,
 * onForeground or initWhenNoData to lay out the charts and time scales. Each chart has its own
 * data listener. A listener hides its loading bar, cancels that bar's 5-second hide timer, sets
 * its time scale from the received dates and forwards the data to the caller's listener. The
 * foreground flag tracks whether the page is active.
 */
package com.evtanix.android.view.forecast.follow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.fenshitab.component.cfg.CompatibleRoundedColorDrawable;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.forecast.follow.FollowDataParse.StockModel;
import com.evtanix.android.view.forecast.forecast.BottomTimeScaleLayout;
import com.evtanix.android.view.forecast.forecast.JustKlinePage;
import com.evtanix.android.view.forecast.forecast.StrokeGapView;
import com.evtanix.plat.android.HexinApplication;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.utils.DecimalFormat;

import unnamed.KlineDataUnit;
import unnamed.RoundedDrawables;
import unnamed.ThreadUtils2;

public class FollowStockPage extends LinearLayout {
    public TextView similarStockView, similarStockMostView, similarRiseView, similarRiseCountView, similarDownView, similarDownCountView,
            mostStockNameView, mostSimilarView, mostSimilarDataView;
    public View middleDivider, topDividerView;
    public JustKlinePage upKlinePage, downKlinePage;
    public KlineDataUnit upKlineUnit, downKlineUnit;
    public StockModel stockModel;
    public TextView upStockNameView, downStockNameView;
    public int pageWidth;
    /**
     * The number of bars shown for the stock itself, and the length of the matching window in the
     * lower chart.
     */
    public int selectCount;
    public BottomTimeScaleLayout upBottomTimeScale, downBottomTimeScale;
    /**
     * The number of extra bars after the matching window that the lower chart shows beyond the
     * upper one.
     */
    public int nextCount;
    public KlineDataUnit.DataReceiveListener upReceiveListener, downReceiveListener;
    public RelativeLayout similarLayoutUp;
    public StrokeGapView downGapView;
    public boolean foreground = false;
    public ProgressBar upLoadingBar;
    public ProgressBar downLoadingBar;

    /**
     * This runs 5 seconds after a loading bar is shown, so the bar disappears even if no data ever
     * arrives. A data callback or onBackground removes it first.
     */
    public Runnable hideUpLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            upLoadingBar.setVisibility(GONE);
        }
    };
    public Runnable hideDownLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            downLoadingBar.setVisibility(GONE);
        }
    };

    public FollowStockPage(Context context) {
        super(context);
    }

    public FollowStockPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowStockPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 页面退出
     */
    public void onRemove() {
        upKlinePage.onRemove();
        downKlinePage.onRemove();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        similarStockView = findTextView(com.ellevik.stockscreener.R.id.similar_stock);
        similarStockMostView = findTextView(com.ellevik.stockscreener.R.id.similar_stock_most);
        similarRiseView = findTextView(com.ellevik.stockscreener.R.id.similar_rise);
        similarRiseCountView = findTextView(com.ellevik.stockscreener.R.id.similar_rise_count);
        similarDownView = findTextView(com.ellevik.stockscreener.R.id.similar_down);
        similarDownCountView = findTextView(com.ellevik.stockscreener.R.id.similar_down_count);
        mostStockNameView = findTextView(com.ellevik.stockscreener.R.id.most_stock_name);
        mostSimilarView = findTextView(com.ellevik.stockscreener.R.id.most_similar);
        mostSimilarDataView = findTextView(com.ellevik.stockscreener.R.id.most_similar_data);
        middleDivider = findViewById(com.ellevik.stockscreener.R.id.middle_divider);
        topDividerView = findViewById(com.ellevik.stockscreener.R.id.top_divider_view);
        upKlinePage = (JustKlinePage) findViewById(com.ellevik.stockscreener.R.id.up_kline_page);
        upKlineUnit = (KlineDataUnit) upKlinePage.getKlineUnit();
        downKlinePage = (JustKlinePage) findViewById(com.ellevik.stockscreener.R.id.down_kline_page);
        downKlineUnit = (KlineDataUnit) downKlinePage.getKlineUnit();
        upStockNameView = findTextView(com.ellevik.stockscreener.R.id.up_stock_name);
        downStockNameView = findTextView(com.ellevik.stockscreener.R.id.down_stock_name);
        upBottomTimeScale = (BottomTimeScaleLayout) findViewById(com.ellevik.stockscreener.R.id.up_bottom_time);
        downBottomTimeScale = (BottomTimeScaleLayout) findViewById(com.ellevik.stockscreener.R.id.down_bottom_time);
        similarLayoutUp = (RelativeLayout) findViewById(com.ellevik.stockscreener.R.id.similar_layout_up);
        downGapView = (StrokeGapView) findViewById(com.ellevik.stockscreener.R.id.down_gap_view);
        middleDivider.setBackgroundColor(ThemeManager.getColor(getContext(), R.color.divider_color));
        topDividerView.setBackgroundColor(ThemeManager.getColor(getContext(), R.color.divider_color));
        upLoadingBar = (ProgressBar) findViewById(com.ellevik.stockscreener.R.id.request_loading_up);
        downLoadingBar = (ProgressBar) findViewById(com.ellevik.stockscreener.R.id.request_loading_down);
        applyTextColors();
        bindDataListeners();
    }

    public final void bindDataListeners() {
        // The top layout and the bottom chart each get their own drawable instance of the same
        // background.
        CompatibleRoundedColorDrawable bg = RoundedDrawables.createRounded(
                Color.TRANSPARENT, 0, ThemeManager.getColor(HexinApplication.getApp(), R.color.divider_color), 1);
        similarLayoutUp.setBackground(bg);
        downKlinePage.setBackground(RoundedDrawables.createRounded(
                Color.TRANSPARENT, 0, ThemeManager.getColor(HexinApplication.getApp(), R.color.divider_color), 1));
        upKlineUnit.setDataReceiveListener(new KlineDataUnit.DataReceiveListener() {

            @Override
            public void onDataReceive(CurveDataBean curveDataBean) {
                upKlinePage.removeMainRequest();
                ThreadUtils2.removeCallbacks(hideUpLoadingRunnable);
                upLoadingBar.setVisibility(GONE);
                if (curveDataBean != null && curveDataBean.getCurveObj() != null) {
                    CurveObj obj = curveDataBean.getCurveObj();
                    // Item 1 of the curve object is read as the bar dates, and the time scale
                    // covers the last selectCount of them. For 100 dates and selectCount 30, s =
                    // 70 and e = 99.
                    CurveObj.EQCurveItemData date = obj.getItem(1);
                    double[] dates = null;
                    if (date != null) {
                        dates = date.getData();
                    }
                    if (dates != null && dates.length > 0) {
                        // If selectCount exceeds the number of dates, the scale starts at the
                        // first date instead of a negative index.
                        int s = dates.length - selectCount;
                        if (s < 0)
                            s = 0;
                        int e = dates.length - 1;
                        if (e < 0)
                            e = 0;
                        upBottomTimeScale.setTimes(dates[s], dates[e]);
                    }
                }
                if (upReceiveListener != null) {
                    upReceiveListener.onDataReceive(curveDataBean);
                }
            }
        });
        downKlineUnit.setDataReceiveListener(new KlineDataUnit.DataReceiveListener() {

            @Override
            public void onDataReceive(CurveDataBean curveDataBean) {
                downKlinePage.removeMainRequest();
                ThreadUtils2.removeCallbacks(hideDownLoadingRunnable);
                downLoadingBar.setVisibility(GONE);
                if (curveDataBean != null && curveDataBean.getCurveObj() != null) {
                    CurveObj obj = curveDataBean.getCurveObj();
                    CurveObj.EQCurveItemData date = obj.getItem(1);
                    double[] dates = null;
                    if (date != null) {
                        dates = date.getData();
                    }
                    if (dates != null && dates.length > 0) {
                        // The lower chart holds selectCount + nextCount bars. Its time scale
                        // covers the matching window that ends nextCount bars before the last one.
                        // For 100 dates, selectCount 30 and nextCount 10, s = 60 and e = 89, and
                        // either index is clamped to 0 when it would go negative.
                        int s = dates.length - selectCount - nextCount;
                        if (s < 0)
                            s = 0;
                        int e = dates.length - nextCount - 1;
                        if (e < 0)
                            e = 0;
                        downBottomTimeScale.setTimes(dates[s], dates[e]);
                    }
                }

                if (downReceiveListener != null) {
                    downReceiveListener.onDataReceive(curveDataBean);
                }
            }
        });
    }

    /**
     * 活动页面切后台
     */
    public void onBackground() {
        upKlinePage.onBackground();
        downKlinePage.onBackground();
        foreground = false;
        upLoadingBar.setVisibility(GONE);
        downLoadingBar.setVisibility(GONE);
        // Pending hide timers are removed so they do not fire while the page is in the background.
        ThreadUtils2.removeCallbacks(hideUpLoadingRunnable);
        ThreadUtils2.removeCallbacks(hideDownLoadingRunnable);
    }

    /**
     * 活动页面切前台
     */
    public void onForeground() {
        // setDatas hides both loading bars, so they are shown again only afterwards, and only when
        // a stock model exists to request data for.
        setDatas();
        foreground = true;
        if (stockModel != null) {
            upLoadingBar.setVisibility(VISIBLE);
            ThreadUtils2.postDelayed(hideUpLoadingRunnable, 5000L);
            upKlinePage.onForeground();
            downLoadingBar.setVisibility(VISIBLE);
            ThreadUtils2.postDelayed(hideDownLoadingRunnable, 5000L);
            downKlinePage.onForeground();
        }
    }

    /**
     * 无数据时初始化
     */
    public void initWhenNoData() {
        foreground = true;
        setDatas();
        // Feeding null to both units clears the charts before they are redrawn. The loading bars
        // then wait for real data, or for the 5-second timer.
        upKlineUnit.receiveData(null);
        downKlineUnit.receiveData(null);
        upKlinePage.notifyDraw();
        downKlinePage.notifyDraw();
        if (stockModel != null) {
            upLoadingBar.setVisibility(VISIBLE);
            ThreadUtils2.postDelayed(hideUpLoadingRunnable, 5000L);
            downLoadingBar.setVisibility(VISIBLE);
            ThreadUtils2.postDelayed(hideDownLoadingRunnable, 5000L);
        }
    }

    public void setStockModel(StockModel stockModel) {
        this.stockModel = stockModel;
    }

    public final TextView findTextView(int id) {
        return (TextView) findViewById(id);
    }

    /**
     * stockModel must be non-null here, and setDatas checks this before calling.
     */
    public final void updateInfoTexts() {
        upStockNameView.setText(stockModel.stockName);
        downStockNameView.setText(stockModel.mostSimilar != null ? stockModel.mostSimilar.stockName : "--");
        similarRiseCountView.setText(String.valueOf(stockModel.riseNumber));
        similarDownCountView.setText(String.valueOf(stockModel.fallNumber));
        mostStockNameView.setText(stockModel.mostSimilar != null ? stockModel.mostSimilar.stockName : "--");
        String likeValue = "--";
        if (stockModel.mostSimilar != null) {
            try {
                // similarityDagree is a fraction string: "0.5" becomes 50 after multiplying by 100
                // and formats as "50%". A string that cannot be parsed leaves the text as "--".
                float value = Float.valueOf(stockModel.mostSimilar.similarityDagree);
                likeValue = new DecimalFormat("#0").format(value * 100) + "%";
            } catch (NumberFormatException e) {
            }
        }
        mostSimilarDataView.setText(likeValue);
        mostSimilarDataView.setTextColor(ThemeManager.getColor(getContext(), R.color.red_E93030));
    }

    public final void applyTextColors() {
        int gray = ThemeManager.getColor(getContext(), R.color.gray_999999);
        int text_dark_color = ThemeManager.getColor(getContext(), R.color.text_dark_color);
        int red = ThemeManager.getColor(getContext(), R.color.red_E93030);
        int green = ThemeManager.getColor(getContext(), R.color.kline_down);
        int orange = ThemeManager.getColor(getContext(), R.color.orange_FF801A);
        int follow_stockname_bg = ThemeManager.getColor(getContext(), R.color.follow_stockname_bg);

        similarStockView.setTextColor(gray);
        similarStockMostView.setTextColor(gray);
        similarRiseView.setTextColor(text_dark_color);
        similarDownView.setTextColor(text_dark_color);
        similarRiseCountView.setTextColor(red);
        similarDownCountView.setTextColor(green);
        mostStockNameView.setTextColor(text_dark_color);
        mostSimilarView.setTextColor(text_dark_color);
        mostSimilarDataView.setTextColor(text_dark_color);

        upStockNameView.setTextColor(orange);
        downStockNameView.setTextColor(orange);

        int dp20 = getResources().getDimensionPixelOffset(R.dimen.dp_20);
        // One drawable instance is set as the background of both name views.
        CompatibleRoundedColorDrawable drawable = RoundedDrawables.createWithRadii(follow_stockname_bg, new float[]{0, 0, dp20, dp20, dp20, dp20, 0, 0},
                Color.TRANSPARENT, 0);
        upStockNameView.setBackground(drawable);
        downStockNameView.setBackground(drawable);
    }

    /**
     * 更新上半部分K线信息
     */
    public final void updateUpKlineInfo() {
        // The upper chart is limited to selectCount bars and is pointed at the model's own stock.
        upKlineUnit.setKlineCount(selectCount);
        if (stockModel != null) {
            EQBasicStockInfo stockInfo = new EQBasicStockInfo(stockModel.stockName, stockModel.stockCode, stockModel.marketId);
            upKlinePage.setStockInfo(stockInfo);
        }
    }

    public void setDataBean(CurveDataBean upData, CurveDataBean downData) {
        upKlineUnit.receiveData(upData);
        downKlineUnit.receiveData(downData);
    }

    /**
     * 更新下半部分K线信息
     */
    public final void updateSimilarStockCurve() {
        if (stockModel != null && stockModel.mostSimilar != null) {
            EQBasicStockInfo mostStock = new EQBasicStockInfo(stockModel.mostSimilar.stockName, stockModel.mostSimilar.stockCode, stockModel.mostSimilar.marketId);
            // The lower chart shows the matching window plus nextCount further bars, ending at the
            // most similar stock's prediction end time.
            downKlineUnit.setKlineCount(selectCount + nextCount);
            downKlineUnit.setEndTime(stockModel.mostSimilar.preditctionEndTime);
            downKlinePage.setStockInfo(mostStock);
        }
    }

    /**
     * 更新数据和UI
     */
    public void setDatas() {
        // The steps run in order: the texts, the chart stocks and counts, the chart widths, then
        // the time scales. Nothing happens until a stock model is set.
        if (stockModel != null) {
            updateInfoTexts();
            updateUpKlineInfo();
            updateSimilarStockCurve();
            updateKlineWidths();
            alignTimeScales();
            upLoadingBar.setVisibility(GONE);
            downLoadingBar.setVisibility(GONE);
            if (stockModel.mostSimilar != null) {
                // Until the lower chart's data arrives, its time scale shows the model's
                // similarity window, and the data listener later replaces it with the dates from
                // the received curve.
                downBottomTimeScale.setTimes(stockModel.mostSimilar.similarStartTime, stockModel.mostSimilar.similarEndTime);
            }
            upKlinePage.notifyDraw();
            downKlinePage.notifyDraw();
        }
    }

    public final void alignTimeScales() {
        upBottomTimeScale.setDatePadding(0, 0);
        downBottomTimeScale.setDatePadding(0, 0);
        // A sample date string measured at 9dp gives the width of one date label on the scale.
        Paint item = new Paint();
        item.setTextSize(getResources().getDimensionPixelOffset(R.dimen.dp_9));
        float dateWidth = item.measureText("2017-10-18");
        // selectCount + nextCount must be nonzero here, or the integer division throws
        // ArithmeticException. The product is divided as an int before the half-label width is
        // added: for pageWidth 1000, selectCount 30 and nextCount 10, the result is 750 plus half
        // a date width.
        float upLineWidth = pageWidth * selectCount / (selectCount + nextCount);
        upLineWidth += dateWidth / 2f;
        ViewGroup.LayoutParams upParams = upBottomTimeScale.getLayoutParams();
        upParams.width = (int) upLineWidth;
        upBottomTimeScale.setLayoutParams(upParams);
        ViewGroup.LayoutParams downParams = downBottomTimeScale.getLayoutParams();
        downParams.width = (int) upLineWidth;
        downBottomTimeScale.setLayoutParams(downParams);
    }

    public final void updateKlineWidths() {
        // Without a measured width and both counts set, the widths keep their layout values.
        if (pageWidth > 0 && selectCount > 0 && nextCount > 0) {
            ViewGroup.LayoutParams layoutParams = upKlinePage.getLayoutParams();
            // The upper chart takes the share of the page matching selectCount, and the lower
            // chart's gap view starts at the same x so it marks where the matching window ends.
            // For pageWidth 1000, selectCount 30 and nextCount 10, both values are 750.
            layoutParams.width = pageWidth * selectCount / (selectCount + nextCount);
            upKlinePage.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams gapParams = (RelativeLayout.LayoutParams) downGapView.getLayoutParams();
            gapParams.leftMargin = pageWidth * selectCount / (selectCount + nextCount);
            downGapView.setLayoutParams(gapParams);
        }
    }

    public StockModel getStockModel() {
        return stockModel;
    }

    public void setPageWidth(int width) {
        this.pageWidth = width;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public void setNextCount(int nextCount) {
        this.nextCount = nextCount;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public int getNextCount() {
        return nextCount;
    }

    public void setReceiveListener(KlineDataUnit.DataReceiveListener upReceiveListener, KlineDataUnit.DataReceiveListener downReceiveListener) {
        this.upReceiveListener = upReceiveListener;
        this.downReceiveListener = downReceiveListener;
    }

    public boolean dataReceived() {
        // True only once both charts hold a data model.
        return downKlineUnit.getDataModel() != null && upKlineUnit.getDataModel() != null;
    }

    public boolean isOnForeground() {
        return foreground;
    }

}
