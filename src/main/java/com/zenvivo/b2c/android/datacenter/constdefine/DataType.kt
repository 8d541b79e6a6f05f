/*
 * String tags naming value types; the two big-number tags are upper case, the rest lower case.
 */
package com.zenvivo.b2c.android.datacenter.constdefine

class DataType {
    companion object {
        const val BIG_DECIMAL = "BIG_DECIMAL"
        const val BIG_INT = "BIG_INT"
        const val STRING = "string"
        const val BOOLEAN = "boolean"
        const val DOUBLE = "double"
        const val FLOAT = "float"
        const val LONG = "long"
    }
}
