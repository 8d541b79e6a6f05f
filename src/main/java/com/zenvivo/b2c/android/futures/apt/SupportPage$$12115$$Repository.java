package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 12115 (com.alrivia.business.account.AccountRegisterSuccessGuideFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$12115$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$12115$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12115);
        mNode.setStackLevel(55);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.account");
        mNode.setFragmentClassName("AccountRegisterSuccessGuideFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
