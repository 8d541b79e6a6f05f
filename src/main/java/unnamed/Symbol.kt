/*
 * Wraps a symbol string that prints in angle brackets, for example "<abc>".
 */
package unnamed

import kotlin.jvm.JvmField

class Symbol(@JvmField val symbol: String) {

    override fun toString(): String {
        return "<${symbol}>"
    }

}
