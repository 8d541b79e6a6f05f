/*
 * Binds each WatchListGroupEntity to an item_watchlist_group chip that shows the group name and
 * looks selected or unselected according to the entity's isSelected flag. Both backgrounds are
 * built on every bind from skinned colours with 12dp corners, and only the one that matches the
 * flag is applied. The highlight therefore depends only on that flag at bind time.
 */
package com.alrivia.business.common.adapters;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.sdk.commondatas.entities.WatchListGroupEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.SkinResourceHelper;
import unnamed.ShapeBackgroundBuilder;

public class WatchListGroupAdapter extends BaseQuickAdapter<WatchListGroupEntity, BaseViewHolder> {
    public WatchListGroupAdapter(List<WatchListGroupEntity> watchListGroupEntities) {
        super(R.layout.item_watchlist_group, watchListGroupEntities);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WatchListGroupEntity item) {
        TextView groupNameTv = holder.getView(R.id.group_name_tv);
        groupNameTv.setText(item.getGroupName());

        ShapeBackgroundBuilder lightSegmentBgBuilder = new ShapeBackgroundBuilder();
        ShapeBackgroundBuilder darkSegmentBgBuilder = new ShapeBackgroundBuilder();
        // The selected style is a tinted fill with a stroke of width 1 in the matching solid
        // colour, and each colour is given as a day and night-named pair.
        lightSegmentBgBuilder.setRoundSolidStroke(getContext().getResources().getDimension(com.alrivia.business.common.R.dimen.dp_12),
                SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_color_1E165dff),
                SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_color_1E165dff_night),
                1f,
                SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_color_165dff),
                SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_color_165dff_night));
        // The unselected style is a plain fill in the unselected segment colour, with no stroke.
        darkSegmentBgBuilder.setRoundSolid(getContext().getResources().getDimension(com.alrivia.business.common.R.dimen.dp_12),
                SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_segment_bg_unselected),
                SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_segment_bg_unselected_night));
        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // look of the other state.
        if (item.isSelected()) {
            groupNameTv.setBackground(lightSegmentBgBuilder);
            groupNameTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_blue_165DFF));
        } else {
            groupNameTv.setBackground(darkSegmentBgBuilder);
            groupNameTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_color_tab));
        }
    }
}
