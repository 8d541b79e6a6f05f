package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

/**
 * Receives curve data of type T, both pushed increments and final updates.
 */
public interface CurveDataListener<T : TechData> {
    /**
     * 推送 k 线更新
     */
    public fun onPushData(pushData: T)

    /**
     * k 线最终更新数据
     */
    public fun onCurveData(curveData: T)
}
