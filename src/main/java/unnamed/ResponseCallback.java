package unnamed;

import com.evtanix.imsdk.http.HttpError;

/**
 * Receives the outcome of an HTTP request: the body bytes on success, or the transport error.
 */
public interface ResponseCallback {

    void onData(byte[] data, String info, String extra);

    void onResponse(HttpError error);
}
