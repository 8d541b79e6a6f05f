package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 10101 (com.alrivia.business.user.reward.share.ShareFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$10101$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10101$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10101);
        mNode.setStackLevel(30);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.user.reward.share");
        mNode.setFragmentClassName("ShareFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
