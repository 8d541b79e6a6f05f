/*
 * Hit-tests a touch point down a view tree to decide whether content under the finger can still
 * scroll vertically. canScrollDeep and canScrollBackDeep recurse from a view into the visible
 * child that contains the point. isTouchInChild converts the point into that child's coordinates,
 * and the walk restores it afterwards. A visible view that can scroll in the tested direction ends
 * the walk with false.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ScrollableViewUtils {
    public static boolean canScrollUp(@NonNull View view) {
        // Direction -1 asks whether content can still move toward its top; direction 1 in
        // canScrollDown asks the same toward its bottom.
        return view.canScrollVertically(-1);
    }

    public static boolean canScrollDown(@NonNull View view) {
        return view.canScrollVertically(1);
    }

    /**
     * Walks down to the deepest visible child under the point. Any visible view on the path that
     * can scroll down yields false. Views that SmartUtil.isScrollableView accepts stop the descent.
     */
    public static boolean canScrollDeep(@NonNull View view, PointF pointF, boolean defaultValue) {
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && pointF != null && !SmartUtil.isScrollableView(view)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF childOffset = new PointF();
            // Children are tried from last to first, so the child drawn on top gets the touch
            // first. Only the first child that contains the point is followed.
            for (int i = childCount; i > 0; i--) {
                View childAt = viewGroup.getChildAt(i - 1);
                if (isTouchInChild(viewGroup, childAt, pointF.x, pointF.y, childOffset)) {
                    pointF.offset(childOffset.x, childOffset.y);
                    boolean canScrollDeep = canScrollDeep(childAt, pointF, defaultValue);
                    // Undoing the offset leaves the caller's PointF as it was passed in.
                    pointF.offset(-childOffset.x, -childOffset.y);
                    return canScrollDeep;
                }
            }
        }
        // Reached when the view is not a ViewGroup, the point is null, SmartUtil treats the view
        // as scrollable, or no visible child contains the point.
        return defaultValue || canScrollUp(view);
    }

    public static boolean canScrollBackDeep(@NonNull View view, PointF pointF) {
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && pointF != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF childOffset = new PointF();
            for (int i = childCount; i > 0; i--) {
                View childAt = viewGroup.getChildAt(i - 1);
                if (isTouchInChild(viewGroup, childAt, pointF.x, pointF.y, childOffset)) {
                    pointF.offset(childOffset.x, childOffset.y);
                    boolean canScrollBackDeep = canScrollBackDeep(childAt, pointF);
                    pointF.offset(-childOffset.x, -childOffset.y);
                    return canScrollBackDeep;
                }
            }
        }
        // Unlike canScrollDeep, this walk does not stop at views SmartUtil treats as scrollable,
        // and it ends with true when no child is hit.
        return true;
    }

    public static boolean isTouchInChild(@NonNull View parent, @NonNull View child, float x, float y, PointF pointF) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] point = {x, y};
        // Example: scrollX 0, child left 100 and touch x 150 give a local x of 50, and the stored
        // offset is 50 - 150 = -100.
        point[0] = point[0] + (parent.getScrollX() - child.getLeft());
        point[1] = point[1] + (parent.getScrollY() - child.getTop());
        boolean inside = point[0] >= 0.0f && point[1] >= 0.0f && point[0] < ((float) child.getWidth()) && point[1] < ((float) child.getHeight());
        if (inside && pointF != null) {
            pointF.set(point[0] - x, point[1] - y);
        }
        return inside;
    }
}
