/*
 * Describes frame 10269 as a SupportPageNode that the constructor builds once and getNode returns.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$10269$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10269$$Repository() {
        // Filling the node here, before any getNode call can happen, keeps getNode from returning
        // null.
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        // The frame id repeats the number in the class name; change both together.
        mNode.setFrameId(10269);
        mNode.setStackLevel(-1);
        mNode.setCbasId("fragment_common_browser");
        mNode.setFragmentPackageName("com.welvevik.train.web");
        mNode.setFragmentClassName("CommonBrowserFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
