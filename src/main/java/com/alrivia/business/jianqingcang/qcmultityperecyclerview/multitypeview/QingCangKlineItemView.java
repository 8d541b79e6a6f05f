/*
 * Renders one stock row with its name, cumulative holding days, total profit or loss and ratio,
 * clear count and a K-line preview, and opens the stock's detail page when tapped. The row is
 * filled through updateData(QingCangStockWithKlineDataBean), which also keeps the bean for the
 * click; the interface updateData does nothing. init must run before initTheme and before any data
 * update, because both use the views that init looks up. A tap reads the selected date range from
 * the listener, builds a YKStockInfo from the kept bean, reports a page statistic and hands a
 * navigation action to MiddlewareProxy.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.alrivia.business.common.utils.JianqingcangCacheUtil;
import com.alrivia.business.jianqingcang.YKStockInfo;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.QingCangStockOriginalDataEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder.QingCangBaseViewHolder;
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.databean.QingCangStockWithKlineDataBean;
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.view.QingCangKlinePreviewView;
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import java.util.Locale;

import unnamed.Action3;
import unnamed.GotoFrameAction;
import unnamed.MarketDateUtils;
import unnamed.PageStatHelper;
import unnamed.ThemeResourceManager;
import unnamed.TradeUtils2;
import unnamed.WebPageInfo;

/**
 * 个股+走势
 */
public class QingCangKlineItemView extends LinearLayout implements IQingCangBaseView  {

    private IQingCangItemDataListener mListener;

    /**
     * Joins a tag and an index with a dot; sendJumpPageCBAS fills both.
     */
    private static final String CBAS_FORMAT = "%s.%s";

    /**
     * Adds a leading plus sign; initPercentValue applies it only to positive values.
     */
    private static final String PERCENT_FORMAT = "+%s";

    private View mDivider;

    private AutoAdaptContentTextView mStockNameTv;//股票名称
    private AutoAdaptContentTextView mChiCangDays;//持仓天数
    private AutoAdaptContentTextView mYKTv;//总的盈亏
    private AutoAdaptContentTextView mYKBLTv;//总的盈亏比例
    private AutoAdaptContentTextView mQCCount;//清仓数量

    /**
     * Kept from the last data update so the click handler knows which stock to open. When it is
     * null, a tap does nothing.
     */
    private QingCangStockWithKlineDataBean itemEntity;//数据

    private QingCangKlinePreviewView klineView;//K线

    public QingCangKlineItemView(Context context) {
        super(context);
    }

