/*
 * Supplies frame 10277's SupportPageNode, which the constructor creates once and getNode returns
 * as the same instance on every call.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$10277$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    /**
     * Calling createPageNode from the constructor is what guarantees mNode is set before any
     * caller reaches getNode.
     */
    public SupportPage$$10277$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        // Keep this id equal to the number in the class name.
        mNode.setFrameId(10277);
        mNode.setStackLevel(-1);
        mNode.setCbasId("fragment_msg_detail_dialog");
        // Sits one package deeper than the other chat pages:
        // com.welvevik.train.im.fragment.chatpage.MsgReadStateFragment.
        mNode.setFragmentPackageName("com.welvevik.train.im.fragment.chatpage");
        mNode.setFragmentClassName("MsgReadStateFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
