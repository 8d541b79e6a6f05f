/*
 * Binds each WatchListEntity to an item_watchlist row. It sets the code, name, price and change
 * text, colours the price, the change text and the row background by the sign of the change value,
 * and shows a pre-market or after-hours tag. Each bind reads the trading state from the
 * StockStateManager singleton and builds fresh rounded backgrounds. Every branch sets each styled
 * property, because BaseQuickAdapter reuses row views and a skipped property would keep the look
 * of an earlier row.
 */
package com.alrivia.business.common.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager;
import com.alrivia.sdk.commondatas.entities.WatchListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.SkinResourceHelper;
import unnamed.ShapeBackgroundBuilder;
import unnamed.StockColorHelper;

public class WatchListAdapter extends BaseQuickAdapter<WatchListEntity, BaseViewHolder> {

    /**
     * Rows are inflated from item_watchlist, and the given list is the adapter's data.
     */
    public WatchListAdapter(List<WatchListEntity> datas) {
        super(R.layout.item_watchlist, datas);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WatchListEntity item) {
        RelativeLayout parent = helper.getView(R.id.item_rl);
        TextView stockCodeTv = helper.getView(R.id.stock_code_tv);
        TextView stockNameTv = helper.getView(R.id.stock_name_tv);
        TextView marketStatusTv = helper.getView(R.id.market_status_tv);
        TextView priceTv = helper.getView(R.id.price_tv);
        TextView chgTv = helper.getView(R.id.chg_tv);
        // The state is read once per bind, so rows bound at different moments can show different
        // tags if the state changes between binds.
        int delayTradingState = StockStateManager.getInstance().getDelayTradingState();
        stockCodeTv.setText(item.getStockCode());
        stockNameTv.setText(item.getStockName());

        ShapeBackgroundBuilder greenBgBuilder = new ShapeBackgroundBuilder();
        ShapeBackgroundBuilder redBgBuilder = new ShapeBackgroundBuilder();
        ShapeBackgroundBuilder grayBgBuilder = new ShapeBackgroundBuilder();
        // The three backgrounds share a 16dp corner radius, and each gets a day colour and a
        // night-named colour; only one of them ends up on the row.
        greenBgBuilder.setRoundSolid(getContext().getResources().getDimension(com.alrivia.business.common.R.dimen.dp_16),
                getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_1E_29B393),
                getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_1E_29B393_night));
        redBgBuilder.setRoundSolid(getContext().getResources().getDimension(com.alrivia.business.common.R.dimen.dp_16),
                getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_1E_ED4949),
                getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_1E_ED4949_night));
        grayBgBuilder.setRoundSolid(getContext().getResources().getDimension(com.alrivia.business.common.R.dimen.dp_16),
                getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_gray_blue_F7F8FB),
                getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_gray_blue_F7F8FB_night));

        priceTv.setText(item.getPrice());
        chgTv.setText(item.getChg());
        try {
            // The order matters: the "--" placeholder and empty or null values are caught before
            // parsing, because TextUtils.isEmpty is true for null and Float.parseFloat would throw
            // a NullPointerException on null, which the catch below does not handle.
            if (TextUtils.equals("--", item.getChgValue()) || TextUtils.isEmpty(item.getChgValue())) {
                priceTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_color_assist_99A1AD));
                chgTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_color_assist_99A1AD));
                parent.setBackground(grayBgBuilder);
            } else if (Float.parseFloat(item.getChgValue()) > 0) {
                priceTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), StockColorHelper.getFallColorRes()));
                chgTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), StockColorHelper.getFallColorRes()));
                // This branch and the negative branch pick opposite backgrounds for the same
                // isGreenUpMode value.
                parent.setBackground(!StockColorHelper.getInstance().isGreenUpMode() ? redBgBuilder : greenBgBuilder);
            } else if (Float.parseFloat(item.getChgValue()) == 0) {
                priceTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_color_assist_99A1AD));
                chgTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_color_assist_99A1AD));
                parent.setBackground(grayBgBuilder);
            } else {
                // Negative values reach this branch, and so does text that parses to NaN, because
                // NaN fails both comparisons above.
                priceTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), StockColorHelper.getRiseColorRes()));
                chgTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), StockColorHelper.getRiseColorRes()));
                parent.setBackground(StockColorHelper.getInstance().isGreenUpMode() ? redBgBuilder : greenBgBuilder);
            }
        } catch (NumberFormatException exception) {
            // Any other text that cannot be parsed, such as "1.2%", falls back to the grey
            // styling.
            priceTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_color_assist_99A1AD));
            chgTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_color_assist_99A1AD));
            parent.setBackground(grayBgBuilder);
        }

        ShapeBackgroundBuilder greyStatusButtonBgBuilder = new ShapeBackgroundBuilder();
        // The status tag outline has a transparent fill, a stroke of width 1 in grey and 2dp
        // corners; it is applied even when the tag ends up hidden.
        greyStatusButtonBgBuilder.setRoundSolidStroke(getContext().getResources().getDimension(com.alrivia.business.common.R.dimen.dp_2),
                getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_transparent),
                getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_transparent), 1f,
                getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_color_assist_99A1AD),
                getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_color_assist_99A1AD));
        marketStatusTv.setBackground(greyStatusButtonBgBuilder);
        // State 2 shows the pre-market label, state 5 shows the after-hours label, and any other
        // value hides the tag; setting GONE explicitly matters because a recycled row may still
        // have the tag visible from an earlier bind.
        if (delayTradingState == 2) {
            marketStatusTv.setText(getContext().getResources().getString(R.string.market_pre));
            marketStatusTv.setVisibility(View.VISIBLE);
        } else if (delayTradingState == 5) {
            marketStatusTv.setText(getContext().getResources().getString(R.string.market_after_hour));
            marketStatusTv.setVisibility(View.VISIBLE);
        } else {
            marketStatusTv.setVisibility(View.GONE);
        }
    }
}
