/*
 * Starts the app's performance-monitoring client during androidx.startup, after the logging and
 * HTTP initializers have run. create builds an ApmSetup, whose constructor prepares two callbacks:
 * an app-info provider and an event logger that forwards to ELKUtils. initMonitor then sets the
 * debug flags, installs the upload endpoint configuration, and builds and starts the monitor with
 * five plugins. Last, it gives the HTTP plugin, if present, a URL filter and a payload enricher.
 * Every endpoint getter chooses between release and test hosts through BuildChannel.isRelease each
 * time it is called.
 */
package com.alrivia.android.init;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.Initializer;

import com.evtanix.android.monitor.block.HXBlockMonitorPlugin;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.hardware.HardwareInfo;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.ApmConfig;
import unnamed.ApmUrls;
import unnamed.AppLog;
import unnamed.AppStartup;
import unnamed.BuildChannel;
import unnamed.EventLogger2;
import unnamed.ExtraMonitorPlugin;
import unnamed.HttpMonitorPlugin;
import unnamed.HxEventMonitorPlugin;
import unnamed.HxMonitor;
import unnamed.ManualStartFlag;
import unnamed.WebMonitorPlugin;

public final class APMInitializer implements Initializer<Context> {
    @Override // androidx.startup.Initializer
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        // androidx.startup creates both listed initializers before this one, so logging and the
        // HTTP stack already exist when the monitor is built.
        return Arrays.asList(LogInitializer.class, HttpInitializer.class);
    }

    @NonNull
    public static String getAppId() {
        // A fixed identifier, read by initMonitor when it configures the monitor builder.
        return "oversea-android-lighthorse";
    }

    @Override // androidx.startup.Initializer
    @NonNull
    public Context create(@NonNull Context context) {
        // A new ApmSetup is made for each call, and initMonitor reads the two callback fields that
        // its constructor fills in.
        new ApmSetup().initMonitor(context);
        AppStartup.markInitialized(this);
        return context;
    }

    public static final class ApmSetup {
        /**
         * Handed to the monitor builder; getUserId asks MiddlewareProxy on each call, so its value
         * can differ from one call to the next.
         */
        public AppConfig infoProvider;
        public EventLogger2 elkLogger;

        public ApmSetup() {
            this.infoProvider = new AppConfig() {
                @Override // unnamed.AppConfig
                public String getMacAddress() {
                    return HardwareInfo.INSTANCE.getMACAddress(HardwareInfo.MACType.SYSTEM_MAC_WITH_UDID);
                }

                @Override // unnamed.AppConfig
                public String getUserId() {
                    return MiddlewareProxy.getUserId();
                }

                @Override // unnamed.AppConfig
                public String getPlatform() {
                    return "androidSTOCK_SCREENER";
                }

                @Override // unnamed.AppConfig
                public String getVersion() {
                    return "4.4.6.0";
                }
            };
            this.elkLogger = new EventLogger2() {
                @Override // unnamed.EventLogger2
                public void logBasic(@NonNull String tag, @NonNull String message, @Nullable String key) {
                    ELKUtils.sendElk(2088, key, message);
                }

                @Override // unnamed.EventLogger2
                public void log(@NonNull String tag, @NonNull String message, @Nullable String key, @Nullable JSONObject data) {
                    // The tag is dropped here too, and a null data object is sent as an empty
                    // string instead of its JSON text.
                    ELKUtils.sendElk(2088, key, message, ELKEnum.ELKLogType.I, data == null ? "" : data.toString());
                }
            };
        }

        public void initMonitor(@NonNull Context context) {
            AppLog.debug("THM_MONITOR_INIT", "initHxMonitor");
            final Application application = (Application) context.getApplicationContext();
            HxMonitor.Companion companion = HxMonitor.Companion;
            // Both flags follow the same debug switch and are set on the companion before the
            // builder is created.
            companion.setTestEnv(AppLog.debugEnabled);
            companion.setLogEnabled(AppLog.debugEnabled);
            // Runs before the monitor is built and started, so the endpoint configuration is
            // already installed when build.start is called.
            initApmUrls(context);
            HxMonitor build = new HxMonitor.Builder(application).setAppId(APMInitializer.getAppId()).setAppInfoConfig(this.infoProvider).setElkService(this.elkLogger).addPlugin(new ExtraMonitorPlugin()).addPlugin(new WebMonitorPlugin()).addPlugin(new HttpMonitorPlugin()).addPlugin(new HxEventMonitorPlugin()).addPlugin(new HXBlockMonitorPlugin(new ManualStartFlag(Boolean.TRUE))).build();
            build.start();
            // The lookup can return null; in that case neither the filter nor the data provider is
            // attached.
            final HttpMonitorPlugin httpMonitorPlugin = build.getPluginByClass(HttpMonitorPlugin.class);
            if (httpMonitorPlugin != null) {
                AppLog.debug("THM_MONITOR_HTTP", "开启http监控");
                // Each request URL is passed to shouldMonitorUrl, which decides whether it is
                // recorded.
                httpMonitorPlugin.setFilter(url -> shouldMonitorUrl(url));
                httpMonitorPlugin.setDataProvider(new Function2<JSONObject, String, Unit>() {
                    @Override // kotlin.jvm.functions.Function2
                    public Unit invoke(JSONObject json, String url) {
                        // A null JSON object is skipped. If a put throws, the stack trace is
                        // printed and any field after the failing one is not added; uid goes in
                        // before packageName.
                        if (json != null) {
                            try {
                                json.put("uid", MiddlewareProxy.getUserId());
                                json.put("packageName", "com.example.stockscreener");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                });
            }
        }

        public final void initApmUrls(@NonNull final Context context) {
            ApmUrls.getInstance().setConfig(new ApmConfig() {
                @Override // unnamed.ApmConfig
                @NonNull
                public String getElkUrl() {
                    // The resource string acts as a format template whose single argument is "1"
                    // for release builds and "0" otherwise.
                    return String.format(context.getResources().getString(com.alrivia.business.R.string.url_elk), BuildChannel.isRelease() ? "1" : "0");
                }

                @Override // unnamed.ApmConfig
                @NonNull
                public String getBaseInfoUrl() {
                    return BuildChannel.isRelease() ? "https://apm.app.example/apm/v1/base_info" : "https://apm-test.app.example/apm-nginx/apm-api/apm/v1/base_info";
                }

                @Override // unnamed.ApmConfig
                @NonNull
                public String getPerfMetricUrl() {
                    return BuildChannel.isRelease() ? "https://apm.app.example/apm/v1/perf_metric" : "https://apm-test.app.example/apm-nginx/apm-api/apm/v1/perf_metric";
                }

                @Override // unnamed.ApmConfig
                @NonNull
                public String getThresholdConfigUrl() {
                    return BuildChannel.isRelease() ? "https://apm.app.example/apm/v1/get_threshold_config" : "https://apm-test.app.example/apm-nginx/apm-api/apm/v1/get_threshold_config";
                }

                @Override // unnamed.ApmConfig
                @NonNull
                public String getErrorLogUrl() {
                    return BuildChannel.isRelease() ? "https://apm.app.example/apm/v1/error_log" : "https://apm-test.app.example/apm-nginx/apm-api/apm/v1/error_log";
                }

                @Override // unnamed.ApmConfig
                @NonNull
                public String getSwitchConfigUrl() {
                    return BuildChannel.isRelease() ? "https://apm.app.example/apm/v1/get_switch_config" : "https://apm-test.app.example/apm-nginx/apm-api/apm/v1/get_switch_config";
                }

                @Override // unnamed.ApmConfig
                @Nullable
                public String getHungLogUrl() {
                    return BuildChannel.isRelease() ? "https://apm.app.example/apm/api/v1/hung_log" : "https://apm-test.app.example/apm-nginx/mobileqa/apm/api/v1/hung_log";
                }
            });
        }

        // Excludes the ELK upload endpoint from HTTP monitoring.
        public static Boolean shouldMonitorUrl(String url) {
            // A null URL is not monitored. Otherwise the check is a substring match, so a URL that
            // merely contains the ELK endpoint, for example with a query string added, is also
            // excluded.
            if (url == null) {
                return Boolean.FALSE;
            }
            return !url.contains("https://elk.app.example:8080/interface/getElkData");
        }
    }
}
