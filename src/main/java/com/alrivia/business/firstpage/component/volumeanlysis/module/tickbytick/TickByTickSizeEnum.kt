/*
 * Lists the row counts offered as a condition option: each constant's value is the count, and its
 * text is that same number as a literal label.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick

import com.alrivia.business.firstpage.component.volumeanlysis.condition.ConditionModuleI
import com.alrivia.idea.Text

enum class TickByTickSizeEnum(val value: Int) : ConditionModuleI {
  SIZE_1(1) {
    override fun text(): Text = Text.of("1")
  },
  SIZE_5(5) {
    override fun text(): Text = Text.of("5")
  },
  SIZE_10(10) {
    override fun text(): Text = Text.of("10")
  },
  SIZE_20(20) {
    override fun text(): Text = Text.of("20")
  },
  SIZE_50(50) {
    override fun text(): Text = Text.of("50")
  },
}
