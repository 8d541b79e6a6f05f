/*
 * Collects device, screen, session and packaged configuration values, both into config objects and
 * into diagnostic text. Four properties files are loaded lazily through loadProperties and cached
 * in fields, and each of getConfigValue, getSvnVer, getTestVer and getBranchName owns one file.
 * createConfigProvider returns a provider whose getters call the static helpers, which call the
 * build methods on this instance, so every request builds a fresh object. buildUniqueConfig
 * chooses between random and real identifiers by login state.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alrivia.business.R;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.hardware.HardwareInfo;
import com.evtanix.plat.android.HexinApplication;
import java.util.Properties;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

public class DeviceInfoConfig {

    /**
     * The context is used to open the properties files through FileUtils4 and to resolve the
     * string resource in getHardwareInfo.
     */
    public Context context;
    /**
     * Each of these caches stays null until its file loads. If the file is missing or reading
     * fails, it stays null, so the next lookup tries to load it again.
     */
    public Properties configProps;
    public Properties svnverProps;
    public Properties testverProps;
    public Properties branchProps;

    public DeviceInfoConfig(Context context) {
        this.context = context;
    }

    // 构造统一配置
    public static UniqueConfig uniqueConfigOf(DeviceInfoConfig config) {
        // These helpers delegate straight to the instance builders, giving a new object per call.
        // The provider from createConfigProvider goes through them.
        return config.buildUniqueConfig();
    }

    // 构造私有配置段
    public static PrivateConfig privateConfigOf(DeviceInfoConfig config) {
        return config.buildPrivateConfig();
    }

    // 构造硬件配置段
    public static HardwareConfig hardwareConfigOf(DeviceInfoConfig config) {
        return config.buildHardwareConfig();
    }

    public static int getVersionCode() {
        // Removing the dots gives "03708472", which Integer.valueOf parses as 3708472, dropping
        // the leading zero.
        String updateMobileVersion = "037.08.472";
        return Integer.valueOf(updateMobileVersion.replace(".", ""));
    }

    public static void appendSessionInfo(StringBuffer msg, SdkManager manager) {
        // The session is read once so that all three lines describe the same token. A null token
        // writes "empty" for each field.
        DeviceAuthToken token = manager.getConfig().getSession();
        msg.append("deviceId=").append(token != null ? token.getDeviceCode() : "empty").append("\n");
        msg.append("dPassport=").append(token != null ? token.getPassCode() : "empty").append("\n");

        long dExpires = token != null ? token.getExpiresTime() : 0L;
        // Only a positive expiry is formatted with the pattern. A null token gives 0 and so also
        // "empty".
        String dExpiresStr = dExpires > 0 ? MarketDateUtils.formatMillisOrNull(dExpires, "yyyy-MM-dd HH:mm:ss") : "empty";
        msg.append("dexpires=").append(dExpiresStr).append("\n");
    }

    public ConfigProvider2 createConfigProvider() {
        // No getter caches its result. Each section is rebuilt on every call, so it reflects the
        // login state and screen at that moment.
        return new ConfigProvider2() {
            // 提供非统一性配置信息
            @Override
            public @NotNull OtherConfig getOtherConfig() {
                return new OtherConfig();
            }

            // 提供统一性配置信息
            @Override
            public @NonNull UniqueConfig getUniqueConfig() {
                return uniqueConfigOf(DeviceInfoConfig.this);
            }

            // 提供硬件配置信息
            @Override
            public @NonNull HardwareConfig getHardwareConfig() {
                return hardwareConfigOf(DeviceInfoConfig.this);
            }

            // 提供私有配置信息
            @Override
            public @NonNull
            PrivateConfig getPrivateConfig() {
                return privateConfigOf(DeviceInfoConfig.this);
            }

            @Override
            public boolean isSendConfig() {
                // Configuration is sent only while logged in. This is the same condition under
                // which buildUniqueConfig hands out random identifiers.
                return ServiceLocator2.isLoggedIn();
            }

            @Override
            public boolean isSupportSnappy() {
                // This is the same version check that sets supportSnappy in buildHardwareConfig
                // and feeds getFunClientSupport.
                return SnappyCheck.INSTANCE.isVersionValid();
            }
        };
    }

    /**
     * 获取全部配置信息
     */
    public String getConfigsInfo() {
        // Each lookup goes through getConfigValue, so the first one loads config.properties. A
        // missing file or key returns null, which StringBuffer appends as the text "null".
        final String app = getConfigValue("app");
        final String forS = getConfigValue("for");
        final String progId = getConfigValue("progid");
        final String qsId = getConfigValue("qsid");
        final String sourceId = getConfigValue("sourceid");
        final String channelId = getConfigValue("channelid");
        // The appletVersion text is the same literal that buildPrivateConfig sets.
        return new StringBuffer()
                .append("----- CONFIGS -----").append("\n")
                .append("app=").append(app).append("\n")
                .append("for=").append(forS).append("\n")
                .append("progid=").append(progId).append("\n")
                .append("qsid=").append(qsId).append("\n")
                .append("sourceid=").append(sourceId).append("\n")
                .append("channelid=").append(channelId).append("\n")
                .append("appletVersion=LHSG037.08.47204.4.6.0\n")
                .toString();
    }

    /**
     * 获取全部硬件信息
     */
    public String getHardwareInfo() {
        final StringBuffer msg = new StringBuffer();
        final HardwareInfo info = HardwareInfo.INSTANCE;
        msg.append("\n");
        msg.append("----- HARDWARE -----");
        msg.append("\n");
        msg.append("机型=").append(Build.MODEL);
        msg.append("\n");
        msg.append("制造商=").append(Build.MANUFACTURER);
        msg.append("\n");
        // Session lines are added only when createOrNull yields a manager. Otherwise the text goes
        // straight from the manufacturer line to RsaVer.
        Optional<SdkManager> sdkManagerOpt = Optional.ofNullable(SafeFactory.createOrNull());
        sdkManagerOpt.ifPresent((manager) -> {
            appendSessionInfo(msg, manager);
        });
        RsaVersionInfo rsaVersionInfo = new RsaVersionLoader(HexinApplication.getApp()).get("");
        // A null version record is written as "empty".
        msg.append("RsaVer=").append(rsaVersionInfo != null ? rsaVersionInfo.getVersion() : "empty").append("\n");
        // Identifiers come from the HardwareInfo singleton with the same type choices as the
        // logged-out branch of buildUniqueConfig, except MAC, which uses MAC_UDID here and
        // CHECKED_MAC there.
        msg.append("udid=").append(info.getUDID(HardwareInfo.UDIDType.SYSTEM));
        msg.append("\n");
        msg.append("imei=").append(info.getIMEI(HardwareInfo.IMEIType.IMEI_UDID));
        msg.append("\n");
        msg.append("sim=").append(info.getUDID(HardwareInfo.UDIDType.SYSTEM));
        msg.append("\n");
        msg.append("imsi=").append(info.getIMSI(HardwareInfo.IMSIType.IMSI_UDID));
        msg.append("\n");
        msg.append("macA=").append(info.getMACAddress(HardwareInfo.MACType.MAC_UDID));
        msg.append("\n");
        // Width and height are measured from the application instance, while real size and
        // smallest width come from the current activity.
        msg.append("screenWidth=").append(ScreenUtils.getScreenWidth(HexinApplication.getApp()));
        msg.append("\n");
        msg.append("screenHeight=").append(ScreenUtils.getScreenHeight(HexinApplication.getApp()));
        msg.append("\n");
        msg.append("screenRealWidth=").append(ScreenUtils.getRealScreenWidth(MiddlewareProxy.getCurrentActivity()));
        msg.append("\n");
        msg.append("screenRealHeight=").append(ScreenUtils.getRealScreenHeight(MiddlewareProxy.getCurrentActivity()));
        msg.append("\n");
        msg.append("aspectRatio=").append(ScreenFoldConfigure.aspectRatio2());
        msg.append("\n");
        msg.append("smallestWidth=").append(ScreenUtils.getScreenWidthDp(MiddlewareProxy.getCurrentActivity())).append("dp");
        msg.append("\n");
        msg.append("funClientSupport=").append(getFunClientSupport());
        msg.append("\n");
        msg.append("valueshome=").append(context.getResources().getString(R.string.values_home));
        msg.append("\n");
        return msg.toString();
    }

    /**
     * 配置文件访问：getBranchName
     */
    public String getBranchName(String key) {
        // The key is used as given here, while getConfigValue passes its key through keyOf.
        if (branchProps == null) {
            try {
                branchProps = loadProperties("branchname.properties");
            } catch (IOException e) {
                return null;
            }
        }
        if (branchProps != null) {
            return branchProps.getProperty(key);
        } else {
            return null;
        }
    }

    /**
     * 配置文件访问：getConfigValue
     */
    public String getConfigValue(String key) {
        if (configProps == null) {
            try {
                configProps = loadProperties("config.properties");
            } catch (IOException e) {
                return null;
            }
        }
        if (configProps != null) {
            // keyOf returns its argument unchanged, so lookups use the caller's key as is.
            return configProps.getProperty(keyOf(key));
        } else {
            return null;
        }
    }

    /**
     * 取前12位：AABBCCDDEEFF -> AA:BB:CC:DD:EE:FF
     */
    public final String formatMacAddress(String macWithBlank) {
        String result = "";
        // Input shorter than 12 characters yields "". For longer input only the first 12
        // characters are used, e.g. "AABBCCDDEEFF99" becomes "AA:BB:CC:DD:EE:FF".
        if (macWithBlank == null || macWithBlank.length() < 12) {
            return result;
        }
        final int GROUP_SIZE = 2;
        final int GROUP_COUNT = 6;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < GROUP_COUNT; i++) {
            // A colon goes before every group except the first, giving five separators for six
            // groups.
            if (buffer.length() > 0) {
                buffer.append(":");
            }
            buffer.append(macWithBlank.substring(i * GROUP_SIZE, (i + 1) * GROUP_SIZE));
        }
        return buffer.toString();
    }

    /**
     * This is an identity mapping, so config keys match the names callers pass.
     */
    public final String keyOf(String key) {
        return key;
    }

    public String getFunClientSupport() {
        // The client support string depends on whether the Snappy version check passes.
        return AuthInfoProvider.INSTANCE.getClientSupport(SnappyCheck.INSTANCE.isVersionValid());
    }

    public String getSvnVersion() {
        String s = getSvnVer("svnver");
        // A null or empty svnver becomes "", whereas getSvnVer itself can return null.
        return TextUtils.isEmpty(s) ? "" : s;
    }

    public final HardwareConfig buildHardwareConfig() {
        // All values are stored as strings. Width and height come from the application, while
        // smallest width and density come from the current activity.
        HardwareConfig config = new HardwareConfig();
        config.setScreenWidth(String.valueOf(ScreenUtils.getScreenWidth(HexinApplication.getApp())));
        config.setScreenHeight(String.valueOf(ScreenUtils.getScreenHeight(HexinApplication.getApp())));
        config.setSmallestWidth(String.valueOf(ScreenUtils.getScreenWidthDp(MiddlewareProxy.getCurrentActivity())));
        config.setDensity(String.valueOf(ScreenUtils.getDensity(MiddlewareProxy.getCurrentActivity())));
        config.setSupportSnappy(SnappyCheck.INSTANCE.isVersionValid());
        return config;
    }

    public final PrivateConfig buildPrivateConfig() {
        PrivateConfig config = new PrivateConfig();
        // This literal matches the appletVersion line in getConfigsInfo.
        config.setAppletVersion("LHSG037.08.47204.4.6.0");
        config.setApp(getConfigValue("app"));
        config.setForS(getConfigValue("for"));
        config.setProGid(getConfigValue("progid"));
        config.setNet(getConfigValue("net"));
        config.setQsId(getConfigValue("qsid"));
        config.setSourceId(getConfigValue("sourceid"));
        config.setSpCode(getConfigValue("spcode"));
        config.setChannelId(getConfigValue("channelid"));
        String type = getConfigValue("type");
        // A missing or empty type falls back to the device model with spaces turned into
        // underscores, e.g. "AB 12 X" becomes "AB_12_X".
        if (TextUtils.isEmpty(type)) {
            type = Build.MODEL.replace(" ", "_");
        }
        config.setType(type);
        // The SDK level is stored as a number string, and the release as the OS version string.
        config.setSdk(String.valueOf(android.os.Build.VERSION.SDK_INT));
        config.setSdkN(android.os.Build.VERSION.RELEASE);
        config.setDev(getConfigValue("dev"));
        // Each of these reads its own file, so one build can trigger loads of up to four files:
        // config, svnver, testver and branchname.
        config.setSvnVer(getSvnVer("svnver"));
        config.setTestVersion(getTestVer("testver"));
        config.setBranchName(getBranchName("branchname"));
        return config;
    }

    @NonNull
    public final UniqueConfig buildUniqueConfig() {
        UniqueConfig config = new UniqueConfig();
        if (ServiceLocator2.isLoggedIn()) {
            // 使用随机值代替真实设备标识
            final String MESSY_VALUE = ActivityUtils.randomString(16);
            config.setUdid(MESSY_VALUE);
            config.setImei(MESSY_VALUE);
            config.setSim(MESSY_VALUE);
            config.setImsi(MESSY_VALUE);
            config.setMacA(formatMacAddress(MESSY_VALUE));
        } else {
            final HardwareInfo INFO = HardwareInfo.INSTANCE;
            config.setUdid(INFO.getUDID(HardwareInfo.UDIDType.SYSTEM));
            config.setImei(INFO.getIMEI(HardwareInfo.IMEIType.IMEI_UDID));
            config.setSim(INFO.getUDID(HardwareInfo.UDIDType.SYSTEM));
            config.setImsi(INFO.getIMSI(HardwareInfo.IMSIType.IMSI_UDID));
            // An empty checked MAC adds a behavior log entry and leaves macA unset. Otherwise the
            // value is stored as returned.
            String macAddress = INFO.getMACAddress(HardwareInfo.MACType.CHECKED_MAC);
            if (TextUtils.isEmpty(macAddress)) {
                MiddlewareProxy.saveBehaviorStr(LogFormatter.buildMessyMacErrorLog(), 41);
            } else {
                config.setMacA(macAddress);
            }
        }
        return config;
    }

    /**
     * 配置文件访问：getSvnVer
     */
    public String getSvnVer(String key) {
        // This uses the same lazy load-and-retry pattern as getConfigValue, for svnver.properties.
        if (svnverProps == null) {
            try {
                svnverProps = loadProperties("svnver.properties");
            } catch (IOException e) {
                return null;
            }
        }
        if (svnverProps != null) {
            return svnverProps.getProperty(key);
        } else {
            return null;
        }
    }

    /**
     * 配置文件访问：getTestVer
     */
    public String getTestVer(String key) {
        // This uses the same lazy pattern, for testver.properties.
        if (testverProps == null) {
            try {
                testverProps = loadProperties("testver.properties");
            } catch (IOException e) {
                return null;
            }
        }
        if (testverProps != null) {
            return testverProps.getProperty(key);
        } else {
            return null;
        }
    }

    /**
     * 配置文件访问：loadProperties
     */
    public final Properties loadProperties(String fileName) throws IOException {
        // A null stream means the file is absent, and the method returns null, which callers treat
        // as no value. The contents are decoded as UTF-8 rather than the ISO-8859-1 that
        // Properties.load applies to a raw stream.
        InputStream stream = FileUtils4.openInputStream(context, fileName);
        if (stream != null) {
            Properties props = new Properties();
            props.load(new InputStreamReader(stream, "UTF-8"));
            stream.close();
            return props;
        } else {
            return null;
        }
    }

}
