package com.zenvivo.android.b2c.gms.util.idgenerator

import java.security.SecureRandom

/**
 * Makes the trace id that each HXRequest sends as "trace_id": 16 random bytes as 32 lower-case
 * hex digits, so that ids of different requests do not repeat.
 */
object RandomIdGenerator {
    private val random = SecureRandom()

    fun generateTraceId(): String {
        val bytes = ByteArray(16)
        random.nextBytes(bytes)
        val sb = StringBuilder(32)
        for (b in bytes) {
            sb.append(Character.forDigit((b.toInt() shr 4) and 0xF, 16))
            sb.append(Character.forDigit(b.toInt() and 0xF, 16))
        }
        return sb.toString()
    }
}
