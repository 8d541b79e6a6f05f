/*
 * Pairs a process name tag with the FalconActivity subclass launched in it, plus a changeable app
 * id for the app occupying that slot. FalconLaunchManager matches the tag against running process
 * names and compares the app id when choosing a slot.
 */
package com.zenvivo.android.b2c.falcon.main.launch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.falcon.main.activity.FalconActivity;

public class ProcessInfo {

    //app对应 FalconActivity 的processNameTag
    @NonNull
    private String processNameTag;

    //映射的 activity class
    @NonNull
    private Class<? extends FalconActivity> activityClass;

    /**
     * Stays null until setAppId is called, and a null value never equals a requested app id.
     */
    @Nullable
    private String appId;


    public ProcessInfo(@NonNull String processNameTag, @NonNull Class<? extends FalconActivity> activityClass) {
        this.processNameTag = processNameTag;
        this.activityClass = activityClass;
    }

    @NonNull
    public Class<? extends FalconActivity> getActivityClass() {
        return activityClass;
    }

    @Nullable
    public String getAppId() {
        return appId;
    }

    @NonNull
    public String getProcessNameTag() {
        return processNameTag;
    }

    public void setAppId(@Nullable String appId) {
        this.appId = appId;
    }
}
