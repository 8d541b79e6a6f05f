package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 12345 (com.alrivia.sdk.hummer.HummerDebugFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$12345$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$12345$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12345);
        mNode.setStackLevel(30);
        mNode.setCbasId("lhsg_hummer_debug");
        mNode.setFragmentPackageName("com.alrivia.sdk.hummer");
        mNode.setFragmentClassName("HummerDebugFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
