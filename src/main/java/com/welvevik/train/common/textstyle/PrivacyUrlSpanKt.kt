/*
 * Builds the privacy text from an HTML asset, parsed in compact mode, and swaps every link span
 * for a PrivacyUrlSpan coloured from resources and wired to the caller's listener. Any exception
 * while reading, parsing or re-spanning gives an empty string instead.
 */
@file:JvmName("PrivacyUrlSpanKt")

package com.welvevik.train.common.textstyle

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat
import com.welvevik.train.R
import com.welvevik.train.utils.color
import kotlin.io.readLines

private const val PRIVACY_ASSETS_FILE = "privacy.txt"

fun loadPrivacyContent(context: Context, onClickAction: PrivacyUrlSpan.OnUrlClickListener): CharSequence =
    runCatching {
        val html = context.assets.open(PRIVACY_ASSETS_FILE)
            .bufferedReader()
            .readLines()
            .joinToString("")
        val spannable = HtmlCompat.fromHtml(
            html,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        SpannableStringBuilder(spannable).apply {
            getSpans(0, length, URLSpan::class.java).forEach {
                // Offsets are read from the parsed Spanned, and they match the builder because the
                // builder holds a copy of the same text.
                setSpan(
                    PrivacyUrlSpan(it.url, context.color(R.color.tg_blue_1da1f2), onClickAction),
                    spannable.getSpanStart(it),
                    spannable.getSpanEnd(it),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Without removing the old URLSpan, both spans would stay in place and both would
                // react to clicks.
                removeSpan(it)
            }
        }
    }.getOrDefault("")
