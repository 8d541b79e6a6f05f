/*
 * Resolves the app language and either applies it to a context or returns it as a Locale. Both
 * paths prefer LanguageRepository's cached language and fall back to the repository's model for
 * the middleware's hexin object.
 */
package com.alrivia.business.global.service

import android.content.Context
import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.business.setting.language.Languages
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.router.annotation.RouterService
import java.util.Locale
import unnamed.LanguageSwitcher

@RouterService
class GlobalLanguageService : LanguageSwitcher {
    override fun changeLanguage(activity: Context) {
        val repo = LanguageRepository
        val cacheLanguage = repo.cacheLanguage

        if (cacheLanguage.isNotEmpty()) {
            Languages.apply(activity, cacheLanguage)
            return
        }

        // With no cached language and no hexin instance, the method returns without applying
        // anything.
        val hexin = MiddlewareProxy.getHexin() ?: return
        val models = repo.of(hexin);

        Languages.apply(activity, models.language);
    }

    override val appLocale: Locale get() {
        val repo = LanguageRepository
        var instanceLocal = repo.cacheLanguage
        if (instanceLocal.isEmpty()) {
            val hexin = MiddlewareProxy.getHexin()
            if (hexin != null) {
                instanceLocal = repo.of(hexin).language
            }
        }

        // If both lookups come back empty, the device default locale is returned.
        if (instanceLocal.isEmpty()) {
            return Locale.getDefault()
        }

        // The two tags with an "r" region prefix are split into language and region. Any other tag
        // is used as the language with an empty region, so "en" gives localeOfLanguage("en", "").
        when (instanceLocal) {
            "zh-rTW" -> {
                return Languages.localeOfLanguage("zh", "TW")
            }
            "zh-rCN" -> {
                return Languages.localeOfLanguage("zh", "CN")
            }
        }

        return Languages.localeOfLanguage(instanceLocal, "")
    }
}
