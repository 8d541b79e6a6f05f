/*
 * Holds frame 11958's SupportPageNode, created once by the constructor and returned as the same
 * instance by getNode, plus the fragment's full class name as a constant.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$11958$$Repository implements ISupportPage {

	/**
	 * Equals package plus class name set below, joined with a dot; edit them together.
	 */
	public static final String FRAGMENT_CLASS_NAME = "com.alrivia.business.subscription.SubscriptionFragment";

	private SupportPageNode mNode;

    public SupportPage$$11958$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(11958);
        mNode.setStackLevel(30);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.subscription");
        mNode.setFragmentClassName("SubscriptionFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
