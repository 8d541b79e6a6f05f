/*
 * Builds prompt-group creation requests tagged with the device's current locale, normalized by
 * LocaleNormalizer. Callers get either a preset builder or a future of the built result.
 */
package com.alrivia.business.aime.repo

import android.content.Context
import com.alrivia.lifecycle.LiveFuture
import unnamed.LocaleNormalizer

class Repository private constructor(private val context: Context) {

    /**
     * This is read again on every access, so each new builder picks up the locale in effect when
     * it is made.
     */
    private val language: String
        get() {
            val locale = context.resources.configuration.locale
            return LocaleNormalizer.normalizeLocale(locale)
        }

    fun builderOfPromptGroupsCreation(): PromptGroupsCreation.Builder {
        return PromptGroupsCreation.builder().language(language)
    }

    /**
     * The caller's function runs on the preset builder before build(), so its settings are applied
     * after the language.
     */
    fun createPromptGroupsAsync(func: (PromptGroupsCreation.Builder) -> Unit): LiveFuture<PromptGroupsCreation.Result> {
        val builder = builderOfPromptGroupsCreation()
        func(builder)
        return builder.build().asFuture()
    }

    companion object {
        @JvmStatic
        fun of(context: Context): Repository {
            return Repository(context)
        }
    }

}
