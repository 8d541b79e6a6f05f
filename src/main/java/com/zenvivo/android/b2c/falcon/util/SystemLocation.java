/*
 * Fetches one device location through the platform LocationManager and reports it to a callback.
 * getSystemLocationInfo first checks that location services are on, then prefers the network
 * provider over GPS. It hands back the last known fix at once or, failing that, waits for the
 * first live update. The callback's Boolean tells whether services were on, and true with a null
 * Location means no network or GPS provider was enabled.
 */
package com.zenvivo.android.b2c.falcon.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;

public class SystemLocation {
    private static final String TAG = "SystemLocation";

    /**
     * 判断 location services 是否开启
     */
    private boolean isLocationOpen(@NonNull final Context context) {
        // 获取定位管理类对象
        LocationManager systemService
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (systemService != null) {
            // 判断当前系统版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 通过LocationManager来获取
                return systemService.isLocationEnabled();
            } else {
                // Before Android P there is no single switch, so services count as on when either
                // the network or the GPS provider is enabled.
                return systemService.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        || systemService.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
        }
        // Without a LocationManager the check reports on, letting the request go ahead.
        return true;
    }

    public interface OnReceiveSystemLocationListener {
        void onReceiveSystemLocation(Boolean result, Location location);
    }


    /**
     * 通过系统获取位置
     *
     * @param context           the context
     * @param listener          获取监听
     */
    @SuppressLint("MissingPermission")
    public void getSystemLocationInfo(@NonNull Context context, OnReceiveSystemLocationListener listener) {
        //判断定位服务是否开启
        boolean locationOpen = isLocationOpen(context);
        // With services off the callback gets false and no provider is queried; a null listener
        // simply ends the call.
        if (!locationOpen) {
            if (listener != null) {
                listener.onReceiveSystemLocation(false, null);
            }
            return;
        }
        String locateType;
        //获取地理位置管理器
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        // Only enabled providers are listed, and any provider other than network or GPS is
        // ignored.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locateType = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locateType = LocationManager.GPS_PROVIDER;
        } else {
            if (listener != null) {
                listener.onReceiveSystemLocation(true, null);
            }
            return;
        }
        //获取Location
        Location location = locationManager.getLastKnownLocation(locateType);
        // With no cached fix nothing is reported until a provider delivers one. This
        // requestLocationUpdates overload delivers on the calling thread's Looper, so the method
        // must run on a Looper thread such as the main thread.
        if (location != null) {
            if (listener != null) {
                listener.onReceiveSystemLocation(true, location);
            }
        } else {
            // 不能立即得到位置时，监听位置变化进行定位,经纬度结果在监听中获取
            locationManager.requestLocationUpdates(locateType, 0, 0, new LocationListener() {
                // The first update from the 0 ms / 0 m request removes this listener, so the
                // callback runs once.
                @Override
                public void onLocationChanged(Location location) {
                    locationManager.removeUpdates(this);
                    if (listener != null) {
                        listener.onReceiveSystemLocation(true, location);
                    }
                }

                @Override
                public void onStatusChanged(String s, int i, Bundle bundle) {

                }

                @Override
                public void onProviderEnabled(String s) {

                }

                @Override
                public void onProviderDisabled(String s) {

                }
            });
        }
    }
}
