/*
 * Single-method receiver that is handed each CurveDataBean passed to receiveData.
 */
package unnamed

import com.alrivia.business.curve.data.CurveDataBean

//数据是否更新接口
interface CurveDataReceiver {
    fun receiveData(curveData: CurveDataBean)
}
