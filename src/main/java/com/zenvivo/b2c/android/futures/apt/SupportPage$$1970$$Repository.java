package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 1970 (com.alrivia.business.watchlists.ocr.OcrUploadImagesFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$1970$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$1970$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(1970);
        mNode.setStackLevel(30);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.watchlists.ocr");
        mNode.setFragmentClassName("OcrUploadImagesFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
