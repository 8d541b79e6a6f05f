/*
 * Decorates another module, sending label and type queries to base first and falling back to the
 * wrapper itself when base does not match.
 */
package com.alrivia.business.common.module

import com.alrivia.idea.Text

interface ModuleWrapper : Module {

    /** Module base. */
    val base: Module

    override val label: Text
        get() = base.label

    override fun <T> `is`(type: Class<out T>): Boolean =
        base.`is`(type) || super<Module>.`is`(type)

    override fun <T> `as`(type: Class<out T>): T =
        if (base.`is`(type)) base.`as`(type) else super<Module>.`as`(type)
}
