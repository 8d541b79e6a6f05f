package com.zenvivo.b2c.android.futures.router_annotation.support;

/**
 * One generated page repository (SupportPage$$frameId$$Repository); it hands out the node of its
 * frame.
 */
public interface ISupportPage {

    SupportPageNode getNode();
}
