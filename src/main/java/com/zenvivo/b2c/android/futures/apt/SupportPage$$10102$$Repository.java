package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 10102 (com.alrivia.business.firstpage.UsETFItemFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$10102$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10102$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10102);
        mNode.setStackLevel(30);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.firstpage");
        mNode.setFragmentClassName("UsETFItemFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
