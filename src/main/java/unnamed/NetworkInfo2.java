package unnamed;

import android.content.Context;

/**
 * The network facts of the device that the SDK components hold as transport
 * (ClientComponents.getTransport): DeviceInfoCollector reports them, DevicePassportHandler asks
 * isNetworkAvailable before a request. DefaultTransport reads them from the system services.
 */
public interface NetworkInfo2 {

    boolean isNetworkAvailable(Context context);

    String getWifiList(Context context);

    String getNetworkType(Context context);

    String getCurrentWifi(Context context);

    String getNetworkOperator(Context context);

    double getNetworkState();

    boolean isVpnEnabled();

    boolean isProxyEnabled(Context context);

    String getDeviceIp();

    String getGateway(Context context);

    String getWifiLinkState(Context context);

    String getPhoneType(Context context);
}
