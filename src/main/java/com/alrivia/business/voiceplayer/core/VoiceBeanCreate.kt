/*
 * Builds a new RangeConfig on each call with fixed values: maxValue 60, threshold 100, and start
 * and end values both zero.
 */
package com.alrivia.business.voiceplayer.core

import kotlin.jvm.JvmStatic

import unnamed.RangeConfig

object VoiceBeanCreate {

    @JvmStatic
    fun create(): RangeConfig {
        val voiceRangeConfig = RangeConfig()
        voiceRangeConfig.maxValue = 60
        voiceRangeConfig.threshold = 100
        voiceRangeConfig.startValue = 0
        voiceRangeConfig.endValue = 0
        return voiceRangeConfig
    }
}
