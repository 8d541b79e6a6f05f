package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 2383 (com.alrivia.business.quote.HomeFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$2383$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$2383$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(2383);
        mNode.setStackLevel(10);
        mNode.setCbasId("market");
        mNode.setFragmentPackageName("com.alrivia.business.quote");
        mNode.setFragmentClassName("HomeFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
