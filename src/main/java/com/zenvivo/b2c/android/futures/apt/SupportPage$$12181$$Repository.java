package com.zenvivo.b2c.android.futures.apt;

import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

/**
 * Holds the page node for frame 12181 (com.alrivia.business.quote.pto.setting.IndicatorsSettingFragment, from its SupportPage annotation), built once in the
 * constructor; every getNode call returns that same instance.
 */
public final class SupportPage$$12181$$Repository implements ISupportPage {
    private SupportPageNode mNode;

    public SupportPage$$12181$$Repository() {
        createPageNode();
    }

    private final void createPageNode() {
        mNode = new SupportPageNode();
        mNode.setFrameId(12181);
        mNode.setStackLevel(50);
        mNode.setCbasId("");
        mNode.setFragmentPackageName("com.alrivia.business.quote.pto.setting");
        mNode.setFragmentClassName("IndicatorsSettingFragment");
    }

    @Override
    public final SupportPageNode getNode() {
        return mNode;
    }
}
