/*
 * Resolves the user session and cloud-store services once, through the service locator, when the
 * object is first accessed.
 */
package com.alrivia.business.watchlist.repo.cloud

import unnamed.ServiceLocator5
import unnamed.UserSession

/**
 * 关注数据仓库
 */
object WatchListGroups {
    val accountService: UserSession = ServiceLocator5.getService(UserSession::class.java)
    val cloudStoreService: CloudStoreServiceI = ServiceLocator5.getService(CloudStoreServiceI::class.java)

}
