/*
 * Requests a single heatmap module by its block_group string, which is the only field and is set
 * by the constructor.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

/**
 * ETF热力图（单模块）
 */

public class EtfHeatmapModuleRequest extends BaseRequestBean {


    /**
     * Stored as given, with no check for null or empty.
     */
    private String block_group;

    public EtfHeatmapModuleRequest(String block_group) {
        this.block_group = block_group;
    }

    public String getBlock_group() {
        return block_group;
    }

    public void setBlock_group(String block_group) {
        this.block_group = block_group;
    }
}
