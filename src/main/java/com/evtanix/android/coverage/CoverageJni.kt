/*
 * Declares static JNI entry points implemented in the native library "coverage", which the init
 * block loads when the object is first used.
 */
package com.evtanix.android.coverage

object CoverageJni {
    @JvmStatic
    external fun nativeOpenArt(): Long

    @JvmStatic
    external fun callNativeLookup(classTableAddress: Long, lookupFuncAddress: Long, descriptor: String?): Long

    @JvmStatic
    external fun getNativeLookupAddress(handle: Long): Long

    @JvmStatic
    external fun setPrintLog(isPrintLog: Boolean)

    init {
        System.loadLibrary("coverage")
    }
}
