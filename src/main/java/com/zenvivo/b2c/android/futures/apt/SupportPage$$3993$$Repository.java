package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 3993 (com.alrivia.business.trade.ola.HomeFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$3993$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$3993$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(3993);
        mNode.setStackLevel(30);
        mNode.setCbasId("fractionalshare");
        mNode.setFragmentPackageName("com.alrivia.business.trade.ola");
        mNode.setFragmentClassName("HomeFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
