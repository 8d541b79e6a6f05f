/*
 * Process-wide client that is set up once through init3 and read through getInstance, which throws
 * until init3 has run. The constructor builds the component config from the app id, then builds
 * the device-info engine and the passport service from it. It finally records the Application in
 * AppContextHolder.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public class NetworkClient {

  public static volatile NetworkClient instance;
  public SdkConfig config;
  public ParamProvider engine;
  public SessionListener passportService;

  public interface Config {
    String getAppId();
    int getChannelId();
    boolean isDebug();
  }

  @NonNull
  public static NetworkClient getInstance() {
    if (instance == null) {
      throw new IllegalStateException("call this method should call after init()");
    }
    return instance;
  }

  public static void init3(@NonNull Context context, @NonNull Config config) {
    // Debug logging is applied on every call, even when the instance already exists and the rest
    // of this call does nothing.
    DebugLog3.setEnabled(config.isDebug());
    // Double-checked locking on the volatile field keeps concurrent first calls from building two
    // clients.
    if (instance == null) {
      synchronized (NetworkClient.class) {
        if (instance == null) {
          instance = new NetworkClient(context, config);
        }
      }
    }
  }

  public NetworkClient(@NonNull Context context, @NonNull Config config) {
    final String appId = config.getAppId();
    final int channelId = config.getChannelId();
    ClientComponents components = (ClientComponents) (this.config = new ClientComponents.Builder(appId).build());
    this.engine = new DeviceInfoCollector(components);
    this.passportService = new DevicePassportHandler(context, this.config, channelId);
    // An Application stored earlier is kept. Otherwise the context's application context must be
    // an Application, or construction fails after the services above have already been created.
    if (AppContextHolder.application != null) {
    } else if (context.getApplicationContext() instanceof Application) {
      AppContextHolder.application = (Application) context.getApplicationContext();
    } else {
      throw new IllegalStateException("HxOkhttp should initialised by call init()");
    }
  }

  public SessionListener getPassportService() {
    SessionListener service = passportService;
    if (service == null) {
      throw new IllegalStateException("device passport service is null.");
    }
    return service;
  }

  public void setLogTag(String tag) {
    LogTagHolder.setTag(tag);
  }
}
