/*
 * Chooses one pop to show from a page's candidates: it drops pops outside their time window, drops
 * pops filtered out by the page's fatigue records, then picks at random among those sharing the
 * highest priority.
 */
package unnamed

import com.global.oem.biz_advertisement_poplayer.PopLayerManager

internal object PopSelector {


    /**
     * 从未被"疲劳"拒绝过的Pop中,筛选出优先级最高的Pop.
     * 如果存在多个最高优先级的Pop,则随机选择一个.
     */
    private fun pickHighestPriority(nonFatiguedPops: List<Pop>): Pop? {

        // Empty input returns null before first() can throw.
        if (nonFatiguedPops.isEmpty()) {
            return null
        }

        // 找到最高优先级(数值最大)的Pop
        val highestPriority = nonFatiguedPops.drop(1)
            .fold(nonFatiguedPops.first()) { acc, pop ->
                if ((acc.popModel?.priority ?: 0) >= (pop.popModel?.priority ?: 0)) acc else pop
            }
            .popModel?.priority

        // 收集所有具有最高优先级的Pop
        val topPriorityPops = mutableListOf<Pop>()
        // Example: priorities [null, 5, 2, 5] give a maximum of 5 and two candidates; a missing
        // priority counts as 0 in the fold but never matches here, and if the winning pop has no
        // model, highestPriority is null and the result is null.
        for (pop in nonFatiguedPops) {
            if (highestPriority != null && pop.popModel?.priority == highestPriority) {
                topPriorityPops.add(pop)
            }
        }

        // 在最高优先级的Pops中随机选择一个
        return topPriorityPops.randomOrNull()
    }

    /**
     * 从给定的Pop列表中,筛选并选择一个最终要展示的Pop.
     *
     */
    fun selectPopToShow(popList: List<Pop>): Pop? {
        // 1) 过滤掉不在时间窗口内的Pop
        val inTimeWindow = popList.filter { it.popModel?.isInTimeWindow() == true }
        if (inTimeWindow.isEmpty()) {
            return null
        }

        // 2) 获取当前页面的 PopupRecord 映射 (Map<PopId, PopupRecord>)
        val currentPageUrl = inTimeWindow.first().pageUrl
        // The page of the first in-window pop stands for the whole list.
        val pageRecordMap = PopLayerManager.fatigueRepo.getPageRecords(currentPageUrl)

        // 3) 过滤掉被"疲劳度"拒绝的Pop
        val nonFatiguedPops = inTimeWindow.filter { popConfig ->
            val record = pageRecordMap?.get(popConfig.popModel?.adId)
            val fatigueCheckResult = record != null && record.shouldShow()

            !fatigueCheckResult
        }

        // 4) 从剩余列表中选出优先级最高的一个(若有多个,则随机选)
        return pickHighestPriority(nonFatiguedPops)
    }


}
