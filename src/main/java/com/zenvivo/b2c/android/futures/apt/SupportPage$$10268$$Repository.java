package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 10268 (com.welvevik.train.im.fragment.MsgReplyFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$10268$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10268$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10268);
        mNode.setStackLevel(-1);
        mNode.setCbasId("fragment_msg_reply");
        mNode.setFragmentPackageName("com.welvevik.train.im.fragment");
        mNode.setFragmentClassName("MsgReplyFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
