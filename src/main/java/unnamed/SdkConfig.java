package unnamed;

/**
 * The device SDK's components, as ClientComponents holds them: NetworkClient builds one and hands
 * it to DeviceInfoCollector (which reads every component when it collects the device parameters)
 * and to DevicePassportHandler (which asks the transport whether the network is up).
 * SdkManager.SdkConfig is the host app's configuration, another type.
 */
public interface SdkConfig {

    NetworkInfo2 getTransport();

    DeviceMetricsProvider getAuthenticator();

    AppInfoProvider5 getRetryPolicy();

    AppInfoProvider8 getLogger();

    DeviceInfoSource getStorage();

    DeviceInfo2 getSerializer();
}
