/*
 * Holds the result of an option permission check: a granted flag, an error code and message, and
 * extra data. It is Serializable and marked @Keep, and equals, hashCode and toString are
 * hand-written over all four fields.
 */
package com.global.oem.curve.service

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class OptionPermission : Serializable {
    /**
     * Three states: true, false, or null when unset.
     */
    var granted: Boolean? = null
    var errorCode: Int = 0
    var errorMessage: String = ""
    var extraData: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OptionPermission

        if (granted != other.granted) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        return extraData == other.extraData
    }

    override fun hashCode(): Int {
        // A null granted contributes 0; each later field is folded in with the factor 31.
        var result = granted?.hashCode() ?: 0
        result = 31 * result + errorCode
        result = 31 * result + errorMessage.hashCode()
        result = 31 * result + extraData.hashCode()
        return result
    }

    override fun toString(): String {
        return "OptionPermission(granted=$granted, errorCode=$errorCode, errorMessage='$errorMessage', extraData='$extraData')"
    }
}
