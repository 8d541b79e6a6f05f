package unnamed;

import android.content.Context;

/**
 * The hardware, telephony and build identifiers of the device that the SDK components hold
 * (ClientComponents.getSerializer); DeviceInfoProvider reads them, under the names it declares.
 */
public interface DeviceInfo2 {

    String getSubscriberId(Context context);

    String getAndroidId(Context context);

    String getDeviceName(Context context);

    String getWifiBssid(Context context);

    String getRadioVersion();

    String getImei(Context context);

    String getFingerprint();

    String getType();

    String getAbis();

    String getTags();

    int getCpuCount();

    String getCpuMaxFreq();

    String getDevice();

    String getHost();

    String getDeviceId();

    String getManufacturer();

    String getModel();

    String getBrand();

    String getProduct();

    String getDisplay();

    String getUser();

    String getHardware();

    String getBoard();

    String getSerial();

    String getMacAddress(Context context);

    String getBluetoothAddress();

    String getBootloader();
}
