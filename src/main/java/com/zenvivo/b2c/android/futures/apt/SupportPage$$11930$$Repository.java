/*
 * Defines frame 11930 as a SupportPageNode created in the constructor and returned unchanged by
 * getNode, alongside a constant holding the fragment's full class name.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$11930$$Repository implements ISupportPage {

	/**
	 * Equals the package and class name set below joined by a dot; keep the three in step when the
	 * fragment moves.
	 */
	public static final String FRAGMENT_CLASS_NAME = "com.alrivia.business.pages.trade.lhTransaction.LhTransactionModifyFragment";

	private SupportPageNode mNode;

    public SupportPage$$11930$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(11930);
        mNode.setStackLevel(30);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.pages.trade.lhTransaction");
        mNode.setFragmentClassName("LhTransactionModifyFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
