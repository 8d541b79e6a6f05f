/*
 * Registers frame 12109 through ISupportPage as one SupportPageNode built in the constructor and
 * returned by getNode, with the page's full class name held in a public constant.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$12109$$Repository implements ISupportPage {

	/**
	 * Equals com.alrivia.business.pages plus QuotePermissionResultPage, as set below; keep them in
	 * step.
	 */
	public static final String FRAGMENT_CLASS_NAME = "com.alrivia.business.pages.QuotePermissionResultPage";

	private SupportPageNode mNode;

    /**
     * The node is created here so getNode never returns null.
     */
    public SupportPage$$12109$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12109);
        // Stack level 70 is also set by frames 12108 and 121088.
        mNode.setStackLevel(70);
        mNode.setCbasId("lhsg_quote_permission_result_page");
        mNode.setFragmentPackageName("com.alrivia.business.pages");
        mNode.setFragmentClassName("QuotePermissionResultPage");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
