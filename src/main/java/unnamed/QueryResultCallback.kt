/*
 * Single-method callback receiving a result code, subcode, optional int array and quality.
 */
package unnamed

import android.util.SparseArray

/**
 * 指标查询【响应】回调接口
 */
interface QueryResultCallback {
    fun onResult(code: Int, subCode: Int, resultArray: SparseArray<Int>?, quality: String?)
}
