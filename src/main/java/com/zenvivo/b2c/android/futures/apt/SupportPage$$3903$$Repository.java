package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 3903 (com.alrivia.business.stocksearch.StockSearchFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$3903$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$3903$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(3903);
        mNode.setStackLevel(25);
        mNode.setCbasId("lhsg_stocksearch");
        mNode.setFragmentPackageName("com.alrivia.business.stocksearch");
        mNode.setFragmentClassName("StockSearchFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
