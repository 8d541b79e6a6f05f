// Stand-in for SmartSwipe's SmartSwipeWrapper (com.billy.android.swipe), written from its callers:
// the FrameLayout put in a view's place to hold it as its content, and the consumers (panels) added
// to it.
package com.billy.android.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.SwipeConsumer;

public class SmartSwipeWrapper extends FrameLayout {
    private View contentView;

    private final List<SwipeConsumer> consumers = new ArrayList<>();

    public SmartSwipeWrapper(Context context) {
        super(context);
    }

    public SmartSwipeWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentView(View contentView) {
        if (this.contentView != null) {
            removeView(this.contentView);
        }
        this.contentView = contentView;
        if (contentView != null) {
            addView(contentView);
        }
    }

    /** Adds a consumer once and attaches it to this wrapper. */
    public SwipeConsumer addConsumer(SwipeConsumer consumer) {
        if (consumer != null && !consumers.contains(consumer)) {
            consumers.add(consumer);
            consumer.onAttachToWrapper(this);
        }
        return consumer;
    }

    /** Detaches a consumer, taking its panel down. */
    public void removeConsumer(SwipeConsumer consumer) {
        if (consumer != null && consumers.remove(consumer)) {
            consumer.onDetachFromWrapper();
        }
    }

    public List<SwipeConsumer> getAllConsumers() {
        return consumers;
    }
}
