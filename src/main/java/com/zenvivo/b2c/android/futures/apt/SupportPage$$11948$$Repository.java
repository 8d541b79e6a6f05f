/*
 * Maps frame 11948 to a page class via a SupportPageNode built in the constructor and returned by
 * getNode; the full class name is also kept as a constant.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$11948$$Repository implements ISupportPage {

	/**
	 * Must match the package and class name below joined by a dot.
	 */
	public static final String FRAGMENT_CLASS_NAME = "com.alrivia.business.account.AccountRetainPage";

	private SupportPageNode mNode;

    public SupportPage$$11948$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(11948);
        mNode.setStackLevel(61);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.account");
        mNode.setFragmentClassName("AccountRetainPage");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
