/*
 * Holds a competition score message's fields as strings. They are filled once by parse from the
 * message ext and read back through getters, and no field is converted to a number here.
 */
package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * A competition's score report: profit or loss, ranking and the change of rank.
 */
public class ExtCompetitionScoreInfo {
    private String competitionName;
    private String profitLoss;
    private String ranking;
    private String rankChgNum;

    /**
     * With a null ext every field stays null, while a key missing from a present ext gives an
     * empty string, since optString falls back to that.
     */
    public void parse(JSONObject json) {
        if (json != null) {
            competitionName = json.optString("competitionName");
            profitLoss = json.optString("profitLoss");
            ranking = json.optString("ranking");
            rankChgNum = json.optString("rankChgNum");
        }
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getProfitLoss() {
        return profitLoss;
    }

    public String getRanking() {
        return ranking;
    }

    public String getRankChgNum() {
        return rankChgNum;
    }
}
