package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 10264 (com.welvevik.train.im.IMGroupSelectPage, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$10264$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10264$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10264);
        mNode.setStackLevel(-1);
        mNode.setCbasId("page_im_group_select");
        mNode.setFragmentPackageName("com.welvevik.train.im");
        mNode.setFragmentClassName("IMGroupSelectPage");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
