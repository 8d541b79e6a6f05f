/*
 * Defines frame 10275 as a single SupportPageNode, set up by the constructor through
 * createPageNode and returned unchanged by getNode.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$10275$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10275$$Repository() {
        // Runs before getNode can be called, so the node is never null afterwards.
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10275);
        // Stack level -1 matches entries 10269 through 10277.
        mNode.setStackLevel(-1);
        mNode.setCbasId("fragment_transparent_browser");
        // Resolves to com.welvevik.train.web.TransparentBrowserFragment.
        mNode.setFragmentPackageName("com.welvevik.train.web");
        mNode.setFragmentClassName("TransparentBrowserFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
