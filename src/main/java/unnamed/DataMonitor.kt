/*
 * A monitor set up per BusinessContext. getQueueMaxSize defaults to 8, and monitorModifyData does
 * nothing unless overridden.
 */
package unnamed

import com.zenvivo.android.ugc_api.model.BusinessContext

interface DataMonitor<T> {


    fun config(businessContext: BusinessContext): Boolean

    fun requireClass(): Class<*>

    fun getQueueMaxSize(): Int {
        return 8
    }

    fun monitorModifyData(data: ArrayList<T>) {

    }
}
