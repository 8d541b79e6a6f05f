/*
 * Registers frame 11929 through ISupportPage with one SupportPageNode built at construction, and
 * publishes the fragment's full class name as a constant that repeats the package and class set in
 * createPageNode.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$11929$$Repository implements ISupportPage {

	/**
	 * Duplicates com.alrivia.business.pages.trade.lhTransaction joined with LhTransactionFragment
	 * below; update them together.
	 */
	public static final String FRAGMENT_CLASS_NAME = "com.alrivia.business.pages.trade.lhTransaction.LhTransactionFragment";

	private SupportPageNode mNode;

    public SupportPage$$11929$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(11929);
        // Stack level 34 is also used by frame 10420, so these values are not unique per page.
        mNode.setStackLevel(34);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.pages.trade.lhTransaction");
        mNode.setFragmentClassName("LhTransactionFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
