package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 12180 (com.alrivia.business.quote.pto.PtoFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$12180$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$12180$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12180);
        mNode.setStackLevel(50);
        mNode.setCbasId("lhsa_pre_trading_opportunity");
        mNode.setFragmentPackageName("com.alrivia.business.quote.pto");
        mNode.setFragmentClassName("PtoFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
