package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 16355 (com.alrivia.business.trade.account.AddAccountInfoFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$16355$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$16355$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(16355);
        mNode.setStackLevel(60);
        mNode.setCbasId("lhsa_trade_broker");
        mNode.setFragmentPackageName("com.alrivia.business.trade.account");
        mNode.setFragmentClassName("AddAccountInfoFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
