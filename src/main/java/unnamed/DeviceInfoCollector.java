package unnamed;

import android.content.Context;

/**
 * 功能：DeviceInfo数据归集
 */
public class DeviceInfoCollector implements ParamProvider{
    /**
     * The six providers are read from SdkConfig once, here. collectInfo reads them on every call
     * and none is checked for null, so a null from any getter makes collectInfo throw
     * NullPointerException.
     */
    public NetworkInfo2 networkInfo;

    public DeviceInfo2 deviceInfo;
    public DeviceMetricsProvider appInfo;
    public AppInfoProvider5 resourceInfo;
    public AppInfoProvider8 telephonyInfo;
    public DeviceInfoSource systemInfo;

    public DeviceInfoCollector(SdkConfig config) {
        networkInfo = config.getTransport();
        deviceInfo = config.getSerializer();
        appInfo = config.getAuthenticator();
        resourceInfo = config.getRetryPolicy();
        telephonyInfo = config.getLogger();
        systemInfo = config.getStorage();
    }

    @Override
    public String collectInfo(Context c) {
        JsonBuilder builder = new JsonBuilder();
        builder.putString("udid", deviceInfo.getAndroidId(c));
        builder.putString("wma", deviceInfo.getWifiBssid(c));
        builder.putString("dem", deviceInfo.getMacAddress(c));
        builder.putString("blh", deviceInfo.getBluetoothAddress());
        builder.putString("imei", deviceInfo.getImei(c));
        builder.putString("imsi", deviceInfo.getSubscriberId(c));
        builder.putLong("stt", systemInfo.getBootTime());
        builder.putString("wil", networkInfo.getWifiList(c));
        builder.putString("tiz", systemInfo.getTimeZoneName());
        builder.putLong("act", systemInfo.getUptimeMillis());
        builder.putString("net", networkInfo.getNetworkType(c));
        builder.putString("rsl", resourceInfo.getTitle(c));
        // The provider field names do not match what they supply. appInfo gives these double
        // metrics, resourceInfo the resolution, summary and label, and telephonyInfo the model,
        // channel, app and build values. Go by the getter, not the field name.
        builder.putDouble("tom", appInfo.getTemperature(c));
        builder.putDouble("tos", appInfo.getNetworkSpeed(c));
        builder.putDouble("avs", appInfo.getBatteryLevel(c));
        builder.putString("bas", systemInfo.getBatteryStatus(c));
        // "avs" and "bal" are separate keys filled from two different providers. Changing one
        // source does not affect the other.
        builder.putDouble("bal", systemInfo.getBatteryLevel(c));
        builder.putDouble("brs", systemInfo.getScreenBrightness(c));
        builder.putBoolean("root", systemInfo.isRooted());
        builder.putString("basn", systemInfo.getCellLocationJson(c));
        builder.putString("nbs", systemInfo.getCellInfoJson(c));
        builder.putString("maf", deviceInfo.getManufacturer());
        builder.putString("dir", deviceInfo.getDisplay());
        builder.putString("ver", systemInfo.getBuildVersionJson());
        builder.putString("pan", systemInfo.getPackageName(c));
        builder.putString("aver", systemInfo.getVersionCode(c));
        builder.putString("iver", systemInfo.getDeviceId());
        builder.putString("sver", systemInfo.getSdkVersion());
        builder.putDouble("tosd", appInfo.getCpuUsage(c));
        builder.putDouble("avm", appInfo.getStorageUsage(c));
        builder.putDouble("avsd", appInfo.getFrameRate(c));
        builder.putString("cuw", networkInfo.getCurrentWifi(c));
        builder.putString("mod", deviceInfo.getModel());
        builder.putString("brd", deviceInfo.getBrand());
        builder.putString("dev", deviceInfo.getDevice());
        builder.putString("boa", deviceInfo.getBoard());
        builder.putString("pdt", deviceInfo.getProduct());
        builder.putString("cpa", deviceInfo.getAbis());
        builder.putString("haw", deviceInfo.getHardware());
        builder.putString("bol", deviceInfo.getBootloader());
        builder.putString("fip", deviceInfo.getFingerprint());
        builder.putString("host", deviceInfo.getHost());
        builder.putString("id", deviceInfo.getDeviceId());
        builder.putString("rad", deviceInfo.getRadioVersion());
        builder.putString("ser", deviceInfo.getSerial());
        builder.putString("tags", deviceInfo.getTags());
        builder.putString("type", deviceInfo.getType());
        builder.putString("user", deviceInfo.getUser());

        // Getters that take c all receive the same Context. The others read no Context at all.
        builder.putString("phn", telephonyInfo.getDeviceModel(c));
        builder.putString("nci", telephonyInfo.getDeviceId(c));
        builder.putString("neo", networkInfo.getNetworkOperator(c));
        builder.putString("sci", telephonyInfo.getChannel(c));
        builder.putString("ssnr", telephonyInfo.getAppVersion(c));
        builder.putString("vmn", telephonyInfo.getAppName(c));
        builder.putString("uet", systemInfo.getKernelInfo());
        builder.putBoolean("syc", systemInfo.isSynCookiesEnabled());
        builder.putDouble("stat", networkInfo.getNetworkState());
        builder.putString("cpf", deviceInfo.getCpuMaxFreq());
        builder.putBoolean("vpn", networkInfo.isVpnEnabled());
        builder.putBoolean("proxy", networkInfo.isProxyEnabled(c));
        builder.putLong("cut", systemInfo.getCurrentTimeMillis());
        builder.putString("cos", systemInfo.getExtra());
        builder.putString("rul", systemInfo.getRunningProcesses(c));
        builder.putString("apl", systemInfo.getInstalledPackages2(c));
        builder.putString("acc", deviceInfo.getDeviceName(c));
        builder.putDouble("apc", appInfo.getMemoryUsage(c));
        builder.putString("lan", systemInfo.getLocale(c));
        builder.putString("den", resourceInfo.getSummary(c));
        builder.putString("foc", resourceInfo.getLabel(c));
        builder.putInt("ssn", telephonyInfo.getBuildNumber(c));
        builder.putInt("scn", telephonyInfo.getVersionCode(c));
        builder.putString("dip", networkInfo.getDeviceIp());
        builder.putString("gate", networkInfo.getGateway(c));
        builder.putString("wink", networkInfo.getWifiLinkState(c));
        builder.putInt("coc", deviceInfo.getCpuCount());
        builder.putString("cat", telephonyInfo.getOsVersion(c));
        builder.putString("pht", networkInfo.getPhoneType(c));
        // Serialization happens once, after every put. If any getter throws, the whole call aborts
        // and no partial string is returned.
        return builder.toJsonString();
    }
}
