/*
 * One table row pairs a security with its cells keyed by indicator, and two rows are equal only
 * when the security and the whole cell map match.
 */
package com.evtanix.android.biz_securities_indicator_fetcher_model

import com.evtanix.android.biz_quote_base_api.Security
import java.io.Serializable

class SecurityValue(
        val security: Security,
        val value: Map<Indicator, CellValue>
): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecurityValue) return false

        if (security != other.security) return false
        // Map equality ignores entry order; cells use their own equals, which RawValue and
        // StringValue leave as identity.
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = security.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "SecurityValue(security=$security, value=$value)"
    }
}
