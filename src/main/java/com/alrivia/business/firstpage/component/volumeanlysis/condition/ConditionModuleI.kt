/*
 * Declares the contract for a selectable condition that supplies display text.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.condition

import com.alrivia.idea.Text

interface ConditionModuleI {
    fun text(): Text
}
