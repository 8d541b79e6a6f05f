/*
 * Supplies a fixed SupportPageNode for frame 10271, created during construction and returned by
 * getNode on each call.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$10271$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10271$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        // This id matches the number in the class name; keep the two equal when renumbering.
        mNode.setFrameId(10271);
        mNode.setStackLevel(-1);
        mNode.setCbasId("fragment_topic_list");
        mNode.setFragmentPackageName("com.welvevik.train.im.fragment");
        // Pairs with the package set above; moving the fragment means changing both strings.
        mNode.setFragmentClassName("TopicListFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
