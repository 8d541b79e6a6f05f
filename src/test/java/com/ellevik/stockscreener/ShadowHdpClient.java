package com.ellevik.stockscreener;

import com.zenvivo.android.b2c.gms.hdp.HdpClient;
import com.zenvivo.android.b2c.gms.hdp.NoServerHdpLibrary;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in for HdpClient's static set-up, which loads the native quote transport through JNA (Android .so
 * only). robolectric.properties instruments HdpClient's package; this shadow sets up the shared client over
 * NoServerHdpLibrary instead, and HdpClient's Java code then runs as written. Its native callbacks are never called.
 */
@Implements(HdpClient.class)
public class ShadowHdpClient {

    @Implementation
    protected static void __staticInitializer__() {
        ReflectionHelpers.setStaticField(HdpClient.class, "hdpGmsLibrary", new NoServerHdpLibrary());
        ReflectionHelpers.setStaticField(HdpClient.class, "client", ReflectionHelpers.callConstructor(HdpClient.class));
    }
}
