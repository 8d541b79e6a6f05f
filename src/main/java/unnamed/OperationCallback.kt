/*
 * Receives either an operation result with its type and original data, or error information.
 */
package unnamed

import com.zenvivo.android.ugc_api.model.OperationType

// 操作回调接口
interface OperationCallback<T> {
    fun onOperation(data: T, type: OperationType, originData: Any?)

    fun onError(error: ErrorInfo2)
}
