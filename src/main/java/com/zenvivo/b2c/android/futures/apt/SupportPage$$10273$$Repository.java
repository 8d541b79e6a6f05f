/*
 * Maps frame 10273 to its fragment through a SupportPageNode that the constructor fills once and
 * getNode returns.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$10273$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$10273$$Repository() {
        // Without this call mNode would stay null and getNode would return null.
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        // The id equals the number in the class name; renumber both together.
        mNode.setFrameId(10273);
        mNode.setStackLevel(-1);
        mNode.setCbasId("page_im_user_select");
        // Full name is com.welvevik.train.im.fragment.IMAtUserFragment.
        mNode.setFragmentPackageName("com.welvevik.train.im.fragment");
        mNode.setFragmentClassName("IMAtUserFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
