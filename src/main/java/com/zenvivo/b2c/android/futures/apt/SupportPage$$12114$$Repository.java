package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 12114 (com.alrivia.business.account.AccountInputPasswordFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$12114$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$12114$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12114);
        mNode.setStackLevel(75);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.account");
        mNode.setFragmentClassName("AccountInputPasswordFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
