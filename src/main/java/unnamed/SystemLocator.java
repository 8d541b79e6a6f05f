/*
 * Gets a device location through the platform LocationManager and passes it to a caller's
 * callback. fetchLocation first checks isLocationAvailable, then prefers the network provider over
 * GPS. It returns a last known fix when one exists; otherwise it registers a listener that removes
 * itself on its first update. The Boolean given to the callback says whether location is switched
 * on, and the Location is null when no provider or fix is available.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import com.evtanix.plat.android.HexinApplication;

import java.util.List;

/**
 * 系统定位
 *
 */
public class SystemLocator {

    public interface LocationCallback {
        void onReceiveSystemLocation(Boolean isEnable, Location location);
    }

    /**
     * 获取系统定位
     *
     * @param callback 系统定位回调
     */
    @SuppressLint("MissingPermission")
    public void fetchLocation(LocationCallback callback) {
        // When location is off, the callback gets false and a null location, and no provider is
        // queried.
        if (!isLocationAvailable()) {
            if (callback != null) {
                callback.onReceiveSystemLocation(false, null);
            }
            return;
        }
        Context context = HexinApplication.getInstance();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providerList = locationManager.getProviders(true);
        String provider;
        // getProviders(true) lists only enabled providers, so network wins whenever it is on; for
        // example, with only GPS enabled, provider becomes GPS.
        if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            // 无线定位（WIFI或移动网络）
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            //GPS定位
            provider = LocationManager.GPS_PROVIDER;
        } else {
            // Location is on but neither provider is enabled, so the callback gets true with a
            // null location.
            if (callback != null) {
                callback.onReceiveSystemLocation(true, null);
            }
            return;
        }

        // A cached fix answers at once, without waiting for a new reading.
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null) {
            if (callback != null) {
                callback.onReceiveSystemLocation(true, location);
            }
            return;
        }
        // 注册定位监听
        locationManager.requestLocationUpdates(provider, 0, 0, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The listener is removed before the callback runs, so later fixes do not call the
                // callback again; with 0 time and distance, the first update arrives as soon as
                // the provider has one.
                locationManager.removeUpdates(this);
                if (callback != null) {
                    callback.onReceiveSystemLocation(true, location);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        });
    }

    /**
     * Returns true when no LocationManager is obtained, so fetchLocation still proceeds in that
     * case; below API 28, either the network or the GPS provider being enabled counts as on.
     */
    public final boolean isLocationAvailable() {
        Context context = HexinApplication.getInstance();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return true;
        }

        // api 28 及以上，采用适用的isLocationEnabled方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return locationManager.isLocationEnabled();
        } else {
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
    }
}
