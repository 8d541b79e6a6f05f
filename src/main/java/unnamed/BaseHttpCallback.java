/*
 * Decodes a UTF-8 JSON response and routes it. A code of 0 passes the "payload" value to
 * handlePayload. Any other code goes to handleBusinessError with "msg", or an empty string, and
 * 401 also cancels a pending login. Transport failures come through onResponse and go to
 * handleError.
 */
package unnamed;

import com.evtanix.imsdk.http.HttpError;

import org.json.JSONObject;

public abstract class BaseHttpCallback implements ResponseCallback {

    @Override
    public void onData(byte[] data, String info, String extra) {
        // Stays -1 if decoding or parsing fails before "code" is read, so handleBusinessError then
        // gets -1 with the exception message.
        int code = -1;
        String msg;
        try {
            msg = new String(data, "utf-8");
            JSONObject jsonObject = new JSONObject(msg);
            code = jsonObject.getInt("code");
            if (Logger14.getInstance().isEnabled()) {
                Logger14.getInstance().log("HttpBusinessUtil ------->success:back code=" + code + " msg=" + jsonObject.toString(), null);
            }
            if (code == 0) {
                Object jsonData = jsonObject.get("payload");
                handlePayload(jsonData);
            } else {
                msg = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
                handleBusinessError(code, msg);
                if (401 == code) {
                    LoginModule.cancelPendingLogin();
                }
            }
        } catch (Exception e) {
            // Exceptions thrown by handlePayload or handleBusinessError are also caught here and
            // reported as a business error with whatever code had been read.
            e.printStackTrace();
            handleBusinessError(code, e.getMessage());
        }
    }

    @Override
    public void onResponse(HttpError error) {
        handleError(error);
    }

    public abstract void handlePayload(Object data);

    public abstract void handleBusinessError(int code, String msg);

    public abstract void handleError(HttpError error);
}
