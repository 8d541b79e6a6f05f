/*
 * Defines frame 12108 as a SupportPageNode made at construction and returned by getNode, and keeps
 * the page's full class name as a public constant.
 */
package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportPage$$12108$$Repository implements ISupportPage {

	/**
	 * Equals the package and class name below joined with a dot; update them together.
	 */
	public static final String FRAGMENT_CLASS_NAME = "com.alrivia.business.questionnaire.QuestionnairePage";

	private SupportPageNode mNode;

    public SupportPage$$12108$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12108);
        mNode.setStackLevel(70);
        // Frame 121088 uses this same cbas id.
        mNode.setCbasId("lhsg_questionnaire_page");
        mNode.setFragmentPackageName("com.alrivia.business.questionnaire");
        mNode.setFragmentClassName("QuestionnairePage");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
