package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 12222 (com.alrivia.business.im.page.IMBridgePage, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$12222$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$12222$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12222);
        mNode.setStackLevel(-1);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.im.page");
        mNode.setFragmentClassName("IMBridgePage");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
