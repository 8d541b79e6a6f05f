/*
 * Describes one loading indicator. Two beans are equal and hash alike exactly when their tags
 * match, whatever their timestamp, message or showing state. Each default tag is a fresh random
 * UUID.
 */
package unnamed

import java.util.UUID

/**
 * loading bean
 */

class LoadingBean(val tag :String = UUID.randomUUID().toString()) {
    var timestamp:Long = -1L
    var message :String = ""
    private var showing :Boolean = true

    fun isShowing(): Boolean {
        return showing
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingBean) return false

        if (tag != other.tag) return false

        return true
    }

    override fun hashCode(): Int {
        return tag.hashCode()
    }

    override fun toString(): String {
        return "LoadingBean(tag=$tag)"
    }

}
