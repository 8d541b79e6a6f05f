package core.app.stock.chart.fragment;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.chart.core.drawline.base.BaseDrawLine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;
import common.stock.app.chart.menu.DrawLineMenu;
import com.ellevik.stockscreener.chart.fragment.FenshiChartBaseFragment;

/**
 * The rows of the intraday page's drawn-lines sheet: each line's label, in the selection colour
 * when it is the selected one.
 */
public class DrawingAdapter extends BaseQuickAdapter<BaseDrawLine, BaseViewHolder> {
    private final FenshiChartBaseFragment fragment;

    public DrawingAdapter(FenshiChartBaseFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseDrawLine item) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(nameOf(item));
        name.setTextColor(item.isSelected() ? item.selectedColor : item.lineColor);
    }

    /** The tool's name (as the drawing menu lists it) and the line's number among its kind. */
    public static String nameOf(BaseDrawLine line) {
        int tool = line.getType() - 1;
        String name = tool >= 0 && tool < DrawLineMenu.TOOLS.length ? DrawLineMenu.TOOLS[tool] : "Line";
        return name + " " + line.getIndex();
    }
}
