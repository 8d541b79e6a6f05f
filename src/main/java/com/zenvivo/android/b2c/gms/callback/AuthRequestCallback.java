/*
 * Callback for an authentication result, reporting session id, error code and description.
 */
package com.zenvivo.android.b2c.gms.callback;

public interface AuthRequestCallback {

	void authCallback(String sessionId, int errorCode, String errorDesc);

}
