/*
 * Finds the IUgcWithContextApi registered as "IUgcApi" and returns it only when its config accepts
 * the given BusinessContext; otherwise it returns null.
 */
package unnamed

import com.zenvivo.android.ugc_api.IUgcApi
import com.zenvivo.android.ugc_api.IUgcWithContextApi
import com.zenvivo.android.ugc_api.model.BusinessContext

object UgcApiProvider2 {

    fun <T> getApi(businessContext: BusinessContext): IUgcApi<T>? {
        val api = ServiceLocator3.getService<IUgcWithContextApi<T>>(
            IUgcWithContextApi::class.java, "IUgcApi"
        )
        if (api.config(businessContext)) {
            return api
        }
        return null
    }
}
