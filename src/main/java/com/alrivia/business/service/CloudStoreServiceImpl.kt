/*
 * Routes cloud-store download and upload requests to one shared CommonStrategy instance,
 * registered for lookup through the router annotation. Both methods return nothing, so any result
 * must come back through the callback passed in.
 */
package com.alrivia.business.service

import com.alrivia.business.watchlist.repo.cloud.CloudStoreServiceI
import com.alrivia.business.watchlists.cloud.strategy.CommonStrategy
import com.zenvivo.android.b2c.cloudstore.service.CloudStoreCallback
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreContext
import com.zenvivo.android.b2c.cloudstore.service.ICloudStoreStrategy
import com.zenvivo.android.b2c.cloudstore.service.RequestParams
import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class CloudStoreServiceImpl : CloudStoreServiceI {

    /**
     * The interface's commonStrategy: this same instance, not a new strategy.
     */
    override val commonStrategy = CommonStrategy()

    override fun doDownload(
        context: HxCloudStoreContext?,
        params: RequestParams?,
        callback: CloudStoreCallback?
    ) {
        // The nullable arguments are forwarded unchanged with no checks here; how nulls are
        // handled is up to the strategy.
        commonStrategy.doDownload(context, params, callback)
    }

    override fun doUpload(
        context: HxCloudStoreContext?,
        params: RequestParams?,
        callback: CloudStoreCallback?
    ) {
        commonStrategy.doUpload(context, params, callback)
    }
}
