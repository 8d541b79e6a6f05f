package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * The photo editor's text layer (order 100): the texts typed in the editor's popup (applyText), each
 * a TextShape centred on the picture when added. One finger on a text selects it and drags it; a
 * second tap on the selected text asks the listener to edit it; two fingers scale the selected text
 * (PhotoEditView hands every multi-pointer event to this layer). A tap beside the texts lets the
 * selection go. State bit 0x1 (undo shown) stays on; bit 0x2 (delete shown) is on while a text is
 * selected. The layer is enabled, so a touch on a text reaches it whatever tool is chosen.
 */
public class TextEditLayer extends BaseTouchOverlay {

    public SelectionListener selectionListener;
    public TextShape selectedShape;
    public boolean moved;
    public boolean tappedSelected;
    public int lastX;
    public int lastY;
    public float lastSpan;

    public TextEditLayer(Rect rect) {
        bounds = rect;
        init();
    }

    public final void init() {
        order = 100;
        layer = -1;
        items = new ArrayList<PaintedShape>();
        paint = new Paint();
        enabled = true;
        state = 1;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /** Adds a text in the given colour, centred on the picture, and selects it. */
    public void applyText(String content, int color) {
        TextShape shape = new TextShape(paint);
        shape.setTextColor(color);
        shape.layoutText(content, bounds.centerX(), bounds.centerY());
        items.add(shape);
        layer = items.size() - 1;
        select(shape);
    }

    public final void select(TextShape shape) {
        if (selectedShape == shape) {
            return;
        }
        unselect();
        selectedShape = shape;
        shape.setSelected(true);
        state |= 0x2;
        if (selectionListener != null) {
            selectionListener.selected(shape);
        }
    }

    public final void unselect() {
        TextShape shape = selectedShape;
        if (shape == null) {
            return;
        }
        shape.setSelected(false);
        shape.setPinned(false);
        selectedShape = null;
        state &= ~0x2;
        if (selectionListener != null) {
            selectionListener.unSelected(shape);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            scaleSelected(event);
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                lastSpan = 0;
                PaintedShape hit = findItemAt(x, y);
                tappedSelected = hit != null && hit == selectedShape;
                if (hit instanceof TextShape) {
                    select((TextShape) hit);
                    hit.setPinned(true);
                } else {
                    unselect();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedShape != null && selectedShape.isPinned() && (moved || !isNearPoint(x, y))) {
                    moved = true;
                    selectedShape.offsetBounds(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (selectedShape != null) {
                    selectedShape.setPinned(false);
                    if (!moved && tappedSelected && event.getActionMasked() == MotionEvent.ACTION_UP
                            && selectionListener != null) {
                        selectionListener.selectedAgain(selectedShape);
                    }
                }
                tappedSelected = false;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Two fingers: the change of their distance scales the selected text in proportion (whole text
     * sizes only, so the span is kept until the size changes).
     */
    public final void scaleSelected(MotionEvent event) {
        moved = true;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            lastSpan = 0;
            return;
        }
        if (selectedShape == null) {
            return;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        float span = (float) Math.sqrt(dx * dx + dy * dy);
        if (lastSpan <= 0 || action == MotionEvent.ACTION_POINTER_DOWN) {
            lastSpan = span;
            return;
        }
        int delta = Math.round((span - lastSpan) * selectedShape.textSize / lastSpan);
        if (delta != 0) {
            selectedShape.zoomByDelta(delta);
            lastSpan = span;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).drawItem(canvas);
        }
    }

    @Override
    public void onSizeChanged(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }

    /** Undo: removes the newest text. */
    @Override
    public void onDestroy() {
        if (!isSelected() || layer < 0) {
            return;
        }
        PaintedShape removed = items.remove(layer);
        layer--;
        if (removed == selectedShape) {
            unselect();
        }
    }

    /** Delete: removes the selected text. */
    @Override
    public void reset() {
        TextShape shape = selectedShape;
        if (shape == null) {
            return;
        }
        unselect();
        items.remove(shape);
        layer = items.size() - 1;
    }

    @Override
    public void clearSelection() {
        super.clearSelection();
        if (selectedShape != null) {
            selectedShape.setPinned(false);
        }
        selectedShape = null;
        state &= ~0x2;
    }

    @Override
    public void release() {
        super.release();
        selectedShape = null;
        selectionListener = null;
    }
}
