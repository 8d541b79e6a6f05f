/*
 * Waits for a page-transition animation to end and then schedules the layout swap. The swap is
 * posted as a LayoutSwapTask on Hexin's handler, so it runs in a later message rather than inside
 * the animation callback. The fields hold everything the task reads. When the handler is null, no
 * swap happens.
 */
package com.evtanix.plat.android;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.PageController;

public class LayoutSwapListener implements Animation.AnimationListener {

    public final FrameLayout container;
    public final PageController controller;
    public final ImageView animView;
    public final View pageView;
    public final Hexin hexin;

    public LayoutSwapListener(Hexin hexin, FrameLayout container, PageController controller, ImageView animView, View pageView) {
        this.hexin = hexin;
        this.container = container;
        this.controller = controller;
        this.animView = animView;
        this.pageView = pageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (hexin.handler != null) {
            hexin.handler.post(new LayoutSwapTask(this));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
