// Stand-in for SmartSwipe's swipe consumer (the library is not served), written from its caller
// ChartSettingResolver: a panel that a SmartSwipeWrapper holds over its content, opened and closed
// from the right edge by code (open, close, closeOnBack, dismiss), telling its listeners.
package unnamed;

import com.billy.android.swipe.SmartSwipeWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class SwipeConsumer {
    /** The panel comes in from the right edge. */
    public static final int DIRECTION_RIGHT = 2;

    public static final int STATE_NONE = 0;
    public static final int STATE_OPENED = 3;

    protected SmartSwipeWrapper mWrapper;

    protected final List<SwipeListener> mListeners = new ArrayList<>();

    private boolean opened;

    public SwipeConsumer addListener(SwipeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
        return this;
    }

    /** This consumer as the given type, or null when it is not one. */
    public <T extends SwipeConsumer> T getConsumer(Class<T> type) {
        return type.isInstance(this) ? type.cast(this) : null;
    }

    public SmartSwipeWrapper getWrapper() {
        return mWrapper;
    }

    public boolean isOpened() {
        return opened;
    }

    /** Called by the wrapper that takes this consumer. */
    public void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        mWrapper = wrapper;
        for (SwipeListener l : new ArrayList<>(mListeners)) {
            l.onConsumerAttachedToWrapper(wrapper, this);
        }
    }

    /** Called by the wrapper that lets this consumer go; an open panel is taken down first. */
    public void onDetachFromWrapper() {
        SmartSwipeWrapper wrapper = mWrapper;
        if (opened) {
            hidePanel();
            opened = false;
        }
        mWrapper = null;
        for (SwipeListener l : new ArrayList<>(mListeners)) {
            l.onConsumerDetachedFromWrapper(wrapper, this);
        }
    }

    /** Shows the panel over the wrapper's content; nothing without a wrapper or when open. */
    public void open() {
        if (mWrapper == null || opened) {
            return;
        }
        for (SwipeListener l : new ArrayList<>(mListeners)) {
            l.onSwipeStart(mWrapper, this, DIRECTION_RIGHT);
        }
        showPanel();
        opened = true;
        for (SwipeListener l : new ArrayList<>(mListeners)) {
            l.onSwipeStateChanged(mWrapper, this, STATE_OPENED, DIRECTION_RIGHT, 1f);
            l.onSwipeOpened(mWrapper, this, DIRECTION_RIGHT);
        }
    }

    /** Takes the panel down; nothing when it is not open. */
    public void close() {
        if (!opened) {
            return;
        }
        SmartSwipeWrapper wrapper = mWrapper;
        hidePanel();
        opened = false;
        for (SwipeListener l : new ArrayList<>(mListeners)) {
            l.onSwipeStateChanged(wrapper, this, STATE_NONE, DIRECTION_RIGHT, 0f);
            l.onSwipeClosed(wrapper, this, DIRECTION_RIGHT);
        }
    }

    /** The back key closes the panel. */
    public void closeOnBack() {
        close();
    }

    /** Closes the panel at once. */
    public void dismiss() {
        close();
    }

    protected abstract void showPanel();

    protected abstract void hidePanel();
}
