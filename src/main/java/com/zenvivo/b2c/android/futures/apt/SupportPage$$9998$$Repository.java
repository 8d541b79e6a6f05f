/*
 * Describes the page with frame id 9998 as a SupportPageNode, built once in the constructor and
 * handed out by getNode. SupportRouterUtils finds this class by reflection from the frame id
 * alone, so the number in the class name and the one set on the node must agree.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.RouterConstant;
import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$9998$$Repository implements ISupportPage {

    private SupportPageNode mNode;

    public SupportPage$$9998$$Repository() {
        createPageNode();
    }


    private void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(9998);
        mNode.setStackLevel(RouterConstant.DEFAULT_STACK_LEVEL);
        mNode.setCbasId("TestFragment");
        mNode.setFragmentPackageName("com.welvevik.train");
        mNode.setFragmentClassName("TestFragment");
    }


    @Override
    public SupportPageNode getNode() {
        return mNode;
    }
}
