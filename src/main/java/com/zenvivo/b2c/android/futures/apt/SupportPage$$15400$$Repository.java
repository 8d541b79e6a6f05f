package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 15400 (com.alrivia.business.curve.pro.setting.ProQuoteChartAxisSettingFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$15400$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$15400$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(15400);
        mNode.setStackLevel(34);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.curve.pro.setting");
        mNode.setFragmentClassName("ProQuoteChartAxisSettingFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
