/*
 * Holds an immutable context whose private constructor can only be reached through Builder, either
 * fresh or seeded from an existing context so it can be copied and changed. Builder keeps a list
 * of actions and also exposes the first action as a single property. isSame compares only the
 * name, module, subModule and newsId fields, so two contexts that differ only in their actions
 * count as the same, while the data-class equals still compares actions.
 */
package com.alrivia.business.aime.idea

import com.alrivia.business.common.lang.Strings
import com.alrivia.business.common.util.asUnmodifiableList
import java.util.StringJoiner

data class AiMeContext private constructor(
    val name: String,
    val module: String,
    val subModule: String?,
    val newsId: String?,
    val actions: List<Action>,
) {

    class Builder(context: AiMeContext?) {
        /**
         * Fields seeded from a given context start from its values; a null context falls back to
         * DEFAULT_NAME, an empty module and no actions.
         */
        var name: String = context?.name ?: DEFAULT_NAME
        var module: String = context?.module ?: ""
        var subModule: String? = context?.subModule
        /**
         * The initializer writes the backing field directly, so a seeded list is stored as given;
         * only later assignments go through the setter's wrapping.
         */
        var actions: List<Action> = context?.actions ?: emptyList()
            set(value) {
                field = value.asUnmodifiableList()
            }

        // Replaces the first action and keeps the rest; null clears all actions
        var action: Action?
            get() = actions.firstOrNull()
            set(value) {
                actions = when {
                    value == null -> emptyList()
                    actions.isEmpty() -> listOf(value)
                    else -> ArrayList(actions).apply { set(0, value) }
                }
            }

        var newsId: String? = context?.newsId

        fun name(name: String) = apply { this.name = name }
        fun module(module: String) = apply { this.module = module }
        fun subModule(subModule: String?) = apply { this.subModule = subModule }
        fun action(action: Action) = apply { this.action = action }
        fun actions(actions: List<Action>) = apply { this.actions = actions }
        fun newsId(newsId: String?) = apply { this.newsId = newsId }

        fun build() = AiMeContext(name, module, subModule, newsId, actions)
    }

    companion object {

        const val DEFAULT_NAME = "anchor"

        /**
         * JvmOverloads also gives Java callers a builder() that takes no arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun builder(context: AiMeContext? = null) = Builder(context)

        /**
         * JvmSynthetic hides this lambda form from Java, which uses builder() instead.
         */
        @JvmSynthetic
        fun of(block: Builder.() -> Unit) = builder().apply(block).build()
    }

    override fun toString(): String {
        val str = StringJoiner(", ", "(", ")")
        // Null parts are dropped, so name "anchor", module "home", no subModule and newsId "42"
        // print as 'anchor:home:42'.
        str.add("module = '${listOfNotNull(name, module, subModule, newsId).joinToString(":")}'")
        str.add("actions = ${Strings.format(actions, 1)}")
        return "AiMeContext$str"
    }

    /** 用于判定上下文是否重复 */
    fun isSame(context: AiMeContext): Boolean = asKey() == context.asKey()

    // Identity of a context without its actions
    data class Key internal constructor(
        val name: String,
        val module: String,
        val subModule: String?,
        val newsId: String?,
    ) {
        override fun toString(): String {
            return "'${listOfNotNull(name, module, subModule, newsId).joinToString(":")}'"
        }
    }

    /**
     * Computed on first use and then cached; all source fields are vals, so the cached key stays
     * valid.
     */
    private val key: Key by lazy { Key(name, module, subModule, newsId) }

    @JvmSynthetic
    internal fun asKey() = key
}
