/*
 * Reorders the caller's shown and hidden Tech lists according to a numeric change type.
 * changeTechPosition routes each type to one helper, and each helper mutates the lists in place.
 * The MT, MDT and SQDB helpers, plus the per-user ZLMIMA one, move a tech from the hidden list to
 * the front or to a fixed slot of the shown list. Three of them skip the move when a per-user
 * SharedPrefs flag is set. When a helper moves a tech outside initialisation, it calls
 * TechConfigManager.notifyModelListChanged(2). adjustKLine differs from the others: it works
 * through TechConfigManager's own lists rather than the ones passed in.
 */
package com.alrivia.business.curve.tech.system.controller

import com.alrivia.business.curve.tech.TechConfigManager
import com.alrivia.business.curve.tech.icontroller.ISystemTechController
import com.alrivia.business.curve.tech.model.Tech
import com.alrivia.business.curve.tech.system.TechConfig
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.evtanix.util.HexinUtils
import java.util.LinkedList
import unnamed.AppLanguageManager
import unnamed.IndicatorConfig
import unnamed.ScreenUtils
import unnamed.SharedPrefs

class SystemTechController : ISystemTechController {

    companion object {
        //添加不可取消的指标
        const val CHANGE_POSITION_TYPE_CAN_NOT_CANCEL = 0

        //将VOL指标放在第二个位置
        const val CHANGE_POSITION_TYPE_VOL = 1

        //将SQDB指标放在第一个
        const val CHANGE_POSITION_TYPE_SQDB = 2

        //添加macdfs
        const val CHANGE_POSITION_TYPE_MACDFS = 3

        //将JCMM指标放在最后
        const val CHANGE_POSITION_TYPE_JCMM = 4

        //确保显示列表包含K线指标
        const val CHANGE_POSITION_TYPE_KLINE = 5

        //追涨买入MIMA
        const val CHANGE_POSITION_TYPE_ZLMIMA = 6

        //将MT指标放在第一个
        const val CHANGE_POSITION_TYPE_MT = 7

        //将MDT指标放在第一个
        const val CHANGE_POSITION_TYPE_MDT = 8

        private const val VOL_POSITION = 1

        private const val ZLMIMA_POSITION = 6
    }

    override fun changeTechPosition(
        changePositionType: Int,
        showList: LinkedList<Tech>,
        hideList: LinkedList<Tech>,
        isInit: Boolean
    ) {
        // Each call applies one change type, and unknown values do nothing, so the caller decides
        // which adjustments run and in what order.
        when (changePositionType) {
            CHANGE_POSITION_TYPE_CAN_NOT_CANCEL -> addCannotCancelTech(
                showList,
                hideList
            )

            CHANGE_POSITION_TYPE_KLINE -> adjustKLine(showList, isInit)
            CHANGE_POSITION_TYPE_MACDFS -> doForMacdFS(showList)
            CHANGE_POSITION_TYPE_SQDB -> adjustSQDBPosition(showList, hideList, isInit)
            CHANGE_POSITION_TYPE_VOL -> adjustVolPosition(showList)
            CHANGE_POSITION_TYPE_JCMM -> adjustJCMMPosition(showList)
            CHANGE_POSITION_TYPE_ZLMIMA -> adjustZLMIMAPosition(showList, hideList)
            CHANGE_POSITION_TYPE_MT -> adjustMTPosition(showList, hideList, isInit)
            CHANGE_POSITION_TYPE_MDT -> adjustMDTPosition(showList, hideList, isInit)
        }
    }

    /**
     * 追涨买入，将追涨买入至于第七个位置
     */
    private fun adjustZLMIMAPosition(showTechList: LinkedList<Tech>, disableTechList: LinkedList<Tech>) {
        // The tech goes to index 6 only when more than 7 techs are already shown. With 10 shown it
        // becomes the seventh entry. With 7 or fewer it is appended, so with 7 shown it lands at
        // index 7.
        val maxCount = 7
        // Nothing happens unless id 7144 is in the hidden list. This path never sends a change
        // notification.
        if (isContainsId(7144, disableTechList)) {
            removeFromList(disableTechList, 7144)?.let {
                if (showTechList.size > maxCount) {
                    showTechList.add(maxCount - 1, it)
                } else {
                    showTechList.add(it)
                }
            }
        }
    }

