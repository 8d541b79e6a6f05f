/*
 * Builds the plain-text body of an event subscription request as key=value lines, each ending in
 * CRLF. The Builder collects a range, event types and a message cap, and toRequestStr emits the
 * action, key, range, data ids and cap in that fixed order. The range line is skipped when no
 * range is set, and the data id line is skipped when no event types were given. The data ids come
 * from each event type's LhSettingStore model, followed by a fixed set of sector events.
 */
package com.alrivia.business.quote.monitor.stock.repo

import com.alrivia.business.quote.monitor.sector.GeneralEventType
import com.alrivia.business.quote.monitor.stock.EventType
import com.alrivia.business.quote.monitor.stock.condition.Range
import unnamed.LhSettingStore
import unnamed.ServiceLocator

data class EventParam(
    val subRange: Range?,
    val subDataList: List<EventType>?,
    val subMaxNum: Int
) {
    companion object {
        private const val LINE_END = "\r\n"

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    private fun getSubDataListStr():String{
        // With no event types, the sector events are left out as well.
        if(subDataList.isNullOrEmpty()) return ""
        val builder = StringBuilder()
        for (subData in subDataList){
            val lhSetting = ServiceLocator.getService(LhSettingStore::class.java)
                .getModelById(subData.id) ?: continue
            lhSetting.dataIds.forEach {
                builder.append(it.dataId).append(",")
            }
        }

        //添加板块事件
        listOf(
            GeneralEventType.OPEN_CHANGE, GeneralEventType.OPEN_STRONG, GeneralEventType.OPEN_DROP,
            GeneralEventType.PLATE_RISING, GeneralEventType.PLATE_DROP, GeneralEventType.PLATE_STRONG,
            GeneralEventType.PLATE_PUNY, GeneralEventType.PLATE_STRONG_CONTINUOUS, GeneralEventType.PLATE_PUNY_CONTINUOUS,
            GeneralEventType.PLATE_WARMER, GeneralEventType.PLATE_BOTTOMING_OUT
        ).forEach {
            builder.append(it.value.id).append(",")
        }


        if(builder.isEmpty()) return ""
        // The trailing comma is dropped, so ids a and b give "data_id_list=a,b" followed by CRLF.
        return "data_id_list=".plus(
            builder.substring(0, builder.length - 1)
        ).plus(LINE_END)
    }

    private fun getSubRangeStr():String{
        if(subRange == null) return ""
        return "stock_list=".plus(subRange.key).plus(LINE_END)
    }

    fun getSubMaxNumStr(): String {
        return "max_msg_num=".plus(subMaxNum).plus(LINE_END)
    }

    fun toRequestStr():String{
        return StringBuilder("")
            .append("action=subscribe").append(LINE_END)
            .append(getSubKeyStr())
            .append(getSubRangeStr())
            .append(getSubDataListStr())
            .append(getSubMaxNumStr())
            .toString()
    }

    private fun getSubKeyStr(): String {
        return "key=dxjl_free".plus(LINE_END)
    }

    class Builder{
        private var mSubRange: Range? = null
        private var subDataList: MutableList<EventType> = mutableListOf()
        /**
         * This default is the only value subMaxNum can take through the Builder, which has no
         * setter for it.
         */
        private var subMaxNum = 500

        fun subRange(range: Range):Builder{
            mSubRange = range
            return this
        }

        fun subDataId(eventType: EventType): Builder {
            subDataList.add(eventType)
            return this
        }

        /**
         * 订阅单独事件类型的事件
         */
        fun subDataIdList(types:Collection<EventType>):Builder{
            // Replaces any types added earlier through subDataId, whereas subDataId appends.
            subDataList.clear()
            subDataList.addAll(types)
            return this
        }
        fun build():EventParam{
            return EventParam(
                mSubRange, subDataList, subMaxNum
            )
        }
    }
}
