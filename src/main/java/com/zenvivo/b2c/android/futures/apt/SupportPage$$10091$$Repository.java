package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 10091 (com.alrivia.business.crypto.CryptoViewPager, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$10091$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10091$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10091);
        mNode.setStackLevel(35);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.crypto");
        mNode.setFragmentClassName("CryptoViewPager");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
