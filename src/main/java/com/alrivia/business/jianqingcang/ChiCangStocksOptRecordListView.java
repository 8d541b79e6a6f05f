/*
 * Shows a position's trade history as one list: today's fills (DrcjRecord) come first, followed by
 * the earlier StocksOptRecordEntity rows held by the base adapter. setData stores the
 * hidden-amount text and the capital flag, then hands both lists to the inner adapter, which keeps
 * today's fills in the outer view's list and passes the earlier ones to changeData. Each bind
 * decides whether a position falls in the today range or the earlier range, and picks a today,
 * dividend, other or trade layout. init from the base view must already have created the adapter.
 */
package com.alrivia.business.jianqingcang;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.alrivia.business.common.utils.ColorProvider;
import com.alrivia.business.jianqingcang.mingxi.StocksOptRecordEntity;
import com.alrivia.business.jianqingcang.mingxi.viewholder.StocksOptRecordItemViewHolder;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrcjRecord;
import unnamed.Logger18;
import unnamed.MarketDateUtils;
import unnamed.StockColorHelper;
import unnamed.ThemeResourceManager;
import unnamed.TradeUtils2;

public class ChiCangStocksOptRecordListView extends CommonStocksOptRecordListView{

    /**
     * Placeholder text for the amount, quantity and fee cells when capital is hidden; it stays
     * null until setData runs.
     */
    private String hideMoney;
    /**
     * Today's fills, held by the outer view so the inner adapter can read them; each setData
     * clears and refills it, and these records take the first positions of the list.
     */
    private final List<DrcjRecord> sCurrentStockDrcjList = new ArrayList<>();
    private Logger18 mLogger = Logger18.ofDefault();

    public ChiCangStocksOptRecordListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overrides the base factory so init installs the adapter that merges today's fills with
     * earlier records.
     */
    @Override
    public CommonStocksOptRecordAdapter createStocksOptRecordAdapter() {
        return new ChiCangStocksOptRecordAdapter(getContext());
    }

    /**
     * 设置数据 isShowCapital true显示资金 false不显示资金
     */
    public void setData(List<StocksOptRecordEntity> yesterdayChiCangData, List<DrcjRecord> drcjRecordList, boolean isShowCapital) {
        // Loaded before the adapter gets the data, so rows bound afterwards in hidden mode have
        // the placeholder.
        hideMoney = getContext().getString(R.string.weituo_qingcang_share_hide_jine);
        // Stored before the data is handed on, since setTodayItemData and setOptRecordItemData
        // read mCapitalStatus on every later bind.
        this.mCapitalStatus = isShowCapital;

        setSelector(com.alrivia.business.R.color.lh_transparent);
        // The adapter is null until init has run; calling setData earlier drops the data without
        // an error.
        if(mStocksOptRecordAdapter != null) {
            ((ChiCangStocksOptRecordAdapter) mStocksOptRecordAdapter).setData(yesterdayChiCangData, drcjRecordList);
        }
    }

    public class ChiCangStocksOptRecordAdapter extends CommonStocksOptRecordAdapter {

        public ChiCangStocksOptRecordAdapter(Context context) {
            super(context);
        }

        @Override
        public int getCount() {
            // Adds one row per today fill to the base count; if the base counts three earlier
            // records, two fills make five rows.
            return super.getCount() + sCurrentStockDrcjList.size();
        }

        @Override
        public String getOptBizCode(int position) {
            // Positions below the today count map to fills; the rest are shifted down by that
            // count, so with 2 fills position 3 reads earlier record 1.
            int todayCchiCangDataSize = TradeUtils2.listSize(sCurrentStockDrcjList);
            int yesterdayChiCangDataSize = TradeUtils2.listSize(mDataList);

            if (position < todayCchiCangDataSize) {
                DrcjRecord record = sCurrentStockDrcjList.get(position);
                if (record.isBuy()) {
                    return "buy";
                } else {
                    return "sell";
                }
            }

            int yesterdayPosition = position - todayCchiCangDataSize;
            if (yesterdayPosition < yesterdayChiCangDataSize) {
                return mDataList.get(yesterdayPosition).getType();
            }

            // Positions past both lists give an empty code, which getOptNameColorByBizCode turns
            // into the neutral colour.
            return "";
        }


        public void setData(List<StocksOptRecordEntity> yesterdayChiCangData, List<DrcjRecord> drcjRecordList) {

            // Clear then copy, so the adapter keeps its own list of fills; a null drcjRecordList
            // makes addAll throw after the old fills are already cleared.
            sCurrentStockDrcjList.clear();
            sCurrentStockDrcjList.addAll(drcjRecordList);
            changeData(yesterdayChiCangData);
        }