    /**
     *将SQDBX放在第一位
     */
    private fun adjustSQDBPosition(showTechList: LinkedList<Tech>, disableTechList: LinkedList<Tech>, isInit: Boolean) {
        // Permission 9 is read before the early returns, but it only affects whether the hidden
        // tech is moved.
        val hasPermission = HexinUtils.hasPermission(9)
        // Once the per-user flag is true, this adjustment is skipped entirely.
        if (SharedPrefs.getBoolean("sp_name_sqdb", "sp_name_move" + MiddlewareProxy.getUserId(), false)) {
            return
        }
        // If the tech is already shown, the call returns, so repeated calls do not move it again.
        if (isContainsId(7134, showTechList)) {
            return
        }
        //和权限相关
        if (hasPermission && isContainsId(7134, disableTechList)) {
            removeFromList(disableTechList, 7134)?.let {
                showTechList.add(0, it)
            }
            // During initialisation no notification is sent.
            if (!isInit) {
                TechConfigManager.getInstance().notifyModelListChanged(2)
            }
        }
    }

    /**
     *将MT放在第一位
     */
    private fun adjustMTPosition(showTechList: LinkedList<Tech>, disableTechList: LinkedList<Tech>, isInit: Boolean) {
        // Same flow as the SQDB path but for id 7147, with a different per-user flag and no
        // permission check.
        if (SharedPrefs.getBoolean("sp_name_mt", "sp_name_mt_move" + MiddlewareProxy.getUserId(), false)) {
            return
        }
        if (isContainsId(7147, showTechList)) {
            return
        }
        if (isContainsId(7147, disableTechList)) {
            removeFromList(disableTechList, 7147)?.let {
                showTechList.add(0, it)
            }
            if (!isInit) {
                TechConfigManager.getInstance().notifyModelListChanged(2)
            }
        }
    }

    /**
     *将MDT放在首位
     */
    private fun adjustMDTPosition(showTechList: LinkedList<Tech>, disableTechList: LinkedList<Tech>, isInit: Boolean) {
        // Same flow for id 7146 under its own per-user flag.
        if (SharedPrefs.getBoolean("sp_name_mdt", "sp_name_mdt_move" + MiddlewareProxy.getUserId(), false)) {
            return
        }
        if (isContainsId(7146, showTechList)) {
            return
        }

        if (isContainsId(7146, disableTechList)) {
            removeFromList(disableTechList, 7146)?.let {
                showTechList.add(0, it)
            }
            if (!isInit) {
                TechConfigManager.getInstance().notifyModelListChanged(2)
            }
        }
    }

    /**
     *将JC_MM放在末位
     */
    private fun adjustJCMMPosition(showTechList: LinkedList<Tech>) {
        if (showTechList.size <= 0) {
            return
        }
        // Scans from the end, so it finds the last entry with id 1000. For example, [A, 1000, B]
        // becomes [A, B, 1000], and a list already ending in 1000 is left alone.
        for (i in showTechList.size - 1 downTo 0) {
            if (1000 == showTechList[i].techId) {
                if (i == showTechList.size - 1) {
                    break
                }
                showTechList.add(showTechList.removeAt(i))
                break
            }
        }
    }

    /**
     *将VOL放在第二位
     */
    private fun adjustVolPosition(showTechList: LinkedList<Tech>) {
        if (showTechList.size <= 0) {
            return
        }
        var volTech: Tech? = null
        // Removing during the for-each is safe here only because the loop breaks immediately,
        // before the iterator advances again.
        for (tech in showTechList) {
            if (7102 == tech.techId) {
                showTechList.remove(tech)
                volTech = tech
                break
            }
        }
        if (volTech != null) {
            // Index 1 puts VOL second, after whatever was first; alone, it stays the only entry.
            showTechList.add(VOL_POSITION.coerceAtMost(showTechList.size), volTech)
        }
    }

    /**
     *添加macd指标
     */
    private fun doForMacdFS(showTechList: LinkedList<Tech>) {
        // If id 7103 is missing, it is appended at the end. The new Tech holds a clone of the
        // TechConfig.mTechIdMapping entry, so the childMap assignment changes that clone rather
        // than the mapping's entry.
        if (!isContainsId(7103, showTechList)) {
            showTechList.add(
                Tech(
                    7103,
                    "MACD", 0f,
                    TechConfig.mTechIdMapping[7103].clone()
                ).also { tech ->
                    IndicatorConfig.indicatorParams[7103]?.let {
                        // The childMap is replaced only when IndicatorConfig holds params for the
                        // id.
                        tech.systemTech?.childMap = it
                    }
                }
            )
        }
    }

