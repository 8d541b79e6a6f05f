/*
 * Lists the connection and authentication states of a session, each with a numeric value and a
 * text description. The isXxx helpers compare by identity, except isConnected, which compares by
 * numeric value.
 */
package com.zenvivo.android.b2c.gms.constant;

public enum SessionStatus {
	STATUS_INIT(0, "init"),
	STATUS_CONNECT_ING(1, "connect_ing"),
	STATUS_CONNECT_FAIL(2, "connect_fail"),
	STATUS_CONNECT_INTERRUPT(3, "connect_interrupt"),
	STATUS_CONNECT_SUCC(4, "connect_succ"),
	STATUS_AUTH_SUCC(5,"auth_succ"),
	STATUS_AUTH_FAIL(6, "auth_fail");

	private final int statusValue;
	private final String statusDesc;

	SessionStatus(int statusValue, String statusDesc) {
		this.statusValue = statusValue;
		this.statusDesc = statusDesc;
	}

	public String getDesc() {
		return statusDesc;
	}

	public int getStatusValue() {
		return statusValue;
	}

	public boolean isAuthFail() {
		return this == STATUS_AUTH_FAIL;
	}

	public boolean isAuthSucc() {
		return this == STATUS_AUTH_SUCC;
	}

	public boolean isConnectFail() {
		return this == STATUS_CONNECT_FAIL;
	}

	public boolean isConnectInterrupt() {
		return this == STATUS_CONNECT_INTERRUPT;
	}

	public boolean isConnectSucc() {
		return this == STATUS_CONNECT_SUCC;
	}

	/**
	 * Checks that the value is at least 4, so it returns true for CONNECT_SUCC, AUTH_SUCC and also
	 * AUTH_FAIL (6), and false for 0 through 3.
	 */
	public boolean isConnected() {
		return this.statusValue >= STATUS_CONNECT_SUCC.getStatusValue();
	}

	public boolean isConnecting() {
		return this == STATUS_CONNECT_ING;
	}

	public boolean isInit() {
		return this == STATUS_INIT;
	}

	@Override
	public String toString() {
		// Formats as desc:value, for example "auth_succ:5".
		return statusDesc + ":" + statusValue;
	}
}
