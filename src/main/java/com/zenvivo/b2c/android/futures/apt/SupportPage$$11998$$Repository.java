/*
 * Maps frame 11998 to its fragment through a SupportPageNode created once in the constructor and
 * returned by getNode.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$11998$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$11998$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(11998);
        mNode.setStackLevel(30);
        // Frame 11999 sets the same cbas id, so this value alone does not pick out one page.
        mNode.setCbasId("rank_list");
        mNode.setFragmentPackageName("com.alrivia.business.quote.rank.list.marketmover");
        mNode.setFragmentClassName("MarketMoverFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
