// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written from the project's callers.
// A FrameLayout holding the content: pulling down at the top (or up at the bottom) past a threshold
// calls the refresh (or load-more) listener; finishRefresh/finishLoadMore put the content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private View header;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    /**
     * Only stored, never read. Reaching the bottom never starts load-more by itself as the
     * library's auto load-more does; here only a pull up past the threshold does.
     */
    private boolean enableAutoLoadMore = true;
    private RefreshState state = RefreshState.None;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setRefreshHeader(@NonNull View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        header.setVisibility(INVISIBLE);
        return this;
    }

    /** The header set on the layout; without one the classic header is put in, as the library does. */
    public RefreshHeader getRefreshHeader() {
        if (!(header instanceof RefreshHeader)) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        return (RefreshHeader) header;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns load-more on. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        // The content jumps back at once when the delay ends, with none of the library's closing
        // animation. RefreshFinish is replaced by None in the same step, so getState never reports
        // it.
        postDelayed(() -> {
            if (state == RefreshState.Refreshing || state == RefreshState.PullDownToRefresh) {
                state = RefreshState.RefreshFinish;
                reset();
            }
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            if (state == RefreshState.Loading || state == RefreshState.PullUpToLoad) {
                reset();
            }
        }, delayed);
        return this;
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || state != RefreshState.None) {
            return state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                state = RefreshState.PullDownToRefresh;
                return true;
            }
            if (dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1)) {
                state = RefreshState.PullUpToLoad;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == RefreshState.None) {
                    return onInterceptTouchEvent(ev) || true;
                }
                float dy = (ev.getY() - downY) / 2;
                if (state == RefreshState.PullDownToRefresh) {
                    moveTo(Math.max(0, dy));
                } else if (state == RefreshState.PullUpToLoad) {
                    moveTo(Math.min(0, dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (state == RefreshState.PullDownToRefresh && offset >= triggerDistance) {
            state = RefreshState.Refreshing;
            moveTo(triggerDistance);
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else if (state == RefreshState.PullUpToLoad && -offset >= triggerDistance) {
            state = RefreshState.Loading;
            moveTo(-triggerDistance);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        } else if (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad) {
            reset();
        }
    }

    private void reset() {
        state = RefreshState.None;
        moveTo(0);
    }

    /**
     * Offsets are set directly, without the library's spring animations. No footer view appears
     * while pulled up, unlike the library, which shows a default footer.
     */
    private void moveTo(float newOffset) {
        offset = newOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(child == header ? newOffset - header.getHeight() : newOffset);
        }
        if (header != null) {
            header.setVisibility(newOffset > 0 ? VISIBLE : INVISIBLE);
        }
    }
}
