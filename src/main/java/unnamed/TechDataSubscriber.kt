package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

// 设计意图：技术指标数据订阅与请求，以及标记的添加与删除。
public interface TechDataSubscriber<T : TechData> : ApiBridge<T>, DataChangeListener {
    /**
     * 订阅指标数据
     */
    fun subscribeTechData(offsetPos: Long = 0, tradeDate: Long = 0)
    /**
    * 添加标记
    */
    fun addMarks(markIds: List<MarkName>)

    /**
     * 请求数据
     *
     * @param endTime           结束时间
     */
    fun requestTechData(tradeDate: Long = 0, startTime: Long = 0, endTime: Long = 0)
    /**
    * 删除标记
    */
    fun removeMarks(markIds: List<MarkName>)
}
