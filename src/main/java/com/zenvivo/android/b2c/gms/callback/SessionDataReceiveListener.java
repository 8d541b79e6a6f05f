/*
 * Listener notified with a session, the received bytes and an int id.
 */
package com.zenvivo.android.b2c.gms.callback;

import com.zenvivo.android.b2c.gms.session.ISession;

public interface SessionDataReceiveListener {
	public void dataReceived(ISession session, byte[] dst, int sid);
}
