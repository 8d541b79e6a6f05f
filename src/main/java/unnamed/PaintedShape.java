package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A shape drawn with a paint within a bounding rect. The rect is what a touch hits (contains); a
 * layer selects an item (its dashed border shows) and pins the item a gesture holds, so that the
 * gesture stays on it wherever the fingers go (BaseTouchOverlay.findItemAt).
 */
public abstract class PaintedShape extends BaseShape {

    public Paint paint;
    public final Rect rect = new Rect();
    public boolean selected;
    public boolean pinned;

    public PaintedShape(Paint paint) {
        this.paint = paint;
    }

    public boolean contains(int x, int y) {
        return rect.contains(x, y);
    }

    @Override
    public void offsetBounds(int deltaX, int deltaY) {
        rect.offset(deltaX, deltaY);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }
}