        @Override
        public void setItemData(StocksOptRecordItemViewHolder viewHolder, int position) {
            int todayCchiCangDataSize = TradeUtils2.listSize(sCurrentStockDrcjList);
            int yesterdayChiCangDataSize = TradeUtils2.listSize(mDataList);

            // Same split as getOptBizCode: today fills first, then earlier records shifted by the
            // fill count; positions past both leave the row as it was.
            if (position < todayCchiCangDataSize) {
                setTodayItemData(viewHolder, sCurrentStockDrcjList.get(position));
                return;
            }

            int yesterdayPosition = position - todayCchiCangDataSize;
            if (yesterdayPosition >= yesterdayChiCangDataSize) {
                return;
            }

            StocksOptRecordEntity entity = mDataList.get(yesterdayPosition);
            // isSpecial is tested before isDividend, so an entity flagged as both is drawn with
            // the other layout.
            if (entity.isSpecial()) {
                setOtherItemData(viewHolder, entity);
            } else if(entity.isDividend()) {
                setDividendItemData(viewHolder, entity);
            } else {
                setHistoryItemData(viewHolder, entity);
            }
        }

        private void setDividendItemData(@NonNull StocksOptRecordItemViewHolder viewHolder, @NonNull StocksOptRecordEntity entity) {

            // Any exception while filling the row is logged with the entity and swallowed, leaving
            // the row partly filled instead of stopping the list.
            try {
                viewHolder.getContentDividend().setVisibility(View.VISIBLE);
                viewHolder.getContentTransaction().setVisibility(View.GONE);
                viewHolder.getOptNameType().setVisibility(View.VISIBLE);
                viewHolder.optNameTv.setText(getFormattedOptBizName(entity));

                viewHolder.optTimeTv.setText(getFormateedOptDate(entity.getDate()));

                // The name and the label share one colour chosen by the colour mode: the theme's
                // rise colour when isGreenUpMode is true, otherwise the default change colour.
                int defaultColor = StockColorHelper.getInstance().isGreenUpMode() ? StockColorHelper.getRiseColorForTheme() : StockColorHelper.getDefaultChangeColor();
                viewHolder.optNameTv.setTextColor(defaultColor);

                int bgResId = ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.icon_dividend);
                viewHolder.getOptNameType().setBackgroundResource(bgResId);
                viewHolder.getmTvActionType().setTextColor(defaultColor);

                // Only an opening flag is shown for dividends; this layout has no closing label.
                if (entity.isOpen()) {
                    viewHolder.getmTvActionType().setVisibility(View.VISIBLE);
                    viewHolder.getmTvActionType().setText(R.string.title_open);
                } else {
                    viewHolder.getmTvActionType().setVisibility(View.GONE);
                }

                // Only the amount is shown, formatted with format2 in the dividend content area.
                viewHolder.getDivValue().setText(TradeUtils2.format2(entity.getAmount()));
            } catch (Exception e) {
                mLogger.e("JQC", "setDividendItemData error:" + entity, e);
            }
        }

        /**
         * Binds a today fill; the buy/sell code comes from isBuy rather than a type string, and it
         * sets the name colour the same way getOptBizCode does.
         */
        private void setTodayItemData(StocksOptRecordItemViewHolder viewHolder, DrcjRecord record) {
            viewHolder.optNameTv.setText(record.getOptName());
            String bizCode;
            if (record.isBuy()) {
                bizCode = "buy";
            } else {
                bizCode = "sell";
            }
            int optNameColor = getOptNameColorByBizCode(bizCode);
            viewHolder.optNameTv.setTextColor(optNameColor);
            boolean isRedRise = StockColorHelper.getInstance().isGreenUpMode();
            int bgResId;
            if (record.isBuy()) {
                // The icon depends on both the side and the colour mode, with the same choice as
                // the earlier-record rows, so today and earlier trades look alike.
                bgResId = ThemeResourceManager.getThemedDrawable(getContext(), isRedRise ? R.drawable.icon_buy_green : R.drawable.icon_buy_red);
                viewHolder.getOptNameType().setBackgroundResource(bgResId);
            } else {
                bgResId = ThemeResourceManager.getThemedDrawable(getContext(), isRedRise ? R.drawable.icon_sell_red : R.drawable.icon_sell_green);
                viewHolder.getOptNameType().setBackgroundResource(bgResId);
            }
            // Today fills carry no open/close flag, so the label is hidden.
            viewHolder.getmTvActionType().setVisibility(View.GONE);
            String tipDate = record.date;
            if (!TextUtils.isEmpty(tipDate)) {
                // Stored dates are yyyyMMdd text and are shown as yyyy-MM-dd; an empty date is
                // shown as --.
                tipDate = MarketDateUtils.reformatWithPatterns(tipDate, "yyyyMMdd", "yyyy-MM-dd");
                viewHolder.optTimeTv.setText(tipDate);
            } else {
                viewHolder.optTimeTv.setText("--");
            }

            // The price is parsed as a double; a null or non-numeric price throws here, and this
            // method has no try/catch, unlike the dividend and other rows.
            double itemOptPrice = Double.parseDouble(record.price);
            viewHolder.optPriceDtv.setText(TradeUtils2.format3(itemOptPrice));

            // Today rows never offer the expand control.
            viewHolder.expandMoreTDTv.setVisibility(View.GONE);
            if (mCapitalStatus) {
                // The amount is quantity times price: quantity "100" and price "12.5" give 1250.0
                // before format2. A fill has no fee, so the fee shows --.
                double money = TradeUtils2.toInt(record.quantity) * Float.valueOf(record.price);
                viewHolder.optMoneyDtv.setText(TradeUtils2.format2(money));
                viewHolder.optNumDtv.setText(record.quantity);
                viewHolder.optFeeDtv.setText("--");
            } else {
                // Hidden mode masks amount, quantity and fee with the same placeholder.
                viewHolder.optMoneyDtv.setText(hideMoney);
                viewHolder.optNumDtv.setText(hideMoney);
                viewHolder.optFeeDtv.setText(hideMoney);
            }
        }

