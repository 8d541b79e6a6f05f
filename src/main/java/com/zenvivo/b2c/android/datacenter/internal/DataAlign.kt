/*
 * Aligns the lists of a parsed indicator, in place, to a base time axis. The time list under id 1
 * is compared as a set with timeArray. Times missing from the base are removed from it and from
 * every other list at the same position. Base times missing from it are then inserted at their
 * sorted position, with a typed placeholder or a computed seconds value added to every other list.
 * The same map is returned with its lists changed.
 */
package com.zenvivo.b2c.android.datacenter.internal

import com.zenvivo.b2c.android.datacenter.IndicatorDataItem
import com.zenvivo.b2c.android.datacenter.helper.DateUtils

internal class DataAlign {
    companion object {
        private const val TAG = "DataAlign"
        /**
         * These placeholders fill non-time lists at inserted positions and are chosen by dataType;
         * any other dataType gets no entry.
         */
        private const val STRING_INVALID = ""
        private const val BOOLEAN_INVALID = false
        private const val DOUBLE_INVALID = -0.0
        private const val INT_INVALID = 0

        /**
         * 对多个循环数据进行时间对齐
         * */
        fun doDataAlign(
            dataMap: Map<Int, IndicatorDataItem>,
            timeArray: DoubleArray?
        ): Map<Int, IndicatorDataItem> {
            // With no base axis, or no Double list under id 1, nothing is aligned and the map
            // comes back untouched.
            if (timeArray == null || timeArray.isEmpty()) {
                DLog.e(TAG, "doDataFilling():timeArray is empty")
                return dataMap
            }
            //1.提取timeList
            val timeList = dataMap[1]?.data as? MutableList<Double> ?: return dataMap
            DLog.d(TAG, "doDataFilling():dataMap keys=${dataMap.keys}")
            DLog.i(TAG, "doDataFilling():baseTime size=${timeArray.size}, timeList Size=${timeList.size}")

            val baseTime = timeArray.toSet()
            val timeSet = timeList.toSet()
            DLog.i(TAG, "doDataFilling():baseTime set size=${baseTime.size}, timeList set size=${timeSet.size}")

            //多余数据集（要去除的数据）
            val needLessItem = timeSet - baseTime
            // Removal runs before filling, so insert positions are found in the already trimmed
            // time list.
            if (needLessItem.isNotEmpty()) {
                DLog.w(TAG, "doDataFilling():needLessItem=$needLessItem")
                needLessItem.forEach { excessItem ->
                    removeExcessData(timeList, excessItem, dataMap)
                }
            }

            //缺失值（要补充的数据）
            val missTimeList = baseTime - timeSet
            if (missTimeList.isNotEmpty()) {
                DLog.w(TAG, "doDataFilling():missTimeList=$missTimeList")
                missTimeList.forEach { missTime ->
                    fillMissingData(timeList, missTime, dataMap)
                }
            }

            return dataMap
        }

        /**
         * Example: in [1.0, 3.0, 5.0], target 4.0 is absent, so binarySearch gives -3 and the
         * result is 2; the result always lies between 0 and the list size.
         */
        private fun findInsertPosition(sortedList: List<Double>, target: Double): Int {
            //binarySearch 要求：列表必须按升序排列，否则结果不确定
            val index = sortedList.binarySearch(target)
            //当元素不存在时，Kotlin 返回：-(插入点 + 1)
            return if (index < 0) {
                -(index) - 1
            } else {
                //元素已存在
                index
            }
        }

        /**
         * The insert index is computed once from timeList, so every list must have the same length
         * and order as timeList for its values to line up.
         */
        private fun fillMissingData(
            timeList: MutableList<Double>,
            missTime: Double,
            dataMap: Map<Int, IndicatorDataItem>
        ) {
            val insertIndex = findInsertPosition(timeList, missTime)
            if (insertIndex >= 0 && insertIndex <= timeList.size) {
                dataMap.forEach { (id, item) ->
                    when (id) {
                        // Id 1 holds timeList itself; skipping it here and inserting after the
                        // loop keeps the time from being added twice and keeps insertIndex valid
                        // for the other lists.
                        1 -> return@forEach
                        10086 -> {
                            // The timestamp list gets real seconds derived from the missing date
                            // rather than a placeholder.
                            val second = DateUtils.dateToSecondsShortWithTime(missTime.toLong().toString())
                            DLog.i(TAG, "fillMissingData():missTime=$missTime, second=$second")
                            (item.data as? MutableList<Any>)?.add(insertIndex, second)
                        }
                        else -> when (item.dataType) {
                            "BIG_DECIMAL" -> (item.data as? MutableList<Any>)?.add(insertIndex, DOUBLE_INVALID)
                            "BIG_INT" -> (item.data as? MutableList<Any>)?.add(insertIndex, INT_INVALID)
                            "string" -> (item.data as? MutableList<Any>)?.add(insertIndex, STRING_INVALID)
                            "boolean" -> (item.data as? MutableList<Any>)?.add(insertIndex, BOOLEAN_INVALID)
                        }
                    }
                }
                timeList.add(insertIndex, missTime)
            }
        }

        private fun removeExcessData(
            timeList: MutableList<Double>,
            excessItem: Double,
            dataMap: Map<Int, IndicatorDataItem>
        ) {
            // The position is read before timeList shrinks, so it still points at the removed
            // entry in the other lists.
            timeList.indexOf(excessItem).let {
                timeList.remove(excessItem)
                dataMap.forEach { (id, item) ->
                    when (id) {
                        1 -> return@forEach
                        else -> {
                            runCatching {
                                val dataList = (item.data as? MutableList<Any>)
                                // Only lists exactly one longer than the trimmed timeList lose an
                                // entry, so lists of any other length stay as they are;
                                // runCatching swallows any exception from the removal.
                                if (dataList != null && dataList.size - 1 == timeList.size) {
                                    dataList.removeAt(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
