package com.evtanix.android.view.forecast.forecast;

import android.view.animation.Animation;

/**
 * Listener of one child's pulse in a {@link LoadAnimation}: when the pulse ends the next child
 * pulses, so the children pulse one after another; after the last child the row stops.
 */
public class LoadAnimation$ChildAnimationListener implements Animation.AnimationListener {

    private final LoadAnimation view;
    private final int index;

    public LoadAnimation$ChildAnimationListener(LoadAnimation view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.animateChild(index + 1);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
