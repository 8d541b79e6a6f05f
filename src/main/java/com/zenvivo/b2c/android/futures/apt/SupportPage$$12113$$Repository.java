package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 12113 (com.alrivia.business.account.AccountCreatePasswordFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$12113$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$12113$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12113);
        mNode.setStackLevel(80);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.account");
        mNode.setFragmentClassName("AccountCreatePasswordFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
