/*
 * Groups a pair of durations with a list of strings.
 */
package com.alrivia.business.aime

import java.time.Duration

data class AimeConfig(
    val duration: Pair<Duration, Duration>,
    val whiteList: List<String>
)
