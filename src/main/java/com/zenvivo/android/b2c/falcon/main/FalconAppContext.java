/*
 * Process-wide holder of the current FalconActivity and its FalconConfig. getInstance creates it
 * lazily with double-checked locking, and the volatile field makes the published instance visible
 * to other threads.
 */
package com.zenvivo.android.b2c.falcon.main;

import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.falcon.api.FalconApiManager;
import com.zenvivo.android.b2c.falcon.config.FalconConfig;
import com.zenvivo.android.b2c.falcon.main.activity.FalconActivity;

public class FalconAppContext {
    private static volatile FalconAppContext falconAppContext;
    @Nullable
    private FalconActivity falconActivity;

    private @Nullable FalconConfig falconConfig;

    public static FalconAppContext getInstance() {
        if (falconAppContext == null) {
            synchronized (FalconAppContext.class) {
                if (falconAppContext == null) {
                    falconAppContext = new FalconAppContext();
                }
            }
        }
        return falconAppContext;
    }

    /**
     * Null whenever no activity is registered.
     */
    @Nullable
    public FalconApiManager getApiManager() {
        if (falconActivity != null) {
            return falconActivity.getApiManager();
        }
        return null;
    }

    @Nullable
    public FalconActivity getFalconActivity() {
        return falconActivity;
    }

    @Nullable
    public FalconConfig getFalconConfig() {
        return falconConfig;
    }

    /**
     * Clears both the activity and the config only when the destroyed activity is the stored one.
     * This way a late destroy of an older activity does not wipe state that a newer one has set.
     */
    public void onDestroy(FalconActivity falconActivity) {
        if (falconActivity == this.falconActivity) {
            this.falconActivity = null;
            this.falconConfig = null;
        }
    }

    public void setFalconActivity(@Nullable FalconActivity falconActivity) {
        this.falconActivity = falconActivity;
    }

    /**
     * Independent of setFalconActivity; setting one leaves the other unchanged.
     */
    public void setFalconConfig(@Nullable FalconConfig falconConfig) {
        this.falconConfig = falconConfig;
    }

}
