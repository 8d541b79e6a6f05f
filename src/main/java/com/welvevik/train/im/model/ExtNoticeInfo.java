/*
 * Unpacks the task notice carried in a message ext: parse reads the nested "noticeInfo" JSON text
 * into fields, the getters return them, isWelcomeType compares the type with TYPE_WELCOME, and
 * setFinished can change the finished flag later. Fields keep their defaults (null, false) until a
 * parse gets past the inner JSON.
 */
package com.welvevik.train.im.model;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A task notice carried by a text message ("noticeInfo" of the ext, a JSON object kept as a
 * string): a welcome notice, or a titled task with stock labels that can be marked finished.
 */
public class ExtNoticeInfo {
    public static final String TYPE_WELCOME = "welcome";

    private String type;
    private String title;
    private String content;
    private String time;
    private String editEntrance;
    private ArrayList<String> stockLabel;
    private boolean finished;

    public void parse(JSONObject extJsonObject) {
        if (extJsonObject == null) {
            return;
        }
        try {
            // "noticeInfo" is JSON text inside the ext; when it is missing, optString yields "",
            // the constructor throws, and the catch below only logs it, so every field stays
            // unset.
            JSONObject json = new JSONObject(extJsonObject.optString("noticeInfo"));
            type = json.optString("type");
            title = json.optString("title");
            content = json.optString("content");
            // A notice with no time reads as "0", not "".
            time = json.optString("time", "0");
            editEntrance = json.optString("editEntrance");
            finished = json.optBoolean("finished");
            JSONArray labels = json.optJSONArray("stockLabel");
            // stockLabel stays null, not empty, when there is no label array; optString coerces
            // items, so [1,"a"] gives ["1","a"].
            if (labels != null) {
                stockLabel = new ArrayList<>();
                for (int i = 0; i < labels.length(); i++) {
                    stockLabel.add(labels.optString(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getEditEntrance() {
        return editEntrance;
    }

    public ArrayList<String> getStockLabel() {
        return stockLabel;
    }

    /**
     * TextUtils.equals accepts null, so an unparsed notice is not a welcome notice.
     */
    public boolean isWelcomeType() {
        return TextUtils.equals(type, TYPE_WELCOME);
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
