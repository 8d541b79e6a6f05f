package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 2600 (com.alrivia.business.quote.monitor.MarketMonitorDetailFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$2600$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$2600$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(2600);
        mNode.setStackLevel(30);
        mNode.setCbasId("lhsg_monitor");
        mNode.setFragmentPackageName("com.alrivia.business.quote.monitor");
        mNode.setFragmentClassName("MarketMonitorDetailFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
