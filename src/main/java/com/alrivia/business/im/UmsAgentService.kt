/*
 * Accepts analytics events through the router interface; onEvent has an empty body, so events go
 * nowhere.
 */
package com.alrivia.business.im

import android.content.Context
import com.sankuai.waimai.router.annotation.RouterService
import com.welvevik.services.IUmsAgent

@RouterService
class UmsAgentService : IUmsAgent {

    override fun onEvent(context: Context?, id: String) {}
}
