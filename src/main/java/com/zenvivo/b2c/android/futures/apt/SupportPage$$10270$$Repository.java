/*
 * Holds the route entry for frame 10270: a SupportPageNode filled in once by the constructor and
 * handed back unchanged by getNode.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$10270$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10270$$Repository() {
        // The constructor is the only caller of createPageNode, so each instance owns exactly one
        // node, set up before getNode can run.
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10270);
        mNode.setStackLevel(-1);
        mNode.setCbasId("fragment_dialog_browser");
        // Joined with a dot, package and class name give
        // com.welvevik.train.web.DialogBrowserFragment; change both together if the fragment moves.
        mNode.setFragmentPackageName("com.welvevik.train.web");
        mNode.setFragmentClassName("DialogBrowserFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
