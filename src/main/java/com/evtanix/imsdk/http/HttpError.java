package com.evtanix.imsdk.http;

/**
 * A request that failed before a response body could be read: its code and message.
 */
public class HttpError {
	private final int errorCode;
	private final String errorMessage;

	public HttpError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
