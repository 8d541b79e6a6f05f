package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.evtanix.util.HexinUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Draws a three-part stock-table cell: the row's labels for a column (set with updateLabels,
 * keyed by value index) split over the column's width, the first left-aligned, the last
 * right-aligned and any between centred in their share. Each label is shrunk to fit its share.
 */
public class ColumnLabelPainter {

    private final Context context;

    private final float textSize;

    private final float minTextSize;

    private HashMap<Integer, List<LabelItem>> labels = new HashMap<>();

    public ColumnLabelPainter(Context context, int textSize) {
        this.context = context;
        this.textSize = textSize;
        this.minTextSize = context.getResources().getDimension(com.alrivia.business.R.dimen.font_sp_10);
    }

    /**
     * Replaces the labels; null clears them.
     */
    public void updateLabels(HashMap<Integer, List<LabelItem>> data) {
        labels = data != null ? data : new HashMap<>();
    }

    /**
     * Draws the labels of column index in [x, x + columnWidth]; a column without labels draws
     * nothing.
     */
    public void drawLabels(Paint paint, Canvas canvas, int index, int columnWidth, int x, int height) {
        List<LabelItem> items = labels.get(index);
        if (items == null || items.isEmpty() || columnWidth <= 0) {
            return;
        }
        int count = items.size();
        float share = columnWidth / (float) count;
        for (int i = 0; i < count; i++) {
            LabelItem item = items.get(i);
            if (item == null || item.getText() == null) {
                continue;
            }
            String text = item.getText();
            paint.setTextSize(textSize);
            float width = paint.measureText(text);
            if (width > share) {
                paint.setTextSize(Math.max(TextLayoutUtils.fitTextSize(paint, text, share, width, textSize, minTextSize), minTextSize));
            }
            paint.setColor(HexinUtils.getLhTransformedColor(item.getColor(), context));
            float drawX;
            if (i == 0 && count > 1) {
                paint.setTextAlign(Paint.Align.LEFT);
                drawX = x;
            } else if (i == count - 1) {
                paint.setTextAlign(Paint.Align.RIGHT);
                drawX = x + columnWidth;
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
                drawX = x + share * i + share / 2f;
            }
            canvas.drawText(text, drawX, (height - paint.ascent()) / 2f, paint);
        }
        paint.setTextSize(textSize);
    }
}
