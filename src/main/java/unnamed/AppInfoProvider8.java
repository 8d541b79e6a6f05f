/*
 * Declares how callers get the app's name, version, version code, build number and channel, plus
 * device ID, model and OS version, each looked up from a Context.
 */
package unnamed;

import android.content.Context;

/**
 * 应用及设备信息提供接口
 */
public interface AppInfoProvider8 {
    String getAppName(Context context);
    String getAppVersion(Context context);
    int getVersionCode(Context context);
    int getBuildNumber(Context context);
    String getChannel(Context context);
    String getDeviceId(Context context);
    String getDeviceModel(Context context);
    String getOsVersion(Context context);
}
