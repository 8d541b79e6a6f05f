/*
 * Supplies frame 11925's SupportPageNode, filled by the constructor and returned by getNode, plus
 * the fragment's full class name as a constant.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$11925$$Repository implements ISupportPage {

	/**
	 * Must equal the package and class name below joined with a dot; change them together.
	 */
	public static final String FRAGMENT_CLASS_NAME = "com.alrivia.business.setting.language.LanguageFragment";

	private SupportPageNode mNode;

    public SupportPage$$11925$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        // Matches the number in the class name.
        mNode.setFrameId(11925);
        mNode.setStackLevel(30);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.setting.language");
        mNode.setFragmentClassName("LanguageFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
