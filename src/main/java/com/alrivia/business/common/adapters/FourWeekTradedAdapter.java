/*
 * Lists ETFs by traded amount. Each row shows the code and the turnover, formatted with a unit
 * suffix by UnitTransformUtils.
 */
package com.alrivia.business.common.adapters;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.account.bean.EtfHeatmapEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.UnitTransformUtils;

public class FourWeekTradedAdapter extends BaseQuickAdapter<EtfHeatmapEntity.SortData, BaseViewHolder> {
    public FourWeekTradedAdapter(List<EtfHeatmapEntity.SortData> data) {
        super(R.layout.item_most_traded_view, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, EtfHeatmapEntity.SortData sortData) {
        TextView nameTv = (TextView) holder.getView(R.id.name_tv);//etf名称
        TextView nameInfoTv = (TextView) holder.getView(R.id.info_tv);//etf描述
        TextView valueTv = (TextView) holder.getView(R.id.value_tv);//etf数值
        // The code is written into both the name view and the info view.
        nameTv.setText(sortData.getCode());
        nameInfoTv.setText(sortData.getCode());
        valueTv.setText(UnitTransformUtils.formatWithEnglishUnit(sortData.getTurnover()));
    }
}
