/*
 * Gson model for one recorded header, with its pc id from "DataID" and its name from "Name".
 */
package com.alrivia.business.watchlists.selfhead.model;

import com.google.gson.annotations.SerializedName;

public class SelfRecHead {
    @SerializedName("DataID")
    public int pcId;
    @SerializedName("Name")
    public String name;
    public String cbas = "";
}
