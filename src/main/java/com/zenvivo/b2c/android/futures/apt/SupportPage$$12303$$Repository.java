package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 12303 (com.alrivia.android.debugtools.gms.ServerListFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$12303$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$12303$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12303);
        mNode.setStackLevel(50);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.android.debugtools.gms");
        mNode.setFragmentClassName("ServerListFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
