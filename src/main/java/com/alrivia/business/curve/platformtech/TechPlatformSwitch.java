/*
 * Mirrors a switch state into a static flag shared across the process, and clears the cached
 * platform tech list when that switch turns on.
 */
package com.alrivia.business.curve.platformtech;

import com.alrivia.business.curve.tech.TechConfigManager;

import unnamed.SwitchListener;

public class TechPlatformSwitch extends SwitchListener {
    public static boolean isSwitchOn = true;

    @Override
    public void onReceiveSwitch(int switchId) {
        // The local shadows the static field, so every read and write of the stored flag is
        // class-qualified.
        boolean isSwitchOn = isSwitchOn(switchId);
        if(!TechPlatformSwitch.isSwitchOn && isSwitchOn){
            //如果预期打开，清除本地缓存
            TechConfigManager.Companion.getInstance().clearPlatformTechList();
        }
        TechPlatformSwitch.isSwitchOn = isSwitchOn;
    }
}
