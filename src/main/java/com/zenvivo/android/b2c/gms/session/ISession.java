/*
 * Contract that HdpClient-based sessions fulfil: open and close the connection, send requests,
 * report the connected address and state, and take status updates that drive the rest of the
 * session logic.
 */
package com.zenvivo.android.b2c.gms.session;

import com.zenvivo.android.b2c.gms.callback.SessionStatusChangeListener;
import com.zenvivo.android.b2c.gms.constant.SessionStatus;
import com.zenvivo.android.b2c.gms.request.HXRequest;

public interface ISession {
    void closeSession();
    void  openSession();
    boolean sendRequest(HXRequest hxRequest);
    void  setSessionStatusListener(SessionStatusChangeListener sessionStatusListener);
    String getConnectedIp();
    int getConnectedPort();
    String getSessionId();
    boolean isAvailable();
    boolean isConnected();
    void notifySessionStatus(SessionStatus status);
}
