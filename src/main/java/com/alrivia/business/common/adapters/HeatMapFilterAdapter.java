/*
 * Shows heat-map filter options, with selection taken from each entity's own isSelected flag.
 * Selected rows get blue text and the filter_selected image; the others get grey text and the
 * unselected image. The label depends only on the type code.
 */
package com.alrivia.business.common.adapters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.sdk.commondatas.entities.FilterEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.SkinResourceHelper;

/**
 * 热力图筛选适配器
 */
public class HeatMapFilterAdapter extends BaseQuickAdapter<FilterEntity, BaseViewHolder> {

    /**
     * The constructor context is used for label strings, while colors are resolved through
     * getContext.
     */
    private Context mContext;

    public HeatMapFilterAdapter(Context context, List<FilterEntity> data) {
        super(R.layout.item_heat_map_filter, data);
        this.mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FilterEntity filterEntity) {
        TextView nameTv = (TextView) holder.getView(R.id.name_tv);//名称
        ImageView selectedImg = (ImageView) holder.getView(R.id.selected_img);//选择图标
        nameTv.setTextColor(filterEntity.isSelected() ? SkinResourceHelper.getSkinColor(getContext(),com.alrivia.business.common.R.color.lh_blue_btn_clickable) :SkinResourceHelper.getSkinColor(getContext(),com.alrivia.business.common.R.color.lh_color_assist_99A1AD));
        selectedImg.setImageResource(filterEntity.isSelected() ? R.drawable.filter_selected : R.drawable.filter_unselected);
        // Codes 0 to 4 each map to their own string resource, regardless of any other field on the
        // entity.
        switch (filterEntity.getType()) {
            case 0:
                nameTv.setText(mContext.getResources().getString(R.string.market_cap));
                break;
            case 1:
                nameTv.setText(mContext.getResources().getString(R.string.gainers_and_decliners));
                break;
            case 2:
                nameTv.setText(mContext.getResources().getString(R.string.mkt_cap));
                break;
            case 3:
                nameTv.setText(mContext.getResources().getString(R.string.stock_zhangdiefu));
                break;
            case 4:
                nameTv.setText(mContext.getResources().getString(R.string.weituo_us_number));
                break;
        }
    }
}
