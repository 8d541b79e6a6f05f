/*
 * Negative error codes; these values overlap Const, where SERVER_NO_DATA is also -2.
 */
package com.zenvivo.b2c.android.datacenter.constdefine

class ErrorCode {
    companion object {
        const val CODE_CACHE_SIZE_NOT_MATCH = -2
        const val CODE_PARAM_FIELD_EMPTY = -1
    }
}
