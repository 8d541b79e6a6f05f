package com.zenvivo.recognize.library.control;

import android.content.Context;
import android.text.TextUtils;

import com.zenvivo.recognize.library.HotWordListener;
import com.zenvivo.recognize.library.session.CommunicationService;
import com.zenvivo.recognize.library.util.DeviceManager;
import com.zenvivo.recognize.library.util.PrefsUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's hot words: kept in the SDK's preferences and, on upload, also sent to the
 * recognition server over the open connection (frame type 5, JSON) so it can weigh them.
 */
public class HotWordManager {
    private static final String PREFS = "sp_hx_recognize_library";
    private static final String KEY_HOT_WORDS = "hot_words";
    private static final byte FRAME_HOT_WORDS = 5;

    private HotWordListener listener;

    public void setListener(HotWordListener listener) {
        this.listener = listener;
    }

    /** Reports the stored hot words. */
    public void queryHotWords() {
        Context context = DeviceManager.getInstance().getContext();
        if (context == null) {
            error(-2007, "SDK未初始化");
            return;
        }
        List<String> words = new ArrayList<>();
        String stored = PrefsUtils.getString(context, PREFS, KEY_HOT_WORDS);
        if (!TextUtils.isEmpty(stored)) {
            try {
                JSONArray array = new JSONArray(stored);
                for (int i = 0; i < array.length(); i++) {
                    words.add(array.optString(i));
                }
            } catch (JSONException e) {
                error(-2008, "热词数据错误");
                return;
            }
        }
        if (listener != null) listener.onHotWordResult(words);
    }

    /** Stores the hot words and sends them to the server when connected. */
    public void uploadHotWords(List<String> words) {
        Context context = DeviceManager.getInstance().getContext();
        if (context == null) {
            error(-2007, "SDK未初始化");
            return;
        }
        JSONArray array = new JSONArray(words == null ? new ArrayList<String>() : words);
        PrefsUtils.putString(context, PREFS, KEY_HOT_WORDS, array.toString());
        CommunicationService service = CommunicationService.getInstance();
        if (service != null) {
            try {
                byte[] json = new JSONObject().put("type", "hotword").put("words", array).toString()
                        .getBytes(StandardCharsets.UTF_8);
                byte[] frame = new byte[json.length + 1];
                frame[0] = FRAME_HOT_WORDS;
                System.arraycopy(json, 0, frame, 1, json.length);
                service.send(frame);
            } catch (JSONException ignored) {
                // put with a string key and a JSONArray value does not fail.
            }
        }
        if (listener != null) listener.onHotWordResult(words == null ? new ArrayList<String>() : words);
    }

    private void error(int code, String message) {
        if (listener != null) listener.onHotWordError(code, message);
    }
}
