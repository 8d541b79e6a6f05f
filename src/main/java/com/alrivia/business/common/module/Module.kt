/*
 * Base module type: a label, plus Caster checks and casts applied to the module object itself.
 */
package com.alrivia.business.common.module

import com.alrivia.business.common.lang.Caster
import com.alrivia.idea.Text

interface Module : Caster {

    /** 模块所具有描述文本 */
    val label: Text

    override fun <T> `as`(type: Class<out T>): T = type.cast(this)!!

    override fun <T> `is`(type: Class<out T>): Boolean = type.isInstance(this)
}
