/*
 * Renders a table cell's text. draw takes the Paint shared through the TableConfig singleton,
 * restyles it, overrides text alignment when the column defines one, and passes canvas, text, cell
 * rect and paint to drawText. Because the paint is shared, each draw reconfigures it before use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class TextRenderer<T> implements ItemRenderer<T> {
    public Map<String, SoftReference<String[]>> wrappedLinesCache;

    public TextRenderer() {
        wrappedLinesCache = new HashMap<>();
    }

    @Override
    public void draw(Canvas canvas, Rect rect, ItemData<T> itemData) {
        TableConfig config = TableConfig.getInstance();
        Paint paint = config.getPaint();
        configurePaint(config, itemData, paint);
        if (itemData.column.getTextAlign() != null) {
            paint.setTextAlign(itemData.column.getTextAlign());
        }
        drawText(canvas, itemData.text, rect, paint);
    }

    public void configurePaint(TableConfig config, ItemData<T> itemData, Paint paint) {
        config.textStyle.applyTo(paint);
        // e.g. a size of 12 after applyTo becomes 18 at scale 1.5.
        paint.setTextSize(paint.getTextSize() * config.getScale());
    }

    public void drawText(Canvas canvas, String itemText, Rect rect, Paint paint) {
        throw null;
    }
}
