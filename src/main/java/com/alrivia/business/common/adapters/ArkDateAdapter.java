/*
 * Shows Ark dates as single text cells, with the text color marking whether each entry is
 * selected.
 */
package com.alrivia.business.common.adapters;

import android.widget.TextView;

import com.alrivia.sdk.commondatas.entities.ArkDateEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ThemeResourceManager;

/**
 * Ark日期列表
 */
public class ArkDateAdapter extends BaseQuickAdapter<ArkDateEntity, BaseViewHolder> {
    public ArkDateAdapter(List<ArkDateEntity> data) {
        super(R.layout.ark_date_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ArkDateEntity arkDateEntity) {
        TextView dateTv = (TextView) baseViewHolder.getView(R.id.date_tv);
        dateTv.setText(arkDateEntity.getDate());
        // Selected entries use lh_color_165dff and others use lh_color_title_rank1. Both branches
        // set a color, so a recycled cell never keeps an old highlight; ThemeResourceManager
        // resolves the id for the current theme.
        int color = arkDateEntity.isSelected() ? com.alrivia.business.common.R.color.lh_color_165dff
                : com.alrivia.business.common.R.color.lh_color_title_rank1;
        dateTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), color));
    }

}
