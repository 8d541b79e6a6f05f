package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 12677 (com.alrivia.android.debugtools.http.RequestDetailFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$12677$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$12677$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12677);
        mNode.setStackLevel(50);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.android.debugtools.http");
        mNode.setFragmentClassName("RequestDetailFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
