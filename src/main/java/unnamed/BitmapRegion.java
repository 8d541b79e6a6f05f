/*
 * Holds one bitmap tile placed at a grid column and row, with its scale, rotation angle, bounding
 * rectangle, visibility and z-order layer. All fields are public and mutable, and layer is the
 * only field with a setter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * 点图
 */

public class BitmapRegion {

    public int row;

    public int column;

    public Bitmap bitmap;

    public float scale;

    public float angle;

    public RectF bounds;

    public boolean visible;

    /**
     * Z轴的层级
     */
    public int layer;

    /**
     * The constructor takes column before row, the reverse of the field order, so callers must
     * pass the column first.
     */
    public BitmapRegion(int column, int row, Bitmap bitmap, float scale, float angle, RectF bounds, boolean visible, int layer) {

        this.column = column;
        this.row = row;
        this.bitmap = bitmap;
        this.scale = scale;
        this.angle = angle;
        this.bounds = bounds;
        this.visible = visible;
        this.layer = layer;
    }

    public int getLayer() {
        return layer;
    }

    public float getAngle() {
        return angle;
    }

    public int getRow() {
        return row;
    }

    public RectF getBounds() {
        return bounds;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitmapRegion)) return false;

        BitmapRegion br = (BitmapRegion) o;

        // Floats are compared exactly across row, column, scale, angle and the four edges of
        // bounds. bitmap, visible and layer are not compared, so two regions with the same
        // geometry on different layers are equal.
        return br.getRow() == row && br.getColumn() == column && br.getScale() == scale &&
                br.getAngle() == angle && br.getBounds().left == bounds.left &&
                br.getBounds().right == bounds.right &&
                br.getBounds().top == bounds.top && br.getBounds().bottom == bounds.bottom;
    }

    public int getColumn() {
        return column;
    }

    public float getScale() {
        return scale;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }
}
