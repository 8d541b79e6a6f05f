/*
 * Shows a stock's recent K-line history beside a forecast period. One JustKlinePage draws the
 * history, a second draws the last predictDay bars, and a time scale sits underneath. Child views
 * are looked up in onFinishInflate, so every other method needs the view inflated first.
 * requestKlineData fetches requestKlineCount + predictDay bars, and the result flows through
 * onKlineDataReceived into refreshCurves, which resizes the chart area, updates the bottom scale
 * and splits the data between the two units. The loading bar shown by initWhenNoData is hidden by
 * the data callback, by onBackGround or after five seconds, whichever comes first.
 */
package com.evtanix.android.view.forecast.forecast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.fenshitab.component.cfg.CompatibleRoundedColorDrawable;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.Arrays;

import unnamed.CurveDataHelper;
import unnamed.KlineDataUnit;
import unnamed.LogUtil2;
import unnamed.RoundedDrawables;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;

public class ForecastStockPage extends LinearLayout {

    public static final String TAG = ForecastStockPage.class.getName();
    public RelativeLayout stockCurveLayout;
    public JustKlinePage klinePageA;
    public JustKlinePage klinePageB;
    public BottomTimeScaleLayout bottomTimeScale;
    /**
     * 预测天数
     */
    public int predictDay = 5;
    /**
     * 不包括预测天数的k线
     */
    public int requestKlineCount = 120;
    /**
     * Total width stored by setPageWidth and reused by setBottom; it stays 0 until setPageWidth is
     * called.
     */
    public int pageWidth;
    /**
     * Set true by initWhenNoData and false by onBackGround; read only through isOnForeground.
     */
    public boolean onForeground;
    public ProgressBar loadingBar;
    public KlineDataUnit klineUnitA;
    public KlineDataUnit klineUnitB;

    /**
     * Posted with a five-second delay by initWhenNoData so the loading bar cannot stay visible
     * indefinitely; cancelled when data arrives or the page goes to background.
     */
    public Runnable hideLoadingRunnable = () -> loadingBar.setVisibility(GONE);


    public ForecastStockPage(Context context) {
        super(context);
    }

    public ForecastStockPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForecastStockPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void onKlineDataReceived(KlineDataUnit.DataReceiveListener dataReceiveListener, CurveDataBean data) {
        // The pending timeout is removed before hiding the bar, so an old runnable cannot fire
        // later and hide a bar that a later initWhenNoData has shown again.
        ThreadUtils2.removeCallbacks(hideLoadingRunnable);
        loadingBar.setVisibility(GONE);
        // The caller's listener may be null and runs before the curves are redrawn.
        if (dataReceiveListener != null) {
            dataReceiveListener.onDataReceive(data);
        }
        refreshCurves(data);
    }

    private void setBottom(CurveDataBean curveData) {
        if (curveData == null || curveData.getCurveObj() == null) {
            return;
        }
        // The length of the series at index 11 decides how many trailing time points the scale
        // covers, and the series at index 1 supplies the time values.
        double[] data = curveData.getCurveObj().getItem(11).getData();
        double[] time = curveData.getCurveObj().getItem(1).getData();
        if (time != null && data != null && time.length >= data.length) {
            // With 125 times, 120 data points and predictDay 5, start = 125 - 120 + 1 = 6 and end
            // = 125 - 5 - 1 = 119, which is the last time before the five forecast slots.
            int start = time.length - data.length + 1;
            int end = time.length - predictDay - 1;
            // An empty data series gives start = time.length + 1, and fewer than predictDay + 1
            // times gives a negative end; both fall back to index 0.
            if (start < 0 || start >= time.length) {
                start = 0;
            }
            if (end < 0) {
                end = 0;
            }
            LogUtil2.info(TAG, "start=" + start + ",end=" + end
                    + ",time.length=" + time.length
                    + ",data.length=" + data.length
                    + ",timeArray=" + Arrays.toString(time));
            bottomTimeScale.setTimes(time[start], time[end]);
        }
        // The divider position depends on predictDay, so it is recomputed on every refresh and not
        // only in setPageWidth.
        double upRatio = CurveDataHelper.getUpRatio(predictDay);
        double downRatio = CurveDataHelper.getDownRatio(predictDay);
        bottomTimeScale.setDivideWidth(pageWidth, upRatio, downRatio);
        bottomTimeScale.setPeriodContent(getResources().getString(R.string.prediction_next_station));
        bottomTimeScale.requestLayout();
    }

    /**
     * 有数据时将K线预测图区域高度设为固定值
     */

