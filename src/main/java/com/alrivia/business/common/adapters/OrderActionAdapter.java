/*
 * Renders order filter tabs, one for each FilterEntity, and labels each tab by its numeric type.
 * Each bind builds fresh rounded backgrounds for the selected and unselected states and picks one
 * from item.isSelected(). The bottom image and the title color are set to match the same selection
 * state.
 */
package com.alrivia.business.common.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.sdk.commondatas.entities.FilterEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.SkinResourceHelper;
import unnamed.ShapeBackgroundBuilder;

public class OrderActionAdapter extends BaseQuickAdapter<FilterEntity, BaseViewHolder> {

    /**
     * The context passed in by the caller. Some resources below are read through it and some
     * through the adapter's getContext().
     */
    private Context mContext;

    public OrderActionAdapter(Context context, List<FilterEntity> data) {
        super(R.layout.item_order_type, data);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FilterEntity item) {
        TextView name = (TextView) helper.getView(R.id.type_name_tv);
        RelativeLayout rootV = (RelativeLayout) helper.getView(R.id.item_rl);
        ImageView bottomIv = (ImageView) helper.getView(R.id.bottom_selected_img);
        // Both builders take a corner size from dp_6 and two color values. They are created again
        // on each bind rather than shared between rows.
        ShapeBackgroundBuilder defaultBg = new ShapeBackgroundBuilder();
        defaultBg.setColors(mContext.getResources().getDimension(com.alrivia.business.common.R.dimen.dp_6),
                mContext.getResources().getColor(com.alrivia.business.common.R.color.lh_gray_blue_F7F8FB),
                mContext.getResources().getColor(com.alrivia.business.common.R.color.lh_gray_blue_F7F8FB_night));
        ShapeBackgroundBuilder selectedBg = new ShapeBackgroundBuilder();
        selectedBg.setColors(getContext().getResources().getDimension(com.alrivia.business.common.R.dimen.dp_6),
                getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_blue_165DFF_transparent),
                getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_0d3271ff));
        rootV.setBackground(item.isSelected() ? selectedBg : defaultBg);
        // INVISIBLE, unlike GONE, keeps the image's space in the layout whether or not it is
        // shown.
        bottomIv.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        name.setTextColor(item.isSelected() ? SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_blue_btn_clickable) :
                SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_color_title_rank1));
        // Types 0 to 4 map to the all, pending, filled, cancelled and rejected labels. Any other
        // type sets no text here, so a recycled row keeps the label it had before.
        switch (item.getType()) {
            case 0:
                name.setText(mContext.getResources().getString(R.string.order_all));
                break;
            case 1:
                name.setText(mContext.getResources().getString(R.string.order_pending));
                break;
            case 2:
                name.setText(mContext.getResources().getString(R.string.order_filled));
                break;
            case 3:
                name.setText(mContext.getResources().getString(R.string.order_cancelled));
                break;
            case 4:
                name.setText(mContext.getResources().getString(R.string.order_rejected));
                break;
        }
    }

}
