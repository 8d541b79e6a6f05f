/*
 * Holds earnings values that Gson fills through the SerializedName keys. Most fields are private
 * with no getter, so only disclosureTimeType, hasSnapshot, reportType and reportYear can be read
 * from outside, and those can be set only inside the class. equals, hashCode and toString cover
 * all eleven fields in the same order, so two instances are equal only when every serialized value
 * matches.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 财报快照信息
 */
class EarningData {
    /**
     * These defaults stay in place when the JSON omits a key, because Gson builds the object
     * through its no-arg constructor.
     */
    @SerializedName("actualEps")
    private var actualEps = ""

    @SerializedName("actualRev")
    private var actualRev = ""

    @SerializedName("actualValue")
    private var actualValue = ""

    @SerializedName("disclosureTimeType")
    var disclosureTimeType = 0
        private set

    @SerializedName("forecastEps")
    private var forecastEps = ""

    @SerializedName("forecastRev")
    private var forecastRev = ""

    @SerializedName("forecastValue")
    private var forecastValue = ""

    @SerializedName("hasSnapshot")
    var hasSnapshot = false
        private set

    @SerializedName("noticeId")
    private var noticeId = ""

    @SerializedName("reportType")
    var reportType = ""
        private set

    @SerializedName("reportYear")
    var reportYear = ""
        private set


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is EarningData) return false
        val that = o
        // Gson writes fields by reflection and can store null in a non-null String when the JSON
        // holds null, so each string is compared so that null equals only null.
        if (if (this.actualEps != null) this.actualEps != that.actualEps else that.actualEps != null) return false
        if (if (this.actualRev != null) this.actualRev != that.actualRev else that.actualRev != null) return false
        if (if (this.actualValue != null) this.actualValue != that.actualValue else that.actualValue != null) return false
        if (this.disclosureTimeType != that.disclosureTimeType) return false
        if (if (this.forecastEps != null) this.forecastEps != that.forecastEps else that.forecastEps != null) return false
        if (if (this.forecastRev != null) this.forecastRev != that.forecastRev else that.forecastRev != null) return false
        if (if (this.forecastValue != null) this.forecastValue != that.forecastValue else that.forecastValue != null) return false
        if (this.hasSnapshot != that.hasSnapshot) return false
        if (if (this.noticeId != null) this.noticeId != that.noticeId else that.noticeId != null) return false
        if (if (this.reportType != null) this.reportType != that.reportType else that.reportType != null) return false
        if (if (this.reportYear != null) this.reportYear != that.reportYear else that.reportYear != null) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash follows the equals fields in order, and a null string adds 0 instead of
        // throwing.
        var result = if (actualEps != null) actualEps.hashCode() else 0
        result = 31 * result + (if (actualRev != null) actualRev.hashCode() else 0)
        result = 31 * result + (if (actualValue != null) actualValue.hashCode() else 0)
        // The Int is added directly and the Boolean below as 1 or 0, with each step multiplying by
        // 31 first; for example, if the first three strings hash to 0 and disclosureTimeType is 2,
        // result is 2 after this line.
        result = 31 * result + disclosureTimeType
        result = 31 * result + (if (forecastEps != null) forecastEps.hashCode() else 0)
        result = 31 * result + (if (forecastRev != null) forecastRev.hashCode() else 0)
        result = 31 * result + (if (forecastValue != null) forecastValue.hashCode() else 0)
        result = 31 * result + (if (hasSnapshot) 1 else 0)
        result = 31 * result + (if (noticeId != null) noticeId.hashCode() else 0)
        result = 31 * result + (if (reportType != null) reportType.hashCode() else 0)
        result = 31 * result + (if (reportYear != null) reportYear.hashCode() else 0)
        return result
    }

    /**
     * The printed label is Earning, and private values appear here too, so a log line shows the
     * whole snapshot.
     */
    override fun toString(): String {
        return ("Earning(" +
                "actualEps=" + actualEps +
                ", actualRev=" + actualRev +
                ", actualValue=" + actualValue +
                ", disclosureTimeType=" + disclosureTimeType +
                ", forecastEps=" + forecastEps +
                ", forecastRev=" + forecastRev +
                ", forecastValue=" + forecastValue +
                ", hasSnapshot=" + hasSnapshot +
                ", noticeId=" + noticeId +
                ", reportType=" + reportType +
                ", reportYear=" + reportYear +
                ")")
    }
}
