/*
 * Static access point to the DSL render service, looked up once from ServiceLocator3 when the
 * object is first used. Each helper returns null, false or an empty user id, or does nothing, when
 * the service or its host hooks are absent.
 */
package com.zenvivo.android.b2c.dslrender_api.provider

import android.content.Context

import com.zenvivo.android.b2c.dslrender_api.api.IAppAbilityProvider
import com.zenvivo.android.b2c.dslrender_api.api.IDslRenderApi

import unnamed.ServiceLocator3

object DSLRenderProvider {
    private val dslService: IDslRenderApi? = ServiceLocator3.getService(IDslRenderApi::class.java, IDslRenderApi.KEY)

    fun getContext(): Context? {
        return dslService?.context
    }

    fun getDslService(): IDslRenderApi? {
        return dslService
    }

    private val userId: String
        get() = dslService?.appAbilityProvider?.getUserId() ?: ""

    fun jump(url: String) {
        dslService?.appAbilityProvider?.jump(url)
    }

    fun isDarkTheme(): Boolean {
        return "dark" == dslService?.appAbilityProvider?.getTheme()
    }

    /**
     * Empty rules match everyone. Example: rules "100-199,12345" with userId "u150" give tail 150,
     * which lies inside 100..199, so the result is true; "12345" matches only a userId that parses
     * entirely to 12345. Unparsable range bounds count as 0, and an empty userId matches no rule.
     */
    fun userIdInMatchRule(matchRules: String?): Boolean {
        if (matchRules.isNullOrEmpty()) return true

        val splitList = matchRules.split(",")
        val userId = userId
        val tail = userId.takeLast(3).toIntOrNull()
        return splitList.any { rule ->
            val split = rule.split("-")
            if (split.size == 2) {
                val start = split[0].toIntOrNull() ?: 0
                val end = split[1].toIntOrNull() ?: 0
                tail != null && tail in start..end
            } else
                rule.toIntOrNull().let { it != null && it == userId.toIntOrNull() }
        }
    }
}
