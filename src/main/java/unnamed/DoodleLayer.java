/*
 * A freehand drawing overlay on a bitmap, with strokes limited to a bounding rectangle. A press
 * inside the bounds starts a new stroke shape, which is appended to items, and each move inside
 * extends it with a line. A move outside sets everMoveOut, and re-entering starts a new subpath
 * with moveTo instead of a line across the outside. layer is the index of the newest stroke, and
 * onDraw paints items 0 through layer. When isNearPoint accepts the release point, that stroke is
 * discarded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;

public class DoodleLayer extends BaseTouchOverlay {

    /**
     * The stroke being drawn. It is null between gestures and set by startPath.
     */
    public StrokePathShape currentPath;
    public int strokeWidth = 6;
    /**
     * Set when a move leaves the bounds. The next move inside uses moveTo so no segment crosses
     * the outside.
     */
    public boolean everMoveOut = false;

    public DoodleLayer(Bitmap myBit, Rect rect) {
        bitmap = myBit;
        bounds = rect;
        init();
    }

    @Override
    public void release() {
        super.release();
        currentPath = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isInside(x, y)) {
                    startPath(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isInside(x, y)) {
                    // The press happened outside the bounds, so the first move inside starts the
                    // stroke.
                    if (currentPath == null) {
                        everMoveOut = false;
                        startPath(x, y);
                    } else if (everMoveOut) {
                        currentPath.moveTo(x, y);
                        everMoveOut = false;
                    } else {
                        currentPath.lineTo(x, y);
                    }
                } else {
                    everMoveOut = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null && isNearPoint(x, y)) {
                    // Removing the item and decrementing layer keeps layer equal to items.size() -
                    // 1, the range onDraw relies on.
                    items.remove(currentPath);
                    layer--;
                }
                currentPath = null;
                everMoveOut = false;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // For example, with two strokes layer is 1 and items 0 and 1 are drawn. With none, layer
        // is -1 and nothing is drawn.
        for (int i = 0; i <= layer; i++) {
            BaseShape drawPath = items.get(i);
            drawPath.drawItem(canvas);
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        bounds.set(width, height, oldWidth, oldHeight);
    }

    @Override
    public void onDestroy() {
        if (!isSelected()) {
            return;
        }
        // Removes the newest stroke when one exists, keeping layer matched to the list.
        if (layer > -1) {
            items.remove(layer);
            layer--;
            selectedIndex++;
        }
    }

    public boolean isInside(int i, int j) {
        return bounds.contains(i, j);
    }

    public void init() {
        order = 10;
        items = new ArrayList<PaintedShape>();
        // -1 marks an empty stroke list.
        layer = -1;
        paint = new Paint();
        state = 1;
    }

    public void startPath(int x, int y) {
        // downX and downY record the press point.
        downX = x;
        downY = y;
        // layer is incremented just before the add so it always indexes the item appended below.
        layer++;
        currentPath = new StrokePathShape(new Path(), paint);
        currentPath.moveTo(x, y);
        currentPath.setColor(color);
        currentPath.setStrokeWidth(strokeWidth);
        items.add(currentPath);
    }

    public void setStrokeWidth(int sw) {
        strokeWidth = sw;
    }
}
