/*
 * Models a security identified by code and market, built only through factories that reject null
 * or blank code or market, with equality that ignores the display name.
 */
package com.evtanix.android.biz_quote_base_api

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class Security private constructor(val code: String, val market: String, val name: String?) : Serializable {

    companion object {
        @Throws(IllegalArgumentException::class)
        fun create(code: String?, market: String?, name: String? = null): Security {
            if (code.isNullOrBlank() || market.isNullOrBlank()) {
                throw IllegalArgumentException("code or market is illegal.")
            }
            return Security(code, market, name.takeIf { !it.isNullOrBlank() })
        }

        /**
         * Runs the same checks as create but returns null instead of throwing.
         */
        fun createOrNull(code: String?, market: String?, name: String? = null): Security? {
            return try {
                create(code, market, name)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    fun copy(): Security {
        return Security(code, market, name)
    }

    /**
     * Name is left out, so two securities that differ only in name are equal and share a hash
     * code.
     */
    override fun equals(other: Any?): Boolean {
        return other is Security && other.code == this.code && other.market == this.market
    }

    override fun hashCode(): Int {
        return this.code.hashCode() * 31 + market.hashCode()
    }

    override fun toString(): String {
        return "Stock(code: $code market: $market name: $name)"
    }
}
