package com.welvevik.train;

import com.welvevik.train.utils.DateUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common envelope of the IM servers' answers: {"errorCode":0,"errorMsg":"...","result":...}.
 * parse reads the envelope and, on success, hands the "result" text to parseResult, which
 * subclasses override to read their own fields.
 */
public class TrainBaseData {
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_ERROR_MSG = "errorMsg";
    public static final String KEY_RESULT = "result";
    public static final int CODE_SUCCESS = 0;

    protected boolean isParseOk;
    protected int errorCode = -1;
    protected String errorMsg;
    protected String result;

    public void parse(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            errorCode = object.optInt(KEY_ERROR_CODE, -1);
            errorMsg = object.optString(KEY_ERROR_MSG, "");
            result = object.isNull(KEY_RESULT) ? null : object.optString(KEY_RESULT);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        if (isSuccess() && result != null) {
            try {
                parseResult(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the "result" part. The base class keeps it as text only.
     */
    public void parseResult(String resultJson) throws JSONException {
        isParseOk = true;
    }

    public boolean isSuccess() {
        return errorCode == CODE_SUCCESS;
    }

    public boolean isParseOk() {
        return isParseOk;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getResult() {
        return result;
    }

    /**
     * Display text of a time in milliseconds, as the chat list shows it.
     */
    public static String formatTime(long time) {
        return DateUtils.getIMChatTime(time);
    }
}
