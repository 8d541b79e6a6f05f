/*
 * Supplies the SupportPageNode for frame 11999, built in the constructor and returned unchanged by
 * getNode.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$11999$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$11999$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(11999);
        // Stack level 51 differs from the 30 used by frame 11998.
        mNode.setStackLevel(51);
        // Shared with frame 11998, which points at a different fragment, so the frame id is what
        // separates them.
        mNode.setCbasId("rank_list");
        mNode.setFragmentPackageName("com.alrivia.business.quote.rank.list.trendingstocks");
        mNode.setFragmentClassName("TrendingStocksFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
