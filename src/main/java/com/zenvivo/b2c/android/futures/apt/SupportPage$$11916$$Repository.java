/*
 * Describes frame 11916 as a SupportPageNode created once in the constructor and returned by
 * getNode, with the fragment's full name also kept as a public constant.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$11916$$Repository implements ISupportPage {

	/**
	 * Matches com.alrivia.business.account plus "." plus LoginFragment as set below, so edit them
	 * together.
	 */
	public static final String FRAGMENT_CLASS_NAME = "com.alrivia.business.account.LoginFragment";

	private SupportPageNode mNode;

    /**
     * Builds the node straight away, so getNode never returns null for an instance.
     */
    public SupportPage$$11916$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        // Same number as the class name.
        mNode.setFrameId(11916);
        mNode.setStackLevel(60);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.account");
        mNode.setFragmentClassName("LoginFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
