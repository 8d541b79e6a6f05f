/*
 * Hosts two stacked K-line pages, a history page in slot 0 and a forecast page in slot 1, and
 * lines them up vertically so both share one price scale around the last close. The caller
 * supplies the main curve bean, the cycle range, the trend values and per-slot stock info through
 * the setters. onForeground then fills each slot through initCurveData, and updatePartPosition
 * turns the two value ranges into margins and widths for the pages. Large mode shows only the last
 * 10 history bars and gives the forecast side 80% of the width. Layout runs again when loading
 * finishes, when the width changes and when the mode flips.
 */
package com.evtanix.android.view.forecast.forecast;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.curve.data.CurveDataBase;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.CurveSurfaceView;
import com.alrivia.business.curve.view.KlineUnit;
import com.alrivia.business.fenshitab.component.cfg.CompatibleRoundedColorDrawable;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.skinwidget.base.SkinImageView;
import com.landevex.skinwidget.base.SkinLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CurveDataHelper;
import unnamed.CycleRange;
import unnamed.DisplayScale;
import unnamed.ForecastTrendLabels;
import unnamed.KlineDataUnit;
import unnamed.LogUtil2;
import unnamed.RoundedDrawables;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;

public class TopMixedKlinePage extends SkinLinearLayout {

    public static final String TAG = TopMixedKlinePage.class.getSimpleName();

    /**
     * Binds one page view to its KlineDataUnit and to the bean it shows; slot 0 is the history
     * page and slot 1 the forecast page, as created by initKlinePages.
     */
    public class KlineSlot {
        public EQBasicStockInfo stockInfo;
        public KlineDataUnit klineUnit;
        public JustKlinePage pageView;
        public CurveDataBean curveData;
        /**
         * Set to false by initCurveData; dataReceived treats a dirty slot as not yet loaded.
         */
        public boolean dirty;
        /**
         * Count taken from setStockInfo; for slot 1, updatePartPosition reads the close that many
         * items from the end as the forecast anchor.
         */
        public int tailOffset;

        /**
         * klineUnit is set only when the page's unit is a KlineDataUnit; otherwise it stays null.
         */
        public KlineSlot(EQBasicStockInfo stock, JustKlinePage pageView) {
            this.stockInfo = stock;
            this.pageView = pageView;
            if (pageView != null) {
                klineUnit = findKlineUnit(pageView);
                if (klineUnit != null) {
                    // Redrawing is then driven from this class, which calls pageView.notifyDraw
                    // after each receiveData.
                    klineUnit.setNotifyDrawNow(false);
                }
            }
        }

        /**
         * Does nothing when the slot has no KlineDataUnit.
         */
        public final void applyTimeInfo(int count, String endTime) {
            if (klineUnit != null) {
                klineUnit.setKlineCount(count);
                klineUnit.setEndTime(endTime);
            }
        }

        public final void applyRefresh(ForecastKlineGraph.RefreshToken token) {
        }
    }

    public interface KlineCountListener {
        void updateKlineCount(int count);
    }

    // list of K-line pages
    public List<KlineSlot> slots;

    /**
     * Only checked for null, by dataReceived.
     */
    public DataParse.ForecastReplyModel replyModel;
    public ProgressBar loadingBar;
    public RelativeLayout klineContainer;
    public KlineCountListener klineCountListener;
    public BottomTimeScaleLayout bottomTimeScale;//底部time min max ~
    public TopTagLayout topTagLayout;
    public RelativeLayout klinePageContainer;//定位 副K线
    public SkinImageView bigerImage;//点击放大
    public View textLayout;
    public ForcastTextView forecastTextView;
    /**
     * Width from the previous onMeasure pass, compared so that layout is redone only when the
     * width changes.
     */
    public int lastMeasuredWidth;
    public int klineCount = 0;//K线的条数
    /**
     * When true, the history page shows 10 bars and the width split becomes 20/80; see
     * getJustKLinePageWidth.
     */
    public boolean largeMode = false;
    public CurveDataBean curveData; //主K线curve业务数据
    /**
     * Must be set before any layout, because getJustKLinePageWidth and notifyRangCycleSelect read
     * its cycle id without a null check.
     */
    public CycleRange cycleSupport = null;
    /**
     * Passed to CurveDataHelper.buildForecastBean when slot 1's bean is built.
     */
    public double[] trendLineValues;

