package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 13001 (com.alrivia.business.newer.NewerKycLabelChoosePage, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$13001$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$13001$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(13001);
        mNode.setStackLevel(55);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.newer");
        mNode.setFragmentClassName("NewerKycLabelChoosePage");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
