package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 12186 (com.alrivia.business.pages.trade.TradeItemFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$12186$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$12186$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12186);
        mNode.setStackLevel(29);
        mNode.setCbasId("lhsa_sim_trade");
        mNode.setFragmentPackageName("com.alrivia.business.pages.trade");
        mNode.setFragmentClassName("TradeItemFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
