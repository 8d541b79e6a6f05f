package com.zenvivo.android.b2c.falcon.util;

import androidx.lifecycle.Lifecycle;

import com.zenvivo.android.b2c.falcon.main.FalconAppContext;
import com.zenvivo.android.b2c.falcon.main.activity.FalconActivity;

/**
 * Whether the user is still in a mini-app page, read from the page FalconAppContext holds.
 */
public class FalconJumpOutRecorder {

    /**
     * True while a mini-app page exists and is not finishing.
     */
    public static boolean isFalconPageAlive() {
        FalconActivity activity = FalconAppContext.getInstance().getFalconActivity();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * True while a mini-app page is the resumed page on top of its task.
     */
    public static boolean isFalconPageOnTaskTop() {
        FalconActivity activity = FalconAppContext.getInstance().getFalconActivity();
        return isFalconPageAlive() && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }
}
