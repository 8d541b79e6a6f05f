/*
 * Builds the JSON reply for the JS bridge, holding an error message, an error code and a data
 * object; a caller sets the Builder's fields in any order, then calls build.
 */
package com.alrivia.business.common.utils;

import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

public class JsBridgeActionUtils {
    private static final String DATA = "data";
    private static final String ERROR_MESSAGE = "errorMsg";
    private static final String ERROR_CODE = "errorCode";

    public static final String SUCCESS_MSG = "success";
    public static final int SUCCESS_CODE = 0;

    public static class Builder {
        public JSONObject data;
        public String errorMsg;
        public int errorCode;
        /**
         * The elk fields never go into the reply; build uses them only to report a failure to fill
         * the JSON.
         */
        public int elkErrorCode;
        public String elkErrorMsg;

        public Builder data(JSONObject data) {
            this.data = data;
            return this;
        }

        public Builder errorMsg(String msg) {
            errorMsg = msg;
            return this;
        }

        public Builder errorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder elkErrorCode(int elkErrorCode) {
            this.elkErrorCode = elkErrorCode;
            return this;
        }

        public Builder elkErrorMsg(String elkErrorMsg) {
            this.elkErrorMsg = elkErrorMsg;
            return this;
        }

        public JSONObject build() {
            JSONObject result = new JSONObject();
            try {
                // On Android, putting a null value removes the key, so an unset errorMsg or data
                // is absent from the reply.
                result.put(ERROR_MESSAGE, errorMsg);
                // errorCode defaults to 0, which equals SUCCESS_CODE, so a builder given no code
                // reports success.
                result.put(ERROR_CODE, errorCode);
                result.put(DATA, data);
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
                ELKUtils.sendErrorElk(elkErrorCode, elkErrorMsg, ELKEnum.ELKBusinessType.JS);
            }
            return result;
        }
    }

    private void getResult() {

    }
}
