/*
 * Contract for a choice dialog's data: a title plus its selectable conditions.
 */
package com.alrivia.business.quote.pto.dialog.model

import com.alrivia.business.quote.pto.enums.ConditionInterface

/**
 * 过滤，过往表现 model
 */
interface IPtoChooseModel<T> {
    fun getTitle(): String
    fun getChoices(): List<ConditionInterface<T>>
}