    public final void adjustLayoutHeight(CurveDataBean data) {
        if (data == null || data.getCurveObj() == null) {
            return;
        }
        double[] yData = data.getCurveObj().getItem(11).getData();
        // The height changes only when the series at index 11 has values; otherwise the area keeps
        // its inflated height.
        if (yData == null || yData.length == 0) {
            return;
        }
        int bottomHeight = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_120);
        ViewGroup.LayoutParams params = stockCurveLayout.getLayoutParams();
        params.height = bottomHeight;
        stockCurveLayout.setLayoutParams(params);
        stockCurveLayout.requestLayout();

    }

    public final void refreshCurves(CurveDataBean curveBean) {
        if (curveBean == null) {
            return;
        }
        adjustLayoutHeight(curveBean);
        setBottom(curveBean);
        int maxIndex = 0;
        if (curveBean.getCurveObj() != null) {
            maxIndex = curveBean.getCurveObj().getCount();
        }
        // With 125 bars and predictDay 5, splitIndex is 120, so unit A gets the slice from 1 to
        // 120 and unit B the forecast slice from 120 to 125.
        int splitIndex = maxIndex - predictDay;
        CurveDataBean bean1 = CurveDataHelper.copyAndSlice(curveBean, 1, splitIndex);
        CurveDataBean bean2 = CurveDataHelper.copyAndSlice(curveBean, splitIndex, maxIndex);
        // Both units receive one TagMaxMin computed over the whole, unsliced data rather than over
        // their own halves, together with setUseDefaultMaxMin(false) set in onFinishInflate.
        CurveObj.TagMaxMin maxMin = null;
        if (curveBean.getCurveObj() != null) {
            maxMin = curveBean.getCurveObj().getMaxMin(1);
        }
        klineUnitA.setTagMaxMin(maxMin);
        klineUnitA.receiveData(bean1);
        klineUnitA.notifyDrawNow();
        klineUnitB.setTagMaxMin(maxMin);
        klineUnitB.receiveData(bean2);
        klineUnitB.notifyDrawNow();
    }

    public void initWhenNoData() {
        onForeground = true;
        loadingBar.setVisibility(VISIBLE);
        ThreadUtils2.postDelayed(hideLoadingRunnable, 1000 * 5);
        // Clearing both data models and redrawing empties the charts while a request is pending.
        klineUnitA.setDataModel(null);
        klinePageA.notifyDraw();
        klineUnitB.setDataModel(null);
        klinePageB.notifyDraw();
    }

    public boolean isOnForeground() {
        return onForeground;
    }

    public void onBackGround() {
        onForeground = false;
        klinePageA.onBackground();
        klinePageB.onBackground();
        loadingBar.setVisibility(GONE);
        ThreadUtils2.removeCallbacks(hideLoadingRunnable);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        stockCurveLayout = findViewById(R.id.stock_curve_layout);
        klinePageA = findViewById(R.id.stock_curve_page_a);
        klinePageB = findViewById(R.id.stock_curve_page_b);
        bottomTimeScale = findViewById(R.id.stock_page_bottom);
        // The casts require each page's unit to be a KlineDataUnit, and each page is registered as
        // a draw listener of its own unit.
        klineUnitA = (KlineDataUnit) klinePageA.getKlineUnit();
        klineUnitB = (KlineDataUnit) klinePageB.getKlineUnit();
        klineUnitA.setUseDefaultMaxMin(false);
        klineUnitB.setUseDefaultMaxMin(false);
        klineUnitA.addDrawListener(klinePageA);
        klineUnitB.addDrawListener(klinePageB);
        loadingBar = findViewById(R.id.request_loading);
        CompatibleRoundedColorDrawable bgDrawable = RoundedDrawables.createRounded(
                0, 0, ThemeResourceManager.getThemedColor(
                        HexinApplication.getApp(), com.alrivia.business.R.color.lh_rect_bg
                ), 1
        );
        stockCurveLayout.setBackground(bgDrawable);
        bottomTimeScale.setPeriodContent(getResources().getString(R.string.prediction_next_station));
    }

    public void onRemove() {
        klinePageA.onRemove();
        klinePageB.onRemove();
    }


    /**
     * 要预测时间的前数据
     */
    public void requestKlineData(
            EQBasicStockInfo basicStockInfo, String endTime, KlineDataUnit.DataReceiveListener dataReceiveListener
    ) {
        // Requests the history plus the forecast days, 125 bars with the defaults, ending at
        // endTime; the lambda sends the result through onKlineDataReceived.
        int klineCount = requestKlineCount + predictDay;
        new ForecastDataLoader(null).loadKlineWithEndTime(
                getContext(), basicStockInfo, klineCount, endTime, data -> {
                    onKlineDataReceived(dataReceiveListener, data);
                }
        );
    }

    public void setCurveWidth(int totalWidth) {
        // Only page A is resized, to the share of totalWidth that CurveDataHelper.getUpScaled
        // gives for the current predictDay; the cast requires page A to sit inside a
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) klinePageA.getLayoutParams();
        layoutParams.width = CurveDataHelper.getUpScaled(predictDay, totalWidth);
        klinePageA.setLayoutParams(layoutParams);
    }

    public void setDataBean(CurveDataBean curveDataBean) {
        refreshCurves(curveDataBean);
    }

    /**
     * Call this before data arrives, because setBottom reads the stored width when it positions
     * the divider.
     */
    public void setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
        setCurveWidth(pageWidth);
        double upRatio = CurveDataHelper.getUpRatio(predictDay);
        double downRatio = CurveDataHelper.getDownRatio(predictDay);
        bottomTimeScale.setDivideWidth(pageWidth, upRatio, downRatio);
    }

    /**
     * The value is read only by later calls such as requests, refreshes and setPageWidth, so set
     * it before them; widths already applied are not recomputed.
     */
    public void setPredictDay(int predictDay) {
        this.predictDay = predictDay;
    }

    public void setRequestKlineCount(int requestKlineCount) {
        this.requestKlineCount = requestKlineCount;
    }

    public void setStockModel(DataParse.ForecastStockModel stockModel) {
        if (stockModel == null) {
            return;
        }
        try {
            // The similar-period times arrive as strings. A malformed value is logged and the
            // scale keeps its previous times, and a later refreshCurves overwrites them through
            // setBottom when a time array is present.
            double sStartTime = Double.parseDouble(stockModel.getSimilarStartTime());
            double sEndTime = Double.parseDouble(stockModel.getSimilarEndTime());
            bottomTimeScale.setTimes(sStartTime, sEndTime);
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
        }
    }
}
