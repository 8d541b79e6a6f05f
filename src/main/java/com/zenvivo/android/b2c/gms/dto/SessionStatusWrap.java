/*
 * Holds a session id together with its SessionStatus. It has no setters, so both values stay fixed
 * after construction.
 */
package com.zenvivo.android.b2c.gms.dto;

import com.zenvivo.android.b2c.gms.constant.SessionStatus;

public class SessionStatusWrap {
	private String sessionId;
	private SessionStatus sessionStatus;

	public SessionStatusWrap(String sessionId, SessionStatus sessionStatus){
		this.sessionId = sessionId;
		this.sessionStatus = sessionStatus;
	}

	public String getSessionId() {
		return sessionId;
	}

	public SessionStatus getSessionStatus() {
		return sessionStatus;
	}
}
