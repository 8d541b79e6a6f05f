/*
 * Shows Ark funds as single text cells holding each fund code, with the text color marking the
 * selected fund.
 */
package com.alrivia.business.common.adapters;

import android.widget.TextView;

import com.alrivia.business.firstpage.ark.bean.LhArkFundListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ThemeResourceManager;

/**
 * Ark基金列表
 */
public class ArkFundAdapter extends BaseQuickAdapter<LhArkFundListResponse, BaseViewHolder> {
    public ArkFundAdapter(List<LhArkFundListResponse> data) {
        // Reuses ark_date_item from the date list, so the fund code lands in the date_tv view.
        super(R.layout.ark_date_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LhArkFundListResponse arkFundEntity) {
        TextView dateTv = (TextView) baseViewHolder.getView(R.id.date_tv);
        dateTv.setText(arkFundEntity.getFundCode());
        // The color rule matches the date list: lh_color_165dff when selected, otherwise
        // lh_color_title_rank1, resolved for the theme by ThemeResourceManager.
        int color = arkFundEntity.isSelected() ? com.alrivia.business.common.R.color.lh_color_165dff
                : com.alrivia.business.common.R.color.lh_color_title_rank1;
        dateTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(),color));
    }

}
