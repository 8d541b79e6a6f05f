/*
 * Hosts a VerticalFormStockKlinePage with a date strip and a bracket that marks a period above the
 * chart. onFinishInflate binds the child views and themes them, so every other method assumes
 * inflation has finished. Lifecycle calls are forwarded to klinePage, and onMeasure recomputes the
 * zoom from dataCount and the graph width. onForegroundForTopUnit either draws data klinePage
 * already holds, or flags a request and shows a spinner that hideLoadingTask hides after 5000 ms.
 * receiveData, dismissLoading and onBackground cancel that task, while setDate and
 * setPeriodBoundary reveal and place the labels and bracket.
 */
package com.evtanix.android.view.formstock.formlist;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.view.DynamicKlineWidthUtil;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.plat.android.HexinApplication;
import com.landevex.entities.EQBasicStockInfo;

import unnamed.CurveDataHelper;
import unnamed.PageEventListener;
import unnamed.ScreenUtils;
import unnamed.ThreadUtils2;

public class FormStockPageContain extends RelativeLayout implements PageEventListener {

    //展示K线view
    public VerticalFormStockKlinePage klinePage;
    //基数，当前第一天的价格
    public double basePrice;
    //单页面的数据个数
    public int dataCount;
    public double minPrice;
    public double maxPrice;
    public int period;


    public RelativeLayout dateContain;
    public TextView dateTimeLeft;
    public TextView dateTimeRight;
    public RelativeLayout periodLayout;
    public TextView datePeriod;
    public View leftVerticalLine;
    public View leftHorizontalLine;
    public View rightVerticalLine;
    public View rightHorizontalLine;
    public EQBasicStockInfo stockInfo;
    public ProgressBar requestLoading;

    public FormStockPageContain(Context context) {
        super(context);
    }

