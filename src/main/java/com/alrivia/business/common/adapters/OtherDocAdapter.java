/*
 * Lists documents as rows that show a date and a type label, with both texts in the themed title
 * color. The label is looked up by the docType code in the map given at construction.
 */
package com.alrivia.business.common.adapters;

import android.widget.TextView;

import com.alrivia.sdk.commondatas.entities.OtherDocEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.ThemeResourceManager;

public class OtherDocAdapter extends BaseQuickAdapter<OtherDocEntity, BaseViewHolder> {

    private Map<String, String> typeMap;

    public OtherDocAdapter(List<OtherDocEntity> data, Map<String, String> typeMap) {
        super(R.layout.item_other_doc, data);
        this.typeMap = typeMap;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, OtherDocEntity item) {
        TextView date = helper.getView(R.id.date_tv);
        TextView fundCode = helper.getView(R.id.fund_code_tv);

        date.setText(item.getDocDate());
        // Map.get returns null for a doc type that is missing from the map, so such a row gets no
        // label from this lookup.
        fundCode.setText(typeMap.get(item.getDocType()));

        date.setTextColor(getColor(com.alrivia.business.common.R.color.lh_color_title_rank1));
        fundCode.setTextColor(getColor(com.alrivia.business.common.R.color.lh_color_title_rank1));
    }

    /**
     * Resolves the color resource through ThemeResourceManager against the adapter's context.
     */
    private int getColor(int redId) {
        return ThemeResourceManager.getThemedColor(getContext(), redId);
    }
}
