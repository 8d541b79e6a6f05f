package com.ellevik.stockscreener;

import com.zenvivo.android.b2c.gms.hdp.HdpClient;
import com.zenvivo.android.b2c.gms.hdp.StandInHdpLibrary;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in for HdpClient's static set-up, which loads the native quote transport through JNA (Android .so
 * only). robolectric.properties instruments HdpClient's package; this shadow sets up the shared client over
 * StandInHdpLibrary instead (channels to the quote stand-in over HTTP), and HdpClient's Java code then runs as
 * written; the transport hands events and answers on as the native callbacks would.
 */
@Implements(HdpClient.class)
public class ShadowHdpClient {

    @Implementation
    protected static void __staticInitializer__() {
        ReflectionHelpers.setStaticField(HdpClient.class, "hdpGmsLibrary", new StandInHdpLibrary());
        ReflectionHelpers.setStaticField(HdpClient.class, "client", ReflectionHelpers.callConstructor(HdpClient.class));
    }
}
