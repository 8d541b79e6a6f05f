/*
 * Lists the row counts a user can pick for the volume distribution view. value gives each count as
 * a number, and each constant's text() gives its label through ConditionModuleI.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.volumedistribute

import com.alrivia.business.firstpage.component.volumeanlysis.condition.ConditionModuleI
import com.alrivia.idea.Text

/**
 * 成交解析-个股成交分布 显示条数
 */
enum class VolumeDistributeSizeEnum(val value:Int): ConditionModuleI {
    SIZE_5(5) {
        override fun text(): Text = Text.of("5")
    },
    SIZE_10(10) {
        override fun text(): Text = Text.of("10")
    },
    SIZE_20(20) {
        override fun text(): Text = Text.of("20")
    }
}
