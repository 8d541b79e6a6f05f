/*
 * A list adapter that binds chart period choices into the item_today_period layout, showing each
 * period's name and a marker icon only on the selected one.
 */
package com.alrivia.business.quotechart.gglite.period;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinImageView;
import com.landevex.skinwidget.base.SkinTextView;

import java.util.List;

//周期选择适配器
public class TodayPeriodAdapter extends BaseQuickAdapter<PeriodEntity, BaseViewHolder> {
    public TodayPeriodAdapter(List<PeriodEntity> list) {
        super(R.layout.item_today_period,list);
    }

    /**
     * The marker is set to GONE rather than hidden, so unselected rows take no space for it; both
     * branches are set because holders are reused.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, PeriodEntity periodEntity) {
        SkinTextView tvPeriod=holder.getView(R.id.today_period_tv);
        SkinImageView imgSelected=holder.getView(R.id.today_period_iv);
        tvPeriod.setText(periodEntity.getPeriodName());
        imgSelected.setVisibility(periodEntity.isSelected() ? View.VISIBLE : View.GONE);
    }
}
