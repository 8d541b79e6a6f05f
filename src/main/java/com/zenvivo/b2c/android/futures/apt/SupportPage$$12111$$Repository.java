/*
 * Maps frame 12111 to its fragment through a SupportPageNode filled by the constructor and
 * returned as the same object by every getNode call.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$12111$$Repository implements ISupportPage {

	/**
	 * Equals the package and class name below joined with a dot; keep all three in step.
	 */
	public static final String FRAGMENT_CLASS_NAME = "com.alrivia.business.account.AccountLoginFragment";

	private SupportPageNode mNode;

    public SupportPage$$12111$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12111);
        mNode.setStackLevel(65);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.account");
        mNode.setFragmentClassName("AccountLoginFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
