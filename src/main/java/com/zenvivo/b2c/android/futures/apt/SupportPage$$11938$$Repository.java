/*
 * Provides the SupportPageNode for frame 11938, made once during construction and handed back by
 * getNode, and keeps the page's full class name in a public constant.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$11938$$Repository implements ISupportPage {

	/**
	 * Equals package com.alrivia.business.pages plus class HideAimePage, as set below; keep them
	 * in step.
	 */
	public static final String FRAGMENT_CLASS_NAME = "com.alrivia.business.pages.HideAimePage";

	private SupportPageNode mNode;

    public SupportPage$$11938$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(11938);
        mNode.setStackLevel(55);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.pages");
        // The class set here ends in Page rather than Fragment, yet it goes through the same
        // setFragmentClassName call as the fragment entries.
        mNode.setFragmentClassName("HideAimePage");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
