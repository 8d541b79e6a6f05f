package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 14445 (com.alrivia.trading_account.fragment.UnlockFingerprintFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$14445$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$14445$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(14445);
        mNode.setStackLevel(66);
        mNode.setCbasId("mob_trade_unlock_fingerprint");
        mNode.setFragmentPackageName("com.alrivia.trading_account.fragment");
        mNode.setFragmentClassName("UnlockFingerprintFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
