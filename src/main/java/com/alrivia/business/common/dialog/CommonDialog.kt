/*
 * Describes a confirm-style prompt as immutable data and turns it into a dialog. Builder collects
 * the title, content, button labels and click listeners, and can be seeded from an existing
 * CommonDialog. build() then hands the finished value to CommonDialogFragment.newInstance. The
 * private constructor means instances come only through Builder.
 */
package com.alrivia.business.common.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import com.alrivia.business.common.R
import unnamed.AppContext

/**
 * 通用提示弹窗数据
 */
data class CommonDialog private constructor(
    val title: String,
    val content: String,
    val positiveText: String?,
    val negativeText: String?,
    val positiveListener: View.OnClickListener?,
    val negativeListener: View.OnClickListener?
) {

    class Builder(dialog: CommonDialog?) {
        var title = dialog?.title ?: ""
        var content = dialog?.content ?: ""
        /**
         * Without a seed, the positive label falls back to a string resource read from the
         * application context.
         */
        var positiveText = dialog?.positiveText ?: AppContext.getApplicationContext().getString(R.string.alrivia_alrivia_search_caution_yes)
        /**
         * Fallback order is the seed's negativeText, then the seed's positiveText, then the string
         * resource. For example, a seed with positiveText "OK" and no negativeText gives both
         * buttons "OK".
         */
        var negativeText = dialog?.negativeText ?: dialog?.positiveText ?: AppContext.getApplicationContext().getString(R.string.alrivia_alrivia_search_caution_no)
        var positiveListener = dialog?.positiveListener
        var negativeListener = dialog?.negativeListener

        fun title(title: String) = apply { this.title = title }

        fun content(content: String) = apply { this.content = content }

        fun positiveText(text: String) = apply { this.positiveText = text }

        fun negativeText(text: String) = apply { this.negativeText = text }

        fun positiveListener(listener: View.OnClickListener) = apply { positiveListener = listener }

        fun negativeListener(listener: View.OnClickListener) = apply { negativeListener = listener }

        fun build() : DialogFragment {
            val messageDialog = CommonDialog(
                title,
                content,
                positiveText,
                negativeText,
                positiveListener,
                negativeListener
            )
            return CommonDialogFragment.newInstance(messageDialog)
        }
    }

    companion object {
        /**
         * JvmOverloads with JvmStatic lets Java call CommonDialog.builder() with or without a
         * seed.
         */
        @JvmOverloads
        @JvmStatic
        fun builder(dialog: CommonDialog? = null) =
            Builder(dialog)

        /**
         * Kotlin shortcut that applies the lambda to a fresh, unseeded Builder and then builds the
         * fragment, e.g. CommonDialog.of { title("x") }.
         */
        fun of(func: Builder.() -> Unit): DialogFragment =
            builder().also(func).build()
    }
}
