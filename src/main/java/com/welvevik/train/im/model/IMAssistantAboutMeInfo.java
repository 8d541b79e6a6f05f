package com.welvevik.train.im.model;

import com.welvevik.train.TrainBaseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The question-and-answer assistant's "about me" answer: whether asking an adviser is open to the
 * user (openAskPlug), and the adviser the bottom bar offers (name, avatar, description and the page
 * that asks the question).
 */
public class IMAssistantAboutMeInfo extends TrainBaseData {
    private boolean openAskPlug;
    private String name;
    private String avatar;
    private String desc;
    private String url;

    @Override
    public void parseResult(String resultJson) throws JSONException {
        JSONObject object = new JSONObject(resultJson);
        openAskPlug = object.optInt("openAskPlug", 0) == 1 || object.optBoolean("openAskPlug", false);
        name = object.optString("name", "");
        avatar = object.optString("avatar", "");
        desc = object.optString("desc", "");
        url = object.optString("url", "");
        super.parseResult(resultJson);
    }

    public boolean isOpenAskPlug() {
        return openAskPlug;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
