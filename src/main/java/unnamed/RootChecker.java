package unnamed;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * Whether the device is rooted (DeviceInfo.isRooted): utilcode's check for an su binary on the
 * usual paths.
 */
public final class RootChecker {

    private RootChecker() {
    }

    public static boolean isRooted() {
        return DeviceUtils.isDeviceRooted();
    }
}
