/*
 * Builds one styled TextView per keyword for a flow layout of tags; the tag library calls getView
 * for each position and places the returned views.
 */
package app.lib.core.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ellevik.stockscreener.entity.Keyword;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import unnamed.DensityUtils;

/** The AI assistant's keyword tags: each a rounded chip with the keyword, a hot one in orange. */
public class KeywordAdapter extends TagAdapter<Keyword> {

    public KeywordAdapter(List<Keyword> keywords) {
        super(keywords);
    }

    @Override
    public View getView(FlowLayout parent, int position, Keyword keyword) {
        TextView tag = new TextView(parent.getContext());
        // Sizes are given in dp and turned into pixels for the device's density, so the chips keep
        // the same physical size across screens.
        int padH = DensityUtils.dpToPx(parent.getContext(), 12f);
        int padV = DensityUtils.dpToPx(parent.getContext(), 6f);
        tag.setPadding(padH, padV, padH, padV);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // A null keyword still yields a chip, with empty text and the plain colors rather than the
        // hot ones.
        tag.setText(keyword == null ? "" : keyword.getKeyName());
        boolean hot = keyword != null && keyword.isHot();
        tag.setTextColor(hot ? Color.parseColor("#FF8A00") : Color.parseColor("#333333"));
        // Each tag gets its own drawable, so no background is shared between chips.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtils.dpToPx(parent.getContext(), 14f));
        background.setColor(hot ? Color.parseColor("#FFF3E5") : Color.parseColor("#F2F3F5"));
        tag.setBackground(background);
        return tag;
    }
}
