package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 10242 (com.alrivia.business.curve.pro.ProQuotePageFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$10242$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10242$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10242);
        mNode.setStackLevel(33);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.curve.pro");
        mNode.setFragmentClassName("ProQuotePageFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
