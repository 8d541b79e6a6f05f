/*
 * Holds the route entry for frame 10276 as one SupportPageNode built at construction and returned
 * by getNode each time.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$10276$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10276$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10276);
        mNode.setStackLevel(-1);
        // This cbas id carries a tg_ prefix that its neighbours lack; it is set exactly as
        // written.
        mNode.setCbasId("tg_fragment_im_answer_assistant");
        mNode.setFragmentPackageName("com.welvevik.train.im.fragment");
        mNode.setFragmentClassName("IMAnswerAssistantFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
