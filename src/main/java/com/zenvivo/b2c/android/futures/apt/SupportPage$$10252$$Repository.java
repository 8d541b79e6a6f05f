package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 10252 (com.welvevik.train.im.pushmsg.JiaoYiMsgPage, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$10252$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10252$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10252);
        mNode.setStackLevel(-1);
        mNode.setCbasId("page_msg_jiao_yi");
        mNode.setFragmentPackageName("com.welvevik.train.im.pushmsg");
        mNode.setFragmentClassName("JiaoYiMsgPage");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
