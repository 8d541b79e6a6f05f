/*
 * Skin-aware cover layout: after inflation it wires its cover button to start a fixed page through
 * the middleware action executor.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinRelativeLayout;

import unnamed.GotoFrameAction;

public class NotLoginCoverLayout extends SkinRelativeLayout {
    public NotLoginCoverLayout(Context context) {
        super(context);
    }

    public NotLoginCoverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs a child with id cover_btn in the inflated layout; if it is absent, findViewById gives
     * null and setOnClickListener throws.
     */
    private void initView(){
        TextView coverLoginBtn = findViewById(R.id.cover_btn);
        coverLoginBtn.setOnClickListener( v -> {
            // Each tap builds a new action that forces a fresh page, replaces the old one and adds
            // it straight to the stack.
            GotoFrameAction gotoFrameAction = new GotoFrameAction(1,11916);
            gotoFrameAction.setForceCreateNewPage(true);
            gotoFrameAction.setReplaceOld(true);
            gotoFrameAction.setAddToStackDirect(true);
            MiddlewareProxy.executorAction(gotoFrameAction);
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }
}
