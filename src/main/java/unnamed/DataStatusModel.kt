/*
 * Pairs a data id with an integer status and gives value equality over both fields, so instances
 * behave correctly as set members or map keys.
 */
package unnamed

class DataStatusModel(
    val dataId: String,
    val status: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataStatusModel) return false

        if (dataId != other.dataId) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dataId.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "LhDxjlModel(dataId=$dataId, status=$status)"
    }


}
