/*
 * Shared result codes and time identifiers; TIME_ID and TIME_ID_STR form the pair that
 * FieldIdMapping seeds into every table.
 */
package com.zenvivo.b2c.android.datacenter.constdefine

class Const {
    companion object {
        const val SERVER_SUCCESS = 0
        const val SERVER_NO_DATA = -2

        const val DATA_ERROR = -1

        const val TIME_ID = 1
        const val TIME_ID_STR = "1"
        const val TIME_ID_TIMESTAMP = 10086

        const val TIME_ID_TIMESTAMP_STR = "timestamp"

        const val TIME_RANGE = "time_range"

    }
}
