/*
 * Binds feature entries to rows showing a name, a description, a skinned icon and a "new" badge.
 * The background is a skinned drawable resource unless the entity supplies light colors, in which
 * case a RoundedSweepBorder built from the light and night color sets is used.
 */
package com.alrivia.business.common.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.sdk.commondatas.entities.GgMoreEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.RoundedSweepBorder;
import unnamed.SkinResourceHelper;

/**
 * 功能列表适配器
 */
public class GgMoreAdapter extends BaseQuickAdapter<GgMoreEntity, BaseViewHolder> {
    /**
     * The context given to the constructor is used for skin lookups instead of getContext.
     */
    private Context context;

    public GgMoreAdapter(Context context, List<GgMoreEntity> data) {
        super(R.layout.item_functions, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GgMoreEntity ggMoreEntity) {
        TextView name = holder.getView(R.id.first_item_name_tv);
        TextView info = holder.getView(R.id.first_item_info_tv);
        ImageView icon = holder.getView(R.id.first_icon);
        ImageView isNew = holder.getView(R.id.first_new_icon);
        RelativeLayout itemBg = holder.getView(R.id.first_item_bg);
        name.setText(ggMoreEntity.getFunName());
        info.setText(ggMoreEntity.getFunInfo());
        // The icon resource id is mapped through SkinResourceHelper so that the current skin's
        // variant is loaded.
        icon.setImageResource(SkinResourceHelper.getSkinDrawableRes(context, ggMoreEntity.getFunIconRes()));
        isNew.setVisibility(ggMoreEntity.isNewFun() ? View.VISIBLE : View.GONE);
        // Null light colors select the resource background; otherwise the night colors are passed
        // to the border as given.
        if (ggMoreEntity.getLightColors() == null) {
            itemBg.setBackgroundResource(SkinResourceHelper.getSkinDrawableRes(context, ggMoreEntity.getFunBackgroundRes()));
        } else {
            RoundedSweepBorder border = new RoundedSweepBorder();
            border.setColors(12.0f, ggMoreEntity.getLightColors(), ggMoreEntity.getNightColors());
            itemBg.setBackground(border);
        }
    }
}
