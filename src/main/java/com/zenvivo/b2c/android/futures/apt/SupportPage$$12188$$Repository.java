package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 12188 (com.alrivia.business.pages.trade.TradeHomeContainerFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$12188$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$12188$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12188);
        mNode.setStackLevel(29);
        mNode.setCbasId("lhsa_trade");
        mNode.setFragmentPackageName("com.alrivia.business.pages.trade");
        mNode.setFragmentClassName("TradeHomeContainerFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
