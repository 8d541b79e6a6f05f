package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 10265 (com.welvevik.train.im.myservice.MyServicePage, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$10265$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10265$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10265);
        mNode.setStackLevel(-1);
        mNode.setCbasId("page_my_service");
        mNode.setFragmentPackageName("com.welvevik.train.im.myservice");
        mNode.setFragmentClassName("MyServicePage");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
