/*
 * Places a signal at an x index with a type and tests touch points against its drawn center.
 * Equality and hashCode use only x, signal and type, so changes to show, center and radius leave
 * set and map lookups unaffected.
 */
package com.alrivia.business.quotechart.entities

import com.alrivia.business.quote.monitor.repo.MagicSignal

import kotlin.math.abs

import unnamed.DensityUtils2
import unnamed.PointD

data class MagicSignalEntity(
    var x: Int,
    var signalEvent: MagicSignal,
    var type: SignalType,
) {
    var show = false
    var center: PointD? = null
    var radius = DensityUtils2.dp(10f)

    fun getDistance(x: Float, y: Float): Float {
        val centerNull = center ?: return Float.MAX_VALUE
        // Returns the squared distance, without a square root: a touch at (3,4) with the center at
        // (0,0) gives 25.
        return ((x - centerNull.x) * (x - centerNull.x) + (y - centerNull.y) * (y - centerNull.y)).toFloat()
    }

    fun isClicked(x: Float, y: Float): Boolean {
        val ret = center ?: return false
        // The hit box is a rectangle whose vertical half-extent is 1.5 times its horizontal one.
        // Without a center, the signal is never clicked.
        return abs(x - ret.x) < radius && abs(y - ret.y) < radius * 1.5
    }

    override fun toString(): String {
        return "MagicSignalEntity(x=$x, sourceEvent=$signalEvent, type=$type, show=$show)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagicSignalEntity) return false
        if (x != other.x) return false
        if (signalEvent != other.signalEvent) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + signalEvent.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

}
