package com.welvevik.train.newlive.model;

import com.welvevik.train.TrainBaseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to an audio upload (the "audio" file field): the url of the stored audio file.
 */
public class AudioUploadInfo extends TrainBaseData {
    private static final String KEY_AUDIO_URL = "audioUrl";
    private static final String KEY_URL = "url";

    private String audioUrl = "";

    public String getAudioUrl() {
        return audioUrl;
    }

    @Override
    public void parseResult(String resultJson) throws JSONException {
        JSONObject object = new JSONObject(resultJson);
        audioUrl = object.optString(KEY_AUDIO_URL, object.optString(KEY_URL, ""));
        isParseOk = true;
    }
}
