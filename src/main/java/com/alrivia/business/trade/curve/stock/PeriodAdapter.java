/*
 * Shows each fund item's code in a list row, coloring selected items differently from the rest.
 */
package com.alrivia.business.trade.curve.stock;

import android.widget.TextView;

import com.alrivia.business.firstpage.ark.bean.LhArkFundListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ThemeResourceManager;

public class PeriodAdapter extends BaseQuickAdapter<LhArkFundListResponse, BaseViewHolder> {

    public PeriodAdapter(List<LhArkFundListResponse> timesBeans) {
        // Each row inflates ark_date_item, and the given list becomes the adapter's data.
        super(R.layout.ark_date_item, timesBeans);
    }
    @Override
    public void convert(@NotNull BaseViewHolder helper, LhArkFundListResponse item) {
        TextView textView = helper.getView(R.id.date_tv);
        textView.setText(item.getFundCode());
        // Both colors are resolved through the current theme, and selection is read on every bind,
        // so a changed isSelected shows only after the row is bound again.
        textView.setTextColor(item.isSelected() ? ThemeResourceManager.getThemedColor(getContext(), R.color.lh_trade_color_period_choose) : ThemeResourceManager.getThemedColor(getContext(), R.color.lh_trade_color_period_normal));
    }

}
