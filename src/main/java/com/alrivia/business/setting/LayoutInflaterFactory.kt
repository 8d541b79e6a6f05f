/*
 * Hooks into view inflation only to reapply the app language and never builds a view itself. For
 * each inflated tag it loads the class to check whether it is a WebView or a PageEventListener. If
 * so, it applies the tag from the supplied language through Languages.apply. A set of contexts
 * makes the WebView step run once per context, while components are reapplied whenever their
 * current language differs. andThen and compose chain this factory with another Factory2.
 */
package com.alrivia.business.setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.annotation.CheckResult
import com.alrivia.business.common.view.andThen
import com.alrivia.business.common.view.compose
import com.alrivia.business.setting.language.Languages
import java.util.function.Supplier
import unnamed.LanguageManager3
import unnamed.PageEventListener

class LayoutInflaterFactory private constructor(
    private val languageSupplier: Supplier<String>
) : LayoutInflater.Factory2 {

    /**
     * Contexts that have already had the WebView step; entries are only ever added.
     */
    private val appliedContexts: MutableSet<Context> = HashSet()

    private fun applyLanguageCompatIfPossible(context: Context, name: String) {
        // Any exception, such as ClassNotFoundException from Class.forName on an unknown tag, is
        // logged and swallowed so inflation carries on.
        try {
            if (context.isWebView(name) && !appliedContexts.contains(context)) {
                appliedContexts += context
                // Create a throwaway WebView once per context before reapplying the language.
                WebView(context).destroy()
                Languages.apply(context, languageSupplier.get())
            } else if (context.isComponent(name)) {
                val language = LanguageManager3.getLocale(context.resources.configuration).language
                val desired = languageSupplier.get()
                // Skips the work when the current language equals the desired tag.
                if (language != desired) {
                    Languages.apply(context, desired)
                }
            }
        } catch (e: Exception) {
            Settings.logger().w(TAG, e)
        }
    }

    private fun Context.isComponent(tag: String): Boolean {
        // A name with no dot is a short framework name, so it is reported as not a component
        // without loading any class.
        if (tag.isSimpleTag()) {
            return false
        }
        // With initialize set to false, the class is loaded through the context's class loader
        // without running its static initializers.
        return PageEventListener::class.java
            .isAssignableFrom(Class.forName(tag, false, classLoader))
    }

    private fun Context.isWebView(tag: String): Boolean {
        if (tag.isSimpleTag()) {
            // A short name counts only when it is exactly "WebView". A qualified name such as
            // "android.webkit.WebView", or a WebView subclass, passes through the isAssignableFrom
            // check below.
            if (tag == "WebView") {
                return true
            }
        } else {
            if (WebView::class.java.isAssignableFrom(Class.forName(tag, false, classLoader))) {
                return true
            }
        }
        return false
    }

    @CheckResult
    fun andThen(after: LayoutInflater.Factory2): LayoutInflater.Factory2 {
        return (this as LayoutInflater.Factory2).andThen(after)
    }

    @CheckResult
    fun compose(before: LayoutInflater.Factory2): LayoutInflater.Factory2 {
        return (this as LayoutInflater.Factory2).compose(before)
    }

    override fun onCreateView(
        view: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // Returning null leaves creating the view to the inflater or to a chained factory.
        applyLanguageCompatIfPossible(context, name)
        return null
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        applyLanguageCompatIfPossible(context, name)
        return null
    }

    companion object {
        private const val TAG = "LayoutInflaterFactory"

        @JvmStatic
        fun of(languageSupplier: Supplier<String>): LayoutInflaterFactory {
            return LayoutInflaterFactory(languageSupplier)
        }
    }
}

/**
 * True when the name has no dot: "Button" gives true, "android.widget.Button" gives false.
 */
private fun String.isSimpleTag() = -1 == indexOf('.')
