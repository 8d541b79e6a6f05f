/*
 * Performs the view swap after the transition animation, using the references held by its
 * listener. It empties the animation container and then releases the animation view from Hexin's
 * content container. Only when isTabReady accepts the controller's node type does it replace the
 * content container's children with the page view, sized to match the parent. Any exception is
 * caught and only its message is logged.
 */
package com.evtanix.plat.android;

import android.view.View;
import android.view.ViewGroup;

import unnamed.LogUtil2;

public class LayoutSwapTask implements Runnable {
    public final LayoutSwapListener listener;

    public LayoutSwapTask(LayoutSwapListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            listener.container.removeAllViews();
            int theme = listener.controller.getNodeType();

            // Either way the animation view is released, so an unready tab still leaves no stale
            // animation view behind.
            if (!listener.hexin.isTabReady(theme)) {
                listener.hexin.releaseViews(listener.animView, listener.hexin.contentContainer);
                return;
            }

            listener.hexin.releaseViews(listener.animView, listener.hexin.contentContainer);
            listener.hexin.contentContainer.removeAllViews();
            listener.hexin.contentContainer.addView(listener.pageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } catch (Exception e) {
            LogUtil2.debug("Hexin", e.getMessage());
        }
    }
}
