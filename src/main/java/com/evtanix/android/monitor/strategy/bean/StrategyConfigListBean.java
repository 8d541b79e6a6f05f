package com.evtanix.android.monitor.strategy.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The strategy of one monitor module: its name and its config, a JSON text that the module's
 * plugin parses.
 */
@Keep
public class StrategyConfigListBean {

    @SerializedName("module")
    private String module;

    @SerializedName("config")
    private String config;

    public String getModule() {
        return module;
    }

    public String getConfig() {
        return config;
    }
}
