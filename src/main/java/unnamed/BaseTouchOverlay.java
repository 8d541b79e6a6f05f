/*
 * Abstract touch layer drawn over a bitmap that holds a list of PaintedShape items, a paint, a
 * colour, bounds and a bit-flag state where bit 0x1 means selected and bit 0x2 means dragging.
 * Subclasses implement sizing, touch handling, drawing and teardown. The base supplies hit
 * testing, clearing the selection and releasing resources. isNearPoint measures from downX and
 * downY, so those must be set on touch down first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.List;

public abstract class BaseTouchOverlay {
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public static final int touchSlop = ViewConfiguration.getTouchSlop();
    public int width;
    public int height;
    public int downX;
    public int downY;
    public int state = 0; //拖动状态标志
    public int order;
    public int layer;
    public Paint paint;
    public Bitmap bitmap;
    public Bitmap cachedBitmap;
    public Rect bounds;
    public List<PaintedShape> items;
    public int selectedIndex = 0;
    public int color = Color.RED;
    public boolean enabled = false;

    public abstract void onSizeChanged(int w, int h, int oldw, int oldh);

    public abstract boolean onTouchEvent(MotionEvent event);

    public abstract void onDraw(Canvas canvas);

    public abstract void onDestroy();

    /**
     * Uses the straight-line distance from the down point and a strict comparison, e.g. down at
     * (0,0) and a touch at (3,4) give 5, which counts as near only when the touch slop is above 5.
     */
    public boolean isNearPoint(int x, int y) {
        int dx = Math.abs(x-downX);
        int dy = Math.abs(y-downY);
        double distance = Math.sqrt(dx*dx+dy*dy);
        return distance < touchSlop;
    }

    public void reset(){}

    /**
     * The items list is cleared before being dropped, and both bitmaps are recycled while the
     * bitmap fields keep their references.
     */
    public void release() {
        if (items != null){
            items.clear();
            items = null;
        }
        paint = null;
        bounds = null;

        recycleBitmap(bitmap);
        recycleBitmap(cachedBitmap);
    }

    public void recycleBitmap(Bitmap bmp){
        if (bmp != null){
            bmp.recycle();
        }
    }

    public void clearSelection(){
        if (items != null && items.size() > 0){
            for (int i=0;i<items.size();i++){
                items.get(i).setSelected(false);
            }
        }
    }

    /**
     * Scans from the end, so the item added last wins where items overlap; a pinned item matches
     * whatever the point. Requires items to be set whenever the overlay is enabled.
     */
    public PaintedShape findItemAt(int x, int y){
        if (!isEnabled()){
            return null;
        }
        for (int i=items.size()-1;i>=0;i--){
            PaintedShape item = items.get(i);
            if (item.contains(x, y) || item.isPinned()){
                return item;
            }
        }
        return null;
    }

    public boolean hasAnyItems(){
        return items != null && items.size() > 0;
    }

    public int getOrder() {
        return order;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean hasItems(){
        return items != null && items.size() > 0;
    }

    /**
     * Tests only bit 0x2, so a state of 3 reports both dragging and selected.
     */
    public boolean isDragging() {
        return (state & 0x2) == 0x2;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return (state & 0x1) == 0x1;
    }
}
