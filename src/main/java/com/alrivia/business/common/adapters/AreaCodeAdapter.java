/*
 * Binds an area-code list whose entries are either letter headers or country rows. convert checks
 * isHeader and shows exactly one of the two views for each row. Country rows pick the Chinese or
 * English name from the device locale's language and show the code with a leading plus sign.
 */
package com.alrivia.business.common.adapters;

import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.sdk.commondatas.entities.AreaCodeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * 区号适配器
 */
public class AreaCodeAdapter extends BaseQuickAdapter<AreaCodeEntity, BaseViewHolder> {

    /**
     * Header and country rows share the item_area layout and differ only in which views are
     * visible.
     */
    public AreaCodeAdapter(List<AreaCodeEntity> data) {
        super(R.layout.item_area, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, AreaCodeEntity areaCodeEntity) {
        TextView tv_letter = (TextView) baseViewHolder.getView(R.id.letter_tv);
        LinearLayout mRlCountryContent = (LinearLayout) baseViewHolder.getView(R.id.country_ly);
        TextView tv_name = (TextView) baseViewHolder.getView(R.id.country_tv);
        TextView tv_number = (TextView) baseViewHolder.getView(R.id.area_code_tv);
        // Both branches set both visibilities because a recycled holder may still carry the other
        // row kind's state.
        if (areaCodeEntity.isHeader()) {
            tv_letter.setVisibility(View.VISIBLE);
            mRlCountryContent.setVisibility(View.GONE);
            tv_letter.setText(areaCodeEntity.getLetter());

        } else {
            tv_letter.setVisibility(View.GONE);
            Configuration configuration = baseViewHolder.itemView.getContext().getResources().getConfiguration();
            String currentLocaleLanguage = configuration.locale.getLanguage();
            // Only the language is compared, so zh-CN and zh-TW both count as Chinese; any other
            // language gets the English name.
            boolean isChinese = currentLocaleLanguage.equals(Locale.CHINESE.getLanguage());
            mRlCountryContent.setVisibility(View.VISIBLE);
            tv_name.setText(isChinese ? areaCodeEntity.getAreaName() : areaCodeEntity.getAreaNameEn());
            // An area code of 86 is shown as "+86".
            tv_number.setText("+" + areaCodeEntity.getAreaCode());
        }
    }

}
