/*
 * Holds one curve performance record as nullable strings that Gson writes under the same names.
 * The constructor fills proTraceId and curveScene from the trace map and the stage fields from the
 * extra map, and toString prints every field for use as a log message.
 */
package com.alrivia.business.global.service

import com.google.gson.annotations.SerializedName

class CurvePerformanceExtObj(traceParams: Map<String, String>, extraParams: Map<String, String>) {
    /**
     * This is the only field the constructor does not set, so it stays null unless a caller
     * assigns it after construction.
     */
    @SerializedName("marketStatus")
    var marketStatus: String? = null

    @SerializedName("proTraceId")
    var proTraceId: String? = null

    @SerializedName("curveScene")
    var curveScene: String? = null

    @SerializedName("stockCode")
    var stockCode: String? = null

    @SerializedName("kLineType")
    var kLineType: String? = null

    @SerializedName("time")
    var time: String? = null

    @SerializedName("packageSize")
    var packageSize: String? = null

    @SerializedName("stageType")
    var stageType: String? = null

    @SerializedName("duration")
    var duration: String? = null


    /**
     * A key absent from its map gives null, so an empty map leaves its fields null rather than
     * failing.
     */
    init {
        this.proTraceId = traceParams["proTraceId"]
        this.curveScene = traceParams["curveScene"]
        this.stockCode = extraParams["stockCode"]
        this.kLineType = extraParams["kLineType"]
        this.time = extraParams["time"]
        this.packageSize = extraParams["packageSize"]
        this.stageType = extraParams["stageType"]
        this.duration = extraParams["duration"]
    }

    override fun toString(): String {
        return "CurvePerformanceExtObj(proTraceId=${proTraceId}, curveScene=$curveScene, " +
                "stockCode=$stockCode, kLineType=$kLineType," +
                " time=$time, packageSize=$packageSize, stageType=$stageType," +
                " marketStatus=$marketStatus, duration=$duration)"
    }
}
