package unnamed;

import android.graphics.Canvas;

/**
 * One item of a photo-editor layer (a pen or mosaic stroke, a text). A layer draws each item with
 * drawItem, which runs the steps in order: background, the shape itself, its text, and its border
 * (a text draws its dashed border only while selected). A shape overrides the steps it has.
 */
public abstract class BaseShape {

    public final void drawItem(Canvas canvas) {
        drawBackground(canvas);
        draw(canvas);
        drawText(canvas);
        drawBorder(canvas);
    }

    public void drawBackground(Canvas canvas) {
    }

    public void draw(Canvas canvas) {
    }

    public void drawText(Canvas canvas) {
    }

    public void drawBorder(Canvas canvas) {
    }

    /** The editing view's new size; a shape that lays itself out against it overrides this. */
    public void onSizeChanged(int viewWidth, int viewHeight) {
    }

    /** Moves the shape by (deltaX, deltaY), as a drag does. */
    public abstract void offsetBounds(int deltaX, int deltaY);
}