    public QingCangKlineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QingCangKlineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Colors the characters from start up to, but not including, last with the themed color. The
     * inclusive end flag makes text inserted at the span's end take the color too.
     */
    private SpannableStringBuilder getSpannbleString(String content, int start, int last, int colorid) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        //设置字体颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ThemeResourceManager.getThemedColor(getContext(), colorid));
        builder.setSpan(colorSpan, start, last, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    private void gotoFrame(QingCangStockWithKlineDataBean dataEntity) {
        // Opens the detail page only when the bean, the listener, a date range of at least two
        // entries and a non-empty stock code are all present; otherwise it returns without doing
        // anything.
        if (dataEntity == null || mListener == null) {
            return;
        }
        String stockName = dataEntity.getZqmc();
        String stockCode = dataEntity.getZqdm();
        String[] timeArr = mListener.getCurrentSelectDate();
        if (timeArr == null || timeArr.length < 2) {
            return;
        }
        //时间参数需要转化一下
        timeArr[1] = MarketDateUtils.reformatWithPatterns(timeArr[1], "yyyy-MM-dd", "yyyyMMdd");//起始日期
        timeArr[0] = MarketDateUtils.reformatWithPatterns(timeArr[0], "yyyy-MM-dd", "yyyyMMdd");//结束日期
        if (!TextUtils.isEmpty(stockCode)) {
            YKStockInfo ykStockInfo = new YKStockInfo(stockName, stockCode);
            // The amount and the ratio are passed as display text, so the ratio gets the same --
            // placeholder and plus sign as the row shows.
            ykStockInfo.mFuDongYingKui = TradeUtils2.format2(dataEntity.getProfitLoss());
            ykStockInfo.mFuDongYingKuiBi = initPercentValue(dataEntity.getTotalYkRatio());
            ykStockInfo.mQingCangRiQi = MarketDateUtils.reformatDate(dataEntity.getQcrq(), MarketDateUtils.isoDateFormat, "yyyyMMdd");//最近的清仓日期
            ykStockInfo.mChiGuTianShu = dataEntity.getTotalHoldDays();

            ykStockInfo.mHasBadData = false;//永远赋值false
            ykStockInfo.startDate = timeArr[1];//起始时间
            ykStockInfo.endDate = timeArr[0];//结束时间

            int frameId = 2152;
            Action3 onClickNaviAction = new GotoFrameAction(1, frameId);
            EQParam param = new EQParam(52, ykStockInfo);
            param.putExtraKeyValue("isRzrq", Boolean.FALSE);//永远用的非融资融券的马甲版。
            param.putExtraKeyValue("request_type", 1);
            onClickNaviAction.setParam(param);

            sendJumpPageCBAS(dataEntity);
            MiddlewareProxy.executorAction(onClickNaviAction);
        }

    }

    /**
     * Formats a ratio for display. The exact default value gives --, a positive value gets a plus,
     * and zero or negative values keep formatPercent2's text. If formatPercent2 yields 12.34% for
     * a positive value, the result is +12.34%.
     */
    private String initPercentValue(double value) {
        // The comparison is exact, unlike the isNumericEqual check in getYkbl, so only the
        // untouched default shows the placeholder.
        if (value == -2.147483648E09) {
            return "--";
        }
        String result = TradeUtils2.formatPercent2(value);
        if (value > 0) {
            return String.format(Locale.getDefault(), PERCENT_FORMAT, result);
        
        }
        return result;
    }

    private boolean isShowCapital() {
        // Reads the cached choice under the yqc_ prefix; when it is false, amounts are hidden.
        return JianqingcangCacheUtil.isShowCapital("yqc_");
    }

    /**
     * 跳转CBAS
     */
    private void sendJumpPageCBAS(QingCangStockOriginalDataEntity entity) {
        // Defaults to 1 when there is no listener; otherwise the stock's list position comes from
        // getItemPosition.
        int index = 1;
        if (mListener != null) {
            index = mListener.getItemPosition(entity.getZqdm());
        }

        WebPageInfo info = new WebPageInfo(String.valueOf(2152));
        info.setStockCode(entity.getZqdm());

        String tag = "";
        // With an empty tag, the reported string is just a dot followed by the index, for example
        // .3 for position 3.
        String cbasTag = String.format(Locale.getDefault(), CBAS_FORMAT, tag, index);
        PageStatHelper.reportStockPage(cbasTag, true);
    }

    private void updateYKTv(double yk) {
        // When capital display is on, the amount is shown with profit or loss styling; otherwise
        // the hidden-amount text is shown in the fixed gray color.
        if (isShowCapital()) {
            mYKTv.setText(TradeUtils2.format2(yk));
            QingCangBaseViewHolder.applyYKTvStyleByYk(mYKTv.getContext(), mYKTv, yk);
        } else {
            mYKTv.setText(getResources().getString(R.string.weituo_qingcang_share_hide_jine));
            mYKTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232));
        }
    }

    @Override
    public void init(boolean hasBadData) {
        //设置padding
        int paddingLeftRight = getContext().getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_16);
        // Top and bottom padding are forced to 0, replacing any vertical padding from the layout.
        setPadding(paddingLeftRight, 0, paddingLeftRight, 0);

        mStockNameTv = findViewById(R.id.tv_stock_name);
        mChiCangDays = findViewById(R.id.tv_chicang_days);
        mDivider = findViewById(R.id.divider);
        mYKTv = findViewById(R.id.tv_yk);
        mYKBLTv = findViewById(R.id.tv_yk_ratio);
        mQCCount = findViewById(R.id.tv_qingcang_count);
        klineView = findViewById(R.id.qingcang_kline_view);
        // The listener reads itemEntity at tap time, so a later updateData changes which stock
        // opens without rebinding the listener.
        setOnClickListener(v -> {
            gotoFrame(itemEntity);
        });

    }

    @Override
    public void initTheme() {
        //设置背景色
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.white_FFFFFF));
        mStockNameTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232));
        mChiCangDays.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.company_notice_content_jiedu_color));
        mQCCount.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.dxjl_fenshi_zhangfu_text));
        mDivider.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.dddddd_313131));
    }

    /**
     * Rows of this kind are filled through the overload that takes QingCangStockWithKlineDataBean;
     * this one ignores its argument.
     */
    @Override
    public void updateData(MultiTypeBaseEntity entity) {
//       无效
    }

    @Override
    public void setItemDataListener(IQingCangItemDataListener listener) {
        mListener = listener;
    }

    public void updateData(QingCangStockWithKlineDataBean dataBean) {
        // itemEntity is replaced even with null, which turns taps into no-ops. The texts are only
        // rewritten for a non-null bean, so after a null they still show the previous stock.
        itemEntity = dataBean;
        if (dataBean != null) {
            //数据
            mStockNameTv.setText(dataBean.getZqmc());

            String itemDesc = this.getResources().getString(R.string.wtyk_yiqingcang_leijichicang_before) + " " + dataBean.getTotalHoldDays() + " " + this.getResources().getString(R.string.wtyk_yiqingcang_leijichicang_after);
            // The colored range is fixed from index 5 to two characters before the end. It lines
            // up with the day count only while the before text is four characters and the after
            // text is one. With those lengths, 12 days gives a nine-character string whose span
            // from 5 to 7 covers 12.
            mChiCangDays.setText(getSpannbleString(itemDesc, 5, itemDesc.length() - 2, com.alrivia.business.R.color.gray_323232));

            updateYKTv(dataBean.getProfitLoss());
            // 总盈亏比例
            mYKBLTv.setText(initPercentValue(dataBean.getTotalYkRatio()));
            // The style is chosen from the raw ratio, so applyYKTvStyleByYk also receives the
            // default value when the text shows --.
            QingCangBaseViewHolder.applyYKTvStyleByYk(mYKBLTv.getContext(), mYKBLTv, dataBean.getTotalYkRatio());
            // 清仓次数
            mQCCount.setText(dataBean.getLiquidationTime() + this.getResources().getString(R.string.wtyk_yiqingcang_times));

            //设置曲线样式。
            updateKlineView(dataBean);
        }
    }

    /**
     * 更新k线图的数据
     */
    public void updateKlineView(QingCangStockWithKlineDataBean dataBean){
        // Skips the update when the preview view was not found or the bean is null, so calling it
        // before init leaves the chart unchanged.
        if (klineView != null && dataBean != null){
            klineView.updateView(dataBean.getKlineDataBean());
        }
    }
}
