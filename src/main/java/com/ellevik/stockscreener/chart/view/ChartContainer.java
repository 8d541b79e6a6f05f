/*
 * A LinearLayout that routes its own touch events in two modes. While touching is set, moves and
 * releases go to every TouchListener and the event is consumed before anything else sees it.
 * Otherwise the event goes to the layout's own handling and then to every registered detector. A
 * compat detector driven by a ChartGestureListener bound to this container is added at
 * construction. computeScroll forwards each scroll step to the delegate.
 */
package com.ellevik.stockscreener.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import lib.app.core.chart.gesture.ChartGestureListener;

import java.util.ArrayList;
import java.util.List;

public class ChartContainer extends LinearLayout {

    public interface ScrollDelegate {
        void onScroll(ChartContainer container);
    }

    public interface TouchListener {
        void onMove(float x, float y);
        void onRelease(float x, float y);
        void onTouchDown(float x, float y);
    }

    public ScrollDelegate delegate;
    /**
     * Nothing in this class sets this to true; it is only cleared here, when an UP or CANCEL
     * arrives.
     */
    public boolean touching;
    public List<TouchListener> touchListeners;
    public List<GestureDetector> gestureDetectors;
    public List<GestureDetectorCompat> compatDetectors;
    public List<ScaleGestureDetector> scaleDetectors;

    public ChartContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touching = false;
        touchListeners = new ArrayList<>();
        gestureDetectors = new ArrayList<>();
        compatDetectors = new ArrayList<>();
        scaleDetectors = new ArrayList<>();

        // Added at construction, so the chart gesture listener receives every event that is not
        // consumed by an active touch.
        GestureDetectorCompat detector = new GestureDetectorCompat(context, new ChartGestureListener(this));
        addCompatDetector(detector);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Called on every scroll computation, for example while a fling animates, so the delegate
        // can follow the scroll position.
        if (delegate != null) {
            delegate.onScroll(this);
        }
    }

    public ScrollDelegate getDelegate() {
        return delegate;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // while touching, moves and releases go to the touch listeners and the event is consumed
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moves pass the event's own coordinates; down events get no special handling
                // here, and onTouchDown is not called from this method.
                if (touching) {
                    for (TouchListener listener : touchListeners) {
                        listener.onMove(event.getX(), event.getY());
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The flag is cleared before the listeners are told, so the event that ends a
                // touch falls through to the layout and the detectors.
                if (touching) {
                    touching = false;
                    for (TouchListener listener : touchListeners) {
                        listener.onRelease(event.getX(), event.getY());
                    }
                }
                break;
        }

        if (touching) {
            return true;
        }
        boolean handled = super.onTouchEvent(event);

        for (GestureDetector detector : gestureDetectors) {
            // The detector call comes before ||, so every detector receives each event even after
            // an earlier one has handled it; the result is true if any of them did.
            handled = detector.onTouchEvent(event) || handled;
        }
        for (GestureDetectorCompat detector : compatDetectors) {
            handled = detector.onTouchEvent(event) || handled;
        }
        for (ScaleGestureDetector detector : scaleDetectors) {
            handled = detector.onTouchEvent(event) || handled;
        }
        return handled;
    }

    public void setDelegate(ScrollDelegate delegate) {
        this.delegate = delegate;
    }

    public boolean isTouching() {
        return touching;
    }

    public void addTouchListener(TouchListener listener) {
        touchListeners.add(listener);
    }

    public void addCompatDetector(GestureDetectorCompat detector) {
        compatDetectors.add(detector);
    }

    public void addScaleDetector(ScaleGestureDetector detector) {
        scaleDetectors.add(detector);
    }
}
