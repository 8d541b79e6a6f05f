package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Each instance builds its own node, so two instances return distinct nodes with equal values.
 */
public final class SupportPage$$10214$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10214$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10214);
        mNode.setStackLevel(-1);
        mNode.setCbasId("fragment_message_summary");
        // Package and class name together give
        // com.welvevik.train.im.fragment.MessageSummaryFragment.
        mNode.setFragmentPackageName("com.welvevik.train.im.fragment");
        mNode.setFragmentClassName("MessageSummaryFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