    public FormStockPageContain(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormStockPageContain(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onActivity() {

    }

    @Override
    public void onPageFinishInflate() {

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Each id must exist in the inflated layout, since setThemeColor and the other methods use
        // these fields without null checks.
        klinePage = findViewById(com.ellevik.stockscreener.R.id.kline_page);
        dateContain = findViewById(com.ellevik.stockscreener.R.id.date_contain);

        dateTimeLeft = findViewById(com.ellevik.stockscreener.R.id.date_time_left);
        dateTimeRight = findViewById(com.ellevik.stockscreener.R.id.date_time_right);
        periodLayout = findViewById(com.ellevik.stockscreener.R.id.period_layout);
        leftVerticalLine = findViewById(com.ellevik.stockscreener.R.id.left_vertical);
        leftHorizontalLine = findViewById(com.ellevik.stockscreener.R.id.left_horizontal);
        rightVerticalLine = findViewById(com.ellevik.stockscreener.R.id.right_vertical);
        rightHorizontalLine = findViewById(com.ellevik.stockscreener.R.id.right_horizontal);
        datePeriod = findViewById(com.ellevik.stockscreener.R.id.date_period);
        requestLoading = findViewById(com.ellevik.stockscreener.R.id.request_loading);
        setThemeColor();
    }

    /**
     * Colours are read from ThemeManager on each call, so running this again in onForeground picks
     * up a theme change; the period text and the four bracket lines share one colour.
     */
    public final void setThemeColor() {
        dateTimeLeft.setTextColor(ThemeManager.getColor(getContext(),R.color.gray_999999));
        dateTimeRight.setTextColor(ThemeManager.getColor(getContext(),R.color.gray_999999));
        int color = ThemeManager.getColor(getContext(),R.color.red_E93030);
        datePeriod.setTextColor(color);
        leftVerticalLine.setBackgroundColor(color);
        leftHorizontalLine.setBackgroundColor(color);
        rightVerticalLine.setBackgroundColor(color);
        rightHorizontalLine.setBackgroundColor(color);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The zoom is recomputed after every measure, so a new width or dataCount takes effect on
        // the next layout pass.
        zoom();
    }

    public final void zoom() {
        int width = klinePage.getKlineUnit().getCurveGraph().getWidth();
        // Before the graph is laid out its width is 0, so the screen width minus two dp_16 margins
        // is used; a 1080 px screen with dp_16 at 48 px gives 984.
        if (width <= 0){
            width = (int) (ScreenUtils.getScreenWidth(HexinApplication.getApp()) - getResources().getDimension(R.dimen.dp_16) * 2);
        }
        int zoomIndex = DynamicKlineWidthUtil.justExpandWidthArray(dataCount,width);
        klinePage.setZoomIndex(zoomIndex);
        klinePage.reCalculateAxisPos();
    }

    public int OnNotifyProcess(String value) {
        return 0;
    }

    @Override
    public void onForeground() {
        setThemeColor();
        klinePage.setStockInfo(stockInfo);
        klinePage.onForeground();
    }

    @Override
    public void parseRuntimeParam(EQParam param) {

    }

    @Override
    public void onBackground() {
        klinePage.onBackground();
        // Cancels a pending spinner timeout so it does not run while the page is in the
        // background.
        ThreadUtils2.removeCallbacks(hideLoadingTask);
    }

    @Override
    public void onRemove() {
        klinePage.onRemove();
    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }


    /**
     * Needs klinePage, so call only after inflation; the values are kept here and also passed on
     * to klinePage, and dataCount feeds zoom.
     */
    public void setParams(double basePrice, int dataCount, double minPrice, double maxPrice, int period){
        this.basePrice = basePrice;
        this.dataCount = dataCount;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.period = period;
        klinePage.setParams(basePrice,dataCount,minPrice,maxPrice,period);
    }

    public void setStockInfo(EQBasicStockInfo stockInfo){
        this.stockInfo = stockInfo;
    }

    public void onForegroundForTopUnit() {
        setThemeColor();
        zoom();
        klinePage.setStockInfo(stockInfo);
        // With data already held, the chart is drawn at once and no request is flagged; otherwise
        // a request is flagged, the spinner shows, the date strip hides and the spinner is hidden
        // after 5000 ms even if no data arrives.
        if (klinePage.dataReceived()) {
            klinePage.setDataSelf();
            klinePage.setSendRequest(false);
            klinePage.notifyDraw();
        } else {
            klinePage.setSendRequest(true);
            requestLoading.setVisibility(VISIBLE);
            dateContain.setVisibility(GONE);
            ThreadUtils2.postDelayed(hideLoadingTask, 5000L);
        }
        klinePage.onForeground();
    }

    public void receiveData(CurveDataBean curveData, CurveDataBean compareData) {
        setThemeColor();
        zoom();
        klinePage.setStockInfo(stockInfo);
        klinePage.setSendRequest(false);
        // The date strip stays hidden until setDate or setPeriodBoundary shows it again.
        dateContain.setVisibility(GONE);
        klinePage.onForeground();
        klinePage.receiveData(curveData,compareData);
        // Data has arrived, so the pending timeout is cancelled and the spinner hidden right away.
        ThreadUtils2.removeCallbacks(hideLoadingTask);
        requestLoading.setVisibility(GONE);
        klinePage.notifyDraw();
    }

    /**
     * Places the bracket between chart x positions startX and endX and labels it with period
     * through formstock_period_title; a negative position shows the date strip but hides the
     * bracket.
     */
    public void setPeriodBoundary(float startX, float endX, int period) {
        dateContain.setVisibility(VISIBLE);
        if (startX < 0 || endX < 0){
            periodLayout.setVisibility(GONE);
            return ;
        }

        int width = getWidth();
        // getWidth is 0 before layout, so the full screen width is used instead.
        if (width <= 0){
            width = ScreenUtils.getScreenWidth(HexinApplication.getApp());
        }
        int margin16 = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        periodLayout.setVisibility(VISIBLE);
        datePeriod.setText(String.format(getResources().getString(com.ellevik.stockscreener.R.string.formstock_period_title),period));
        int lineWidth = (int) (endX - startX);
        int textSize = getResources().getDimensionPixelOffset(R.dimen.font_20);
        int textWidth = (int) measureTextWidth(datePeriod, textSize);

        float marginLeft;
        float marginRight;
        // When the label is wider than the span, the span grows evenly on both sides and all four
        // lines hide; (textWidth - lineWidth) / 2 is integer division, so 120 and 81 give an
        // offset of 19.
        if (textWidth > lineWidth){
            //文字宽度大于 线的宽度，将线的两边向外延展 区域一样
            float offset = (textWidth - lineWidth) / 2;
            marginLeft = startX - offset;
            marginRight = endX + offset;
            leftVerticalLine.setVisibility(View.GONE);
            leftHorizontalLine.setVisibility(View.GONE);
            rightVerticalLine.setVisibility(View.GONE);
            rightHorizontalLine.setVisibility(View.GONE);
        }else {
            // The horizontal lines show only when the span leaves more than dp_8 beside the text
            // on each side; with text at 100 px and dp_8 at 24 px the limit is 148, so a 200 px
            // span shows them and a 120 px span does not.
            int limit = textWidth + getResources().getDimensionPixelOffset(R.dimen.dp_8) * 2;
            boolean showHorizontalLine = (lineWidth > limit);
            leftVerticalLine.setVisibility(View.VISIBLE);
            leftHorizontalLine.setVisibility(showHorizontalLine ? VISIBLE : GONE);
            rightVerticalLine.setVisibility(View.VISIBLE);
            rightHorizontalLine.setVisibility(showHorizontalLine ? VISIBLE : GONE);
            marginLeft = startX;
            marginRight = endX;
        }
        float dateLeftWidth = measureTextWidth(dateTimeLeft, textSize);
        // The left date label hides when the bracket starts nearer the left edge than the label's
        // width, so the two do not overlap.
        if (marginLeft < dateLeftWidth){
            dateTimeLeft.setVisibility(GONE);
        }else {
            dateTimeLeft.setVisibility(View.VISIBLE);
        }
        float dateRightWidth = measureTextWidth(dateTimeRight, textSize);
        // The right date label hides when the bracket's right end plus dp_16 would reach into the
        // label's space inside the right dp_16 margin.
        if (marginRight + margin16 > width - margin16 - dateRightWidth){
            dateTimeRight.setVisibility(GONE);
        }else {
            dateTimeRight.setVisibility(View.VISIBLE);
        }

        // Same widening as above, applied to the coordinates themselves so the bracket is at least
        // as wide as its label.
        if (lineWidth < textWidth){
            float offset = (textWidth - lineWidth) / 2;
            startX -= offset;
            endX += offset;
            lineWidth = textWidth;
        }

        RelativeLayout.LayoutParams layoutParams = (LayoutParams) periodLayout.getLayoutParams();
        // dp_16 is added to startX for the left margin and taken from the right gap; width 1080,
        // startX 100, endX 300 and dp_16 at 48 give margins 148 and 732 and a width of 200.
        int leftMargin = (int) startX + getResources().getDimensionPixelOffset(R.dimen.dp_16);
        int rightMargin = (int) (width - endX) - getResources().getDimensionPixelOffset(R.dimen.dp_16);
        // Unchanged margins return early, so repeated calls with the same span do not post another
        // layout change.
        if (leftMargin == layoutParams.leftMargin && rightMargin == layoutParams.rightMargin){
            return;
        }
        layoutParams.leftMargin = leftMargin;
        layoutParams.rightMargin = rightMargin;
        layoutParams.width = lineWidth;
        final LayoutParams finalLayoutParams = layoutParams;
        // The new params are applied through post, so the change runs from the view's message
        // queue after the current call returns rather than inside it.
        periodLayout.post(new Runnable() {
            @Override
            public void run() {
                periodLayout.setLayoutParams(finalLayoutParams);
            }
        });
    }

    /**
     * Measures with the shared textPaint at the given size and adds 4 px of slack; the size is set
     * on every call, so the result depends only on textSize and the label's text.
     */
    public final float measureTextWidth(TextView textView,int textSize){
        textPaint.setTextSize(textSize);
        return textPaint.measureText(textView.getText().toString()) + 4;
    }
    public void setKlineDataReceive(FormStockKlineUnit.KlineDataReceiver klineDataReceive) {
        klinePage.setKlineDataReceive(klineDataReceive);
    }

    public void setTechDataReceive(FormStockTechUnit.TechDataReceiver techDataReceive) {
        klinePage.setTechDataReceive(techDataReceive);
    }

    public void dismissLoading() {
        requestLoading.setVisibility(GONE);
        ThreadUtils2.removeCallbacks(hideLoadingTask);
    }

    /**
     * Shows the spinner while passing null data to klinePage, and schedules the same 5000 ms
     * timeout to hide it.
     */
    public void initWhenNoData() {
        requestLoading.setVisibility(VISIBLE);
        klinePage.setSendRequest(false);
        dateContain.setVisibility(GONE);
        klinePage.onForeground();
        klinePage.receiveData(null, null);
        ThreadUtils2.postDelayed(hideLoadingTask, 5000L);
        klinePage.notifyDraw();
    }


    public void setDate(double startDate, double endDate) {
        dateContain.setVisibility(VISIBLE);
        // Both dates must be positive to show, otherwise both labels hide; the (long) cast drops
        // any fraction before formatting, so 7.9 becomes "7".
        if (startDate > 0 && endDate > 0){
            dateTimeRight.setVisibility(View.VISIBLE);
            dateTimeLeft.setVisibility(View.VISIBLE);
            dateTimeLeft.setText(CurveDataHelper.formatDashedDate(String.valueOf((long) startDate)));
            dateTimeRight.setText(CurveDataHelper.formatDashedDate(String.valueOf((long) endDate)));
        }else {
            dateTimeLeft.setVisibility(View.GONE);
            dateTimeRight.setVisibility(View.GONE);
        }
    }
    /**
     * Field initializers run during construction, before any method here can be called, so
     * textPaint is ready although it is declared below its users.
     */
    public Paint textPaint = new Paint();

    // 加载超时后隐藏进度条
    public Runnable hideLoadingTask = new Runnable() {
        @Override
        public void run() {
            requestLoading.setVisibility(GONE);
        }
    };

}
