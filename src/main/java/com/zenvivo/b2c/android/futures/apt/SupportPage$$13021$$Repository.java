package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 13021 (com.alrivia.business.pages.ModalWebViewFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$13021$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$13021$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(13021);
        mNode.setStackLevel(30);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.pages");
        mNode.setFragmentClassName("ModalWebViewFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
