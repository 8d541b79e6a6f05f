// Stand-in for Android-PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh), written from
// the project's callers. A vertical LinearLayout around one refreshable view (children declared in
// XML go into it): dragging down while the view is at its top moves it with the finger, and a drag
// past a threshold calls onPullDownToRefresh; the view stays down (if setShowViewWhileRefreshing)
// until onRefreshComplete. Pulling up from the end works the same way for PULL_FROM_END.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Wraps one refreshable view in a vertical layout and lets the user pull it from either end to
 * request a refresh. The intercept step starts a drag only once the finger passes the touch slop
 * in a direction the mode allows and the subclass says is ready; then onTouchEvent moves the view
 * by half the finger distance. A release at least 64dp out (128dp of finger travel) starts a
 * refresh and tells the listener, and onRefreshComplete slides the view back.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    /** Told of a pull from either end, for callers that refresh the same way from both. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected T mRefreshableView;
    private final int touchSlop;
    private final int threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private boolean scrollingWhileRefreshing;
    private boolean showViewWhileRefreshing = true;
    private float downY;
    private boolean dragging;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, (AttributeSet) null);
        this.mode = mode;
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (64 * context.getResources().getDisplayMetrics().density);
        mRefreshableView = createRefreshableView(context, attrs);
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void setOnRefreshListener(final OnRefreshListener<T> listener) {
        this.listener = listener == null ? null : new OnRefreshListener2<T>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<T> refreshView) {
                listener.onRefresh(refreshView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<T> refreshView) {
                listener.onRefresh(refreshView);
            }
        };
    }

    /** The direction the refreshable view scrolls in; the pull works along it. */
    public Orientation getPullToRefreshScrollDirection() {
        // Always VERTICAL in this stub, where the library leaves it to each subclass.
        return Orientation.VERTICAL;
    }

    public void setScrollingWhileRefreshingEnabled(boolean enabled) {
        scrollingWhileRefreshing = enabled;
    }

    public void setShowViewWhileRefreshing(boolean show) {
        showViewWhileRefreshing = show;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** The same as onRefreshComplete, under the name the screener's lists call. */
    public void finishRefreshing() {
        onRefreshComplete();
    }

    public void onRefreshComplete() {
        refreshing = false;
        // No header or footer indicator is shown in this stub; the library shows loading layouts
        // during the pull.
        mRefreshableView.animate().translationY(0).setDuration(200).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (refreshing) {
                return !scrollingWhileRefreshing;
            }
            float dy = ev.getY() - downY;
            dragging = dragging || Math.abs(dy) > touchSlop
                    && (dy > 0 ? mode.allowsStart() && isReadyForPullStart() : mode.allowsEnd() && isReadyForPullEnd());
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return refreshing && !scrollingWhileRefreshing;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mRefreshableView.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy / 2) >= threshold) {
                    startRefresh(dy > 0);
                } else {
                    onRefreshComplete();
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        float rest = showViewWhileRefreshing ? (fromStart ? threshold : -threshold) : 0;
        mRefreshableView.animate().translationY(rest).setDuration(200).start();
        if (listener != null) {
            if (fromStart) {
                listener.onPullDownToRefresh(this);
            } else {
                listener.onPullUpToRefresh(this);
            }
        }
    }
}
