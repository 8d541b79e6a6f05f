/*
 * Pairs a time with a BigOrderModel value; equals and hashCode both use the two fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 数据单元格
 */
class Cell internal constructor() {
    /**
     * 时间
     */
    @SerializedName("time")
    var time = 0L
        private set

    /**
     * 取值
     */
    @SerializedName("value")
    lateinit var value: BigOrderModel
        /**
         * value is lateinit, so hashCode, toString and equals against another object throw until
         * value has been assigned.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Cell) return false

        if (time != other.time) return false
        if (this.value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString() = "Cell(time=$time, value=$value)"
}
