package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 2379 (com.alrivia.business.quotechart.option.LiteOptionDetailFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$2379$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$2379$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(2379);
        mNode.setStackLevel(36);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.quotechart.option");
        mNode.setFragmentClassName("LiteOptionDetailFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
