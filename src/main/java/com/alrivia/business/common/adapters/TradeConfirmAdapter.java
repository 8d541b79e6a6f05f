/*
 * Binds each trade-confirmation entity to a row showing its process date, with the date and check
 * labels both tinted by the theme's first-rank title color.
 */
package com.alrivia.business.common.adapters;

import android.widget.TextView;

import com.alrivia.sdk.commondatas.entities.TradeConfirmEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ThemeResourceManager;

public class TradeConfirmAdapter extends BaseQuickAdapter<TradeConfirmEntity, BaseViewHolder> {

    public TradeConfirmAdapter(List<TradeConfirmEntity> result) {
        super(R.layout.item_confirm_trade, result);
    }

    private int getColor(int resId) {
        // Resolves the color through the current theme using the adapter's context.
        return ThemeResourceManager.getThemedColor(getContext(), resId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TradeConfirmEntity item) {
        TextView date = helper.getView(R.id.date_tv);
        TextView check = helper.getView(R.id.check_tv);

        // Only the date text comes from the entity; the text of check_tv is not set here.
        date.setText(item.getProcessDate());
        date.setTextColor(getColor(com.alrivia.business.common.R.color.lh_color_title_rank1));
        check.setTextColor(getColor(com.alrivia.business.common.R.color.lh_color_title_rank1));
    }
}