        /**
         * Draws an earlier trade; setOptRecordItemData applies the icon, label background, label
         * colour and open/close label a second time from the same type, so both places must agree.
         */
        private void setHistoryItemData(StocksOptRecordItemViewHolder viewHolder, StocksOptRecordEntity entity) {
            viewHolder.getOptNameType().setVisibility(View.VISIBLE);
            viewHolder.optNameTv.setText(getFormattedOptBizName(entity));

            int optNameColor = getOptNameColorByBizCode(entity.getType());
            viewHolder.optNameTv.setTextColor(optNameColor);

            boolean isRedRise = StockColorHelper.getInstance().isGreenUpMode();
            int bgResId;
            if ("buy".equals(entity.getType())) {
                bgResId = ThemeResourceManager.getThemedDrawable(getContext(), isRedRise ? R.drawable.icon_buy_green : R.drawable.icon_buy_red);
                viewHolder.getOptNameType().setBackgroundResource(bgResId);

                bgResId = ThemeResourceManager.getThemedDrawable(getContext(), !isRedRise ? R.drawable.bg_corner_2dp_red_trans : R.drawable.bg_corner_2dp_green_trans);
                viewHolder.getmTvActionType().setBackgroundResource(bgResId);
            } else if ("sell".equals(entity.getType())) {
                bgResId = ThemeResourceManager.getThemedDrawable(getContext(), isRedRise ? R.drawable.icon_sell_red : R.drawable.icon_sell_green);
                viewHolder.getOptNameType().setBackgroundResource(bgResId);

                bgResId = ThemeResourceManager.getThemedDrawable(getContext(), isRedRise ? R.drawable.bg_corner_2dp_red_trans : R.drawable.bg_corner_2dp_green_trans);
                viewHolder.getmTvActionType().setBackgroundResource(bgResId);
            } else {
                // Types other than buy and sell get transparent backgrounds for both the icon and
                // the label.
                viewHolder.getOptNameType().setBackgroundResource(com.alrivia.business.R.drawable.transparent);
                viewHolder.getmTvActionType().setBackgroundResource(com.alrivia.business.R.drawable.transparent);
            }

            viewHolder.getmTvActionType().setTextColor(optNameColor);
            if (entity.isOpen()) {
                viewHolder.getmTvActionType().setText(R.string.title_open);
                viewHolder.getmTvActionType().setVisibility(View.VISIBLE);
            } else if (entity.isClose()) {
                viewHolder.getmTvActionType().setText(R.string.title_close);
                viewHolder.getmTvActionType().setVisibility(View.VISIBLE);
            } else {
                viewHolder.getmTvActionType().setVisibility(View.GONE);
            }

            setOptRecordItemData(viewHolder, entity);
        }

        /**
         * Draws special rows as transaction content with the other colour and no icon; passing
         * false stops setOptRecordItemData from showing the icon again.
         */
        private void setOtherItemData(@NonNull StocksOptRecordItemViewHolder viewHolder, @NonNull StocksOptRecordEntity entity) {

            try {
                viewHolder.getContentDividend().setVisibility(View.GONE);
                viewHolder.getContentTransaction().setVisibility(View.VISIBLE);
                viewHolder.getOptNameType().setVisibility(View.GONE);
                viewHolder.optNameTv.setText(getFormattedOptBizName(entity));

                int defaultColor = ColorProvider.getColor(com.alrivia.business.R.color.lh_xcs_color_other);
                viewHolder.optNameTv.setTextColor(defaultColor);
                viewHolder.getmTvActionType().setVisibility(View.GONE);

                setOptRecordItemData(viewHolder, entity, false);
            } catch (Exception e) {
                mLogger.e("JQC", "setOtherItemData error:" + entity, e);
            }
        }
    }
}
