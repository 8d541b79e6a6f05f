/*
 * Shows a dropdown list of labels under an anchor view, with the selected row coloured. The
 * setters only take effect on the next show(), which builds new rows and a new PopupWindow each
 * time. A tap on a row stores its position, closes the popup and then tells the listener, so the
 * listener already sees the new value through getSelection().
 */
package common.stock.app.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A chart period chooser under a tab: one row per period label, the selected one marked. A tap
 * selects its row, closes the popup and tells the listener its position.
 */
public class PeriodPopupWindow {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * ARGB colour of the selected row; every other row is dark gray.
     */
    private static final int SELECTED_COLOR = 0xFF1E88E5;

    private final Context context;
    private final List<String> labels;
    private View anchorView;
    private int horizontalOffset;
    private int verticalOffset;
    /**
     * -1 marks no row; any value outside the label indices also marks none.
     */
    private int selection = -1;
    private OnItemClickListener listener;
    private PopupWindow popup;

    public PeriodPopupWindow(Context context, View anchorView, List<String> labels) {
        this.context = context;
        this.anchorView = anchorView;
        this.labels = labels;
    }

    public void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    public void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    public int getSelection() {
        return selection;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void show() {
        // Without an anchor or labels nothing is shown.
        if (anchorView == null || labels == null) {
            return;
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // 10 dp in pixels: at density 2.0 this is 20 px, so rows get 40 px at the sides and 20 px
        // above and below.
        int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(labels.get(i));
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding * 2, padding, padding * 2, padding);
            row.setTextColor(i == selection ? SELECTED_COLOR : Color.DKGRAY);
            row.setOnClickListener(v -> {
                // Set before the listener call, so the listener can read the tapped position back.
                selection = position;
                popup.dismiss();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
            list.addView(row);
        }
        // Focusable, so the popup takes touches; with the background and outside-touch settings
        // below, a tap outside closes it.
        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchorView, horizontalOffset, verticalOffset);
    }

    public void dismiss() {
        // Null until the first show(), so this does nothing before then.
        if (popup != null) {
            popup.dismiss();
        }
    }
}
