package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 13002 (com.alrivia.business.newer.NewerKycGenerateFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$13002$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$13002$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(13002);
        mNode.setStackLevel(56);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.newer");
        mNode.setFragmentClassName("NewerKycGenerateFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
