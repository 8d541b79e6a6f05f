/*
 * Converts a BanKuaiModel into a GroupInfoX keyed by the string form of sn. A dynamic model always
 * throws NullPointerException. A static model passes its groupKey with type 2 when it has one, and
 * otherwise passes null with type 0.
 */
package com.alrivia.business.watchlists.cloud.utils

import com.landevex.entities.GroupInfoX

import unnamed.BanKuaiModel

object ModelUtil {
    fun banKuaiModel2GroupInfoX(model: BanKuaiModel): GroupInfoX {

        return if (model.isDynamic) {
            // 动态分组
            val filterBuilderModel = model.badge
            throw NullPointerException()
        } else {
            // 静态分组
            if (model.hasGroupKey()) {
                GroupInfoX(
                    model.sn.toString(),
                    model.groupKey,
                    model.bkName,
                    2
                )
            } else {
                GroupInfoX(
                    model.sn.toString(),
                    null,
                    model.bkName,
                    0
                )
            }
        }

    }
}
