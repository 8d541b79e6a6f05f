/*
 * Supplies frame 121088's SupportPageNode, built by the constructor and returned by getNode, plus
 * the full class name as a constant.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$121088$$Repository implements ISupportPage {

	/**
	 * Equals the package and class below joined by a dot.
	 */
	public static final String FRAGMENT_CLASS_NAME = "com.alrivia.business.questionnaire.ProfessionalAuthFragment";

	private SupportPageNode mNode;

    public SupportPage$$121088$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        // Shares cbas id, stack level and package with frame 12108; the id and class name set it
        // apart.
        mNode.setFrameId(121088);
        mNode.setStackLevel(70);
        mNode.setCbasId("lhsg_questionnaire_page");
        mNode.setFragmentPackageName("com.alrivia.business.questionnaire");
        mNode.setFragmentClassName("ProfessionalAuthFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
