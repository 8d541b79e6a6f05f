// Stand-in for the Hummer SDK's HummerLayout (com.didi.hummer), written from the project's callers.
// The container a Hummer page renders into: a FrameLayout that reports its size changes and holds
// the views of the page's wrappers, found again by their view id.
package com.didi.hummer.render.style;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.FloatViewWrapper;

/**
 * Children are stacked the way a FrameLayout places them, whereas the Hummer SDK's HummerLayout
 * lays them out by their flexbox styles.
 */
public class HummerLayout extends FrameLayout {
    public interface OnSizeChangeListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    private OnSizeChangeListener sizeChangeListener;
    private final java.util.List<FloatViewWrapper> children = new java.util.ArrayList<>();

    public HummerLayout(Context context) {
        super(context);
    }

    public HummerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChangeListener(OnSizeChangeListener listener) {
        sizeChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangeListener != null) {
            sizeChangeListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public void addView(FloatViewWrapper child) {
        children.add(child);
        addView(child.getView());
    }

    public void removeView(FloatViewWrapper child) {
        children.remove(child);
        removeView(child.getView());
    }

    public void insertBefore(FloatViewWrapper child, FloatViewWrapper existing) {
        int index = indexOfChild(existing.getView());
        children.add(child);
        addView(child.getView(), index);
    }

    public void replaceView(FloatViewWrapper child, FloatViewWrapper old) {
        int index = indexOfChild(old.getView());
        children.remove(old);
        removeView(old.getView());
        children.add(child);
        addView(child.getView(), index);
    }

    public FloatViewWrapper getViewById(String viewId) {
        for (FloatViewWrapper child : children) {
            if (viewId != null && viewId.equals(child.getViewID())) {
                return child;
            }
        }
        return null;
    }
}
