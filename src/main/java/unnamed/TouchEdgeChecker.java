/*
 * Checks touch regions: both queries go to delegate when one is set. Otherwise it asks
 * ScrollableViewUtils about the view at touchPoint, and strict is applied only to isCollapsedView.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class TouchEdgeChecker implements ViewTouchDelegate {

    /**
     * 是否严格进行模式
     */
    public boolean strict = true;

    /**
     * 触摸带坐标
     */
    public PointF touchPoint;

    /**
     * 检查触区域委托类
     */
    public ViewTouchDelegate delegate;

    @Override
    public boolean isExpandedView(View view) {
        // A non-null delegate fully replaces the built-in checks, so strict and touchPoint are
        // then ignored.
        if (delegate != null) {
            return delegate.isExpandedView(view);
        }
        return ScrollableViewUtils.canScrollBackDeep(view, touchPoint);
    }

    @Override
    public boolean isCollapsedView(View view) {
        if (delegate != null) {
            return delegate.isCollapsedView(view);
        }
        return ScrollableViewUtils.canScrollDeep(view, touchPoint, strict);
    }
}
