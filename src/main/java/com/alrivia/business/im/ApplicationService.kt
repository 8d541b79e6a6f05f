/*
 * Supplies the Application to router clients by casting the shared AppContext.context; the cast
 * throws ClassCastException if that context is not an Application.
 */
package com.alrivia.business.im

import android.app.Application
import com.sankuai.waimai.router.annotation.RouterService
import com.welvevik.services.IApplicationService
import unnamed.AppContext

@RouterService
class ApplicationService : IApplicationService {

    override fun provide(): Application {
        return AppContext.context as Application
    }
}