    public TopMixedKlinePage(Context context) {
        super(context);
    }

    public TopMixedKlinePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopMixedKlinePage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void onBigerClick(View view) {
        toggleLargeMode();
    }

    /**
     * Fails only when some slot has neither a bean nor stock info, so a slot with just stock info
     * counts; an empty list gives true.
     */
    public final boolean hasCurveData() {
        for (int i = 0; i < slots.size(); i++) {
            if (slots.get(i).curveData == null && slots.get(i).stockInfo == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requires a reply model and every slot holding a bean with dirty cleared; an empty slot list
     * passes once the model is set.
     */
    public boolean dataReceived() {
        if (replyModel == null) return false;
        for (int i = 0; i < slots.size(); i++) {
            KlineSlot slot = slots.get(i);
            if (slot.dirty || slot.curveData == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each slot must have a KlineDataUnit here; updatePartPosition uses this as its first guard.
     */
    public final boolean allSlotsReady() {
        for (int i = 0; i < slots.size(); i++) {
            if (!slots.get(i).klineUnit.hasValidSize()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Without the main bean nothing changes, so the mode cannot flip before data arrives.
     */
    public final void toggleLargeMode() {
        if (curveData == null) return;

        // The assignment flips largeMode and the branch follows the new value, so this branch runs
        // when entering large mode.
        if (largeMode = !largeMode) { //变大
            bigerImage.setImageResource(R.drawable.forecast_smaller);
            textLayout.setVisibility(View.VISIBLE);
            slots.get(0).klineUnit.setKlineCount(10);
            // Slot 0 is re-sliced from the full main bean each time, never from its current slice,
            // so toggling back restores the klineCount bars.
            slots.get(0).curveData = CurveDataHelper.copyAndSlice(curveData,
                    curveData.getCurveObj().getCount() - 10, curveData.getCurveObj().getCount());
        } else {
            bigerImage.setImageResource(R.drawable.forecast_bigger);
            textLayout.setVisibility(View.GONE);
            slots.get(0).klineUnit.setKlineCount(klineCount);
            slots.get(0).curveData = CurveDataHelper.copyAndSlice(curveData,
                    curveData.getCurveObj().getCount() - klineCount, curveData.getCurveObj().getCount());
        }
        // After the new slice is loaded and drawn, the pages are laid out again and the
        // forecast-side width is pushed to every view aligned with the forecast page.
        slots.get(0).klineUnit.receiveData(slots.get(0).curveData);
        slots.get(0).pageView.notifyDraw();
        updatePartPosition();
        // Index 1 gives the forecast-side width for the new mode, 80% of the two helper widths'
        // sum in large mode.
        int unitRight = getJustKLinePageWidth(1, klineContainer.getMeasuredWidth());
        bottomTimeScale.setRightWidth(unitRight, largeMode);
        topTagLayout.setRightWidth(unitRight, largeMode);
        forecastTextView.setLargeMode(largeMode);
        forecastTextView.invalidate();

        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) textLayout.getLayoutParams();
        p.width = unitRight;
        textLayout.setLayoutParams(p);

        RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) klinePageContainer.getLayoutParams();
        p2.width = unitRight;
        klinePageContainer.setLayoutParams(p2);
    }

    /**
     * Returns null for a null view or for a unit of another type.
     */
    public final KlineDataUnit findKlineUnit(CurveSurfaceView v) {
        if (v != null) {
            KlineUnit unit = v.getKlineUnit();
            if (unit instanceof KlineDataUnit) {
                return (KlineDataUnit) unit;
            }
        }

        return null;
    }

    /**
     * Splits maxWidth between the two pages. Normally slot 0 gets the up-scaled width and any
     * other index the down-scaled one. In large mode their sum is split again 20/80 with integer
     * division, e.g. if the helpers return 600 and 400, large mode gives 200 and 800.
     */
    public int getJustKLinePageWidth(int index, int maxWidth) {
        int unitLeft = CurveDataHelper.getUpScaled(cycleSupport.getCycleId(), maxWidth);
        int unitRight = CurveDataHelper.getDownScaled(cycleSupport.getCycleId(), maxWidth);
        int total = unitLeft + unitRight;

        if (index == 0) {
            return largeMode ? total * 2 / 10 : unitLeft;
        } else {
            return largeMode ? total * 8 / 10 : unitRight;
        }
    }

    /**
     * Looks up the range by the class id of the graph model's first line; returns null when the
     * bean, its curve object or its graph model is missing.
     */
    public final CurveObj.TagMaxMin getMaxMinOf(CurveDataBean curveData) {
        if (curveData == null) return null;
        CurveDataBase base = curveData.getCurveObj();
        if (curveData.getGraphmodel() != null && base != null) {
            return base.getMaxMin(curveData.getGraphmodel().getLineDesc(0).getClassId());
        }
        return null;
    }

    public final void initKlineContainer() {
        klineContainer = findViewById(R.id.kline_surface_contain);
        CompatibleRoundedColorDrawable roundRect = RoundedDrawables.createRounded(0, 0,
                ThemeResourceManager.getThemedColor(HexinApplication.getApp(), com.alrivia.business.R.color.divider_color),
                1);
        klineContainer.setBackground(roundRect);
    }

    /**
     * Each slot first gets the main bean with dirty cleared. Slot 0 is then replaced by a slice of
     * the last klineCount items, and slot 1 by a forecast bean derived from the main bean. Does
     * nothing until setCurveDataBean has supplied a bean.
     */
    public void initCurveData() {
        if (curveData != null) {
            for (int i = 0; i < slots.size(); i++) {
                slots.get(i).curveData = curveData;
                slots.get(i).dirty = false;
                if (i == 0) {
                    // The bucketed count is reported to the listener and set on the unit, so the
                    // bar count and the slice agree, e.g. 60 of 200 items slices from 140 to 200.
                    klineCount = CurveDataHelper.getBucketedCount(curveData);
                    // 设置默认显示的K线条数
                    if (klineCountListener != null) {
                        klineCountListener.updateKlineCount(klineCount);
                    }
                    slots.get(i).klineUnit.setKlineCount(klineCount);
                    slots.get(i).curveData = CurveDataHelper.copyAndSlice(curveData,
                            curveData.getCurveObj().getCount() - klineCount, curveData.getCurveObj().getCount());
                    // Runs after slot 0 holds the slice, so the time range covers the displayed
                    // bars.
                    updateTimeRange();
                }
                if (i == 1) {
                    // Slot 1 never shows the main bean directly; it gets a bean built from it and
                    // trendLineValues, keyed by its own unit's vid.
                    CurveDataBean forecast = CurveDataHelper.buildForecastBean(curveData, slots.get(i).klineUnit.getVid(), 61, 7101, 0, 5, trendLineValues);
                    slots.get(i).curveData = forecast;
                }
                slots.get(i).klineUnit.receiveData(slots.get(i).curveData);
                slots.get(i).pageView.notifyDraw();
                // Passing i + 1 counts the loaded slots, so the loading bar hides and layout runs
                // only after the last slot has its data.
                hideLoadingIfDone(i + 1);
            }
        }
    }

    /**
     * Order matters: every other method treats index 0 as the history page and index 1 as the
     * forecast page.
     */
    public void initKlinePages() {
        slots = new ArrayList<>();

        JustKlinePage page = findViewById(R.id.forecast_kline_page_a);
        page.setBackgroundColor(Color.TRANSPARENT);
        slots.add(new KlineSlot(null, page));

        JustKlinePage page2 = findViewById(R.id.forecast_kline_page_b);
        page2.setBackgroundColor(Color.TRANSPARENT);
        // Only the forecast page is told to handle touch itself.
        page2.setHandleTouchSelf(true);
        slots.add(new KlineSlot(null, page2));

        // Both pages are expected to hold a KlineDataUnit, and each unit registers its own page as
        // its draw listener.
        KlineDataUnit unit1 = (KlineDataUnit) page.getKlineUnit();
        KlineDataUnit unit2 = (KlineDataUnit) page2.getKlineUnit();
        unit1.addDrawListener(page);
        unit2.addDrawListener(page2);
    }

    /**
     * Sizes the inflection and forecast dots to dp_4 and gives each a themed color.
     */
    public final void initRoundPoints() {
        RoundView inflectionPoint = findViewById(R.id.forecast_increase_standard_point);  //斜率0点；预测趋势点
        RoundView forecastPoint = findViewById(R.id.forecast_trend_point);
        inflectionPoint.setSize(getContext().getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_4));
        inflectionPoint.setColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.forecast_zero_increase_standard_line));
        forecastPoint.setSize(getContext().getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_4));
        forecastPoint.setColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_assist_99A1AD));
    }

    /**
     * Puts the zoom icon bottom right when slot 0's last value is at or above the midpoint of both
     * slots' combined range, and top right otherwise, e.g. a combined range of 8 to 12 has
     * midpoint 10, so a last value of 10.5 moves it to the bottom.
     */
    public final void updateMarkerLayout() {
        CurveDataBean curveDataA = slots.get(0).curveData;
        CurveDataBean curveDataB = slots.get(1).curveData;
        if (curveDataA == null || curveDataB == null || curveDataA.getCurveObj() == null || curveDataB.getCurveObj() == null) {
            return;
        }
        CurveObj.TagMaxMin maxMinA = curveDataA.getCurveObj().getMaxMin(1); //最大最小值  （第一根K线）
        CurveObj.TagMaxMin maxMinB = curveDataB.getCurveObj().getMaxMin(1); //最大最小值（第二根K线）
        double lastClose = CurveDataHelper.getLastDataValue(curveDataA);
        // A missing range in either slot leaves the icon where it was.
        if (maxMinA == null || maxMinB == null) {
            return;
        }
        double max = Math.max(maxMinA.getMaxValue(), maxMinB.getMaxValue());
        double min = Math.min(maxMinA.getMinValue(), maxMinB.getMinValue());
        double middle = (max + min) / 2;
        int imgSize = getContext().getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_16);
        RelativeLayout.LayoutParams imagePar = new RelativeLayout.LayoutParams(imgSize, imgSize);
        if (lastClose >= middle) {//大于等于中间值，显示在右下角
            imagePar.addRule(RelativeLayout.ALIGN_PARENT_END);
            imagePar.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            imagePar.bottomMargin = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_4);
            imagePar.rightMargin = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_4);
        } else {
            imagePar.addRule(RelativeLayout.ALIGN_PARENT_END);
            imagePar.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imagePar.topMargin = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_4);
            imagePar.rightMargin = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_4);
        }
        bigerImage.setLayoutParams(imagePar);
    }

    /**
     * Hides the loading bar; hideLoadingIfDone and onBackground remove it from ThreadUtils2, so a
     * scheduled run does not fire later.
     */
    public Runnable hideLoadingTask = new Runnable() {
        @Override
        public void run() {
            loadingBar.setVisibility(View.GONE);
        }
    };

    public final void hideLoadingIfDone(int loaded) {
        //两个都加载完成
        if (loaded >= slots.size()) {
            loadingBar.setVisibility(GONE);
            // The bar is already hidden directly, so the pending task is dropped, and then layout
            // is forced with the new data.
            ThreadUtils2.removeCallback(hideLoadingTask);
            //强制刷新坐标
            updatePartPosition();
        }
    }

    /**
     * Leaves large mode first, so the history page returns to klineCount bars before the period
     * label changes.
     */
    public void notifyRangCycleSelect() {
        if (largeMode) {
            toggleLargeMode();
        }
        bottomTimeScale.setPeriodContent(ForecastTrendLabels.INSTANCE.getDayLabel(cycleSupport.getCycleId()));
    }

    /**
     * Turns the pixel rows for a page's top and bottom into margins, e.g. height 400, topY 50 and
     * bottomY 350 give both margins 50 and a page 300 px tall.
     */
    public final void layoutSlot(int index, double close, double max, double min,
                                 int height, double bottomY, double topY, int width) {
        if (index < 0 || index > slots.size()) return;

        LhLogUtils.yuce(("index->" + index + "max->" + max + " min->" + min + " h->" + height + "bottom->" + bottomY + " top->" + topY));
        RelativeLayout.LayoutParams ykp = (RelativeLayout.LayoutParams) slots.get(index).pageView.getLayoutParams();
        // When the anchor value exactly equals a range edge, that edge's margin is cut by 1 px, so
        // the page grows by one pixel on that side.
        boolean maxValue = close == max;
        boolean minValue = close == min;
        ykp.topMargin = (int) topY;
        ykp.bottomMargin = height - (int) bottomY;
        if (maxValue) {
            ykp.topMargin -= 1;
        }
        if (minValue) {
            ykp.bottomMargin -= 1;
        }
        ykp.width = getJustKLinePageWidth(index, width);
        ykp.height = height - ykp.topMargin - ykp.bottomMargin;
        slots.get(index).pageView.setLayoutParams(ykp);

        // The forecast page's width also sets the right-hand part of the time scale, the tag row
        // and the secondary container, so they stay aligned.
        if (index == 1) {
            bottomTimeScale.setRightWidth(ykp.width, largeMode);
            topTagLayout.setRightWidth(ykp.width, largeMode);
            RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) klinePageContainer.getLayoutParams();
            p2.width = ykp.width;
            klinePageContainer.setLayoutParams(p2);
        }
    }

    /**
     * Forwards to every page, hides the loading bar and drops any pending hide task.
     */
    public void onBackground() {
        // TODO 回收资源
        for (int i = 0; i < slots.size(); i++) {
            slots.get(i).pageView.onBackground();
        }
        loadingBar.setVisibility(View.GONE);
        ThreadUtils2.removeCallback(hideLoadingTask);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        loadingBar = findViewById(R.id.request_loading);
        initKlineContainer();
        // Slots are built here, and the methods that loop over slots need onFinishInflate to have
        // run first.
        initKlinePages();
        bottomTimeScale = findViewById(R.id.bottom_layout);
        topTagLayout = findViewById(R.id.forecast_analysis_period_rl);

        klinePageContainer = findViewById(R.id.forecast_kline_page_rl);
        bigerImage = findViewById(R.id.forecast_bigger_image_view);
        textLayout = findViewById(R.id.ll_text);
        forecastTextView = findViewById(R.id.forecast_text_view);
        bigerImage.setOnClickListener(view -> {
            onBigerClick(view);
        });
        initRoundPoints();
        // Starts with the five-day period label until notifyRangCycleSelect picks one for the
        // cycle.
        bottomTimeScale.setPeriodContent(getContext().getString(R.string.forecast_trend_five_day));
    }

    /**
     * Rebuilds the slot beans before placing the icon, since updateMarkerLayout reads them.
     */
    public void onForeground() {
        initCurveData();
        updateMarkerLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The old width is kept before super.onMeasure, and layout runs again only when the new
        // measured width differs and is positive.
        int lastWidth = lastMeasuredWidth;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //避免频繁回调
        if (lastWidth != (lastMeasuredWidth = getMeasuredWidth()) && lastMeasuredWidth > 0) {
            updatePartPosition();
        }
    }

    public void onRemove() {
        for (int i = 0; i < slots.size(); i++) {
            slots.get(i).pageView.onRemove();
        }
    }

    public final void updateTimeRange() {
        //更新底部的时间范围
        CurveDataBean curveData = slots.get(0).curveData;
        // Reads the time series (item 1) of slot 0's slice and shows its last klineCount entries,
        // e.g. 60 times with a count of 60 give start 0 and end 59; nothing changes if there are
        // fewer times than the count.
        int count = klineCount;

        if (curveData != null && curveData.getCurveObj() != null) {
            CurveObj.EQCurveItemData timeObj = curveData.getCurveObj().getItem(1);
            if (timeObj != null) {
                double[] times = timeObj.getData();
                if (times != null && times.length >= count) {
                    int start = times.length - count;
                    // A count of 0 makes start equal to the length, which is reset to 0, so the
                    // range covers the whole series.
                    if (start < 0 || start >= times.length) {
                        start = 0;
                    }
                    int end = times.length - 1;
                    if (end < 0) end = 0;
                    LogUtil2.info(TAG, "start=" + start + ",end=" + end + ",time.length=" + times.length
                            + ",count.length=" + count + ",timeArray=" + Arrays.toString(times));
                    bottomTimeScale.setTimes(times[start], times[end]);
                }
            }
        }

    }

    /**
     * Places both pages on one vertical price scale. B's range is first rescaled by centerA /
     * centerB so that B's anchor sits at A's last close. It is then shrunk toward that close when
     * it passes A's range by more than aim allows. Finally, the union of A's range and the shrunk
     * B range is mapped onto the container height.
     */
    public void updatePartPosition() {
        if (!allSlotsReady() || !hasCurveData()) return;
        int width = klineContainer.getMeasuredWidth();
        int height = klineContainer.getMeasuredHeight();
        if (width <= 0 || height <= 0) return;

        //利用A、B两条曲线进行相对缩放
        int countB = slots.get(1).tailOffset;
        CurveDataBean curveDataA = slots.get(0).curveData; //第一根K线数据
        CurveDataBean curveDataB = slots.get(1).curveData;//第二根K线数据

        CurveObj.TagMaxMin maxMinA = getMaxMinOf(curveDataA); //最大最小值  （第一根K线）
        if (maxMinA == null) {
            LogUtil2.error(TAG, "updatePartPosition maxMinA is null");
            return;
        }

        // Without a range for slot 1, B's max and min fall back to A's.
        CurveObj.TagMaxMin maxMinB = getMaxMinOf(curveDataB); //最大最小值（第二根K线）

        double maxA = maxMinA.getMaxValue();
        double maxB = maxMinA.getMaxValue();
        if (maxMinB != null) {
            maxB = maxMinB.getMaxValue();
        }
        double minA = maxMinA.getMinValue();
        double minB = maxMinA.getMinValue();
        if (maxMinB != null) {
            minB = maxMinB.getMinValue();
        }

        // Slot 0's anchor is the last value of its item 11 series; layout stops if that series is
        // missing or empty.
        CurveObj.EQCurveItemData closeObjA = curveDataA.getCurveObj().getItem(11);

        double[] closesA = null;
        if (closeObjA != null) {
            closesA = closeObjA.getData();
        }
        if (closesA == null || closesA.length == 0) {
            LogUtil2.error(TAG, "updatePartPosition  closesA is null");
            return;
        }

        //锚点 （第一根K线）
        double centerA = closesA[closesA.length - 1];
        //锚点 （第二根K线）
        double centerB;

        double[] closesB = null;
        //第二根K线
        if (curveDataB == null || curveDataB.getCurveObj() == null) {
            centerB = centerA;
        } else {
            CurveObj.EQCurveItemData closeObj = curveDataB.getCurveObj().getItem(1012);
            if (closeObj != null) {
                closesB = closeObj.getData();
            }

            // The anchor is countB items from the end, e.g. 30 closes and countB 5 give index 25;
            // a countB of 0 or above the length falls back to index 0, and missing closes make B's
            // anchor equal A's.
            int indexB = (closesB != null ? closesB.length : 0) - countB;
            //若closesB 为空，沿用第一根K线的锚点
            if (closesB != null){
                if (indexB >= (closesB != null ? closesB.length : 0) || indexB < 0) {
                    indexB = 0;
                }
                centerB = closesB[indexB];
            } else {
                centerB = centerA;
            }
        }


        //最大最小比例相同
        double rateAToB = centerA / centerB;
        // Scaling by centerA / centerB moves B's range into A's units, e.g. A's close 10 and B's
        // close 5 double B's max and min.
        double rateMaxB = maxB * rateAToB;
        double rateMinB = rateAToB * minB;

        double aim = 2;
        // Here floor holds A's max and upper holds A's min. With aim 2, B may reach at most one
        // A-range beyond A's top or bottom, or span twice A's range when it passes both.
        double floor = maxA, upper = minA;

        double scaleB = 1, temp;
        double adjustedMaxB = rateMaxB, adjustedMinB = rateMinB;
        //两曲线均处于相同区域，同倍率缩放
        if (rateMaxB <= floor && rateMinB >= upper) {

        } else if (rateMaxB > floor && rateMinB >= upper) {//B超出顶部、未超出底部
            // B's top is scaled toward centerA to meet upper + 2 × range. Example: A from 8 to 12
            // with centerA 10 and rateMaxB 20 gives temp 10, a limit of 16 and scaleB 0.6, so the
            // top becomes 16.
            temp = (rateMaxB - centerA);
            scaleB = Math.min((upper + (floor - upper) * aim - centerA) / temp, 1);
            adjustedMaxB = temp * scaleB + centerA;
        } else if (rateMaxB <= floor && rateMinB < upper) {//B超出底部、未超出顶部
            // Mirror of the case above: with A from 8 to 12, centerA 10 and rateMinB 0, the limit
            // is 4, scaleB is (4 - 10) / -10 = 0.6 and the bottom becomes 4.
            temp = (rateMinB - centerA);
            scaleB = Math.min((floor - (floor - upper) * aim - centerA) / temp, 1);
            adjustedMinB = temp * scaleB + centerA;
        } else if (rateMaxB > floor && rateMinB < upper) {//B超出顶部、超出底部
            // B's whole span is capped at twice A's span, and both ends are scaled around centerA.
            scaleB = Math.min((floor - upper) * aim / (rateMaxB - rateMinB), 1);
            adjustedMaxB = (rateMaxB - centerA) * scaleB + centerA;
            adjustedMinB = (rateMinB - centerA) * scaleB + centerA;
        }

        // 按两条曲线合并后的数值范围换算成像素
        double centerPos = 0;//锚点所在的纵坐标
        // The combined range runs from the larger max to the smaller min of A and the adjusted B.
        // valueScale is pixels per unit and centerPos is the row of centerA. Continuing the first
        // example with height 400, a range of 8 to 16 gives 50 px per unit and centerPos 300.
        double valueScale = 1;//每单位数值对应的像素

        if (adjustedMaxB <= floor && adjustedMinB >= upper) {
            valueScale = height / (floor - upper);
            centerPos = (floor - centerA) * height / (floor - upper);
        } else if (adjustedMaxB > floor && adjustedMinB >= upper) {
            valueScale = height / (adjustedMaxB - upper);
            centerPos = height * (adjustedMaxB - centerA) / (adjustedMaxB - upper);
        } else if (adjustedMaxB <= floor && adjustedMinB < upper) {
            valueScale = height / (floor - adjustedMinB);
            centerPos = height * (floor - centerA) / (floor - adjustedMinB);
        } else if (adjustedMaxB > floor && adjustedMinB < upper) {
            valueScale = height / (adjustedMaxB - adjustedMinB);
            centerPos = height * (adjustedMaxB - centerA) / (adjustedMaxB - adjustedMinB);
        }
        // Rows are measured from centerPos, so larger values get smaller y; in the example, A
        // spans rows 200 to 400.
        double maxYPos = centerPos - (maxA - centerA) * valueScale;
        double minYPos = centerPos - (minA - centerA) * valueScale;
        // Both ends are recomputed with scaleB, so in the one-sided cases the edge that stayed
        // inside is also pulled toward centerA; in the example, B's top lands on row 0.
        double finalMaxB = (rateMaxB - centerA) * scaleB + centerA;
        double finalMinB = (rateMinB - centerA) * scaleB + centerA;

        double topYPos = centerPos - (finalMaxB - centerA) * valueScale;
        double bottomYPos = centerPos - (finalMinB - centerA) * valueScale;

        // bottom 和 top 相减需要有一个 scaleValue 的最小值
        if (Math.abs(bottomYPos - topYPos) < DisplayScale.heightScale) {
            // A forecast page thinner than DisplayScale.heightScale is widened by half that amount
            // above and below.
            topYPos = topYPos - DisplayScale.heightScale / 2.0;
            bottomYPos = bottomYPos + DisplayScale.heightScale / 2.0;
        }


        // The unscaled B max and min are passed only for the 1 px edge check in layoutSlot.
        layoutSlot(0, centerA, maxA, minA, height, minYPos, maxYPos, width);
        layoutSlot(1, centerB, maxB, minB, height, bottomYPos, topYPos, width);
        // The text view gets the anchor row that both curves share.
        forecastTextView.setDrawPos(centerPos);
    }

    /**
     * Main bean that initCurveData and toggleLargeMode slice; it is not shown until onForeground
     * runs.
     */
    public void setCurveDataBean(CurveDataBean model) {
        this.curveData = model;
    }

    public void setDataModel(DataParse.ForecastReplyModel model) {
        replyModel = model;
    }

    public void setRangCycleSupport(CycleRange range) {
        cycleSupport = range;
    }

    /**
     * An index past the slot list is ignored. countB is stored as tailOffset for the forecast
     * anchor and is also passed with endTime to the slot's unit.
     */
    public void setStockInfo(int index, EQBasicStockInfo stockInfo, int countB, String endTime, ForecastKlineGraph.RefreshToken token) {
        if (index >= slots.size()) {
            return;
        }
        slots.get(index).stockInfo = stockInfo;
        slots.get(index).tailOffset = countB;
        slots.get(index).applyTimeInfo(countB, endTime);
        slots.get(index).applyRefresh(token);
    }

    public void setTrendLineArrayValue(double[] trendLineArrayValue) {
        this.trendLineValues = trendLineArrayValue;
    }

    public void setUpdateKlineCount(KlineCountListener updateKlineCount) {
        this.klineCountListener = updateKlineCount;
    }

}
