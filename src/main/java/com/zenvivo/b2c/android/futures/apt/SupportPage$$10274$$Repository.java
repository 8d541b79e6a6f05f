/*
 * Provides the SupportPageNode for frame 10274, created in the constructor and returned as the
 * same instance by every getNode call.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$10274$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10274$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10274);
        mNode.setStackLevel(-1);
        mNode.setCbasId("fragment_im_service_num");
        mNode.setFragmentPackageName("com.welvevik.train.im.fragment");
        // Together with the package above this names the fragment; the two strings must change
        // together if it moves.
        mNode.setFragmentClassName("IMChatAssistantFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
