/*
 * Maps a raw direction string to one of three allowed values and builds callbacks that report
 * jeton events with that direction. Each callback sends its own key as the event name, with the
 * value 0 and the direction under "state".
 */
package com.global.oem.curve.feature.quotecurve.jeton

import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider

object JetonCbasHelper {

  /**
   * Unknown values fall back to "shu". For example, "abc" gives "shu" and "heng" stays "heng".
   */
  fun normalizeDirection(type: String): String {
    return when (type) {
      "kuan",
      "shu",
      "heng" -> type
      else -> "shu"
    }
  }

  fun getCbasCBMap(type: String): Map<String, () -> Unit> {
    // Normalized once here, so every lambda in the map captures the same direction.
    val directionValue = normalizeDirection(type)
    return mapOf(
      "mob_proquote_jeton_70chip" to { BusinessTransferProvider.captureEvent("mob_proquote_jeton_70chip", 0, mapOf("state" to directionValue)) },
      "mob_proquote_jeton_90chip" to { BusinessTransferProvider.captureEvent("mob_proquote_jeton_90chip", 0, mapOf("state" to directionValue)) },
      "mob_proquote_jeton_close" to { BusinessTransferProvider.captureEvent("mob_proquote_jeton_close", 0, mapOf("state" to directionValue)) },
    )
  }
}
