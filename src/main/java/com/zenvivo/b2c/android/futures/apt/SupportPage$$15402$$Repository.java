package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 15402 (com.alrivia.business.curve.pro.setting.ProQuoteChartBarSettingFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$15402$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$15402$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(15402);
        mNode.setStackLevel(34);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.curve.pro.setting");
        mNode.setFragmentClassName("ProQuoteChartBarSettingFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
