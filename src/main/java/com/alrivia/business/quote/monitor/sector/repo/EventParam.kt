/*
 * Builds the subscribe request text from an optional stock range, optional event types and a
 * message cap, and maps data ids back to those types. toRequestStr joins an action line, a fixed
 * key line, the optional stock_list line, the optional data_id_list line and max_msg_num, each
 * ending in CRLF.
 */
package com.alrivia.business.quote.monitor.sector.repo

import com.alrivia.business.quote.monitor.sector.GeneralEventType
import com.alrivia.business.quote.monitor.stock.condition.Conditions
import com.alrivia.business.quote.monitor.stock.condition.Range
import unnamed.LhSettingStore
import unnamed.ServiceLocator

data class EventParam(
  val subRange: Range?,
  val subDataList: List<GeneralEventType>?,
  val subMaxNum: Int) {

  //生成订阅指定key的字段
  private val subKeyStr: String
    get() = "key=" + "block_dxjl_free" + LINE_END

  //生成订阅指定种类的字段
  private val subDataListStr: String
    get() { //订阅特定类型数据
      // A null subDataList leaves the builder empty and yields "". An empty list returns "" at
      // once, so no data_id_list line is written.
      val builder = StringBuilder()
      subDataList?.let { subDataList ->
        if (subDataList.isEmpty()) return ""
        // The requested type ids come first, then the data ids of each shared-condition type's
        // model. Models that LhSettingStore does not find are skipped, and duplicates are kept.
        subDataList.forEach { t -> builder.append(t.value.id).append(",") }
        //限制的类型为 公共条件类型
        val sharedCondition = Conditions.getSharedCondition()
        sharedCondition.types.map {
          return@map ServiceLocator.getService(LhSettingStore::class.java).getModelById(it.id)
        }.forEach {
          it?.dataIds?.forEach { ql ->
            builder.append(ql.dataId).append(",")
          }
        }
        if (builder.isEmpty()) return ""
        // Drops the trailing comma, so ids a and b give "data_id_list=a,b\r\n".
        val allTypesStr = "data_id_list=" + builder.substring(0, builder.length - 1) + LINE_END
        builder.setLength(0) //重置
        builder.append(allTypesStr)
      }
      return builder.toString()
    }

  //生成订阅指定标的范围的字段
  private val subRangeStr: String
    get() {
      // No range means no stock_list line.
      if (subRange == null) return ""
      val builder = StringBuilder()
      builder.append("stock_list=").append(subRange.key).append(LINE_END)
      return builder.toString()
    }

  /**
   * Returns the first type whose id matches. Returns null when the list is null, empty or has no
   * match.
   */
  fun getDataTypeByDataId(dataId: String): GeneralEventType? {
    if (subDataList.isNullOrEmpty()) return null
    subDataList.forEach {
      if (it.value.id == dataId) return it
    }
    return null
  }

  /**
   * 限制 大盘 异动最大个数
   */
  val subMaxNumStr: String
    get() = "max_msg_num=$subMaxNum$LINE_END"

  fun toRequestStr(): String {
    return (
        "action=subscribe" + LINE_END
            + subKeyStr

            + subRangeStr     /*+订阅 范围*/
            + subDataListStr     /*+订阅 类型*/
            + subMaxNumStr
        )
  }

  companion object {
    //以ln结束
    private const val LINE_END = "\r\n"
  }
}
