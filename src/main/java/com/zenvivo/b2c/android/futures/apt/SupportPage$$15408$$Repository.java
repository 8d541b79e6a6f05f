package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 15408 (com.alrivia.business.curve.pro.setting.ProQuoteChartTechIndicatorsSettingFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$15408$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$15408$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(15408);
        mNode.setStackLevel(34);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.curve.pro.setting");
        mNode.setFragmentClassName("ProQuoteChartTechIndicatorsSettingFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
