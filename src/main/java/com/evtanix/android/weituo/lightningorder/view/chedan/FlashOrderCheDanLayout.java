/*
 * A LinearLayout container that, once its XML children are inflated, finds the child with id
 * flashorderchedanview and forwards lightning-mode changes to it. getView hands that child out
 * typed as ViewLifecycle, so callers reach the child through this layout.
 */
package com.evtanix.android.weituo.lightningorder.view.chedan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ellevik.stockscreener.R;

import unnamed.ViewLifecycle;

public class FlashOrderCheDanLayout extends LinearLayout {
    public FlashOrderCheDanView flashOrderCheDanView;

    public FlashOrderCheDanLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FlashOrderCheDanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlashOrderCheDanLayout(Context context) {
        super(context);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The lookup has to run here, after inflation. Before onFinishInflate the field stays
        // null, and it also stays null if no child carries this id.
        flashOrderCheDanView = findViewById(R.id.flashorderchedanview);
    }

    public ViewLifecycle getView() {
        return flashOrderCheDanView;
    }

    /**
     * Does nothing while the child view is missing, so a call made before inflation finishes is
     * silently dropped.
     */
    public void setIsLightning(boolean isLightning) {
        if (flashOrderCheDanView != null) {
            flashOrderCheDanView.setIsLightning(isLightning);
        }
    }
}
