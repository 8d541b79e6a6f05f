/*
 * Carries a created-competition message's three fields, copied as strings by parse from the
 * message ext and read through getters.
 */
package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * A created competition: what was created, its deadline and its id for opening it.
 */
public class ExtCreateCompetitionSuccessInfo {
    private String competitionId;
    private String createContent;
    private String deadLine;

    /**
     * A null ext leaves all three fields null, but a key absent from a present ext yields an empty
     * string, so callers see either.
     */
    public void parse(JSONObject json) {
        if (json != null) {
            competitionId = json.optString("competitionId");
            createContent = json.optString("createContent");
            deadLine = json.optString("deadLine");
        }
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public String getCreateContent() {
        return createContent;
    }

    public String getDeadLine() {
        return deadLine;
    }
}
