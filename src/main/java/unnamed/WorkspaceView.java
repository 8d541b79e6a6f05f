/*
 * Contract for a container of screen views. It adds and clears views, tracks and sets the current
 * index, reports screen changes and scroll endings, and takes listeners for bar visibility,
 * scroll-driven page changes and view progress. TouchInterceptor lets a caller decide, for each
 * MotionEvent, whether the touch is intercepted.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public interface WorkspaceView {
    void addView(View view, ViewGroup.LayoutParams layoutParams);

    void initViewIndexMap();

    void initWorkspace(int i);

    void onScreenChange(int i);

    void removeAllViews();

    void scrollToFinish();

    void setBackgroundColor(int i);

    void setBarChangeVisibleListener(BarChangeVisibleListener listener);

    void setCurrentView(int i);

    int getCurrentView();

    void setOnPageChangeByScroll(PageChangeByScrollListener listener);

    void setViewChangeListener(ProgressListener2 progressListener2);

    public interface TouchInterceptor {
        boolean isNeedInterceptTouchEvent(MotionEvent event);
    }
}
