package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 14333 (com.alrivia.trading_account.fragment.SecondaryBrokerListFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$14333$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$14333$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(14333);
        mNode.setStackLevel(60);
        mNode.setCbasId("lhsa_trade_broker");
        mNode.setFragmentPackageName("com.alrivia.trading_account.fragment");
        mNode.setFragmentClassName("SecondaryBrokerListFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
