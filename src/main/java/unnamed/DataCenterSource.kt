/*
 * Contract for a typed data source: query and modify report results through a callback, config
 * applies a business context, and registered listeners are told about data changes and about
 * demotion with error information.
 */
package unnamed

import com.zenvivo.android.ugc_api.model.BusinessContext
import com.zenvivo.android.ugc_api.model.OperationType
import com.zenvivo.android.ugc_api.model.RequestParams

internal interface DataCenterSource<T> {
    fun query(dataCallback: DataCallback3<T>?, t: Class<*>)
    fun modify(params: RequestParams<T>, operationType: OperationType, request: Any?, dataCallback: DataCallback3<T>?)
    fun config(businessContext: BusinessContext): Boolean
    fun getCurrentData(): T?
    fun getCurrentVersion(): Long
    fun registerDataChangedListener(operationCallback: OperationCallback<T>)
    fun unRegisterDataChangedListener(operationCallback: OperationCallback<T>)
    fun notifyDataSetChanged(data: T, operationType: OperationType, request: Any?)
    fun notifyDataCenterDemote(errorInfo: ErrorInfo2)
}
