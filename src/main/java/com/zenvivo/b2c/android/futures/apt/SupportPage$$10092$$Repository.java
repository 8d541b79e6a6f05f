package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 10092 (com.alrivia.business.trade.TradingAccountPage, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$10092$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10092$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10092);
        mNode.setStackLevel(16);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.trade");
        mNode.setFragmentClassName("TradingAccountPage");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
