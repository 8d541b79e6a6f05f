/*
 * Low-level device reads used by AppInfoProvider. getIMEI and getIMSI return DEFAULT_VALUE without
 * asking the system. getMacAddress first scans the network interfaces for one named wlan0 and
 * returns what that scan builds; only when the scan yields null does it fall back to WifiManager's
 * connection info.
 */
package com.zenvivo.android.b2c.appinfoprovider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

class DeviceInfo {
    private static final String DEFAULT_VALUE = "";

    public DeviceInfo() {}

    @SuppressLint("HardwareIds")
    public String getIMEI(@NonNull Context context) {
        return DEFAULT_VALUE;
    }

    @SuppressLint("HardwareIds")
    public String getIMSI(@NonNull Context context) {
        return DEFAULT_VALUE;
    }

    @SuppressLint("HardwareIds")
    public String getMacAddress(@NonNull Context context) {
        String mac;
        mac = getMacAddressSdk23();
        // A null scan result (no interfaces, no wlan0 with a hardware address, or a
        // SocketException while listing) falls through to the WifiManager path.
        if (mac != null) {
            return mac;
        }

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return DEFAULT_VALUE;
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // getConnectionInfo can return null, and that case yields DEFAULT_VALUE.
        if (wifiInfo != null) {
            mac = wifiInfo.getMacAddress();
        } else {
            mac = DEFAULT_VALUE;
        }
        return mac;
    }

    private String getMacAddressSdk23() {
        try {
            Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
            if (all == null) {
                return null;
            }
            while (all.hasMoreElements()) {
                NetworkInterface nif = all.nextElement();
                if (null == nif) {
                    continue;
                }
                // Only an interface named exactly wlan0 is considered; every other interface is
                // skipped.
                if (!"wlan0".equals(nif.getName())) {
                    continue;
                }
                // Starts as a zero-length array, so a SocketException from getHardwareAddress
                // leaves it empty and the check below skips this interface.
                byte[] macBytes = new byte[0];
                try {
                    macBytes = nif.getHardwareAddress();
                } catch (SocketException e) {
                    e.printStackTrace();
                }

                if (macBytes == null || macBytes.length == 0) {
                    continue;
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                // Returns on the first wlan0 interface that has a hardware address; any later
                // interfaces are not examined.
                return res1.toString();
            }
        } catch (SocketException e) {
            // An error while listing interfaces is printed and the method returns null, which
            // hands over to the WifiManager fallback.
            e.printStackTrace();
        }

        return null;
    }
}
