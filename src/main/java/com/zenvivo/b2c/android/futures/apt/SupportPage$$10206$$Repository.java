package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 10206 (com.welvevik.train.im.JoinChatGroupInvitePage, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$10206$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10206$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10206);
        mNode.setStackLevel(-1);
        mNode.setCbasId("page_join_chat_group_invite");
        mNode.setFragmentPackageName("com.welvevik.train.im");
        mNode.setFragmentClassName("JoinChatGroupInvitePage");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
