package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 12189 (com.alrivia.business.trade.account.BrokerSearchFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$12189$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$12189$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12189);
        mNode.setStackLevel(60);
        mNode.setCbasId("lhsa_broker_search");
        mNode.setFragmentPackageName("com.alrivia.business.trade.account");
        mNode.setFragmentClassName("BrokerSearchFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
