package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * [设备信息]<p>
 */
public final class DeviceInfo {
    /**
     * [获取设备信息]<p>
     */
    public static String getDeviceInfo() {
        String manufacturer=android.os.Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer))
        {
            // Exact, case-sensitive match, so only "Xiaomi" takes the MIUI path.
            if("Xiaomi".equals(manufacturer))
            {
                return getMiuiDeviceInfo();
            }
        }
        // Fields are separated by spaces with Chinese labels, so parsers must split on those
        // labels.
        return String.format("基板 %s 品牌 %s 驱动 %s 产品 %s 型号 %s 系统版本 %s 显示版本 %s",
                             Build.BOARD,
                             Build.BRAND,
                             Build.DEVICE,
                             Build.PRODUCT,
                             Build.MODEL,
                             Build.VERSION.RELEASE,
                             Build.DISPLAY);
    }

    public static String getModel(){
        return Build.MODEL;
    }

    public static String getBrand()
    {
        return Build.BRAND;
    }

    @SuppressLint("DefaultLocale")
    public static String getOsVersion()
    {
        // SDK level and release string, separated by a space.
        return String.format("%d %s",Build.VERSION.SDK_INT,Build.VERSION.RELEASE);
    }

    /**
     * [获取Miui设备 日期字段信息]<p>
     */
    public static String getMiuiDeviceInfo() {
        // If exec fails, process stays null, line stays "", and the display field is left without
        // a suffix.
        Process process = null;
        try {
            process = Runtime.getRuntime()
                             .exec("getprop ro.miui.version.code_time");
        } catch (IOException e) {
            Logger.warn("Monitor.DeviceUtils", e.getMessage());
        }
        String line = "";
        if (process != null) {
            try (BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()),
                                                                        1024)) {
                // Only the first output line is read.
                line = localBufferedReader.readLine();
            } catch (IOException e) {
                Logger.warn("Monitor.DeviceUtils", e.getMessage());
            }
        }
        // Same layout as getDeviceInfo. The MIUI line is appended directly to Build.DISPLAY with
        // no separator.
        return String.format("基板 %s 品牌 %s 驱动 %s 产品 %s 型号 %s 系统版本 %s 显示版本 %s",
                             Build.BOARD,
                             Build.BRAND,
                             Build.DEVICE,
                             Build.PRODUCT,
                             Build.MODEL,
                             Build.VERSION.RELEASE,
                             Build.DISPLAY + line);
    }
}
