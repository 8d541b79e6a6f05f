package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 12681 (com.alrivia.android.debugtools.pop.PopDebugFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$12681$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$12681$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12681);
        mNode.setStackLevel(50);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.android.debugtools.pop");
        mNode.setFragmentClassName("PopDebugFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
