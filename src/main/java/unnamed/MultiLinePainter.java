package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.evtanix.util.HexinUtils;

import java.util.HashMap;

/**
 * Draws a double-line stock-table cell: the column's value on the upper line and the row's label
 * for that column (set with updateData, keyed by value index) on the lower line, both aligned to
 * the column's right edge. A column without a label draws its value alone, centred.
 */
public class MultiLinePainter {

    private final Context context;

    /** Text size of the main value. */
    private final float valueTextSize;

    /** Text size of the label line. */
    private final float labelTextSize;

    /** Space between the two lines. */
    private final float lineGap;

    private HashMap<Integer, LabelItem> labels = new HashMap<>();

    public MultiLinePainter(Context context, int valueTextSize) {
        this.context = context;
        this.valueTextSize = valueTextSize;
        this.labelTextSize = context.getResources().getDimension(com.alrivia.business.R.dimen.font_sp_12);
        this.lineGap = context.getResources().getDimension(com.alrivia.business.R.dimen.dp_4);
    }

    /**
     * Replaces the labels; null clears them.
     */
    public void updateData(HashMap<Integer, LabelItem> data) {
        labels = data != null ? data : new HashMap<>();
    }

    /**
     * Draws column index of width columnWidth starting at x, in a row of the given height. The
     * paint's size, colour and alignment are left as set here.
     */
    public void drawLines(Paint paint, Canvas canvas, String value, int color, int index, int columnWidth, int x,
                          int height) {
        float right = x + columnWidth;
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(valueTextSize);
        paint.setColor(HexinUtils.getLhTransformedColor(color, context));
        LabelItem label = labels.get(index);
        if (label == null || label.getText() == null) {
            canvas.drawText(value, right, (height - paint.ascent()) / 2f, paint);
            return;
        }
        // The value's baseline sits lineGap/2 above the centre; the label's top lineGap/2 below it.
        float valueBaseline = height / 2f - lineGap / 2f;
        canvas.drawText(value, right, valueBaseline, paint);
        paint.setTextSize(labelTextSize);
        paint.setColor(HexinUtils.getLhTransformedColor(label.getColor(), context));
        float labelBaseline = height / 2f + lineGap / 2f - paint.ascent();
        canvas.drawText(label.getText(), right, labelBaseline, paint);
        paint.setTextSize(valueTextSize);
    }
}
