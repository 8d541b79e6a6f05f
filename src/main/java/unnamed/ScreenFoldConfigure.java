/*
 * Decides whether the device is foldable and whether it is currently unfolded. The inputs are
 * Build.MODEL, two model-to-threshold tables, the screen-size configuration and the current
 * activity's content versus real screen size. Fold support comes from detectFoldDevice and
 * isSupportFoldDevices and is cached in isFoldDeviceCache. detectExpandState combines it with
 * aspectRatio2 and the two table checks, and isExpanded caches that result until
 * refreshExpandState recomputes it. A separate picture-in-picture flag is stored and forwarded to
 * ScreenUtils.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;

import java.util.HashMap;
import java.util.Map;

public class ScreenFoldConfigure {
    /**
     * Log tag shared by every message in this class.
     */
    private static final String AM_SCREEN = "AM_SCREEN";

    /**
     * Maps each model to the minimum aspectRatio2 value counted as unfolded. Keys are matched
     * case-insensitively against the trimmed model.
     */
    public static final Map<String, Float> samsungExpandRatios = new HashMap<>(1);
    /**
     * Its keys also count as foldable models in isSupportFoldDevices, even before any ratio check.
     */
    public static final Map<String, Float> hwExpandRatios = new HashMap<>(13);
    /**
     * Null means not computed yet. isExpanded fills it lazily, and refreshExpandState overwrites
     * it.
     */
    public static Boolean isExpandCache;
    /**
     * Null until the first isFoldDevice call, after which the computed value is reused.
     */
    public static Boolean isFoldDeviceCache;
    /**
     * Null is read as false by isPipModel.
     */
    public static Boolean isPipMode;

    static {
        hwExpandRatios.put("ANL-AN00", 0.88F);
        hwExpandRatios.put("RLI-AN00", 0.88F);
        hwExpandRatios.put("RLI-N29", 0.88F);
        hwExpandRatios.put("TAH-AN00", 0.88F);
        hwExpandRatios.put("TAH-N29", 0.88F);
        hwExpandRatios.put("TAH-AN00m", 0.88F);
        hwExpandRatios.put("RHA-AN00m", 0.88F);
        hwExpandRatios.put("TAH-N29m", 0.88F);
        hwExpandRatios.put("RHA-N29m", 0.88F);

        samsungExpandRatios.put("SM-F9000", 0.71F);
    }


    /**
     * 重新判断当前屏幕是否是展开屏
     *
     */
    public static void refreshExpandState(){
        // Unlike isExpanded, this always recomputes, replacing any cached value.
        isExpandCache = detectExpandState();
    }

    public static void applyPipModel(boolean isPipMode) {
        LogUtil2.info(AM_SCREEN, "applyPIPModel(): is pip model = " + isPipMode);
        ScreenFoldConfigure.isPipMode = isPipMode;
        // Forwards the flag so ScreenUtils switches metrics source together with this state.
        ScreenUtils.setUseActivityMetrics(isPipMode);
    }

    /**
     * 获取{@link MiddlewareProxy#getCurrentActivity()}的宽高比
     * @return 宽高比；分屏或尺寸为0时返回-1
     */
    public static float aspectRatio2(){
        int orientation = HexinApplication.getApp().getResources().getConfiguration().orientation;
        int size1 = ScreenUtils.getContentWidth(MiddlewareProxy.getCurrentActivity());
        int size2 = ScreenUtils.getContentHeight(MiddlewareProxy.getCurrentActivity(), true);
        int realSize1 = ScreenUtils.getRealScreenWidth(MiddlewareProxy.getCurrentActivity());
        int realSize2 = ScreenUtils.getRealScreenHeight(MiddlewareProxy.getCurrentActivity());
        LogUtil2.info(AM_SCREEN, "aspectRatio() called: orientation = " + orientation + ", decorSize1 = " + size1 + ", decorSize2 = " + size2 +
                ", realSize1 = " + realSize1 + ", realSize2 = " + realSize2);
        // Treated as split screen when the content is more than a third smaller than the real
        // screen in either dimension. Example: real height 2400 and content height 1100 give 1300
        // > 366, so the method returns -1.
        if(size1 > 0 && size2 > 0 && (realSize1-size1 > size1/3 || realSize2-size2 > size2/3)){
            LogUtil2.error(AM_SCREEN, "aspectRatio() called: return -1 cause current is split screen");
            return -1;
        }
        // In portrait this is width over height. Example: 2200 x 2480 gives about 0.887, which
        // meets a 0.88 threshold, while 1080 x 2400 gives 0.45.
        if(orientation == Configuration.ORIENTATION_PORTRAIT){
            if(realSize2 == 0) {
                LogUtil2.error(AM_SCREEN, "aspectRatio() called: return -1 cause size2 equals 0");
                return -1;
            }
            return ((float)realSize1/(float)realSize2);
        }
        // In landscape the sides are swapped, so the value stays short side over long side when
        // width exceeds height.
        if(realSize1 == 0){
            LogUtil2.error(AM_SCREEN, "aspectRatio() called: return -1 cause size1 equals 0");
            return -1;
        }
        return ((float)realSize2/(float)realSize1);
    }

    /**
     * 判断当前是否是展开屏
     */
    public static boolean detectExpandState(){
        String deviceModel = Build.MODEL;
        LogUtil2.info(AM_SCREEN, "ScreenFoldConfigure_detectExpandState(): device model is -> " + deviceModel);
        if (deviceModel == null) {
            LogUtil2.warn(AM_SCREEN, "ScreenFoldConfigure_detectExpandState(): return cause device model is null.");
            return false;
        }
        // Non-foldable devices stop here, and that check is cached after its first run.
        if(!isFoldDevice()){
            LogUtil2.warn(AM_SCREEN, "ScreenFoldConfigure_detectExpandState(): return cause is not fold device.");
            return false;
        }
        float aspectRatio = aspectRatio2();
        LogUtil2.info(AM_SCREEN, "ScreenFoldConfigure_detectExpandState(): device aspectRatio is -> " + aspectRatio);
        // -1 covers both split screen and a zero dimension, and neither counts as unfolded.
        if(aspectRatio == -1){
            return false;
        }

        // The large-screen test inside this check runs before either model table is consulted.
        if(isExpandedByHwMethod(aspectRatio)){
            return true;
        }

        if(isExpandedBySxMethod(aspectRatio)){
            return true;
        }
        return false;
    }

    /**
     * get cache {@link #isExpandCache}. if is null then invoked {@link #detectExpandState()}, set to cache then return.
     */
    public static boolean isExpanded(){
        if(isExpandCache == null){
            isExpandCache = detectExpandState();
        }
        return isExpandCache;
    }

    public static boolean isExpandedByHwMethod(float aspectRatio2) {
        Configuration configuration = HexinApplication.getApp().getResources().getConfiguration();
        int screenLayout = configuration.screenLayout;
        // A large screen layout counts as unfolded for any model, whatever its ratio.
        boolean isLargeScreen = ((screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        if (isLargeScreen) {
            LogUtil2.info(AM_SCREEN, "ScreenFoldConfigure_detectExpandState(): return is expand by new method");
            return true;
        }
        for (String model : hwExpandRatios.keySet()) {
            Float ratio = hwExpandRatios.get(model);
            // Build.MODEL.trim() needs a non-null model, which detectExpandState checks first. A
            // matching model counts as unfolded only when the ratio is at or above its threshold.
            if (model.equalsIgnoreCase(Build.MODEL.trim()) && ratio != null) {
                if (aspectRatio2 >= ratio.floatValue()) {
                    LogUtil2.info(AM_SCREEN, "ScreenFoldConfigure_detectExpandState(): return is HW phone expand by old method");
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isExpandedBySxMethod(float aspectRatio2){
        for (String model : samsungExpandRatios.keySet()) {
            Float ratio = samsungExpandRatios.get(model);
            if (model.equalsIgnoreCase(Build.MODEL.trim()) && ratio != null) {
                // Same rule as the other table: the model must match and the ratio must reach its
                // threshold.
                if(aspectRatio2 >= ratio.floatValue()){
                    LogUtil2.info(AM_SCREEN, "ScreenFoldConfigure_detectExpandState(): return is SX phone expand by old method");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是否为折叠屏设备，结果会缓存
     */
    public static boolean isFoldDevice(){
        if(isFoldDeviceCache == null){
            isFoldDeviceCache = detectFoldDevice();
        }
        return isFoldDeviceCache;
    }

    /**
     * 按机型列表或华为的折叠姿态传感器判断是否为支持的折叠屏设备
     */
    public static boolean isSupportFoldDevices(){
        String deviceModel = Build.MODEL;
        if (deviceModel == null) {
            return false;
        }
        LogUtil2.info(AM_SCREEN, "ScreenFoldConfigure_isSupportFoldDevices(): device model is -> " + deviceModel + ", Build.MANUFACTURER = " + Build.MANUFACTURER);
        // Listed models count as foldable without any sensor check.
        for (String model : hwExpandRatios.keySet()) {
            if (model.equalsIgnoreCase(deviceModel.trim())) {
                return true;
            }
        }
        Context application = HexinApplication.getApp();
        // Both conditions are required: the manufacturer string must match and the package manager
        // must report the posture-sensor system feature.
        boolean isFoldDeviceModelByNewMethod = "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && application.getPackageManager().hasSystemFeature("com.huawei.hardware.sensor.posture");
        if (isFoldDeviceModelByNewMethod) {
            LogUtil2.info(AM_SCREEN, "ScreenFoldConfigure_isSupportFoldDevices(): return screen is foldscreen by new method");
            return true;
        }
        return false;
    }

    public static boolean isPipModel(){
        return isPipMode != null && isPipMode;
    }

    /**
     * 判断当前是否是折叠屏幕
     */
    public static boolean detectFoldDevice(){
        String deviceModel = Build.MODEL;
        if (deviceModel == null) {
            return false;
        }
        //  对可折叠的手机做特殊处理
        if (isSupportFoldDevices()) {
            return true;
        }
        // Models from samsungExpandRatios are foldable only through this path, not through
        // isSupportFoldDevices.
        for (String model : samsungExpandRatios.keySet()) {
            if (model.equalsIgnoreCase(deviceModel.trim())) {
                return true;
            }
        }
        return false;
    }
}
