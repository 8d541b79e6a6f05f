package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 2505 (com.alrivia.business.watchlists.ocr.AiScanFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$2505$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$2505$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(2505);
        mNode.setStackLevel(30);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.watchlists.ocr");
        mNode.setFragmentClassName("AiScanFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
