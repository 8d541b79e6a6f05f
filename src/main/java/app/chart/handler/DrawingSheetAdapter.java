package app.chart.handler;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.chart.core.drawline.base.BaseDrawLine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.chart.fragment.KlineChartBaseFragment;

import core.app.stock.chart.fragment.DrawingAdapter;

/**
 * The rows of the K-line page's drawn-lines sheet: each line's name, in the selection colour
 * when it is the selected one.
 */
public class DrawingSheetAdapter extends BaseQuickAdapter<BaseDrawLine, BaseViewHolder> {
    private final KlineChartBaseFragment fragment;

    public DrawingSheetAdapter(KlineChartBaseFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseDrawLine item) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(DrawingAdapter.nameOf(item));
        name.setTextColor(item.isSelected() ? item.selectedColor : item.lineColor);
    }
}
