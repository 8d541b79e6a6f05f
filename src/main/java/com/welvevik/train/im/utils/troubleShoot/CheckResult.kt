/*
 * Holds the description of a failed troubleshooting check, which becomes the feedback text.
 */
package com.welvevik.train.im.utils.troubleShoot

data class CheckResult(
    val describe: String
)
