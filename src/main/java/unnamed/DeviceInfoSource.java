package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The system and package facts of the device that the SDK components hold as storage
 * (ClientComponents.getStorage); DeviceInfo reads them, under the names it declares.
 */
public interface DeviceInfoSource {

    String getDeviceId();

    long getBootTime();

    boolean isRooted();

    long getUptimeMillis();

    String getCellInfoJson(Context context);

    String getKernelInfo();

    String getBuildVersionJson();

    long getCurrentTimeMillis();

    String getSdkVersion();

    boolean isSynCookiesEnabled();

    String getCellLocationJson(Context context);

    String getBatteryStatus(Context context);

    String getPackageName(@NonNull Context context);

    double getBatteryLevel(Context context);

    double getScreenBrightness(Context context);

    String getRunningProcesses(@NonNull Context context);

    String getTimeZoneName();

    String getVersionCode(@NonNull Context context);

    String getExtra();

    String getLocale(Context context);

    String getInstalledPackages2(@NonNull Context context);
}
