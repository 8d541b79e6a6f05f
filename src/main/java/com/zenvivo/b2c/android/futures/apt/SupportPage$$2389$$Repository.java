package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 2389 (com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick.TickByTickDetailLiteFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$2389$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$2389$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(2389);
        mNode.setStackLevel(60);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick");
        mNode.setFragmentClassName("TickByTickDetailLiteFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
