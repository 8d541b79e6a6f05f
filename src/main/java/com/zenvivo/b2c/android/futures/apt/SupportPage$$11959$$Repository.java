/*
 * Supplies the SupportPageNode for frame 11959, built by createPageNode during construction and
 * returned by getNode, with the fragment's full name kept as a public constant.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$11959$$Repository implements ISupportPage {

	/**
	 * Matches com.alrivia.business.subscription joined with VipSubscriptionFragment below.
	 */
	public static final String FRAGMENT_CLASS_NAME = "com.alrivia.business.subscription.VipSubscriptionFragment";

	private SupportPageNode mNode;

    public SupportPage$$11959$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(11959);
        // Shares stack level 30 and the package name with frame 11958; only the id and class name
        // tell the two apart.
        mNode.setStackLevel(30);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.subscription");
        mNode.setFragmentClassName("VipSubscriptionFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
