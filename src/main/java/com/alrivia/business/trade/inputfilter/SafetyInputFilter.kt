/*
 * Subclasses implement safeFilter. Any Throwable, errors included, is logged and the source is
 * returned, so the edit goes through unfiltered instead of crashing the text field.
 */
package com.alrivia.business.trade.inputfilter

import android.text.InputFilter
import android.text.Spanned
import unnamed.Logger18

abstract class SafetyInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        return try {
            safeFilter(source, start, end, dest, dstart, dend)
        } catch (e: Throwable) {
            Logger18.ofAndroid().d(
                "SafetyInputFilter",
                "filter occurs exception",
                e
            )
            // Returning source accepts the typed text unchanged.
            source
        }
    }

    abstract fun safeFilter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence?
}
