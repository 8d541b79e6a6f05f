/*
 * Wraps an optional listener. Each scroll-state event first pauses or resumes Glide requests and
 * is then forwarded unchanged; scroll position events are only forwarded. The two flags are fixed
 * at construction.
 */
package com.welvevik.train.common.imageloader;

import android.widget.AbsListView;

import com.bumptech.glide.Glide;

/**
 * Pauses the list's Glide image requests while it scrolls (when pauseOnScroll) or flings (when
 * pauseOnFling) and resumes them when it comes to rest; every event is then handed on to the
 * given listener.
 */
public class PauseLoadOnScrollListener implements AbsListView.OnScrollListener {
    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;
    private final AbsListView.OnScrollListener externalListener;

    public PauseLoadOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling,
                                     AbsListView.OnScrollListener customListener) {
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
        this.externalListener = customListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Idle resumes whatever the flags say, so requests paused during a touch scroll or
                // a fling start again once the list stops.
                Glide.with(view.getContext()).resumeRequests();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                if (pauseOnScroll) {
                    // Pauses the requests of the RequestManager that Glide.with returns for the
                    // list's context.
                    Glide.with(view.getContext()).pauseRequests();
                }
                break;
            case SCROLL_STATE_FLING:
                // With pauseOnScroll set and pauseOnFling clear, a touch scroll that turns into a
                // fling leaves the requests paused until the list is idle.
                if (pauseOnFling) {
                    Glide.with(view.getContext()).pauseRequests();
                }
                break;
            default:
                break;
        }
        // The listener may be null; events are then used only for pausing and resuming.
        if (externalListener != null) {
            externalListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (externalListener != null) {
            externalListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
