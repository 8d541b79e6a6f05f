package com.evtanix.android.monitor.strategy.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The server's monitor switches: the main switch (1 is on) and a bit mask saying which plugins
 * gather.
 */
@Keep
public class SwitchBean {

    @SerializedName("main_switch")
    private int mainSwitch;

    @SerializedName("gather_switch")
    private int gatherSwitch;

    public int getMainSwitch() {
        return mainSwitch;
    }

    public int getGatherSwitch() {
        return gatherSwitch;
    }
}
