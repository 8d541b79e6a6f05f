package com.alrivia.business.curve.tech.icontroller

import com.alrivia.business.curve.tech.model.Tech
import java.util.LinkedList

/**
 * Pins the tech at position when isTop is true and unpins it otherwise, across the two
 * LinkedLists.
 */
interface ISystemTechController {

    /**
     * 技术指标置顶和取消置顶
     * @param position 置顶或取消置顶的坐标
     * @param topList 置顶列表
     * @param normalList 非置顶列表
     * @param isTop 是否置顶
     */
    fun changeTechPosition(position : Int, topList: LinkedList<Tech>, normalList: LinkedList<Tech>, isTop: Boolean)
}
