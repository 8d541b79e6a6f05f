/*
 * Holds the labels and the chosen index, builds a fresh styled TextView for a position each time
 * the view asks, and sends taps through choose, which sets the index and tells the list listener.
 * Chips take their chosen look from currentPosition only when they are built.
 */
package app.screener.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ellevik.stockscreener.entity.Block;
import com.ellevik.stockscreener.entity.Label;
import com.ellevik.stockscreener.entity.Query;
import com.ellevik.stockscreener.view.WaterFallView;

import java.util.ArrayList;
import java.util.List;

import app.core.common.manager.AppSettings;
import app.screener.core.callback.HotCollectionItemListener;

/**
 * The hot-collection labels of the market overview as chips in a WaterFallView: a block by its
 * name (English when the app is), a query by its text. The chosen chip is marked; when new labels
 * come, the first is chosen; a tapped chip is told to the item listener, then chosen.
 */
public class HotCollectionAdapter extends WaterFallView.WaterFallAdapter {

    public interface ListListener {
        void onLabelClick(int position, Label label);
    }

    private final Context context;
    private List<Label> labels = new ArrayList<>();
    /**
     * -1 means no chip is chosen; getCurrentLabel then answers null.
     */
    private int currentPosition = -1;
    private ListListener listListener;
    private HotCollectionItemListener itemListener;

    public HotCollectionAdapter(Context context) {
        this.context = context;
    }

    public void setLabels(List<Label> labels) {
        // Null becomes an empty list, so the list is never null; the index is left as it was, so
        // call notifyLabelsChanged afterwards to fit it to the new list.
        this.labels = labels == null ? new ArrayList<>() : labels;
    }

    public void setListListener(ListListener listListener) {
        this.listListener = listListener;
    }

    public void setItemListener(HotCollectionItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public Label getCurrentLabel() {
        // An index out of range, such as 5 after the labels shrank to 3, answers null instead of
        // throwing.
        return currentPosition >= 0 && currentPosition < labels.size() ? labels.get(currentPosition) : null;
    }

    /** New labels: the first is chosen. */
    public void notifyLabelsChanged() {
        currentPosition = -1;
        if (!labels.isEmpty()) {
            choose(0);
        }
    }

    /**
     * Does not rebuild chips; the chosen colours show only on chips built after this.
     */
    private void choose(int position) {
        currentPosition = position;
        if (listListener != null) {
            listListener.onLabelClick(position, labels.get(position));
        }
    }

    @Override
    public int getChildCount() {
        return labels.size();
    }

    @Override
    public View getChildView(final int position) {
        Label label = labels.get(position);
        TextView chip = new TextView(context);
        chip.setText(nameOf(label));
        chip.setGravity(Gravity.CENTER);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // 8 dp in pixels: at density 2.0, pad is 16, giving chips 32 px at the sides and 16 px
        // above and below.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        chip.setPadding(pad * 2, pad, pad * 2, pad);
        boolean chosen = position == currentPosition;
        chip.setSelected(chosen);
        chip.setTextColor(chosen ? Color.WHITE : Color.DKGRAY);
        chip.setBackgroundColor(chosen ? Color.rgb(0x2D, 0xBF, 0x7F) : Color.rgb(0xEE, 0xEE, 0xEE));
        // The item listener hears the tap before choose, so it can mark the choice as the user's
        // before the list listener acts on it.
        chip.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(position);
            }
            choose(position);
        });
        return chip;
    }

    public static String nameOf(Label label) {
        if (label instanceof Block) {
            Block block = (Block) label;
            return AppSettings.getInstance().isEnglish() ? block.getBlockNameEng() : block.getBlockName();
        }
        if (label instanceof Query) {
            return ((Query) label).getQuery();
        }
        // A label of any other type shows an empty chip.
        return "";
    }
}
