package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 13528 (com.welvevik.train.im.h5.IMGroupChatH5Page, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$13528$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$13528$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(13528);
        mNode.setStackLevel(-1);
        mNode.setCbasId("fragment_im_group_chat_h5");
        mNode.setFragmentPackageName("com.welvevik.train.im.h5");
        mNode.setFragmentClassName("IMGroupChatH5Page");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