    /**
     * 显示列表中没有K线指标时将其加入显示列表
     */
    private fun adjustKLine(showTechList: LinkedList<Tech>, isInit: Boolean) {
        // Checks the passed list, but adds id 7101 through TechConfigManager's addToShowList and
        // removeFromHideList. If getTechById returns null, nothing changes and no notification is
        // sent.
        if (!isContainsId(7101, showTechList)) {
            TechConfigManager.getInstance().appendLog("showList not contains Id kline ")
            val kline = TechConfigManager.getInstance().getTechById(7101)
            kline?.let {
                val iterator = LinkedList<Tech>()
                iterator.add(kline)
                TechConfigManager.getInstance().addToShowList(iterator, false)
                TechConfigManager.getInstance().removeFromHideList(iterator)
                if (!isInit) {
                    TechConfigManager.getInstance()
                        .notifyModelListChanged(2)
                }
            }
        }
    }

    /**
     * 添加不可取消的指标
     */
    private fun addCannotCancelTech(
        showTechList: LinkedList<Tech>,
        disableTechList: LinkedList<Tech>
    ) {
        // On screens that are not large, id 7108 is only ensured to exist: if it is in neither
        // list, it goes into the hidden list with a fixed name. Every other id, and 7108 on large
        // screens, is added to the shown list with a translated name and removed from the hidden
        // list.
        IndicatorConfig.bollIds.forEach { techId ->
            if (techId == 7108 && !ScreenUtils.isLargeScreen(HexinApplication.getApp())) {
                if (!isTechExist(techId, showTechList, disableTechList)) {
                    val systemTech = TechConfig.mTechIdMapping[7108]
                    val tech = Tech(
                        7108,
                        "成交额", 0f,
                        systemTech.clone()
                    )
                    IndicatorConfig.indicatorParams[techId]?.let {
                        tech.systemTech?.childMap = it
                    }
                    disableTechList.add(tech)
                }
            } else {
                // An empty shown list gets nothing added, but a matching hidden entry is still
                // removed below.
                if (showTechList.size > 0) {
                    if (!showTechList.any { it.techId == techId }) {
                        val systemTech = TechConfig.mTechIdMapping[techId]
                        val tech = Tech(
                            techId,
                            AppLanguageManager.translate(systemTech.techName), 0f,
                            systemTech.clone()
                        )
                        IndicatorConfig.indicatorParams[techId]?.let {
                            tech.systemTech?.childMap = it
                        }
                        showTechList.add(tech)
                    }
                }
                if (disableTechList.size > 0) {
                    // Only the first matching hidden entry is removed. The break after remove is
                    // what keeps the for-each from touching the iterator again.
                    for (tech in disableTechList) {
                        if (techId == tech.techId) {
                            disableTechList.remove(tech)
                            break
                        }
                    }
                }
            }

        }
    }

    /**
     *搜索当前指标列表中是否存在对应Id的指标
     * @param techId 指标ID
     * @param showTechList 显示的指标列表
     * @param disableTechList 隐藏的指标列表
     * @return true：存在；false：不存在
     */
    private fun isTechExist(techId: Int, showTechList: LinkedList<Tech>, disableTechList: LinkedList<Tech>): Boolean {
        // True when the id appears in either list.
        return showTechList.any { techId == it.techId } || disableTechList.any { techId == it.techId }
    }


    /**
     * 搜索该id是否存在当前指标列表中
     * @param tempId 指标ID
     * @param techList 指标列表
     * @return true：存在；false：不存在
     */
    private fun isContainsId(tempId: Int, techList: LinkedList<Tech>): Boolean {
        return techList.any { tempId == it.techId }
    }

    /**
     * 从当前指标列表中删除该id的指标
     * @param tech 指标ID
     * @param techList 指标列表
     * @return 被删除的指标，不存在时为null
     */
    private fun removeFromList(techList: LinkedList<Tech>, tech: Int): Tech? {
        // Removes through the iterator, which avoids a concurrent-modification error. It removes
        // only the first entry with the id and returns it, or returns null if none matches.
        val iterator: MutableIterator<Tech> = techList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (tech == next.techId) {
                iterator.remove()
                return next
            }
        }
        return null
    }
}
