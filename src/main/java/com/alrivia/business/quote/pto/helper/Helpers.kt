/*
 * Small UI helpers for the guide screens: empty navigation options and highlighting of digits in
 * text.
 */
package com.alrivia.business.quote.pto.helper

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

object Helpers {
    internal fun navOptions(): NavOptions {
        return navOptions {
        }
    }

    /**
     * Each digit gets its own one-character span, and begin tracks the index of c. For "Up 12%"
     * spans cover indices 3 and 4 only.
     */
    fun String.asColoredDigitString(color: Int): SpannableString {
        return SpannableString(this).also {
            var begin = 0
            var end: Int
            for (c in it) {
                end = begin + 1

                if (Character.isDigit(c)) {
                    it.setSpan(ForegroundColorSpan(color), begin, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                begin = end
            }
        }
    }
}
