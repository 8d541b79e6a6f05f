package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 10267 (com.welvevik.train.im.fragment.MsgDetailFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$10267$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10267$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10267);
        mNode.setStackLevel(-1);
        mNode.setCbasId("fragment_msg_detail_dialog");
        mNode.setFragmentPackageName("com.welvevik.train.im.fragment");
        mNode.setFragmentClassName("MsgDetailFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
