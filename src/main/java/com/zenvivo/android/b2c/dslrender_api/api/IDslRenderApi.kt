/*
 * Contract of the DSL render service: initialize it with the application, a web client and
 * optional host hooks, then build page fragments either by page id or from a DSL string, with each
 * result delivered through DslRenderCallBack.
 */
package com.zenvivo.android.b2c.dslrender_api.api

import android.app.Application
import android.content.Context

import androidx.annotation.Keep

import unnamed.BusinessWebClient

@Keep
interface IDslRenderApi {

    companion object {
        /**
         * Lookup key that DSLRenderProvider passes to ServiceLocator3, together with this
         * interface, to obtain the implementation.
         */
        const val KEY = "dsl_render_key"
    }

    val context: Context?

    val kamisRenderUrl: String?

    /**
     * initSDK API
     */
    fun initSDK(
        appContext: Application, engine: BusinessWebClient?,
        appAbilityProvider: IAppAbilityProvider? = null,
        logEnable: Boolean? = false,
        kamisRenderUrl: String?
    )


    val appAbilityProvider: IAppAbilityProvider?

    fun createDslPageFragment(
        pageId: String,
        dslRenderCallBack: DslRenderCallBack,
        params: Map<String, String>? = null,
        businessEngine: BusinessWebClient? = null
    )

    fun createDslPageFragment(
        pageId: String,
        dsl: String,
        dslRenderCallBack: DslRenderCallBack,
        params: Map<String, String>? = null
    )

    fun getDslPageSortConfig(pageName: String): String?

}
