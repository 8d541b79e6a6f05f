/*
 * Binds a list of plain strings, one per row, into the letter_tv view.
 */
package com.alrivia.business.common.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 字母列表
 */
public class LetterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LetterAdapter(List<String> data) {
        super(R.layout.item_letter, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, String item) {
        TextView tv_letter = baseViewHolder.getView(R.id.letter_tv);
        tv_letter.setText(item);
    }

}
