/*
 * Extends the cloud-store strategy contract with a lookup key and a separate common strategy it
 * exposes.
 */
package com.alrivia.business.watchlist.repo.cloud

import com.zenvivo.android.b2c.cloudstore.service.ICloudStoreStrategy

interface CloudStoreServiceI : ICloudStoreStrategy {
    companion object {
        const val KEY = "CloudStoreService"
    }

    val commonStrategy: ICloudStoreStrategy

}
