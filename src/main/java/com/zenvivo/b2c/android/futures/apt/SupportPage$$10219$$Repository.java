package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 10219 (com.welvevik.train.im.IMSearchGroupPage, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$10219$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10219$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10219);
        mNode.setStackLevel(-1);
        mNode.setCbasId("page_im_search_group");
        mNode.setFragmentPackageName("com.welvevik.train.im");
        mNode.setFragmentClassName("IMSearchGroupPage");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
