/*
 * Registers a domain service that supplies no overrides: both the URL and the host lookups return
 * null for any input.
 */
package com.alrivia.business.im

import com.sankuai.waimai.router.annotation.RouterService
import com.welvevik.services.IDomainService

@RouterService
class DomainService : IDomainService {

    override fun getOverrideUrl(url: String): String? {
        return null
    }

    override fun getOverrideHost(host: String): String? {
        return null
    }
    private val serviceInner: Unit by lazy {

    }
}
