package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 14336 (com.alrivia.trading_account.fragment.Guide2SetBiometricPromptFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$14336$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$14336$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(14336);
        mNode.setStackLevel(61);
        mNode.setCbasId("lhsa_trade_guide_2_finger");
        mNode.setFragmentPackageName("com.alrivia.trading_account.fragment");
        mNode.setFragmentClassName("Guide2SetBiometricPromptFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
