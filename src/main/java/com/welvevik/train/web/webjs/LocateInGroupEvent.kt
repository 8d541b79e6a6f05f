/*
 * Event carrying one pid; @Keep stops code shrinking from renaming or removing it.
 */
package com.welvevik.train.web.webjs

import androidx.annotation.Keep

@Keep
data class LocateInGroupEvent(
    val pid: Int
)
