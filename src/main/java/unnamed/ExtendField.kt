/*
 * Value holder of two late-initialised strings that equals, hashCode and toString all base on both
 * fields.
 */
package unnamed

class ExtendField {
    lateinit var dataField: String

    lateinit var timePeriod: String

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ExtendField) {
            return false
        }

        if (dataField != other.dataField) {
            return false
        }

        if (timePeriod != other.timePeriod) {
            return false
        }

        return true
    }

    /**
     * Both properties must be assigned before equals, hashCode or toString runs, since reading an
     * unset lateinit property throws.
     */
    override fun hashCode(): Int {
        var result = dataField.hashCode()
        result = 31 * result + timePeriod.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExtendField(dataField=$dataField, timePeriod=$timePeriod)"
    }
}
