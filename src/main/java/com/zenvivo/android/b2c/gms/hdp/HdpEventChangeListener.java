/*
 * Receives the host, port, session id and raw code of each native channel event.
 */
package com.zenvivo.android.b2c.gms.hdp;

public interface HdpEventChangeListener {

    void onEventChange(String host, int port, String sessionId, int eventCode);

}
