/*
 * Maps frame 10420 to its fragment through a SupportPageNode built in the constructor, and also
 * exposes the fragment's full class name as a public constant.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$10420$$Repository implements ISupportPage {

	/**
	 * Equals the package and class name set in createPageNode joined by a dot; edit all three
	 * together.
	 */
	public static final String FRAGMENT_CLASS_NAME = "com.alrivia.business.curve.pro.ProQuotePortraitFragment";

	private SupportPageNode mNode;

    public SupportPage$$10420$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(10420);
        mNode.setStackLevel(34);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.curve.pro");
        mNode.setFragmentClassName("ProQuotePortraitFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
