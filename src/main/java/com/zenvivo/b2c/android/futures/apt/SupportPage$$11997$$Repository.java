/*
 * Describes frame 11997 as a single SupportPageNode set up in the constructor and returned by
 * getNode; unlike some entries it has no class-name constant.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$11997$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$11997$$Repository() {
        // Without this call getNode would return null.
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        // Same number as the class name; keep them equal.
        mNode.setFrameId(11997);
        mNode.setStackLevel(30);
        mNode.setCbasId("watchlist_analysis");
        mNode.setFragmentPackageName("com.alrivia.business.watchlist.analysis");
        // Full name is com.alrivia.business.watchlist.analysis.WatchlistAnalysisFragment.
        mNode.setFragmentClassName("WatchlistAnalysisFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
