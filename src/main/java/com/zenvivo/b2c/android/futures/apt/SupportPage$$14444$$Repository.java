package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 14444 (com.alrivia.trading_account.fragment.TradeEnterPasswordFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$14444$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$14444$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(14444);
        mNode.setStackLevel(66);
        mNode.setCbasId("mob_trade_enter_password");
        mNode.setFragmentPackageName("com.alrivia.trading_account.fragment");
        mNode.setFragmentClassName("TradeEnterPasswordFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
