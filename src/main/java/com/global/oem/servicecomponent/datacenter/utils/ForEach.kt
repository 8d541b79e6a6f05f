package com.global.oem.servicecomponent.datacenter.utils

/**
 * Singleton exceptions; the code around forEach must catch them.
 */
object ForEach{
    /**
     * Breaks a forEach loop, to be used in a similar fashion as break.
     */
    object BreakException : RuntimeException()

    /**
     * Skips the current iteration of a forEach loop, to be used in a similar fashion as continue.
     */
    object ContinueException : RuntimeException()


}
