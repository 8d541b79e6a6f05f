package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 10234 (com.welvevik.train.im.IMGroupBanSpeakPage, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$10234$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10234$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10234);
        mNode.setStackLevel(-1);
        mNode.setCbasId("page_im_group_ban_speak");
        mNode.setFragmentPackageName("com.welvevik.train.im");
        mNode.setFragmentClassName("IMGroupBanSpeakPage");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
