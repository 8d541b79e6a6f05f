/*
 * Sets up a process-wide SDK singleton. init2 first configures NetworkClient with the app id,
 * channel and debug flag from the caller's SdkConfig. It then creates the single SdkManager under
 * double-checked locking and passes its label provider to config.onManagementReady. Each instance
 * owns a BitFlags label provider and a MessageDispatcher2 that wraps a RiskControlDelegate built
 * from the config's HTTP settings. buildRequestParams joins device credentials, a label and a
 * platform tag into one parameter string. getInstance throws until init2 has run.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.net.URLEncoder;

public class SdkManager {
    public volatile static SdkManager INSTANCE = null;

    public ItemLabelProvider management;
    public RequestCallback3 disposeReceiver;

    /**
     * Every call reconfigures NetworkClient and calls onManagementReady, but only the first call
     * creates the instance. Later configs do not change its delegate.
     */
    public static void init2(Context ctx, @NonNull SdkConfig config) {
        NetworkClient.init3(ctx, new NetworkClient.Config() {
            @Override
            public String getAppId() {
                return config.getAppId();
            }

            @Override
            public int getChannelId() {
                return config.getAppCode();
            }

            @Override
            public boolean isDebug() {
                return config.isDebug();
            }
        });

        // INSTANCE is volatile, so the double-checked creation publishes a fully built object to
        // other threads.
        if (INSTANCE == null) {
            synchronized (SdkManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SdkManager(ctx, config);
                }
            }
        }

        config.onManagementReady(INSTANCE.getManagement());
    }

    @NonNull
    public static SdkManager getInstance() {
        if (INSTANCE == null) {
            throw new IllegalStateException("call this method should call after init()");
        }
        return INSTANCE;
    }

    public SdkManager(Context ctx, @NonNull SdkConfig config) {
        final RiskControl httpConfig = config.getHttpConfig();
        management = new BitFlags();

        disposeReceiver = new MessageDispatcher2(new RiskControlDelegate(httpConfig, config));

        // AppContextHolder.application is filled only if it is still unset. A context whose
        // application context is not an Application makes construction, and therefore init2,
        // throw.
        if (AppContextHolder.application == null) {
            if (ctx.getApplicationContext() instanceof Application) {
                AppContextHolder.application = (Application) ctx.getApplicationContext();
            } else {
                throw new IllegalStateException("HxOkhttp should initialised by call init()");
            }
        }
    }


    public SessionListener getConfig() {
        return NetworkClient.getInstance().getPassportService();
    }

    public RequestCallback3 getDisposeReceiver() {
        if (disposeReceiver == null) {
            throw new IllegalStateException("DisposeReceiver is null.");
        }
        return disposeReceiver;
    }

    public final ItemLabelProvider getManagement() {
        if (management == null) {
            throw new IllegalStateException("management support class is null.");
        }
        return management;
    }

    /**
     * With split "&" and no denied pending result, the output is
     * dpass=P&did=D&sdtis=L&ttype=ANDROID, where P and D come from auth and L is the management
     * label.
     */
    public String buildRequestParams(DeviceAuthToken auth, String split, boolean encode) {
        StringBuilder sb = new StringBuilder();
        sb.append("dpass").append('=').append(auth.getPassCode());
        sb.append(split);
        sb.append("did").append('=').append(auth.getDeviceCode());
        sb.append(split);

        String disposeId = getManagement().getLabel();

        RiskResult pending = getDisposeReceiver().getPending();
        // Only a pending result that is not allowed and has a non-empty dispose id changes the
        // label, to label#code#disposeId. The result is then marked handled.
        if (pending != null && !pending.isAllowed()) {
            String disposeKey = pending.getDisposeId();
            if (!TextUtils.isEmpty(disposeKey)) {
                String disposeValue = disposeId + "#" + pending.getCode() + "#" + disposeKey;
                // If URL encoding throws, the plain label is kept, but the pending result is still
                // marked handled.
                if (encode) {
                    try {
                        disposeValue = URLEncoder.encode(disposeValue, "UTF-8");
                        disposeId = disposeValue;
                    } catch (Exception e) {
                        DebugLog3.printException(e);
                    }
                } else {
                    disposeId = disposeValue;
                }
                pending.setHandled(true);
            }
        }

        sb.append("sdtis").append('=').append(disposeId);
        sb.append(split);
        sb.append("ttype").append('=').append("ANDROID");
        return sb.toString();
    }

    public void setToken(String token) {
        NetworkClient.getInstance().setLogTag(token);
    }

    /**
     * Settings supplied by the caller. getAppCode becomes NetworkClient's channel id,
     * getHttpConfig feeds the risk-control delegate, and onManagementReady runs at the end of each
     * init2 call.
     */
    public interface SdkConfig {
        String getAppId();

        int getAppCode();

        boolean isDebug();

        RiskControl getHttpConfig();

        void onManagementReady(@NonNull ItemLabelProvider management);

        int getTheme();

        String getUserAgent();
    }
}
