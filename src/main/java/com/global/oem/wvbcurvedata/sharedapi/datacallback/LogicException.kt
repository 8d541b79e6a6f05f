package com.global.oem.wvbcurvedata.sharedapi.datacallback

/**
 * Defines a RuntimeException carrying a mutable integer code, zero by default.
 */
class LogicException: RuntimeException() {
    var code = 0
}
