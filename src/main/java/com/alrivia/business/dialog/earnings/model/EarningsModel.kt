/*
 * Lets callers reach the earnings endpoints with plain arguments instead of request objects. Each
 * method builds the matching params bean and calls the service returned by HttpServiceManager. It
 * then composes RxHelper.handleResult, which turns the service's Observable of BaseModel into an
 * Observable of the bare payload type.
 */
package com.alrivia.business.dialog.earnings.model

import com.alrivia.business.dialog.earnings.bean.EarningBean
import com.alrivia.business.dialog.earnings.bean.EarningsParams
import com.alrivia.business.dialog.earnings.bean.UpdateConfigParams
import com.alrivia.business.httpService.HttpServiceManager
import com.alrivia.lib_http.work.RxHelper
import io.reactivex.Observable

class EarningsModel {
    /**
     * last defaults to 1 and is sent with code and market as query values.
     */
    fun getRecentEarnings(code:String,market:String, last:Int=1):Observable<List<EarningBean>>?{
        return HttpServiceManager.getEarningsService()
            .getRecentEarnings(EarningsParams(code, market, last).toMap())
            .compose(RxHelper.handleResult())
    }
    fun updateMessageBoxConfig(groupId: String, itemId: String, type: String, choice: String) :
            Observable<Any>? {
        return HttpServiceManager.getEarningsService()
            .updateMessageBoxConfig(UpdateConfigParams(groupId, itemId, type, choice))
            .compose(RxHelper.handleResult())
    }
}
