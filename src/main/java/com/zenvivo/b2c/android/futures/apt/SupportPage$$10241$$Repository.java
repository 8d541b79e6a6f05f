package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 10241 (com.alrivia.business.quotechart.option.LiteOptionQuoteHostFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$10241$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10241$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10241);
        mNode.setStackLevel(33);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.quotechart.option");
        mNode.setFragmentClassName("LiteOptionQuoteHostFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
