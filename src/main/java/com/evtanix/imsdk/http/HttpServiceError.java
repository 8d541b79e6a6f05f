/*
 * Package-private checked exception whose message is "status code:" followed by the code, for
 * example "status code:404" for 404.
 */
package com.evtanix.imsdk.http;

/**
 * 
 * 功能说明:网络访问的异常类.
 *
 */
class HttpServiceError  extends Exception {
	private static final long serialVersionUID = 1L;
	public int statusCode;
	
	public HttpServiceError(int statuesCode) {
		super("status code:" + statuesCode);
		this.statusCode = statuesCode;
	}
	
	public int getStatusCode() {
		return statusCode;
	}

}
