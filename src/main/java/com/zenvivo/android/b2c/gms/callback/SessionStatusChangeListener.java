/*
 * Listener told when the session with a given id changes SessionStatus.
 */
package com.zenvivo.android.b2c.gms.callback;

import com.zenvivo.android.b2c.gms.constant.SessionStatus;

public interface SessionStatusChangeListener {
	void onStatusChange(String sessionId, SessionStatus sessionStatus);
}
