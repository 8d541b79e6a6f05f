/*
 * Holds the indicator setting screen state: one filter plus a checked flag for each classify. It
 * loads the saved setting through the repository. After that, each checkbox or filter change sends
 * the whole current selection back to the server.
 */
package com.alrivia.business.quote.pto.setting

import androidx.lifecycle.ViewModel
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.alrivia.business.quote.pto.enums.FilterEnum
import com.alrivia.business.quote.pto.repo.bean.IndicatorsSettingBean

class IndicatorsSettingViewModel : ViewModel() {

    private val repository = IndicatorsSettingRepository()

    /**
     * mutableMapOf keeps insertion order, so classifyList and every sent selection follow
     * STRONG_BUY, STRONG_SELL, BUY, SELL.
     */
    private val mapClassifyState: MutableMap<ClassifyEnum, Boolean> =
        mutableMapOf(
            ClassifyEnum.STRONG_BUY to false,
            ClassifyEnum.STRONG_SELL to false,
            ClassifyEnum.BUY to false,
            ClassifyEnum.SELL to false
        )

    private var filter: FilterEnum = FilterEnum.NONE

    val classifyList: List<ClassifyEnum>
        get() = mapClassifyState.keys.toList()

    fun getIndicatorsSetting(onResult: (IndicatorsSettingBean) -> Unit) {
        repository.getIndicatorsSetting {
            filter = it.filterEnum
            // Only sets flags to true; entries already checked that are not in the loaded list
            // stay checked.
            it.classifyList.forEach { classify ->
                mapClassifyState[classify] = true
            }
            onResult.invoke(it)
        }
    }

    /**
     * 修改全部分类操作
     */
    fun updateClassify(classifyEnum: ClassifyEnum, isChecked: Boolean): List<ClassifyEnum> {
        mapClassifyState[classifyEnum] = isChecked
        // Sends the full checked set rather than only the change; the list is returned at once
        // while the update runs asynchronously and its result is only logged.
        val map = mapClassifyState.filter { entry -> entry.value }
        val list = map.keys.toList()
        repository.indicatorsUpdate(IndicatorsSettingBean(filter, list)) {
            Opportunities.logger().d(TAG, "updateClassify 更新成功:$it")
        }
        return list
    }

    /**
     * 修改过滤条件
     */
    fun updateFilter(filterEnum: FilterEnum) {
        filter = filterEnum
        val map = mapClassifyState.filter { entry -> entry.value }
        val list = map.keys.toList()
        repository.indicatorsUpdate(IndicatorsSettingBean(filter, list)) {
            Opportunities.logger().d(TAG, "updateFilter 更新成功:$it")
        }
    }

    companion object {
        const val TAG = "IndicatorsSettingFragment"
    }
}
