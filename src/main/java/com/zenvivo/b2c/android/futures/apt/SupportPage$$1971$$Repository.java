package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 1971 (com.alrivia.business.watchlists.ocr.OcrFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$1971$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$1971$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(1971);
        mNode.setStackLevel(30);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.watchlists.ocr");
        mNode.setFragmentClassName("OcrFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
