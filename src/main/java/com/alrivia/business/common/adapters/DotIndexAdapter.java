/*
 * Draws page indicator dots, each with a rounded background. The dot whose page name matches the
 * guide page name held by the LhCommonManager singleton gets blue, and every other dot gets grey.
 * Selection is read from that shared state at bind time, so after it changes the adapter must be
 * notified before the dots update.
 */
package com.alrivia.business.common.adapters;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.common.utils.LhCommonManager;
import com.alrivia.sdk.commondatas.entities.DotIndexEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.ShapeBackgroundBuilder;
import unnamed.SkinResourceHelper;

/**
 * 页面指示圆点适配器
 */
public class DotIndexAdapter extends BaseQuickAdapter<DotIndexEntity, BaseViewHolder> {

    public DotIndexAdapter(List<DotIndexEntity> data) {
        super(R.layout.item_dot_view, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, DotIndexEntity dotIndexEntity) {
        TextView tvDotView = (TextView) baseViewHolder.getView(R.id.dot_view);
        ShapeBackgroundBuilder bottomDrawable = new ShapeBackgroundBuilder();

        ShapeBackgroundBuilder centerDrawable = new ShapeBackgroundBuilder();
        // Both color arguments receive the same skinned blue, with a dp_10 corner radius.
        centerDrawable.setCornerAndColors(getContext().getResources().getDimension(com.alrivia.business.common.R.dimen.dp_10),
                SkinResourceHelper.getSkinColor(getContext(),com.alrivia.business.common.R.color.lh_theme_color_blue),
                SkinResourceHelper.getSkinColor(getContext(),com.alrivia.business.common.R.color.lh_theme_color_blue));


        // The unselected dot uses the same radius, with the grey lh_color_dbdee4 passed for both
        // color arguments.
        bottomDrawable.setCornerAndColors(getContext().getResources().getDimension(com.alrivia.business.common.R.dimen.dp_10),
                SkinResourceHelper.getSkinColor(getContext(),com.alrivia.business.common.R.color.lh_color_dbdee4),
                SkinResourceHelper.getSkinColor(getContext(),com.alrivia.business.common.R.color.lh_color_dbdee4));
        // TextUtils.equals treats two nulls as equal, so a null page name matches a null guide
        // page name and that dot is shown as selected.
        if (TextUtils.equals(LhCommonManager.getInstance().getGuidePageName(),dotIndexEntity.getPagName())) {
            //选中
            tvDotView.setBackground(centerDrawable);
        } else {
            tvDotView.setBackground(bottomDrawable);
        }


    }

}
